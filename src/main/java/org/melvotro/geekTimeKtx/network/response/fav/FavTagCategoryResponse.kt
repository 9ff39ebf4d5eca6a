/*
 * Holds a total value alongside the list of tag categories.
 */
package org.melvotro.geekTimeKtx.network.response.fav

import java.io.Serializable

data class FavTagCategoryResponse(
    val total: Long,
    val list: List<FavTagCategoryContent>
) : Serializable
