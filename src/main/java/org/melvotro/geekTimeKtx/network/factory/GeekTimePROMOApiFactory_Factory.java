/*
 * Builds GeekTimePROMOApiFactory objects with a no-argument constructor; the factory itself holds
 * no state, so create() returns a single shared instance from InstanceHolder instead of allocating
 * one per call.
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
public final class GeekTimePROMOApiFactory_Factory implements Factory<GeekTimePROMOApiFactory> {
  @Override
  public GeekTimePROMOApiFactory get() {
    return newInstance();
  }

  // Same object on every call, because InstanceHolder.INSTANCE is set once during class
  // initialization.
  public static GeekTimePROMOApiFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeekTimePROMOApiFactory newInstance() {
    return new GeekTimePROMOApiFactory();
  }

  public static final class InstanceHolder {
    private static final GeekTimePROMOApiFactory_Factory INSTANCE = new GeekTimePROMOApiFactory_Factory();

    private InstanceHolder() {}
  }
}
