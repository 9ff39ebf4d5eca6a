/*
 * Serializable body whose list of channel ids Gson writes under the key ids.
 */
package org.melvotro.geekTimeKtx.network.request.infoq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InfoQChannelsOperateRequest(
    @SerializedName("ids")
    val channelIds: List<Int>
): Serializable
