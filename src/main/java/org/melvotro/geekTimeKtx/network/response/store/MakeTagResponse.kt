/*
 * Maps the JSON keys is_success and tag_id. Unlike the setting responses, this class is not
 * Serializable.
 */
package org.melvotro.geekTimeKtx.network.response.store

import com.google.gson.annotations.SerializedName

data class MakeTagResponse(
        @SerializedName("is_success")
        val isSuccess: Boolean, //创建是否成功
        @SerializedName("tag_id")
        val tagId: Int //创建成功的新标签id
)
