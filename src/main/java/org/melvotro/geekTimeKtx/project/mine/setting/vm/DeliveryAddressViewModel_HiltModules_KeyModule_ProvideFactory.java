/*
 * Provides the String key that registers DeliveryAddressViewModel in Hilt's view-model key set,
 * marked by the KeySet qualifier. The factory is stateless, so create() returns a single instance
 * held in InstanceHolder, created on first access to that nested class. get() forwards to the
 * static provide().
 */
package org.melvotro.geekTimeKtx.project.mine.setting.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from KeyModule.provide() raises NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(DeliveryAddressViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final DeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
