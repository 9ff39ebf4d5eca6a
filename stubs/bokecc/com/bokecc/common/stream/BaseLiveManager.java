// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.common.stream;

public class BaseLiveManager {
    protected com.bokecc.common.stream.CCStreamCallback liveManagerListener;
    private int resolution;
    private int videoMirrorMode;
    private boolean localVideoMirrorMode;
    private int appOrientation;
    private boolean cameraType;
    private int volume;
    private String streamId;
    public static int getRoleInt(String p0) {
        return 0;
    }
    public void init() {
    }
    public void joinChannel() {
    }
    public void setResolution(int p0) {
        this.resolution = p0;
    }
    public void setResolution(int p0, boolean p1) {
    }
    public android.view.SurfaceView createRendererView(android.content.Context p0) {
        return null;
    }
    public android.view.TextureView createTextureView(android.content.Context p0) {
        return null;
    }
    public android.view.SurfaceView startPreview(android.content.Context p0, int p1) {
        return null;
    }
    public android.view.View startPreview2(android.content.Context p0, int p1) {
        return null;
    }
    public void stopPreview() {
    }
    public void startPublish() {
    }
    public void setVideoMirrorMode(int p0) {
        this.videoMirrorMode = p0;
    }
    public void setLocalVideoMirrorMode(boolean p0) {
        this.localVideoMirrorMode = p0;
    }
    public void setRemoteVideoMirrorMode(com.bokecc.stream.bean.CCStream p0, boolean p1) {
    }
    public void stopPublish() {
    }
    public void leaveChannel() {
    }
    public void destroy() {
    }
    public String getStreamId() {
        return streamId;
    }
    public int enableDualStreamMode(boolean p0) {
        return 0;
    }
    public int setRemoteVideoStream(String p0, int p1) {
        return 0;
    }
    public void setAppOrientation(int p0) {
        this.appOrientation = p0;
    }
    public boolean rotateView(android.view.View p0, int p1, int p2, int p3) {
        return false;
    }
    public boolean setViewCorner(android.view.View p0, int p1) {
        return false;
    }
    public android.view.SurfaceView setupRemoteVideo(android.content.Context p0, com.bokecc.stream.bean.CCStream p1, int p2) {
        return null;
    }
    public android.view.View setupRemoteVideo2(android.content.Context p0, com.bokecc.stream.bean.CCStream p1, int p2, boolean p3) {
        return null;
    }
    public android.view.SurfaceView setupRemoteVideo(android.content.Context p0, com.bokecc.stream.bean.CCStream p1, int p2, boolean p3) {
        return null;
    }
    public void stopRemoteVideo(com.bokecc.stream.bean.CCStream p0) {
    }
    public void muteRemoteAudioStream(com.bokecc.stream.bean.CCStream p0, boolean p1) {
    }
    public void muteRemoteVideoStream(com.bokecc.stream.bean.CCStream p0, boolean p1) {
    }
    public boolean setCameraType(boolean p0) {
        return false;
    }
    public boolean switchCamera() {
        return false;
    }
    public void enableLocalAudio(boolean p0) {
    }
    public void enableLocalVideo(boolean p0) {
    }
    public boolean startPlay(android.view.View p0, String p1, boolean p2, com.bokecc.common.stream.CCStreamPlayerCallback p3) {
        return false;
    }
    public void resumePlay() {
    }
    public void seekToPlayer(long p0) {
    }
    public void pausePlay() {
    }
    public void stopPlay() {
    }
    public long mediaPlayerDuration() {
        return 0L;
    }
    public long mediaPlayerCurrentPosition() {
        return 0L;
    }
    public void setVolume(int p0) {
        this.volume = p0;
    }
    public void closePlayer() {
    }
    public void onSpeakOffer(String p0, String p1) {
    }
    public void onSpeakAnswer(String p0, String p1) {
    }
    public void onSpeakIceCandidate(String p0, int p1, String p2) {
    }
    public void receiveSpeakPeerList(java.util.List<String> p0) {
    }
    public void onAddStream(String p0, org.webrtc.VideoTrack p1) {
    }
    public void onRemoveStream(String p0) {
    }
    public void onPeerIceCandidate(String p0, org.webrtc.IceCandidate p1) {
    }
    public void onPeerSdp(String p0, org.webrtc.SessionDescription p1) {
    }
    public void onIceConnected() {
    }
    public void onIceCompleted() {
    }
    public void onIceConnectFailed() {
    }
    /** Rotates a texture view's content by 0/90/180/270 degrees inside a width x height box. */
    public static boolean rotateTextureView(android.view.TextureView view, int rotation, int width, int height) {
        if (view == null || rotation % 90 != 0) {
            return false;
        }
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        float cx = width / 2f;
        float cy = height / 2f;
        matrix.postRotate(rotation, cx, cy);
        if (rotation % 180 != 0 && width > 0 && height > 0) {
            matrix.postScale((float) height / width, (float) width / height, cx, cy);
        }
        view.setTransform(matrix);
        return true;
    }
    /** Rounds a texture view's corners with the given radius (px). */
    public static boolean setTextureViewCorner(android.view.TextureView view, final int radius) {
        if (view == null || radius < 0) {
            return false;
        }
        view.setOutlineProvider(new android.view.ViewOutlineProvider() {
            @Override
            public void getOutline(android.view.View v, android.graphics.Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(radius > 0);
        return true;
    }
}
