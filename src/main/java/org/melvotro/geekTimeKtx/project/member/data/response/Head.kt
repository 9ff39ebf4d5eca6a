/*
 * Holds a Serializable header item parsed by Gson, mapping its snake_case JSON keys through
 * @SerializedName.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Head(
    val badges: List<String>?,
    @SerializedName("learn_count")
    val learnCount: Long,
    val subtitle: String,
    val title: String,
    val cover: String?,
    val type: Int,
    val id: Long?,
    @SerializedName("redirect_type")
    val redirectType: String?,
    @SerializedName("redirect_param")
    val redirectParam: String?
) : Serializable
