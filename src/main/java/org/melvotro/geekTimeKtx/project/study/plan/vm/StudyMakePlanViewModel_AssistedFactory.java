/*
 * Creates StudyMakePlanViewModel on request from three injected providers: StudyPlanRepo,
 * LearnPlantRepo and BubbleRepo. The constructor only stores them, and each create call resolves
 * all three and passes them to the view model; the SavedStateHandle is not used.
 */
package org.melvotro.geekTimeKtx.project.study.plan.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.bubble.BubbleRepo;
import org.melvotro.geekTimeKtx.project.study.detail.data.LearnPlantRepo;
import org.melvotro.geekTimeKtx.project.study.plan.data.StudyPlanRepo;

/**
 * 用于ActivityRetainedComponent作用域的hilt的vmAssistedFactory模板
 */
@SuppressWarnings("unchecked")
public final class StudyMakePlanViewModel_AssistedFactory implements ViewModelAssistedFactory<StudyMakePlanViewModel> {
  /**
   * The three provider fields are read only in create, so none of the repositories is obtained
   * while this factory is being built.
   */
  private final Provider<StudyPlanRepo> studyPlanRepo;

  private final Provider<LearnPlantRepo> learnPlantRepo;

  private final Provider<BubbleRepo> bubbleRepo;

  @Inject
  public StudyMakePlanViewModel_AssistedFactory(Provider<StudyPlanRepo> studyPlanRepo,
      Provider<LearnPlantRepo> learnPlantRepo, Provider<BubbleRepo> bubbleRepo) {
    this.studyPlanRepo = studyPlanRepo;
    this.learnPlantRepo = learnPlantRepo;
    this.bubbleRepo = bubbleRepo;
  }

  @NonNull
  @Override
  public StudyMakePlanViewModel create(@NonNull SavedStateHandle handle) {
    // Arguments go in the view model constructor's order: study plan repo, learn plant repo,
    // bubble repo. Because the first two are different types, a swap would fail to compile rather
    // than silently misroute.
    return new StudyMakePlanViewModel(studyPlanRepo.get(),learnPlantRepo.get(),bubbleRepo.get());
  }
}
