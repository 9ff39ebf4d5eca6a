/*
 * Creates LiveApiFactory objects on demand: get() forwards to newInstance(), which runs the
 * no-argument constructor, while create() returns one shared factory.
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
public final class LiveApiFactory_Factory implements Factory<LiveApiFactory> {
  // No caching happens here, so two get() calls give two distinct objects despite the singleton
  // scope metadata.
  @Override
  public LiveApiFactory get() {
    return newInstance();
  }

  public static LiveApiFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveApiFactory newInstance() {
    return new LiveApiFactory();
  }

  public static final class InstanceHolder {
    private static final LiveApiFactory_Factory INSTANCE = new LiveApiFactory_Factory();

    private InstanceHolder() {}
  }
}
