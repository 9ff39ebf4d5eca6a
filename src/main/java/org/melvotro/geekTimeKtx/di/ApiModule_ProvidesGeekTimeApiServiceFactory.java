/*
 * Builds the GeekTimeApiService binding from the held ApiModule, refusing null. Singleton scope is
 * recorded as metadata only: this class keeps no instance, so repeated get() calls each reach the
 * module method.
 */
package org.melvotro.geekTimeKtx.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.melvotro.geekTimeKtx.network.api.GeekTimeApiService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesGeekTimeApiServiceFactory implements Factory<GeekTimeApiService> {
  private final ApiModule module;

  public ApiModule_ProvidesGeekTimeApiServiceFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public GeekTimeApiService get() {
    return providesGeekTimeApiService(module);
  }

  public static ApiModule_ProvidesGeekTimeApiServiceFactory create(ApiModule module) {
    return new ApiModule_ProvidesGeekTimeApiServiceFactory(module);
  }

  public static GeekTimeApiService providesGeekTimeApiService(ApiModule instance) {
    // The static form lets callers obtain the service from any ApiModule without a factory, with
    // the same null check.
    return Preconditions.checkNotNull(instance.providesGeekTimeApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
