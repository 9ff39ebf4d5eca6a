/*
 * Generated Dagger factory that supplies the String key from
 * FoundRecommendViewModel_HiltModules.KeyModule.provide(), qualified for Hilt's view-model key
 * set. The factory has no state, so create() returns one shared instance. InstanceHolder builds it
 * the first time create() is called.
 */
package org.melvotro.geekTime.project.foundv3.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FoundRecommendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FoundRecommendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails if the module's provide() returns null, since a @Provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(FoundRecommendViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final FoundRecommendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoundRecommendViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
