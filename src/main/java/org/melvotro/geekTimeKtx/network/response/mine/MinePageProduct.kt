/*
 * Holds a single product total taken from the JSON key "total".
 */
package org.melvotro.geekTimeKtx.network.response.mine

import java.io.Serializable

data class MinePageProduct(
    // 产品数量
    val total: Int
) : Serializable
