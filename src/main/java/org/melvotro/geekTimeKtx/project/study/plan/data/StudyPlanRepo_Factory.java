/*
 * Dagger factory that creates StudyPlanRepo from a GeekTimeApiFactory obtained through a Provider.
 */
package org.melvotro.geekTimeKtx.project.study.plan.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StudyPlanRepo_Factory implements Factory<StudyPlanRepo> {
  // Held as a provider so the API factory is fetched on each get rather than once at construction;
  // sharing depends on how GeekTimeApiFactory is bound.
  private final Provider<GeekTimeApiFactory> geekTimeApiFactoryProvider;

  public StudyPlanRepo_Factory(Provider<GeekTimeApiFactory> geekTimeApiFactoryProvider) {
    this.geekTimeApiFactoryProvider = geekTimeApiFactoryProvider;
  }

  @Override
  public StudyPlanRepo get() {
    // Produces a fresh StudyPlanRepo per call.
    return newInstance(geekTimeApiFactoryProvider.get());
  }

  public static StudyPlanRepo_Factory create(
      Provider<GeekTimeApiFactory> geekTimeApiFactoryProvider) {
    // Static helper that wraps the given provider in a new factory.
    return new StudyPlanRepo_Factory(geekTimeApiFactoryProvider);
  }

  public static StudyPlanRepo newInstance(GeekTimeApiFactory geekTimeApiFactory) {
    // Constructs the repo straight from a resolved API factory, bypassing the provider.
    return new StudyPlanRepo(geekTimeApiFactory);
  }
}
