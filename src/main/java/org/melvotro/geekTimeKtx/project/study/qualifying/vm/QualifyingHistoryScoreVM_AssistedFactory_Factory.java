/*
 * Dagger factory for QualifyingHistoryScoreVM_AssistedFactory. The static create method holds a
 * QualifyingRepo provider; get delegates to newInstance, which wraps that provider in a new
 * assisted factory, so the repository is resolved only when a view model is created.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.study.qualifying.data.QualifyingRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QualifyingHistoryScoreVM_AssistedFactory_Factory implements Factory<QualifyingHistoryScoreVM_AssistedFactory> {
  private final Provider<QualifyingRepo> repoProvider;

  public QualifyingHistoryScoreVM_AssistedFactory_Factory(Provider<QualifyingRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public QualifyingHistoryScoreVM_AssistedFactory get() {
    // Each call returns a new instance, since no result is kept.
    return newInstance(repoProvider);
  }

  public static QualifyingHistoryScoreVM_AssistedFactory_Factory create(
      Provider<QualifyingRepo> repoProvider) {
    return new QualifyingHistoryScoreVM_AssistedFactory_Factory(repoProvider);
  }

  // Builds the assisted factory directly from a provider, for callers that have no Factory
  // instance.
  public static QualifyingHistoryScoreVM_AssistedFactory newInstance(
      Provider<QualifyingRepo> repoProvider) {
    return new QualifyingHistoryScoreVM_AssistedFactory(repoProvider);
  }
}
