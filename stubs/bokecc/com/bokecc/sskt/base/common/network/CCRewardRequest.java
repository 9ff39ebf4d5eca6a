// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.common.network;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.bokecc.sdk.mobile.live.DWHttpRequest;

/**
 * Asks the class service for a live's rewards (flowers and cups) in a room; the callback hears the
 * answer's JSON on the main thread, or onFailure when the service can't be reached or answers no JSON.
 */
public class CCRewardRequest {
    static final String REWARD_URL = "https://class.service.example/api/room/reward";

    public CCRewardRequest(final String roomId, final String liveId, final com.bokecc.sskt.base.RewardHistoryReplyCallback callback) {
        final String url = Uri.parse(REWARD_URL).buildUpon().appendQueryParameter("roomid", roomId == null ? "" : roomId)
                .appendQueryParameter("liveid", liveId == null ? "" : liveId).build().toString();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = DWHttpRequest.retrieve(url, 10000);
                org.json.JSONObject json = null;
                try {
                    json = body == null ? null : new org.json.JSONObject(body);
                } catch (org.json.JSONException ignored) {
                    // not JSON: a failure below
                }
                final org.json.JSONObject answer = json;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (answer != null) {
                            callback.handleResponse(answer);
                        } else {
                            callback.onFailure(-1, "reward service not reachable");
                        }
                    }
                });
            }
        }, "reward-request").start();
    }
}
