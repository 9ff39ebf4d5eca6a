/*
 * Creates CandyViewModel instances for the Hilt ViewModel factory, holding a CandyRepo Provider
 * and asking it for a repo on every create call before passing that repo to the constructor.
 */
package org.melvotro.geekTimeKtx.project.candy.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.candy.data.CandyRepo;

public final class CandyViewModel_AssistedFactory implements ViewModelAssistedFactory<CandyViewModel> {
  private final Provider<CandyRepo> candyRepo;

  @Inject
  public CandyViewModel_AssistedFactory(Provider<CandyRepo> candyRepo) {
    this.candyRepo = candyRepo;
  }

  @Override
  @NonNull
  public CandyViewModel create(SavedStateHandle handle) {
    // Resolving the Provider per call means each new CandyViewModel gets the CandyRepo the binding
    // supplies at that moment.
    return new CandyViewModel(candyRepo.get());
  }
}
