/*
 * Obtains the MineCourseApiService from ApiModule and refuses a null result. The Singleton scope
 * is metadata only; nothing here is cached, so repeated get() calls each invoke the module, and
 * the module reference never changes after construction.
 */
package org.melvotro.geekTimeKtx.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.melvotro.geekTimeKtx.project.mine.course.MineCourseApiService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesMineCourseApiServiceFactory implements Factory<MineCourseApiService> {
  private final ApiModule module;

  public ApiModule_ProvidesMineCourseApiServiceFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public MineCourseApiService get() {
    return providesMineCourseApiService(module);
  }

  public static ApiModule_ProvidesMineCourseApiServiceFactory create(ApiModule module) {
    return new ApiModule_ProvidesMineCourseApiServiceFactory(module);
  }

  public static MineCourseApiService providesMineCourseApiService(ApiModule instance) {
    // Static form lets a caller pass any ApiModule directly while keeping the null check.
    return Preconditions.checkNotNull(instance.providesMineCourseApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
