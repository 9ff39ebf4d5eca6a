// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.common.stream.bean;

public class CCStreamAInfo {
    private String agoraAppId;
    private int agoraUid;
    private String agoraToken;
    private int pubCdnSwitch;
    private String agoRtmpCdn;
    private boolean updateRtmpLayout;
    public void setAgoraAppId(String p0) {
        this.agoraAppId = p0;
    }
    public void setAgoraUid(int p0) {
        this.agoraUid = p0;
    }
    public void setAgoraToken(String p0) {
        this.agoraToken = p0;
    }
    public void setPubCdnSwitch(int p0) {
        this.pubCdnSwitch = p0;
    }
    public void setAgoRtmpCdn(String p0) {
        this.agoRtmpCdn = p0;
    }
    public void setUpdateRtmpLayout(boolean p0) {
        this.updateRtmpLayout = p0;
    }
}
