/*
 * Maps a daily main block bean onto a payment info with daily as both order type and type. It
 * copies the cover, title, sku and both prices, then serializes the result with the shared Gson
 * instance. Any other input yields null.
 */
package org.melvotro.geekTimeKtx.project.pay.data.converter

import org.melvotro.geekTime.project.common.block.beans.B13_DailyMainBlockBean
import org.melvotro.geekTimeKtx.network.coverter.GeekTimeGsonCreator
import org.melvotro.geekTimeKtx.project.pay.data.PayInfo

class PayDailyMainConvertImpl: IPayDateConverter {

    override fun convertToPayInfo(data: Any?): String? {
        if (data !is B13_DailyMainBlockBean.DailyMainBlockBean) {
            return null
        }
        val payInfo = PayInfo()
        payInfo.orderType = "daily"
        payInfo.type = "daily"
        payInfo.payDetailInfo().image = data.cover
        payInfo.payDetailInfo().name = data.title
        // The numeric sku is stored in its string form.
        payInfo.payDetailInfo().sku = data.sku.toString()
        payInfo.payDetailInfo().price.sale = data.price
        payInfo.payDetailInfo().price.market = data.price_market
        // Compared as whole amounts; for example 99 against 129 gives true, and 99
        // against 99 gives false.
        payInfo.payDetailInfo().price.usePromotePrice = data.price != data.price_market
        return GeekTimeGsonCreator.gsonInstance.toJson(payInfo)
    }
}
