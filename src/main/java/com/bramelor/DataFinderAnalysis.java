package com.bramelor;

import com.bytedance.applog.AppLog;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's side of the DataFinder analytics: it keeps the user, profile, channel and app id that
 * go with the events, and hands each event to AppLog.
 */
public class DataFinderAnalysis {
    private static String userId;
    private static String appId;
    private static final Map<String, Object> userProfile = new HashMap<>();
    private static JSONObject channelInfo;

    public static synchronized void setUserId(String id) {
        userId = id;
        AppLog.setUserUniqueID(id);
    }

    public static synchronized String getUserId() {
        return userId;
    }

    public static synchronized void setUserProfile(Map<String, Object> profile) {
        if (profile != null) {
            userProfile.putAll(profile);
        }
    }

    public static synchronized void setUserChannelInfo(JSONObject info) {
        channelInfo = info;
    }

    public static synchronized void setAppId(String id) {
        appId = id;
    }

    public static void onEvent(String eventId, JSONObject params) {
        AppLog.onEventV3(eventId, params);
    }

    /** Forgets the user and the profile; the next events are anonymous. */
    public static synchronized void reset() {
        userId = null;
        AppLog.setUserUniqueID(null);
        userProfile.clear();
    }

    /** Forgets the channel info and the app id. */
    public static synchronized void clear() {
        channelInfo = null;
        appId = null;
    }
}
