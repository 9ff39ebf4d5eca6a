/*
 * Supplies QualifyingHistoryScoreVM objects to Dagger: the constructor stores a provider of
 * QualifyingRepo, and get resolves a repo and passes it to the static newInstance, which calls the
 * view model constructor.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.study.qualifying.data.QualifyingRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QualifyingHistoryScoreVM_Factory implements Factory<QualifyingHistoryScoreVM> {
  private final Provider<QualifyingRepo> repoProvider;

  public QualifyingHistoryScoreVM_Factory(Provider<QualifyingRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public QualifyingHistoryScoreVM get() {
    // Each call resolves the provider again and builds a new view model; nothing is cached.
    return newInstance(repoProvider.get());
  }

  public static QualifyingHistoryScoreVM_Factory create(Provider<QualifyingRepo> repoProvider) {
    return new QualifyingHistoryScoreVM_Factory(repoProvider);
  }

  // Usable directly with an existing repo, bypassing the provider.
  public static QualifyingHistoryScoreVM newInstance(QualifyingRepo repo) {
    return new QualifyingHistoryScoreVM(repo);
  }
}
