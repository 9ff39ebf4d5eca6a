/*
 * Supplies QualifyingFireDetailVM objects to Dagger: a provider of QualifyingRepo is fixed when
 * the factory is built, and each get resolves a repo from it and hands it to newInstance.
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
public final class QualifyingFireDetailVM_Factory implements Factory<QualifyingFireDetailVM> {
  private final Provider<QualifyingRepo> repoProvider;

  public QualifyingFireDetailVM_Factory(Provider<QualifyingRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public QualifyingFireDetailVM get() {
    // The repo is fetched only when get runs, not when the factory is built, and no view model is
    // kept, so every call yields a new one.
    return newInstance(repoProvider.get());
  }

  public static QualifyingFireDetailVM_Factory create(Provider<QualifyingRepo> repoProvider) {
    return new QualifyingFireDetailVM_Factory(repoProvider);
  }

  // Static, so code that already holds a QualifyingRepo can build the view model without going
  // through a provider.
  public static QualifyingFireDetailVM newInstance(QualifyingRepo repo) {
    return new QualifyingFireDetailVM(repo);
  }
}
