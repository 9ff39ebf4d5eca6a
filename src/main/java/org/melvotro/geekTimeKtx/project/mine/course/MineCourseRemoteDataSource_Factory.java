/*
 * Makes MineCourseRemoteDataSource objects. get() pulls a MineCourseApiService from the stored
 * provider and hands it to newInstance(), which calls the constructor. create() wires the factory
 * from a provider, and newInstance() builds directly from an existing service.
 */
package org.melvotro.geekTimeKtx.project.mine.course;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope lets the component keep one data source; this factory itself builds a new
 * one on each get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MineCourseRemoteDataSource_Factory implements Factory<MineCourseRemoteDataSource> {
  private final Provider<MineCourseApiService> apiServiceProvider;

  public MineCourseRemoteDataSource_Factory(Provider<MineCourseApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MineCourseRemoteDataSource get() {
    // The provider is queried on every call, so whether the service instance is shared depends on
    // its own binding.
    return newInstance(apiServiceProvider.get());
  }

  public static MineCourseRemoteDataSource_Factory create(
      Provider<MineCourseApiService> apiServiceProvider) {
    return new MineCourseRemoteDataSource_Factory(apiServiceProvider);
  }

  public static MineCourseRemoteDataSource newInstance(MineCourseApiService apiService) {
    return new MineCourseRemoteDataSource(apiService);
  }
}
