// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.pojo;

public class LivePlayUrlInfo {
    private com.bokecc.sdk.mobile.live.pojo.LiveQualityInfo defaultQuality;
    private int docDelayTime;
    private String type;
    private Object viewingMode;
    private String upId;
    private Object qualityList;
    private Object audioLineList;
    public com.bokecc.sdk.mobile.live.pojo.LiveQualityInfo getDefaultQuality() {
        return defaultQuality;
    }
    public int getDocDelayTime() {
        return docDelayTime;
    }
    public String getType() {
        return type;
    }
    public Object getViewingMode() {
        return viewingMode;
    }
    public String getUpId() {
        return upId;
    }
    public Object getQualityList() {
        return qualityList;
    }
    public Object getVideoLineList(int p0) {
        return null;
    }
    public Object getAudioLineList() {
        return audioLineList;
    }
    public String getPlayUrl(com.bokecc.sdk.mobile.live.common.player.DWBasePlayer.PlayMode p0, int p1, int p2) {
        return null;
    }
    public int getNextPlayUrl(com.bokecc.sdk.mobile.live.common.player.DWBasePlayer.PlayMode p0, int p1, int p2) {
        return 0;
    }
    public Object getQualityInfo(Object p0, int p1) {
        return null;
    }
}
