/*
 * Singleton BaseApiFactory, created by injection, bound to one fixed base URL.
 */
package org.melvotro.geekTimeKtx.network.factory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GeekTimeApiFactory @Inject constructor() :
        BaseApiFactory("https://main.studyapp.example/")
