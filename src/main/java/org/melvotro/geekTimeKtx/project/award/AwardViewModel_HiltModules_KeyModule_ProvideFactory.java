/*
 * Yields the string that keys AwardViewModel under the HiltViewModelMap.KeySet qualifier. get()
 * calls provide(), which takes the value from AwardViewModel_HiltModules.KeyModule.provide() and
 * null-checks it, while create() returns one shared factory.
 */
package org.melvotro.geekTimeKtx.project.award;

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
public final class AwardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AwardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // key fails at this point and not later.
    return Preconditions.checkNotNullFromProvides(AwardViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final AwardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AwardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
