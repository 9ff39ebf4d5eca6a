/*
 * Holds a company name and avatar, either of which may be null.
 */
package org.melvotro.geekTimeKtx.network.response.mine

import java.io.Serializable

data class EnterpriseInfo(
    val name: String?,
    val avatar: String?
) : Serializable
