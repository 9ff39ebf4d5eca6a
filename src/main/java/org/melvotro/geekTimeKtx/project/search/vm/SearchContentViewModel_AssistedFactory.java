package org.melvotro.geekTimeKtx.project.search.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.bubble.BubbleRepo;
import org.melvotro.geekTimeKtx.project.follow.FollowRepo;
import org.melvotro.geekTimeKtx.project.search.data.SearchRepo;

/**
 * Builds SearchContentViewModel from its three repositories; the SavedStateHandle argument is ignored.
 */
public final class SearchContentViewModel_AssistedFactory implements ViewModelAssistedFactory<SearchContentViewModel> {
  private final Provider<SearchRepo> searchRepo;

  private final Provider<FollowRepo> followRepo;

  private final Provider<BubbleRepo> bubbleRepo;

  @Inject
  public SearchContentViewModel_AssistedFactory(Provider<SearchRepo> searchRepo,
      Provider<FollowRepo> followRepo, Provider<BubbleRepo> bubbleRepo) {
    this.searchRepo = searchRepo;
    this.followRepo = followRepo;
    this.bubbleRepo = bubbleRepo;
  }

  @Override
  @NonNull
  public SearchContentViewModel create(SavedStateHandle handle) {
    // Argument order must match the ViewModel constructor: search repository first, follow
    // repository second, bubble repository third.
    return new SearchContentViewModel(searchRepo.get(), followRepo.get(), bubbleRepo.get());
  }
}
