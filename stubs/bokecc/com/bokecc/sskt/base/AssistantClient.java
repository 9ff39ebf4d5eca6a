// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base;

import com.bokecc.sskt.base.common.exception.ApiException;
import com.bokecc.sskt.base.common.network.NetConfig;
import com.bokecc.sskt.base.common.network.net.EasyCall;
import com.bokecc.sskt.base.common.network.net.EasyCallback;
import com.bokecc.sskt.base.common.network.net.OfflineCall;

/** The assistant's calls about a running live; each returns its call, already enqueued. */
public class AssistantClient {

    public EasyCall sendLiveRequest(String liveId, EasyCallback callback) throws ApiException {
        return OfflineCall.send(url("/api/live/send", liveId), callback);
    }

    public EasyCall postLiveRequest(String liveId, EasyCallback callback) throws ApiException {
        return OfflineCall.send(url("/api/live/post", liveId), callback);
    }

    public EasyCall submitLiveRequest(String liveId, EasyCallback callback) throws ApiException {
        return OfflineCall.send(url("/api/live/submit", liveId), callback);
    }

    private static String url(String path, String liveId) throws ApiException {
        if (liveId == null) {
            throw new ApiException("liveid is null");
        }
        return NetConfig.BASE_URL + path + "?liveid=" + android.net.Uri.encode(liveId);
    }
}
