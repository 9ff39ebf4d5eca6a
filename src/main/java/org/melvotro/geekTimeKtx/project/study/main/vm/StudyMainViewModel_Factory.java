/*
 * Creates StudyMainViewModel objects from two dependencies. The constructor and create only store
 * a StudyMainRepo provider and a BubbleRepo provider. get() resolves both when called and passes
 * them to newInstance, which runs the view model constructor.
 */
package org.melvotro.geekTimeKtx.project.study.main.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.bubble.BubbleRepo;
import org.melvotro.geekTimeKtx.project.study.main.data.StudyMainRepo;

/**
 * No scope is recorded, so each get() returns a distinct view model and asks both providers again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudyMainViewModel_Factory implements Factory<StudyMainViewModel> {
  private final Provider<StudyMainRepo> studyMainRepoProvider;

  private final Provider<BubbleRepo> bubbleRepoProvider;

  public StudyMainViewModel_Factory(Provider<StudyMainRepo> studyMainRepoProvider,
      Provider<BubbleRepo> bubbleRepoProvider) {
    this.studyMainRepoProvider = studyMainRepoProvider;
    this.bubbleRepoProvider = bubbleRepoProvider;
  }

  @Override
  public StudyMainViewModel get() {
    // The study repository is fetched before the bubble repository, the same order as the
    // constructor's parameters.
    return newInstance(studyMainRepoProvider.get(), bubbleRepoProvider.get());
  }

  public static StudyMainViewModel_Factory create(Provider<StudyMainRepo> studyMainRepoProvider,
      Provider<BubbleRepo> bubbleRepoProvider) {
    return new StudyMainViewModel_Factory(studyMainRepoProvider, bubbleRepoProvider);
  }

  /**
   * Static, so a caller that already holds both repositories can build the view model without
   * providers.
   */
  public static StudyMainViewModel newInstance(StudyMainRepo studyMainRepo, BubbleRepo bubbleRepo) {
    return new StudyMainViewModel(studyMainRepo, bubbleRepo);
  }
}
