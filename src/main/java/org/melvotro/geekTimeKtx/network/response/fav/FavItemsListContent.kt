/*
 * Gson maps one favorite entry from a list response onto this class.
 */
package org.melvotro.geekTimeKtx.network.response.fav

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each JSON key matches its field name, except infoq_id and infoq_type, which SerializedName
 * renames.
 */
data class FavItemsListContent(
    val id: Long,
    val nid: Long,
    val type: Long,
    val tfid: Long,
    val tid: Long,
    val uid: Long,
    val status: Long,
    val ctime: Long,
    val utime: Long,
    val score: Long,
    val cate1: Long,
    val cate2: Long,
    val pid: Long,
    val ptype: String,
    @SerializedName("infoq_id") val infoqId : Long,
    @SerializedName("infoq_type") val infoqType : Long,
) : Serializable
