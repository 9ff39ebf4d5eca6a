/* Stand-in for the QQ wallet open-pay SDK, which no registry serves: only the members this app calls.
 * A response here always reports unpaid. */
package com.tencent.mobileqq.openpay.data.pay;

import com.tencent.mobileqq.openpay.data.base.BaseResponse;

public class PayResponse extends BaseResponse {
    public String transactionId;
    public String payTime;
    public String callbackUrl;
    public String totalFee;
    public String spData;

    public boolean isPayByWeChat() {
        return false;
    }
}
