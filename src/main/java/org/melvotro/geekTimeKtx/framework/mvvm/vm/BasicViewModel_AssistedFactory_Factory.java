/*
 * Supplies BasicViewModel_AssistedFactory objects to Dagger. It keeps the BasicRepo provider it
 * was given and passes that same provider, not a resolved repo, into each new factory.
 */
package org.melvotro.geekTimeKtx.framework.mvvm.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.framework.mvvm.data.BasicRepo;

public final class BasicViewModel_AssistedFactory_Factory implements Factory<BasicViewModel_AssistedFactory> {
  private final Provider<BasicRepo> basicRepoProvider;

  public BasicViewModel_AssistedFactory_Factory(Provider<BasicRepo> basicRepoProvider) {
    this.basicRepoProvider = basicRepoProvider;
  }

  @Override
  public BasicViewModel_AssistedFactory get() {
    // Each get builds a new factory and caches nothing, unlike the no-argument factories here,
    // which share one Factory through a holder.
    return newInstance(basicRepoProvider);
  }

  public static BasicViewModel_AssistedFactory_Factory create(Provider<BasicRepo> basicRepoProvider) {
    return new BasicViewModel_AssistedFactory_Factory(basicRepoProvider);
  }

  public static BasicViewModel_AssistedFactory newInstance(Provider<BasicRepo> basicRepo) {
    return new BasicViewModel_AssistedFactory(basicRepo);
  }
}
