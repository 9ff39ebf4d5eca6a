/*
 * Pairs a name with an Int read from the JSON key "val", which is a Kotlin keyword, so the
 * property is named value.
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StudyTypes(
    @SerializedName("val")
    val value: Int,
    val name: String
) : Serializable
