/*
 * Supplies InfoQApiFactory objects to the Dagger graph; having no dependencies, the factory keeps
 * no fields and is shared as a single instance created lazily by InstanceHolder.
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
public final class InfoQApiFactory_Factory implements Factory<InfoQApiFactory> {
  @Override
  public InfoQApiFactory get() {
    return newInstance();
  }

  public static InfoQApiFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InfoQApiFactory newInstance() {
    return new InfoQApiFactory();
  }

  public static final class InstanceHolder {
    private static final InfoQApiFactory_Factory INSTANCE = new InfoQApiFactory_Factory();

    /**
     * Private constructor keeps the holder from being instantiated; it exists only to hold
     * INSTANCE.
     */
    private InstanceHolder() {}
  }
}
