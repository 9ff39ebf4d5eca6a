/*
 * Builds BasicViewModel instances for the view model machinery. It pulls a BasicRepo from an
 * injected Provider each time create runs.
 */
package org.melvotro.geekTimeKtx.framework.mvvm.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.melvotro.geekTimeKtx.framework.mvvm.data.BasicRepo;

public final class BasicViewModel_AssistedFactory implements
      ViewModelAssistedFactory<BasicViewModel> {
  /**
   * This is held as a Provider rather than an instance, so the repo is resolved only when a view
   * model is made, following the provider's scoping.
   */
  private final Provider<BasicRepo> basicRepo;

  @Inject
  public BasicViewModel_AssistedFactory(Provider<BasicRepo> basicRepo) {
    this.basicRepo = basicRepo;
  }

  @NonNull
  @Override
  public BasicViewModel create(SavedStateHandle handle) {
    // The handle is ignored, and only the repo reaches the constructor.
    return new BasicViewModel(basicRepo.get());
  }
}
