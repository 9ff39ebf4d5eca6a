/*
 * Creates GeekTimeApiFactory objects with no inputs; create() hands out a single shared factory,
 * and get() calls the no-argument constructor through newInstance().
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
public final class GeekTimeApiFactory_Factory implements Factory<GeekTimeApiFactory> {
  // Returns a fresh object on each call; any singleton reuse has to be applied by whatever calls
  // this factory.
  @Override
  public GeekTimeApiFactory get() {
    return newInstance();
  }

  public static GeekTimeApiFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeekTimeApiFactory newInstance() {
    return new GeekTimeApiFactory();
  }

  public static final class InstanceHolder {
    private static final GeekTimeApiFactory_Factory INSTANCE = new GeekTimeApiFactory_Factory();

    private InstanceHolder() {}
  }
}
