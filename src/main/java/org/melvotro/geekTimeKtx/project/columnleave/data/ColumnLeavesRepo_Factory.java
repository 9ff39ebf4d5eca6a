/*
 * Dagger factory that builds a ColumnLeavesRepo from a GeekTimeApiFactory provider: create wraps a
 * provider, get resolves it, and newInstance calls the constructor.
 */
package org.melvotro.geekTimeKtx.project.columnleave.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory;

public final class ColumnLeavesRepo_Factory implements Factory<ColumnLeavesRepo> {
  private final Provider<GeekTimeApiFactory> apiFactoryProvider;

  public ColumnLeavesRepo_Factory(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public ColumnLeavesRepo get() {
    // Resolves the provider on each call and constructs a new repo every time, so any sharing must
    // come from a scope applied around this factory.
    return newInstance(apiFactoryProvider.get());
  }

  public static ColumnLeavesRepo_Factory create(Provider<GeekTimeApiFactory> apiFactoryProvider) {
    return new ColumnLeavesRepo_Factory(apiFactoryProvider);
  }

  public static ColumnLeavesRepo newInstance(GeekTimeApiFactory apiFactory) {
    return new ColumnLeavesRepo(apiFactory);
  }
}
