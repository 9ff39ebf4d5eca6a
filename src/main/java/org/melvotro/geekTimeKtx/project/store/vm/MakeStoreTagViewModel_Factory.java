/*
 * Creates MakeStoreTagViewModel objects: get() takes a StoreRepo from the stored provider and
 * hands it to newInstance, which runs the constructor. The empty scope metadata marks the binding
 * as unscoped, so each get() yields a separate view model. create() and the public constructor
 * build the same factory.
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
public final class MakeStoreTagViewModel_Factory implements Factory<MakeStoreTagViewModel> {
  private final Provider<StoreRepo> storeRepoProvider;

  public MakeStoreTagViewModel_Factory(Provider<StoreRepo> storeRepoProvider) {
    this.storeRepoProvider = storeRepoProvider;
  }

  @Override
  public MakeStoreTagViewModel get() {
    // The repository is fetched here rather than when the factory is built, so building the
    // factory does not need StoreRepo to be ready yet.
    return newInstance(storeRepoProvider.get());
  }

  public static MakeStoreTagViewModel_Factory create(Provider<StoreRepo> storeRepoProvider) {
    return new MakeStoreTagViewModel_Factory(storeRepoProvider);
  }

  public static MakeStoreTagViewModel newInstance(StoreRepo storeRepo) {
    return new MakeStoreTagViewModel(storeRepo);
  }
}
