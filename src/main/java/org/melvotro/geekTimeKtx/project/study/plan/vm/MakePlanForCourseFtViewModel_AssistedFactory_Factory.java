/*
 * Supplies MakePlanForCourseFtViewModel_AssistedFactory instances, each wrapping the held repo
 * provider.
 */
package org.melvotro.geekTimeKtx.project.study.plan.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.study.plan.data.MakePlanForCourseRepo;

public final class MakePlanForCourseFtViewModel_AssistedFactory_Factory implements Factory<MakePlanForCourseFtViewModel_AssistedFactory> {
  private final Provider<MakePlanForCourseRepo> provider;
  
  public MakePlanForCourseFtViewModel_AssistedFactory_Factory(Provider<MakePlanForCourseRepo> paramProvider) {
    this.provider = paramProvider;
  }
  
  public static MakePlanForCourseFtViewModel_AssistedFactory_Factory create(Provider<MakePlanForCourseRepo> paramProvider) {
    return new MakePlanForCourseFtViewModel_AssistedFactory_Factory(paramProvider);
  }
  
  public static MakePlanForCourseFtViewModel_AssistedFactory newInstance(Provider<MakePlanForCourseRepo> paramProvider) {
    return new MakePlanForCourseFtViewModel_AssistedFactory(paramProvider);
  }
  
  @Override
  public MakePlanForCourseFtViewModel_AssistedFactory get() {
    // Passes the provider itself rather than a resolved repo, so no repo is built until the
    // assisted factory's create runs; each get returns a new assisted factory.
    return newInstance(this.provider);
  }
}
