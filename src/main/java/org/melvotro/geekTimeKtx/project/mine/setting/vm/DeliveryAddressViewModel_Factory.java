/*
 * Produces DeliveryAddressViewModel objects from a DeliveryAddressRepository provider. get()
 * resolves the provider on each call and passes the repository to newInstance. create() and
 * newInstance are static entry points, one for getting a factory and one for constructing the view
 * model directly. Unlike the repository factory, this one records no scope, and each get() builds
 * a new view model.
 */
package org.melvotro.geekTimeKtx.project.mine.setting.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.mine.setting.data.DeliveryAddressRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryAddressViewModel_Factory implements Factory<DeliveryAddressViewModel> {
  private final Provider<DeliveryAddressRepository> repositoryProvider;

  public DeliveryAddressViewModel_Factory(
      Provider<DeliveryAddressRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeliveryAddressViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeliveryAddressViewModel_Factory create(
      Provider<DeliveryAddressRepository> repositoryProvider) {
    return new DeliveryAddressViewModel_Factory(repositoryProvider);
  }

  public static DeliveryAddressViewModel newInstance(DeliveryAddressRepository repository) {
    return new DeliveryAddressViewModel(repository);
  }
}
