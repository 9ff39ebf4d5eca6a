/*
 * Creates AudioToolbarViewModel instances for Dagger; the view model has no dependencies. create
 * returns one shared factory, and every get or newInstance call constructs a new view model.
 */
package org.melvotro.geekTimeKtx.framework.mvvm.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AudioToolbarViewModel_Factory implements Factory<AudioToolbarViewModel> {
  @Override
  public AudioToolbarViewModel get() {
    return newInstance();
  }

  public static AudioToolbarViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioToolbarViewModel newInstance() {
    return new AudioToolbarViewModel();
  }

  // Holder class that defers building the shared factory until INSTANCE is first read, with thread
  // safety from JVM class initialization.
  public static final class InstanceHolder {
    private static final AudioToolbarViewModel_Factory INSTANCE = new AudioToolbarViewModel_Factory();

    private InstanceHolder() {}
  }
}
