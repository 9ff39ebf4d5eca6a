/*
 * Supplies the String key for StudyMainViewModel by delegating to
 * StudyMainViewModel_HiltModules.KeyModule.provide. The factory keeps no state, so create() hands
 * every caller one shared instance.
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
public final class StudyMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StudyMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide returns null, checkNotNullFromProvides throws rather than passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(StudyMainViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first used through create().
     */
    private static final StudyMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudyMainViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
