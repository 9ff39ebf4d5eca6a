/*
 * Models one product entry decoded by Gson, mapping snake_case JSON keys to camelCase properties
 * through @SerializedName, and implements both Parcelable and Serializable.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import org.melvotro.geekTime.bean.product.extra.FirstPromoBean
import java.io.Serializable

@Parcelize
data class ChoiceProductResponse(
    @SerializedName("author_brief")
    val authorBrief: String? = "",
    @SerializedName("author_name")
    val authorName: String,
    val badges: MutableList<String>?,
    val covers: Covers?,
    val id: Long,
    @SerializedName("market_price")
    val marketPrice: Int,
    @SerializedName("sale_price")
    val salePrice: Int,
    val title: String,
    val type: String,
    @SerializedName("learn_count")
    val learnCount: Long,
    @SerializedName("had_sub")
    val hadSub:Boolean,
    @SerializedName("video_time")
    val videoTime: String?,
    @SerializedName("sale_type")
    val saleType: Int?,
    @SerializedName("first_promo")
    val firstPromo: FirstPromoBean?,
    var position: Int,
): Parcelable, Serializable
