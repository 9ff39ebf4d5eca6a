/*
 * Creates AccountSafeViewModel for the Hilt ViewModel factory from a MineRepo Provider that is
 * resolved only inside create.
 */
package org.melvotro.geekTimeKtx.project.mine.setting.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.mine.data.MineRepo;

public final class AccountSafeViewModel_AssistedFactory implements ViewModelAssistedFactory<AccountSafeViewModel> {
  private final Provider<MineRepo> repo;

  @Inject
  public AccountSafeViewModel_AssistedFactory(Provider<MineRepo> repo) {
    this.repo = repo;
  }

  @NonNull
  @Override
  public AccountSafeViewModel create(SavedStateHandle handle) {
    // This fetches MineRepo from the provider again on every call. The handle parameter is not
    // used.
    return new AccountSafeViewModel(repo.get());
  }
}
