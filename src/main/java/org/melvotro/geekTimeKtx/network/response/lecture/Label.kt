/*
 * Describes one label entry; every property names its JSON key explicitly, even where the key
 * matches the Kotlin name.
 */
package org.melvotro.geekTimeKtx.network.response.lecture

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Label(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("count") val count: Int,
    @SerializedName("pid") val pid: Int,
    @SerializedName("sort") val sort: Int
) : Serializable
