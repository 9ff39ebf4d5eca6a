/*
 * Builds PayApiFactory objects for dependency injection; the factory carries no state, so a single
 * shared copy is returned by create().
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
public final class PayApiFactory_Factory implements Factory<PayApiFactory> {
  // A new PayApiFactory is constructed on each call; the scope annotation above is metadata only
  // and adds no caching.
  @Override
  public PayApiFactory get() {
    return newInstance();
  }

  public static PayApiFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayApiFactory newInstance() {
    return new PayApiFactory();
  }

  public static final class InstanceHolder {
    private static final PayApiFactory_Factory INSTANCE = new PayApiFactory_Factory();

    private InstanceHolder() {}
  }
}
