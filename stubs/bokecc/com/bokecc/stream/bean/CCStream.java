// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.stream.bean;

public class CCStream {
    private int userInfo;
    private String streamId;
    private String userid;
    private boolean hasVideo;
    private boolean hasAudio;
    private boolean screenStream;
    private boolean hasImprove;
    private boolean interCutVideo;
    private boolean interCutAudio;
    private boolean remoteIsLocal;
    private int role;
    private boolean video;
    private boolean audio;
    private String userName;
    private android.view.View renderView;

    /** The view the stream is shown in (set by the stream engine). */
    public void setRenderView(android.view.View view) {
        this.renderView = view;
    }

    /** Takes the stream's view out of its parent and forgets it. */
    public void detach() {
        android.view.View view = renderView;
        renderView = null;
        if (view != null && view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
    }
    public String getStreamId() {
        return streamId;
    }
    public String getUserid() {
        return userid;
    }
    public Object getUserInfo() {
        return (Object) userInfo;
    }
    public void setUserInfo(int p0) {
        this.userInfo = p0;
    }
    public void setStreamId(String p0) {
        this.streamId = p0;
    }
    public void setUserid(String p0) {
        this.userid = p0;
    }
    public void setHasVideo(boolean p0) {
        this.hasVideo = p0;
    }
    public void setHasAudio(boolean p0) {
        this.hasAudio = p0;
    }
    public void setScreenStream(boolean p0) {
        this.screenStream = p0;
    }
    public void setHasImprove(boolean p0) {
        this.hasImprove = p0;
    }
    public void setInterCutVideo(boolean p0) {
        this.interCutVideo = p0;
    }
    public void setInterCutAudio(boolean p0) {
        this.interCutAudio = p0;
    }
    public void setRemoteIsLocal(boolean p0) {
        this.remoteIsLocal = p0;
    }
    public void setRole(int p0) {
        this.role = p0;
    }
    public boolean isRemoteIsLocal() {
        return remoteIsLocal;
    }
    public boolean isScreenStream() {
        return screenStream;
    }
    public boolean isInterCutVideo() {
        return interCutVideo;
    }
    public boolean isInterCutAudio() {
        return interCutAudio;
    }
    public boolean getHasImprove() {
        return hasImprove;
    }
    public boolean hasVideo() {
        return video;
    }
    public boolean hasAudio() {
        return audio;
    }
    public String getUserName() {
        return userName;
    }
}
