// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.replay.pojo;

public class ReplayQualityinfo {
    private java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayLineInfo> quality;
    private static final ReplayQualityinfo INSTANCE = new ReplayQualityinfo();
    public java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayLineInfo> getQuality() {
        return quality;
    }
    public static com.bokecc.sdk.mobile.live.replay.pojo.ReplayQualityinfo getReplayQualityInfo(java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.pojo.ReplayQualityinfo> p0, Object p1) {
        return INSTANCE;
    }
}
