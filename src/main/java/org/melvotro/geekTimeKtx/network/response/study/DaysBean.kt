/*
 * One day's record parsed by Gson from JSON, holding its ItemsBean list; because the class is
 * Serializable, the nested items must be Serializable too.
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson can build this without calling the Kotlin constructor, so a missing JSON key can still
 * leave items null.
 */
data class DaysBean(
    @SerializedName("date")
    val date: String,
    @SerializedName("num")
    val num: Long,
    @SerializedName("learn_time")
    val learn_time: Long,
    @SerializedName("total")
    val total: Long,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("show_more")
    val show_more: Boolean,
    @SerializedName("items")
    val items: MutableList<ItemsBean>
) : Serializable
