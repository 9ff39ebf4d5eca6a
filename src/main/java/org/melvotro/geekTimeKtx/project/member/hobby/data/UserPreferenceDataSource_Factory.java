/*
 * Produces UserPreferenceDataSource objects from an AccountApiService provider: get() fetches the
 * service and newInstance passes it to the constructor. create() builds the factory, while
 * newInstance serves callers that already hold a service.
 */
package org.melvotro.geekTimeKtx.project.member.hobby.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.network.api.AccountApiService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserPreferenceDataSource_Factory implements Factory<UserPreferenceDataSource> {
  private final Provider<AccountApiService> accountApiServiceProvider;

  public UserPreferenceDataSource_Factory(
      Provider<AccountApiService> accountApiServiceProvider) {
    this.accountApiServiceProvider = accountApiServiceProvider;
  }

  @Override
  public UserPreferenceDataSource get() {
    // The provider is read on every call and a new data source is made each time; the Singleton
    // metadata on the class does not make this method cache.
    return newInstance(accountApiServiceProvider.get());
  }

  public static UserPreferenceDataSource_Factory create(
      Provider<AccountApiService> accountApiServiceProvider) {
    return new UserPreferenceDataSource_Factory(accountApiServiceProvider);
  }

  public static UserPreferenceDataSource newInstance(AccountApiService accountApiService) {
    return new UserPreferenceDataSource(accountApiService);
  }
}
