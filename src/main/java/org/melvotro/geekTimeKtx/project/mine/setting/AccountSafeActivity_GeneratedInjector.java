/*
 * Entry point installed in ActivityComponent. Hilt_AccountSafeActivity casts its component to this
 * interface and calls injectAccountSafeActivity to fill the activity's members.
 */
package org.melvotro.geekTimeKtx.project.mine.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountSafeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountSafeActivity_GeneratedInjector {
  void injectAccountSafeActivity(AccountSafeActivity accountSafeActivity);
}
