/*
 * Supplies AwardViewModel_AssistedFactory objects to Dagger. It holds the AwardRepo provider and
 * hands that provider, unresolved, to every factory it builds.
 */
package org.melvotro.geekTimeKtx.project.award;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AwardViewModel_AssistedFactory_Factory implements Factory<AwardViewModel_AssistedFactory> {
  private final Provider<AwardRepo> awardRepoProvider;

  public AwardViewModel_AssistedFactory_Factory(Provider<AwardRepo> awardRepoProvider) {
    this.awardRepoProvider = awardRepoProvider;
  }

  @Override
  public AwardViewModel_AssistedFactory get() {
    // A new assisted factory is made on each call to get, and nothing here is cached.
    return newInstance(awardRepoProvider);
  }

  public static AwardViewModel_AssistedFactory_Factory create(
      Provider<AwardRepo> awardRepoProvider) {
    return new AwardViewModel_AssistedFactory_Factory(awardRepoProvider);
  }

  public static AwardViewModel_AssistedFactory newInstance(Provider<AwardRepo> awardRepo) {
    return new AwardViewModel_AssistedFactory(awardRepo);
  }
}
