/*
 * Builds LiveReplayDetailRepository objects for Dagger from a LiveReplayRemoteDataSource obtained
 * through the stored provider. The scope metadata marks the binding as javax.inject.Singleton, but
 * this factory keeps no instance itself. A single shared repository exists only if whoever calls
 * get caches the result.
 */
package org.melvotro.geekTimeKtx.project.live.data.replay;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveReplayDetailRepository_Factory implements Factory<LiveReplayDetailRepository> {
  private final Provider<LiveReplayRemoteDataSource> remoteDataSourceProvider;

  public LiveReplayDetailRepository_Factory(Provider<LiveReplayRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public LiveReplayDetailRepository get() {
    // Returns a new repository on each call. The data source is looked up at that moment, so
    // whether it is shared depends on its provider.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static LiveReplayDetailRepository_Factory create(
      Provider<LiveReplayRemoteDataSource> remoteDataSourceProvider) {
    return new LiveReplayDetailRepository_Factory(remoteDataSourceProvider);
  }

  public static LiveReplayDetailRepository newInstance(LiveReplayRemoteDataSource remoteDataSource) {
    return new LiveReplayDetailRepository(remoteDataSource);
  }
}
