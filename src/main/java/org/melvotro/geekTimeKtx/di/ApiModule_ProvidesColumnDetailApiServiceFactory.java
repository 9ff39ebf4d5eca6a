/*
 * Produces the ColumnApiService binding by calling the ApiModule method named for column detail
 * and rejecting null. The Singleton scope lives only in metadata; get() holds no cached value and
 * invokes the module every time.
 */
package org.melvotro.geekTimeKtx.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.melvotro.geekTimeKtx.project.column.ColumnApiService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesColumnDetailApiServiceFactory implements Factory<ColumnApiService> {
  private final ApiModule module;

  public ApiModule_ProvidesColumnDetailApiServiceFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public ColumnApiService get() {
    return providesColumnDetailApiService(module);
  }

  public static ApiModule_ProvidesColumnDetailApiServiceFactory create(ApiModule module) {
    return new ApiModule_ProvidesColumnDetailApiServiceFactory(module);
  }

  public static ColumnApiService providesColumnDetailApiService(ApiModule instance) {
    // If the module returns null, Preconditions throws a NullPointerException with this text
    // rather than letting null into the graph.
    return Preconditions.checkNotNull(instance.providesColumnDetailApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
