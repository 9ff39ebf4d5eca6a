/*
 * Builds FeedbackViewModel objects for Dagger. The factory holds only a FeedbackRepo provider;
 * each get() reads a repo from it and hands that repo to the constructor through newInstance, so
 * every call yields a new view model.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.data.FeedbackRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<FeedbackRepo> feedbackRepoProvider;

  public FeedbackViewModel_Factory(Provider<FeedbackRepo> feedbackRepoProvider) {
    this.feedbackRepoProvider = feedbackRepoProvider;
  }

  @Override
  public FeedbackViewModel get() {
    return newInstance(feedbackRepoProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider<FeedbackRepo> feedbackRepoProvider) {
    return new FeedbackViewModel_Factory(feedbackRepoProvider);
  }

  /**
   * This is static so a caller that already has a FeedbackRepo can build the view model without
   * creating a factory or a provider.
   */
  public static FeedbackViewModel newInstance(FeedbackRepo feedbackRepo) {
    return new FeedbackViewModel(feedbackRepo);
  }
}
