/*
 * Supplies the string key under which ThirdReBindViewModel is entered in Hilt's view-model key
 * set, as the qualifier shows; provide delegates to KeyModule and rejects a null result.
 */
package org.melvotro.geekTimeKtx.project.login.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ThirdReBindViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ThirdReBindViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ThirdReBindViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one stateless factory that create returns, built when this holder class is first
   * loaded.
   */
  public static final class InstanceHolder {
    private static final ThirdReBindViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThirdReBindViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
