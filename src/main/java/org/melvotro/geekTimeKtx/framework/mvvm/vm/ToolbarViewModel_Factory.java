/*
 * Creates ToolbarViewModel instances for Dagger; the view model takes no constructor arguments.
 * create returns one shared factory, and every get or newInstance call constructs a new view
 * model.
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
public final class ToolbarViewModel_Factory implements Factory<ToolbarViewModel> {
  @Override
  public ToolbarViewModel get() {
    return newInstance();
  }

  public static ToolbarViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ToolbarViewModel newInstance() {
    return new ToolbarViewModel();
  }

  // Lazy holder: the shared factory is built only when INSTANCE is first read, and JVM class
  // initialization makes that thread-safe.
  public static final class InstanceHolder {
    private static final ToolbarViewModel_Factory INSTANCE = new ToolbarViewModel_Factory();

    private InstanceHolder() {}
  }
}
