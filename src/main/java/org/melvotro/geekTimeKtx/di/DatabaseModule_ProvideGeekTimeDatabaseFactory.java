/*
 * Creates the database binding by passing a Context to DatabaseModule and refusing a null result.
 * The qualifier metadata marks the Context dependency as the application-context binding. The
 * factory keeps no database instance, so each get() fetches a Context and calls the module again.
 */
package org.melvotro.geekTimeKtx.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.db.GeekTimeDatabase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideGeekTimeDatabaseFactory implements Factory<GeekTimeDatabase> {
  private final DatabaseModule module;

  // Held as a Provider so the Context is resolved on each get(), not once at construction.
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideGeekTimeDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeekTimeDatabase get() {
    // The Context is fetched first, then handed to the module; a failure in the provider surfaces
    // here before the module is called.
    return provideGeekTimeDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideGeekTimeDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideGeekTimeDatabaseFactory(module, contextProvider);
  }

  public static GeekTimeDatabase provideGeekTimeDatabase(DatabaseModule instance, Context context) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideGeekTimeDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
