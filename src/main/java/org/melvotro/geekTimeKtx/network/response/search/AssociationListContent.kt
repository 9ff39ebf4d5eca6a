/*
 * Describes one association entry: id, title, badge, product id and type, two collection flags and
 * two URLs.
 */
package org.melvotro.geekTimeKtx.network.response.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssociationListContent(
    val id: Int, val title: String, val badge: String,
    @SerializedName("product_id")
    val productId: Int,
    @SerializedName("product_type")
    val productType: String,
    @SerializedName("is_dl_collection")
    val isDlCollection: Boolean,
    @SerializedName("is_qconp_collection")
    val isQconpCollection: Boolean,
    @SerializedName("infoq_url")
    val infoqUrl: String,
    @SerializedName("university_url")
    val universityUrl: String
) : Serializable
