/*
 * Supplies the String from FloatViewModel_HiltModules.KeyModule.provide as a Dagger binding,
 * qualified for Hilt's view-model key set. get forwards to the static provide, and create returns
 * the one factory instance kept in the nested holder.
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
public final class FloatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FloatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // If the module method returns null, checkNotNullFromProvides throws, so a null key is stopped
  // at this point.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FloatViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final FloatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FloatViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
