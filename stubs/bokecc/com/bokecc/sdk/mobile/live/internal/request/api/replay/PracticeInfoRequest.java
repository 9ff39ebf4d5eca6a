// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.internal.request.api.replay;

import android.os.Handler;
import android.os.Looper;

import com.bokecc.sdk.mobile.live.common.network.model.CCReplayPracticeList;
import com.bokecc.sdk.mobile.live.internal.request.callback.RequestCallback;

/**
 * Asks the replay service for a record's practices, at construction. The service is out of reach
 * here, so the callback hears onFailure on the main thread.
 */
public class PracticeInfoRequest {
    public PracticeInfoRequest(String recordId, String sessionId, final RequestCallback<CCReplayPracticeList> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFailure(-1, "network unavailable");
                }
            }
        });
    }
}
