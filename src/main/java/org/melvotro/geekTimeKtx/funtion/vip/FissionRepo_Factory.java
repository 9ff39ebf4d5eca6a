/*
 * Builds FissionRepo objects for the Dagger graph from a provider of GeekTimePROMOApiFactory.
 * create() wraps the provider once, and each get() pulls a dependency from it and passes it to
 * newInstance(), which calls the constructor directly.
 */
package org.melvotro.geekTimeKtx.funtion.vip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.network.factory.GeekTimePROMOApiFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FissionRepo_Factory implements Factory<FissionRepo> {
  // Queried on every get() call, so whether separate repos share one API factory depends entirely
  // on what this provider returns.
  private final Provider<GeekTimePROMOApiFactory> apiFactoryProvider;

  public FissionRepo_Factory(Provider<GeekTimePROMOApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public FissionRepo get() {
    return newInstance(apiFactoryProvider.get());
  }

  public static FissionRepo_Factory create(
      Provider<GeekTimePROMOApiFactory> apiFactoryProvider) {
    return new FissionRepo_Factory(apiFactoryProvider);
  }

  public static FissionRepo newInstance(GeekTimePROMOApiFactory apiFactory) {
    return new FissionRepo(apiFactory);
  }
}
