/*
 * Supplies CandyRepo instances that combine a GeekTimeApiFactory with a CandyDataSource. The
 * constructor stores one provider for each. get() resolves both and hands them to newInstance,
 * which passes them in the same order to the CandyRepo constructor.
 */
package org.melvotro.geekTimeKtx.project.candy.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CandyRepo_Factory implements Factory<CandyRepo> {
  private final Provider<GeekTimeApiFactory> apiFactoryProvider;

  private final Provider<CandyDataSource> candyDataSourceProvider;

  public CandyRepo_Factory(Provider<GeekTimeApiFactory> apiFactoryProvider,
      Provider<CandyDataSource> candyDataSourceProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.candyDataSourceProvider = candyDataSourceProvider;
  }

  @Override
  public CandyRepo get() {
    // The API factory is resolved before the data source. Both providers are queried again on
    // every call, so the factory itself keeps no instance.
    return newInstance(apiFactoryProvider.get(), candyDataSourceProvider.get());
  }

  public static CandyRepo_Factory create(Provider<GeekTimeApiFactory> apiFactoryProvider,
      Provider<CandyDataSource> candyDataSourceProvider) {
    return new CandyRepo_Factory(apiFactoryProvider, candyDataSourceProvider);
  }

  public static CandyRepo newInstance(GeekTimeApiFactory apiFactory,
      CandyDataSource candyDataSource) {
    return new CandyRepo(apiFactory, candyDataSource);
  }
}
