/*
 * Builds BasicViewModel instances for Dagger, each constructed with a BasicRepo. The repo provider
 * is captured once in the constructor and asked for a repo on every get call. newInstance takes a
 * ready repo directly, so it does not need a provider.
 */
package org.melvotro.geekTimeKtx.framework.mvvm.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.framework.mvvm.data.BasicRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BasicViewModel_Factory implements Factory<BasicViewModel> {
  private final Provider<BasicRepo> basicRepoProvider;

  public BasicViewModel_Factory(Provider<BasicRepo> basicRepoProvider) {
    this.basicRepoProvider = basicRepoProvider;
  }

  // The repo is fetched once per view model. Whether view models share a repo depends only on the
  // provider passed to the constructor.
  @Override
  public BasicViewModel get() {
    return newInstance(basicRepoProvider.get());
  }

  public static BasicViewModel_Factory create(Provider<BasicRepo> basicRepoProvider) {
    return new BasicViewModel_Factory(basicRepoProvider);
  }

  public static BasicViewModel newInstance(BasicRepo basicRepo) {
    return new BasicViewModel(basicRepo);
  }
}
