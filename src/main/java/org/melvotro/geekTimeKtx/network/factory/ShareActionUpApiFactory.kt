/*
 * Injectable singleton BaseApiFactory whose services use one fixed base URL.
 */
package org.melvotro.geekTimeKtx.network.factory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShareActionUpApiFactory @Inject constructor() :
    BaseApiFactory("https://upb.studyapp.example/")
