/*
 * Supplies the String key that registers MakeStoreTagViewModel in Hilt's view-model key set, by
 * delegating to MakeStoreTagViewModel_HiltModules.KeyModule.provide(). The factory holds no state,
 * so create() returns the one instance held by InstanceHolder. That instance is created the first
 * time InstanceHolder is used, following JVM class-initialization rules.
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
public final class MakeStoreTagViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MakeStoreTagViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null key never reaches the key set.
    return Preconditions.checkNotNullFromProvides(MakeStoreTagViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MakeStoreTagViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MakeStoreTagViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
