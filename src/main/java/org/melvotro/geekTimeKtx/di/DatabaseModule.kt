/*
 * Gives Hilt one application-scoped database built from the application context, and derives the
 * HTTP cache DAO from it for injection.
 */
package org.melvotro.geekTimeKtx.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.melvotro.geekTimeKtx.db.GeekTimeDatabase
import org.melvotro.geekTimeKtx.db.HttpCachedDao

@InstallIn(SingletonComponent::class)
@Module
class DatabaseModule {

    @Provides
    @Singleton
    fun provideGeekTimeDatabase(@ApplicationContext context: Context): GeekTimeDatabase = GeekTimeDatabase.getInstance(context)

    /**
     * This provider is unscoped, so each injection calls httpCachedDao() again on the shared
     * database.
     */
    @Provides
    fun provideHttpCachedDao(geekTimeDatabase: GeekTimeDatabase): HttpCachedDao = geekTimeDatabase.httpCachedDao()

}
