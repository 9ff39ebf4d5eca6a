/*
 * Builds BasicRepo objects for Dagger, each one wired with a GeekTimeApiFactory. The provider is
 * stored when this factory is built and asked for a value on every get call, so each repo receives
 * whatever the provider returns at that moment. newInstance skips the provider for callers that
 * already hold the dependency.
 */
package org.melvotro.geekTimeKtx.framework.mvvm.data;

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
public final class BasicRepo_Factory implements Factory<BasicRepo> {
  private final Provider<GeekTimeApiFactory> geekTimeApiFactoryProvider;

  public BasicRepo_Factory(Provider<GeekTimeApiFactory> geekTimeApiFactoryProvider) {
    this.geekTimeApiFactoryProvider = geekTimeApiFactoryProvider;
  }

  // No scope metadata is set, so every call produces a distinct BasicRepo.
  @Override
  public BasicRepo get() {
    return newInstance(geekTimeApiFactoryProvider.get());
  }

  public static BasicRepo_Factory create(
      Provider<GeekTimeApiFactory> geekTimeApiFactoryProvider) {
    return new BasicRepo_Factory(geekTimeApiFactoryProvider);
  }

  public static BasicRepo newInstance(GeekTimeApiFactory geekTimeApiFactory) {
    return new BasicRepo(geekTimeApiFactory);
  }
}
