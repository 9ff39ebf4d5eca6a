/*
 * Serializable request pairing the prev value with a per-call item count.
 */
package org.melvotro.geekTimeKtx.network.request.line

import java.io.Serializable

data class LineHotRequest(
    /*历史线控制*/
    val prev: Long,

    /*单次返回数据条数*/
    val size: Int
) : Serializable
