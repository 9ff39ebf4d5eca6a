/*
 * Supplies ArticleDetailRepo instances to the dependency graph. get() pulls a GeekTimeApiFactory
 * from the held provider and passes it to newInstance, which calls the constructor. create() only
 * wraps a provider, so the dependency is resolved at each get() call and not when the factory is
 * built.
 */
package org.melvotro.geekTimeKtx.project.articles;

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
public final class ArticleDetailRepo_Factory implements Factory<ArticleDetailRepo> {
  private final Provider<GeekTimeApiFactory> apiFactoryProvider;

  public ArticleDetailRepo_Factory(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public ArticleDetailRepo get() {
    // Builds a new repo on every call, because the factory keeps no cached instance.
    return newInstance(apiFactoryProvider.get());
  }

  public static ArticleDetailRepo_Factory create(
      Provider<GeekTimeApiFactory> apiFactoryProvider) {
    return new ArticleDetailRepo_Factory(apiFactoryProvider);
  }

  public static ArticleDetailRepo newInstance(GeekTimeApiFactory apiFactory) {
    return new ArticleDetailRepo(apiFactory);
  }
}
