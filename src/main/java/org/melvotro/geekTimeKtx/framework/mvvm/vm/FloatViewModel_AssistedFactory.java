/*
 * Builds FloatViewModel instances through ViewModelAssistedFactory, and its no-argument injectable
 * constructor lets the graph create it with no dependencies.
 */
package org.melvotro.geekTimeKtx.framework.mvvm.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class FloatViewModel_AssistedFactory implements
      ViewModelAssistedFactory<FloatViewModel> {
  @Inject
  public FloatViewModel_AssistedFactory() {
  }

  @NonNull
  @Override
  public FloatViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not used.
    return new FloatViewModel();
  }
}
