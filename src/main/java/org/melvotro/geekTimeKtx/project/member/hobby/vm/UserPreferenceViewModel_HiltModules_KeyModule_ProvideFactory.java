/*
 * Supplies the string key that Hilt's view-model key set uses for UserPreferenceViewModel, taking
 * it from the key module's provide method through one shared factory instance.
 */
package org.melvotro.geekTimeKtx.project.member.hobby.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserPreferenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserPreferenceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance is created the first time InstanceHolder is touched, and JVM class
    // initialization makes that creation thread safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // key.
    return Preconditions.checkNotNullFromProvides(UserPreferenceViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final UserPreferenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserPreferenceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
