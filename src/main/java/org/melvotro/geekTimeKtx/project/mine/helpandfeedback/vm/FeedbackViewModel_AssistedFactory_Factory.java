/*
 * Dagger factory for FeedbackViewModel_AssistedFactory that keeps the FeedbackRepo provider it was
 * constructed with and passes that provider unchanged to each new assisted factory.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.data.FeedbackRepo;

public final class FeedbackViewModel_AssistedFactory_Factory implements Factory<FeedbackViewModel_AssistedFactory> {
  private final Provider<FeedbackRepo> feedbackRepoProvider;

  public FeedbackViewModel_AssistedFactory_Factory(Provider<FeedbackRepo> feedbackRepo) {
    feedbackRepoProvider = feedbackRepo;
  }

  @Override
  public FeedbackViewModel_AssistedFactory get() {
    // Returns a fresh instance on every call; this class keeps no instance of its own.
    return newInstance(feedbackRepoProvider);
  }

  /**
   * Static shortcut for the constructor.
   */
  public static FeedbackViewModel_AssistedFactory_Factory create(Provider<FeedbackRepo> feedbackRepo) {
    return new FeedbackViewModel_AssistedFactory_Factory(feedbackRepo);
  }

  public static FeedbackViewModel_AssistedFactory newInstance(Provider<FeedbackRepo> feedbackRepo) {
    return new FeedbackViewModel_AssistedFactory(feedbackRepo);
  }
}
