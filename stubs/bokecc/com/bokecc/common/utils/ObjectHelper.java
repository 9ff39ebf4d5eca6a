// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.common.utils;

public class ObjectHelper {
    public static void requireNonNull(com.bokecc.sdk.mobile.live.replay.DWLiveReplayLoginListener p0, String p1) {
    }
    public static void requireNonNull(com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo p0, String p1) {
    }
    public static void requireNonNull(android.content.Context p0, String p1) {
    }
    /** Throws a NullPointerException with the message when the value is null. */
    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
