/*
 * Creates AccountSafeViewModel instances from a MineRepo provider. get() resolves the repository
 * at call time and passes it to newInstance, and create() wraps a provider in a new factory. No
 * scope is recorded and nothing is cached, so each get() returns a new view model.
 */
package org.melvotro.geekTimeKtx.project.mine.setting.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.mine.data.MineRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountSafeViewModel_Factory implements Factory<AccountSafeViewModel> {
  private final Provider<MineRepo> repoProvider;

  public AccountSafeViewModel_Factory(Provider<MineRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AccountSafeViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static AccountSafeViewModel_Factory create(Provider<MineRepo> repoProvider) {
    return new AccountSafeViewModel_Factory(repoProvider);
  }

  public static AccountSafeViewModel newInstance(MineRepo repo) {
    return new AccountSafeViewModel(repo);
  }
}
