/*
 * Serializable, mutable record of one live-stream product: display text, price range, purchase
 * flag, three enum classifications and optional lesson info, whose type prefix drives the two
 * checks below.
 */
package org.melvotro.geekTimeKtx.project.live.data.entity

import java.io.Serializable

import org.melvotro.geekTimeKtx.network.response.live.GetGoodListLessonInfo

/**
 * 直播的商品本地实体类
 */
data class LiveProductEntity(
    var id: Long,
    // 图片
    var imgUrl: String?,
    // 商品名字
    var productName: String?,
    // 副标题
    var subtitle: String?,
    // 商品标签 例如限时优惠
    var productLabel: String?,
    // 商品最低价格
    var price: String?,
    // 商品最高价格
    var priceMax: String?,
    // 是否购买
    var hadDone: Boolean?,
    // 显示老师信息
    var authorStr: String?,

    //直播商品类型
    var tagType: LiveProductTagType,
    var priceType: LivePriceType,
    var productType: LiveProductType,
    // 直播携带参数
    var goodsValue: String,
    var lessonInfo: GetGoodListLessonInfo?
):Serializable{
    /**
     * A null lessonInfo or type gives false; the prefix match is case-sensitive.
     */
    fun isColumn() = lessonInfo?.type?.startsWith("c") ?: false

    fun isUniversity() = lessonInfo?.type?.startsWith("u") ?: false
}
