/*
 * Hilt entry point for the payment screen, whose goMiPay override leaves order and handler unused.
 */
package org.melvotro.geekTimeKtx.project.pay

import dagger.hilt.android.AndroidEntryPoint
import wendu.dsbridge.CompletionHandler

@AndroidEntryPoint
class PaymentActivity : Hilt_PaymentActivity() {

    override fun goMiPay(order: String, feeValue: Int, handler: CompletionHandler<String>?) {
    }
}
