/*
 * Serializable holder of an int tag id and a new name, which Gson writes under the keys tag_id and
 * name.
 */
package org.melvotro.geekTimeKtx.network.request.store

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TagUpdateRequest(
	@SerializedName("tag_id")
	val tagId: Int,
	@SerializedName("name")
	val newTagName: String
) : Serializable
