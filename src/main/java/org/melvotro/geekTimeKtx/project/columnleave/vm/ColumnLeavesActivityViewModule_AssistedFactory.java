/*
 * Creates ColumnLeavesActivityViewModule instances for Hilt's view-model factory. It holds a
 * ColumnLeavesRepo provider rather than a repo, so each view model it creates fetches its
 * dependency at creation time.
 */
package org.melvotro.geekTimeKtx.project.columnleave.vm;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.columnleave.data.ColumnLeavesRepo;

public final class ColumnLeavesActivityViewModule_AssistedFactory implements ViewModelAssistedFactory<ColumnLeavesActivityViewModule> {
  private final Provider<ColumnLeavesRepo> columnLeavesRepo;

  @Inject
  public ColumnLeavesActivityViewModule_AssistedFactory(Provider<ColumnLeavesRepo> columnLeavesRepo) {
    this.columnLeavesRepo = columnLeavesRepo;
  }

  @NonNull
  @Override
  public ColumnLeavesActivityViewModule create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored; only the repo is passed to the constructor.
    return new ColumnLeavesActivityViewModule(columnLeavesRepo.get());
  }
}
