/*
 * Supplies SearchMainViewModel instances built from a SearchRepo and a SavedStateHandle. get()
 * resolves both providers and forwards them to newInstance, which is the one place the constructor
 * is called. create() gives the same wiring as the public constructor.
 */
package org.melvotro.geekTimeKtx.project.search.vm;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.search.data.SearchRepo;

/**
 * Unscoped, so no instance is cached here.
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
public final class SearchMainViewModel_Factory implements Factory<SearchMainViewModel> {
  private final Provider<SearchRepo> searchRepoProvider;

  // The handle is resolved on each get() call, so each view model receives whatever this provider
  // returns at that moment, not a handle captured when the factory was built.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SearchMainViewModel_Factory(Provider<SearchRepo> searchRepoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.searchRepoProvider = searchRepoProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SearchMainViewModel get() {
    return newInstance(searchRepoProvider.get(), savedStateHandleProvider.get());
  }

  public static SearchMainViewModel_Factory create(Provider<SearchRepo> searchRepoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SearchMainViewModel_Factory(searchRepoProvider, savedStateHandleProvider);
  }

  public static SearchMainViewModel newInstance(SearchRepo searchRepo,
      SavedStateHandle savedStateHandle) {
    return new SearchMainViewModel(searchRepo, savedStateHandle);
  }
}
