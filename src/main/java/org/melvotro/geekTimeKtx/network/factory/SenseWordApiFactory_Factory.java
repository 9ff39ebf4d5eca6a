/*
 * Supplies SenseWordApiFactory objects; get() and the static newInstance() both construct a fresh
 * one, while create() returns the one shared factory from InstanceHolder since there is nothing to
 * inject.
 */
package org.melvotro.geekTimeKtx.network.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SenseWordApiFactory_Factory implements Factory<SenseWordApiFactory> {
  @Override
  public SenseWordApiFactory get() {
    return newInstance();
  }

  public static SenseWordApiFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Callable without a factory object; allocates a new instance on every call.
  public static SenseWordApiFactory newInstance() {
    return new SenseWordApiFactory();
  }

  public static final class InstanceHolder {
    private static final SenseWordApiFactory_Factory INSTANCE = new SenseWordApiFactory_Factory();

    private InstanceHolder() {}
  }
}
