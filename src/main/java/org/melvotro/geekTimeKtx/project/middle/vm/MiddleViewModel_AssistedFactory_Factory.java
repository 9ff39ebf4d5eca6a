/*
 * Dagger factory that produces MiddleViewModel_AssistedFactory objects, holding the MiddleRepo
 * provider and handing that same provider, not a resolved repo, to every instance it makes.
 */
package org.melvotro.geekTimeKtx.project.middle.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.middle.data.MiddleRepo;

public final class MiddleViewModel_AssistedFactory_Factory implements Factory<MiddleViewModel_AssistedFactory> {
  private final Provider<MiddleRepo> middleRepoProvider;

  public MiddleViewModel_AssistedFactory_Factory(Provider<MiddleRepo> middleRepo) {
    middleRepoProvider = middleRepo;
  }

  @Override
  public MiddleViewModel_AssistedFactory get() {
    // Each get call builds a new instance; nothing is cached here.
    return newInstance(middleRepoProvider);
  }

  /**
   * Same as calling the public constructor.
   */
  public static MiddleViewModel_AssistedFactory_Factory create(Provider<MiddleRepo> middleRepo) {
    return new MiddleViewModel_AssistedFactory_Factory(middleRepo);
  }

  public static MiddleViewModel_AssistedFactory newInstance(Provider<MiddleRepo> middleRepo) {
    return new MiddleViewModel_AssistedFactory(middleRepo);
  }
}
