/*
 * Creates SettingsViewModel for the Hilt ViewModel factory from two Providers, one for MineRepo
 * and one for ArticleImgDownloadRepo. Neither provider is resolved until create runs.
 */
package org.melvotro.geekTimeKtx.project.mine.setting.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.articles.image.ArticleImgDownloadRepo;
import org.melvotro.geekTimeKtx.project.mine.data.MineRepo;

public final class SettingsViewModel_AssistedFactory implements ViewModelAssistedFactory<SettingsViewModel> {
  private final Provider<MineRepo> repo;

  private final Provider<ArticleImgDownloadRepo> articleImgDownloadRepo;

  @Inject
  public SettingsViewModel_AssistedFactory(Provider<MineRepo> repo,
      Provider<ArticleImgDownloadRepo> articleImgDownloadRepo) {
    this.repo = repo;
    this.articleImgDownloadRepo = articleImgDownloadRepo;
  }

  @NonNull
  @Override
  public SettingsViewModel create(SavedStateHandle handle) {
    // Both providers are asked again on every call, and arguments go to the constructor in this
    // order: MineRepo, then ArticleImgDownloadRepo. The SavedStateHandle is not used.
    return new SettingsViewModel(repo.get(), articleImgDownloadRepo.get());
  }
}
