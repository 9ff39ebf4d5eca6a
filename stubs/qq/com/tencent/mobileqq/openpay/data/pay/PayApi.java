/* Stand-in for the QQ wallet open-pay SDK, which no registry serves: only the members this app calls. */
package com.tencent.mobileqq.openpay.data.pay;

import android.text.TextUtils;

import com.tencent.mobileqq.openpay.data.base.BaseApi;

public class PayApi extends BaseApi {
    public String pubAcc;
    public String pubAccHint;
    public long timeStamp;
    public String sigType;
    public String bargainorId;
    public String nonce;
    public String sig;
    public String tokenId;

    @Override
    public boolean checkParams() {
        return !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(serialNumber) && !TextUtils.isEmpty(callbackScheme)
                && !TextUtils.isEmpty(bargainorId) && !TextUtils.isEmpty(tokenId) && !TextUtils.isEmpty(sig)
                && !TextUtils.isEmpty(nonce) && timeStamp > 0;
    }
}
