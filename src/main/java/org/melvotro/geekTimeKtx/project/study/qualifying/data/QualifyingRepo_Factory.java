/*
 * Builds QualifyingRepo objects for Dagger: create wraps a provider of GeekTimeApiFactory, and get
 * resolves one from it and passes it to newInstance, which calls the repo constructor.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.data;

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
    "rawtypes"
})
public final class QualifyingRepo_Factory implements Factory<QualifyingRepo> {
  private final Provider<GeekTimeApiFactory> apiFactoryProvider;

  public QualifyingRepo_Factory(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public QualifyingRepo get() {
    // The provider is asked on every call and nothing is cached here, so each get returns a new
    // QualifyingRepo unless the binding is scoped elsewhere.
    return newInstance(apiFactoryProvider.get());
  }

  public static QualifyingRepo_Factory create(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    return new QualifyingRepo_Factory(apiFactoryProvider);
  }

  public static QualifyingRepo newInstance(GeekTimeApiFactory apiFactory) {
    return new QualifyingRepo(apiFactory);
  }
}
