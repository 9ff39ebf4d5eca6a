/*
 * Supplies ColumnSearchContentViewModel instances. get() resolves a SearchRepo from its provider
 * at call time and hands it to newInstance, which is the single place the constructor is called.
 */
package org.melvotro.geekTimeKtx.project.search.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.search.data.SearchRepo;

/**
 * No scope is recorded, so every get() builds a fresh view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ColumnSearchContentViewModel_Factory implements Factory<ColumnSearchContentViewModel> {
  private final Provider<SearchRepo> searchRepoProvider;

  public ColumnSearchContentViewModel_Factory(Provider<SearchRepo> searchRepoProvider) {
    this.searchRepoProvider = searchRepoProvider;
  }

  @Override
  public ColumnSearchContentViewModel get() {
    // The repository is fetched on each call, not when the factory is built, so the provider's own
    // scoping decides whether instances share it.
    return newInstance(searchRepoProvider.get());
  }

  public static ColumnSearchContentViewModel_Factory create(
      Provider<SearchRepo> searchRepoProvider) {
    return new ColumnSearchContentViewModel_Factory(searchRepoProvider);
  }

  public static ColumnSearchContentViewModel newInstance(SearchRepo searchRepo) {
    return new ColumnSearchContentViewModel(searchRepo);
  }
}
