/*
 * Implements the live manager on WebRTC, with one local media stream and one remote renderer. The
 * constructor creates the EGL context that all renderers share, and init fills the ICE server list
 * and media constraints. joinChannel builds the peer connection factory and the local audio track;
 * when video is enabled it also adds a camera track drawn into a local renderer. Incoming peer
 * lists, SDP answers and ICE candidates are queued as tasks on one single-thread executor, each
 * task given this manager, and the static accessors at the end expose its private state. Peer
 * connection callbacks turn SDP and candidates into plain strings for the CCStreamCallback, and
 * destroy queues a release task before shutting the executor down.
 */
package com.bokecc.stream.webrtc;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceView;
import android.view.View;

import com.bokecc.common.stream.BaseLiveManager;
import com.bokecc.common.stream.CCStreamCallback;
import com.bokecc.common.stream.CCStreamPlayerCallback;
import com.bokecc.common.utils.Tools;
import com.bokecc.stream.bean.CCStream;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraEnumerationAndroid;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturerAndroid;
import org.webrtc.VideoRenderer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

public class CCWebRtcLiveManager extends BaseLiveManager implements PeerConnectionClient.PeerConnectionListener {

    private static final String ECHO_CANCELLATION_CONSTRAINT = "googEchoCancellation";
    private static final String AUTO_GAIN_CONTROL_CONSTRAINT = "googAutoGainControl";
    private static final String HIGH_PASS_FILTER_CONSTRAINT = "googHighpassFilter";
    private static final String NOISE_SUPPRESSION_CONSTRAINT = "googNoiseSuppression";
    private static final String LEVEL_CONTROL_CONSTRAINT = "levelControl";

    private final String TAG = "sdk_bokecc_CCRTC";
    private EglBase eglBase;//**视频视图上下文环境
    protected SurfaceViewRenderer localRender; //**本地渲染器
    protected SurfaceViewRenderer remoteRender; //**远程渲染器
    private VideoRenderer localVideoRenderer;
    private PeerConnectionFactory factory;
    // Tasks handed in after destroy (a repeated destroy, late peer messages) are dropped.
    private final ScheduledExecutorService executor = new ScheduledThreadPoolExecutor(1, new ThreadPoolExecutor.DiscardPolicy());
    private Context context;
    /**
     * Filled by init and handed out by getIceServers. Nothing clears it, so a second init call
     * appends a second copy of each server.
     */
    private final LinkedList<PeerConnection.IceServer> iceServers = new LinkedList<>();
    private final MediaConstraints optionalConstraints = new MediaConstraints();
    /**
     * Holds the audio processing settings added in init. joinChannel creates the audio source from
     * it, so init must run first for those settings to apply.
     */
    private final MediaConstraints mandatoryConstraints = new MediaConstraints();
    private VideoCapturerAndroid videoCapturer;
    private VideoSource localVideoSource;
    private AudioSource audioSource;
    private MediaStream localStream;
    private VideoTrack localVideoTrack;
    private PeerConnectionClient peerClient;
    /**
     * Fixed at construction; decides whether joinChannel opens the camera.
     */
    private boolean videoEnabled;

    protected String _remoteId;

    public CCWebRtcLiveManager(Context context, CCStreamCallback liveManagerListener, boolean videoEnabled) {
        this.liveManagerListener = liveManagerListener;
        this.context = context;
        this.eglBase = EglBase.create();
        this.videoEnabled = videoEnabled;
    }

    @Override
    public void init() {
        setupIceAndConstraints();
    }

    @Override
    public SurfaceView startPreview(Context context, int cameraIndex) {
        // This stays null unless joinChannel ran with video enabled and the camera capturer was
        // created, since only startLocalVideo creates the renderer.
        return localRender;
    }

