/*
 * Creates FeedbackViewModel instances on request, each given a FeedbackRepo drawn from an injected
 * provider.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.data.FeedbackRepo;

public final class FeedbackViewModel_AssistedFactory implements ViewModelAssistedFactory<FeedbackViewModel> {
  private final Provider<FeedbackRepo> feedbackRepo;

  @Inject
  public FeedbackViewModel_AssistedFactory(Provider<FeedbackRepo> feedbackRepo) {
    this.feedbackRepo = feedbackRepo;
  }

  @NonNull
  @Override
  public FeedbackViewModel create(SavedStateHandle handle) {
    // The provider is queried on every create call, so whether view models share a repo depends on
    // how FeedbackRepo is bound; the SavedStateHandle is ignored.
    return new FeedbackViewModel(
        feedbackRepo.get());
  }
}
