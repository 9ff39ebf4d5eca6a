/*
 * Entry point installed in ActivityComponent. Hilt_SettingsActivity casts its component to this
 * interface and calls injectSettingsActivity to fill the activity's members.
 */
package org.melvotro.geekTimeKtx.project.mine.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
