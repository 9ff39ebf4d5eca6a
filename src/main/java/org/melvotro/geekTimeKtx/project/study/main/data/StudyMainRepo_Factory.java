/*
 * Produces StudyMainRepo objects: get() resolves a GeekTimeApiFactory from the stored provider and
 * passes it to newInstance, which runs the repository constructor.
 */
package org.melvotro.geekTimeKtx.project.study.main.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory;

/**
 * With no scope recorded, get() builds a new repository on every call rather than reusing one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudyMainRepo_Factory implements Factory<StudyMainRepo> {
  private final Provider<GeekTimeApiFactory> apiFactoryProvider;

  public StudyMainRepo_Factory(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public StudyMainRepo get() {
    return newInstance(apiFactoryProvider.get());
  }

  public static StudyMainRepo_Factory create(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    return new StudyMainRepo_Factory(apiFactoryProvider);
  }

  /**
   * Static, so code that already holds an api factory can build the repository without a provider.
   */
  public static StudyMainRepo newInstance(GeekTimeApiFactory apiFactory) {
    return new StudyMainRepo(apiFactory);
  }
}
