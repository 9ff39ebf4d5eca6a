/*
 * Builds StudyDialogHelper objects: get() pulls a BubbleRepo from the stored provider only when it
 * is called and passes it to newInstance, which runs the helper's constructor.
 */
package org.melvotro.geekTimeKtx.project.study.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.bubble.BubbleRepo;

/**
 * The Singleton scope is only recorded here, since get() builds a new helper on every call; any
 * reuse has to come from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StudyDialogHelper_Factory implements Factory<StudyDialogHelper> {
  private final Provider<BubbleRepo> bubbleRepoProvider;

  public StudyDialogHelper_Factory(Provider<BubbleRepo> bubbleRepoProvider) {
    this.bubbleRepoProvider = bubbleRepoProvider;
  }

  @Override
  public StudyDialogHelper get() {
    return newInstance(bubbleRepoProvider.get());
  }

  public static StudyDialogHelper_Factory create(Provider<BubbleRepo> bubbleRepoProvider) {
    return new StudyDialogHelper_Factory(bubbleRepoProvider);
  }

  public static StudyDialogHelper newInstance(BubbleRepo bubbleRepo) {
    return new StudyDialogHelper(bubbleRepo);
  }
}
