/*
 * A TimerTask that, when run, reads the area code from the client's interact bean and the client's
 * current status. It hands both, with "1", to CCAtlasClient.forwardFailure along with a
 * LeaveRoomCallback. That callback clears the client's room state and answers callBack.
 */
package com.bokecc.sskt.base;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sskt.base.callback.CCAtlasCallBack;

import java.util.TimerTask;

public class LeaveRoomTask extends TimerTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Package-visible so LeaveRoomCallback can reach the client and callBack through its leaveTask
     * reference.
     */
    final CCAtlasClient client;
    final CCAtlasCallBack callBack;

    public LeaveRoomTask(CCAtlasClient client, CCAtlasCallBack callBack) {
        this.client = client;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 552, new Class[0], Void.TYPE).isSupported) {
            // Without an interact bean the task does nothing, and callBack is never called.
            if (CCAtlasClient.getInteractBean(this.client) != null) {
                CCAtlasClient client = this.client;
                String areaCode = CCAtlasClient.getInteractBean(client).getAreaCode();
                String status = CCAtlasClient.getCurrentStatus(this.client);
                CCAtlasClient.forwardFailure(client, areaCode, status, "1", new LeaveRoomCallback(this));
            }

        }
    }
}
