/*
 * Entry point installed in Hilt's activity component; Hilt_StudyLearningActivity casts its
 * component to this type and calls the method to inject the activity.
 */
package org.melvotro.geekTime.project.study.learning;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StudyLearningActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StudyLearningActivity_GeneratedInjector {
  void injectStudyLearningActivity(StudyLearningActivity studyLearningActivity);
}
