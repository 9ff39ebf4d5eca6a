/*
 * Dagger factory that builds PlanForCourseRepo from a GeekTimeApiFactory supplied through a
 * Provider.
 */
package org.melvotro.geekTimeKtx.project.study.plan.data;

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
public final class PlanForCourseRepo_Factory implements Factory<PlanForCourseRepo> {
  // The provider is stored, not the API factory, so the lookup happens on each get; whether it
  // returns one shared instance depends on the binding's scope.
  private final Provider<GeekTimeApiFactory> apiFactoryProvider;

  public PlanForCourseRepo_Factory(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public PlanForCourseRepo get() {
    // Each call returns a new PlanForCourseRepo.
    return newInstance(apiFactoryProvider.get());
  }

  public static PlanForCourseRepo_Factory create(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    // Static creation path for wiring the factory from a provider.
    return new PlanForCourseRepo_Factory(apiFactoryProvider);
  }

  public static PlanForCourseRepo newInstance(GeekTimeApiFactory apiFactory) {
    // Creates the repo from an API factory the caller already holds, without the provider.
    return new PlanForCourseRepo(apiFactory);
  }
}
