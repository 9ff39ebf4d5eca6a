/*
 * Builds StudyDaysTrackViewModel instances for the androidx Hilt view-model lookup from a single
 * StudyMainRepo provider.
 */
package org.melvotro.geekTimeKtx.project.study.main.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.study.main.data.StudyMainRepo;

public final class StudyDaysTrackViewModel_AssistedFactory implements ViewModelAssistedFactory<StudyDaysTrackViewModel> {
  private final Provider<StudyMainRepo> studyMainRepo;

  @Inject
  public StudyDaysTrackViewModel_AssistedFactory(Provider<StudyMainRepo> studyMainRepo) {
    this.studyMainRepo = studyMainRepo;
  }

  @NonNull
  @Override
  public StudyDaysTrackViewModel create(SavedStateHandle handle) {
    // The repo is taken from the provider here, once per view model built, not when this factory
    // is constructed.
    return new StudyDaysTrackViewModel(studyMainRepo.get());
  }
}
