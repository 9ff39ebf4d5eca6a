/*
 * Builds LiveListRepository objects. get() obtains a LiveListRemoteDataSource from the held
 * provider and passes it to newInstance, which wraps it in a new repository.
 */
package org.melvotro.geekTimeKtx.project.lives.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveListRepository_Factory implements Factory<LiveListRepository> {
  // This provider may itself be a LiveListRemoteDataSource_Factory or a cached wrapper around one.
  // Which one it is determines whether repositories share a data source.
  private final Provider<LiveListRemoteDataSource> remoteDataSourceProvider;

  public LiveListRepository_Factory(
      Provider<LiveListRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public LiveListRepository get() {
    // This method does not cache, so every call builds a fresh repository around whatever the
    // provider returns.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static LiveListRepository_Factory create(
      Provider<LiveListRemoteDataSource> remoteDataSourceProvider) {
    return new LiveListRepository_Factory(remoteDataSourceProvider);
  }

  public static LiveListRepository newInstance(LiveListRemoteDataSource remoteDataSource) {
    return new LiveListRepository(remoteDataSource);
  }
}
