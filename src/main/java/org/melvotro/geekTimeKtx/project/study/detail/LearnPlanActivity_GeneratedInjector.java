/*
 * Entry point installed in Hilt's activity component; Hilt_LearnPlanActivity casts its component
 * to this type and calls injectLearnPlanActivity to fill the activity's fields.
 */
package org.melvotro.geekTimeKtx.project.study.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LearnPlanActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LearnPlanActivity_GeneratedInjector {
  void injectLearnPlanActivity(LearnPlanActivity learnPlanActivity);
}
