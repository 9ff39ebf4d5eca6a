/*
 * Builds MineCourseViewModel from a MineCourseRepository and a SavedStateHandle, each taken from
 * its provider when get() runs. create() stores both providers, and newInstance() calls the
 * constructor directly with objects the caller already has.
 */
package org.melvotro.geekTimeKtx.project.mine.course;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so every get() produces a new view model; the view model owner decides how long one
 * lives.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MineCourseViewModel_Factory implements Factory<MineCourseViewModel> {
  private final Provider<MineCourseRepository> repositoryProvider;

  // The SavedStateHandle comes through a provider, so get() uses whatever handle that provider
  // returns at the moment a view model is built.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MineCourseViewModel_Factory(Provider<MineCourseRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MineCourseViewModel get() {
    // The repository is fetched before the saved-state handle, and both are requested again on
    // every call.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static MineCourseViewModel_Factory create(Provider<MineCourseRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MineCourseViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  public static MineCourseViewModel newInstance(MineCourseRepository repository,
      SavedStateHandle savedStateHandle) {
    return new MineCourseViewModel(repository, savedStateHandle);
  }
}
