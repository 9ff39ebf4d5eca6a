package org.melvotro.geekTimeKtx.network.response.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 描述：公共分页bean
 */
data class PageBean(@SerializedName("more")val more:Boolean,
                    @SerializedName("count") val count:Int,
                    @SerializedName("score") val score:Long): Serializable
