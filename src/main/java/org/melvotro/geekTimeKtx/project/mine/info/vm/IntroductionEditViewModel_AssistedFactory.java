/*
 * Creates IntroductionEditViewModel instances with no constructor arguments; the factory is
 * stateless and does not pass on the SavedStateHandle.
 */
package org.melvotro.geekTimeKtx.project.mine.info.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class IntroductionEditViewModel_AssistedFactory implements ViewModelAssistedFactory<IntroductionEditViewModel> {
  @Inject
  public IntroductionEditViewModel_AssistedFactory() {
  }

  @NonNull
  @Override
  public IntroductionEditViewModel create(SavedStateHandle handle) {
    // Each call constructs a separate view model.
    return new IntroductionEditViewModel(
        );
  }
}
