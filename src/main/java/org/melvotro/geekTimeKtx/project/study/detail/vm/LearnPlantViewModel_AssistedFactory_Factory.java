package org.melvotro.geekTimeKtx.project.study.detail.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.articles.ArticleDetailRepo;
import org.melvotro.geekTimeKtx.project.study.detail.data.LearnPlantRepo;
import org.melvotro.geekTimeKtx.project.study.detail.data.PlantRateRepo;
import org.melvotro.geekTimeKtx.project.study.plan.data.StudyPlanRepo;

/**
 * Supplies LearnPlantViewModel_AssistedFactory instances. It only stores the four providers and
 * never calls get() on them, so building this factory obtains no repo.
 */
public final class LearnPlantViewModel_AssistedFactory_Factory implements Factory<LearnPlantViewModel_AssistedFactory> {
  private final Provider<StudyPlanRepo> studyPlanRepoProvider;

  private final Provider<PlantRateRepo> plantRateRepoProvider;

  private final Provider<LearnPlantRepo> learnPlantRepoProvider;

  private final Provider<ArticleDetailRepo> articleDetailRepoProvider;

  public LearnPlantViewModel_AssistedFactory_Factory(Provider<StudyPlanRepo> studyPlanRepoProvider,
      Provider<PlantRateRepo> plantRateRepoProvider,
      Provider<LearnPlantRepo> learnPlantRepoProvider,
      Provider<ArticleDetailRepo> articleDetailRepoProvider) {
    this.studyPlanRepoProvider = studyPlanRepoProvider;
    this.plantRateRepoProvider = plantRateRepoProvider;
    this.learnPlantRepoProvider = learnPlantRepoProvider;
    this.articleDetailRepoProvider = articleDetailRepoProvider;
  }

  /**
   * Parameter order is study plan, plant rate, learn plant, then article detail; swapping two providers of
   * different types will not compile, but keep the order matching the constructor.
   */
  public static LearnPlantViewModel_AssistedFactory_Factory create(
      Provider<StudyPlanRepo> studyPlanRepoProvider,
      Provider<PlantRateRepo> plantRateRepoProvider,
      Provider<LearnPlantRepo> learnPlantRepoProvider,
      Provider<ArticleDetailRepo> articleDetailRepoProvider) {
    return new LearnPlantViewModel_AssistedFactory_Factory(studyPlanRepoProvider, plantRateRepoProvider, learnPlantRepoProvider, articleDetailRepoProvider);
  }

  public static LearnPlantViewModel_AssistedFactory newInstance(
      Provider<StudyPlanRepo> studyPlanRepoProvider,
      Provider<PlantRateRepo> plantRateRepoProvider,
      Provider<LearnPlantRepo> learnPlantRepoProvider,
      Provider<ArticleDetailRepo> articleDetailRepoProvider) {
    return new LearnPlantViewModel_AssistedFactory(studyPlanRepoProvider, plantRateRepoProvider, learnPlantRepoProvider, articleDetailRepoProvider);
  }

  /**
   * Each call returns a new assisted factory wrapping the same four providers; nothing is cached
   * here.
   */
  @Override
  public LearnPlantViewModel_AssistedFactory get() {
    return newInstance(studyPlanRepoProvider, plantRateRepoProvider, learnPlantRepoProvider, articleDetailRepoProvider);
  }
}
