// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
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
    /** The lines a mode plays from: the audio lines for sound, else the video lines of the quality. */
    private java.util.List<LiveLineInfo> lines(com.bokecc.sdk.mobile.live.common.player.DWBasePlayer.PlayMode mode, int quality) {
        return mode == com.bokecc.sdk.mobile.live.common.player.DWBasePlayer.PlayMode.SOUND ? audioLineList : getVideoLineList(quality);
    }

    /** The address of the line at that index for the mode and quality, or null when there is no such line. */
    public String getPlayUrl(com.bokecc.sdk.mobile.live.common.player.DWBasePlayer.PlayMode mode, int quality, int index) {
        java.util.List<LiveLineInfo> lines = lines(mode, quality);
        return index >= 0 && index < lines.size() && lines.get(index) != null ? lines.get(index).getUrl() : null;
    }

    /** The index of the line after that one (back to the first after the last; 0 when there are none). */
    public int getNextPlayUrl(com.bokecc.sdk.mobile.live.common.player.DWBasePlayer.PlayMode mode, int quality, int index) {
        int size = lines(mode, quality).size();
        return size == 0 ? 0 : (index + 1) % size;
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
