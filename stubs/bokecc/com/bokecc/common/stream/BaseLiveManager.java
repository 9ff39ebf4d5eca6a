// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.common.stream;

public class BaseLiveManager {
    public static com.bokecc.common.stream.CCStreamCallback liveManagerListener;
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
    public static void rotateTextureView(android.view.TextureView p0, int p1, int p2, int p3) {
    }
    public static void setTextureViewCorner(android.view.TextureView p0, int p1) {
    }
    public static class CameraSwitchListener {
    }
    public static class PeerListTask {
    }
    public static class DestroyTask {
    }
    public static class CameraEventsListener {
    }
    public static class SdpAnswerTask {
    }
    public static class IceCandidateTask {
    }
}
