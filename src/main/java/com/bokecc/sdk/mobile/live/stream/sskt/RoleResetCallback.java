/*
 * Logs the result of returning to the default role after a failed hand raise; neither branch
 * notifies the listener or retries.
 */
package com.bokecc.sdk.mobile.live.stream.sskt;

import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sskt.base.callback.CCAtlasCallBack;

class RoleResetCallback implements CCAtlasCallBack {

    final HandsUpCallback handsUpCallback;

    RoleResetCallback(HandsUpCallback handsUpCallback) {
        this.handsUpCallback = handsUpCallback;
    }

    @Override
    public void onSuccess(Object message) {

        ELog.d("ClassRtcClient", "changeToDefaultRole  onSuccess");

    }

    @Override
    public void onFailure(int code, String message) {
        ELog.e("ClassRtcClient", "changeToDefaultRole  onFailure" + message);

    }

}
