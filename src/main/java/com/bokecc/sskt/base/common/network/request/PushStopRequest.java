/*
 * Tells the server that a stream was removed, sending room, user, stream, live id, bitrate,
 * resolution, time and source type parameters to the remove endpoint. The GET goes out from the
 * constructor. No callback is handed to the superclass, and the success, failure and cancel hooks
 * are empty, so the outcome is not passed on. The body parser returns the body as a string.
 */
package com.bokecc.sskt.base.common.network.request;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sskt.base.common.network.CCBaseRequest;
import com.bokecc.sskt.base.common.network.NetConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 推流停止
 *
 */
public class PushStopRequest extends CCBaseRequest implements RequestListener {
    /**
     * Static patch hook; only onParserBody consults it in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public PushStopRequest(String roomId,String userId,String pushUrl,String liveId,int videoBitrate,int audioBitrate,int resolution) {

        Map<String,Object> parameters = new HashMap<>();
        parameters.put("userid",userId);
        parameters.put("roomid",roomId);
        // The pushUrl argument is sent under the "streamid" key.
        parameters.put("streamid",pushUrl);
        parameters.put("liveid",liveId);
        parameters.put("video_bitrade",videoBitrate);
        parameters.put("audio_bitrade",audioBitrate);
        parameters.put("resolution",resolution);
        // A millisecond timestamp is added on each call.
        parameters.put("time",System.currentTimeMillis());
        // This class always sends source_type as 0.
        parameters.put("source_type",0);

        onGet(NetConfig.BASE_URL+"/api/atlas/stream/remove",parameters,this);
    }

    @Override
    public void onRequestSuccess(Object result) {
    }

    @Override
    public void onRequestFailed(int code,String reason) {
    }

    @Override
    public void onRequestCancel() {

    }

    @Override
    public String onParserBody(JSONObject body) throws Exception {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 1078, new Class[]{JSONObject.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // The body comes back as plain text, and nothing here reads it any further.
        return body.toString();
    }
    @Override
    public boolean onHandleCode(int resultCode, String message,Object obj) {
        return false;
    }
}
