// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.core.http.request.play;

import android.os.Handler;
import android.os.Looper;
import com.bokecc.sdk.mobile.live.core.http.callback.RequestCallback;
import com.bokecc.sdk.mobile.live.pojo.LivePlayUrlInfo;

/**
 * Asks for the live's play addresses. The play-address server is not part of this build, so the
 * request never goes out: the callback gets its failure on the main thread.
 */
public class LivePlayUrlRequest {
    private volatile boolean canceled;

    public LivePlayUrlRequest(String url1, String url2, String url3, int index, final RequestCallback<LivePlayUrlInfo> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!canceled && callback != null) {
                    callback.onFailure(-1, "play address server unavailable");
                }
            }
        });
    }

    /** Stops the answer from reaching the callback. */
    public void cancleRequest() {
        canceled = true;
    }
}
