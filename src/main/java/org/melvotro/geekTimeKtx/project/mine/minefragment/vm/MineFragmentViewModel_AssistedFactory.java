/*
 * Builds MineFragmentViewModel instances for the Hilt ViewModel factory. It holds one Provider for
 * each repository and asks them for values only when create runs.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.melvotro.geekTimeKtx.commonrepo.CommonRepo;
import org.melvotro.geekTimeKtx.project.mine.data.ProfileRepo;

public final class MineFragmentViewModel_AssistedFactory implements ViewModelAssistedFactory<MineFragmentViewModel> {
  private final Provider<CommonRepo> commonRepo;

  private final Provider<ProfileRepo> profileRepo;

  @Inject
  public MineFragmentViewModel_AssistedFactory(Provider<CommonRepo> commonRepo,
      Provider<ProfileRepo> profileRepo) {
    this.commonRepo = commonRepo;
    this.profileRepo = profileRepo;
  }

  @NonNull
  @Override
  public MineFragmentViewModel create(SavedStateHandle handle) {
    // Each call asks both providers again, so whether two ViewModels share a repository depends on
    // how that repository is scoped. The SavedStateHandle is ignored.
    return new MineFragmentViewModel(commonRepo.get(), profileRepo.get());
  }
}
