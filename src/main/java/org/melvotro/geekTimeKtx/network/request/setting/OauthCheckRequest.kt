/*
 * Serializable value holder of two non-null string ids and an int type.
 */
package org.melvotro.geekTimeKtx.network.request.setting

import java.io.Serializable

data class OauthCheckRequest(
        val uniqid: String,
        val subid: String,
        val type: Int
) : Serializable
