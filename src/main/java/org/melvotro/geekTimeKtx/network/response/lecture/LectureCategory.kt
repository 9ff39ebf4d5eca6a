/*
 * Holds one lecture filter option with its title and count.
 */
package org.melvotro.geekTimeKtx.network.response.lecture

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LectureCategory(
    @SerializedName("value") val id: Int,
    val title: String,
    val count: Int
) : Serializable
