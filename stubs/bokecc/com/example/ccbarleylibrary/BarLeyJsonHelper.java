// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.example.ccbarleylibrary;

import com.bokecc.sskt.base.common.exception.ApiException;
import com.bokecc.sskt.base.common.util.ParseUtil;

import org.json.JSONException;
import org.json.JSONObject;

/** Small readers for the speaking-queue replies and pushes. */
public class BarLeyJsonHelper {

    /** The "message" of a push, empty when it has none. */
    public static String extractMessage(String json) throws JSONException {
        return new JSONObject(json).optString("message", "");
    }

    /** Throws when the reply reports a failure. */
    public static void checkResponse(String body) throws JSONException, ApiException {
        ParseUtil.getJsonObj(body);
    }
}
