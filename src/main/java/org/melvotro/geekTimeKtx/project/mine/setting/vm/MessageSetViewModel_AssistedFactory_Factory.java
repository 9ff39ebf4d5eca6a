/*
 * A Dagger Factory producing MessageSetViewModel_AssistedFactory, which keeps the MineRepo
 * provider and passes it on without calling it.
 */
package org.melvotro.geekTimeKtx.project.mine.setting.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.mine.data.MineRepo;

public final class MessageSetViewModel_AssistedFactory_Factory implements Factory<MessageSetViewModel_AssistedFactory> {
  private final Provider<MineRepo> repoProvider;

  public MessageSetViewModel_AssistedFactory_Factory(Provider<MineRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MessageSetViewModel_AssistedFactory get() {
    // Each call yields a new assisted factory. It goes through newInstance so both construction
    // paths stay identical.
    return newInstance(repoProvider);
  }

  /**
   * Wraps a provider in this Factory for component use.
   */
  public static MessageSetViewModel_AssistedFactory_Factory create(Provider<MineRepo> repoProvider) {
    return new MessageSetViewModel_AssistedFactory_Factory(repoProvider);
  }

  public static MessageSetViewModel_AssistedFactory newInstance(Provider<MineRepo> repoProvider) {
    return new MessageSetViewModel_AssistedFactory(repoProvider);
  }
}
