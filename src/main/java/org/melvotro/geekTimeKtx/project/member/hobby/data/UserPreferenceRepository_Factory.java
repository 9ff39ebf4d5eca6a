/*
 * Builds UserPreferenceRepository from a provider of UserPreferenceDataSource, the type
 * UserPreferenceDataSource_Factory makes: get() pulls the data source and newInstance hands it to
 * the repository constructor.
 */
package org.melvotro.geekTimeKtx.project.member.hobby.data;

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
public final class UserPreferenceRepository_Factory implements Factory<UserPreferenceRepository> {
  private final Provider<UserPreferenceDataSource> remoteDataProvider;

  public UserPreferenceRepository_Factory(
      Provider<UserPreferenceDataSource> remoteDataProvider) {
    this.remoteDataProvider = remoteDataProvider;
  }

  @Override
  public UserPreferenceRepository get() {
    // Each call reads the provider again and returns a new repository; nothing is cached here.
    return newInstance(remoteDataProvider.get());
  }

  public static UserPreferenceRepository_Factory create(
      Provider<UserPreferenceDataSource> remoteDataProvider) {
    return new UserPreferenceRepository_Factory(remoteDataProvider);
  }

  public static UserPreferenceRepository newInstance(UserPreferenceDataSource remoteData) {
    return new UserPreferenceRepository(remoteData);
  }
}
