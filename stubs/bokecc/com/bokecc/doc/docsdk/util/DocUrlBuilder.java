// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.doc.docsdk.util;

public class DocUrlBuilder {
    public static void init() {
    }
    public static void clear() {
    }
    public static String buildUrl(com.bokecc.sdk.mobile.live.doc.SceneType p0, String p1, String p2, String p3, Object p4, Object p5, String p6, Object p7) {
        return null;
    }
    public static String buildSignUrl(int p0, String p1, String p2, String p3, Object p4, String p5) {
        return null;
    }
}
