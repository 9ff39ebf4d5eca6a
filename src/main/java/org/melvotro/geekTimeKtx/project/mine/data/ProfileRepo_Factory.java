/*
 * Supplies ProfileRepo instances to Dagger by asking the held GeekTimeApiFactory provider for a
 * value on each get() and passing it to the ProfileRepo constructor via newInstance(). No scope is
 * recorded in the metadata, so each request yields a separate repository.
 */
package org.melvotro.geekTimeKtx.project.mine.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileRepo_Factory implements Factory<ProfileRepo> {
  private final Provider<GeekTimeApiFactory> apiFactoryProvider;

  public ProfileRepo_Factory(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public ProfileRepo get() {
    // The provider is read at call time, not in the constructor, so the API factory is only
    // resolved when a repository is actually requested.
    return newInstance(apiFactoryProvider.get());
  }

  public static ProfileRepo_Factory create(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    return new ProfileRepo_Factory(apiFactoryProvider);
  }

  public static ProfileRepo newInstance(GeekTimeApiFactory apiFactory) {
    return new ProfileRepo(apiFactory);
  }
}
