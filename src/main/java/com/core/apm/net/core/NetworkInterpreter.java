package com.core.apm.net.core;

import com.core.aliyunsls.apm.AliApm;
import com.core.aliyunsls.apm.key.ApmModuleKey;
import com.core.apm.net.NetworkManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Turns one finished request into an APM net record: the time it took is the value, the status,
 * URL and content type go into the JSON.
 */
public class NetworkInterpreter {

    /**
     * A finished response as the interpreter reads it.
     */
    public interface InspectorResponse {
        int requestId();

        int statusCode();

        int headerCount();

        String headerName(int index);

        String headerValue(int index);

        String firstHeaderValue(String name);

        String url();
    }

    private static final NetworkInterpreter INSTANCE = new NetworkInterpreter();

    private final AtomicInteger mNextRequestId = new AtomicInteger(0);

    private NetworkInterpreter() {
    }

    public static NetworkInterpreter get() {
        return INSTANCE;
    }

    public int nextRequestId() {
        return mNextRequestId.getAndIncrement();
    }

    /**
     * Reports the response with the time it took; nothing is reported while net monitoring is off.
     */
    public void interpretResponse(InspectorResponse response, String method, long costMillis) {
        if (response == null || !NetworkManager.get().isActive()) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("request_id", response.requestId());
            json.put("method", method);
            json.put("url", response.url());
            json.put("code", response.statusCode());
            String contentType = response.firstHeaderValue("Content-Type");
            json.put("content_type", contentType == null ? "" : contentType);
            String length = response.firstHeaderValue("Content-Length");
            json.put("content_length", length == null ? "" : length);
        } catch (JSONException ignored) {
        }
        String level = response.statusCode() >= 400 ? "E" : "I";
        AliApm.apmNet(ApmModuleKey.APM_NET_TIME, level, costMillis, json.toString(), response.url());
    }
}
