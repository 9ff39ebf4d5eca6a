/*
 * A Dagger Factory that produces AccountSafeViewModel_AssistedFactory, storing the MineRepo
 * provider and passing it on without resolving it.
 */
package org.melvotro.geekTimeKtx.project.mine.setting.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.mine.data.MineRepo;

public final class AccountSafeViewModel_AssistedFactory_Factory implements Factory<AccountSafeViewModel_AssistedFactory> {
  private final Provider<MineRepo> repoProvider;

  public AccountSafeViewModel_AssistedFactory_Factory(Provider<MineRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AccountSafeViewModel_AssistedFactory get() {
    // Returns a fresh assisted factory on every call by going through newInstance, so construction
    // stays in one place.
    return newInstance(repoProvider);
  }

  /**
   * Wraps the given provider in a new Factory for the component to hold.
   */
  public static AccountSafeViewModel_AssistedFactory_Factory create(
      Provider<MineRepo> repoProvider) {
    return new AccountSafeViewModel_AssistedFactory_Factory(repoProvider);
  }

  public static AccountSafeViewModel_AssistedFactory newInstance(Provider<MineRepo> repoProvider) {
    return new AccountSafeViewModel_AssistedFactory(repoProvider);
  }
}
