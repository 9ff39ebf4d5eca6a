/*
 * Holds one article study report record, with each property mapped through Gson to a fixed JSON
 * key.
 */
package org.melvotro.geekTimeKtx.funtion.report.study

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep retains these members during shrinking so that Gson can still reach them by reflection.
 */
@Keep
data class StudyArticleReportData(
        @SerializedName("action")
        val action: Long,
        @SerializedName("ctime")
        val ctime: Long,
        @SerializedName("tag")
        val tag: String,
        @SerializedName("target")
        val target: String,
        @SerializedName("type")
        val type: Long,
        @SerializedName("udata")
        val udata: String
)
