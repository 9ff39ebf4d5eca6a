/*
 * Provides IntroductionEditViewModel_AssistedFactory objects; with no dependencies to hold, a
 * single shared instance of this factory serves all callers.
 */
package org.melvotro.geekTimeKtx.project.mine.info.vm;

import dagger.internal.Factory;

public final class IntroductionEditViewModel_AssistedFactory_Factory implements Factory<IntroductionEditViewModel_AssistedFactory> {
  @Override
  public IntroductionEditViewModel_AssistedFactory get() {
    // A new assisted factory is built on every get call, even though this factory itself is
    // shared.
    return newInstance();
  }

  public static IntroductionEditViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntroductionEditViewModel_AssistedFactory newInstance() {
    return new IntroductionEditViewModel_AssistedFactory();
  }

  public static final class InstanceHolder {
    private static final IntroductionEditViewModel_AssistedFactory_Factory INSTANCE = new IntroductionEditViewModel_AssistedFactory_Factory();

    private InstanceHolder() {
    }
  }
}
