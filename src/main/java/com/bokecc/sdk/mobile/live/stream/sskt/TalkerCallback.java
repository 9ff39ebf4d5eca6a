/*
 * Carries the client, context and connect type from startPreview2 through the change to the talker
 * role, and on success raises the hand to continue the chain.
 */
package com.bokecc.sdk.mobile.live.stream.sskt;

import android.content.Context;

import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient;
import com.bokecc.sskt.base.callback.CCAtlasCallBack;
import com.example.ccbarleylibrary.CCBarLeyManager;

class TalkerCallback implements CCAtlasCallBack {
    final ClassRtcClient client;
    /**
     * Held strongly here, unlike the weak reference that startPreview keeps.
     */
    final Context context;
    final BaseRtcClient.RtcConnectType connectType;

    TalkerCallback(ClassRtcClient client, Context context, BaseRtcClient.RtcConnectType connectType) {
        this.client = client;
        this.context = context;
        this.connectType = connectType;
    }

    @Override
    public void onSuccess(Object message) {
        ELog.d("ClassRtcClient", "changeToTalker  onSuccess");
        CCBarLeyManager.getInstance().raiseHand(new HandsUpCallback(this));
    }

    @Override
    public void onFailure(int code, String message) {
        ELog.e("ClassRtcClient", "changeToTalker  onFailure  s = " + message + "  i " + code);
        // A failed role change only reports onPublishFailed; no hand lowering or role reset is
        // attempted.
        if (client.getListener() != null) {
            client.getListener().onPublishFailed();
        }
    }
}
