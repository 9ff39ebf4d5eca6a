/*
 * Wraps the single TipsBubblePop object found under the JSON key pop.
 */
package org.melvotro.geekTimeKtx.network.response.bubble

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PopBubbleEntity(
    @SerializedName("pop")
    val pop: TipsBubblePop
) : Serializable
