/*
 * Stateless factory that builds MiscApiFactory objects; since nothing is injected, one factory
 * object serves all callers and is created once, the first time InstanceHolder is touched.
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
public final class MiscApiFactory_Factory implements Factory<MiscApiFactory> {
  @Override
  public MiscApiFactory get() {
    return newInstance();
  }

  public static MiscApiFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Each call returns a newly constructed object; get() relies on this, so reuse of one instance
  // must be arranged outside this class.
  public static MiscApiFactory newInstance() {
    return new MiscApiFactory();
  }

  public static final class InstanceHolder {
    private static final MiscApiFactory_Factory INSTANCE = new MiscApiFactory_Factory();

    private InstanceHolder() {}
  }
}
