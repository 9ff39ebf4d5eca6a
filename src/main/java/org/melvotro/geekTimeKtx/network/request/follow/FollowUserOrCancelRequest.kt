/*
 * Serializable body with one user id, which Gson reads reflectively and so writes as user_id even
 * though the field is private.
 */
package org.melvotro.geekTimeKtx.network.request.follow

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FollowUserOrCancelRequest(
    @SerializedName("user_id")
    private val userId: Int
) : Serializable
