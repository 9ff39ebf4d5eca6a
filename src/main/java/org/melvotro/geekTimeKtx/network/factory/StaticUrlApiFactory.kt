/*
 * Singleton factory, injected without arguments, with its own client and base URL.
 */
package org.melvotro.geekTimeKtx.network.factory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StaticUrlApiFactory @Inject constructor() :
    BaseApiFactory("http://static001.studyapp.example/")
