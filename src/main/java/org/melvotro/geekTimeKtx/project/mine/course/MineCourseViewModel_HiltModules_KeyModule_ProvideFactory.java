/*
 * Provides the string key that registers MineCourseViewModel in Hilt's set of view model keys. The
 * key comes from MineCourseViewModel_HiltModules.KeyModule.provide(), and a null result throws
 * instead of being returned.
 */
package org.melvotro.geekTimeKtx.project.mine.course;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The KeySet qualifier makes this String part of the view model key set rather than a general
 * String binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MineCourseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MineCourseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MineCourseViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built only when create() first touches this class, and JVM class initialization
  // guarantees one shared factory.
  public static final class InstanceHolder {
    private static final MineCourseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MineCourseViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
