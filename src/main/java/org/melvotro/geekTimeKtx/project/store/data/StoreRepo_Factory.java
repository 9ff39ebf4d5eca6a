/*
 * Builds StoreRepo objects for Dagger: get() asks the held provider for a GeekTimeApiFactory and
 * passes it to newInstance, which calls the StoreRepo constructor. The singleton scope is only
 * recorded as metadata here and is applied outside this class, so get() itself builds a new
 * StoreRepo on every call.
 */
package org.melvotro.geekTimeKtx.project.store.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreRepo_Factory implements Factory<StoreRepo> {
  private final Provider<GeekTimeApiFactory> apiFactoryProvider;

  public StoreRepo_Factory(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public StoreRepo get() {
    // The API factory is looked up on each call, not in the constructor, so whatever the provider
    // returns at that moment is used.
    return newInstance(apiFactoryProvider.get());
  }

  public static StoreRepo_Factory create(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    return new StoreRepo_Factory(apiFactoryProvider);
  }

  public static StoreRepo newInstance(GeekTimeApiFactory apiFactory) {
    return new StoreRepo(apiFactory);
  }
}
