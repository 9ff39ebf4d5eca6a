/*
 * Handles the reply to raising a hand, the last step before startPreview in the chain that
 * startPreview2 begins.
 */
package com.bokecc.sdk.mobile.live.stream.sskt;

import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sskt.base.CCAtlasClient;
import com.example.ccbarleylibrary.CCBarLeyCallBack;

class HandsUpCallback implements CCBarLeyCallBack<Void> {
    final TalkerCallback talkerCallback;

    HandsUpCallback(TalkerCallback talkerCallback) {
        this.talkerCallback = talkerCallback;
    }

    @Override
    public void onSuccess(Void aVoid) {
        ELog.d("ClassRtcClient", "handsup  onSuccess");
        // Uses the context and type that TalkerCallback captured.
        talkerCallback.client.startPreview(talkerCallback.context, talkerCallback.connectType);
    }

    @Override
    public void onFailure(String s) {
        ELog.e("ClassRtcClient", "handsup  onFailure  s = " + s);

        // The role reset result is only logged, and no preview has started yet at this point.
        CCAtlasClient.getInstance().changeToDefaultRole(new RoleResetCallback(this));
        if (talkerCallback.client.getListener() != null) {
            talkerCallback.client.getListener().onPublishFailed();
        }
    }
}
