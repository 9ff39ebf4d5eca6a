/*
 * Supplies ShotShareViewModel_AssistedFactory objects; because they need no dependencies, this
 * factory is itself one lazily created shared instance.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm;

import dagger.internal.Factory;

public final class ShotShareViewModel_AssistedFactory_Factory implements Factory<ShotShareViewModel_AssistedFactory> {
  @Override
  public ShotShareViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static ShotShareViewModel_AssistedFactory_Factory create() {
    // Returns the shared holder instance, not a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static ShotShareViewModel_AssistedFactory newInstance() {
    return new ShotShareViewModel_AssistedFactory();
  }

  /**
   * This holder class defers creating the singleton until create first touches it.
   */
  public static final class InstanceHolder {
    private static final ShotShareViewModel_AssistedFactory_Factory INSTANCE = new ShotShareViewModel_AssistedFactory_Factory();

    private InstanceHolder() {
    }
  }
}
