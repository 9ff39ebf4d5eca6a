/*
 * Creates ShotShareViewModel instances with no dependencies; the factory holds no state and
 * ignores the SavedStateHandle it receives.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class ShotShareViewModel_AssistedFactory implements ViewModelAssistedFactory<ShotShareViewModel> {
  @Inject
  public ShotShareViewModel_AssistedFactory() {
  }

  @NonNull
  @Override
  public ShotShareViewModel create(SavedStateHandle handle) {
    // Every call yields a new view model.
    return new ShotShareViewModel(
        );
  }
}
