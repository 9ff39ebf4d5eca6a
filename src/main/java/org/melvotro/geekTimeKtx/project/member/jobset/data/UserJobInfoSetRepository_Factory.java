/*
 * Builds UserJobInfoSetRepository around one remote data source taken from a provider, with get
 * delegating to the static newInstance wrapper.
 */
package org.melvotro.geekTimeKtx.project.member.jobset.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marked Singleton like its data source, so the component, not this class, keeps the one
 * repository; calling get directly would build a new one each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserJobInfoSetRepository_Factory implements Factory<UserJobInfoSetRepository> {
  private final Provider<UserJobInfoSetRemoteDataSource> remoteDataProvider;

  public UserJobInfoSetRepository_Factory(
      Provider<UserJobInfoSetRemoteDataSource> remoteDataProvider) {
    this.remoteDataProvider = remoteDataProvider;
  }

  @Override
  public UserJobInfoSetRepository get() {
    // The data source is requested on each call, so any sharing of it comes from that provider's
    // own scope.
    return newInstance(remoteDataProvider.get());
  }

  public static UserJobInfoSetRepository_Factory create(
      Provider<UserJobInfoSetRemoteDataSource> remoteDataProvider) {
    return new UserJobInfoSetRepository_Factory(remoteDataProvider);
  }

  public static UserJobInfoSetRepository newInstance(UserJobInfoSetRemoteDataSource remoteData) {
    return new UserJobInfoSetRepository(remoteData);
  }
}
