/*
 * Builds DeliveryAddressRemoteDataSource objects for Dagger from two API service providers. The
 * constructor only stores the providers. get() resolves both and passes the results to
 * newInstance, which calls the data source constructor. create() is the static way to obtain a
 * factory, and newInstance builds the object directly from services already in hand. The factory
 * keeps no instance, so each get() yields a new data source; the Singleton scope appears only in
 * the annotation metadata.
 */
package org.melvotro.geekTimeKtx.project.mine.setting.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.network.api.AccountApiService;
import org.melvotro.geekTimeKtx.network.api.LoadJsonApiService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryAddressRemoteDataSource_Factory implements Factory<DeliveryAddressRemoteDataSource> {
  private final Provider<AccountApiService> accountApiServiceProvider;

  private final Provider<LoadJsonApiService> loadJsonApiServiceProvider;

  public DeliveryAddressRemoteDataSource_Factory(
      Provider<AccountApiService> accountApiServiceProvider,
      Provider<LoadJsonApiService> loadJsonApiServiceProvider) {
    this.accountApiServiceProvider = accountApiServiceProvider;
    this.loadJsonApiServiceProvider = loadJsonApiServiceProvider;
  }

  @Override
  public DeliveryAddressRemoteDataSource get() {
    // Both providers are read on every call in argument order, the account service first and then
    // the JSON-loading service; an exception from either stops construction.
    return newInstance(accountApiServiceProvider.get(), loadJsonApiServiceProvider.get());
  }

  public static DeliveryAddressRemoteDataSource_Factory create(
      Provider<AccountApiService> accountApiServiceProvider,
      Provider<LoadJsonApiService> loadJsonApiServiceProvider) {
    return new DeliveryAddressRemoteDataSource_Factory(accountApiServiceProvider, loadJsonApiServiceProvider);
  }

  public static DeliveryAddressRemoteDataSource newInstance(AccountApiService accountApiService,
      LoadJsonApiService loadJsonApiService) {
    return new DeliveryAddressRemoteDataSource(accountApiService, loadJsonApiService);
  }
}
