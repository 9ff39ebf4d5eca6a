/*
 * Builds PersonalInfomationViewModel instances from a stored MineRepo provider. The repo is
 * fetched from the provider on each get call. The static newInstance accepts a repo directly.
 * create returns a new factory each time, because each factory is bound to the provider it was
 * given.
 */
package org.melvotro.geekTimeKtx.project.mine.info.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.mine.data.MineRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalInfomationViewModel_Factory implements Factory<PersonalInfomationViewModel> {
  private final Provider<MineRepo> repoProvider;

  public PersonalInfomationViewModel_Factory(Provider<MineRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PersonalInfomationViewModel get() {
    // Whether two view models share one MineRepo depends on how the provider scopes it, since it
    // is asked anew here on every call.
    return newInstance(repoProvider.get());
  }

  public static PersonalInfomationViewModel_Factory create(Provider<MineRepo> repoProvider) {
    return new PersonalInfomationViewModel_Factory(repoProvider);
  }

  public static PersonalInfomationViewModel newInstance(MineRepo repo) {
    return new PersonalInfomationViewModel(repo);
  }
}
