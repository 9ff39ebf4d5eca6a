/*
 * Produces MineFavContentViewModel objects by resolving a MineFavRepo from the held provider
 * inside get() and passing it through newInstance to the constructor. The scope metadata is empty,
 * so the binding is unscoped and each get() call constructs a new view model. Whether the
 * repository itself is shared depends on how its provider is bound.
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
public final class MineFavContentViewModel_Factory implements Factory<MineFavContentViewModel> {
  private final Provider<MineFavRepo> mineFavRepoProvider;

  public MineFavContentViewModel_Factory(Provider<MineFavRepo> mineFavRepoProvider) {
    this.mineFavRepoProvider = mineFavRepoProvider;
  }

  @Override
  public MineFavContentViewModel get() {
    // The repository is resolved on each call, so repeated get() calls may receive the same or
    // different repositories, depending on the provider.
    return newInstance(mineFavRepoProvider.get());
  }

  public static MineFavContentViewModel_Factory create(Provider<MineFavRepo> mineFavRepoProvider) {
    return new MineFavContentViewModel_Factory(mineFavRepoProvider);
  }

  public static MineFavContentViewModel newInstance(MineFavRepo mineFavRepo) {
    return new MineFavContentViewModel(mineFavRepo);
  }
}
