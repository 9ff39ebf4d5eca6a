/*
 * Builds LiveListRemoteDataSource objects for the dependency graph. get() asks the held provider
 * for a LiveListApiService and hands it to newInstance, which calls the constructor.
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
public final class LiveListRemoteDataSource_Factory implements Factory<LiveListRemoteDataSource> {
  // The provider is read lazily, once per get() call, and is never read at construction time.
  private final Provider<LiveListApiService> apiServiceProvider;

  public LiveListRemoteDataSource_Factory(Provider<LiveListApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LiveListRemoteDataSource get() {
    // No caching happens here, so each call returns a new data source. Any sharing implied by the
    // Singleton scope metadata must come from whatever holds this factory.
    return newInstance(apiServiceProvider.get());
  }

  public static LiveListRemoteDataSource_Factory create(
      Provider<LiveListApiService> apiServiceProvider) {
    return new LiveListRemoteDataSource_Factory(apiServiceProvider);
  }

  public static LiveListRemoteDataSource newInstance(LiveListApiService apiService) {
    return new LiveListRemoteDataSource(apiService);
  }
}
