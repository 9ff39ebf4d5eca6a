/*
 * Builds MineFragmentViewModel instances from a CommonRepo provider and a ProfileRepo provider.
 * The constructor and create only store the providers, so no repo is fetched until get runs. Each
 * get then takes one value from each provider and passes both to newInstance, common repo first.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.commonrepo.CommonRepo;
import org.melvotro.geekTimeKtx.project.mine.data.ProfileRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MineFragmentViewModel_Factory implements Factory<MineFragmentViewModel> {
  private final Provider<CommonRepo> commonRepoProvider;

  private final Provider<ProfileRepo> profileRepoProvider;

  public MineFragmentViewModel_Factory(Provider<CommonRepo> commonRepoProvider,
      Provider<ProfileRepo> profileRepoProvider) {
    this.commonRepoProvider = commonRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public MineFragmentViewModel get() {
    // The arguments follow the MineFragmentViewModel constructor order. Their types differ, so
    // swapping them would not compile.
    return newInstance(commonRepoProvider.get(), profileRepoProvider.get());
  }

  public static MineFragmentViewModel_Factory create(Provider<CommonRepo> commonRepoProvider,
      Provider<ProfileRepo> profileRepoProvider) {
    return new MineFragmentViewModel_Factory(commonRepoProvider, profileRepoProvider);
  }

  public static MineFragmentViewModel newInstance(CommonRepo commonRepo, ProfileRepo profileRepo) {
    return new MineFragmentViewModel(commonRepo, profileRepo);
  }
}
