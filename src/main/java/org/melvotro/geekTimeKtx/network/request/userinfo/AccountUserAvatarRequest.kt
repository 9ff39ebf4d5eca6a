/*
 * Carries two nullable strings; without name annotations, Gson uses the property names as keys.
 */
package org.melvotro.geekTimeKtx.network.request.userinfo

import java.io.Serializable

data class AccountUserAvatarRequest(
        val avatar: String?,
        val data: String?
) : Serializable
