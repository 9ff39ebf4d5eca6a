/*
 * Serializable body of three ints; uid is written under the key id, while score and size keep
 * their own names.
 */
package org.melvotro.geekTimeKtx.network.request.infoq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MyFocusInfoQChannelsRequest(
    @SerializedName("id")
    val uid: Int,
    @SerializedName("score")
    val score: Int,
    @SerializedName("size")
    val size: Int
): Serializable
