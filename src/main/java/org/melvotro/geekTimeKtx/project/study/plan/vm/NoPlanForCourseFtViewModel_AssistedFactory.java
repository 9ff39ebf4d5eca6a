/*
 * Creates NoPlanForCourseFtViewModel on request. An injected PlanForCourseRepo provider is stored,
 * and each create call resolves it and passes the repository to the view model, leaving the
 * SavedStateHandle unused.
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
public final class NoPlanForCourseFtViewModel_AssistedFactory implements ViewModelAssistedFactory<NoPlanForCourseFtViewModel> {
  /**
   * Kept as a provider so that the repository is fetched only inside create.
   */
  private final Provider<PlanForCourseRepo> planListRepo;

  @Inject
  public NoPlanForCourseFtViewModel_AssistedFactory(Provider<PlanForCourseRepo> planListRepo) {
    this.planListRepo = planListRepo;
  }

  @NonNull
  @Override
  public NoPlanForCourseFtViewModel create(@NonNull SavedStateHandle handle) {
    return new NoPlanForCourseFtViewModel(planListRepo.get());
  }
}
