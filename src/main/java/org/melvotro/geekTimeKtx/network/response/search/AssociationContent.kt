/*
 * Holds a badge with learn and product counts; Gson maps the snake_case JSON keys onto the
 * camelCase properties.
 */
package org.melvotro.geekTimeKtx.network.response.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssociationContent(
    val badge: String,
    @SerializedName("learn_count")
    val learnCount: Int,
    @SerializedName("product_count")
    val productCount: Int
) : Serializable
