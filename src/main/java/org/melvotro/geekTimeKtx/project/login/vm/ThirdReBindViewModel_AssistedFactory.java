/*
 * Produces ThirdReBindViewModel instances for the Hilt ViewModel factory by keeping a
 * ThirdRebindRepo Provider and resolving it on each create call, then passing the repo to the view
 * model constructor.
 */
package org.melvotro.geekTimeKtx.project.login.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.login.data.ThirdRebindRepo;

public final class ThirdReBindViewModel_AssistedFactory implements ViewModelAssistedFactory<ThirdReBindViewModel> {
  private final Provider<ThirdRebindRepo> thirdRebindRepo;

  @Inject
  public ThirdReBindViewModel_AssistedFactory(Provider<ThirdRebindRepo> thirdRebindRepo) {
    this.thirdRebindRepo = thirdRebindRepo;
  }

  @Override
  @NonNull
  public ThirdReBindViewModel create(SavedStateHandle handle) {
    // The repo is fetched per call, not at construction, so ThirdRebindRepo is only obtained once
    // a view model is actually needed.
    return new ThirdReBindViewModel(thirdRebindRepo.get());
  }
}
