/*
 * Carries only a numeric uid as a Long, and is Serializable.
 */
package org.melvotro.geekTimeKtx.network.response.userinfo

import java.io.Serializable

data class AccountUserUpdateResponse(
    val uid: Long,
) : Serializable
