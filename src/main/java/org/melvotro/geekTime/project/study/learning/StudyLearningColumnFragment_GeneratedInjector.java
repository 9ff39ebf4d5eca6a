/*
 * Entry point installed in Hilt's fragment component, declaring the one method that injects a
 * StudyLearningColumnFragment instance.
 */
package org.melvotro.geekTime.project.study.learning;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StudyLearningColumnFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StudyLearningColumnFragment_GeneratedInjector {
  void injectStudyLearningColumnFragment(StudyLearningColumnFragment studyLearningColumnFragment);
}
