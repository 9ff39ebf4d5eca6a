package org.melvotro.geekTimeKtx.project.search.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.follow.FollowRepo;
import org.melvotro.geekTimeKtx.project.search.data.SearchRepo;

/**
 * Holds providers for both repositories and hands them to each new assisted factory; get never
 * resolves a repository itself.
 */
public final class SearchContentViewModel_AssistedFactory_Factory implements Factory<SearchContentViewModel_AssistedFactory> {
  private final Provider<SearchRepo> searchRepoProvider;

  private final Provider<FollowRepo> followRepoProvider;

  public SearchContentViewModel_AssistedFactory_Factory(Provider<SearchRepo> searchRepoProvider,
      Provider<FollowRepo> followRepoProvider) {
    this.searchRepoProvider = searchRepoProvider;
    this.followRepoProvider = followRepoProvider;
  }

  public static SearchContentViewModel_AssistedFactory_Factory create(
      Provider<SearchRepo> searchRepoProvider, Provider<FollowRepo> followRepoProvider) {
    return new SearchContentViewModel_AssistedFactory_Factory(searchRepoProvider, followRepoProvider);
  }

  /**
   * Parameters are search then follow, mirroring the assisted factory constructor; swapping them
   * fails to compile because the types differ.
   */
  public static SearchContentViewModel_AssistedFactory newInstance(
      Provider<SearchRepo> searchRepoProvider, Provider<FollowRepo> followRepoProvider) {
    return new SearchContentViewModel_AssistedFactory(searchRepoProvider, followRepoProvider);
  }

  @Override
  public SearchContentViewModel_AssistedFactory get() {
    return newInstance(searchRepoProvider, followRepoProvider);
  }
}
