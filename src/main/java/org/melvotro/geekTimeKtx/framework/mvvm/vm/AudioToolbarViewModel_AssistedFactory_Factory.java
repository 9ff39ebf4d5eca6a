/*
 * Supplies AudioToolbarViewModel_AssistedFactory objects to Dagger. Each call to get builds a
 * fresh one through newInstance, while create hands back a single shared Factory held in
 * InstanceHolder.
 */
package org.melvotro.geekTimeKtx.framework.mvvm.vm;

import dagger.internal.Factory;

public final class AudioToolbarViewModel_AssistedFactory_Factory implements Factory<AudioToolbarViewModel_AssistedFactory> {
  @Override
  public AudioToolbarViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static AudioToolbarViewModel_AssistedFactory_Factory create() {
    // INSTANCE is created once, when InstanceHolder is first touched here, under the JVM's class
    // initialization rules. Later calls reuse that same object.
    return InstanceHolder.INSTANCE;
  }

  public static AudioToolbarViewModel_AssistedFactory newInstance() {
    return new AudioToolbarViewModel_AssistedFactory();
  }

  public static final class InstanceHolder {
    private static final AudioToolbarViewModel_AssistedFactory_Factory INSTANCE = new AudioToolbarViewModel_AssistedFactory_Factory();

    private InstanceHolder() {
    }
  }
}
