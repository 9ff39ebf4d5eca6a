// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.example.ccbarleylibrary;

import android.net.Uri;

import com.bokecc.sskt.base.common.network.NetConfig;
import com.bokecc.sskt.base.common.network.net.EasyCall;
import com.bokecc.sskt.base.common.network.net.EasyCallback;
import com.bokecc.sskt.base.common.network.net.OfflineCall;

/** The speaking-queue (mic) calls of the class service; each call is enqueued at once. */
public class BarLeyApi {
    private static final BarLeyApi INSTANCE = new BarLeyApi();

    public static BarLeyApi getInstance() {
        return INSTANCE;
    }

    public EasyCall updateSpeakStatus(String userId, String roomId, String status, String streamId, EasyCallback callback) {
        return OfflineCall.send(url("/api/user/speak/update", "userid", userId, "roomid", roomId, "status", status, "streamid", streamId), callback);
    }

    public EasyCall fetchUserSync(String roomId, String userId, EasyCallback callback) {
        return OfflineCall.send(url("/api/user/sync", "roomid", roomId, "userid", userId), callback);
    }

    public EasyCall sendSpeak(String roomId, String userId, String content, EasyCallback callback) {
        return OfflineCall.send(url("/api/user/speak/request", "roomid", roomId, "userid", userId, "content", content), callback);
    }

    public EasyCall downMai(String userId, String roomId, String liveId, EasyCallback callback) {
        return OfflineCall.send(url("/api/user/speak/down", "userid", userId, "roomid", roomId, "liveid", liveId), callback);
    }

    public EasyCall cancelRequest(String userId, String roomId, EasyCallback callback) {
        return OfflineCall.send(url("/api/user/speak/cancel", "userid", userId, "roomid", roomId), callback);
    }

    private static String url(String path, String... pairs) {
        Uri.Builder builder = Uri.parse(NetConfig.BASE_URL + path).buildUpon();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                builder.appendQueryParameter(pairs[i], pairs[i + 1]);
            }
        }
        return builder.build().toString();
    }
}
