// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.util;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/** Parameters and signed query strings of the vendor's video service. */
public class HttpUtil {
    /** The parameters that ask for a video's play info: its id and the account's user id (and the viewer's, when given). */
    public static Map<String, String> buildPlayParams(String videoId, String userId, Object viewer, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("videoid", videoId == null ? "" : videoId);
        params.put("userid", userId == null ? "" : userId);
        if (viewer != null) {
            params.put("viewerid", String.valueOf(viewer));
        }
        return params;
    }

    /**
     * The parameters as a query, keys sorted, with the time (seconds) and a hash over it and the
     * account's key: "a=1&b=2&time=T&hash=MD5(a=1&b=2&time=T&salt=KEY)" in upper case.
     */
    public static String createHashedQueryString(Map<String, String> params, long timeMillis, String key) {
        HashMap<String, String> all = new HashMap<>(params == null ? new HashMap<String, String>() : params);
        all.put("time", String.valueOf(timeMillis / 1000));
        String query = com.bokecc.sdk.mobile.live.util.HttpUtil.createQueryString(all);
        return query + "&hash=" + md5(query + "&salt=" + (key == null ? "" : key));
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
