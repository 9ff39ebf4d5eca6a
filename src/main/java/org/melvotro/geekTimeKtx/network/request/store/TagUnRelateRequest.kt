/*
 * Serializable holder of one Long relation id, which Gson writes under the key relate_id.
 */
package org.melvotro.geekTimeKtx.network.request.store

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TagUnRelateRequest(
	@SerializedName("relate_id") val relateId: Long
) : Serializable
