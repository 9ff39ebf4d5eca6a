/*
 * Supplies the String from BasicViewModel_HiltModules.KeyModule.provide as a binding, qualified
 * for Hilt's view-model key set. get simply calls the static provide, and create returns one
 * shared stateless factory from the nested holder.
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
public final class BasicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BasicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // A null return from the module method makes checkNotNullFromProvides throw, so the key binding
  // never yields null.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BasicViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final BasicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BasicViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
