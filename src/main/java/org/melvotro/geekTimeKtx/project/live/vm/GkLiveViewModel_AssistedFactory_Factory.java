/*
 * Dagger factory that builds the GkLiveViewModel assisted factory from a LiveRepo Provider,
 * through either the instance get method or the static newInstance.
 */
package org.melvotro.geekTimeKtx.project.live.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.live.data.LiveRepo;

public final class GkLiveViewModel_AssistedFactory_Factory implements Factory<GkLiveViewModel_AssistedFactory> {
  private final Provider<LiveRepo> liveRepoProvider;

  public GkLiveViewModel_AssistedFactory_Factory(Provider<LiveRepo> liveRepoProvider) {
    this.liveRepoProvider = liveRepoProvider;
  }

  @Override
  public GkLiveViewModel_AssistedFactory get() {
    // Passes the provider along unresolved so no LiveRepo is created while only the assisted
    // factory exists.
    return newInstance(liveRepoProvider);
  }

  /**
   * Static constructor the component calls once to hold the provider; newInstance builds the
   * assisted factory directly.
   */
  public static GkLiveViewModel_AssistedFactory_Factory create(
      Provider<LiveRepo> liveRepoProvider) {
    return new GkLiveViewModel_AssistedFactory_Factory(liveRepoProvider);
  }

  public static GkLiveViewModel_AssistedFactory newInstance(Provider<LiveRepo> liveRepo) {
    return new GkLiveViewModel_AssistedFactory(liveRepo);
  }
}
