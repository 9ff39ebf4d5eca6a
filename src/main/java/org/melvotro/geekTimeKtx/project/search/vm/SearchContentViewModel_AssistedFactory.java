package org.melvotro.geekTimeKtx.project.search.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.follow.FollowRepo;
import org.melvotro.geekTimeKtx.project.search.data.SearchRepo;

/**
 * Builds SearchContentViewModel from both repositories; the SavedStateHandle argument is ignored.
 */
public final class SearchContentViewModel_AssistedFactory implements ViewModelAssistedFactory<SearchContentViewModel> {
  private final Provider<SearchRepo> searchRepo;

  private final Provider<FollowRepo> followRepo;

  @Inject
  public SearchContentViewModel_AssistedFactory(Provider<SearchRepo> searchRepo,
      Provider<FollowRepo> followRepo) {
    this.searchRepo = searchRepo;
    this.followRepo = followRepo;
  }

  @Override
  @NonNull
  public SearchContentViewModel create(SavedStateHandle handle) {
    // Argument order must match the ViewModel constructor: search repository first, follow
    // repository second.
    return new SearchContentViewModel(searchRepo.get(), followRepo.get());
  }
}
