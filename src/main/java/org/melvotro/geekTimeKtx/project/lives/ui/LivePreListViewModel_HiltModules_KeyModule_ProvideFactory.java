/*
 * Supplies the String returned by LivePreListViewModel_HiltModules.KeyModule.provide(), qualified
 * for the HiltViewModelMap.KeySet. get() simply delegates to the static provide(), and create()
 * always hands back the same shared factory.
 */
package org.melvotro.geekTimeKtx.project.lives.ui;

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
public final class LivePreListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LivePreListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the module method makes checkNotNullFromProvides throw, so this method
    // either returns a non-null key or fails.
    return Preconditions.checkNotNullFromProvides(LivePreListViewModel_HiltModules.KeyModule.provide());
  }

  // The holder delays building the single factory until create() is first called, relying on JVM
  // class initialization to build it once.
  public static final class InstanceHolder {
    private static final LivePreListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LivePreListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
