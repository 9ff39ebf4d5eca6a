/*
 * Supplies each network service type listed here to Hilt's application-wide component, so any
 * class that injects one of them receives it. Each provider hands construction to that type's own
 * create() call. The @Singleton scope makes Hilt run that call at most once per component and give
 * the same object to every consumer afterwards.
 */
package org.melvotro.geekTimeKtx.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.melvotro.geekTimeKtx.funtion.audio.helper.ArticleApiService
import org.melvotro.geekTimeKtx.funtion.scan.QrScanApiService
import org.melvotro.geekTimeKtx.network.api.AccountApiService
import org.melvotro.geekTimeKtx.network.api.GeekTimeApiService
import org.melvotro.geekTimeKtx.network.api.LoadJsonApiService
import org.melvotro.geekTimeKtx.project.column.ColumnApiService
import org.melvotro.geekTimeKtx.project.live.data.replay.LiveReplayDetailApiService
import org.melvotro.geekTimeKtx.project.lives.data.LiveListApiService
import org.melvotro.geekTimeKtx.project.member.data.MemberApiService
import org.melvotro.geekTimeKtx.project.mine.course.MineCourseApiService
import org.melvotro.geekTimeKtx.project.punch.PunchApiService

@InstallIn(SingletonComponent::class)
@Module
class ApiModule {

    /**
     * Dagger binds by the return type, not the function name, so this provider serves
     * QrScanApiService just as the providers with the provides prefix serve theirs.
     */
    @Provides
    @Singleton
    fun QrScanApiService(): QrScanApiService = QrScanApiService.create()

    @Provides
    @Singleton
    fun providesAccountApiService(): AccountApiService = AccountApiService.create()

    @Provides
    @Singleton
    fun providesArticleApiService(): ArticleApiService=ArticleApiService.create()

    @Provides
    @Singleton
    fun providesColumnDetailApiService(): ColumnApiService=ColumnApiService.create()

    @Provides
    @Singleton
    fun providesGeekTimeApiService(): GeekTimeApiService=GeekTimeApiService.create()

    @Provides
    @Singleton
    fun providesLiveListApiService(): LiveListApiService=LiveListApiService.create()

    @Provides
    @Singleton
    fun providesLiveReplayDetailApiService(): LiveReplayDetailApiService=LiveReplayDetailApiService.create()

    @Provides
    @Singleton
    fun providesLoadJsonApiService(): LoadJsonApiService=LoadJsonApiService.create()

    @Provides
    @Singleton
    fun providesMemberApiService(): MemberApiService=MemberApiService.create()

    @Provides
    @Singleton
    fun providesMineCourseApiService(): MineCourseApiService=MineCourseApiService.create()

    /**
     * A new service type needs a provider like these; without one, any class that injects it fails
     * at compile time with a missing binding.
     */
    @Provides
    @Singleton
    fun providesPunchApiService(): PunchApiService=PunchApiService.create()


}
