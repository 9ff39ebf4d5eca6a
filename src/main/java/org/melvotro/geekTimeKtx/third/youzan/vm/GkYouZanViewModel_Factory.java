/*
 * Dagger-generated factory that builds a GkYouZanViewModel from a GkYouZanRepo taken from its
 * provider, creating a new view model on every get() call.
 */
package org.melvotro.geekTimeKtx.third.youzan.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.third.youzan.data.GkYouZanRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GkYouZanViewModel_Factory implements Factory<GkYouZanViewModel> {
  private final Provider<GkYouZanRepo> gkYouZanRepoProvider;

  public GkYouZanViewModel_Factory(Provider<GkYouZanRepo> gkYouZanRepoProvider) {
    this.gkYouZanRepoProvider = gkYouZanRepoProvider;
  }

  @Override
  public GkYouZanViewModel get() {
    // The repo is requested at call time, not in the constructor, so the provider alone decides
    // whether repos are shared.
    return newInstance(gkYouZanRepoProvider.get());
  }

  public static GkYouZanViewModel_Factory create(Provider<GkYouZanRepo> gkYouZanRepoProvider) {
    return new GkYouZanViewModel_Factory(gkYouZanRepoProvider);
  }

  /**
   * Static path for callers that already hold a repo and need no provider.
   */
  public static GkYouZanViewModel newInstance(GkYouZanRepo gkYouZanRepo) {
    return new GkYouZanViewModel(gkYouZanRepo);
  }
}
