/*
 * Dagger factory that creates VerifyRepo from an AccountApiFactory supplied by apiFactoryProvider.
 * The Singleton scope in @ScopeMetadata is applied by the component around this factory. get()
 * itself builds a new VerifyRepo each call.
 */
package org.melvotro.geekTimeKtx.funtion.verify;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.network.factory.AccountApiFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VerifyRepo_Factory implements Factory<VerifyRepo> {
  private final Provider<AccountApiFactory> apiFactoryProvider;

  public VerifyRepo_Factory(Provider<AccountApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public VerifyRepo get() {
    // The AccountApiFactory is looked up here, on demand, not when the factory is constructed.
    return newInstance(apiFactoryProvider.get());
  }

  public static VerifyRepo_Factory create(Provider<AccountApiFactory> apiFactoryProvider) {
    return new VerifyRepo_Factory(apiFactoryProvider);
  }

  public static VerifyRepo newInstance(AccountApiFactory apiFactory) {
    return new VerifyRepo(apiFactory);
  }
}
