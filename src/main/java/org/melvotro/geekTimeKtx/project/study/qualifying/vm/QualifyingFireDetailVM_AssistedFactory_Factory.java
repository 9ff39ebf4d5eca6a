/*
 * Dagger factory for QualifyingFireDetailVM_AssistedFactory. The static create method wraps a
 * QualifyingRepo provider, and get builds a new assisted factory through newInstance around that
 * same provider, so the repository is still unresolved at this point.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.study.qualifying.data.QualifyingRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QualifyingFireDetailVM_AssistedFactory_Factory implements Factory<QualifyingFireDetailVM_AssistedFactory> {
  private final Provider<QualifyingRepo> repoProvider;

  public QualifyingFireDetailVM_AssistedFactory_Factory(Provider<QualifyingRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public QualifyingFireDetailVM_AssistedFactory get() {
    // Returns a new assisted factory each time; nothing is cached.
    return newInstance(repoProvider);
  }

  public static QualifyingFireDetailVM_AssistedFactory_Factory create(
      Provider<QualifyingRepo> repoProvider) {
    return new QualifyingFireDetailVM_AssistedFactory_Factory(repoProvider);
  }

  // Builds the assisted factory from a provider without needing a Factory instance.
  public static QualifyingFireDetailVM_AssistedFactory newInstance(
      Provider<QualifyingRepo> repoProvider) {
    return new QualifyingFireDetailVM_AssistedFactory(repoProvider);
  }
}
