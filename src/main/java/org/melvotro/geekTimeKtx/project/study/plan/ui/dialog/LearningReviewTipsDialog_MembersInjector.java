/*
 * Fills the bubbleRepo field of a LearningReviewTipsDialog. injectMembers asks the stored provider
 * for a BubbleRepo and passes it to the static injectBubbleRepo, which assigns the field directly.
 * create wraps a provider in a new injector, and the static method serves callers that already
 * hold a BubbleRepo.
 */
package org.melvotro.geekTimeKtx.project.study.plan.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.bubble.BubbleRepo;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LearningReviewTipsDialog_MembersInjector implements MembersInjector<LearningReviewTipsDialog> {
  // Queried on each injectMembers call, so whether dialogs share one BubbleRepo depends on how the
  // provider is scoped, not on this class.
  private final Provider<BubbleRepo> bubbleRepoProvider;

  public LearningReviewTipsDialog_MembersInjector(Provider<BubbleRepo> bubbleRepoProvider) {
    this.bubbleRepoProvider = bubbleRepoProvider;
  }

  public static MembersInjector<LearningReviewTipsDialog> create(
      Provider<BubbleRepo> bubbleRepoProvider) {
    return new LearningReviewTipsDialog_MembersInjector(bubbleRepoProvider);
  }

  @Override
  public void injectMembers(LearningReviewTipsDialog instance) {
    injectBubbleRepo(instance, bubbleRepoProvider.get());
  }

  @InjectedFieldSignature("org.melvotro.geekTimeKtx.project.study.plan.ui.dialog.LearningReviewTipsDialog.bubbleRepo")
  public static void injectBubbleRepo(LearningReviewTipsDialog instance, BubbleRepo bubbleRepo) {
    // A direct field write, so bubbleRepo must be non-private and reachable from this package.
    instance.bubbleRepo = bubbleRepo;
  }
}
