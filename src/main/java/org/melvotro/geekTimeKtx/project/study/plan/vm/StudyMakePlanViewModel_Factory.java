/*
 * Builds StudyMakePlanViewModel instances for Dagger from three dependencies: a StudyPlanRepo, a
 * LearnPlantRepo and a BubbleRepo. get pulls one of each from the providers stored at construction
 * and passes them to newInstance, which calls the view model's constructor. create wraps three
 * providers in a new factory, and newInstance lets callers that already hold the repos skip the
 * providers.
 */
package org.melvotro.geekTimeKtx.project.study.plan.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.bubble.BubbleRepo;
import org.melvotro.geekTimeKtx.project.study.detail.data.LearnPlantRepo;
import org.melvotro.geekTimeKtx.project.study.plan.data.StudyPlanRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudyMakePlanViewModel_Factory implements Factory<StudyMakePlanViewModel> {
  // All three providers are read on each get, so sharing of repos between view models depends on
  // the providers' scoping.
  private final Provider<StudyPlanRepo> studyPlanRepoProvider;

  private final Provider<LearnPlantRepo> learnPlantRepoProvider;

  private final Provider<BubbleRepo> bubbleRepoProvider;

  public StudyMakePlanViewModel_Factory(Provider<StudyPlanRepo> studyPlanRepoProvider,
      Provider<LearnPlantRepo> learnPlantRepoProvider, Provider<BubbleRepo> bubbleRepoProvider) {
    this.studyPlanRepoProvider = studyPlanRepoProvider;
    this.learnPlantRepoProvider = learnPlantRepoProvider;
    this.bubbleRepoProvider = bubbleRepoProvider;
  }

  @Override
  public StudyMakePlanViewModel get() {
    // Arguments go to newInstance in the constructor's parameter order: study plan repo, learn
    // plant repo, bubble repo. Swapping providers of differing types would not compile, but
    // reordering the constructor means this call must change with it.
    return newInstance(studyPlanRepoProvider.get(), learnPlantRepoProvider.get(), bubbleRepoProvider.get());
  }

  public static StudyMakePlanViewModel_Factory create(
      Provider<StudyPlanRepo> studyPlanRepoProvider, Provider<LearnPlantRepo> learnPlantRepoProvider,
      Provider<BubbleRepo> bubbleRepoProvider) {
    return new StudyMakePlanViewModel_Factory(studyPlanRepoProvider, learnPlantRepoProvider, bubbleRepoProvider);
  }

  public static StudyMakePlanViewModel newInstance(StudyPlanRepo studyPlanRepo,
      LearnPlantRepo learnPlantRepo, BubbleRepo bubbleRepo) {
    return new StudyMakePlanViewModel(studyPlanRepo, learnPlantRepo, bubbleRepo);
  }
}
