// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.common.stream;

/**
 * The base of the room's stream engines (each vendor's engine overrides what it does). Without an
 * engine it keeps the local state: the channel joined, the preview and the publishing, the remote
 * streams watched and muted, the camera and the media player; views are plain views, calls that
 * need the channel answer -1 (false) outside it and 0 (true) in it.
 */
public class BaseLiveManager {
    protected boolean joined;
    protected boolean previewing;
    protected boolean publishing;
    protected boolean frontCamera = true;
    protected boolean localAudio = true;
    protected boolean localVideo = true;
    protected boolean dualStream;
    protected final java.util.Map<String, Integer> remoteStreamTypes = new java.util.HashMap<>();
    protected final java.util.Set<String> mutedAudio = new java.util.HashSet<>();
    protected final java.util.Set<String> mutedVideo = new java.util.HashSet<>();
    protected final java.util.Set<String> mirrored = new java.util.HashSet<>();
    protected final java.util.Map<String, String> speakOffers = new java.util.HashMap<>();
    protected final java.util.Map<String, String> speakAnswers = new java.util.HashMap<>();
    protected android.media.MediaPlayer mediaPlayer;
    protected com.bokecc.common.stream.CCStreamCallback liveManagerListener;
    private int resolution;
    private int videoMirrorMode;
    private boolean localVideoMirrorMode;
    private int appOrientation;
    private boolean cameraType;
    private int volume;
    private String streamId;
    /** The role of a stream's role tag: "20" presenter (0), "11" assistant (4), others talker (1). */
    public static int getRoleInt(String tag) {
        if ("20".equals(tag)) return 0;
        if ("11".equals(tag)) return 4;
        return 1;
    }
    public void init() {
        joined = false;
        previewing = false;
        publishing = false;
    }
    public void joinChannel() {
        joined = true;
    }
    public void setResolution(int p0) {
        this.resolution = p0;
    }
    public void setResolution(int resolution, boolean mirror) {
        this.resolution = resolution;
        this.localVideoMirrorMode = mirror;
    }
    public android.view.SurfaceView createRendererView(android.content.Context context) {
        return new android.view.SurfaceView(context);
    }
    public android.view.TextureView createTextureView(android.content.Context context) {
        return new android.view.TextureView(context);
    }
    /** Starts the local camera preview; the view shows it. */
    public android.view.SurfaceView startPreview(android.content.Context context, int renderMode) {
        previewing = true;
        return createRendererView(context);
    }
    public android.view.View startPreview2(android.content.Context context, int renderMode) {
        previewing = true;
        return createTextureView(context);
    }
    public void stopPreview() {
        previewing = false;
    }
    /** Publishes the local stream; only in the channel. */
    public void startPublish() {
        publishing = joined;
    }
    public void setVideoMirrorMode(int p0) {
        this.videoMirrorMode = p0;
    }
    public void setLocalVideoMirrorMode(boolean p0) {
        this.localVideoMirrorMode = p0;
    }
    public void setRemoteVideoMirrorMode(com.bokecc.stream.bean.CCStream stream, boolean mirror) {
        if (stream == null) return;
        if (mirror) mirrored.add(stream.getStreamId()); else mirrored.remove(stream.getStreamId());
    }
    public void stopPublish() {
        publishing = false;
    }
    public void leaveChannel() {
        publishing = false;
        joined = false;
        remoteStreamTypes.clear();
    }
    public void destroy() {
        leaveChannel();
        stopPreview();
        closePlayer();
    }
    public String getStreamId() {
        return streamId;
    }
    public int enableDualStreamMode(boolean enable) {
        dualStream = enable;
        return 0;
    }
    /** Watches a remote stream in that size (0 big, 1 small); -1 outside the channel. */
    public int setRemoteVideoStream(String streamId, int type) {
        if (!joined) return -1;
        remoteStreamTypes.put(streamId, type);
        return 0;
    }
    public void setAppOrientation(int p0) {
        this.appOrientation = p0;
    }
    /** Turns a texture view's content (see rotateTextureView); other views are turned whole. */
    public boolean rotateView(android.view.View view, int rotation, int width, int height) {
        if (view instanceof android.view.TextureView) {
            return rotateTextureView((android.view.TextureView) view, rotation, width, height);
        }
        if (view == null || rotation % 90 != 0) return false;
        view.setRotation(rotation);
        return true;
    }
    public boolean setViewCorner(android.view.View view, int radius) {
        if (view instanceof android.view.TextureView) {
            return setTextureViewCorner((android.view.TextureView) view, radius);
        }
        return false;
    }
    public android.view.SurfaceView setupRemoteVideo(android.content.Context context, com.bokecc.stream.bean.CCStream stream, int renderMode) {
        return setupRemoteVideo(context, stream, renderMode, false);
    }
    /** The view a remote stream shows in (kept by the stream until detach); null outside the channel. */
    public android.view.View setupRemoteVideo2(android.content.Context context, com.bokecc.stream.bean.CCStream stream, int renderMode, boolean mirror) {
        if (!joined || stream == null) return null;
        android.view.TextureView view = createTextureView(context);
        watch(stream, view, mirror);
        return view;
    }
    public android.view.SurfaceView setupRemoteVideo(android.content.Context context, com.bokecc.stream.bean.CCStream stream, int renderMode, boolean mirror) {
        if (!joined || stream == null) return null;
        android.view.SurfaceView view = createRendererView(context);
        watch(stream, view, mirror);
        return view;
    }
    private void watch(com.bokecc.stream.bean.CCStream stream, android.view.View view, boolean mirror) {
        stream.setRenderView(view);
        remoteStreamTypes.put(stream.getStreamId(), 0);
        setRemoteVideoMirrorMode(stream, mirror);
    }
    public void stopRemoteVideo(com.bokecc.stream.bean.CCStream stream) {
        if (stream == null) return;
        remoteStreamTypes.remove(stream.getStreamId());
        stream.detach();
    }
    public void muteRemoteAudioStream(com.bokecc.stream.bean.CCStream stream, boolean mute) {
        if (stream == null) return;
        if (mute) mutedAudio.add(stream.getStreamId()); else mutedAudio.remove(stream.getStreamId());
    }
    public void muteRemoteVideoStream(com.bokecc.stream.bean.CCStream stream, boolean mute) {
        if (stream == null) return;
        if (mute) mutedVideo.add(stream.getStreamId()); else mutedVideo.remove(stream.getStreamId());
    }
    /** Picks the front (true) or back camera; false when it is already the one in use. */
    public boolean setCameraType(boolean front) {
        if (front == frontCamera) return false;
        frontCamera = front;
        this.cameraType = front;
        return true;
    }
    public boolean switchCamera() {
        return setCameraType(!frontCamera);
    }
    public void enableLocalAudio(boolean enable) {
        localAudio = enable;
    }
    public void enableLocalVideo(boolean enable) {
        localVideo = enable;
    }
    /** Plays a media address (an inserted video or sound) with the device's player; the callback hears nothing more. */
    public boolean startPlay(android.view.View view, String url, boolean loop, com.bokecc.common.stream.CCStreamPlayerCallback callback) {
        closePlayer();
        try {
            mediaPlayer = new android.media.MediaPlayer();
            mediaPlayer.setDataSource(url);
            mediaPlayer.setLooping(loop);
            mediaPlayer.setVolume(volume / 100f, volume / 100f);
            mediaPlayer.setOnPreparedListener(android.media.MediaPlayer::start);
            mediaPlayer.prepareAsync();
            return true;
        } catch (java.io.IOException | RuntimeException e) {
            closePlayer();
            return false;
        }
    }
    public void resumePlay() {
        if (mediaPlayer != null) mediaPlayer.start();
    }
    public void seekToPlayer(long positionMillis) {
        if (mediaPlayer != null) mediaPlayer.seekTo((int) positionMillis);
    }
    public void pausePlay() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) mediaPlayer.pause();
    }
    public void stopPlay() {
        if (mediaPlayer != null) mediaPlayer.stop();
    }
    public long mediaPlayerDuration() {
        return mediaPlayer == null ? 0L : Math.max(0, mediaPlayer.getDuration());
    }
    public long mediaPlayerCurrentPosition() {
        return mediaPlayer == null ? 0L : mediaPlayer.getCurrentPosition();
    }
    public void setVolume(int p0) {
        this.volume = p0;
    }
    public void closePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    /** Keeps a peer's call offer (its SDP) until the engine answers it. */
    public void onSpeakOffer(String peerId, String sdp) {
        speakOffers.put(peerId, sdp);
    }
    public void onSpeakAnswer(String peerId, String sdp) {
        speakAnswers.put(peerId, sdp);
    }
    public void onSpeakIceCandidate(String peerId, int index, String candidate) {
        android.util.Log.d("BaseLiveManager", "ice candidate of " + peerId + " #" + index + ": " + candidate);
    }
    // Call (WebRTC) events: an engine overrides those it handles; without one they change nothing.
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
