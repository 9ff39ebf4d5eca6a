/*
 * Supplies FloatViewModel_AssistedFactory objects to Dagger. The create method returns one shared
 * Factory from InstanceHolder, and get on that Factory makes a new assisted factory on every call.
 */
package org.melvotro.geekTimeKtx.framework.mvvm.vm;

import dagger.internal.Factory;

public final class FloatViewModel_AssistedFactory_Factory implements Factory<FloatViewModel_AssistedFactory> {
  @Override
  public FloatViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static FloatViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FloatViewModel_AssistedFactory newInstance() {
    return new FloatViewModel_AssistedFactory();
  }

  public static final class InstanceHolder {
    /**
     * This instance is built once, when create first touches InstanceHolder.
     */
    private static final FloatViewModel_AssistedFactory_Factory INSTANCE = new FloatViewModel_AssistedFactory_Factory();

    private InstanceHolder() {
    }
  }
}
