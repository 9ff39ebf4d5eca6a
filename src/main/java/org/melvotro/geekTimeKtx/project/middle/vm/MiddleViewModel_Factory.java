/*
 * Creates MiddleViewModel by asking the MiddleRepo provider for a repository and passing it to the
 * constructor. create() wires the factory from a provider, and newInstance() builds a view model
 * from a repository the caller already has.
 */
package org.melvotro.geekTimeKtx.project.middle.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.middle.data.MiddleRepo;

/**
 * No scope is recorded, so each get() yields a fresh view model rather than a cached one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MiddleViewModel_Factory implements Factory<MiddleViewModel> {
  private final Provider<MiddleRepo> middleRepoProvider;

  public MiddleViewModel_Factory(Provider<MiddleRepo> middleRepoProvider) {
    this.middleRepoProvider = middleRepoProvider;
  }

  @Override
  public MiddleViewModel get() {
    return newInstance(middleRepoProvider.get());
  }

  public static MiddleViewModel_Factory create(Provider<MiddleRepo> middleRepoProvider) {
    return new MiddleViewModel_Factory(middleRepoProvider);
  }

  public static MiddleViewModel newInstance(MiddleRepo middleRepo) {
    return new MiddleViewModel(middleRepo);
  }
}
