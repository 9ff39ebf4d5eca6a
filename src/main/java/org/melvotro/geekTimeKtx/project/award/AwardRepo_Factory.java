/*
 * Supplies AwardRepo instances backed by a GeekTimeApiFactory. The constructor stores the
 * provider, and get() asks it for the API factory and forwards that to newInstance, which invokes
 * the AwardRepo constructor.
 */
package org.melvotro.geekTimeKtx.project.award;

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
public final class AwardRepo_Factory implements Factory<AwardRepo> {
  private final Provider<GeekTimeApiFactory> apiFactoryProvider;

  public AwardRepo_Factory(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public AwardRepo get() {
    // The provider is queried on each call, so the provider's own scoping decides whether repos
    // share one API factory.
    return newInstance(apiFactoryProvider.get());
  }

  public static AwardRepo_Factory create(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    return new AwardRepo_Factory(apiFactoryProvider);
  }

  public static AwardRepo newInstance(GeekTimeApiFactory apiFactory) {
    return new AwardRepo(apiFactory);
  }
}
