/*
 * Factory that builds ThirdRebindRepo: get pulls an AccountApiFactory from the stored provider on
 * each call and hands it to newInstance, so every get returns a new repository.
 */
package org.melvotro.geekTimeKtx.project.login.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.network.factory.AccountApiFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThirdRebindRepo_Factory implements Factory<ThirdRebindRepo> {
  private final Provider<AccountApiFactory> apiFactoryProvider;

  public ThirdRebindRepo_Factory(Provider<AccountApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public ThirdRebindRepo get() {
    return newInstance(apiFactoryProvider.get());
  }

  public static ThirdRebindRepo_Factory create(Provider<AccountApiFactory> apiFactoryProvider) {
    return new ThirdRebindRepo_Factory(apiFactoryProvider);
  }

  /**
   * Calls the repository constructor directly, for callers that already hold an AccountApiFactory.
   */
  public static ThirdRebindRepo newInstance(AccountApiFactory apiFactory) {
    return new ThirdRebindRepo(apiFactory);
  }
}
