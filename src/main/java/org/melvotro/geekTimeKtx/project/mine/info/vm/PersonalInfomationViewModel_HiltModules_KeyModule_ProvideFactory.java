/*
 * Supplies the String key that KeyModule.provide returns for PersonalInfomationViewModel. The key
 * carries the HiltViewModelMap.KeySet qualifier, so it becomes one entry in Hilt's set of
 * view-model keys. get and provide share one null-checked path, and create reuses a single holder
 * instance.
 */
package org.melvotro.geekTimeKtx.project.mine.info.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PersonalInfomationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalInfomationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method makes checkNotNullFromProvides throw, so the key set never
    // gains a null entry.
    return Preconditions.checkNotNullFromProvides(PersonalInfomationViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final PersonalInfomationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalInfomationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
