/*
 * Stateless Dagger factory for TipsApiFactory; one shared factory object comes from create(), and
 * every get() or newInstance() call constructs a new TipsApiFactory.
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
public final class TipsApiFactory_Factory implements Factory<TipsApiFactory> {
  // Nothing is cached here even though singleton scope is recorded, so repeated calls return
  // distinct objects.
  @Override
  public TipsApiFactory get() {
    return newInstance();
  }

  public static TipsApiFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TipsApiFactory newInstance() {
    return new TipsApiFactory();
  }

  public static final class InstanceHolder {
    private static final TipsApiFactory_Factory INSTANCE = new TipsApiFactory_Factory();

    private InstanceHolder() {}
  }
}
