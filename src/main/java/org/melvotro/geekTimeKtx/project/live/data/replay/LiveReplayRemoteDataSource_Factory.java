/*
 * Builds LiveReplayRemoteDataSource objects for Dagger, passing a LiveReplayDetailApiService taken
 * from the stored provider into the constructor. The Singleton scope metadata records how the
 * binding is scoped, but nothing here caches. Each get call constructs a fresh data source, so one
 * instance exists only if the caller keeps it.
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
public final class LiveReplayRemoteDataSource_Factory implements Factory<LiveReplayRemoteDataSource> {
  private final Provider<LiveReplayDetailApiService> apiServiceProvider;

  public LiveReplayRemoteDataSource_Factory(Provider<LiveReplayDetailApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LiveReplayRemoteDataSource get() {
    // The service is looked up on each call, so the provider decides whether the same service
    // object comes back.
    return newInstance(apiServiceProvider.get());
  }

  public static LiveReplayRemoteDataSource_Factory create(
      Provider<LiveReplayDetailApiService> apiServiceProvider) {
    return new LiveReplayRemoteDataSource_Factory(apiServiceProvider);
  }

  public static LiveReplayRemoteDataSource newInstance(LiveReplayDetailApiService apiService) {
    return new LiveReplayRemoteDataSource(apiService);
  }
}
