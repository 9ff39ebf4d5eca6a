// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.common.util;

public class DocUtils {
    public static String getLocalReplayDocUrl(int p0) {
        return null;
    }
    public static String getReplayImageWaterUrl(int p0, String p1, String p2, String p3, int p4, String p5) {
        return null;
    }
    public static String getLiveDocUrl(int p0, String p1, String p2, String p3, String p4, Object p5) {
        return null;
    }
    public static String getReplayDocUrl(Object p0, String p1, String p2, String p3, String p4, CharSequence p5, String p6) {
        return null;
    }
}
