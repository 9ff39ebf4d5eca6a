/*
 * Creates QualifyingFireDetailVM on request. It stores an injected QualifyingRepo provider, and
 * each create call resolves a repository from it and gives that to the view model; the
 * SavedStateHandle is ignored.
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
public final class QualifyingFireDetailVM_AssistedFactory implements ViewModelAssistedFactory<QualifyingFireDetailVM> {
  /**
   * Held as a provider so that repository resolution happens only when create runs.
   */
  private final Provider<QualifyingRepo> repo;

  @Inject
  public QualifyingFireDetailVM_AssistedFactory(Provider<QualifyingRepo> repo) {
    this.repo = repo;
  }

  @NonNull
  @Override
  public QualifyingFireDetailVM create(@NonNull SavedStateHandle handle) {
    return new QualifyingFireDetailVM(repo.get());
  }
}
