/*
 * Provides the LiveReplayDetailApiService binding by calling the matching ApiModule method and
 * failing on null. The module reference is fixed at construction, and the Singleton scope is only
 * metadata, so each get() calls the module without keeping a result.
 */
package org.melvotro.geekTimeKtx.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.melvotro.geekTimeKtx.project.live.data.replay.LiveReplayDetailApiService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesLiveReplayDetailApiServiceFactory implements Factory<LiveReplayDetailApiService> {
  private final ApiModule module;

  public ApiModule_ProvidesLiveReplayDetailApiServiceFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public LiveReplayDetailApiService get() {
    return providesLiveReplayDetailApiService(module);
  }

  public static ApiModule_ProvidesLiveReplayDetailApiServiceFactory create(ApiModule module) {
    return new ApiModule_ProvidesLiveReplayDetailApiServiceFactory(module);
  }

  public static LiveReplayDetailApiService providesLiveReplayDetailApiService(ApiModule instance) {
    // A null from the module ends in a NullPointerException with this message instead of an
    // injected null.
    return Preconditions.checkNotNull(instance.providesLiveReplayDetailApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
