/*
 * Provides MockApiFactory objects with no inputs; create() hands back the shared factory held by
 * InstanceHolder, and get() delegates to newInstance().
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
public final class MockApiFactory_Factory implements Factory<MockApiFactory> {
  @Override
  public MockApiFactory get() {
    return newInstance();
  }

  public static MockApiFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MockApiFactory newInstance() {
    return new MockApiFactory();
  }

  // Nested holder defers creating the factory until create() first reads INSTANCE, and the JVM
  // runs this initialization only once.
  public static final class InstanceHolder {
    private static final MockApiFactory_Factory INSTANCE = new MockApiFactory_Factory();

    private InstanceHolder() {}
  }
}
