/*
 * Builds MiddleRepo objects for the dependency graph. get() takes a GeekTimeApiFactory from the
 * stored provider and passes it through newInstance() to the MiddleRepo constructor. create()
 * wires the factory, and newInstance() builds directly from an existing GeekTimeApiFactory.
 */
package org.melvotro.geekTimeKtx.project.middle.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory;

/**
 * The Singleton scope lets the component cache what get() returns. This factory itself builds a
 * new MiddleRepo on every call.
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
public final class MiddleRepo_Factory implements Factory<MiddleRepo> {
  private final Provider<GeekTimeApiFactory> apiFactoryProvider;

  public MiddleRepo_Factory(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public MiddleRepo get() {
    return newInstance(apiFactoryProvider.get());
  }

  public static MiddleRepo_Factory create(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    return new MiddleRepo_Factory(apiFactoryProvider);
  }

  public static MiddleRepo newInstance(GeekTimeApiFactory apiFactory) {
    return new MiddleRepo(apiFactory);
  }
}
