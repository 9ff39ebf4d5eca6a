/*
 * Gson maps one page of race plan entries together with its PageBean paging block.
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.melvotro.geekTimeKtx.network.response.common.PageBean

data class RaceUserPlanListResponse(
    @SerializedName("list") val list: List<RaceUserPlanListBean>,
    @SerializedName("page") val page: PageBean,
) : Serializable
