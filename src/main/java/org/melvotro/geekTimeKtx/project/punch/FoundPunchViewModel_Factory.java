/*
 * Builds FoundPunchViewModel objects for Dagger. The factory holds a provider of PunchRepository,
 * and each get asks that provider for a repository and passes it through newInstance to the view
 * model's constructor. The scope metadata is empty, and get always calls the constructor, so every
 * get returns a new view model.
 */
package org.melvotro.geekTimeKtx.project.punch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoundPunchViewModel_Factory implements Factory<FoundPunchViewModel> {
  private final Provider<PunchRepository> repositoryProvider;

  public FoundPunchViewModel_Factory(Provider<PunchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FoundPunchViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FoundPunchViewModel_Factory create(
      Provider<PunchRepository> repositoryProvider) {
    return new FoundPunchViewModel_Factory(repositoryProvider);
  }

  // Lets callers build the view model straight from a repository they already hold, without going
  // through a provider.
  public static FoundPunchViewModel newInstance(PunchRepository repository) {
    return new FoundPunchViewModel(repository);
  }
}
