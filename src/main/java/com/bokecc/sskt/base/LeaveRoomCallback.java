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
    final LeaveRoomTask this$1;

    public LeaveRoomCallback(LeaveRoomTask outer) {
        this.this$1 = outer;
    }

    public void onRoomCleared(String result) {
        if (!PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 553, new Class[]{String.class}, Void.TYPE).isSupported) {
            // The room is released first, then every stream collection is emptied and the context
            // nulled. val$callBack is called only once no old room state remains.
            CCAtlasClient.releaseRoom(this.this$1.this$0);
            this.this$1.this$0.mNotifyRemoteStreams.clear();
            CCAtlasClient.getStreams(this.this$1.this$0).clear();
            CCAtlasClient.getSubableStreams(this.this$1.this$0).clear();
            this.this$1.this$0.mSubableRemoteStreams.clear();
            this.this$1.this$0.mAllRemoteStreams.clear();
            CCAtlasClient.getPendingStreams(this.this$1.this$0).clear();
            CCAtlasClient.setRoomContext(this.this$1.this$0, (RoomContext) null);
            // The result string is passed to the caller unchanged.
            CCAtlasClient.forwardCallback(this.this$1.this$0, this.this$1.val$callBack, result);
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (!PatchProxy.proxy(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 554, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            // On failure all room state is kept as it was, and 1004 is forwarded with the message.
            CCAtlasClient.forwardCodeMessage(this.this$1.this$0, 1004, message, this.this$1.val$callBack);
        }
    }

    @Override
    public void onSuccess(Object result) {
        this.onRoomCleared((String) result);
    }
}
