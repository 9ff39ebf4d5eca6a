/*
 * Supplies the string key under which FoundPunchViewModel is listed in Hilt's view-model key set,
 * the set named by the qualifier metadata. The factory holds no state, so create hands out one
 * shared instance kept in a nested holder class that the JVM initializes on first access. Both get
 * and provide return the key module's value after a null check.
 */
package org.melvotro.geekTimeKtx.project.punch;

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
public final class FoundPunchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FoundPunchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // key.
    return Preconditions.checkNotNullFromProvides(FoundPunchViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final FoundPunchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoundPunchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
