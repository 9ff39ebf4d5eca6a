// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.common.util;

public class NetworkUtils {
    public static boolean isAvailableByPing() {
        return false;
    }
    public static void updateINetAddress(String p0) {
    }
    public static boolean isNetworkAvailable() {
        return false;
    }
    public static boolean isNetworkAvailable(boolean p0) {
        return false;
    }
}
