/*
 * Builds LiveListViewModel objects, which take no dependencies. get() and newInstance() both call
 * the no-argument constructor, and create() returns one shared factory instead of allocating a new
 * one.
 */
package org.melvotro.geekTimeKtx.project.lives.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveListViewModel_Factory implements Factory<LiveListViewModel> {
  @Override
  public LiveListViewModel get() {
    return newInstance();
  }

  public static LiveListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveListViewModel newInstance() {
    return new LiveListViewModel();
  }

  // The holder class defers creating the shared factory until create() first touches it. JVM class
  // initialization guarantees that creation happens at most once.
  public static final class InstanceHolder {
    private static final LiveListViewModel_Factory INSTANCE = new LiveListViewModel_Factory();

    private InstanceHolder() {}
  }
}
