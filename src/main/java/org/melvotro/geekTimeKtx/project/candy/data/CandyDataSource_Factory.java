/*
 * Supplies CandyDataSource instances, which have no dependencies. create() always returns the
 * single factory held in InstanceHolder, and both get() and newInstance() build a new data source
 * on each call through its no-argument constructor.
 */
package org.melvotro.geekTimeKtx.project.candy.data;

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
public final class CandyDataSource_Factory implements Factory<CandyDataSource> {
  @Override
  public CandyDataSource get() {
    return newInstance();
  }

  public static CandyDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CandyDataSource newInstance() {
    return new CandyDataSource();
  }

  public static final class InstanceHolder {
    /**
     * Initialised on first use of InstanceHolder.
     */
    private static final CandyDataSource_Factory INSTANCE = new CandyDataSource_Factory();

    private InstanceHolder() {}
  }
}