    @Override
    public SurfaceView setupRemoteVideo(Context context, CCStream stream, int remoteCastIp) {
        // Each call releases and replaces the previous remote renderer. onAddStream draws into
        // whichever one was set last, and releaseResources releases only that one.
        if (this.remoteRender != null) {
            // The old renderer is released first so that its EGL resources are freed before a new
            // renderer is initialised on the shared context.
            this.remoteRender.release();
        }
        this.remoteRender = new SurfaceViewRenderer(context);
        remoteRender.init(eglBase.getEglBaseContext(), null);
        return remoteRender;
    }

    @Override
    public SurfaceView setupRemoteVideo(Context context, CCStream stream, int remoteCastIp, boolean zOrderMediaOverlay) {
        if (this.remoteRender != null) {
            this.remoteRender.release();
        }
        this.remoteRender = new SurfaceViewRenderer(context);
        remoteRender.init(eglBase.getEglBaseContext(), null);
        return remoteRender;
    }

    @Override
    public SurfaceView createRendererView(Context context) {
        return null;
    }

    @Override
    public void muteRemoteVideoStream(CCStream stream, boolean mute) {

    }

    @Override
    public View setupRemoteVideo2(Context context, CCStream stream, int remoteCastIp, boolean zOrderMediaOverlay) {
        return null;
    }

    @Override
    public void muteRemoteAudioStream(CCStream stream, boolean mute) {

    }

    @Override
    public View startPreview2(Context context, int cameraIndex) {
        return null;
    }

    @Override
    public void joinChannel() {
        // Global initialisation must succeed before any factory exists. On failure only
        // onInitFailure(-1) is sent and nothing is created, so factory and localStream stay null.
        if (!PeerConnectionFactory.initializeAndroidGlobals(context, true, true, true)) {
            if (this.liveManagerListener != null) {
                this.liveManagerListener.onInitFailure(-1);
            }
            return;
        }
        factory = new PeerConnectionFactory(new PeerConnectionFactory.Options());
        /**
         * --->创建本地流ARDAMS
         */
        localStream = factory.createLocalMediaStream("ARDAMS");

        // The local stream must exist before startLocalVideo, which adds its video track to it.
        // The video track is added before the audio track.
        if (videoEnabled) {
            startLocalVideo();
        }
        // The audio source takes mandatoryConstraints, i.e. the echo, gain, high-pass, noise and
        // level settings from init.
        audioSource = factory.createAudioSource(mandatoryConstraints);
        AudioTrack localAudioTrack = factory.createAudioTrack("ARDAMSa0", audioSource);
        localStream.addTrack(localAudioTrack);
        localAudioTrack.setEnabled(true);// 为自己音频 开启

        // Join success is reported as soon as local media is ready; no signaling or network step
        // happens here.
        if (this.liveManagerListener != null) {
            this.liveManagerListener.onJoinChannelSuccess();
        }
    }

    @Override
    public void leaveChannel() {

    }

    @Override
    public void startPublish() {

    }

    @Override
    public void stopPublish() {

    }

    @Override
    public void enableLocalVideo(boolean enabled) {

    }

    @Override
    public void enableLocalAudio(boolean enabled) {

    }

    @Override
    public boolean switchCamera() {
        // There is no capturer when video is disabled or capturer creation failed, and then
        // nothing is switched.
        if (this.videoCapturer == null) {
            return false;
        }
        // The switch is requested asynchronously, so true means the request was handed over, not
        // that the camera has changed.
        this.videoCapturer.switchCamera(new CameraSwitchListener(this));
        return true;
    }

    @Override
    public void setVideoMirrorMode(int mode) {

    }

    @Override
    public void setLocalVideoMirrorMode(boolean canvasMirror) {

    }

    @Override
    public void setRemoteVideoMirrorMode(CCStream stream, boolean canvasMirror) {

    }

    @Override
    public void receiveSpeakPeerList(List<String> peers) {
        new StringBuilder().append("receiveSpeakPeerList:").append(peers.size());
        // The list is processed on the executor thread, after any task queued earlier.
        executor.execute(new PeerListTask(this, peers));
    }

