/*
 * Supplies QualifyingProgressVM objects to Dagger: the factory keeps a provider of QualifyingRepo,
 * and get pulls a repo from it and builds the view model through newInstance.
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
public final class QualifyingProgressVM_Factory implements Factory<QualifyingProgressVM> {
  private final Provider<QualifyingRepo> repoProvider;

  public QualifyingProgressVM_Factory(Provider<QualifyingRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public QualifyingProgressVM get() {
    // The repo is resolved on each call rather than at factory construction, and every call
    // returns a new view model.
    return newInstance(repoProvider.get());
  }

  public static QualifyingProgressVM_Factory create(Provider<QualifyingRepo> repoProvider) {
    return new QualifyingProgressVM_Factory(repoProvider);
  }

  // Static so a caller holding a repo can construct the view model without a provider.
  public static QualifyingProgressVM newInstance(QualifyingRepo repo) {
    return new QualifyingProgressVM(repo);
  }
}
