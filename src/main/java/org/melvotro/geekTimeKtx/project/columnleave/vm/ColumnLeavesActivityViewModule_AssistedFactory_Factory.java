/*
 * Dagger factory for ColumnLeavesActivityViewModule_AssistedFactory. It stores the
 * ColumnLeavesRepo provider and hands that provider itself, not a resolved repo, to the assisted
 * factory, so no repo is created until a view model is built.
 */
package org.melvotro.geekTimeKtx.project.columnleave.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.columnleave.data.ColumnLeavesRepo;

public final class ColumnLeavesActivityViewModule_AssistedFactory_Factory implements Factory<ColumnLeavesActivityViewModule_AssistedFactory> {
  private final Provider<ColumnLeavesRepo> columnLeavesRepoProvider;

  public ColumnLeavesActivityViewModule_AssistedFactory_Factory(
      Provider<ColumnLeavesRepo> columnLeavesRepoProvider) {
    this.columnLeavesRepoProvider = columnLeavesRepoProvider;
  }

  @Override
  public ColumnLeavesActivityViewModule_AssistedFactory get() {
    // Passes the provider unresolved, so get() here never creates a ColumnLeavesRepo; that happens
    // in the assisted factory's create.
    return newInstance(columnLeavesRepoProvider);
  }

  public static ColumnLeavesActivityViewModule_AssistedFactory_Factory create(
      Provider<ColumnLeavesRepo> columnLeavesRepoProvider) {
    return new ColumnLeavesActivityViewModule_AssistedFactory_Factory(columnLeavesRepoProvider);
  }

  public static ColumnLeavesActivityViewModule_AssistedFactory newInstance(
      Provider<ColumnLeavesRepo> columnLeavesRepo) {
    return new ColumnLeavesActivityViewModule_AssistedFactory(columnLeavesRepo);
  }
}
