/*
 * Lets the ViewModel factory map hand out SearchMainViewModel instances, each built from the
 * current SearchRepo.
 */
package org.melvotro.geekTimeKtx.project.search.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.search.data.SearchRepo;

/**
 * Creates SearchMainViewModel from a SearchRepo and the SavedStateHandle it is given.
 */
public final class SearchMainViewModel_AssistedFactory implements ViewModelAssistedFactory<SearchMainViewModel> {
  private final Provider<SearchRepo> searchRepo;

  @Inject
  public SearchMainViewModel_AssistedFactory(Provider<SearchRepo> searchRepo) {
    this.searchRepo = searchRepo;
  }

  @Override
  @NonNull
  public SearchMainViewModel create(SavedStateHandle handle) {
    // Unlike the column search factory, this one forwards the handle, so the ViewModel can read
    // and write state that survives process recreation.
    return new SearchMainViewModel(searchRepo.get(), handle);
  }
}
