/*
 * Creates MineFavTagDetailViewModel objects, which need two repositories. get() resolves a
 * MineFavRepo and then a StoreRepo from the two held providers and passes both to newInstance,
 * which calls the constructor in that argument order. The binding is unscoped, so each get() gives
 * a new view model. Whether the repositories behind it are shared is decided by the providers
 * passed to create() or to the constructor.
 */
package org.melvotro.geekTimeKtx.project.store.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.store.MineFavRepo;
import org.melvotro.geekTimeKtx.project.store.data.StoreRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MineFavTagDetailViewModel_Factory implements Factory<MineFavTagDetailViewModel> {
  private final Provider<MineFavRepo> mineFavRepoProvider;

  private final Provider<StoreRepo> storeRepoProvider;

  public MineFavTagDetailViewModel_Factory(Provider<MineFavRepo> mineFavRepoProvider,
      Provider<StoreRepo> storeRepoProvider) {
    this.mineFavRepoProvider = mineFavRepoProvider;
    this.storeRepoProvider = storeRepoProvider;
  }

  @Override
  public MineFavTagDetailViewModel get() {
    // Java evaluates arguments from left to right, so mineFavRepoProvider is always asked before
    // storeRepoProvider; this matters only if resolving one has side effects on the other.
    return newInstance(mineFavRepoProvider.get(), storeRepoProvider.get());
  }

  public static MineFavTagDetailViewModel_Factory create(
      Provider<MineFavRepo> mineFavRepoProvider, Provider<StoreRepo> storeRepoProvider) {
    return new MineFavTagDetailViewModel_Factory(mineFavRepoProvider, storeRepoProvider);
  }

  // The parameter order must match the constructor: MineFavRepo first, then StoreRepo.
  public static MineFavTagDetailViewModel newInstance(MineFavRepo mineFavRepo, StoreRepo storeRepo) {
    return new MineFavTagDetailViewModel(mineFavRepo, storeRepo);
  }
}
