/*
 * Pairs a user id with a list of UserBindInfo entries, which Gson fills from the JSON array
 * binded.
 */
package org.melvotro.geekTimeKtx.network.response.setting

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserBindedResponse(
        @SerializedName("uid")
        val uid: Long,  //用户id
        @SerializedName("binded")
        val bindInfos: List<UserBindInfo>
): Serializable
