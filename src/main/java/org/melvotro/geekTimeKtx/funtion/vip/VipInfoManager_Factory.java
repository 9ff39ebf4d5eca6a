/*
 * Supplies VipInfoManager objects by pulling a VipRepo from the held provider on each get() and
 * handing it to newInstance(), which runs the constructor.
 */
package org.melvotro.geekTimeKtx.funtion.vip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VipInfoManager_Factory implements Factory<VipInfoManager> {
  private final Provider<VipRepo> repoProvider;

  public VipInfoManager_Factory(Provider<VipRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  // Creates a new manager on every call; the singleton scope in the annotation is only recorded
  // here, not enforced, so any caching has to come from whoever holds this factory.
  @Override
  public VipInfoManager get() {
    return newInstance(repoProvider.get());
  }

  public static VipInfoManager_Factory create(Provider<VipRepo> repoProvider) {
    return new VipInfoManager_Factory(repoProvider);
  }

  public static VipInfoManager newInstance(VipRepo repo) {
    return new VipInfoManager(repo);
  }
}
