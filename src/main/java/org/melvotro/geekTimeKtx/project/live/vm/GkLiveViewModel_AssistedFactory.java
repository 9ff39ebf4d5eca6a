/*
 * Supplies GkLiveViewModel instances to the Hilt ViewModel factory: a LiveRepo Provider is kept,
 * and each create call fetches a repo from it for the new view model's constructor.
 */
package org.melvotro.geekTimeKtx.project.live.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.live.data.LiveRepo;

public final class GkLiveViewModel_AssistedFactory implements ViewModelAssistedFactory<GkLiveViewModel> {
  private final Provider<LiveRepo> liveRepo;

  @Inject
  public GkLiveViewModel_AssistedFactory(Provider<LiveRepo> liveRepo) {
    this.liveRepo = liveRepo;
  }

  @Override
  @NonNull
  public GkLiveViewModel create(SavedStateHandle handle) {
    // Calling get here defers LiveRepo resolution until the view model is requested, once per
    // created instance.
    return new GkLiveViewModel(liveRepo.get());
  }
}
