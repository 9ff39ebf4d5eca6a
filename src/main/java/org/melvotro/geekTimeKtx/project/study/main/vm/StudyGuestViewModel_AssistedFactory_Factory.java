/*
 * Lets Dagger build StudyGuestViewModel_AssistedFactory. This factory keeps one StudyMainRepo
 * provider, static create constructs this factory around a provider, and get forwards that
 * provider to newInstance.
 */
package org.melvotro.geekTimeKtx.project.study.main.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.study.main.data.StudyMainRepo;

public final class StudyGuestViewModel_AssistedFactory_Factory implements Factory<StudyGuestViewModel_AssistedFactory> {
  private final Provider<StudyMainRepo> studyMainRepoProvider;

  public StudyGuestViewModel_AssistedFactory_Factory(
      Provider<StudyMainRepo> studyMainRepoProvider) {
    this.studyMainRepoProvider = studyMainRepoProvider;
  }

  public static StudyGuestViewModel_AssistedFactory_Factory create(
      Provider<StudyMainRepo> studyMainRepoProvider) {
    return new StudyGuestViewModel_AssistedFactory_Factory(studyMainRepoProvider);
  }

  public static StudyGuestViewModel_AssistedFactory newInstance(
      Provider<StudyMainRepo> studyMainRepoProvider) {
    return new StudyGuestViewModel_AssistedFactory(studyMainRepoProvider);
  }

  /**
   * A fresh assisted factory is returned on each call. The provider is passed along without being
   * invoked, so no repo is created here.
   */
  @Override
  public StudyGuestViewModel_AssistedFactory get() {
    return newInstance(studyMainRepoProvider);
  }
}
