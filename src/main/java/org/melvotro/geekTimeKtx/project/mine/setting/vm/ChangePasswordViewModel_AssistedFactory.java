/*
 * Creates ChangePasswordViewModel for the Hilt ViewModel factory. The injected MineRepo Provider
 * is resolved only when create is called.
 */
package org.melvotro.geekTimeKtx.project.mine.setting.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.mine.data.MineRepo;

public final class ChangePasswordViewModel_AssistedFactory implements ViewModelAssistedFactory<ChangePasswordViewModel> {
  private final Provider<MineRepo> repo;

  @Inject
  public ChangePasswordViewModel_AssistedFactory(Provider<MineRepo> repo) {
    this.repo = repo;
  }

  @NonNull
  @Override
  public ChangePasswordViewModel create(SavedStateHandle handle) {
    // Each call requests MineRepo from the provider anew. The SavedStateHandle is not passed to
    // the ViewModel.
    return new ChangePasswordViewModel(repo.get());
  }
}
