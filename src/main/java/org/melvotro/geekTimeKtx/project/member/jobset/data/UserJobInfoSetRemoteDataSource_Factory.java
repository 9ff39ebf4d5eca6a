/*
 * Creates UserJobInfoSetRemoteDataSource from an account API service and a GeekTime API service
 * obtained through providers. get fetches both services and hands them to newInstance, which runs
 * the data source constructor, while create wraps a pair of providers in a new factory.
 */
package org.melvotro.geekTimeKtx.project.member.jobset.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.network.api.AccountApiService;
import org.melvotro.geekTimeKtx.network.api.GeekTimeApiService;

/**
 * The Singleton scope tells Dagger to cache one data source in its component; get itself does no
 * caching and builds a new data source on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserJobInfoSetRemoteDataSource_Factory implements Factory<UserJobInfoSetRemoteDataSource> {
  private final Provider<AccountApiService> accountApiServiceProvider;

  private final Provider<GeekTimeApiService> geekTimeApiServiceProvider;

  public UserJobInfoSetRemoteDataSource_Factory(
      Provider<AccountApiService> accountApiServiceProvider,
      Provider<GeekTimeApiService> geekTimeApiServiceProvider) {
    this.accountApiServiceProvider = accountApiServiceProvider;
    this.geekTimeApiServiceProvider = geekTimeApiServiceProvider;
  }

  @Override
  public UserJobInfoSetRemoteDataSource get() {
    // Services are fetched in constructor order, account service first and GeekTime service
    // second, on every call.
    return newInstance(accountApiServiceProvider.get(), geekTimeApiServiceProvider.get());
  }

  public static UserJobInfoSetRemoteDataSource_Factory create(
      Provider<AccountApiService> accountApiServiceProvider,
      Provider<GeekTimeApiService> geekTimeApiServiceProvider) {
    return new UserJobInfoSetRemoteDataSource_Factory(accountApiServiceProvider, geekTimeApiServiceProvider);
  }

  public static UserJobInfoSetRemoteDataSource newInstance(AccountApiService accountApiService,
      GeekTimeApiService geekTimeApiService) {
    return new UserJobInfoSetRemoteDataSource(accountApiService, geekTimeApiService);
  }
}
