/*
 * Request of three nullable Long values; Gson writes activity_id and batch_id, and by default
 * leaves null fields out.
 */
package org.melvotro.geekTimeKtx.network.request.fav

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FavCoupunAcquireRequest(
    @SerializedName("activity_id")
    val activityId: Long?,
    @SerializedName("batch_id")
    val batchId: Long?,
    val type: Long?
) : Serializable
