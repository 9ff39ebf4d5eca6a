/*
 * Produces MineCourseRepository from a MineCourseRemoteDataSource. get() asks the stored provider
 * for a data source and passes it through newInstance() to the repository constructor. Together
 * with the data source factory, this builds the chain service, data source, repository.
 */
package org.melvotro.geekTimeKtx.project.mine.course;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope metadata lets the component cache one repository, even though get() constructs a
 * new one each time.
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
public final class MineCourseRepository_Factory implements Factory<MineCourseRepository> {
  // A provider is held instead of a data source, so the data source is resolved only when get()
  // runs.
  private final Provider<MineCourseRemoteDataSource> remoteDataSourceProvider;

  public MineCourseRepository_Factory(
      Provider<MineCourseRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public MineCourseRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static MineCourseRepository_Factory create(
      Provider<MineCourseRemoteDataSource> remoteDataSourceProvider) {
    return new MineCourseRepository_Factory(remoteDataSourceProvider);
  }

  public static MineCourseRepository newInstance(MineCourseRemoteDataSource remoteDataSource) {
    return new MineCourseRepository(remoteDataSource);
  }
}
