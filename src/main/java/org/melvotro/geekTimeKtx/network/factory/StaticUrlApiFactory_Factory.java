/*
 * Builds StaticUrlApiFactory objects with no dependencies: create() returns the shared factory
 * from InstanceHolder, and get() forwards to newInstance(), which calls the constructor.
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
public final class StaticUrlApiFactory_Factory implements Factory<StaticUrlApiFactory> {
  @Override
  public StaticUrlApiFactory get() {
    return newInstance();
  }

  public static StaticUrlApiFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StaticUrlApiFactory newInstance() {
    return new StaticUrlApiFactory();
  }

  // Initialized by the JVM only when INSTANCE is first read, so the shared factory is built lazily
  // and exactly once.
  public static final class InstanceHolder {
    private static final StaticUrlApiFactory_Factory INSTANCE = new StaticUrlApiFactory_Factory();

    private InstanceHolder() {}
  }
}
