/*
 * Hilt entry point installed in FragmentComponent, through which the fragment component injects a
 * StudyLearningOpenCourseFragment's members.
 */
package org.melvotro.geekTime.project.study.learning;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StudyLearningOpenCourseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StudyLearningOpenCourseFragment_GeneratedInjector {
  /**
   * Called from inject() in Hilt_StudyLearningOpenCourseFragment on first attach.
   */
  void injectStudyLearningOpenCourseFragment(StudyLearningOpenCourseFragment studyLearningOpenCourseFragment);
}
