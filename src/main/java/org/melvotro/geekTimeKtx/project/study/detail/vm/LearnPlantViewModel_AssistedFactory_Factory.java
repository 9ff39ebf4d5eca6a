package org.melvotro.geekTimeKtx.project.study.detail.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.articles.ArticleDetailRepo;
import org.melvotro.geekTimeKtx.project.study.detail.data.LearnPlantRepo;
import org.melvotro.geekTimeKtx.project.study.detail.data.PlantRateRepo;

/**
 * Supplies LearnPlantViewModel_AssistedFactory instances. It only stores the three providers and
 * never calls get() on them, so building this factory obtains no repo.
 */
public final class LearnPlantViewModel_AssistedFactory_Factory implements Factory<LearnPlantViewModel_AssistedFactory> {
  private final Provider<PlantRateRepo> plantRateRepoProvider;

  private final Provider<LearnPlantRepo> learnPlantRepoProvider;

  private final Provider<ArticleDetailRepo> articleDetailRepoProvider;

  public LearnPlantViewModel_AssistedFactory_Factory(Provider<PlantRateRepo> plantRateRepoProvider,
      Provider<LearnPlantRepo> learnPlantRepoProvider,
      Provider<ArticleDetailRepo> articleDetailRepoProvider) {
    this.plantRateRepoProvider = plantRateRepoProvider;
    this.learnPlantRepoProvider = learnPlantRepoProvider;
    this.articleDetailRepoProvider = articleDetailRepoProvider;
  }

  /**
   * Parameter order is plant rate, learn plant, then article detail; swapping two providers of
   * different types will not compile, but keep the order matching the constructor.
   */
  public static LearnPlantViewModel_AssistedFactory_Factory create(
      Provider<PlantRateRepo> plantRateRepoProvider,
      Provider<LearnPlantRepo> learnPlantRepoProvider,
      Provider<ArticleDetailRepo> articleDetailRepoProvider) {
    return new LearnPlantViewModel_AssistedFactory_Factory(plantRateRepoProvider, learnPlantRepoProvider, articleDetailRepoProvider);
  }

  public static LearnPlantViewModel_AssistedFactory newInstance(
      Provider<PlantRateRepo> plantRateRepoProvider,
      Provider<LearnPlantRepo> learnPlantRepoProvider,
      Provider<ArticleDetailRepo> articleDetailRepoProvider) {
    return new LearnPlantViewModel_AssistedFactory(plantRateRepoProvider, learnPlantRepoProvider, articleDetailRepoProvider);
  }

  /**
   * Each call returns a new assisted factory wrapping the same three providers; nothing is cached
   * here.
   */
  @Override
  public LearnPlantViewModel_AssistedFactory get() {
    return newInstance(plantRateRepoProvider, learnPlantRepoProvider, articleDetailRepoProvider);
  }
}
