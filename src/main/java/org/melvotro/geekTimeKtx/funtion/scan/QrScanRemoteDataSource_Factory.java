/*
 * Dagger factory that creates QrScanRemoteDataSource from a QrScanApiService. get() asks the
 * provider for the service and passes it to newInstance, so it builds a new object each time. The
 * Singleton scope named in @ScopeMetadata is applied by the component that wraps this factory, not
 * here. create() and newInstance() let callers build the factory or the object directly.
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
public final class QrScanRemoteDataSource_Factory implements Factory<QrScanRemoteDataSource> {
  private final Provider<QrScanApiService> qrScanApiServiceProvider;

  public QrScanRemoteDataSource_Factory(Provider<QrScanApiService> qrScanApiServiceProvider) {
    this.qrScanApiServiceProvider = qrScanApiServiceProvider;
  }

  @Override
  public QrScanRemoteDataSource get() {
    return newInstance(qrScanApiServiceProvider.get());
  }

  public static QrScanRemoteDataSource_Factory create(
      Provider<QrScanApiService> qrScanApiServiceProvider) {
    return new QrScanRemoteDataSource_Factory(qrScanApiServiceProvider);
  }

  public static QrScanRemoteDataSource newInstance(QrScanApiService qrScanApiService) {
    return new QrScanRemoteDataSource(qrScanApiService);
  }
}
