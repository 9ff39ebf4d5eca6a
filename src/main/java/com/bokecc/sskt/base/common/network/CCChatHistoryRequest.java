/*
 * Fetches a room's chat history by GET and turns the reply into a ChatMsgHistory through
 * ChatHistoryParser. onParserBody judges the reply by its own "success" flag and sets responseCode
 * to 0 itself when a chat log is found. That lets finishTask report success for a reply whose
 * result field is not "OK"; other replies without an "OK" result keep the failing code.
 */
package com.bokecc.sskt.base.common.network;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sskt.base.bean.ChatMsgHistory;
import com.example.ccchatlibrary.ChatHistoryParser;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CCChatHistoryRequest extends CCBaseRequest implements RequestListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The request is sent from the constructor, with roomid, userid and key as its parameters.
     */
    public CCChatHistoryRequest(String userid, String roomid, String key, CCRequestCallback<ChatMsgHistory> requestCallback) {
        super(requestCallback);

        Map<String, Object> map = new HashMap<>();
        map.put("roomid", roomid);
        map.put("userid", userid);
        map.put("key", key);
        onGet("https://view.service.example/api/view/info", map, this);

    }

    @Override
    public void onRequestSuccess(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 835, new Class[]{Object.class},
                Void.TYPE).isSupported) {
            return;
        }
        // callback must be non-null, since it is used here and in onRequestFailed without a check.
        callback.onSuccess(o);
    }

    @Override
    public void onRequestFailed(int i, String s) {
        if (PatchProxy.proxy(new Object[]{new Integer(i), s}, this, changeQuickRedirect, false, 836, new Class[]{Integer.TYPE, String.class},
                Void.TYPE).isSupported) {
            return;
        }
        callback.onFailure(i, s);
    }

    @Override
    public void onRequestCancel() {

    }

    @Override
    public ChatMsgHistory onParserBody(JSONObject jsonObject) throws Exception {
        // Walks success, then datas, then meta, then chatLog; only when all four are present does
        // it set responseCode to 0 and parse the array. For example,
        // {"success":true,"datas":{"meta":{}}} returns null with the code untouched, so finishTask
        // reports a failure.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jsonObject}, this, changeQuickRedirect, false, 834, new Class[]{JSONObject.class},
                ChatMsgHistory.class);
        if (proxyResult.isSupported) {
            return (ChatMsgHistory) proxyResult.result;
        }
        // 验证接口返回的是否为数据
        if (jsonObject.optBoolean("success")) {
            JSONObject dataJson = jsonObject.optJSONObject("datas");
            // 验证接口返回的是否为数据
            if (dataJson != null ) {
                JSONObject metaJson = dataJson.optJSONObject("meta");
                // 验证接口返回的是否为数据
                if (metaJson != null ) {
                    JSONArray chatLogJson = metaJson.optJSONArray("chatLog");
                    // 验证接口返回的是否为数据
                    if (chatLogJson != null ) {
                        // 返回解析的javabean
                        responseCode = 0;
                        return ChatHistoryParser.parseChatHistory(chatLogJson);
                    }
                }
            }
        } else {
            // When success is false or missing, the server's msg becomes the message that
            // finishTask reports with the failure.
            responseMessage = jsonObject.optString("msg");
        }
        return null;
    }

    @Override
    public boolean onHandleCode(int i, String s, Object o) {
        // false leaves the outcome to finishTask and to the responseCode set by parserTask or
        // onParserBody.
        return false;
    }
}
