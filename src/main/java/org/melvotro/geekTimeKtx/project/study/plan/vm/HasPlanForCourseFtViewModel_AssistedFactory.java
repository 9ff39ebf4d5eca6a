/*
 * Creates HasPlanForCourseFtViewModel on request. The constructor keeps an injected
 * PlanForCourseRepo provider, and each create call takes a repository from it and hands that to
 * the view model; the SavedStateHandle argument is ignored.
 */
package org.melvotro.geekTimeKtx.project.study.plan.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.study.plan.data.PlanForCourseRepo;

/**
 * 用于ActivityRetainedComponent作用域的hilt的vmAssistedFactory模板
 */
@SuppressWarnings("unchecked")
public final class HasPlanForCourseFtViewModel_AssistedFactory implements ViewModelAssistedFactory<HasPlanForCourseFtViewModel> {
  /**
   * Kept as a provider so that no repository is obtained until create actually runs.
   */
  private final Provider<PlanForCourseRepo> planListRepo;

  @Inject
  public HasPlanForCourseFtViewModel_AssistedFactory(Provider<PlanForCourseRepo> planListRepo) {
    this.planListRepo = planListRepo;
  }

  @NonNull
  @Override
  public HasPlanForCourseFtViewModel create(@NonNull SavedStateHandle handle) {
    return new HasPlanForCourseFtViewModel(planListRepo.get());
  }
}
