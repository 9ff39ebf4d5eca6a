/*
 * Wraps a list of GetGoodInfo entries as one Serializable response.
 */
package org.melvotro.geekTimeKtx.network.response.live

import java.io.Serializable

data class GetGoodListResponse(
    val list: List<GetGoodInfo>,
) : Serializable
