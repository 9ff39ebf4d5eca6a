/*
 * Creates PunchRemoteDataSource objects from a provider of PunchApiService. get pulls an api
 * service from that provider and passes it through newInstance to the constructor, and create
 * wraps a given provider in a new factory. The Singleton scope metadata records the scope for the
 * component to apply, but this factory itself builds a new source on every get.
 */
package org.melvotro.geekTimeKtx.project.punch;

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
public final class PunchRemoteDataSource_Factory implements Factory<PunchRemoteDataSource> {
  private final Provider<PunchApiService> apiServiceProvider;

  public PunchRemoteDataSource_Factory(Provider<PunchApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PunchRemoteDataSource get() {
    return newInstance(apiServiceProvider.get());
  }

  public static PunchRemoteDataSource_Factory create(
      Provider<PunchApiService> apiServiceProvider) {
    return new PunchRemoteDataSource_Factory(apiServiceProvider);
  }

  public static PunchRemoteDataSource newInstance(PunchApiService apiService) {
    return new PunchRemoteDataSource(apiService);
  }
}
