/*
 * Builds MineFavMainViewModel objects: get() pulls a MineFavRepo from mineFavRepoProvider and
 * passes it to newInstance, which calls the constructor directly. The binding carries no scope, so
 * every get() call returns a fresh view model. The static create() method and the public
 * constructor both wrap the same provider without doing any other work.
 */
package org.melvotro.geekTimeKtx.project.store.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.store.MineFavRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MineFavMainViewModel_Factory implements Factory<MineFavMainViewModel> {
  private final Provider<MineFavRepo> mineFavRepoProvider;

  public MineFavMainViewModel_Factory(Provider<MineFavRepo> mineFavRepoProvider) {
    this.mineFavRepoProvider = mineFavRepoProvider;
  }

  @Override
  public MineFavMainViewModel get() {
    // The dependency is resolved lazily at each call instead of being captured once when the
    // factory is created.
    return newInstance(mineFavRepoProvider.get());
  }

  public static MineFavMainViewModel_Factory create(Provider<MineFavRepo> mineFavRepoProvider) {
    return new MineFavMainViewModel_Factory(mineFavRepoProvider);
  }

  public static MineFavMainViewModel newInstance(MineFavRepo mineFavRepo) {
    return new MineFavMainViewModel(mineFavRepo);
  }
}
