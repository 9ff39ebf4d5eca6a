/*
 * A Dagger Factory that builds MineFragmentViewModel_AssistedFactory from the CommonRepo and
 * ProfileRepo providers. It passes the providers on unresolved, so no repository is created until
 * the assisted factory's create runs.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.commonrepo.CommonRepo;
import org.melvotro.geekTimeKtx.project.mine.data.ProfileRepo;

public final class MineFragmentViewModel_AssistedFactory_Factory implements Factory<MineFragmentViewModel_AssistedFactory> {
  private final Provider<CommonRepo> commonRepoProvider;

  private final Provider<ProfileRepo> profileRepoProvider;

  public MineFragmentViewModel_AssistedFactory_Factory(Provider<CommonRepo> commonRepoProvider,
      Provider<ProfileRepo> profileRepoProvider) {
    this.commonRepoProvider = commonRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public MineFragmentViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory and nothing is cached here. It delegates to
    // newInstance, so both paths build the object the same way.
    return newInstance(commonRepoProvider, profileRepoProvider);
  }

  public static MineFragmentViewModel_AssistedFactory_Factory create(
      Provider<CommonRepo> commonRepoProvider, Provider<ProfileRepo> profileRepoProvider) {
    return new MineFragmentViewModel_AssistedFactory_Factory(commonRepoProvider, profileRepoProvider);
  }

  /**
   * A static helper that builds the assisted factory directly from providers, with no instance of
   * this Factory needed.
   */
  public static MineFragmentViewModel_AssistedFactory newInstance(
      Provider<CommonRepo> commonRepoProvider, Provider<ProfileRepo> profileRepoProvider) {
    return new MineFragmentViewModel_AssistedFactory(commonRepoProvider, profileRepoProvider);
  }
}
