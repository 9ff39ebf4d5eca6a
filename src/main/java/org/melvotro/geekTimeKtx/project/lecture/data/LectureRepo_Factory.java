/*
 * Builds LectureRepo objects for Dagger by taking a GeekTimeApiFactory from the stored provider
 * each time get runs and passing it to the constructor. The static create method wraps a provider
 * in a new factory. The static newInstance method builds directly from an API factory that has
 * already been resolved.
 */
package org.melvotro.geekTimeKtx.project.lecture.data;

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
public final class LectureRepo_Factory implements Factory<LectureRepo> {
  private final Provider<GeekTimeApiFactory> apiFactoryProvider;

  public LectureRepo_Factory(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public LectureRepo get() {
    // The scope metadata is empty, so nothing is cached: every call builds a new LectureRepo. One
    // shared repository only arises if the caller keeps the result.
    return newInstance(apiFactoryProvider.get());
  }

  public static LectureRepo_Factory create(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    return new LectureRepo_Factory(apiFactoryProvider);
  }

  public static LectureRepo newInstance(GeekTimeApiFactory apiFactory) {
    return new LectureRepo(apiFactory);
  }
}
