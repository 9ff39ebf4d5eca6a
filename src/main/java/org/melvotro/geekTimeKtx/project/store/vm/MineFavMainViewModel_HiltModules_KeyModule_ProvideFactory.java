/*
 * Provides the String key that adds MineFavMainViewModel to Hilt's view-model key set, taking it
 * from MineFavMainViewModel_HiltModules.KeyModule.provide(). Because the factory is stateless,
 * create() always returns the single InstanceHolder.INSTANCE, and that instance is created the
 * first time InstanceHolder is touched.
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
public final class MineFavMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MineFavMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null key from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(MineFavMainViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MineFavMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MineFavMainViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
