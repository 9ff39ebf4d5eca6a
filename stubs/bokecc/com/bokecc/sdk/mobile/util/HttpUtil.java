// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.util;

public class HttpUtil {
    public static java.util.Map<String, String> buildPlayParams(String p0, String p1, Object p2, android.content.Context p3) {
        return null;
    }
    public static Object createHashedQueryString(java.util.Map<String,String> p0, long p1, String p2) {
        return null;
    }
}
