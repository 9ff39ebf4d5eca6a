/*
 * Dagger factory for QualifyingProgressVM_AssistedFactory. The static create method captures a
 * QualifyingRepo provider, and each get call hands that same provider to newInstance, which builds
 * a new assisted factory; repository lookup stays deferred.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.study.qualifying.data.QualifyingRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QualifyingProgressVM_AssistedFactory_Factory implements Factory<QualifyingProgressVM_AssistedFactory> {
  private final Provider<QualifyingRepo> repoProvider;

  public QualifyingProgressVM_AssistedFactory_Factory(Provider<QualifyingRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public QualifyingProgressVM_AssistedFactory get() {
    // No instance is reused here: every call produces a new assisted factory.
    return newInstance(repoProvider);
  }

  public static QualifyingProgressVM_AssistedFactory_Factory create(
      Provider<QualifyingRepo> repoProvider) {
    return new QualifyingProgressVM_AssistedFactory_Factory(repoProvider);
  }

  // Lets callers build the assisted factory straight from a provider.
  public static QualifyingProgressVM_AssistedFactory newInstance(
      Provider<QualifyingRepo> repoProvider) {
    return new QualifyingProgressVM_AssistedFactory(repoProvider);
  }
}