    @Override
    public void stopRemoteVideo(CCStream stream) {

    }

    @Override
    public void stopPreview() {
        // Only detaches the local renderer from the track. Capture keeps running and the renderer
        // view is not released.
        if (localVideoRenderer != null && localVideoTrack != null) {
            this.localVideoTrack.removeRenderer(localVideoRenderer);
        }
    }

    @Override
    public String getStreamId() {
        return null;
    }

    @Override
    public void destroy() {
        // The release task is queued before shutdown, and shutdown still runs tasks already
        // queued. Pending signaling tasks therefore finish before resources are released.
        executor.execute(new DestroyTask(this));
        executor.shutdown();
    }

    @Override
    public boolean startPlay(View mLocalRender, String streamId, boolean b, CCStreamPlayerCallback streamPlayerCallback) {
        return false;
    }

    @Override
    public void stopPlay() {

    }

    @Override
    public void pausePlay() {

    }

    @Override
    public void resumePlay() {

    }

    @Override
    public long mediaPlayerCurrentPosition() {
        return 0;
    }

    @Override
    public long mediaPlayerDuration() {
        return 0;
    }

    @Override
    public void seekToPlayer(long playPosition) {

    }

    @Override
    public void setResolution(int mode) {

    }

    @Override
    public void setAppOrientation(int orientation) {

    }

    @Override
    public void setResolution(int resolution, boolean isHarf) {

    }

    @Override
    public void closePlayer() {

    }

    @Override
    public boolean setCameraType(boolean isBackCamera) {
        return false;
    }

    @Override
    public void setVolume(int volume) {

    }

    @Override
    public boolean rotateView(View view, int position, int width, int height) {
        return false;
    }

    @Override
    public boolean setViewCorner(View view, int position) {
        return false;
    }

