/*
 * Provides the String key under which Hilt's view model key set records GkLiveViewModel, read from
 * the nested KeyModule. create always returns the same factory object, held in a nested holder
 * class. provide passes the module's result through Dagger's null check before returning it.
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
public final class GkLiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GkLiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from the module causes an exception here rather than being returned.
    return Preconditions.checkNotNullFromProvides(GkLiveViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created lazily on first use of create, because the JVM initialises this class only
  // when INSTANCE is first read.
  public static final class InstanceHolder {
    private static final GkLiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GkLiveViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
