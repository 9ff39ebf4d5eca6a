/*
 * Builds FoundInfoQViewModel objects: get takes an InfoQRepo from the held provider and passes it
 * to newInstance, which calls the view model constructor. create wraps a provider in a new
 * factory.
 */
package org.melvotro.geekTimeKtx.project.infoq.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.infoq.data.InfoQRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FoundInfoQViewModel_Factory implements Factory<FoundInfoQViewModel> {
  private final Provider<InfoQRepo> infoQRepoProvider;

  public FoundInfoQViewModel_Factory(Provider<InfoQRepo> infoQRepoProvider) {
    this.infoQRepoProvider = infoQRepoProvider;
  }

  @Override
  public FoundInfoQViewModel get() {
    // A fresh view model is built on each call; the InfoQRepo passed in is whatever the provider
    // returns, shared or new.
    return newInstance(infoQRepoProvider.get());
  }

  public static FoundInfoQViewModel_Factory create(Provider<InfoQRepo> infoQRepoProvider) {
    return new FoundInfoQViewModel_Factory(infoQRepoProvider);
  }

  public static FoundInfoQViewModel newInstance(InfoQRepo infoQRepo) {
    return new FoundInfoQViewModel(infoQRepo);
  }
}
