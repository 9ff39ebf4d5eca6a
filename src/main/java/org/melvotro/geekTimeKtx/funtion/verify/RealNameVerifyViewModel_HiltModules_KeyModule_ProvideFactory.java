/*
 * Supplies the String that RealNameVerifyViewModel_HiltModules.KeyModule.provide() returns,
 * qualified as a HiltViewModelMap.KeySet entry so Hilt counts this ViewModel among those it can
 * build. The factory holds no state, so create() always hands out the same instance.
 */
package org.melvotro.geekTimeKtx.funtion.verify;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class RealNameVerifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RealNameVerifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null.
    return Preconditions.checkNotNullFromProvides(RealNameVerifyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance is created only when create() first reads INSTANCE, and JVM class
   * initialization makes that happen once.
   */
  public static final class InstanceHolder {
    private static final RealNameVerifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RealNameVerifyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
