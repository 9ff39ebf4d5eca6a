/*
 * Dagger factory for HasPlanForCourseFtViewModel_AssistedFactory. The static create method wraps a
 * PlanForCourseRepo provider, and each get call builds an assisted factory through newInstance,
 * passing the provider itself rather than a resolved repository, so repository lookup stays
 * deferred until a view model is made.
 */
package org.melvotro.geekTimeKtx.project.study.plan.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.study.plan.data.PlanForCourseRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HasPlanForCourseFtViewModel_AssistedFactory_Factory implements Factory<HasPlanForCourseFtViewModel_AssistedFactory> {
  private final Provider<PlanForCourseRepo> planListRepoProvider;

  public HasPlanForCourseFtViewModel_AssistedFactory_Factory(
      Provider<PlanForCourseRepo> planListRepoProvider) {
    this.planListRepoProvider = planListRepoProvider;
  }

  @Override
  public HasPlanForCourseFtViewModel_AssistedFactory get() {
    // Nothing is cached here, so every get call returns a new assisted factory instance.
    return newInstance(planListRepoProvider);
  }

  public static HasPlanForCourseFtViewModel_AssistedFactory_Factory create(
      Provider<PlanForCourseRepo> planListRepoProvider) {
    return new HasPlanForCourseFtViewModel_AssistedFactory_Factory(planListRepoProvider);
  }

  // Builds the assisted factory straight from a provider, for callers that have no Factory
  // instance.
  public static HasPlanForCourseFtViewModel_AssistedFactory newInstance(
      Provider<PlanForCourseRepo> planListRepoProvider) {
    return new HasPlanForCourseFtViewModel_AssistedFactory(planListRepoProvider);
  }
}
