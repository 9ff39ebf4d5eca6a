// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sskt.base.common.util;

public class ParseUtil {
    public static org.json.JSONObject getJsonObj(String p0) {
        return null;
    }
    public static long parseTimestamp(String p0) {
        return 0L;
    }
    public static java.util.ArrayList<com.bokecc.sskt.base.bean.CCUser> parseOnLineUsers(org.json.JSONObject p0, Object p1) {
        return null;
    }
    public static com.bokecc.sskt.base.bean.RoomContext parseRoomContext(String p0, com.bokecc.sskt.base.bean.RoomContext p1, Object p2) {
        return null;
    }
}
