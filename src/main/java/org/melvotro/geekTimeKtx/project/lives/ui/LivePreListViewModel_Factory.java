/*
 * Builds LivePreListViewModel objects from a LiveListRepository and a CommonRepo. get() asks each
 * held provider for a value and passes both to newInstance, which calls the constructor. The
 * factory carries no scope metadata and keeps no cache, so every get() yields a new view model.
 * Whether the two repositories are shared between view models depends only on the providers
 * supplied to create() or the constructor.
 */
package org.melvotro.geekTimeKtx.project.lives.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.commonrepo.CommonRepo;
import org.melvotro.geekTimeKtx.project.lives.data.LiveListRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LivePreListViewModel_Factory implements Factory<LivePreListViewModel> {
  // Provides the LiveListRepository passed as the first constructor argument.
  private final Provider<LiveListRepository> repositoryProvider;

  // Provides the CommonRepo passed as the second constructor argument.
  private final Provider<CommonRepo> commonRepoProvider;

  public LivePreListViewModel_Factory(Provider<LiveListRepository> repositoryProvider,
      Provider<CommonRepo> commonRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commonRepoProvider = commonRepoProvider;
  }

  @Override
  public LivePreListViewModel get() {
    // The repository provider is read before the CommonRepo provider. The argument order must
    // match the LivePreListViewModel constructor's parameter order.
    return newInstance(repositoryProvider.get(), commonRepoProvider.get());
  }

  public static LivePreListViewModel_Factory create(
      Provider<LiveListRepository> repositoryProvider,
      Provider<CommonRepo> commonRepoProvider) {
    return new LivePreListViewModel_Factory(repositoryProvider, commonRepoProvider);
  }

  public static LivePreListViewModel newInstance(LiveListRepository repository,
      CommonRepo commonRepo) {
    return new LivePreListViewModel(repository, commonRepo);
  }
}
