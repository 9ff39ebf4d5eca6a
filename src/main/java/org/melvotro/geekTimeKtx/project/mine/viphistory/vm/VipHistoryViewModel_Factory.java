/*
 * Dagger factory that builds a VipHistoryViewModel from a VipRepo. get() takes a repo from the
 * held provider and passes it to newInstance, so every call returns a new view model; nothing is
 * cached here. create() wraps a provider in a new factory, and newInstance lets a caller supply
 * the repo directly.
 */
package org.melvotro.geekTimeKtx.project.mine.viphistory.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.funtion.vip.VipRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VipHistoryViewModel_Factory implements Factory<VipHistoryViewModel> {
  private final Provider<VipRepo> vipRepoProvider;

  public VipHistoryViewModel_Factory(Provider<VipRepo> vipRepoProvider) {
    this.vipRepoProvider = vipRepoProvider;
  }

  @Override
  public VipHistoryViewModel get() {
    return newInstance(vipRepoProvider.get());
  }

  public static VipHistoryViewModel_Factory create(Provider<VipRepo> vipRepoProvider) {
    return new VipHistoryViewModel_Factory(vipRepoProvider);
  }

  public static VipHistoryViewModel newInstance(VipRepo vipRepo) {
    return new VipHistoryViewModel(vipRepo);
  }
}
