/*
 * Supplies MessageSetViewModel's key string to Hilt's view-model key set, as the KeySet qualifier
 * marks. Because the factory has no fields, one instance is shared. InstanceHolder creates it when
 * create() first touches that class, and get() simply calls provide().
 */
package org.melvotro.geekTimeKtx.project.mine.setting.vm;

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
public final class MessageSetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MessageSetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() fails fast with NullPointerException instead of entering the
    // set.
    return Preconditions.checkNotNullFromProvides(MessageSetViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MessageSetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageSetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
