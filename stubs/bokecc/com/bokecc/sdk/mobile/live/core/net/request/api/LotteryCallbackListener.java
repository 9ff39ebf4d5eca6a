// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.core.net.request.api;

import android.os.Handler;
import android.os.Looper;

/**
 * One request to the live-class room service. That service is not part of this build, so the
 * request never goes out: the callback gets its failure on the main thread.
 */
public class LotteryCallbackListener {
    private volatile boolean canceled;
    private volatile boolean pending = true;

    public LotteryCallbackListener(String key, String liveId, String roomId, final com.bokecc.sdk.mobile.live.core.net.callback.RequestCallback<java.util.List<com.bokecc.sdk.mobile.live.pojo.InteractionOngoing>> callback) {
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

    /** Stops the answer from reaching the callback. */
    public void onRequestCancel() {
        canceled = true;
        pending = false;
    }

    public boolean isPending() {
        return pending;
    }
}
