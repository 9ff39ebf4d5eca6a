/*
 * Creates PersonalInfomationViewModel instances, each handed a MineRepo obtained from an injected
 * provider when the view model is made.
 */
package org.melvotro.geekTimeKtx.project.mine.info.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.mine.data.MineRepo;

public final class PersonalInfomationViewModel_AssistedFactory implements ViewModelAssistedFactory<PersonalInfomationViewModel> {
  /**
   * Held as a provider, so no MineRepo is obtained until create runs.
   */
  private final Provider<MineRepo> repo;

  @Inject
  public PersonalInfomationViewModel_AssistedFactory(Provider<MineRepo> repo) {
    this.repo = repo;
  }

  @NonNull
  @Override
  public PersonalInfomationViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle argument is not used.
    return new PersonalInfomationViewModel(
        repo.get());
  }
}
