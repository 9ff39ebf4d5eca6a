/*
 * Describes one points entry parsed by Gson; each property takes the JSON key named in its
 * SerializedName, so the Kotlin name may differ, as with id read into racePointId.
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson builds this object by reflection, so a key missing from the JSON leaves its numeric
 * property at zero instead of failing.
 */
data class RacePointsListBean(
    /**
     * id
     */
    @SerializedName("id")  val racePointId: Long,

    /**
     * 用户id
     */
    @SerializedName("user_id")  val user_id: Long,

    /**
     * rid
     */
    @SerializedName("rid")  val rid: Long,

    /**
     * pid
     */
    @SerializedName("pid")  val pid: Long,

    /**
     * aid
     */
    @SerializedName("aid")  val aid: Long,

    /**
     * points
     */
    @SerializedName("points")  val points: Int,

    /**
     * 创建时间
     */
    @SerializedName("create_time")  val create_time: Long,

    /**
     * sku
     */
    @SerializedName("sku")  val sku: Long,

):Serializable
