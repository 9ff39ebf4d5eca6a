// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.common.util.report;

public class LiveLogReporter {
    public static void reportPlayStatus(String a0, String a1, String a2, String a3, String a4, String a5, int a6) {
    }

    public static void reportPlayInfo(String p0, String p1, String p2, String p3, String p4) {
    }
    public static void reportPlayResult(String p0, String p1, String p2, String p3, String p4, boolean p5) {
    }
    public static void setPlayInfo(String p0, String p1, String p2, String p3, String p4) {
    }
}