    private void startLocalVideo() {
        // Camera index 1 is used both to open the capturer and, below, to look up its capture
        // formats.
        this.videoCapturer = VideoCapturerAndroid.create(describeCamera(1), new CameraEventsListener(this));
        // Without a capturer no video track or local renderer is created. startPreview then
        // returns null, and onCameraOpen is not sent.
        if (this.videoCapturer == null) {
            Tools.log(TAG, "videoCapturerAndroid is null");
            return;
        }
        this.localVideoSource = factory.createVideoSource(this.videoCapturer);
        if (this.localVideoSource == null) {
            Tools.log(TAG, "localVideoSource = null");
        }

        // The first supported format sets width and height, and the frame rate is fixed at 30.
        // Example: a first format of 1280x720 starts capture at 1280 wide, 720 high and 30 fps,
        // and onCameraOpen gets 1280 and 720.
        CameraEnumerationAndroid.CaptureFormat captureFormat = new Camera1Enumerator()
                .getSupportedFormats(describeCamera(1)).get(0);
        int height = captureFormat.height;
        int width = captureFormat.width;
        int framerate = 30;
        this.videoCapturer.startCapture(width, height, framerate);

        /**
         * --->创建视频Track ARDAMSv0
         */
        this.localVideoTrack = factory.createVideoTrack("ARDAMSv0", this.localVideoSource);
        this.localVideoTrack.setEnabled(true);
        this.localStream.addTrack(this.localVideoTrack);

        // The local renderer uses the shared EGL context, is mirrored, and sits in the media
        // overlay layer so it can be drawn above other video surfaces.
        this.localRender = new SurfaceViewRenderer(context);
        this.localRender.init(eglBase.getEglBaseContext(), null);
        this.localRender.setMirror(true);
        this.localRender.setZOrderMediaOverlay(true);
        this.localRender.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);// 本地窗口填充模式
        this.localVideoRenderer = new VideoRenderer(localRender);
        this.localVideoTrack.addRenderer(this.localVideoRenderer);
        if (this.liveManagerListener != null) {
            this.liveManagerListener.onCameraOpen(width, height);
        }
    }

    private String describeCamera(int cameraid) {
        // Builds the device name that the capturer and the enumerator use to find a camera.
        // Example: "Camera 1, Facing front, Orientation 270" for a front camera mounted at 270
        // degrees.
        Camera.CameraInfo caminfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraid, caminfo);
        String facing = caminfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? "front" : "back";
        return "Camera " + cameraid + ", Facing " + facing + ", Orientation " + caminfo.orientation;
    }

    private void releaseResources() {
        // Teardown order: the peer connection first, then the renderers before the EGL context
        // they draw with, then audio, capture and video source, and the factory last because the
        // sources were created from it.
        if (this.peerClient != null) {
            this.peerClient.dispose();
        }
        if (this.localRender != null) {
            this.localRender.release();
        }
        if (this.remoteRender != null) {
            this.remoteRender.release();
        }
        if (this.eglBase != null) {
            this.eglBase.releaseSurface();
            this.eglBase.release();
        }

        Tools.log(TAG, "Closing audio source.");
        if (this.audioSource != null) {
            this.audioSource.dispose();
            this.audioSource = null;
        }
        Tools.log(TAG, "Stopping capture.");
        if (videoCapturer != null) {
            try {
                videoCapturer.stopCapture();
            } catch (InterruptedException e) {
                // An interrupted stop is rethrown unchecked, so the steps after it do not run.
                throw new RuntimeException(e);
            }
            videoCapturer.dispose();
            videoCapturer = null;
        }
        Tools.log(TAG, "Closing video source.");
        if (this.localVideoSource != null) {
            this.localVideoSource.dispose();
            this.localVideoSource = null;
        }
        Tools.log(TAG, "Closing peerConnection connection factory.");
        if (this.factory != null) {
            this.factory.dispose();
            this.factory = null;
        }
    }

    private void setupIceAndConstraints() {
        // Two ICE servers are registered in order, a TURN relay and then a STUN entry, each with
        // its user name and password.
        String turnServerUri = "turn:relay.example:3478";
        String turnUserName = "<turn-username>";
        String turnPassWord = "<turn-password>";
        iceServers.add(new PeerConnection.IceServer(turnServerUri, turnUserName, turnPassWord));


        String turnServerUri2 = "stun:relay.example:3478";
        String turnUserName2 = "<turn-username>";
        String turnPassWord2 = "<turn-password>";
        iceServers.add(new PeerConnection.IceServer(turnServerUri2, turnUserName2, turnPassWord2));

        // DTLS-SRTP key agreement is requested as an optional constraint, kept apart from the
        // mandatory audio set below.
        optionalConstraints.optional.add(
                new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));

        //回音消除
        mandatoryConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googEchoCancellation", "true"));
        //自动增益
        mandatoryConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googAutoGainControl", "false"));
        //高通滤波
        mandatoryConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googHighpassFilter", "true"));
        //噪音抑制
        mandatoryConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googNoiseSuppression", "true"));
        //电平控制
        mandatoryConstraints.mandatory.add(new MediaConstraints.KeyValuePair("levelControl", "true"));
    }

    /**
     * Callback contract for sending an SDP or ICE candidate under an offer id, reporting a
     * signaling error, and reporting the opened camera size.
     */
    public interface SignalingCallback {
        void onSendSdp(String offerId, SessionDescription sessionDescription);

        void onSendIceCandidate(String offerId, IceCandidate iceCandidate);

        void onSignalError(Exception e);

        void onCameraOpen(int width, int height);
    }

    @Override
    public void onSpeakOffer(String offerId, String remoteSDP) {

    }

    public void onSpeakOffer(SessionDescription remoteSDP) {

    }

    @Override
    public void onSpeakAnswer(String offerId, String remoteSDP) {

    }

    public void onSpeakAnswer(SessionDescription remoteSDP) {
        // Queued like the peer list, so the answer is applied only after every earlier queued task
        // has run.
        executor.execute(new SdpAnswerTask(this, remoteSDP));
    }

    @Override
    public void onSpeakIceCandidate(String offerId, int sdpMLineIndex,
                                    String iceCandidateJsonObj) {

    }

    public void onSpeakIceCandidate(IceCandidate iceCandidate) {
        // Candidates run on the same thread in arrival order, after any answer queued before them.
        executor.execute(new IceCandidateTask(this, iceCandidate));
    }


    @Override
    public void onAddStream(String RemoteMediaStream, VideoTrack remoteVideoTrack) {
        // The stream label is ignored. The track is drawn into the current remote renderer through
        // a new VideoRenderer each time a stream is added.
        remoteVideoTrack.addRenderer(new VideoRenderer(remoteRender));
    }

    @Override
    public void onRemoveStream(String s) {

    }

    @Override
    public void onPeerIceCandidate(String offerId, IceCandidate iceCandidate) {
        if (this.liveManagerListener != null) {
            // The candidate is split into sdpMid, line index and SDP text for the listener, tagged
            // with the offer id it belongs to.
            this.liveManagerListener.onWebrtcSendIceCandidate(offerId, iceCandidate.sdpMid, iceCandidate.sdpMLineIndex, iceCandidate.sdp);
        }
    }

    @Override
    public void onPeerSdp(String offerId, SessionDescription sdp) {
        if (this.liveManagerListener != null) {
            // The SDP type is passed in canonical lowercase form, e.g. "offer" or "answer",
            // together with the raw description text.
            this.liveManagerListener.onWebrtcSendSdp(offerId, sdp.type.canonicalForm(), sdp.description);
        }
    }

    @Override
    public void onIceConnected() {
        if (this.liveManagerListener != null) {
            // An ICE connection is reported as remote stream success with an empty stream id.
            this.liveManagerListener.onRemoteStreamSuccess("");
        }
    }

    @Override
    public void onIceCompleted() {

    }

    @Override
    public void onIceConnectFailed() {
        if (this.liveManagerListener != null) {
            // An ICE failure is reported with code -1, and the callback name is used as both text
            // arguments.
            this.liveManagerListener.onRemoteStreamFailure("onIceConnectFailed", -1, "onIceConnectFailed");
        }
    }

    /**
     * The static accessors read or replace private fields of a given manager. setPeerClient
     * returns the client it just stored, and getListenerOf and getCallbackListener return the same
     * listener.
     */
    public static PeerConnectionFactory getPeerConnectionFactory(
            CCWebRtcLiveManager ccSpeakManager) {
        return ccSpeakManager.factory;
    }

    public static CCStreamCallback getListenerOf(CCWebRtcLiveManager ccSpeakManager) {
        return ccSpeakManager.liveManagerListener;
    }

    public static PeerConnectionClient getPeerClient(
            CCWebRtcLiveManager ccSpeakManager) {
        return ccSpeakManager.peerClient;
    }

    public static MediaStream getLocalStream(
            CCWebRtcLiveManager ccSpeakManager) {
        return ccSpeakManager.localStream;
    }

    public static LinkedList getIceServers(
            CCWebRtcLiveManager ccSpeakManager) {
        return ccSpeakManager.iceServers;
    }

    public static PeerConnectionClient setPeerClient(
            CCWebRtcLiveManager ccSpeakManager, PeerConnectionClient client) {
        ccSpeakManager.peerClient = client;
        return ccSpeakManager.peerClient;
    }

    public static void releaseManager(CCWebRtcLiveManager ccSpeakManager) {
        // Runs the full teardown directly on the caller's thread, not through the executor.
        ccSpeakManager.releaseResources();
    }



    public static boolean isVideoEnabled(CCWebRtcLiveManager ccSpeakManager) {
        return ccSpeakManager.videoEnabled;
    }

    public static CCStreamCallback getCallbackListener(CCWebRtcLiveManager liveManager) {
        return liveManager.liveManagerListener;
    }
}
