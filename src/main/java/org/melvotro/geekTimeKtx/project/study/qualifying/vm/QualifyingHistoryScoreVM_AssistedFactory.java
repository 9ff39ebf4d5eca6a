/*
 * Creates QualifyingHistoryScoreVM on request. An injected QualifyingRepo provider is stored, and
 * each create call pulls a repository from it for the new view model, leaving the SavedStateHandle
 * unused.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.study.qualifying.data.QualifyingRepo;

/**
 * 用于ActivityRetainedComponent作用域的hilt的vmAssistedFactory模板
 */
@SuppressWarnings("unchecked")
public final class QualifyingHistoryScoreVM_AssistedFactory implements ViewModelAssistedFactory<QualifyingHistoryScoreVM> {
  /**
   * Stored as a provider so that the repository is fetched only when create runs.
   */
  private final Provider<QualifyingRepo> repo;

  @Inject
  public QualifyingHistoryScoreVM_AssistedFactory(Provider<QualifyingRepo> repo) {
    this.repo = repo;
  }

  @NonNull
  @Override
  public QualifyingHistoryScoreVM create(@NonNull SavedStateHandle handle) {
    return new QualifyingHistoryScoreVM(repo.get());
  }
}
