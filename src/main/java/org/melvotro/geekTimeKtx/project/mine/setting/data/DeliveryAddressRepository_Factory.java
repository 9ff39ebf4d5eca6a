/*
 * Supplies DeliveryAddressRepository objects by taking a remote data source from its provider and
 * handing it to the repository constructor. The provider is stored at construction and resolved
 * only inside get(), so building the factory creates no data source. Each get() call produces a
 * fresh repository, and the Singleton scope appears only as annotation metadata.
 */
package org.melvotro.geekTimeKtx.project.mine.setting.data;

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
public final class DeliveryAddressRepository_Factory implements Factory<DeliveryAddressRepository> {
  private final Provider<DeliveryAddressRemoteDataSource> remoteDataSourceProvider;

  public DeliveryAddressRepository_Factory(
      Provider<DeliveryAddressRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DeliveryAddressRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static DeliveryAddressRepository_Factory create(
      Provider<DeliveryAddressRemoteDataSource> remoteDataSourceProvider) {
    return new DeliveryAddressRepository_Factory(remoteDataSourceProvider);
  }

  public static DeliveryAddressRepository newInstance(
      DeliveryAddressRemoteDataSource remoteDataSource) {
    return new DeliveryAddressRepository(remoteDataSource);
  }
}
