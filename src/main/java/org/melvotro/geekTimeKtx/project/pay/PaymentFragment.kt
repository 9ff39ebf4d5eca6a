/*
 * Hilt entry-point payment fragment whose only member overrides goMiPay with an empty body.
 */
package org.melvotro.geekTimeKtx.project.pay

import dagger.hilt.android.AndroidEntryPoint
import wendu.dsbridge.CompletionHandler

@AndroidEntryPoint
class PaymentFragment : Hilt_PaymentFragment() {

    override fun goMiPay(order: String, feeValue: Int, handler: CompletionHandler<String>?) {
    }

}
