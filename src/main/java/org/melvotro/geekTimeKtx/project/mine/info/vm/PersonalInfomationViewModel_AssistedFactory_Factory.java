/*
 * Dagger factory for PersonalInfomationViewModel_AssistedFactory; it stores the MineRepo provider
 * and hands that same provider to every assisted factory it creates.
 */
package org.melvotro.geekTimeKtx.project.mine.info.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.mine.data.MineRepo;

public final class PersonalInfomationViewModel_AssistedFactory_Factory implements Factory<PersonalInfomationViewModel_AssistedFactory> {
  private final Provider<MineRepo> repoProvider;

  public PersonalInfomationViewModel_AssistedFactory_Factory(Provider<MineRepo> repo) {
    repoProvider = repo;
  }

  @Override
  public PersonalInfomationViewModel_AssistedFactory get() {
    // No caching: each get call returns a new assisted factory.
    return newInstance(repoProvider);
  }

  public static PersonalInfomationViewModel_AssistedFactory_Factory create(Provider<MineRepo> repo) {
    return new PersonalInfomationViewModel_AssistedFactory_Factory(repo);
  }

  /**
   * Static form of the constructor call, usable without a factory instance.
   */
  public static PersonalInfomationViewModel_AssistedFactory newInstance(Provider<MineRepo> repo) {
    return new PersonalInfomationViewModel_AssistedFactory(repo);
  }
}
