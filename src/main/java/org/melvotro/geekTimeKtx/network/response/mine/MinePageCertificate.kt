/*
 * Wraps one certificate total read from the JSON key "total".
 */
package org.melvotro.geekTimeKtx.network.response.mine

import java.io.Serializable

data class MinePageCertificate(
    // 证书
    val total: Int
) : Serializable
