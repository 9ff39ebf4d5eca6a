/*
 * Builds AudioToolbarViewModel instances through the ViewModelAssistedFactory interface, and has
 * an injectable no-argument constructor so the dependency graph can create it without any inputs.
 */
package org.melvotro.geekTimeKtx.framework.mvvm.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class AudioToolbarViewModel_AssistedFactory implements
      ViewModelAssistedFactory<AudioToolbarViewModel> {
  @Inject
  public AudioToolbarViewModel_AssistedFactory() {
  }

  @NonNull
  @Override
  public AudioToolbarViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed on, because the view model takes no arguments.
    return new AudioToolbarViewModel();
  }
}
