/*
 * Creates QualifyingRankVM on request. An injected QualifyingRepo provider is stored, and each
 * create call resolves a repository from it for the view model, ignoring the SavedStateHandle.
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
public final class QualifyingRankVM_AssistedFactory implements ViewModelAssistedFactory<QualifyingRankVM> {
  /**
   * Kept as a provider so that the repository is obtained only inside create.
   */
  private final Provider<QualifyingRepo> repo;

  @Inject
  public QualifyingRankVM_AssistedFactory(Provider<QualifyingRepo> repo) {
    this.repo = repo;
  }

  @NonNull
  @Override
  public QualifyingRankVM create(@NonNull SavedStateHandle handle) {
    return new QualifyingRankVM(repo.get());
  }
}
