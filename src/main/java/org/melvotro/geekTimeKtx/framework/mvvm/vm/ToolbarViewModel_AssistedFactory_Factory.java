/*
 * Supplies ToolbarViewModel_AssistedFactory objects to Dagger. The Factory itself is a single
 * shared instance from InstanceHolder, while each call to get builds a fresh assisted factory.
 */
package org.melvotro.geekTimeKtx.framework.mvvm.vm;

import dagger.internal.Factory;

public final class ToolbarViewModel_AssistedFactory_Factory implements Factory<ToolbarViewModel_AssistedFactory> {
  @Override
  public ToolbarViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static ToolbarViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ToolbarViewModel_AssistedFactory newInstance() {
    return new ToolbarViewModel_AssistedFactory();
  }

  /**
   * The nested holder delays creating INSTANCE until create first reads it.
   */
  public static final class InstanceHolder {
    private static final ToolbarViewModel_AssistedFactory_Factory INSTANCE = new ToolbarViewModel_AssistedFactory_Factory();

    private InstanceHolder() {
    }
  }
}
