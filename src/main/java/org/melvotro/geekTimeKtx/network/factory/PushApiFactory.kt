/*
 * Singleton factory, created by injection, resolving its services against one base URL.
 */
package org.melvotro.geekTimeKtx.network.factory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PushApiFactory @Inject constructor() :
        BaseApiFactory("https://push.studyapp.example/")
