/*
 * Yields the Hilt view-model key for MineFavTagDetailViewModel under the KeySet qualifier,
 * obtained from MineFavTagDetailViewModel_HiltModules.KeyModule.provide(). With no fields to hold,
 * the factory is shared: create() returns InstanceHolder.INSTANCE, which is initialized once when
 * the holder class is first loaded. Both get() and the static provide() produce the same checked
 * key.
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
public final class MineFavTagDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MineFavTagDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // a null key is never returned.
    return Preconditions.checkNotNullFromProvides(MineFavTagDetailViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MineFavTagDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MineFavTagDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
