/*
 * Provides the key string from ShotShareViewModel_HiltModules.KeyModule.provide() as a
 * Factory<String> tagged for Hilt's view model key set. get() delegates to the static provide(),
 * and create() shares one stateless instance.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class ShotShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShotShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() throws here, so the key set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(ShotShareViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loading of the nested class is deferred until create() first touches INSTANCE. After that,
   * every call returns the same object.
   */
  public static final class InstanceHolder {
    private static final ShotShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShotShareViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
