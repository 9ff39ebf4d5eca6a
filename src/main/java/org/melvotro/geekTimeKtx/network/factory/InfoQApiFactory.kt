/*
 * Injectable singleton giving Retrofit services that resolve against one fixed base URL.
 */
package org.melvotro.geekTimeKtx.network.factory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InfoQApiFactory @Inject constructor() :
    BaseApiFactory("https://www.newsportal.example/")
