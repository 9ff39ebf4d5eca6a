/*
 * Supplies BubbleRepo instances that depend on a TipsApiFactory instead of the GeekTimeApiFactory
 * used by the other repos. get() pulls the tips factory from its provider, and newInstance passes
 * it to the BubbleRepo constructor.
 */
package org.melvotro.geekTimeKtx.project.bubble;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.network.factory.TipsApiFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BubbleRepo_Factory implements Factory<BubbleRepo> {
  private final Provider<TipsApiFactory> tipsApiFactoryProvider;

  public BubbleRepo_Factory(Provider<TipsApiFactory> tipsApiFactoryProvider) {
    this.tipsApiFactoryProvider = tipsApiFactoryProvider;
  }

  @Override
  public BubbleRepo get() {
    // Creates a new repo on each call.
    return newInstance(tipsApiFactoryProvider.get());
  }

  public static BubbleRepo_Factory create(Provider<TipsApiFactory> tipsApiFactoryProvider) {
    // Only wraps the provider; nothing is resolved until get() runs.
    return new BubbleRepo_Factory(tipsApiFactoryProvider);
  }

  public static BubbleRepo newInstance(TipsApiFactory tipsApiFactory) {
    return new BubbleRepo(tipsApiFactory);
  }
}
