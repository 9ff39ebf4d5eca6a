/*
 * Dagger factory for NoPlanForCourseFtViewModel_AssistedFactory. The static create method captures
 * a PlanForCourseRepo provider; get then delegates to newInstance, which builds the assisted
 * factory around that same provider, so no repository is resolved at this stage.
 */
package org.melvotro.geekTimeKtx.project.study.plan.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.study.plan.data.PlanForCourseRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoPlanForCourseFtViewModel_AssistedFactory_Factory implements Factory<NoPlanForCourseFtViewModel_AssistedFactory> {
  private final Provider<PlanForCourseRepo> planListRepoProvider;

  public NoPlanForCourseFtViewModel_AssistedFactory_Factory(
      Provider<PlanForCourseRepo> planListRepoProvider) {
    this.planListRepoProvider = planListRepoProvider;
  }

  @Override
  public NoPlanForCourseFtViewModel_AssistedFactory get() {
    // No caching happens here: each call yields a separate assisted factory instance.
    return newInstance(planListRepoProvider);
  }

  public static NoPlanForCourseFtViewModel_AssistedFactory_Factory create(
      Provider<PlanForCourseRepo> planListRepoProvider) {
    return new NoPlanForCourseFtViewModel_AssistedFactory_Factory(planListRepoProvider);
  }

  // Lets callers build the assisted factory from a provider directly, without going through a
  // Factory object.
  public static NoPlanForCourseFtViewModel_AssistedFactory newInstance(
      Provider<PlanForCourseRepo> planListRepoProvider) {
    return new NoPlanForCourseFtViewModel_AssistedFactory(planListRepoProvider);
  }
}
