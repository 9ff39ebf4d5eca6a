// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.core.net.request.api;

import android.os.Handler;
import android.os.Looper;

/**
 * One request to the live-class room service. That service is not part of this build, so the
 * request never goes out: the callback gets its failure on the main thread.
 */
public class LotteryOwnRequest {
    private volatile boolean canceled;
    private volatile boolean pending = true;

    public LotteryOwnRequest(String liveId, String roomId, String lotteryId, String sessionToken, final com.bokecc.sdk.mobile.live.core.net.callback.RequestCallback<com.bokecc.sdk.mobile.live.pojo.LotteryWinInfo> callback) {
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
