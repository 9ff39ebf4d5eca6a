/*
 * One entry inside DaysBean.items, mapped by Gson; it implements Serializable so the enclosing
 * DaysBean can be serialized.
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ItemsBean(
    @SerializedName("target_type")
    val target_type: Long,
    @SerializedName("target_id")
    val target_id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("sub_title")
    val sub_title: String,
    @SerializedName("ctime")
    val ctime: Long,
    @SerializedName("date")
    val date: String,
    @SerializedName("aid")
    val aid: Long
) : Serializable
