/*
 * Singleton BaseApiFactory, injected without arguments, whose services share one fixed base URL.
 */
package org.melvotro.geekTimeKtx.network.factory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountApiFactory @Inject constructor() :
    BaseApiFactory("https://account.studyapp.example/")
