/*
 * Injectable singleton factory whose Retrofit services all use one base URL.
 */
package org.melvotro.geekTimeKtx.network.factory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GeekTimePROMOApiFactory @Inject constructor() :
        BaseApiFactory("https://promo.studyapp.example/")
