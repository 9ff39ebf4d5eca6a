/*
 * Creates MessageSetViewModel for the Hilt ViewModel factory, resolving its MineRepo Provider only
 * inside create.
 */
package org.melvotro.geekTimeKtx.project.mine.setting.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.mine.data.MineRepo;

public final class MessageSetViewModel_AssistedFactory implements ViewModelAssistedFactory<MessageSetViewModel> {
  private final Provider<MineRepo> repo;

  @Inject
  public MessageSetViewModel_AssistedFactory(Provider<MineRepo> repo) {
    this.repo = repo;
  }

  @NonNull
  @Override
  public MessageSetViewModel create(SavedStateHandle handle) {
    // MineRepo is fetched from the provider on every call. The handle argument is left unused.
    return new MessageSetViewModel(repo.get());
  }
}
