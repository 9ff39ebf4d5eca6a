/*
 * Creates LearnPlantViewModel from four repositories. get() pulls one instance from each provider
 * and passes them to newInstance, which calls the constructor in the order study plan, plant rate,
 * learn plan, article detail. The static create and newInstance let a component build the factory,
 * or the view model from ready repositories, without first holding a factory instance.
 */
package org.melvotro.geekTimeKtx.project.study.detail.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.articles.ArticleDetailRepo;
import org.melvotro.geekTimeKtx.project.study.detail.data.LearnPlantRepo;
import org.melvotro.geekTimeKtx.project.study.detail.data.PlantRateRepo;
import org.melvotro.geekTimeKtx.project.study.plan.data.StudyPlanRepo;

/**
 * Unscoped, so every get() constructs a new view model and resolves all four repositories again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LearnPlantViewModel_Factory implements Factory<LearnPlantViewModel> {
  private final Provider<StudyPlanRepo> studyPlanRepoProvider;

  private final Provider<PlantRateRepo> plantRateRepoProvider;

  private final Provider<LearnPlantRepo> learnPlantRepoProvider;

  private final Provider<ArticleDetailRepo> articleDetailRepoProvider;

  public LearnPlantViewModel_Factory(Provider<StudyPlanRepo> studyPlanRepoProvider,
      Provider<PlantRateRepo> plantRateRepoProvider,
      Provider<LearnPlantRepo> learnPlantRepoProvider,
      Provider<ArticleDetailRepo> articleDetailRepoProvider) {
    this.studyPlanRepoProvider = studyPlanRepoProvider;
    this.plantRateRepoProvider = plantRateRepoProvider;
    this.learnPlantRepoProvider = learnPlantRepoProvider;
    this.articleDetailRepoProvider = articleDetailRepoProvider;
  }

  @Override
  public LearnPlantViewModel get() {
    // All four providers are resolved on each call. LearnPlantRepo is Singleton-scoped and can be
    // shared across view models when the component caches it, while PlantRateRepo is unscoped and
    // built fresh each time.
    return newInstance(studyPlanRepoProvider.get(), plantRateRepoProvider.get(), learnPlantRepoProvider.get(), articleDetailRepoProvider.get());
  }

  public static LearnPlantViewModel_Factory create(
      Provider<StudyPlanRepo> studyPlanRepoProvider,
      Provider<PlantRateRepo> plantRateRepoProvider,
      Provider<LearnPlantRepo> learnPlantRepoProvider,
      Provider<ArticleDetailRepo> articleDetailRepoProvider) {
    return new LearnPlantViewModel_Factory(studyPlanRepoProvider, plantRateRepoProvider, learnPlantRepoProvider, articleDetailRepoProvider);
  }

  public static LearnPlantViewModel newInstance(StudyPlanRepo studyPlanRepo,
      PlantRateRepo plantRateRepo, LearnPlantRepo learnPlantRepo,
      ArticleDetailRepo articleDetailRepo) {
    return new LearnPlantViewModel(studyPlanRepo, plantRateRepo, learnPlantRepo, articleDetailRepo);
  }
}
