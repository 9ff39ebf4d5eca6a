/*
 * Supplies an AccountApiService by asking the held ApiModule for it and refusing a null result.
 * The Singleton scope appears only as metadata here: get() stores no instance, so every call
 * reaches the module again.
 */
package org.melvotro.geekTimeKtx.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.melvotro.geekTimeKtx.network.api.AccountApiService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesAccountApiServiceFactory implements Factory<AccountApiService> {
  private final ApiModule module;

  public ApiModule_ProvidesAccountApiServiceFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public AccountApiService get() {
    return providesAccountApiService(module);
  }

  public static ApiModule_ProvidesAccountApiServiceFactory create(ApiModule module) {
    return new ApiModule_ProvidesAccountApiServiceFactory(module);
  }

  public static AccountApiService providesAccountApiService(ApiModule instance) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so no consumer is ever handed null.
    return Preconditions.checkNotNull(instance.providesAccountApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
