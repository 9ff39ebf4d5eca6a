/*
 * Entry point installed into ActivityComponent; Hilt_StudyMakePlanActivity.inject casts its
 * component to this type to inject StudyMakePlanActivity.
 */
package org.melvotro.geekTimeKtx.project.study.plan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = StudyMakePlanActivity.class
)
@GeneratedEntryPoint
public interface StudyMakePlanActivity_GeneratedInjector {
  /**
   * Fills the given activity's injected fields.
   */
  void injectStudyMakePlanActivity(StudyMakePlanActivity studyMakePlanActivity);

}
