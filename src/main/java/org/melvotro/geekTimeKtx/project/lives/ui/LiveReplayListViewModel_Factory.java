/*
 * Builds LiveReplayListViewModel objects that depend on a LiveListRepository. get() reads the held
 * provider and passes the result to newInstance, which calls the constructor. Nothing is cached
 * here, so each get() returns a new view model.
 */
package org.melvotro.geekTimeKtx.project.lives.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.lives.data.LiveListRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveReplayListViewModel_Factory implements Factory<LiveReplayListViewModel> {
  // This provider is read once per get() call. Whether the view models share a repository depends
  // on what this provider returns.
  private final Provider<LiveListRepository> repositoryProvider;

  public LiveReplayListViewModel_Factory(Provider<LiveListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveReplayListViewModel get() {
    // This method delegates to newInstance so that the direct-construction path and the provider
    // path build the object the same way.
    return newInstance(repositoryProvider.get());
  }

  public static LiveReplayListViewModel_Factory create(
      Provider<LiveListRepository> repositoryProvider) {
    return new LiveReplayListViewModel_Factory(repositoryProvider);
  }

  public static LiveReplayListViewModel newInstance(LiveListRepository repository) {
    return new LiveReplayListViewModel(repository);
  }
}
