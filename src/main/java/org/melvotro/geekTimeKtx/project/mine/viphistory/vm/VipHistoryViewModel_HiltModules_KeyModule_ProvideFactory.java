/*
 * Supplies the String returned by VipHistoryViewModel_HiltModules.KeyModule.provide(), qualified
 * as part of Hilt's ViewModel key set. The factory holds no state, so create() always returns the
 * one instance kept in InstanceHolder. That instance is only built when the holder class is first
 * loaded.
 */
package org.melvotro.geekTimeKtx.project.mine.viphistory.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VipHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VipHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key can never
    // enter the set.
    return Preconditions.checkNotNullFromProvides(VipHistoryViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final VipHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VipHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
