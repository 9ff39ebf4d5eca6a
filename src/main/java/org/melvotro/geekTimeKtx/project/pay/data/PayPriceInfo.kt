/*
 * Integer price amounts; each is nullable, so readers substitute a default such as 0.
 */
package org.melvotro.geekTimeKtx.project.pay.data

import java.io.Serializable

class PayPriceInfo : Serializable {
        var actual: Int? = null//实实支付价格
        var usePromotePrice: Boolean = false
        var sale: Int? = null//优惠价格
        var market: Int? = null
        // 市场价
}
