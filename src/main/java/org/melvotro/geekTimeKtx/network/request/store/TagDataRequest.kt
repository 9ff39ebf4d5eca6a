/*
 * Serializable pair of a target type and a target id, which Gson writes under the keys target_type
 * and target_id.
 */
package org.melvotro.geekTimeKtx.network.request.store

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TagDataRequest(
	@SerializedName("target_type")
	val targetType: Int,
	@SerializedName("target_id")
	val targetId: Long
) : Serializable
