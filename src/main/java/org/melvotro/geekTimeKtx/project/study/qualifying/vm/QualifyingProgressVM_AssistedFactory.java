/*
 * Creates QualifyingProgressVM on request. The injected QualifyingRepo provider is kept, and each
 * create call resolves it and passes the repository to the view model; the SavedStateHandle is not
 * forwarded.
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
public final class QualifyingProgressVM_AssistedFactory implements ViewModelAssistedFactory<QualifyingProgressVM> {
  /**
   * A provider rather than a repository, so nothing is resolved until create is called.
   */
  private final Provider<QualifyingRepo> repo;

  @Inject
  public QualifyingProgressVM_AssistedFactory(Provider<QualifyingRepo> repo) {
    this.repo = repo;
  }

  @NonNull
  @Override
  public QualifyingProgressVM create(@NonNull SavedStateHandle handle) {
    return new QualifyingProgressVM(repo.get());
  }
}
