/*
 * Creates StudyDaysTrackViewModel objects. The factory keeps a StudyMainRepo provider, and get()
 * asks it for a repository when called and hands that repository to newInstance, which calls the
 * view model constructor.
 */
package org.melvotro.geekTimeKtx.project.study.main.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.study.main.data.StudyMainRepo;

/**
 * No scope is recorded, so every get() returns a distinct view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudyDaysTrackViewModel_Factory implements Factory<StudyDaysTrackViewModel> {
  private final Provider<StudyMainRepo> studyMainRepoProvider;

  public StudyDaysTrackViewModel_Factory(Provider<StudyMainRepo> studyMainRepoProvider) {
    this.studyMainRepoProvider = studyMainRepoProvider;
  }

  @Override
  public StudyDaysTrackViewModel get() {
    return newInstance(studyMainRepoProvider.get());
  }

  public static StudyDaysTrackViewModel_Factory create(
      Provider<StudyMainRepo> studyMainRepoProvider) {
    return new StudyDaysTrackViewModel_Factory(studyMainRepoProvider);
  }

  /**
   * Static, so a caller holding a repository can build the view model without going through a
   * provider.
   */
  public static StudyDaysTrackViewModel newInstance(StudyMainRepo studyMainRepo) {
    return new StudyDaysTrackViewModel(studyMainRepo);
  }
}
