/*
 * Stateless Dagger factory for HordeApiFactory: get() and newInstance() both end in a new
 * HordeApiFactory, while create() reuses one shared factory object.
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
public final class HordeApiFactory_Factory implements Factory<HordeApiFactory> {
  @Override
  public HordeApiFactory get() {
    return newInstance();
  }

  public static HordeApiFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static entry point that needs no factory object at all; each call allocates a new
  // HordeApiFactory, and get() relies on it for the same result.
  public static HordeApiFactory newInstance() {
    return new HordeApiFactory();
  }

  public static final class InstanceHolder {
    private static final HordeApiFactory_Factory INSTANCE = new HordeApiFactory_Factory();

    private InstanceHolder() {}
  }
}
