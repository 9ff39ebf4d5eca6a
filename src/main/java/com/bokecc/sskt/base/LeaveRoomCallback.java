package com.bokecc.sskt.base;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sskt.base.bean.RoomContext;
import com.bokecc.sskt.base.callback.CCAtlasCallBack;

/**
 * Completion callback for the request sent from LeaveRoomTask. On success it tears down local
 * room state before reporting.
 */
public class LeaveRoomCallback implements CCAtlasCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;
    final LeaveRoomTask leaveTask;

    public LeaveRoomCallback(LeaveRoomTask leaveTask) {
        this.leaveTask = leaveTask;
    }

    public void onRoomCleared(String result) {
        if (!PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 553, new Class[]{String.class}, Void.TYPE).isSupported) {
            // The room is released first, then every stream collection is emptied and the context
            // nulled. callBack is called only once no old room state remains.
            CCAtlasClient.releaseRoom(this.leaveTask.client);
            this.leaveTask.client.mNotifyRemoteStreams.clear();
            CCAtlasClient.getStreams(this.leaveTask.client).clear();
            CCAtlasClient.getSubableStreams(this.leaveTask.client).clear();
            this.leaveTask.client.mSubableRemoteStreams.clear();
            this.leaveTask.client.mAllRemoteStreams.clear();
            CCAtlasClient.getPendingStreams(this.leaveTask.client).clear();
            CCAtlasClient.setRoomContext(this.leaveTask.client, (RoomContext) null);
            // The result string is passed to the caller unchanged.
            CCAtlasClient.forwardCallback(this.leaveTask.client, this.leaveTask.callBack, result);
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (!PatchProxy.proxy(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 554, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            // On failure all room state is kept as it was, and 1004 is forwarded with the message.
            CCAtlasClient.forwardCodeMessage(this.leaveTask.client, 1004, message, this.leaveTask.callBack);
        }
    }

    @Override
    public void onSuccess(Object result) {
        this.onRoomCleared((String) result);
    }
}
