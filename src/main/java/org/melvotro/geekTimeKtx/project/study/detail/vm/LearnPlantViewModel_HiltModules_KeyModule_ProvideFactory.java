/*
 * Supplies the string key that puts LearnPlantViewModel into Hilt's view-model key set: provide()
 * reads it from KeyModule and rejects null, and create() returns one shared factory.
 */
package org.melvotro.geekTimeKtx.project.study.detail.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LearnPlantViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LearnPlantViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, so a missing key fails
    // here rather than later.
    return Preconditions.checkNotNullFromProvides(LearnPlantViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when create() first touches this class, and the JVM's class initialization
   * makes that creation happen only once.
   */
  public static final class InstanceHolder {
    private static final LearnPlantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LearnPlantViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
