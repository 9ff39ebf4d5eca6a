/*
 * Dagger factory for RealNameVerifyViewModel. The empty @ScopeMetadata means the binding is
 * unscoped, so get() takes a VerifyRepo from repoProvider and returns a new ViewModel on every
 * call.
 */
package org.melvotro.geekTimeKtx.funtion.verify;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RealNameVerifyViewModel_Factory implements Factory<RealNameVerifyViewModel> {
  private final Provider<VerifyRepo> repoProvider;

  public RealNameVerifyViewModel_Factory(Provider<VerifyRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RealNameVerifyViewModel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Stores the provider without calling it. The repository is resolved only when get() runs.
   */
  public static RealNameVerifyViewModel_Factory create(Provider<VerifyRepo> repoProvider) {
    return new RealNameVerifyViewModel_Factory(repoProvider);
  }

  public static RealNameVerifyViewModel newInstance(VerifyRepo repo) {
    return new RealNameVerifyViewModel(repo);
  }
}
