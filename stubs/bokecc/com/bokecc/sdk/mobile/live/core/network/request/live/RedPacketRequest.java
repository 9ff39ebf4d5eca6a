// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.core.network.request.live;

import android.os.Handler;
import android.os.Looper;

/**
 * One request to the live-class room service. That service is not part of this build, so the
 * request never goes out: the callback gets its failure on the main thread.
 */
public class RedPacketRequest {
    private volatile boolean canceled;
    private volatile boolean pending = true;

    public RedPacketRequest(String sessionId, String liveId, String roomId, String sessionToken, final com.bokecc.sdk.mobile.live.core.net.callback.RequestCallback<com.bokecc.sdk.mobile.live.pojo.RedPacketInfo> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                pending = false;
                if (!canceled && callback != null) {
                    callback.onFailure(-1, "live room service unavailable");
                }
            }
        });
    }
}
