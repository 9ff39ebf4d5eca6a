// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.stream;

public class RemoteStreamInfo {
    private String userId;
    private String userName;
    private boolean allowAudio;
    private boolean allowVideo;
    public void setUserId(String p0) {
        this.userId = p0;
    }
    public void setUserName(String p0) {
        this.userName = p0;
    }
    public void setAllowAudio(boolean p0) {
        this.allowAudio = p0;
    }
    public void setAllowVideo(boolean p0) {
        this.allowVideo = p0;
    }
}
