/*
 * Maps a university renewal bean to a payment info of type collegeRecharge with image, name, sku
 * and sale price, serialized by Gson. Other inputs return null.
 */
package org.melvotro.geekTimeKtx.project.pay.data.converter

import org.melvotro.geekTime.project.study.renewals.UniversityRenewalsBean
import org.melvotro.geekTimeKtx.network.coverter.GeekTimeGsonCreator
import org.melvotro.geekTimeKtx.project.pay.data.PayInfo

class PayUniversityRenewalConvertImpl: IPayDateConverter {

    override fun convertToPayInfo(data: Any?): String? {
        if (data !is UniversityRenewalsBean) {
            return null
        }
        val payInfo = PayInfo()
        payInfo.type = "collegeRecharge"
        payInfo.payDetailInfo().image = data.cover
        payInfo.payDetailInfo().name = data.name
        payInfo.payDetailInfo().sku = data.sku.toString()
        payInfo.payDetailInfo().price.sale = data.sale
        // The callback link carries productSku, which is a different field from the sku used for
        // the order.
        payInfo.callbackUrl = "time://universityDetail?sku=" + data.productSku
        return GeekTimeGsonCreator.gsonInstance.toJson(payInfo)
    }
}
