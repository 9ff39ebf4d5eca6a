/*
 * Supplies the String returned by LiveReplayListViewModel_HiltModules.KeyModule.provide(),
 * qualified for the HiltViewModelMap.KeySet. get() forwards to the static provide(), and create()
 * returns one shared instance held in InstanceHolder.
 */
package org.melvotro.geekTimeKtx.project.lives.ui;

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
public final class LiveReplayListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveReplayListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null return from the module method by throwing, so the
    // key handed out is never null.
    return Preconditions.checkNotNullFromProvides(LiveReplayListViewModel_HiltModules.KeyModule.provide());
  }

  // The holder's static field is initialized only when create() first reads it, so the shared
  // factory is built lazily and just once.
  public static final class InstanceHolder {
    private static final LiveReplayListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveReplayListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
