/*
 * Hilt entry point in the activity component whose single method injects
 * ShotShareSettingActivity's members; Hilt_ShotShareSettingActivity casts its component to this
 * type and calls it during context setup.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShotShareSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface ShotShareSettingActivity_GeneratedInjector {
  void injectShotShareSettingActivity(ShotShareSettingActivity shotShareSettingActivity);
}
