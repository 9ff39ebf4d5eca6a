/*
 * Request body for the trash endpoint, serialized by Gson. It holds a list of items, each naming a
 * product by type and id together with the in_trash flag to send.
 */
package org.melvotro.geekTimeKtx.project.mine.course

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class MineCourseEditRequest(
    val list: List<MineCourseEditRequestItem>
) : Serializable {
    @Keep
    data class MineCourseEditRequestItem(
        @SerializedName("product_type")
        val productType: String,
        @SerializedName("product_id")
        val productId: Long,
        @SerializedName("in_trash")
        val inTrash: Boolean
    ) : Serializable
}
