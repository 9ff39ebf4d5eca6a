/*
 * Builds HasPlanForCourseFtViewModel instances for Dagger. get takes a PlanForCourseRepo from the
 * provider held since construction and passes it to newInstance, which calls the view model's
 * constructor. create wraps a provider in a new factory, and newInstance serves callers that
 * already have the repo.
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
public final class HasPlanForCourseFtViewModel_Factory implements Factory<HasPlanForCourseFtViewModel> {
  private final Provider<PlanForCourseRepo> planListRepoProvider;

  public HasPlanForCourseFtViewModel_Factory(Provider<PlanForCourseRepo> planListRepoProvider) {
    this.planListRepoProvider = planListRepoProvider;
  }

  @Override
  public HasPlanForCourseFtViewModel get() {
    // Each call does a fresh provider lookup and returns a new view model, never a cached one.
    return newInstance(planListRepoProvider.get());
  }

  public static HasPlanForCourseFtViewModel_Factory create(
      Provider<PlanForCourseRepo> planListRepoProvider) {
    return new HasPlanForCourseFtViewModel_Factory(planListRepoProvider);
  }

  public static HasPlanForCourseFtViewModel newInstance(PlanForCourseRepo planListRepo) {
    return new HasPlanForCourseFtViewModel(planListRepo);
  }
}
