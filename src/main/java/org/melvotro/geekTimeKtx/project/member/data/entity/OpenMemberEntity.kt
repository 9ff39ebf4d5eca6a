/*
 * Describes a membership purchase payload: a list of items, each with a subscription flag, a
 * first-promo flag and a sale and market price, plus order-level fields whose JSON keys come from
 * @SerializedName. Item sku, count, image and name are mutable body fields with defaults, so they
 * are filled in after construction rather than passed in.
 */
package org.melvotro.geekTimeKtx.project.member.data.entity

import com.google.gson.annotations.SerializedName

data class OpenMemberEntity(
    val list: List<OpenMemberInfo>
) {

    class OpenMemberInfo(
        val subscription: Boolean, // true 自动续费 false单节卖
        @SerializedName("is_vip_first_promo")
        val isVipFistPromo: Boolean,  //true新活动
        val price: PriceInfo
    ) {
        /**
         * Stays 0, and count stays 1, unless a caller overwrites them.
         */
        var sku:Long=0
        var count:Int=1
        var image="https://cdn.example/resource/image/fb/b8/fbd834a6a61e043b770005a217e831b8.png"
        var name=""
    }
    val invoice: String = ""

    @SerializedName("app_id")
    val appId: Int = 3


    val ignore: String = "service|student"

    val exitPayTips = PayTipsInfo()

    val backLabel = BackLabelInfo()

    @SerializedName("utm_term")
    val utmTerm: String = ""


    @SerializedName("track_sku")
    val trackSku: String = ""

    val shareSaleCode: String = ""


    data class PriceInfo(
        val sale: Int, //限时金额
        val market: Int, //原价
    )

    class PayTipsInfo {
        val isPvip: Boolean = true // 是否需要博雅会员，false不需要
    }

    class BackLabelInfo {
        val scene: String = "isPvip" // 博雅会员页面标签
    }

}
