/*
 * Exposes a LoadJsonApiService obtained from the held ApiModule, with null rejected. Scope appears
 * as Singleton metadata only; since no field stores the service, every get() calls the module
 * anew.
 */
package org.melvotro.geekTimeKtx.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.melvotro.geekTimeKtx.network.api.LoadJsonApiService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesLoadJsonApiServiceFactory implements Factory<LoadJsonApiService> {
  private final ApiModule module;

  public ApiModule_ProvidesLoadJsonApiServiceFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public LoadJsonApiService get() {
    // Reuses the static helper so the null check is not duplicated.
    return providesLoadJsonApiService(module);
  }

  public static ApiModule_ProvidesLoadJsonApiServiceFactory create(ApiModule module) {
    return new ApiModule_ProvidesLoadJsonApiServiceFactory(module);
  }

  public static LoadJsonApiService providesLoadJsonApiService(ApiModule instance) {
    return Preconditions.checkNotNull(instance.providesLoadJsonApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
