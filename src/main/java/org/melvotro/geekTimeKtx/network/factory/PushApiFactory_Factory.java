/*
 * Produces PushApiFactory objects through a no-argument constructor, with a single stateless
 * factory object shared via a lazily initialized holder class.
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
public final class PushApiFactory_Factory implements Factory<PushApiFactory> {
  @Override
  public PushApiFactory get() {
    return newInstance();
  }

  // Always the same object, because InstanceHolder.INSTANCE is assigned once when that class
  // initializes.
  public static PushApiFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushApiFactory newInstance() {
    return new PushApiFactory();
  }

  public static final class InstanceHolder {
    private static final PushApiFactory_Factory INSTANCE = new PushApiFactory_Factory();

    private InstanceHolder() {}
  }
}
