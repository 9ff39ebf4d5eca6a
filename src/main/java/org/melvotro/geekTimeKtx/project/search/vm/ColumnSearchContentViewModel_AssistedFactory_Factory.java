/*
 * A Dagger Factory that keeps the SearchRepo provider and builds a new
 * ColumnSearchContentViewModel_AssistedFactory from it on every get call. The static create and
 * newInstance let callers build the factory or the assisted factory directly.
 */
package org.melvotro.geekTimeKtx.project.search.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.search.data.SearchRepo;

public final class ColumnSearchContentViewModel_AssistedFactory_Factory implements Factory<ColumnSearchContentViewModel_AssistedFactory> {
  private final Provider<SearchRepo> searchRepoProvider;

  public ColumnSearchContentViewModel_AssistedFactory_Factory(
      Provider<SearchRepo> searchRepoProvider) {
    this.searchRepoProvider = searchRepoProvider;
  }

  public static ColumnSearchContentViewModel_AssistedFactory_Factory create(
      Provider<SearchRepo> searchRepoProvider) {
    return new ColumnSearchContentViewModel_AssistedFactory_Factory(searchRepoProvider);
  }

  public static ColumnSearchContentViewModel_AssistedFactory newInstance(
      Provider<SearchRepo> searchRepoProvider) {
    return new ColumnSearchContentViewModel_AssistedFactory(searchRepoProvider);
  }

  @Override
  public ColumnSearchContentViewModel_AssistedFactory get() {
    // get hands over the provider itself rather than a resolved repository, so no SearchRepo is
    // obtained until the assisted factory's create runs.
    return newInstance(searchRepoProvider);
  }
}
