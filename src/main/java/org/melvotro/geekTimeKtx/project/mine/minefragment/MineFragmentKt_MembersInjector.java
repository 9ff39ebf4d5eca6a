/*
 * Sets the vipInfoManager field of a MineFragmentKt from a stored VipInfoManager provider.
 * injectMembers fetches a value from the provider on each call and passes it to the static
 * injectVipInfoManager, which writes the field directly. The static method can also be called on
 * its own with a ready manager.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.funtion.vip.VipInfoManager;

@QualifierMetadata
@DaggerGenerated
public final class MineFragmentKt_MembersInjector implements MembersInjector<MineFragmentKt> {
  private final Provider<VipInfoManager> vipInfoManagerProvider;

  public MineFragmentKt_MembersInjector(Provider<VipInfoManager> vipInfoManagerProvider) {
    this.vipInfoManagerProvider = vipInfoManagerProvider;
  }

  public static MembersInjector<MineFragmentKt> create(
      Provider<VipInfoManager> vipInfoManagerProvider) {
    return new MineFragmentKt_MembersInjector(vipInfoManagerProvider);
  }

  @Override
  public void injectMembers(MineFragmentKt instance) {
    injectVipInfoManager(instance, vipInfoManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("org.melvotro.geekTimeKtx.project.mine.minefragment.MineFragmentKt.vipInfoManager")
  public static void injectVipInfoManager(MineFragmentKt instance,
      VipInfoManager vipInfoManager) {
    instance.vipInfoManager = vipInfoManager;
  }
}
