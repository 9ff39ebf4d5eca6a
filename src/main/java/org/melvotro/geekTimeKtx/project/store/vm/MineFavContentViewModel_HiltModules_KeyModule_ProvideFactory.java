/*
 * Returns the Hilt view-model key for MineFavContentViewModel, marked by the KeySet qualifier, by
 * forwarding to MineFavContentViewModel_HiltModules.KeyModule.provide(). The factory keeps no
 * fields, so create() hands out the single INSTANCE held by InstanceHolder, which is built on
 * first use. get() and the static provide() return the same value.
 */
package org.melvotro.geekTimeKtx.project.store.vm;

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
public final class MineFavContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MineFavContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the module method fails fast with NullPointerException instead of being
    // added to the key set.
    return Preconditions.checkNotNullFromProvides(MineFavContentViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MineFavContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MineFavContentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
