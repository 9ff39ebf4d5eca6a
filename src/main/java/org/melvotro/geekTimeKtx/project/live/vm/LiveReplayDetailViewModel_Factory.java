/*
 * Constructs LiveReplayDetailViewModel objects for Dagger, supplying a LiveReplayDetailRepository
 * fetched from the held provider when get runs. Across these factories the chain runs from API
 * service to remote data source, then to repository, then to this view model. Each link is built
 * by its own factory. create wraps a provider, and newInstance is the direct constructor path.
 */
package org.melvotro.geekTimeKtx.project.live.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.live.data.replay.LiveReplayDetailRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveReplayDetailViewModel_Factory implements Factory<LiveReplayDetailViewModel> {
  private final Provider<LiveReplayDetailRepository> repositoryProvider;

  public LiveReplayDetailViewModel_Factory(
      Provider<LiveReplayDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveReplayDetailViewModel get() {
    // The binding is unscoped, so each call makes a new view model. The repository it receives may
    // be shared if its provider caches it.
    return newInstance(repositoryProvider.get());
  }

  public static LiveReplayDetailViewModel_Factory create(
      Provider<LiveReplayDetailRepository> repositoryProvider) {
    return new LiveReplayDetailViewModel_Factory(repositoryProvider);
  }

  public static LiveReplayDetailViewModel newInstance(
      LiveReplayDetailRepository repository) {
    return new LiveReplayDetailViewModel(repository);
  }
}
