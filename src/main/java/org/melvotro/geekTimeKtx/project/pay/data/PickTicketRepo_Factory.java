/*
 * Dagger factory that builds a PickTicketRepo from a GeekTimeApiFactory. Its scope metadata names
 * javax.inject.Singleton, but get() itself calls newInstance on every call and makes a new repo
 * each time. create() wraps a provider, and newInstance takes the API factory directly.
 */
package org.melvotro.geekTimeKtx.project.pay.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PickTicketRepo_Factory implements Factory<PickTicketRepo> {
  private final Provider<GeekTimeApiFactory> apiFactoryProvider;

  public PickTicketRepo_Factory(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public PickTicketRepo get() {
    return newInstance(apiFactoryProvider.get());
  }

  public static PickTicketRepo_Factory create(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    return new PickTicketRepo_Factory(apiFactoryProvider);
  }

  public static PickTicketRepo newInstance(GeekTimeApiFactory apiFactory) {
    return new PickTicketRepo(apiFactory);
  }
}
