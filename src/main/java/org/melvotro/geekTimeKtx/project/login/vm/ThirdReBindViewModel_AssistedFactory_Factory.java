/*
 * Dagger factory that creates the ThirdReBindViewModel assisted factory from a ThirdRebindRepo
 * Provider; get delegates to the static newInstance so both paths share one construction.
 */
package org.melvotro.geekTimeKtx.project.login.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.login.data.ThirdRebindRepo;

public final class ThirdReBindViewModel_AssistedFactory_Factory implements Factory<ThirdReBindViewModel_AssistedFactory> {
  private final Provider<ThirdRebindRepo> thirdRebindRepoProvider;

  public ThirdReBindViewModel_AssistedFactory_Factory(
      Provider<ThirdRebindRepo> thirdRebindRepoProvider) {
    this.thirdRebindRepoProvider = thirdRebindRepoProvider;
  }

  @Override
  public ThirdReBindViewModel_AssistedFactory get() {
    // Forwards the provider without resolving it, keeping ThirdRebindRepo creation deferred to the
    // assisted factory's create.
    return newInstance(thirdRebindRepoProvider);
  }

  /**
   * Static entry point the component uses to build this wrapper once around the provider.
   */
  public static ThirdReBindViewModel_AssistedFactory_Factory create(
      Provider<ThirdRebindRepo> thirdRebindRepoProvider) {
    return new ThirdReBindViewModel_AssistedFactory_Factory(thirdRebindRepoProvider);
  }

  /**
   * Builds the assisted factory directly from a provider, bypassing the wrapper instance.
   */
  public static ThirdReBindViewModel_AssistedFactory newInstance(
      Provider<ThirdRebindRepo> thirdRebindRepo) {
    return new ThirdReBindViewModel_AssistedFactory(thirdRebindRepo);
  }
}
