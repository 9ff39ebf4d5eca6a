/* Stand-in for the QQ wallet open-pay SDK, which no registry serves: only the members this app calls. */
package com.tencent.mobileqq.openpay.data.base;

public class BaseResponse {
    public String apiName;
    public String serialNumber;
    public int retCode = -1;
    public String retMsg = "";

    public boolean isSuccess() {
        return retCode == 0;
    }
}
