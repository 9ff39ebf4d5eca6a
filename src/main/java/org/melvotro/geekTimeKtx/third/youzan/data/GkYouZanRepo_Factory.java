/*
 * Builds GkYouZanRepo objects for Dagger: create wraps a provider of AccountApiFactory, and get
 * resolves an AccountApiFactory and hands it to newInstance, which calls the repo constructor.
 */
package org.melvotro.geekTimeKtx.third.youzan.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.network.factory.AccountApiFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GkYouZanRepo_Factory implements Factory<GkYouZanRepo> {
  private final Provider<AccountApiFactory> accountApiFactoryProvider;

  public GkYouZanRepo_Factory(Provider<AccountApiFactory> accountApiFactoryProvider) {
    this.accountApiFactoryProvider = accountApiFactoryProvider;
  }

  @Override
  public GkYouZanRepo get() {
    // The provider is consulted on every call and no repo is kept, so each get returns a new
    // GkYouZanRepo unless the binding is scoped elsewhere.
    return newInstance(accountApiFactoryProvider.get());
  }

  public static GkYouZanRepo_Factory create(
      Provider<AccountApiFactory> accountApiFactoryProvider) {
    return new GkYouZanRepo_Factory(accountApiFactoryProvider);
  }

  // Static, so a caller holding an AccountApiFactory can build the repo without a provider.
  public static GkYouZanRepo newInstance(AccountApiFactory accountApiFactory) {
    return new GkYouZanRepo(accountApiFactory);
  }
}
