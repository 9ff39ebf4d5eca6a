/*
 * Builds a payment description from a column intro result and returns it as Gson JSON, or null
 * when the input is another type or reports a data error. Prices start from the result's sale and
 * market values, and the buy-type checks then override the sale price: code 1 marks a first order
 * with an actual price, 3.1 and 3.2 attach group info, and 0 uses the market price. The detail
 * link, share code and exit-tip fields are filled after all price changes.
 */
package org.melvotro.geekTimeKtx.project.pay.data.converter

import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult
import org.melvotro.geekTimeKtx.network.coverter.GeekTimeGsonCreator
import org.melvotro.geekTimeKtx.project.pay.data.PayGroupInfo
import org.melvotro.geekTimeKtx.project.pay.data.PayInfo

/**
 * 专栏购买信息转换器
 */

class PayColumnIntroConvertImpl : IPayDateConverter {

    /**
     * 是否是单独购买
     */
    private fun isSingleBug(data: ColumnIntroResult): Boolean {
        return data.buyType == 0f
    }

    /**
     * 是否拼团购买
     */
    private fun isGroupBuy(data: ColumnIntroResult): Boolean {
        val groupBuy = data.extra.group_buy
        if (groupBuy != null) {
            // True when group buying is allowed or a group list already has entries, even if
            // buying is no longer allowed.
            if (groupBuy.isCould_groupbuy || !groupBuy.list.isNullOrEmpty()) {
                return true
            }
            return false
        }
        return false
    }

    private fun isFirstPromo(data: ColumnIntroResult): Boolean {
        return data.buyType == 1f
    }

    private fun isCreateGroup(data: ColumnIntroResult): Boolean {
        return data.buyType == 3.1f
    }

    private fun isJoinGroup(data: ColumnIntroResult): Boolean {
        return data.buyType == 3.2f
    }

    override fun convertToPayInfo(data: Any?): String? {
        if (data is ColumnIntroResult && !data.isDataError) {
            val payInfo = PayInfo()
            payInfo.payDetailInfo().image = data.cover.rectangle
            payInfo.payDetailInfo().name = data.title
            payInfo.payDetailInfo().sku = data.id.toString()
            payInfo.payDetailInfo().desc =
                "${data.article.count}讲 ｜ ${data.extra.sub.count}人已学习"
            payInfo.payDetailInfo().price.sale = data.price.sale
            payInfo.payDetailInfo().price.market = data.price.market
            // Any positive buy type, for example 1 or 3.2, turns promote pricing on, while 0
            // leaves it off.
            payInfo.payDetailInfo().price.usePromotePrice = data.buyType > 0
            if (isGroupBuy(data)) {
                // Group-capable columns show the market price as the sale price before the
                // buy-type branch, which can overwrite it again; for example, 3.1 replaces it with
                // the group price.
                payInfo.payDetailInfo().price.sale = data.price.market
            }
            if (isFirstPromo(data)) {
                payInfo.firstOrder = true
                payInfo.payDetailInfo().price.actual = data.extra.first_promo.price
            } else if (isCreateGroup(data)) {
                if (data.extra.group_buy != null) {
                    payInfo.payDetailInfo().price.sale = data.extra.group_buy.price
                    payInfo.groupBuy = PayGroupInfo().apply {
                        isHost = true
                    }
                }
            } else if (isJoinGroup(data)) {
                // Join uses the current group item's amount and code; with no item, the earlier
                // sale price remains.
                if (data.getCurrentGroupItem() != null) {
                    payInfo.payDetailInfo().price.sale = data.getCurrentGroupItem().amount
                    payInfo.groupBuy = PayGroupInfo().apply {
                        code = data.getCurrentGroupItem().code
                    }
                }
            } else if (isSingleBug(data)) {
                payInfo.payDetailInfo().price.sale = data.price.market
            }

            if (data.isIs_video) {
                payInfo.detailUrl = "https://app.example/course/intro/${data.id}"
            } else {
                payInfo.detailUrl = "https://app.example/column/intro/${data.id}"
            }
            payInfo.shareSaleCode = if (data.saleCode.isNullOrEmpty()) "" else data.saleCode
            // Truncates the float code, so 3.1 and 3.2 both become 3.
            payInfo.bestSaleType = data.buyType.toInt()
            payInfo.isPromo = data.buyType == 2f
            payInfo.usedPvipDiscount = data.buyType == 5f
            // For these two product types, ignore gets two names joined by a pipe.
            if (data.type == "x49" || data.type == "x50") {
                payInfo.ignore = "discount|service"
            }
            // Reads the price as set above, so this block must stay after every price change.
            with(payInfo.exitPayTips) {
                price = payInfo.payDetailInfo().price
                productType = data.type
                subCount = data.extra.sub.count
                promoteEndTime = data.price.end_time
            }
            return GeekTimeGsonCreator.gsonInstance.toJson(payInfo)
        }
        return null
    }
}
