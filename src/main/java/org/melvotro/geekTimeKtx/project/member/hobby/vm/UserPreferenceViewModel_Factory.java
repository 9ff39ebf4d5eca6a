/*
 * Builds UserPreferenceViewModel instances for Dagger. The constructor stores two providers, and
 * each get call pulls a repository and an API factory from them and passes both to newInstance,
 * which calls the view model constructor. The static create and newInstance methods let the
 * component wire the factory, or build a view model directly from ready dependencies.
 */
package org.melvotro.geekTimeKtx.project.member.hobby.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory;
import org.melvotro.geekTimeKtx.project.member.hobby.data.UserPreferenceRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserPreferenceViewModel_Factory implements Factory<UserPreferenceViewModel> {
  private final Provider<UserPreferenceRepository> repositoryProvider;

  private final Provider<GeekTimeApiFactory> apiFactoryProvider;

  public UserPreferenceViewModel_Factory(Provider<UserPreferenceRepository> repositoryProvider,
      Provider<GeekTimeApiFactory> apiFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public UserPreferenceViewModel get() {
    // No scope is declared, so every call yields a new view model; whether the repository and API
    // factory are shared depends only on their own providers.
    return newInstance(repositoryProvider.get(), apiFactoryProvider.get());
  }

  public static UserPreferenceViewModel_Factory create(
      Provider<UserPreferenceRepository> repositoryProvider,
      Provider<GeekTimeApiFactory> apiFactoryProvider) {
    return new UserPreferenceViewModel_Factory(repositoryProvider, apiFactoryProvider);
  }

  /**
   * Argument order mirrors the view model constructor, repository first and API factory second.
   */
  public static UserPreferenceViewModel newInstance(UserPreferenceRepository repository,
      GeekTimeApiFactory apiFactory) {
    return new UserPreferenceViewModel(repository, apiFactory);
  }
}
