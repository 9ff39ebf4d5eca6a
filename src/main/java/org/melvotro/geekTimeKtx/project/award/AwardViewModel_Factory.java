/*
 * Builds AwardViewModel objects from an AwardRepo provider. get() resolves the repo and passes it
 * through newInstance to the view-model constructor.
 */
package org.melvotro.geekTimeKtx.project.award;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so unlike the repo factories it records no scope for the view
 * model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AwardViewModel_Factory implements Factory<AwardViewModel> {
  private final Provider<AwardRepo> awardRepoProvider;

  public AwardViewModel_Factory(Provider<AwardRepo> awardRepoProvider) {
    this.awardRepoProvider = awardRepoProvider;
  }

  @Override
  public AwardViewModel get() {
    // Each call yields a new view model.
    return newInstance(awardRepoProvider.get());
  }

  public static AwardViewModel_Factory create(Provider<AwardRepo> awardRepoProvider) {
    return new AwardViewModel_Factory(awardRepoProvider);
  }

  public static AwardViewModel newInstance(AwardRepo awardRepo) {
    return new AwardViewModel(awardRepo);
  }
}
