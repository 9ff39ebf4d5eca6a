/*
 * Supplies StudyMainViewModel_AssistedFactory instances to Dagger. It stores a StudyMainRepo
 * provider and a BubbleRepo provider, and static create builds this factory from the two. Each get
 * passes both providers, study main first, to newInstance, which constructs the assisted factory.
 */
package org.melvotro.geekTimeKtx.project.study.main.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.bubble.BubbleRepo;
import org.melvotro.geekTimeKtx.project.study.main.data.StudyMainRepo;

public final class StudyMainViewModel_AssistedFactory_Factory implements Factory<StudyMainViewModel_AssistedFactory> {
  private final Provider<StudyMainRepo> studyMainRepoProvider;

  private final Provider<BubbleRepo> bubbleRepoProvider;

  public StudyMainViewModel_AssistedFactory_Factory(Provider<StudyMainRepo> studyMainRepoProvider,
      Provider<BubbleRepo> bubbleRepoProvider) {
    this.studyMainRepoProvider = studyMainRepoProvider;
    this.bubbleRepoProvider = bubbleRepoProvider;
  }

  public static StudyMainViewModel_AssistedFactory_Factory create(
      Provider<StudyMainRepo> studyMainRepoProvider, Provider<BubbleRepo> bubbleRepoProvider) {
    return new StudyMainViewModel_AssistedFactory_Factory(studyMainRepoProvider, bubbleRepoProvider);
  }

  public static StudyMainViewModel_AssistedFactory newInstance(
      Provider<StudyMainRepo> studyMainRepoProvider, Provider<BubbleRepo> bubbleRepoProvider) {
    return new StudyMainViewModel_AssistedFactory(studyMainRepoProvider, bubbleRepoProvider);
  }

  /**
   * Every call returns a new assisted factory holding the same two providers. Neither provider is
   * invoked here, so both repos are requested only later, inside the assisted factory's create.
   */
  @Override
  public StudyMainViewModel_AssistedFactory get() {
    return newInstance(studyMainRepoProvider, bubbleRepoProvider);
  }
}
