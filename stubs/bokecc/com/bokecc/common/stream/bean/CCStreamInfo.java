// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.common.stream.bean;

public class CCStreamInfo {
    private String roomId;
    private int role;
    private int platform;
    private com.bokecc.common.stream.bean.CCStreamAInfo agoraInfo;
    private boolean audio_quality_music;
    public String getRoomId() {
        return roomId;
    }
    public int getRole() {
        return role;
    }
    public com.bokecc.common.stream.bean.CCStreamAInfo getAgoraInfo() {
        return agoraInfo;
    }
    public boolean isAudio_quality_music() {
        return audio_quality_music;
    }
    public void setRoomId(String p0) {
        this.roomId = p0;
    }
    public void setRole(int p0) {
        this.role = p0;
    }
    public void setPlatform(int p0) {
        this.platform = p0;
    }
    public void setAgoraInfo(com.bokecc.common.stream.bean.CCStreamAInfo p0) {
        this.agoraInfo = p0;
    }
}
