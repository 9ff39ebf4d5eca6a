/*
 * Holds one season record that Gson parses from JSON, mapping snake_case keys such as begin_points
 * to camelCase properties.
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.google.gson.annotations.SerializedName

/**
 * endPoints is the only var, so it can be changed after parsing, while the other five properties
 * stay fixed.
 */
data class RaceInfoBean(
        /**
         * 赛季id
         */
        @SerializedName("medal_id")
        val medalId: Long,

        /**
         * 赛季名称
         */
        @SerializedName("medal")
        val medal: String,

        /**
         * 赛季开始积分
         */
        @SerializedName("begin_points")
        val startPoints: Int,

        /**
         * 赛季结束积分
         */
        @SerializedName("end_points")
        var endPoints: Int,

        /**
         * 当前积分
         */
        @SerializedName("score")
        val score: Int,

        /**
         * 赛季icon_url
         */
        @SerializedName("icon")
        val iconUrl: String
)
