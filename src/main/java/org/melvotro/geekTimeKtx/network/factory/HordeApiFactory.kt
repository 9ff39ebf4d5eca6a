/*
 * Singleton BaseApiFactory with no-argument injection and one fixed base URL.
 */
package org.melvotro.geekTimeKtx.network.factory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HordeApiFactory @Inject constructor() :
        BaseApiFactory("https://horde.studyapp.example/")
