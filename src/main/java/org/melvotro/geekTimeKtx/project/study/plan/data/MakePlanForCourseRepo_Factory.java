/*
 * Supplies MakePlanForCourseRepo instances by pulling a GeekTimeApiFactory from the held provider
 * and passing it to the repo's constructor.
 */
package org.melvotro.geekTimeKtx.project.study.plan.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory;

public final class MakePlanForCourseRepo_Factory implements Factory<MakePlanForCourseRepo> {
  private final Provider<GeekTimeApiFactory> provider;
  
  public MakePlanForCourseRepo_Factory(Provider<GeekTimeApiFactory> paramProvider) {
    this.provider = paramProvider;
  }
  
  public static MakePlanForCourseRepo_Factory create(Provider<GeekTimeApiFactory> paramProvider) {
    return new MakePlanForCourseRepo_Factory(paramProvider);
  }
  
  public static MakePlanForCourseRepo newInstance(GeekTimeApiFactory paramGeekTimeApiFactory) {
    return new MakePlanForCourseRepo(paramGeekTimeApiFactory);
  }
  
  @Override
  public MakePlanForCourseRepo get() {
    // Each call asks the provider again and builds a new repo, so two get calls never return the
    // same instance.
    return newInstance((GeekTimeApiFactory)this.provider.get());
  }
}
