/*
 * Supplies the string key that enters StudyMakePlanViewModel into Hilt's view-model key set. get
 * and provide both call KeyModule.provide, and create returns one shared, stateless instance.
 */
package org.melvotro.geekTimeKtx.project.study.plan.vm;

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
public final class StudyMakePlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StudyMakePlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if KeyModule.provide returns null, rather than passing a null key
    // on.
    return Preconditions.checkNotNullFromProvides(StudyMakePlanViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy, lock-free singleton: INSTANCE is built when this holder class is first loaded, which
  // happens on the first create call.
  public static final class InstanceHolder {
    private static final StudyMakePlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudyMakePlanViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
