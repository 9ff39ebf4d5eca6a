/*
 * Turns daily video info into a daily-type payment info serialized as Gson JSON, and returns null
 * for other inputs. The image comes from the column cover and the name from the article title.
 */
package org.melvotro.geekTimeKtx.project.pay.data.converter

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo
import org.melvotro.geekTimeKtx.network.coverter.GeekTimeGsonCreator
import org.melvotro.geekTimeKtx.project.pay.data.PayInfo

class PayDailyVideoConvertImpl: IPayDateConverter {

    override fun convertToPayInfo(data: Any?): String? {
        if (data !is DailyVideoInfo) {
            return null
        }
        val payInfo = PayInfo()
        payInfo.orderType = "daily"
        payInfo.type = "daily"
        payInfo.payDetailInfo().image = data.column_cover_url
        payInfo.payDetailInfo().name = data.article_title
        payInfo.payDetailInfo().sku = data.sku.toString()
        payInfo.payDetailInfo().price.sale = data.price_sale
        payInfo.payDetailInfo().price.market = data.price_market
        // Promote pricing is on only when sale and market differ; for example, 19 against 29 gives
        // true.
        payInfo.payDetailInfo().price.usePromotePrice = data.price_sale != data.price_market
        return GeekTimeGsonCreator.gsonInstance.toJson(payInfo)
    }
}
