/*
 * Turns a purchased column's result into a JSON payment description. convertToPayInfo fills a
 * PayInfo with display fields and prices. It then overrides the sale price and group-buy data for
 * a first-order promo or a group buy, picks a detail page by column type, fills the exit-prompt
 * tips and serialises everything with the shared Gson instance.
 */
package org.melvotro.geekTimeKtx.project.pay.data.converter

import org.melvotro.geekTime.bean.project.found.ColumnResult
import org.melvotro.geekTimeKtx.network.coverter.GeekTimeGsonCreator
import org.melvotro.geekTimeKtx.project.pay.data.PayGroupInfo
import org.melvotro.geekTimeKtx.project.pay.data.PayInfo

class PayColumnConvertImpl : IPayDateConverter {

    override fun convertToPayInfo(data: Any?): String? {
        // Any other input, including null, produces null instead of JSON.
        if (data !is ColumnResult) {
            return null
        }

        val payInfo = PayInfo()
        payInfo.payDetailInfo().image = data.column_cover
        payInfo.payDetailInfo().name = data.column_title
        payInfo.payDetailInfo().sku = data.column_sku
        payInfo.payDetailInfo().desc =
            "${data.column_unit}讲 ｜ ${data.sub_count}人已学习"

        // usePromotePrice compares the column prices before any group override, e.g. sale 99 and
        // market 129 gives true.
        payInfo.payDetailInfo().price.sale = data.column_price
        payInfo.payDetailInfo().price.market = data.column_price_market
        payInfo.payDetailInfo().price.usePromotePrice =
            data.column_price != data.column_price_market

        // Checked in order and exclusive: a first-order promo wins even if buyType marks a group
        // buy. If the group data is null, the price stays the column price and groupBuy is left
        // unset.
        if (isFirstPromo(data)) {
            payInfo.firstOrder = true
            payInfo.payDetailInfo().price.actual = data.firstProPrice
        } else if (isCreateGroup(data)) {
            if (data.groupbuy != null) {
                payInfo.payDetailInfo().price.sale = data.groupbuy.price
                payInfo.groupBuy = PayGroupInfo().apply {
                    this.isHost = true
                }
            }
        } else if (isJoinGroup(data)) {
            if (data.currentGroupItem != null) {
                payInfo.payDetailInfo().price.sale = data.currentGroupItem.amount
                payInfo.groupBuy = PayGroupInfo().apply {
                    this.code = data.currentGroupItem.code
                }
            }
        }
        if (isVideo(data)) {
            payInfo.detailUrl = "https://time.melvotro.org/course/intro/${data.id}"
        } else {
            payInfo.detailUrl = "https://time.melvotro.org/column/intro/${data.id}"
        }
        // A null share code becomes an empty string.
        payInfo.shareSaleCode = if (data.shareSaleCode.isNullOrEmpty()) "" else data.shareSaleCode
        // Assigned only after the promo branches have set the sale and actual prices.
        payInfo.exitPayTips.price = payInfo.payDetailInfo().price
        payInfo.exitPayTips.productType = data.product_type
        payInfo.exitPayTips.subCount = data.sub_count
        // Joining also reads groupbuy here, not currentGroupItem. When groupbuy is null, the flash
        // promo end time is used instead.
        if ((isCreateGroup(data) || isJoinGroup(data)) && data.groupbuy != null) {
            payInfo.exitPayTips.promoteEndTime = data.groupbuy.end_time
        } else {
            payInfo.exitPayTips.promoteEndTime = data.flash_promo_etime
        }
        return GeekTimeGsonCreator.gsonInstance.toJson(payInfo)
    }

    private fun isFirstPromo(data: ColumnResult): Boolean {
        return data.isFirstPro
    }

    // buyType 2: the user opens a new group buy
    private fun isCreateGroup(result: ColumnResult): Boolean {
        return result.buyType == 2
    }

    // buyType 3: the user joins an existing group buy
    private fun isJoinGroup(result: ColumnResult): Boolean {
        return result.buyType == 3
    }

    private fun isVideo(result: ColumnResult): Boolean {
        // Types 3, 6 and 17 get the course intro page; every other type gets the column intro
        // page.
        return result.column_type == 3 || result.column_type == 6 || result.column_type == 17
    }


}
