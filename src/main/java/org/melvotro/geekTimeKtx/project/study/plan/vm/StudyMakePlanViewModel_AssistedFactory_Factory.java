/*
 * Dagger factory for StudyMakePlanViewModel_AssistedFactory. The static create method captures
 * providers for StudyPlanRepo, LearnPlantRepo and BubbleRepo. Each get call forwards them,
 * unchanged and still unresolved, through newInstance into a new assisted factory, so repositories
 * are fetched only later, when a view model is created.
 */
package org.melvotro.geekTimeKtx.project.study.plan.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.bubble.BubbleRepo;
import org.melvotro.geekTimeKtx.project.study.detail.data.LearnPlantRepo;
import org.melvotro.geekTimeKtx.project.study.plan.data.StudyPlanRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudyMakePlanViewModel_AssistedFactory_Factory implements Factory<StudyMakePlanViewModel_AssistedFactory> {
  // The three fields are set once in the constructor and passed on as-is on every get.
  private final Provider<StudyPlanRepo> studyPlanRepoProvider;

  private final Provider<LearnPlantRepo> learnPlantRepoProvider;

  private final Provider<BubbleRepo> bubbleRepoProvider;

  public StudyMakePlanViewModel_AssistedFactory_Factory(
      Provider<StudyPlanRepo> studyPlanRepoProvider,
      Provider<LearnPlantRepo> learnPlantRepoProvider, Provider<BubbleRepo> bubbleRepoProvider) {
    this.studyPlanRepoProvider = studyPlanRepoProvider;
    this.learnPlantRepoProvider = learnPlantRepoProvider;
    this.bubbleRepoProvider = bubbleRepoProvider;
  }

  @Override
  public StudyMakePlanViewModel_AssistedFactory get() {
    // The providers are passed in the same order as the assisted factory constructor expects:
    // study plan, learn plant, then bubble. A new assisted factory is returned on each call.
    return newInstance(studyPlanRepoProvider, learnPlantRepoProvider, bubbleRepoProvider);
  }

  // Static construction point that takes the three providers in the same order as the constructor.
  public static StudyMakePlanViewModel_AssistedFactory_Factory create(
      Provider<StudyPlanRepo> studyPlanRepoProvider,
      Provider<LearnPlantRepo> learnPlantRepoProvider, Provider<BubbleRepo> bubbleRepoProvider) {
    return new StudyMakePlanViewModel_AssistedFactory_Factory(studyPlanRepoProvider, learnPlantRepoProvider, bubbleRepoProvider);
  }

  // Builds the assisted factory directly from the three providers, without creating a Factory
  // instance.
  public static StudyMakePlanViewModel_AssistedFactory newInstance(
      Provider<StudyPlanRepo> studyPlanRepoProvider,
      Provider<LearnPlantRepo> learnPlantRepoProvider, Provider<BubbleRepo> bubbleRepoProvider) {
    return new StudyMakePlanViewModel_AssistedFactory(studyPlanRepoProvider, learnPlantRepoProvider, bubbleRepoProvider);
  }
}
