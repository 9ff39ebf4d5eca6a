/*
 * Supplies StudyDaysTrackViewModel_AssistedFactory instances to Dagger. The static create wraps a
 * StudyMainRepo provider in this factory, and get passes the held provider to newInstance. As a
 * result, every get returns a new assisted factory that shares the same provider.
 */
package org.melvotro.geekTimeKtx.project.study.main.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.study.main.data.StudyMainRepo;

public final class StudyDaysTrackViewModel_AssistedFactory_Factory implements Factory<StudyDaysTrackViewModel_AssistedFactory> {
  private final Provider<StudyMainRepo> studyMainRepoProvider;

  public StudyDaysTrackViewModel_AssistedFactory_Factory(
      Provider<StudyMainRepo> studyMainRepoProvider) {
    this.studyMainRepoProvider = studyMainRepoProvider;
  }

  public static StudyDaysTrackViewModel_AssistedFactory_Factory create(
      Provider<StudyMainRepo> studyMainRepoProvider) {
    return new StudyDaysTrackViewModel_AssistedFactory_Factory(studyMainRepoProvider);
  }

  public static StudyDaysTrackViewModel_AssistedFactory newInstance(
      Provider<StudyMainRepo> studyMainRepoProvider) {
    return new StudyDaysTrackViewModel_AssistedFactory(studyMainRepoProvider);
  }

  /**
   * No repo is obtained here, because get only hands the provider on. The repo is requested later,
   * when the assisted factory's create runs.
   */
  @Override
  public StudyDaysTrackViewModel_AssistedFactory get() {
    return newInstance(studyMainRepoProvider);
  }
}
