/*
 * Dagger-generated factory supplying the String key for GkYouZanViewModel in Hilt's view-model key
 * set, as the qualifier marks it, by delegating to the key module's provide method.
 */
package org.melvotro.geekTimeKtx.third.youzan.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GkYouZanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GkYouZanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every create() call returns the same instance, built when the nested holder class is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from the module throws here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(GkYouZanViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final GkYouZanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GkYouZanViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
