/*
 * Converts DailyVipMouthInfo into a daily-type payment info using its icon, title, sku and prices,
 * then serializes it with Gson. Any other input gives null.
 */
package org.melvotro.geekTimeKtx.project.pay.data.converter

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVipMouthInfo
import org.melvotro.geekTimeKtx.network.coverter.GeekTimeGsonCreator
import org.melvotro.geekTimeKtx.project.pay.data.PayInfo

class PayDailyVipMonthConvertImpl: IPayDateConverter {

    override fun convertToPayInfo(data: Any?): String? {
        if (data !is DailyVipMouthInfo) {
            return null
        }
        val payInfo = PayInfo()
        payInfo.orderType = "daily"
        payInfo.type = "daily"
        payInfo.payDetailInfo().image = data.icon
        payInfo.payDetailInfo().name = data.title
        payInfo.payDetailInfo().sku = data.sku.toString()
        payInfo.payDetailInfo().price.sale = data.price
        payInfo.payDetailInfo().price.market = data.price_market
        // Equal prices, such as 30 and 30, leave promote pricing off, and any difference turns it
        // on.
        payInfo.payDetailInfo().price.usePromotePrice = data.price != data.price_market
        return GeekTimeGsonCreator.gsonInstance.toJson(payInfo)
    }
}
