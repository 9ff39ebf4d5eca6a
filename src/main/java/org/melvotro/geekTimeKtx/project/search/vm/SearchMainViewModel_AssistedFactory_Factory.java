/*
 * A Dagger Factory that holds the SearchRepo provider and produces a fresh
 * SearchMainViewModel_AssistedFactory on each get. The static create builds the factory itself,
 * and the static newInstance builds the assisted factory without a Factory instance.
 */
package org.melvotro.geekTimeKtx.project.search.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.search.data.SearchRepo;

public final class SearchMainViewModel_AssistedFactory_Factory implements Factory<SearchMainViewModel_AssistedFactory> {
  private final Provider<SearchRepo> searchRepoProvider;

  public SearchMainViewModel_AssistedFactory_Factory(Provider<SearchRepo> searchRepoProvider) {
    this.searchRepoProvider = searchRepoProvider;
  }

  public static SearchMainViewModel_AssistedFactory_Factory create(
      Provider<SearchRepo> searchRepoProvider) {
    return new SearchMainViewModel_AssistedFactory_Factory(searchRepoProvider);
  }

  public static SearchMainViewModel_AssistedFactory newInstance(
      Provider<SearchRepo> searchRepoProvider) {
    return new SearchMainViewModel_AssistedFactory(searchRepoProvider);
  }

  @Override
  public SearchMainViewModel_AssistedFactory get() {
    // Only the provider is passed on, so resolving SearchRepo is deferred until a ViewModel is
    // actually created.
    return newInstance(searchRepoProvider);
  }
}
