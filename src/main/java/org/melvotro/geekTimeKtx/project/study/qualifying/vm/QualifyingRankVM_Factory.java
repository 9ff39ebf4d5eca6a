/*
 * Supplies QualifyingRankVM objects to Dagger: a provider of QualifyingRepo is stored at
 * construction, and get resolves a repo and passes it to newInstance.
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
public final class QualifyingRankVM_Factory implements Factory<QualifyingRankVM> {
  private final Provider<QualifyingRepo> repoProvider;

  public QualifyingRankVM_Factory(Provider<QualifyingRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public QualifyingRankVM get() {
    // Nothing is cached; each get asks the provider again and returns a new QualifyingRankVM.
    return newInstance(repoProvider.get());
  }

  public static QualifyingRankVM_Factory create(Provider<QualifyingRepo> repoProvider) {
    return new QualifyingRankVM_Factory(repoProvider);
  }

  // Static entry point for building the view model from an already resolved repo.
  public static QualifyingRankVM newInstance(QualifyingRepo repo) {
    return new QualifyingRankVM(repo);
  }
}
