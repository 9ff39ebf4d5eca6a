/*
 * Supplies ApplicationRepo objects to Dagger through the Factory interface. Both get and
 * newInstance call the no-argument constructor. create always hands back one shared factory kept
 * in a nested holder class.
 */
package org.melvotro.geekTimeKtx.framework.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationRepo_Factory implements Factory<ApplicationRepo> {
  // This method does not cache anything: each call returns a new repo, whatever the singleton
  // scope metadata above says.
  @Override
  public ApplicationRepo get() {
    return newInstance();
  }

  public static ApplicationRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationRepo newInstance() {
    return new ApplicationRepo();
  }

  // The shared factory is built the first time INSTANCE is read, and JVM class initialization
  // makes that thread-safe.
  public static final class InstanceHolder {
    private static final ApplicationRepo_Factory INSTANCE = new ApplicationRepo_Factory();

    private InstanceHolder() {}
  }
}
