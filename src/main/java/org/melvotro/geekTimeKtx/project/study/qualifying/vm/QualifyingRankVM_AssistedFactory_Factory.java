/*
 * Dagger factory for QualifyingRankVM_AssistedFactory. The static create method wraps a
 * QualifyingRepo provider, and each get call passes that provider, still unresolved, through
 * newInstance into a new assisted factory.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.study.qualifying.data.QualifyingRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QualifyingRankVM_AssistedFactory_Factory implements Factory<QualifyingRankVM_AssistedFactory> {
  private final Provider<QualifyingRepo> repoProvider;

  public QualifyingRankVM_AssistedFactory_Factory(Provider<QualifyingRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public QualifyingRankVM_AssistedFactory get() {
    // Nothing is cached, so every call returns a separate assisted factory.
    return newInstance(repoProvider);
  }

  public static QualifyingRankVM_AssistedFactory_Factory create(
      Provider<QualifyingRepo> repoProvider) {
    return new QualifyingRankVM_AssistedFactory_Factory(repoProvider);
  }

  // Builds the assisted factory from a provider without needing a Factory instance.
  public static QualifyingRankVM_AssistedFactory newInstance(
      Provider<QualifyingRepo> repoProvider) {
    return new QualifyingRankVM_AssistedFactory(repoProvider);
  }
}
