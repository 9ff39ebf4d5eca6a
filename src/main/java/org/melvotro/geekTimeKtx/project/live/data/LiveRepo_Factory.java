/*
 * Produces LiveRepo objects for Dagger, each built from a GeekTimeApiFactory that the held
 * provider returns when get runs. create wraps a provider in a new factory, and newInstance builds
 * directly once the API factory is already resolved.
 */
package org.melvotro.geekTimeKtx.project.live.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveRepo_Factory implements Factory<LiveRepo> {
  private final Provider<GeekTimeApiFactory> apiFactoryProvider;

  public LiveRepo_Factory(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public LiveRepo get() {
    // The scope metadata is empty, so the binding is unscoped and each call returns a fresh
    // LiveRepo.
    return newInstance(apiFactoryProvider.get());
  }

  public static LiveRepo_Factory create(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    return new LiveRepo_Factory(apiFactoryProvider);
  }

  public static LiveRepo newInstance(GeekTimeApiFactory apiFactory) {
    return new LiveRepo(apiFactory);
  }
}
