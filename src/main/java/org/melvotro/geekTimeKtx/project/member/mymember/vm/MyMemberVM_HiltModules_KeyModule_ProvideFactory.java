/*
 * Supplies the String key that enters MyMemberVM into Hilt's set of ViewModel keys, the set named
 * by the HiltViewModelMap.KeySet qualifier. get() and provide() both return
 * MyMemberVM_HiltModules.KeyModule.provide() after a null check, so a null key fails at once.
 */
package org.melvotro.geekTimeKtx.project.member.mymember.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyMemberVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyMemberVM_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one instance is shared, made by the holder class on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyMemberVM_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MyMemberVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyMemberVM_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
