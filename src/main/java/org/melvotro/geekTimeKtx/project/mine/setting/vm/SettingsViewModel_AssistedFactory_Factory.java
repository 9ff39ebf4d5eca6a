/*
 * A Dagger Factory for SettingsViewModel_AssistedFactory that holds the MineRepo and
 * ArticleImgDownloadRepo providers. It forwards them unresolved, so the repositories are created
 * only when the assisted factory's create runs.
 */
package org.melvotro.geekTimeKtx.project.mine.setting.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.articles.image.ArticleImgDownloadRepo;
import org.melvotro.geekTimeKtx.project.mine.data.MineRepo;

public final class SettingsViewModel_AssistedFactory_Factory implements Factory<SettingsViewModel_AssistedFactory> {
  private final Provider<MineRepo> repoProvider;

  /**
   * This is kept as a Provider rather than a value, so each get returns whatever the provider's
   * scope allows.
   */
  private final Provider<ArticleImgDownloadRepo> articleImgDownloadRepoProvider;

  public SettingsViewModel_AssistedFactory_Factory(Provider<MineRepo> repoProvider,
      Provider<ArticleImgDownloadRepo> articleImgDownloadRepoProvider) {
    this.repoProvider = repoProvider;
    this.articleImgDownloadRepoProvider = articleImgDownloadRepoProvider;
  }

  @Override
  public SettingsViewModel_AssistedFactory get() {
    // Returns a new assisted factory on each call, with nothing cached. Construction is delegated
    // to newInstance, and the argument order must match that method's parameters.
    return newInstance(repoProvider, articleImgDownloadRepoProvider);
  }

  public static SettingsViewModel_AssistedFactory_Factory create(Provider<MineRepo> repoProvider,
      Provider<ArticleImgDownloadRepo> articleImgDownloadRepoProvider) {
    return new SettingsViewModel_AssistedFactory_Factory(repoProvider, articleImgDownloadRepoProvider);
  }

  /**
   * A static helper that builds the assisted factory straight from both providers, without an
   * instance of this Factory.
   */
  public static SettingsViewModel_AssistedFactory newInstance(Provider<MineRepo> repoProvider,
      Provider<ArticleImgDownloadRepo> articleImgDownloadRepoProvider) {
    return new SettingsViewModel_AssistedFactory(repoProvider, articleImgDownloadRepoProvider);
  }
}
