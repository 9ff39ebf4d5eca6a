/*
 * Hands out an ArticleApiService by delegating to ApiModule and failing fast if that yields null.
 * Although the metadata names the Singleton scope, this factory keeps nothing between calls, and
 * each get() asks the module anew.
 */
package org.melvotro.geekTimeKtx.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.melvotro.geekTimeKtx.funtion.audio.helper.ArticleApiService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesArticleApiServiceFactory implements Factory<ArticleApiService> {
  private final ApiModule module;

  public ApiModule_ProvidesArticleApiServiceFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public ArticleApiService get() {
    // Goes through the static helper so the null check applies to instance and static callers
    // alike.
    return providesArticleApiService(module);
  }

  public static ApiModule_ProvidesArticleApiServiceFactory create(ApiModule module) {
    return new ApiModule_ProvidesArticleApiServiceFactory(module);
  }

  public static ArticleApiService providesArticleApiService(ApiModule instance) {
    return Preconditions.checkNotNull(instance.providesArticleApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
