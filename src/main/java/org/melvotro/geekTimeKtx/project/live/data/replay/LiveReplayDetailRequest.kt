/*
 * Body for the replay request. Gson writes the id under the JSON key id.
 */
package org.melvotro.geekTimeKtx.project.live.data.replay

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class LiveReplayDetailRequest(
    @SerializedName("id") val id: Long
) : Serializable
