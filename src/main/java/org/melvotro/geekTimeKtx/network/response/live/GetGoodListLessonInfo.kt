/*
 * Describes one lesson in a goods list as parsed from JSON, with nested price, promo, author and
 * university records. Every type here is Serializable, so a lesson can be passed along whole.
 * universityStatus combines hadDone with the university's expiry and charge status into a single
 * integer code.
 */
package org.melvotro.geekTimeKtx.network.response.live

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * SerializedName maps snake_case JSON keys onto these properties. firstPromo is the only property
 * declared nullable.
 */
data class GetGoodListLessonInfo(
    val id: Long,
    val type: String,
    val price: GetGoodListLessonPrice,
    @SerializedName("sub_count")
    val subCount: Int,//订阅数
    @SerializedName("had_done")
    val hadDone: Boolean,
    @SerializedName("is_groupbuy")
    val isGroupBuy: Boolean,
    @SerializedName("is_sale")
    val isSale: Boolean,
    @SerializedName("first_promo")
    val firstPromo: GetGoodListPromo?,
    val cover: String,
    val author: GetGoodListLessonAuthor,
    val university: GetGoodListUniversity,
    @SerializedName("u_redirect_type")
    val redirectType: String,
    @SerializedName("u_redirect_param")
    val redirectParam: String
) : Serializable {
    // 0 无权限、1、已订阅、2、已结束、3续费、4、有优惠券
    fun universityStatus(): Int {
        // A lesson not yet done returns 0 here, before any university field is read.
        if (!hadDone) {
            return 0
        }
        val chargeStatus = university.chargeStatus
        return when {
            university.isExpired -> {
                // For an expired lesson, a chargeStatus of 0 gives 2, and any other value, such as
                // 1, gives 3.
                if (chargeStatus == 0) {
                    2
                } else {
                    3
                }
            }
            // This branch is reached with hadDone true and isExpired false, so a done lesson that
            // has not expired gives 1.
            hadDone -> 1
            else -> 0
        }
    }

    data class GetGoodListLessonPrice(
        val market: Int, //市场价
        @SerializedName("promo_end_time")
        val promoEndTime: Long, //优惠有效期结束时间
        val sale: Int,
        @SerializedName("sale_type")
        val saleType: Int //优惠类型，1减免价，2折扣价
    ) : Serializable

    data class GetGoodListPromo(
        @SerializedName("could_join")
        val couldJoin: Boolean, //是否可以参加开团
        val price: Int //开团价格
    ) : Serializable

    data class GetGoodListLessonAuthor(
        val avatar: String,
        val intro: String,
        val name: String
    ) : Serializable

    data class GetGoodListUniversity(
        @SerializedName("charge_status")
        val chargeStatus: Int, // 0、退订课程、1、免试听课
        @SerializedName("is_expired")
        val isExpired: Boolean //是否过期
    ) : Serializable
}
