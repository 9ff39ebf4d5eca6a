/*
 * Builds CandyViewModel objects for dependency injection from a CandyRepo provider. Construction
 * and create() keep only the provider, and each get() fetches a repo and passes it to newInstance.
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
public final class CandyViewModel_Factory implements Factory<CandyViewModel> {
  private final Provider<CandyRepo> candyRepoProvider;
  
  public CandyViewModel_Factory(Provider<CandyRepo> candyRepoProvider) {
    this.candyRepoProvider = candyRepoProvider;
  }
  
  @Override
  public CandyViewModel get() {
    // Each call yields a separate CandyViewModel. Reuse of the repo is decided by the provider
    // that was passed in.
    return newInstance(this.candyRepoProvider.get());
  }
  
  public static CandyViewModel_Factory create(Provider<CandyRepo> candyRepoProvider) {
    return new CandyViewModel_Factory(candyRepoProvider);
  }
  
  public static CandyViewModel newInstance(CandyRepo candyRepo) { return new CandyViewModel(candyRepo); }
}
