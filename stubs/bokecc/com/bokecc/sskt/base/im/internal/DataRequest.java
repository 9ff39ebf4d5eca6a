// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.im.internal;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.bokecc.sdk.mobile.live.DWHttpRequest;

/**
 * Asks the message service for one function's data about a user; the callback hears the answer
 * text on the main thread, or onFailure when the service can't be reached.
 */
public class DataRequest {
    static final String DATA_URL = "https://im.service.example/api/data";

    public DataRequest(String token, String functionCode, String toUserId, final ImManager<String> callback) {
        final String url = Uri.parse(DATA_URL).buildUpon().appendQueryParameter("token", token == null ? "" : token)
                .appendQueryParameter("function", functionCode == null ? "" : functionCode)
                .appendQueryParameter("touserid", toUserId == null ? "" : toUserId).build().toString();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String body = DWHttpRequest.retrieve(url, 10000);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (body != null) {
                            callback.onSuccess(body);
                        } else {
                            callback.onFailure(-1, "message service not reachable");
                        }
                    }
                });
            }
        }, "im-data-request").start();
    }
}
