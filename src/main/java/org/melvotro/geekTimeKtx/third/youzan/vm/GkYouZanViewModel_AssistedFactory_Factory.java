/*
 * Supplies the YouZan view model's assisted factory to Dagger and passes the repository provider
 * along unchanged, so the repository itself is resolved later, inside create.
 */
package org.melvotro.geekTimeKtx.third.youzan.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.third.youzan.data.GkYouZanRepo;

public final class GkYouZanViewModel_AssistedFactory_Factory implements Factory<GkYouZanViewModel_AssistedFactory> {
  private final Provider<GkYouZanRepo> gkYouZanRepoProvider;

  public GkYouZanViewModel_AssistedFactory_Factory(Provider<GkYouZanRepo> gkYouZanRepoProvider) {
    this.gkYouZanRepoProvider = gkYouZanRepoProvider;
  }

  @Override
  public GkYouZanViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory, and each of these shares the same repository
    // provider.
    return newInstance(gkYouZanRepoProvider);
  }

  public static GkYouZanViewModel_AssistedFactory_Factory create(
      Provider<GkYouZanRepo> gkYouZanRepoProvider) {
    return new GkYouZanViewModel_AssistedFactory_Factory(gkYouZanRepoProvider);
  }

  /**
   * This static path skips the Factory wrapper and builds the assisted factory directly from the
   * given provider.
   */
  public static GkYouZanViewModel_AssistedFactory newInstance(
      Provider<GkYouZanRepo> gkYouZanRepoProvider) {
    return new GkYouZanViewModel_AssistedFactory(gkYouZanRepoProvider);
  }
}
