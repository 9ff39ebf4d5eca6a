/*
 * Yields a LiveListApiService by forwarding to ApiModule and rejecting a null return. The
 * Singleton marker is metadata alone; get() caches nothing, so each call runs the module method
 * again.
 */
package org.melvotro.geekTimeKtx.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.melvotro.geekTimeKtx.project.lives.data.LiveListApiService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesLiveListApiServiceFactory implements Factory<LiveListApiService> {
  private final ApiModule module;

  public ApiModule_ProvidesLiveListApiServiceFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public LiveListApiService get() {
    // Delegates to the static helper so both entry points share one null check.
    return providesLiveListApiService(module);
  }

  public static ApiModule_ProvidesLiveListApiServiceFactory create(ApiModule module) {
    return new ApiModule_ProvidesLiveListApiServiceFactory(module);
  }

  public static LiveListApiService providesLiveListApiService(ApiModule instance) {
    return Preconditions.checkNotNull(instance.providesLiveListApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
