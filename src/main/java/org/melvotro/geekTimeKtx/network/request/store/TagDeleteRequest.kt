/*
 * Serializable holder of one int tag id, which Gson writes under the key tag_id.
 */
package org.melvotro.geekTimeKtx.network.request.store

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TagDeleteRequest(
	@SerializedName("tag_id") val tagId: Int
) : Serializable
