package com.bokecc.sskt.base;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sskt.base.callback.CCAtlasCallBack;

import java.util.TimerTask;

/**
 * Timer task that sends forwardFailure with the area code, the current status and "1".
 */
public class LeaveRoomTask extends TimerTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    final CCAtlasClient this$0;
    final CCAtlasCallBack val$callBack;

    public LeaveRoomTask(CCAtlasClient client, CCAtlasCallBack callBack) {
        this.this$0 = client;
        this.val$callBack = callBack;
    }

    @Override
    public void run() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 552, new Class[0], Void.TYPE).isSupported) {
            // Without an interact bean the task does nothing, and val$callBack is never called.
            if (CCAtlasClient.getInteractBean(this.this$0) != null) {
                CCAtlasClient client = this.this$0;
                String areaCode = CCAtlasClient.getInteractBean(client).getAreaCode();
                String status = CCAtlasClient.getCurrentStatus(this.this$0);
                CCAtlasClient.forwardFailure(client, areaCode, status, "1", new LeaveRoomCallback(this));
            }

        }
    }
}
