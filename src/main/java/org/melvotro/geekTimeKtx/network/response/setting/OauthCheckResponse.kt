/*
 * Carries one Long uid, which Gson reads from the JSON key uid.
 */
package org.melvotro.geekTimeKtx.network.response.setting

import java.io.Serializable

data class OauthCheckResponse(
        val uid: Long
) : Serializable
