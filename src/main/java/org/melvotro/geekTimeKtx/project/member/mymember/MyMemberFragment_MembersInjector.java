/*
 * Fills MyMemberFragment's vipInfoManager field from a provider of VipInfoManager. injectMembers
 * takes one value from the provider on each call and passes it to the static injectVipInfoManager.
 * That method writes the field directly, so the field must be reachable from this package.
 */
package org.melvotro.geekTimeKtx.project.member.mymember;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.funtion.vip.VipInfoManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyMemberFragment_MembersInjector implements MembersInjector<MyMemberFragment> {
  private final Provider<VipInfoManager> vipInfoManagerProvider;

  public MyMemberFragment_MembersInjector(Provider<VipInfoManager> vipInfoManagerProvider) {
    this.vipInfoManagerProvider = vipInfoManagerProvider;
  }

  public static MembersInjector<MyMemberFragment> create(
      Provider<VipInfoManager> vipInfoManagerProvider) {
    return new MyMemberFragment_MembersInjector(vipInfoManagerProvider);
  }

  @Override
  public void injectMembers(MyMemberFragment instance) {
    // The provider is asked again on every call; whether the same VipInfoManager comes back
    // depends on how that provider is scoped.
    injectVipInfoManager(instance, vipInfoManagerProvider.get());
  }

  @InjectedFieldSignature("org.melvotro.geekTimeKtx.project.member.mymember.MyMemberFragment.vipInfoManager")
  public static void injectVipInfoManager(MyMemberFragment instance,
      VipInfoManager vipInfoManager) {
    instance.vipInfoManager = vipInfoManager;
  }
}
