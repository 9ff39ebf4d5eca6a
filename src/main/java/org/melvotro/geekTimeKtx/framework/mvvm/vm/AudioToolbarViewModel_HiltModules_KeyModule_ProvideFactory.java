/*
 * Exposes the String from AudioToolbarViewModel_HiltModules.KeyModule.provide as a Dagger binding,
 * qualified for Hilt's view-model key set. get delegates to the static provide, and create returns
 * the single factory kept in the nested holder.
 */
package org.melvotro.geekTimeKtx.framework.mvvm.vm;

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
public final class AudioToolbarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AudioToolbarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a missing key fails
    // here and never enters the key set.
    return Preconditions.checkNotNullFromProvides(AudioToolbarViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final AudioToolbarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioToolbarViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
