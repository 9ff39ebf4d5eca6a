/*
 * Handles the reply that says whether the live session has started. If it has, reward history is
 * requested for the room id and the bean's live id, and RewardHistoryReplyCallback then answers
 * callBack. If not, callBack gets the room context's online users, or 9001 when there is no room
 * context. A failed start request is logged and passed on as 9001, whatever its original code.
 */
package com.bokecc.sskt.base;

import com.bokecc.common.utils.Tools;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sskt.base.bean.CCStartBean;
import com.bokecc.sskt.base.callback.CCAtlasCallBack;
import com.bokecc.sskt.base.common.network.CCRewardRequest;

public class RewardHistoryStartCallback implements CCAtlasCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Package-visible so RewardHistoryReplyCallback can fill the client's maps and answer callBack
     * through its startCallback reference.
     */
    final CCAtlasClient client;
    final CCAtlasCallBack callBack;

    public RewardHistoryStartCallback(CCAtlasClient client, CCAtlasCallBack callBack) {
        this.client = client;
        this.callBack = callBack;
    }

    public void onStartResult(CCStartBean startBean) {
        if (!PatchProxy.proxy(new Object[]{startBean}, this, changeQuickRedirect, false, 458, new Class[]{CCStartBean.class}, Void.TYPE).isSupported) {
            // A null bean takes the same path as a session that has not started.
            if (startBean != null && startBean.getStart()) {
                // Only the constructor is called and the object is not kept. The reply goes to
                // RewardHistoryReplyCallback, which also answers callBack.
                new CCRewardRequest(CCAtlasClient.getInteractBean(this.client).getRoom().getRoomId(), startBean.getLiveId(), new RewardHistoryReplyCallback(this));
            } else if (CCAtlasClient.getRoomContext(this.client) != null) {
                this.callBack.onSuccess(CCAtlasClient.getRoomContext(this.client).getOnLineUsers());
            } else {
                this.callBack.onFailure(9001, "mRoomContext==null");
            }

        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (!PatchProxy.proxy(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 459, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            Tools.log("getRewardHistory", message);
            this.callBack.onFailure(9001, message);
        }
    }

    @Override
    public void onSuccess(Object result) {
        // A result that is not a CCStartBean throws ClassCastException here, before any PatchProxy
        // check.
        this.onStartResult((CCStartBean) result);
    }
}
