// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.pojo;

public class LivePlayUrlInfo {
    private com.bokecc.sdk.mobile.live.pojo.LiveQualityInfo defaultQuality;
    private int docDelayTime;
    private String type;
    private Object viewingMode;
    private String upId;
    private java.util.List<LiveQualityInfo> qualityList = new java.util.ArrayList<>();
    private java.util.List<LiveLineInfo> audioLineList = new java.util.ArrayList<>();
    private final java.util.Map<Integer, java.util.List<LiveLineInfo>> videoLines = new java.util.HashMap<>();
    private final java.util.List<LiveLineVideoParams> oldVideoLineList = new java.util.ArrayList<>();
    private final java.util.List<LiveLineInfo> oldAudioLineList = new java.util.ArrayList<>();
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
    public java.util.List<LiveQualityInfo> getQualityList() {
        return qualityList;
    }
    /** The video lines of one quality; empty when the quality has none. */
    public java.util.List<LiveLineInfo> getVideoLineList(int quality) {
        java.util.List<LiveLineInfo> lines = videoLines.get(quality);
        return lines != null ? lines : new java.util.ArrayList<LiveLineInfo>();
    }
    public java.util.List<LiveLineVideoParams> getOldVideoLineList() {
        return oldVideoLineList;
    }
    public java.util.List<LiveLineInfo> getOldAudioLineList() {
        return oldAudioLineList;
    }
    public java.util.List<LiveLineInfo> getAudioLineList() {
        return audioLineList;
    }
    public String getPlayUrl(com.bokecc.sdk.mobile.live.common.player.DWBasePlayer.PlayMode p0, int p1, int p2) {
        return null;
    }
    public int getNextPlayUrl(com.bokecc.sdk.mobile.live.common.player.DWBasePlayer.PlayMode p0, int p1, int p2) {
        return 0;
    }
    /** The entry of the list with the given quality, or null. */
    public LiveQualityInfo getQualityInfo(java.util.List<LiveQualityInfo> list, int quality) {
        if (list == null) return null;
        for (LiveQualityInfo info : list) {
            if (info != null && info.getQuality() == quality) return info;
        }
        return null;
    }
}
