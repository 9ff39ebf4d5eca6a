/*
 * Creates StudyExploreViewModel instances for the androidx Hilt view-model lookup, passing each
 * new view model the repo that its StudyMainRepo provider returns.
 */
package org.melvotro.geekTimeKtx.project.study.main.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.study.main.data.StudyMainRepo;

public final class StudyExploreViewModel_AssistedFactory implements ViewModelAssistedFactory<StudyExploreViewModel> {
  private final Provider<StudyMainRepo> studyMainRepo;

  @Inject
  public StudyExploreViewModel_AssistedFactory(Provider<StudyMainRepo> studyMainRepo) {
    this.studyMainRepo = studyMainRepo;
  }

  @NonNull
  @Override
  public StudyExploreViewModel create(SavedStateHandle handle) {
    // The provider is read inside create, so each request for this view model fetches the repo
    // again from its binding.
    return new StudyExploreViewModel(studyMainRepo.get());
  }
}
