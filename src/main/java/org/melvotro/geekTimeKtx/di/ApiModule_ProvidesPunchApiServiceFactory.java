/*
 * Supplies a PunchApiService by forwarding to the held ApiModule and failing on null. Singleton
 * appears only in metadata; get() keeps no instance, so each call reaches the module method.
 */
package org.melvotro.geekTimeKtx.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.melvotro.geekTimeKtx.project.punch.PunchApiService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesPunchApiServiceFactory implements Factory<PunchApiService> {
  private final ApiModule module;

  public ApiModule_ProvidesPunchApiServiceFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public PunchApiService get() {
    return providesPunchApiService(module);
  }

  public static ApiModule_ProvidesPunchApiServiceFactory create(ApiModule module) {
    return new ApiModule_ProvidesPunchApiServiceFactory(module);
  }

  public static PunchApiService providesPunchApiService(ApiModule instance) {
    // A null from the module becomes a NullPointerException with this message rather than an
    // injected null.
    return Preconditions.checkNotNull(instance.providesPunchApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
