/*
 * Supplies the String key that Hilt files under the HiltViewModelMap key set for
 * LectureChildVmViewModel, read from the nested KeyModule's provide method. create always returns
 * one shared factory, kept in a holder class that is initialised lazily. provide passes the key
 * through Dagger's null check for provides methods before returning it.
 */
package org.melvotro.geekTimeKtx.project.lecture.vm;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LectureChildVmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LectureChildVmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, because the binding has no nullable marker.
    return Preconditions.checkNotNullFromProvides(LectureChildVmViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the JVM initialises INSTANCE only on the first access to this class. That gives
  // thread-safe lazy creation without locks.
  public static final class InstanceHolder {
    private static final LectureChildVmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LectureChildVmViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
