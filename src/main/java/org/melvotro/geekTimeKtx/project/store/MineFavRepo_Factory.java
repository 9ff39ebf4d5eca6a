/*
 * Creates MineFavRepo objects. Each get() resolves the GeekTimeApiFactory provider and passes the
 * result to newInstance, which can also be called directly with an api factory that is already
 * built.
 */
package org.melvotro.geekTimeKtx.project.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory;

/**
 * Singleton scope is only recorded as metadata. get() itself constructs a new repository on every
 * call, so reuse as a single instance depends on whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MineFavRepo_Factory implements Factory<MineFavRepo> {
  private final Provider<GeekTimeApiFactory> apiFactoryProvider;

  public MineFavRepo_Factory(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public MineFavRepo get() {
    return newInstance(apiFactoryProvider.get());
  }

  public static MineFavRepo_Factory create(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    return new MineFavRepo_Factory(apiFactoryProvider);
  }

  public static MineFavRepo newInstance(GeekTimeApiFactory apiFactory) {
    return new MineFavRepo(apiFactory);
  }
}
