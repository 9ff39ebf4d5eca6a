/*
 * Pages through a race's user plans: Gson writes raceId as id, prev is an Int cursor taken from
 * the last returned record, and size sets the page length.
 */
package org.melvotro.geekTimeKtx.network.request.study

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RaceUserPlanListRequest(
    @SerializedName("id")
    val raceId: Long,  //比赛ID
    @SerializedName("prev")
    val prev: Int, //最后一条记录ID，下次请求时传递当前返回数据最后一条记录的ID
    @SerializedName("size")
    val size: Int //每次获取的条数
): Serializable
