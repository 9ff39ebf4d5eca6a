/*
 * Supplies the String key that registers LiveReplayDetailViewModel in Hilt's view model key set,
 * obtained from the nested KeyModule. create hands out one shared factory stored in a holder
 * class. get delegates to the static provide, which throws if the module returns null instead of a
 * key.
 */
package org.melvotro.geekTimeKtx.project.live.vm;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveReplayDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveReplayDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Null is rejected here because the binding carries no nullable marker, so the error surfaces
    // at the point of provision.
    return Preconditions.checkNotNullFromProvides(LiveReplayDetailViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final LiveReplayDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveReplayDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
