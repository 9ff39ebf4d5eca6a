/*
 * Serializable progress detail for one item: type, current version, current and maximum rate,
 * total_rateLInt, a finished flag and learned seconds.
 */
package org.melvotro.geekTimeKtx.network.response.study.plantrate

import java.io.Serializable

data class ArticlePlantDetailBean(
    val type: Int,
    val cur_version: Int,
    val max_rate: Int,
    val cur_rate: Int,

    val is_finished: Boolean,
    val total_rateLInt: Int,
    val learned_seconds: Int
) : Serializable
