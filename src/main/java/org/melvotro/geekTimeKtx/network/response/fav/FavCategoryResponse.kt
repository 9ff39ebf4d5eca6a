/*
 * Wraps the FavCategoryContent entries that Gson finds under the JSON key list.
 */
package org.melvotro.geekTimeKtx.network.response.fav

import java.io.Serializable

data class FavCategoryResponse(
   val list:List<FavCategoryContent>
):Serializable
