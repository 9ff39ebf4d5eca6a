/*
 * Dagger factory that builds the CandyResultViewModel assisted factory from a CandyRepo Provider;
 * get and the static newInstance both end in the same constructor call.
 */
package org.melvotro.geekTimeKtx.project.candy.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.candy.data.CandyRepo;

public final class CandyResultViewModel_AssistedFactory_Factory implements Factory<CandyResultViewModel_AssistedFactory> {
  private final Provider<CandyRepo> candyRepoProvider;

  public CandyResultViewModel_AssistedFactory_Factory(Provider<CandyRepo> candyRepoProvider) {
    this.candyRepoProvider = candyRepoProvider;
  }

  @Override
  public CandyResultViewModel_AssistedFactory get() {
    // The provider itself is passed on, not a resolved repo, so CandyRepo lookup stays deferred
    // until the assisted factory's create runs.
    return newInstance(candyRepoProvider);
  }

  /**
   * Static entry point the component uses to wrap the provider once; newInstance below lets
   * callers build the assisted factory without this wrapper.
   */
  public static CandyResultViewModel_AssistedFactory_Factory create(
      Provider<CandyRepo> candyRepoProvider) {
    return new CandyResultViewModel_AssistedFactory_Factory(candyRepoProvider);
  }

  public static CandyResultViewModel_AssistedFactory newInstance(Provider<CandyRepo> candyRepo) {
    return new CandyResultViewModel_AssistedFactory(candyRepo);
  }
}
