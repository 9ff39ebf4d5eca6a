/*
 * Singleton factory, injected without arguments, with its own client and service cache.
 */
package org.melvotro.geekTimeKtx.network.factory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LiveApiFactory @Inject constructor() :
    BaseApiFactory("https://live.studyapp.example/")
