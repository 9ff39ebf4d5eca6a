/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method injects
 * a StudyLearningDailyFragment instance.
 */
package org.melvotro.geekTime.project.study.learning;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StudyLearningDailyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StudyLearningDailyFragment_GeneratedInjector {
  void injectStudyLearningDailyFragment(StudyLearningDailyFragment studyLearningDailyFragment);
}
