/*
 * Supplies the String that QrScanViewModel_HiltModules.KeyModule.provide() returns, under the
 * HiltViewModelMap.KeySet qualifier that Hilt uses to collect the keys of ViewModels it may build.
 * The factory holds no state, so create() always returns one shared instance.
 */
package org.melvotro.geekTimeKtx.funtion.scan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class QrScanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QrScanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module hands back null instead of a key.
    return Preconditions.checkNotNullFromProvides(QrScanViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final QrScanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrScanViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
