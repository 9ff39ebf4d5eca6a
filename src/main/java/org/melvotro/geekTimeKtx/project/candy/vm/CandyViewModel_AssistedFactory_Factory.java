/*
 * Dagger factory for the CandyViewModel assisted factory; both the instance get method and the
 * static newInstance build it from the same CandyRepo Provider.
 */
package org.melvotro.geekTimeKtx.project.candy.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.candy.data.CandyRepo;

public final class CandyViewModel_AssistedFactory_Factory implements Factory<CandyViewModel_AssistedFactory> {
  private final Provider<CandyRepo> candyRepoProvider;

  public CandyViewModel_AssistedFactory_Factory(Provider<CandyRepo> candyRepoProvider) {
    this.candyRepoProvider = candyRepoProvider;
  }

  @Override
  public CandyViewModel_AssistedFactory get() {
    // Hands over the provider unresolved, keeping CandyRepo creation deferred until a view model
    // is built.
    return newInstance(candyRepoProvider);
  }

  /**
   * Used by the component to create this wrapper once; newInstance offers the same construction
   * without it.
   */
  public static CandyViewModel_AssistedFactory_Factory create(
      Provider<CandyRepo> candyRepoProvider) {
    return new CandyViewModel_AssistedFactory_Factory(candyRepoProvider);
  }

  public static CandyViewModel_AssistedFactory newInstance(Provider<CandyRepo> candyRepo) {
    return new CandyViewModel_AssistedFactory(candyRepo);
  }
}
