/*
 * Builds UnSubViewModel objects for injection from a BubbleRepo provider. The constructor and
 * create() only store that provider, and get() resolves a repo and calls newInstance with it.
 */
package org.melvotro.geekTimeKtx.project.column;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.bubble.BubbleRepo;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UnSubViewModel_Factory implements Factory<UnSubViewModel> {
  private final Provider<BubbleRepo> bubbleRepoProvider;
  
  public UnSubViewModel_Factory(Provider<BubbleRepo> bubbleRepoProvider) {
    this.bubbleRepoProvider = bubbleRepoProvider;
  }
  
  @Override
  public UnSubViewModel get() {
    // A new UnSubViewModel is created on each call. Whether the BubbleRepo is shared depends on
    // the provider's scope.
    return newInstance(this.bubbleRepoProvider.get());
  }
  
  public static UnSubViewModel_Factory create(Provider<BubbleRepo> bubbleRepoProvider) {
    return new UnSubViewModel_Factory(bubbleRepoProvider);
  }
  
  public static UnSubViewModel newInstance(BubbleRepo bubbleRepo) { return new UnSubViewModel(bubbleRepo); }
}
