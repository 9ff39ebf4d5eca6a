/*
 * Supplies the String key that the view model's Hilt key module provides. The key is tagged with
 * the HiltViewModelMap.KeySet qualifier so it joins the set of keys for view models. The factory
 * holds no state, so create() always returns the one shared instance.
 */
package org.melvotro.geekTimeKtx.project.search.vm;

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
public final class ColumnSearchContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ColumnSearchContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so null is never passed
    // on.
    return Preconditions.checkNotNullFromProvides(ColumnSearchContentViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ColumnSearchContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ColumnSearchContentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
