/*
 * A Dagger Factory for ChangePasswordViewModel_AssistedFactory that stores a MineRepo provider and
 * hands it over unresolved.
 */
package org.melvotro.geekTimeKtx.project.mine.setting.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.mine.data.MineRepo;

public final class ChangePasswordViewModel_AssistedFactory_Factory implements Factory<ChangePasswordViewModel_AssistedFactory> {
  private final Provider<MineRepo> repoProvider;

  public ChangePasswordViewModel_AssistedFactory_Factory(Provider<MineRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChangePasswordViewModel_AssistedFactory get() {
    // Builds a new assisted factory on each call, with no caching. Construction is delegated to
    // newInstance so the static and instance paths match.
    return newInstance(repoProvider);
  }

  public static ChangePasswordViewModel_AssistedFactory_Factory create(
      Provider<MineRepo> repoProvider) {
    return new ChangePasswordViewModel_AssistedFactory_Factory(repoProvider);
  }

  /**
   * Lets code build the assisted factory from a provider without first creating this Factory.
   */
  public static ChangePasswordViewModel_AssistedFactory newInstance(
      Provider<MineRepo> repoProvider) {
    return new ChangePasswordViewModel_AssistedFactory(repoProvider);
  }
}
