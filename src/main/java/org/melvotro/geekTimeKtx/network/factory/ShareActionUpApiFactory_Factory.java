/*
 * Creates ShareActionUpApiFactory objects for the Dagger graph using the no-argument constructor;
 * the factory is stateless, so create() returns one shared instance rather than building a new
 * factory.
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
public final class ShareActionUpApiFactory_Factory implements Factory<ShareActionUpApiFactory> {
  // Every call yields a distinct object; keeping one per scope is left to whatever holds this
  // factory.
  @Override
  public ShareActionUpApiFactory get() {
    return newInstance();
  }

  public static ShareActionUpApiFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareActionUpApiFactory newInstance() {
    return new ShareActionUpApiFactory();
  }

  public static final class InstanceHolder {
    private static final ShareActionUpApiFactory_Factory INSTANCE = new ShareActionUpApiFactory_Factory();

    private InstanceHolder() {}
  }
}
