/*
 * Builds MakePlanForCourseFtViewModel instances, each from a repo taken from the injected
 * provider.
 */
package org.melvotro.geekTimeKtx.project.study.plan.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.study.plan.data.MakePlanForCourseRepo;

public final class MakePlanForCourseFtViewModel_AssistedFactory implements ViewModelAssistedFactory<MakePlanForCourseFtViewModel> {
  private final Provider<MakePlanForCourseRepo> repoProvider;
  
  @Inject
  public MakePlanForCourseFtViewModel_AssistedFactory(Provider<MakePlanForCourseRepo> paramProvider) {
    this.repoProvider = paramProvider;
  }
  
  @Override
  @NonNull
  public MakePlanForCourseFtViewModel create(SavedStateHandle paramSavedStateHandle) {
    // The SavedStateHandle is ignored; the repo is fetched from the provider on every create call,
    // not once at construction.
    return new MakePlanForCourseFtViewModel(this.repoProvider.get());
  }
}
