/*
 * Produces MineFavTagListViewModel objects from a single StoreRepo dependency: get() resolves it
 * from repoProvider and newInstance passes it to the constructor. The empty scope metadata means
 * the binding is unscoped, so each call creates a new view model. The static create() and the
 * constructor only store the given provider.
 */
package org.melvotro.geekTimeKtx.project.store.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.store.data.StoreRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MineFavTagListViewModel_Factory implements Factory<MineFavTagListViewModel> {
  private final Provider<StoreRepo> repoProvider;

  public MineFavTagListViewModel_Factory(Provider<StoreRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MineFavTagListViewModel get() {
    // The repository is obtained at call time, so the factory can be built before any StoreRepo
    // exists.
    return newInstance(repoProvider.get());
  }

  public static MineFavTagListViewModel_Factory create(Provider<StoreRepo> repoProvider) {
    return new MineFavTagListViewModel_Factory(repoProvider);
  }

  public static MineFavTagListViewModel newInstance(StoreRepo repo) {
    return new MineFavTagListViewModel(repo);
  }
}
