/*
 * Same base URL as MiscApiFactory, but with a separate client and cache.
 */
package org.melvotro.geekTimeKtx.network.factory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SenseWordApiFactory @Inject constructor() :
        BaseApiFactory("https://misc.studyapp.example/")
