/*
 * Builds PlantRateRepo: get() fetches a GeekTimeApiFactory from the provider and passes it to
 * newInstance, which calls the repo's constructor.
 */
package org.melvotro.geekTimeKtx.project.study.detail.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory;

/**
 * Empty scope metadata marks the binding as unscoped, unlike LearnPlantRepo_Factory, so each
 * request yields a new PlantRateRepo.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlantRateRepo_Factory implements Factory<PlantRateRepo> {
  private final Provider<GeekTimeApiFactory> apiFactoryProvider;

  public PlantRateRepo_Factory(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public PlantRateRepo get() {
    return newInstance(apiFactoryProvider.get());
  }

  public static PlantRateRepo_Factory create(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    return new PlantRateRepo_Factory(apiFactoryProvider);
  }

  public static PlantRateRepo newInstance(GeekTimeApiFactory apiFactory) {
    return new PlantRateRepo(apiFactory);
  }
}
