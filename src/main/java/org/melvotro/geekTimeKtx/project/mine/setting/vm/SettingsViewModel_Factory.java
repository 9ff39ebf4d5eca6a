/*
 * Builds SettingsViewModel objects from two providers, one for MineRepo and one for
 * ArticleImgDownloadRepo. The constructor stores both without resolving them. get() resolves them
 * left to right and passes the results to newInstance, which invokes the view model constructor.
 * create() returns a fresh factory around the given providers. No scope is recorded and nothing is
 * cached, so every get() call constructs a new view model.
 */
package org.melvotro.geekTimeKtx.project.mine.setting.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.articles.image.ArticleImgDownloadRepo;
import org.melvotro.geekTimeKtx.project.mine.data.MineRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<MineRepo> repoProvider;

  private final Provider<ArticleImgDownloadRepo> articleImgDownloadRepoProvider;

  public SettingsViewModel_Factory(Provider<MineRepo> repoProvider,
      Provider<ArticleImgDownloadRepo> articleImgDownloadRepoProvider) {
    this.repoProvider = repoProvider;
    this.articleImgDownloadRepoProvider = articleImgDownloadRepoProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Both providers are queried on every call. If either throws, the exception propagates and no
    // view model is built.
    return newInstance(repoProvider.get(), articleImgDownloadRepoProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<MineRepo> repoProvider,
      Provider<ArticleImgDownloadRepo> articleImgDownloadRepoProvider) {
    return new SettingsViewModel_Factory(repoProvider, articleImgDownloadRepoProvider);
  }

  public static SettingsViewModel newInstance(MineRepo repo,
      ArticleImgDownloadRepo articleImgDownloadRepo) {
    return new SettingsViewModel(repo, articleImgDownloadRepo);
  }
}
