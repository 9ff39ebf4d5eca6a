/*
 * Supplies FeedbackRepo instances to Dagger: get() reads a GeekTimeApiFactory from the stored
 * provider and passes it to the FeedbackRepo constructor via newInstance(). The empty scope
 * metadata means no caching is recorded, so every get() call returns a separate repository object.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.data;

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
public final class FeedbackRepo_Factory implements Factory<FeedbackRepo> {
  private final Provider<GeekTimeApiFactory> apiFactoryProvider;

  public FeedbackRepo_Factory(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public FeedbackRepo get() {
    // The provider is queried on each call rather than once in the constructor, so each repository
    // receives whatever API factory the provider supplies at that moment.
    return newInstance(apiFactoryProvider.get());
  }

  public static FeedbackRepo_Factory create(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    return new FeedbackRepo_Factory(apiFactoryProvider);
  }

  public static FeedbackRepo newInstance(GeekTimeApiFactory apiFactory) {
    return new FeedbackRepo(apiFactory);
  }
}
