/*
 * Holds two image strings read from the img_web and img_h5 JSON keys.
 */
package org.melvotro.geekTimeKtx.network.response.bubble

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TipsBubblePop(@SerializedName("img_web") val imgWeb: String,
                         @SerializedName("img_h5") val imgH5: String) : Serializable
