/*
 * Maps is_success to a non-null Boolean. Unlike the other is_success responses, this one is
 * Serializable.
 */
package org.melvotro.geekTimeKtx.network.response.store

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TagDeleteResponse(
        @SerializedName("is_success")
        val isSuccess: Boolean //是否删除成功
) : Serializable
