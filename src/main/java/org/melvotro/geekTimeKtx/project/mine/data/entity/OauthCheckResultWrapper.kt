/*
 * Holds an OAuth check result with its platform type and string parameters.
 */
package org.melvotro.geekTimeKtx.project.mine.data.entity

import org.melvotro.geekTimeKtx.network.response.setting.OauthCheckResponse

data class OauthCheckResultWrapper(
    val response: OauthCheckResponse?,
    val platType: Int,
    val map: Map<String, String>
)
