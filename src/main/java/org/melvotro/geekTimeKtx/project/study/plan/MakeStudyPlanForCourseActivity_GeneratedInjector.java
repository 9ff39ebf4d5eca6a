/*
 * Entry point, installed into ActivityComponent, that the component implements so
 * Hilt_MakeStudyPlanForCourseActivity.inject can cast the component to it and fill the activity's
 * fields.
 */
package org.melvotro.geekTimeKtx.project.study.plan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MakeStudyPlanForCourseActivity.class
)
@GeneratedEntryPoint
public interface MakeStudyPlanForCourseActivity_GeneratedInjector {
  /**
   * Takes the activity to populate.
   */
  void injectMakeStudyPlanForCourseActivity(MakeStudyPlanForCourseActivity makeStudyPlanForCourseActivity);

}
