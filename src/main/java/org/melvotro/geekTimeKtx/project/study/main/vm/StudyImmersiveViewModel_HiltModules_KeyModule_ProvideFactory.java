/*
 * Supplies the String key for StudyImmersiveViewModel by delegating to
 * StudyImmersiveViewModel_HiltModules.KeyModule.provide. The factory holds no state, so create()
 * hands every caller one shared instance.
 */
package org.melvotro.geekTimeKtx.project.study.main.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StudyImmersiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StudyImmersiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide returns null, checkNotNullFromProvides throws instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(StudyImmersiveViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first used through create().
     */
    private static final StudyImmersiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudyImmersiveViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
