/*
 * Dagger factory that builds AutoMakePlantTips from a BubbleRepo obtained through a Provider.
 */
package org.melvotro.geekTimeKtx.project.study.plan.autoenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.bubble.BubbleRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutoMakePlantTips_Factory implements Factory<AutoMakePlantTips> {
  // Keeps the provider rather than a repo, so each get asks the provider again; whether that
  // yields the same repo depends on how BubbleRepo is bound.
  private final Provider<BubbleRepo> bubbleRepoProvider;

  public AutoMakePlantTips_Factory(Provider<BubbleRepo> bubbleRepoProvider) {
    this.bubbleRepoProvider = bubbleRepoProvider;
  }

  @Override
  public AutoMakePlantTips get() {
    // Every call builds a new AutoMakePlantTips.
    return newInstance(bubbleRepoProvider.get());
  }

  // Static entry used to wire the factory from a provider.
  public static AutoMakePlantTips_Factory create(Provider<BubbleRepo> bubbleRepoProvider) {
    return new AutoMakePlantTips_Factory(bubbleRepoProvider);
  }

  // Builds the object directly from an already resolved repo, skipping the provider.
  public static AutoMakePlantTips newInstance(BubbleRepo bubbleRepo) {
    return new AutoMakePlantTips(bubbleRepo);
  }
}
