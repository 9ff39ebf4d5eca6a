// Stand-in for the Agora RTC engine, which no registry serves: only the members this app calls.
package io.agora.rtc;

public class RtcEngine {
    private static final RtcEngine INSTANCE = new RtcEngine();
    public void muteAllRemoteAudioStreams(boolean muted) {
    }
    public void muteAllRemoteVideoStreams(boolean muted) {
    }
    private io.agora.rtc.video.CameraCapturerConfiguration cameraConfig;
    /** Sets the camera capturer configuration; 0 on success. */
    public int setCameraCapturerConfiguration(io.agora.rtc.video.CameraCapturerConfiguration config) {
        this.cameraConfig = config;
        return 0;
    }
    private int audioProfile;
    private int audioScenario;
    /** Keeps the audio profile and scenario for the next join. */
    public int setAudioProfile(int profile, int scenario) {
        this.audioProfile = profile;
        this.audioScenario = scenario;
        return 0;
    }
    public void joinChannel(String token, String channelName, String optionalInfo, Integer optionalUid) {
    }
    public void setVideoEncoderConfiguration(io.agora.rtc.video.VideoEncoderConfiguration config) {
    }
    public void enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
    }
    public void startPreview() {
    }
    public void stopPreview() {
    }
    /**
     * Ignores the context, app id and handler and returns one shared instance, unlike the Agora
     * SDK, which builds an engine for the app id; this stub never calls the handler, so no join,
     * stats or error events arrive.
     */
    public static io.agora.rtc.RtcEngine create(android.content.Context context, String appId, io.agora.rtc.IRtcEngineEventHandler handler) {
        return INSTANCE;
    }
    public void enableWebSdkInteroperability(boolean enabled) {
    }
    public void enableLocalVideo(boolean enabled) {
    }
    public void setChannelProfile(int profile) {
    }
    public void enableVideo() {
    }
    public void setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
    }
    public void setEnableSpeakerphone(boolean enabled) {
    }
    public Object setLogFile(String filePath) {
        return null;
    }
    public int enableDualStreamMode(boolean enabled) {
        return 0;
    }
    public void leaveChannel() {
    }
    public void setClientRole(int role) {
    }
    public void setBeautyEffectOptions(boolean enabled, io.agora.rtc.video.BeautyOptions options) {
    }
    public void setLiveTranscoding(io.agora.rtc.live.LiveTranscoding transcoding) {
    }
    /**
     * Returns null in this stub, as CreateTextureView below does, whereas the SDK returns a new
     * view to render video into.
     */
    public static android.view.SurfaceView CreateRendererView(android.content.Context context) {
        return null;
    }
    public static android.view.TextureView CreateTextureView(android.content.Context context) {
        return null;
    }
    public void setupLocalVideo(io.agora.rtc.video.VideoCanvas local) {
    }
    public void setLocalVideoMirrorMode(int mode) {
    }
    public int setRemoteVideoStreamType(int uid, int streamType) {
        return 0;
    }
    public void muteRemoteAudioStream(Object uid, boolean muted) {
    }
    public void muteRemoteVideoStream(Object uid, boolean muted) {
    }
    public int switchCamera() {
        return 0;
    }
    public void enableLocalAudio(boolean enabled) {
    }
    public void addPublishStreamUrl(String url, boolean transcodingEnabled) {
    }
    public void removePublishStreamUrl(String url) {
    }
    public static String getSdkVersion() {
        return null;
    }
    public void setupRemoteVideo(io.agora.rtc.video.VideoCanvas remote) {
    }
}
