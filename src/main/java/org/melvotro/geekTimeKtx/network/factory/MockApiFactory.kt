/*
 * Singleton factory whose base URL carries a path prefix, so endpoints resolve beneath it.
 */
package org.melvotro.geekTimeKtx.network.factory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MockApiFactory @Inject constructor() :
        BaseApiFactory("https://mock.studyapp.example/mock/267/")
