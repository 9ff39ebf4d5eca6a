/*
 * Creates MiddleViewModel instances on request, each built around a MiddleRepo supplied by an
 * injected provider.
 */
package org.melvotro.geekTimeKtx.project.middle.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.middle.data.MiddleRepo;

public final class MiddleViewModel_AssistedFactory implements ViewModelAssistedFactory<MiddleViewModel> {
  private final Provider<MiddleRepo> middleRepo;

  @Inject
  public MiddleViewModel_AssistedFactory(Provider<MiddleRepo> middleRepo) {
    this.middleRepo = middleRepo;
  }

  @NonNull
  @Override
  public MiddleViewModel create(SavedStateHandle handle) {
    // The repo is taken from the provider at each call rather than at construction, and the handle
    // argument goes unused.
    return new MiddleViewModel(
        middleRepo.get());
  }
}
