/*
 * Gives Hilt the String key that registers MineFavTagListViewModel in its view-model key set, by
 * delegating to MineFavTagListViewModel_HiltModules.KeyModule.provide(). The factory carries no
 * state, so one instance, held in InstanceHolder and created on first access, is returned by every
 * call to create().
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
public final class MineFavTagListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MineFavTagListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null value from the module method is rejected here with NullPointerException before it can
    // enter the key set.
    return Preconditions.checkNotNullFromProvides(MineFavTagListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MineFavTagListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MineFavTagListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
