/*
 * Builds ToolbarViewModel instances through ViewModelAssistedFactory, with an injectable
 * no-argument constructor so the graph can create this factory freely.
 */
package org.melvotro.geekTimeKtx.framework.mvvm.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class ToolbarViewModel_AssistedFactory implements
      ViewModelAssistedFactory<ToolbarViewModel> {
  @Inject
  public ToolbarViewModel_AssistedFactory() {
  }

  @NonNull
  @Override
  public ToolbarViewModel create(SavedStateHandle handle) {
    // No state from the handle reaches the view model.
    return new ToolbarViewModel();
  }
}
