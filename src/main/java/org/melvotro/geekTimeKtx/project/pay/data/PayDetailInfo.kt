/*
 * One order line for the pay screen, filled by Gson, with a price object that defaults to an empty
 * instance and is never null.
 */
package org.melvotro.geekTimeKtx.project.pay.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PayDetailInfo : Serializable {
        var sellout: Boolean= false
        var image: String = ""
        var count: Int = 1//数量
        var name: String = ""
        val price: PayPriceInfo = PayPriceInfo()
        var sku: String = ""
        var type: String = ""
        var desc: String = ""
        @SerializedName("collection_id")
        var collectionId: String = ""
}
