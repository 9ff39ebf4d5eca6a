// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.common.util;

import com.bokecc.sskt.base.bean.CCUser;
import com.bokecc.sskt.base.bean.RoomContext;
import com.bokecc.sskt.base.common.exception.ApiException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Reads the class service's JSON replies and pushes. */
public class ParseUtil {

    /** Parses a reply; a reply whose result is not OK becomes an ApiException with its message. */
    public static JSONObject getJsonObj(String body) throws JSONException, ApiException {
        JSONObject json = new JSONObject(body);
        String result = json.optString("result", "OK");
        if (!"OK".equalsIgnoreCase(result)) {
            JSONObject error = json.optJSONObject("error");
            String message = error != null ? error.optString("message") : json.optString("errorMsg", result);
            throw new ApiException(message);
        }
        return json;
    }

    /** The push's time stamp (ms), 0 when it has none. */
    public static long parseTimestamp(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        return object.optLong("time", object.optLong("timestamp", 0L));
    }

    public static ArrayList<CCUser> parseOnLineUsers(String json, List<CCUser> previous) throws JSONException {
        return parseOnLineUsers(new JSONObject(json), previous);
    }

    /**
     * Reads the user list of a push or reply. A user already in previous keeps his last speaking
     * status as lianmaiStatusPre.
     */
    public static ArrayList<CCUser> parseOnLineUsers(JSONObject root, List<CCUser> previous) {
        ArrayList<CCUser> users = new ArrayList<>();
        JSONArray array = root.optJSONArray("onlineUsers");
        if (array == null) {
            array = root.optJSONArray("users");
        }
        if (array == null) {
            return users;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            CCUser user = new CCUser();
            user.setUserId(item.optString("id"));
            user.setUserName(item.optString("name"));
            user.setUserRole(item.optInt("role"));
            user.setStreamId(item.optString("streamId", null));
            user.setLianmaiStatus(item.optInt("status"));
            user.setUpmai(item.optBoolean("upmai"));
            user.setLock(item.optBoolean("lock"));
            int pre = 0;
            if (previous != null) {
                for (CCUser old : previous) {
                    if (old.getUserId() != null && old.getUserId().equals(user.getUserId())) {
                        pre = old.getLianmaiStatus();
                        break;
                    }
                }
            }
            user.setLianmaiStatusPre(pre);
            users.add(user);
        }
        return users;
    }

    /** Updates (or makes) the room context from a room push; the user list is read as above. */
    public static RoomContext parseRoomContext(String json, RoomContext context, RoomContext self) throws JSONException {
        JSONObject root = new JSONObject(json);
        RoomContext result = context != null ? context : new RoomContext();
        result.setOnLineUsers(parseOnLineUsers(root, context != null ? context.getOnLineUsers() : null));
        return result;
    }
}
