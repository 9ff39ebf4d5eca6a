// Stand-in for the Agora RTC engine, which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package io.agora.rtc;

public class RtcEngine {
    private static final RtcEngine INSTANCE = new RtcEngine();
    public void W0(boolean p0) {
    }
    public void X0(boolean p0) {
    }
    private io.agora.rtc.video.CameraCapturerConfiguration cameraConfig;
    /** Sets the camera capturer configuration; 0 on success. */
    public int K1(io.agora.rtc.video.CameraCapturerConfiguration config) {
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
    public void N0(String p0, String p1, String p2, Integer p3) {
    }
    public void M2(io.agora.rtc.video.VideoEncoderConfiguration p0) {
    }
    public void U(int p0, int p1, boolean p2) {
    }
    public void startPreview() {
    }
    public void stopPreview() {
    }
    public static io.agora.rtc.RtcEngine J(android.content.Context p0, String p1, io.agora.rtc.IRtcEngineEventHandler p2) {
        return INSTANCE;
    }
    public void enableWebSdkInteroperability(boolean enabled) {
    }
    public void enableLocalVideo(boolean enabled) {
    }
    public void P1(int p0) {
    }
    public void enableVideo() {
    }
    public void V1(boolean p0) {
    }
    public void W1(boolean p0) {
    }
    public Object setLogFile(String filePath) {
        return null;
    }
    public int X(boolean p0) {
        return 0;
    }
    public void R0() {
    }
    public void Q1(int p0) {
    }
    public void H1(boolean p0, io.agora.rtc.video.BeautyOptions p1) {
    }
    public void setLiveTranscoding(io.agora.rtc.live.LiveTranscoding transcoding) {
    }
    public static android.view.SurfaceView CreateRendererView(android.content.Context context) {
        return null;
    }
    public static android.view.TextureView CreateTextureView(android.content.Context context) {
        return null;
    }
    public void U2(io.agora.rtc.video.VideoCanvas p0) {
    }
    public void setLocalVideoMirrorMode(int mode) {
    }
    public int J2(int p0, int p1) {
        return 0;
    }
    public void Y0(Object p0, boolean p1) {
    }
    public void Z0(Object p0, boolean p1) {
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
    public static String D0() {
        return null;
    }
    public void V2(io.agora.rtc.video.VideoCanvas p0) {
    }
}
