/*
 * Maps a product info onto a payment info with its cover, title, sku, a description counting
 * lessons and learners, and its sale and market prices. It then fills the exit tips and serializes
 * the result with Gson. Inputs that are not product info return null.
 */
package org.melvotro.geekTimeKtx.project.pay.data.converter

import org.melvotro.geekTime.bean.product.ProductInfo
import org.melvotro.geekTimeKtx.network.coverter.GeekTimeGsonCreator
import org.melvotro.geekTimeKtx.project.pay.data.PayInfo

class PayProductInfoConvertImpl: IPayDateConverter {

    override fun convertToPayInfo(data: Any?): String? {
        if (data !is ProductInfo) {
            return null
        }
        val payInfo = PayInfo()
        payInfo.payDetailInfo().image = data.cover.rectangle
        payInfo.payDetailInfo().name = data.title
        payInfo.payDetailInfo().sku = data.id.toString()
        payInfo.payDetailInfo().desc =
            "${data.article.count}讲 ｜ ${data.extra.sub.count}人已学习"
        payInfo.payDetailInfo().price.sale = data.price.sale
        payInfo.payDetailInfo().price.market = data.price.market
        // Unlike the column intro mapping, promotion here depends only on a price difference, not
        // on a buy type.
        payInfo.payDetailInfo().price.usePromotePrice = data.price.sale != data.price.market
        // Runs after the prices are set, so the exit tips receive the final price.
        with(payInfo.exitPayTips) {
            price = payInfo.payDetailInfo().price
            productType = data.type
            subCount = data.extra.sub.count
            promoteEndTime = data.price.end_time
        }
        return GeekTimeGsonCreator.gsonInstance.toJson(payInfo)
    }


}
