/*
 * Paging marker from JSON: Gson maps more and score into this Serializable record.
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PageBean(
    @SerializedName("more")
    val more: Boolean,
    @SerializedName("score")
    val score: Long
) : Serializable
