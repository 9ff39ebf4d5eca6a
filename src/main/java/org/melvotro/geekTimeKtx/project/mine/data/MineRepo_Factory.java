/*
 * Supplies MineRepo instances to Dagger: get() asks the held provider for an AccountApiFactory and
 * hands it to the MineRepo constructor through newInstance(). create() wraps a provider in a new
 * factory, and newInstance() builds a MineRepo straight from an AccountApiFactory the caller
 * already holds.
 */
package org.melvotro.geekTimeKtx.project.mine.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.network.factory.AccountApiFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MineRepo_Factory implements Factory<MineRepo> {
  private final Provider<AccountApiFactory> apiFactoryProvider;

  public MineRepo_Factory(Provider<AccountApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public MineRepo get() {
    // A new MineRepo is built on every call, so the singleton scope recorded above holds only if
    // whoever owns this factory caches its result.
    return newInstance(apiFactoryProvider.get());
  }

  public static MineRepo_Factory create(Provider<AccountApiFactory> apiFactoryProvider) {
    return new MineRepo_Factory(apiFactoryProvider);
  }

  public static MineRepo newInstance(AccountApiFactory apiFactory) {
    return new MineRepo(apiFactory);
  }
}
