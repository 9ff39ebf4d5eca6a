/*
 * Builds CandyResultViewModel instances for the Hilt ViewModel factory: the injected CandyRepo
 * Provider is stored once, and each create call pulls a repo from it and hands it to the view
 * model constructor.
 */
package org.melvotro.geekTimeKtx.project.candy.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.candy.data.CandyRepo;

public final class CandyResultViewModel_AssistedFactory implements ViewModelAssistedFactory<CandyResultViewModel> {
  private final Provider<CandyRepo> candyRepo;

  @Inject
  public CandyResultViewModel_AssistedFactory(Provider<CandyRepo> candyRepo) {
    this.candyRepo = candyRepo;
  }

  @Override
  @NonNull
  public CandyResultViewModel create(SavedStateHandle handle) {
    // The Provider is resolved here rather than in the constructor, so no CandyRepo is obtained
    // until a view model is actually requested.
    return new CandyResultViewModel(candyRepo.get());
  }
}
