/*
 * Entry point installed in the activity component through which Hilt_LearnPlantActivity asks for a
 * LearnPlantActivity's fields to be injected.
 */
package org.melvotro.geekTimeKtx.project.study.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LearnPlantActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LearnPlantActivity_GeneratedInjector {
  void injectLearnPlantActivity(LearnPlantActivity learnPlantActivity);
}
