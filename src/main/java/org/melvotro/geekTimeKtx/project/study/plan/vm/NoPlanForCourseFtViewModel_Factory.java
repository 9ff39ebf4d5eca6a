/*
 * Builds NoPlanForCourseFtViewModel instances for Dagger. get pulls a PlanForCourseRepo from the
 * stored provider and hands it to newInstance, which calls the view model's constructor. create
 * wraps a provider in a new factory, and newInstance is for callers that already hold a repo.
 */
package org.melvotro.geekTimeKtx.project.study.plan.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.study.plan.data.PlanForCourseRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoPlanForCourseFtViewModel_Factory implements Factory<NoPlanForCourseFtViewModel> {
  private final Provider<PlanForCourseRepo> planListRepoProvider;

  public NoPlanForCourseFtViewModel_Factory(Provider<PlanForCourseRepo> planListRepoProvider) {
    this.planListRepoProvider = planListRepoProvider;
  }

  @Override
  public NoPlanForCourseFtViewModel get() {
    // The provider is asked again on every call, and a new view model is returned each time.
    return newInstance(planListRepoProvider.get());
  }

  public static NoPlanForCourseFtViewModel_Factory create(
      Provider<PlanForCourseRepo> planListRepoProvider) {
    return new NoPlanForCourseFtViewModel_Factory(planListRepoProvider);
  }

  public static NoPlanForCourseFtViewModel newInstance(PlanForCourseRepo planListRepo) {
    return new NoPlanForCourseFtViewModel(planListRepo);
  }
}
