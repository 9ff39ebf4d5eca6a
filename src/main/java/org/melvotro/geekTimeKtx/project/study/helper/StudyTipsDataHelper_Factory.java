/*
 * Supplies StudyTipsDataHelper objects by fetching a BubbleRepo and a FissionRepo from two
 * providers and passing both to the constructor through newInstance. create and the public
 * constructor only store the providers, so neither repository is resolved until get() runs.
 */
package org.melvotro.geekTimeKtx.project.study.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.funtion.vip.FissionRepo;
import org.melvotro.geekTimeKtx.project.bubble.BubbleRepo;

/**
 * No scope is recorded, so each get() yields a fresh helper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudyTipsDataHelper_Factory implements Factory<StudyTipsDataHelper> {
  private final Provider<BubbleRepo> bubbleRepoProvider;

  private final Provider<FissionRepo> fissionRepoProvider;

  public StudyTipsDataHelper_Factory(Provider<BubbleRepo> bubbleRepoProvider,
      Provider<FissionRepo> fissionRepoProvider) {
    this.bubbleRepoProvider = bubbleRepoProvider;
    this.fissionRepoProvider = fissionRepoProvider;
  }

  @Override
  public StudyTipsDataHelper get() {
    // The bubble repository is fetched before the fission repository, matching the constructor's
    // parameter order.
    return newInstance(bubbleRepoProvider.get(), fissionRepoProvider.get());
  }

  public static StudyTipsDataHelper_Factory create(Provider<BubbleRepo> bubbleRepoProvider,
      Provider<FissionRepo> fissionRepoProvider) {
    return new StudyTipsDataHelper_Factory(bubbleRepoProvider, fissionRepoProvider);
  }

  public static StudyTipsDataHelper newInstance(BubbleRepo bubbleRepo, FissionRepo fissionRepo) {
    return new StudyTipsDataHelper(bubbleRepo, fissionRepo);
  }
}
