/*
 * Dagger factory that builds QrScanViewModel with a QrScanRepository. Its @ScopeMetadata is empty,
 * so the binding is unscoped: each get() pulls the repository from its provider and returns a new
 * ViewModel.
 */
package org.melvotro.geekTimeKtx.funtion.scan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrScanViewModel_Factory implements Factory<QrScanViewModel> {
  private final Provider<QrScanRepository> repositoryProvider;

  public QrScanViewModel_Factory(Provider<QrScanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QrScanViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static QrScanViewModel_Factory create(Provider<QrScanRepository> repositoryProvider) {
    return new QrScanViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static QrScanViewModel newInstance(QrScanRepository repository) {
    return new QrScanViewModel(repository);
  }
}
