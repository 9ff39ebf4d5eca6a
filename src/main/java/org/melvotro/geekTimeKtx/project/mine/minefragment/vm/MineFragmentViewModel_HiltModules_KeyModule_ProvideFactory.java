/*
 * Supplies the String key from MineFragmentViewModel_HiltModules.KeyModule.provide, qualified as a
 * HiltViewModelMap.KeySet entry for Hilt's view-model key set. get delegates to the static
 * provide, and create always returns the one instance built in the nested holder.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MineFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MineFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The check throws at once on a null key, so the failure shows up here rather than later when
    // the set is read.
    return Preconditions.checkNotNullFromProvides(MineFragmentViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MineFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MineFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
