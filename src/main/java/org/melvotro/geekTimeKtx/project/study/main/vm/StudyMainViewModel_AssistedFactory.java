/*
 * Builds StudyMainViewModel instances for the androidx Hilt view-model lookup from two providers,
 * one for StudyMainRepo and one for BubbleRepo. Both providers are resolved only when create runs.
 */
package org.melvotro.geekTimeKtx.project.study.main.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.bubble.BubbleRepo;
import org.melvotro.geekTimeKtx.project.study.main.data.StudyMainRepo;

public final class StudyMainViewModel_AssistedFactory implements ViewModelAssistedFactory<StudyMainViewModel> {
  private final Provider<StudyMainRepo> studyMainRepo;

  private final Provider<BubbleRepo> bubbleRepo;

  @Inject
  public StudyMainViewModel_AssistedFactory(Provider<StudyMainRepo> studyMainRepo,
      Provider<BubbleRepo> bubbleRepo) {
    this.studyMainRepo = studyMainRepo;
    this.bubbleRepo = bubbleRepo;
  }

  @NonNull
  @Override
  public StudyMainViewModel create(SavedStateHandle handle) {
    // The argument order, study main repo then bubble repo, follows the view model constructor.
    // Each repo is requested once per view model created.
    return new StudyMainViewModel(studyMainRepo.get(), bubbleRepo.get());
  }
}
