/*
 * Carries the share_url value that Gson reads from a rank list response.
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RaceRankListBaseInfoBean(
        @SerializedName("share_url")
        val shareUrl: String
) : Serializable
