/*
 * Builds ChangePasswordViewModel objects for Dagger. The MineRepo provider stays unresolved until
 * get() runs. get() then calls the provider and passes the repository to newInstance, a direct
 * constructor call that also works without a provider. No scope metadata is set and the factory
 * caches nothing, so every get() yields a separate view model.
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
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<MineRepo> repoProvider;

  public ChangePasswordViewModel_Factory(Provider<MineRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(Provider<MineRepo> repoProvider) {
    return new ChangePasswordViewModel_Factory(repoProvider);
  }

  public static ChangePasswordViewModel newInstance(MineRepo repo) {
    return new ChangePasswordViewModel(repo);
  }
}
