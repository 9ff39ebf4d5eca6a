/*
 * Injectable singleton BaseApiFactory; its services share one base URL and client.
 */
package org.melvotro.geekTimeKtx.network.factory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MiscApiFactory @Inject constructor() :
    BaseApiFactory("https://misc.studyapp.example/")
