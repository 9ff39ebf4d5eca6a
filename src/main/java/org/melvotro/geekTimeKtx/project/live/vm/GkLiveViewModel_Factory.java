/*
 * Creates GkLiveViewModel objects for Dagger by taking a LiveRepo from the stored provider and
 * passing it to the constructor. get combines the two steps, create wraps a provider, and
 * newInstance builds directly from a repository already resolved.
 */
package org.melvotro.geekTimeKtx.project.live.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.live.data.LiveRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GkLiveViewModel_Factory implements Factory<GkLiveViewModel> {
  private final Provider<LiveRepo> liveRepoProvider;

  public GkLiveViewModel_Factory(Provider<LiveRepo> liveRepoProvider) {
    this.liveRepoProvider = liveRepoProvider;
  }

  @Override
  public GkLiveViewModel get() {
    // No scope applies here, so every call yields a new view model built around whatever LiveRepo
    // the provider returns.
    return newInstance(liveRepoProvider.get());
  }

  public static GkLiveViewModel_Factory create(Provider<LiveRepo> liveRepoProvider) {
    return new GkLiveViewModel_Factory(liveRepoProvider);
  }

  public static GkLiveViewModel newInstance(LiveRepo liveRepo) {
    return new GkLiveViewModel(liveRepo);
  }
}
