/*
 * Derives an HttpCachedDao from the database binding through DatabaseModule, rejecting null. The
 * scope metadata is empty, so this binding is unscoped. Each get() first pulls the database from
 * its provider and then asks the module for the DAO, so the DAO depends on the database binding
 * being resolvable.
 */
package org.melvotro.geekTimeKtx.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.db.GeekTimeDatabase;
import org.melvotro.geekTimeKtx.db.HttpCachedDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideHttpCachedDaoFactory implements Factory<HttpCachedDao> {
  private final DatabaseModule module;

  // A Provider rather than a database instance, so the lookup happens on every get() and follows
  // whatever scope that binding has.
  private final Provider<GeekTimeDatabase> geekTimeDatabaseProvider;

  public DatabaseModule_ProvideHttpCachedDaoFactory(DatabaseModule module,
      Provider<GeekTimeDatabase> geekTimeDatabaseProvider) {
    this.module = module;
    this.geekTimeDatabaseProvider = geekTimeDatabaseProvider;
  }

  @Override
  public HttpCachedDao get() {
    // Order matters: the database is obtained before the module call, and any failure there stops
    // before a DAO is requested.
    return provideHttpCachedDao(module, geekTimeDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideHttpCachedDaoFactory create(DatabaseModule module,
      Provider<GeekTimeDatabase> geekTimeDatabaseProvider) {
    return new DatabaseModule_ProvideHttpCachedDaoFactory(module, geekTimeDatabaseProvider);
  }

  public static HttpCachedDao provideHttpCachedDao(DatabaseModule instance,
      GeekTimeDatabase geekTimeDatabase) {
    // A null DAO from the module triggers a NullPointerException with this message instead of
    // reaching a consumer.
    return Preconditions.checkNotNull(instance.provideHttpCachedDao(geekTimeDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
