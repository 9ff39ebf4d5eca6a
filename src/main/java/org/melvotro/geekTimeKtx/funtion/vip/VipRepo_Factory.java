/*
 * Produces VipRepo objects from a provider of GeekTimeApiFactory: create() stores the provider,
 * and get() resolves it and delegates to newInstance(), which runs the constructor.
 */
package org.melvotro.geekTimeKtx.funtion.vip;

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
public final class VipRepo_Factory implements Factory<VipRepo> {
  private final Provider<GeekTimeApiFactory> apiFactoryProvider;

  public VipRepo_Factory(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public VipRepo get() {
    return newInstance(apiFactoryProvider.get());
  }

  public static VipRepo_Factory create(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    return new VipRepo_Factory(apiFactoryProvider);
  }

  // Static so that callers already holding a GeekTimeApiFactory can build a repo without a
  // provider; the argument is passed through with no null check here.
  public static VipRepo newInstance(GeekTimeApiFactory apiFactory) {
    return new VipRepo(apiFactory);
  }
}
