/*
 * Builds UseJobInfoSetViewModel from a job-info repository and a SavedStateHandle. Each get call
 * pulls both from their providers and passes them to newInstance. No scope is declared, so every
 * call yields a new view model; create wraps a pair of providers in a new factory.
 */
package org.melvotro.geekTimeKtx.project.member.jobset.ui.vm;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.member.jobset.data.UserJobInfoSetRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseJobInfoSetViewModel_Factory implements Factory<UseJobInfoSetViewModel> {
  private final Provider<UserJobInfoSetRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public UseJobInfoSetViewModel_Factory(Provider<UserJobInfoSetRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UseJobInfoSetViewModel get() {
    // Dependencies are fetched in constructor order, repository first and saved-state handle
    // second, so a change to the constructor must keep this call and newInstance in step.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static UseJobInfoSetViewModel_Factory create(
      Provider<UserJobInfoSetRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UseJobInfoSetViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  public static UseJobInfoSetViewModel newInstance(UserJobInfoSetRepository repository,
      SavedStateHandle savedStateHandle) {
    return new UseJobInfoSetViewModel(repository, savedStateHandle);
  }
}
