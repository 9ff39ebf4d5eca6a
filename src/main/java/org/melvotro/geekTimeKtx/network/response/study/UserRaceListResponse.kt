/*
 * Holds one page of race entries, which Gson fills from the JSON keys "list" and "page", along
 * with that page's PageBean data.
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.google.gson.annotations.SerializedName
import org.melvotro.geekTimeKtx.network.response.common.PageBean
import java.io.Serializable

data class UserRaceListResponse(
    @SerializedName("list")
    val list: List<UserRaceListBean>,
    @SerializedName("page")
    val page: PageBean
): Serializable
