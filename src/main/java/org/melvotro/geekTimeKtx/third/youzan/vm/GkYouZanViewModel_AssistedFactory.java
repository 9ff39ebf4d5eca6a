/*
 * Builds the YouZan view model for Hilt and pulls a repository from an injected provider each time
 * a view model is requested.
 */
package org.melvotro.geekTimeKtx.third.youzan.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.melvotro.geekTimeKtx.third.youzan.data.GkYouZanRepo;

public final class GkYouZanViewModel_AssistedFactory implements ViewModelAssistedFactory<GkYouZanViewModel> {
  /**
   * This is kept as a provider rather than an instance, so the repository is fetched only when
   * create runs.
   */
  private final Provider<GkYouZanRepo> gkYouZanRepo;

  @Inject
  public GkYouZanViewModel_AssistedFactory(Provider<GkYouZanRepo> gkYouZanRepo) {
    this.gkYouZanRepo = gkYouZanRepo;
  }

  @Override
  @NonNull
  public GkYouZanViewModel create(SavedStateHandle handle) {
    // The saved state handle is ignored, and only the repository reaches the constructor.
    return new GkYouZanViewModel(gkYouZanRepo.get());
  }
}
