/* Stand-in for the QQ wallet open-pay SDK, which no registry serves: only the members this app calls. */
package com.tencent.mobileqq.openpay.data.base;

public abstract class BaseApi {
    public String appId;
    public String serialNumber;
    public String callbackScheme;

    public abstract boolean checkParams();
}
