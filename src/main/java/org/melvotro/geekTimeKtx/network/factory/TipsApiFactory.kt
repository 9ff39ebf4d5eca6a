/*
 * Injectable singleton BaseApiFactory resolving its services against one fixed base URL.
 */
package org.melvotro.geekTimeKtx.network.factory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TipsApiFactory @Inject constructor() :
        BaseApiFactory("https://tips.studyapp.example/")
