/*
 * Builds InfoQRepo objects for Dagger: get takes an InfoQApiFactory from the held provider and
 * passes it to newInstance, which calls the InfoQRepo constructor. create wraps a provider in a
 * new factory.
 */
package org.melvotro.geekTimeKtx.project.infoq.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.network.factory.InfoQApiFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InfoQRepo_Factory implements Factory<InfoQRepo> {
  private final Provider<InfoQApiFactory> apiFactoryProvider;

  public InfoQRepo_Factory(Provider<InfoQApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public InfoQRepo get() {
    // No caching: every call asks the provider again and returns a new InfoQRepo.
    return newInstance(apiFactoryProvider.get());
  }

  public static InfoQRepo_Factory create(Provider<InfoQApiFactory> apiFactoryProvider) {
    return new InfoQRepo_Factory(apiFactoryProvider);
  }

  public static InfoQRepo newInstance(InfoQApiFactory apiFactory) {
    return new InfoQRepo(apiFactory);
  }
}
