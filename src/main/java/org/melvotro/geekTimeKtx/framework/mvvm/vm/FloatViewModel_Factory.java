/*
 * Creates FloatViewModel instances for Dagger without any dependencies. create hands out one
 * shared factory, while get and newInstance each build a fresh view model.
 */
package org.melvotro.geekTimeKtx.framework.mvvm.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FloatViewModel_Factory implements Factory<FloatViewModel> {
  @Override
  public FloatViewModel get() {
    return newInstance();
  }

  public static FloatViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FloatViewModel newInstance() {
    return new FloatViewModel();
  }

  // The single factory is made lazily, when INSTANCE is first read, and JVM class loading makes
  // that thread-safe.
  public static final class InstanceHolder {
    private static final FloatViewModel_Factory INSTANCE = new FloatViewModel_Factory();

    private InstanceHolder() {}
  }
}
