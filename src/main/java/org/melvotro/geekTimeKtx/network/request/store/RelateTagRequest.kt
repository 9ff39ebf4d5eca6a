/*
 * Value holder that Gson writes with the keys target_type and target_id for the first two fields,
 * while pid, tags and recommends keep their own names.
 */
package org.melvotro.geekTimeKtx.network.request.store

import com.google.gson.annotations.SerializedName

data class RelateTagRequest(
        @SerializedName("target_type")
        val targetType: Int,
        @SerializedName("target_id")
        val targetID: Long,
        val pid: Long,
        val tags: List<Int>,
        val recommends: List<Int>
)
