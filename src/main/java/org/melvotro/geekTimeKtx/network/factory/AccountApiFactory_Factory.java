/*
 * Supplies AccountApiFactory objects through Dagger's Factory interface with no dependencies, so
 * one stateless factory object is shared through a lazily initialized holder class.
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
public final class AccountApiFactory_Factory implements Factory<AccountApiFactory> {
  @Override
  public AccountApiFactory get() {
    return newInstance();
  }

  public static AccountApiFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountApiFactory newInstance() {
    return new AccountApiFactory();
  }

  // Class initialization runs once, on first access to INSTANCE, so every create() call returns
  // the same factory object.
  public static final class InstanceHolder {
    private static final AccountApiFactory_Factory INSTANCE = new AccountApiFactory_Factory();

    private InstanceHolder() {}
  }
}
