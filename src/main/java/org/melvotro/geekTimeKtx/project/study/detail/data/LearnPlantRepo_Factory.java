/*
 * Builds LearnPlantRepo from a GeekTimeApiFactory: get() resolves the API factory from the
 * provider and passes it to newInstance, which calls the constructor.
 */
package org.melvotro.geekTimeKtx.project.study.detail.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory;

/**
 * Marks the binding as Singleton-scoped; get() itself builds a new repo on every call, so any
 * caching of one instance is left to the component that wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LearnPlantRepo_Factory implements Factory<LearnPlantRepo> {
  private final Provider<GeekTimeApiFactory> apiFactoryProvider;

  public LearnPlantRepo_Factory(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public LearnPlantRepo get() {
    return newInstance(apiFactoryProvider.get());
  }

  public static LearnPlantRepo_Factory create(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    return new LearnPlantRepo_Factory(apiFactoryProvider);
  }

  public static LearnPlantRepo newInstance(GeekTimeApiFactory apiFactory) {
    return new LearnPlantRepo(apiFactory);
  }
}
