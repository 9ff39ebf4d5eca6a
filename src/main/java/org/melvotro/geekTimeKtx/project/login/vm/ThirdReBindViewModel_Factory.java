/*
 * Factory for ThirdReBindViewModel: get asks the stored provider for a ThirdRebindRepo and passes
 * it to newInstance, which calls the view-model constructor, so each get returns a fresh view
 * model.
 */
package org.melvotro.geekTimeKtx.project.login.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.login.data.ThirdRebindRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThirdReBindViewModel_Factory implements Factory<ThirdReBindViewModel> {
  private final Provider<ThirdRebindRepo> thirdRebindRepoProvider;

  public ThirdReBindViewModel_Factory(Provider<ThirdRebindRepo> thirdRebindRepoProvider) {
    this.thirdRebindRepoProvider = thirdRebindRepoProvider;
  }

  @Override
  public ThirdReBindViewModel get() {
    return newInstance(thirdRebindRepoProvider.get());
  }

  /**
   * Only wraps the repository provider; the provider is not read until get runs.
   */
  public static ThirdReBindViewModel_Factory create(
      Provider<ThirdRebindRepo> thirdRebindRepoProvider) {
    return new ThirdReBindViewModel_Factory(thirdRebindRepoProvider);
  }

  public static ThirdReBindViewModel newInstance(ThirdRebindRepo thirdRebindRepo) {
    return new ThirdReBindViewModel(thirdRebindRepo);
  }
}
