/*
 * Supplies the String key from MemberHotListVM_HiltModules.KeyModule.provide() under Hilt's
 * view-model-map KeySet qualifier; get() delegates to the static provide(), and create() hands
 * back a single lazily held instance.
 */
package org.melvotro.geekTimeKtx.project.member.choice.vm;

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
public final class MemberHotListVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MemberHotListVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method returns null, this check throws instead of letting a null key into the
    // map.
    return Preconditions.checkNotNullFromProvides(MemberHotListVM_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MemberHotListVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberHotListVM_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
