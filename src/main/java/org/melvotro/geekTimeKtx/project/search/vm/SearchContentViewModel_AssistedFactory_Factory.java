package org.melvotro.geekTimeKtx.project.search.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.bubble.BubbleRepo;
import org.melvotro.geekTimeKtx.project.follow.FollowRepo;
import org.melvotro.geekTimeKtx.project.search.data.SearchRepo;

/**
 * Holds providers for the three repositories and hands them to each new assisted factory; get never
 * resolves a repository itself.
 */
public final class SearchContentViewModel_AssistedFactory_Factory implements Factory<SearchContentViewModel_AssistedFactory> {
  private final Provider<SearchRepo> searchRepoProvider;

  private final Provider<FollowRepo> followRepoProvider;

  private final Provider<BubbleRepo> bubbleRepoProvider;

  public SearchContentViewModel_AssistedFactory_Factory(Provider<SearchRepo> searchRepoProvider,
      Provider<FollowRepo> followRepoProvider, Provider<BubbleRepo> bubbleRepoProvider) {
    this.searchRepoProvider = searchRepoProvider;
    this.followRepoProvider = followRepoProvider;
    this.bubbleRepoProvider = bubbleRepoProvider;
  }

  public static SearchContentViewModel_AssistedFactory_Factory create(
      Provider<SearchRepo> searchRepoProvider, Provider<FollowRepo> followRepoProvider,
      Provider<BubbleRepo> bubbleRepoProvider) {
    return new SearchContentViewModel_AssistedFactory_Factory(searchRepoProvider, followRepoProvider, bubbleRepoProvider);
  }

  /**
   * Parameters are search, follow then bubble, mirroring the assisted factory constructor; swapping them
   * fails to compile because the types differ.
   */
  public static SearchContentViewModel_AssistedFactory newInstance(
      Provider<SearchRepo> searchRepoProvider, Provider<FollowRepo> followRepoProvider,
      Provider<BubbleRepo> bubbleRepoProvider) {
    return new SearchContentViewModel_AssistedFactory(searchRepoProvider, followRepoProvider, bubbleRepoProvider);
  }

  @Override
  public SearchContentViewModel_AssistedFactory get() {
    return newInstance(searchRepoProvider, followRepoProvider, bubbleRepoProvider);
  }
}
