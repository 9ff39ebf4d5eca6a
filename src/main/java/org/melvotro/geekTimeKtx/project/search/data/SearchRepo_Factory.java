/*
 * Builds SearchRepo instances for Dagger: get() pulls a GeekTimeApiFactory from the held provider
 * and passes it to newInstance, which is the one place the SearchRepo constructor is called.
 */
package org.melvotro.geekTimeKtx.project.search.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory;

/**
 * The Singleton scope here is only recorded as metadata. This factory itself makes a new
 * SearchRepo on each get(), so reuse as a single instance depends on whatever holds this factory.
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
public final class SearchRepo_Factory implements Factory<SearchRepo> {
  private final Provider<GeekTimeApiFactory> apiFactoryProvider;

  public SearchRepo_Factory(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public SearchRepo get() {
    return newInstance(apiFactoryProvider.get());
  }

  public static SearchRepo_Factory create(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    return new SearchRepo_Factory(apiFactoryProvider);
  }

  public static SearchRepo newInstance(GeekTimeApiFactory apiFactory) {
    return new SearchRepo(apiFactory);
  }
}
