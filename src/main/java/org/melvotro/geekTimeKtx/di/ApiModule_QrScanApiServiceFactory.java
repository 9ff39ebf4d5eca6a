/*
 * Provides a QrScanApiService from the ApiModule method of the same name, rejecting null. The
 * Singleton scope is metadata only; get() caches nothing.
 */
package org.melvotro.geekTimeKtx.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.melvotro.geekTimeKtx.funtion.scan.QrScanApiService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_QrScanApiServiceFactory implements Factory<QrScanApiService> {
  private final ApiModule module;

  public ApiModule_QrScanApiServiceFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public QrScanApiService get() {
    // The static helper's name matches its return type; Java keeps method and type names in
    // separate namespaces, so this is a method call.
    return QrScanApiService(module);
  }

  public static QrScanApiService QrScanApiService(ApiModule instance) {
    return Preconditions.checkNotNull(instance.QrScanApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_QrScanApiServiceFactory create(ApiModule module) {
    return new ApiModule_QrScanApiServiceFactory(module);
  }
}
