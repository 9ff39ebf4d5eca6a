/*
 * Tells the server that a stream was added for a user in a room, sending its live id, bitrates and
 * resolution. The constructor sends the GET at once. No callback is handed to the superclass, and
 * the success, failure and cancel hooks are empty, so the outcome goes nowhere from here.
 * onParserBody just turns the body back into a string.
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
 * 推流添加
 *
 */
public class PushStartRequest extends CCBaseRequest implements RequestListener {
    /**
     * Static patch hook; only onParserBody consults it in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public PushStartRequest(String roomId,String userId,String pushUrl,String liveId,int videoBitrate,int audioBitrate,int resolution) {

        Map<String,Object> parameters = new HashMap<>();
        parameters.put("userid",userId);
        parameters.put("roomid",roomId);
        // The pushUrl argument is sent under the "streamid" key.
        parameters.put("streamid",pushUrl);
        parameters.put("liveid",liveId);
        parameters.put("video_bitrate",videoBitrate);
        parameters.put("audio_bitrate",audioBitrate);
        parameters.put("resolution",resolution);
        // A millisecond timestamp is added on each call.
        parameters.put("time",System.currentTimeMillis());
        // This class always sends source_type as 0.
        parameters.put("source_type",0);


        onGet(NetConfig.BASE_URL+"/api/atlas/stream/added",parameters,this);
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
    public String onParserBody(JSONObject body) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 1077, new Class[]{JSONObject.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // The whole body is returned as text, and since the success hook is empty, nothing reads
        // it.
        return body.toString();
    }
    @Override
    public boolean onHandleCode(int resultCode, String message,Object obj) {
        return false;
    }
}
