/*
 * Supplies SearchContentViewModel instances from three dependencies: the search, follow and bubble
 * repositories, each held as a provider. get() resolves all three and passes them to newInstance,
 * which calls the view model constructor. create() and the public constructor both only store the
 * providers.
 */
package org.melvotro.geekTimeKtx.project.search.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.bubble.BubbleRepo;
import org.melvotro.geekTimeKtx.project.follow.FollowRepo;
import org.melvotro.geekTimeKtx.project.search.data.SearchRepo;

/**
 * Empty scope metadata marks the binding unscoped, so each get() yields a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchContentViewModel_Factory implements Factory<SearchContentViewModel> {
  private final Provider<SearchRepo> searchRepoProvider;

  private final Provider<FollowRepo> followRepoProvider;

  private final Provider<BubbleRepo> bubbleRepoProvider;

  public SearchContentViewModel_Factory(Provider<SearchRepo> searchRepoProvider,
      Provider<FollowRepo> followRepoProvider, Provider<BubbleRepo> bubbleRepoProvider) {
    this.searchRepoProvider = searchRepoProvider;
    this.followRepoProvider = followRepoProvider;
    this.bubbleRepoProvider = bubbleRepoProvider;
  }

  @Override
  public SearchContentViewModel get() {
    // The providers are resolved in argument order, search, then follow, then bubble, and only
    // when get() runs. A failing provider stops construction before the constructor is reached.
    return newInstance(searchRepoProvider.get(), followRepoProvider.get(), bubbleRepoProvider.get());
  }

  public static SearchContentViewModel_Factory create(Provider<SearchRepo> searchRepoProvider,
      Provider<FollowRepo> followRepoProvider, Provider<BubbleRepo> bubbleRepoProvider) {
    return new SearchContentViewModel_Factory(searchRepoProvider, followRepoProvider, bubbleRepoProvider);
  }

  public static SearchContentViewModel newInstance(SearchRepo searchRepo, FollowRepo followRepo,
      BubbleRepo bubbleRepo) {
    return new SearchContentViewModel(searchRepo, followRepo, bubbleRepo);
  }
}
