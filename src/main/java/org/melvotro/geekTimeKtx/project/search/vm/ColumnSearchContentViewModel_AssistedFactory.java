/*
 * Builds a ColumnSearchContentViewModel from a SearchRepo when the ViewModel factory asks for one;
 * the SavedStateHandle passed to create is ignored.
 */
package org.melvotro.geekTimeKtx.project.search.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.search.data.SearchRepo;

public final class ColumnSearchContentViewModel_AssistedFactory implements ViewModelAssistedFactory<ColumnSearchContentViewModel> {
  private final Provider<SearchRepo> searchRepo;

  @Inject
  public ColumnSearchContentViewModel_AssistedFactory(Provider<SearchRepo> searchRepo) {
    this.searchRepo = searchRepo;
  }

  @Override
  @NonNull
  public ColumnSearchContentViewModel create(SavedStateHandle handle) {
    // The repository is taken from the provider on each call, so every new ViewModel gets whatever
    // instance the provider returns at that moment.
    return new ColumnSearchContentViewModel(searchRepo.get());
  }
}
