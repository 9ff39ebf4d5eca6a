/*
 * Injectable singleton BaseApiFactory bound to a single fixed base URL.
 */
package org.melvotro.geekTimeKtx.network.factory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PayApiFactory @Inject constructor() :
    BaseApiFactory("https://cashier.studyapp.example/")
