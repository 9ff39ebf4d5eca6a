/*
 * Dagger factory that creates QrScanRepository around a QrScanRemoteDataSource. It is the step
 * between the data source and the ViewModel in this package's chain of factories.
 */
package org.melvotro.geekTimeKtx.funtion.scan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class QrScanRepository_Factory implements Factory<QrScanRepository> {
  private final Provider<QrScanRemoteDataSource> remoteDataSourceProvider;

  public QrScanRepository_Factory(Provider<QrScanRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public QrScanRepository get() {
    // The data source is resolved at each call, not when the factory is built, and each call
    // returns a new repository. Any Singleton caching happens in the component.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static QrScanRepository_Factory create(
      Provider<QrScanRemoteDataSource> remoteDataSourceProvider) {
    return new QrScanRepository_Factory(remoteDataSourceProvider);
  }

  public static QrScanRepository newInstance(QrScanRemoteDataSource remoteDataSource) {
    return new QrScanRepository(remoteDataSource);
  }
}
