/*
 * Delivers a MemberApiService by asking the held ApiModule and rejecting null. Singleton is
 * recorded only in metadata: the factory keeps no instance, so each get() reaches the module
 * method again.
 */
package org.melvotro.geekTimeKtx.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.melvotro.geekTimeKtx.project.member.data.MemberApiService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesMemberApiServiceFactory implements Factory<MemberApiService> {
  private final ApiModule module;

  public ApiModule_ProvidesMemberApiServiceFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public MemberApiService get() {
    return providesMemberApiService(module);
  }

  public static ApiModule_ProvidesMemberApiServiceFactory create(ApiModule module) {
    return new ApiModule_ProvidesMemberApiServiceFactory(module);
  }

  public static MemberApiService providesMemberApiService(ApiModule instance) {
    // checkNotNull raises a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providesMemberApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
