/*
 * Creates CandyResultViewModel objects for injection by pairing a CandyRepo provider with the view
 * model's constructor. The constructor and create() only store the provider, and no repository is
 * fetched until get() runs.
 */
package org.melvotro.geekTimeKtx.project.candy.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.candy.data.CandyRepo;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CandyResultViewModel_Factory implements Factory<CandyResultViewModel> {
  private final Provider<CandyRepo> candyRepoProvider;
  
  public CandyResultViewModel_Factory(Provider<CandyRepo> candyRepoProvider) {
    this.candyRepoProvider = candyRepoProvider;
  }
  
  @Override
  public CandyResultViewModel get() {
    // The provider is asked again on every call, so a new view model is built each time, and
    // whether the repo is shared depends on the provider's own scope.
    return newInstance(this.candyRepoProvider.get());
  }
  
  public static CandyResultViewModel_Factory create(Provider<CandyRepo> candyRepoProvider) {
    return new CandyResultViewModel_Factory(candyRepoProvider);
  }
  
  public static CandyResultViewModel newInstance(CandyRepo candyRepo) { return new CandyResultViewModel(candyRepo); }
}
