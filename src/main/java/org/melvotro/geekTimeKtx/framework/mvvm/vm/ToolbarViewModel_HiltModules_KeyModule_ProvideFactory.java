/*
 * Exposes the String from ToolbarViewModel_HiltModules.KeyModule.provide as a binding, qualified
 * for Hilt's view-model key set. get delegates to the static provide, and create returns the
 * single factory held in the nested holder class.
 */
package org.melvotro.geekTimeKtx.framework.mvvm.vm;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ToolbarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ToolbarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws when the module method returns null, so a missing key fails
  // here and is never added to the key set.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ToolbarViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ToolbarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ToolbarViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
