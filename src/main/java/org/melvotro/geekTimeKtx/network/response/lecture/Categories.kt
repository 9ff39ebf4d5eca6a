/*
 * Groups three nullable lists of lecture filter categories, each read from its snake_case JSON key
 * through SerializedName.
 */
package org.melvotro.geekTimeKtx.network.response.lecture

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Categories(
    @SerializedName("product_types") val productTypes: List<LectureCategory>?,
    @SerializedName("product_forms") val productForms: List<LectureCategory>?,
    @SerializedName("product_pvips") val productPVips: List<LectureCategory>?
) : Serializable
