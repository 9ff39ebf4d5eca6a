/*
 * Hilt entry point installed in ActivityComponent; Hilt_VipHistoryActivity.inject() casts its
 * component to this type to inject a VipHistoryActivity.
 */
package org.melvotro.geekTimeKtx.project.mine.viphistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VipHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VipHistoryActivity_GeneratedInjector {
  void injectVipHistoryActivity(VipHistoryActivity vipHistoryActivity);
}
