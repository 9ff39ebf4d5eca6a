/*
 * Creates PunchRepository objects from a provider of PunchRemoteDataSource. get fetches a data
 * source from that provider and passes it through newInstance to the repository constructor, and
 * create wraps a given provider in a new factory. The Singleton scope metadata records the scope
 * for the component to apply, while the factory alone builds a new repository on every get.
 */
package org.melvotro.geekTimeKtx.project.punch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PunchRepository_Factory implements Factory<PunchRepository> {
  private final Provider<PunchRemoteDataSource> remoteDataSourceProvider;

  public PunchRepository_Factory(Provider<PunchRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PunchRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static PunchRepository_Factory create(
      Provider<PunchRemoteDataSource> remoteDataSourceProvider) {
    return new PunchRepository_Factory(remoteDataSourceProvider);
  }

  public static PunchRepository newInstance(PunchRemoteDataSource remoteDataSource) {
    return new PunchRepository(remoteDataSource);
  }
}
