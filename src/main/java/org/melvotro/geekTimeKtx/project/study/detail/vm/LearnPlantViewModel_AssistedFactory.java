/*
 * Builds LearnPlantViewModel instances for the androidx Hilt view-model lookup. The injected
 * constructor only stores four repo providers, and create asks each provider for its repo at call
 * time. It then passes the repos in the order the view model constructor takes them: study plan,
 * plant rate, learn plant, article detail.
 */
package org.melvotro.geekTimeKtx.project.study.detail.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.articles.ArticleDetailRepo;
import org.melvotro.geekTimeKtx.project.study.detail.data.LearnPlantRepo;
import org.melvotro.geekTimeKtx.project.study.detail.data.PlantRateRepo;
import org.melvotro.geekTimeKtx.project.study.plan.data.StudyPlanRepo;

public final class LearnPlantViewModel_AssistedFactory implements ViewModelAssistedFactory<LearnPlantViewModel> {
  private final Provider<StudyPlanRepo> studyPlanRepo;

  private final Provider<PlantRateRepo> plantRateRepo;

  private final Provider<LearnPlantRepo> learnPlantRepo;

  private final Provider<ArticleDetailRepo> articleDetailRepo;

  @Inject
  public LearnPlantViewModel_AssistedFactory(Provider<StudyPlanRepo> studyPlanRepo,
      Provider<PlantRateRepo> plantRateRepo, Provider<LearnPlantRepo> learnPlantRepo,
      Provider<ArticleDetailRepo> articleDetailRepo) {
    this.studyPlanRepo = studyPlanRepo;
    this.plantRateRepo = plantRateRepo;
    this.learnPlantRepo = learnPlantRepo;
    this.articleDetailRepo = articleDetailRepo;
  }

  @NonNull
  @Override
  public LearnPlantViewModel create(SavedStateHandle handle) {
    // Because get() runs here and not in the constructor, repos are requested once per create
    // call. Whether two calls share a repo depends on how that repo type is bound.
    return new LearnPlantViewModel(studyPlanRepo.get(), plantRateRepo.get(), learnPlantRepo.get(), articleDetailRepo.get());
  }
}
