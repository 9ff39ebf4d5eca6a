/*
 * Serializable request body carrying pid and aids, where with_product_rate is true unless the
 * caller sets it.
 */
package org.melvotro.geekTimeKtx.network.request.common

import java.io.Serializable

data class ArtLearnProgressRequest(
    val pid: Long,
    val aids: List<Int>,
    val with_product_rate: Boolean = true
) : Serializable
