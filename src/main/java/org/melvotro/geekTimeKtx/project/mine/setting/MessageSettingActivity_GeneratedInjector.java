/*
 * Entry point installed in ActivityComponent. Hilt_MessageSettingActivity casts its component to
 * this type and calls injectMessageSettingActivity to set the activity's members.
 */
package org.melvotro.geekTimeKtx.project.mine.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessageSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MessageSettingActivity_GeneratedInjector {
  void injectMessageSettingActivity(MessageSettingActivity messageSettingActivity);
}
