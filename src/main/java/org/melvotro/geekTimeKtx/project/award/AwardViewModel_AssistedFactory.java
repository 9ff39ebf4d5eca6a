/*
 * Builds AwardViewModel instances, resolving an AwardRepo from the injected Provider on each
 * create call and passing it to the view model.
 */
package org.melvotro.geekTimeKtx.project.award;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AwardViewModel_AssistedFactory implements
      ViewModelAssistedFactory<AwardViewModel> {
  private final Provider<AwardRepo> awardRepo;

  @Inject
  public AwardViewModel_AssistedFactory(Provider<AwardRepo> awardRepo) {
    this.awardRepo = awardRepo;
  }

  @NonNull
  @Override
  public AwardViewModel create(SavedStateHandle handle) {
    // Two create calls ask the provider twice, and whether they share one repo depends on the
    // scope of that binding.
    return new AwardViewModel(awardRepo.get());
  }
}
