/*
 * Builds FollowRepo objects for Dagger: get takes a HordeApiFactory from the held provider and
 * passes it to newInstance, which calls the FollowRepo constructor. create wraps a provider in a
 * new factory, and newInstance can be called directly with an existing HordeApiFactory.
 */
package org.melvotro.geekTimeKtx.project.follow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.network.factory.HordeApiFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FollowRepo_Factory implements Factory<FollowRepo> {
  private final Provider<HordeApiFactory> hordeApiFactoryProvider;

  public FollowRepo_Factory(Provider<HordeApiFactory> hordeApiFactoryProvider) {
    this.hordeApiFactoryProvider = hordeApiFactoryProvider;
  }

  @Override
  public FollowRepo get() {
    // Nothing is cached here: each call asks the provider again and constructs a fresh FollowRepo.
    return newInstance(hordeApiFactoryProvider.get());
  }

  public static FollowRepo_Factory create(
      Provider<HordeApiFactory> hordeApiFactoryProvider) {
    return new FollowRepo_Factory(hordeApiFactoryProvider);
  }

  public static FollowRepo newInstance(HordeApiFactory hordeApiFactory) {
    return new FollowRepo(hordeApiFactory);
  }
}
