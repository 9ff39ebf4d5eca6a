// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.replay.pojo;

public class ReplayUrlInfo {
    public java.util.List<Object> audioUrls = new java.util.ArrayList<>();
    public java.util.List<Object> videoUrls = new java.util.ArrayList<>();
    private java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayLineInfo> replayAudioLineInfoList;
    private java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayQualityinfo> qualityInfList;
    private Object trialDuration;
    public java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayLineInfo> getReplayAudioLineInfoList() {
        return replayAudioLineInfoList;
    }
    public java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayLineInfo> getReplayVideoLineInfoList(int p0) {
        return null;
    }
    public java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayQualityinfo> getQualityInfList() {
        return qualityInfList;
    }
    public Object getTrialDuration() {
        return trialDuration;
    }
    public static class ReplayVideo {
    }
}
