/*
 * Adapts the Agora RTC engine to the BaseLiveManager contract, so callers drive an Agora channel
 * through the common streaming interface. The constructor copies room and Agora settings from
 * CCStreamInfo. init must run first: it starts a WorkerThread that owns the RtcEngine and
 * registers an AgoraLiveCallback. Joining, preview, publishing and remote video then all go
 * through that thread's engine, and destroy tears it down. Engine events come back through
 * AgoraLiveCallback, which reads and updates this class's private state through the static
 * accessors at the end and reports to the single CCStreamCallback. A transcoding layout for the
 * CDN bypass stream places one main user above a grid of small tiles.
 */
package com.bokecc.stream.agora;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.bokecc.common.stream.BaseLiveManager;
import com.bokecc.common.stream.CCStreamCallback;
import com.bokecc.common.stream.CCStreamPlayerCallback;
import com.bokecc.common.stream.bean.CCStreamInfo;
import com.bokecc.common.utils.Tools;
import com.bokecc.stream.bean.CCStream;
import com.bokecc.stream.bean.CCStreamQuality;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.video.CameraCapturerConfiguration;
import io.agora.rtc.video.VideoCanvas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 声网直播管理类
 */

public class AgoraLiveManager extends BaseLiveManager {
    /**
     * Log tag shared by every Tools.log call in this class.
     */
    private final String TAG = "AgoraLiveManager";
    /**
     * Role values passed to WorkerThread.setClientRole: the preview methods switch to 1, while
     * stopPreview and stopPublish switch back to 2.
     */
    private static final int ROLE_BROADCASTER = 1;
    private static final int ROLE_AUDIENCE = 2;

    //上下文
    private Context context;
    //房间号
    private String roomId;
    //声网appid
    private String agoraAppId;
    //声网uid
    private int agoraUid;
    //声网token
    private String agoraToken;
    //是否采用cdn
    private int pubCdnSwitch = 0;
    //cdn地址
    private String agoRtmpCdn;
    //是否更新Rtmp布局
    private boolean isUpdateRtmpLayout = false;
    //声网引擎
    private WorkerThread rtcEngine;
    //用户
    private Map<Integer, Integer> userStreamMap = new HashMap<>();
    //角色
    private int role;
    //共享屏幕的uid
    private int screenUid = 0;
    /**
     * Marked volatile so a read on another thread sees the latest value; only
     * refreshTranscodingLayout sets it, from whether screenUid is nonzero.
     */
    private volatile boolean isScreenStream = false;

    /**
     * Stays 0 until AgoraLiveCallback stores the uid through setLocalUid; until then, transcoding
     * layouts refer to uid 0.
     */
    private int localUid = 0;
    /**
     * Kept so the canvases built in startPreview and startPreview2 use the same value
     * setVideoMirrorMode sent; the default 0 maps to 1 like mode 1.
     */
    private int mirrorMode;
    /**
     * Guards joinChannel against joining twice; leaveChannel clears it.
     */
    private boolean isJoinedChannel = false;
    /**
     * Copied from CCStreamInfo in the constructor and passed unchanged to joinChannel2.
     */
    private boolean audio_quality_music = false;

    private int pendingWidth = 0;
    private int pendingHeight = 0;

    // 旁路直播的用户更新
    private void refreshTranscodingLayout() {
        // Reset first, so the flag reflects only the current screenUid and not an earlier share.
        isScreenStream = false;
        LiveTranscoding.TranscodingUser mainUser = null;
        // A nonzero screenUid makes the shared screen the main user at origin 0,0, with 1280 and
        // 720 as the last two arguments.
        if (screenUid != 0) {
            mainUser = createTranscodingUser(screenUid, 0, 0, 0, 1280, 720);
            isScreenStream = true;
            // While a screen is shared, the local uid is mapped to itself so buildTranscodingUsers
            // gives the presenter a grid tile under the screen.
            userStreamMap.put(localUid, localUid);
        }

        //关闭了共享屏幕
        if (!isScreenStream) {
            // Without a share, the local user becomes the main user at x 426, so its entry is
            // removed from the map to avoid also drawing it as a tile.
            mainUser = createTranscodingUser(localUid, 0, 426, 0, 426, 720);
            userStreamMap.remove(localUid);
        }
        ArrayList<LiveTranscoding.TranscodingUser> list = buildTranscodingUsers();
        // The main user goes first with z-order 0, beneath the tiles, whose z-orders start at 1.
        list.add(0, mainUser);
        applyTranscoding(list);
    }

    /**
     * 生成旁路直播中用户的布局。
     */
    private synchronized ArrayList<LiveTranscoding.TranscodingUser> buildTranscodingUsers() {

        // Builds one tile per entry of userStreamMap, laid out left to right, five per row, with
        // rows stacked upward from the bottom.
        ArrayList<LiveTranscoding.TranscodingUser> list = new ArrayList<>();
        int i = 0;

        // Tiles follow HashMap key order, not the order users were added, so tile positions can
        // change whenever the map changes.
        Set<Integer> set = userStreamMap.keySet();
        for (Integer next : set) {
            LiveTranscoding.TranscodingUser user;
            // The tile shows the mapped value, not the key; the two are equal for entries this
            // class adds itself.
            int id = userStreamMap.get(next);

            //每行5人
            int x = (((i) % 5) * 256);
            // Rows stack upward from y 576. For example, tile i=0 lands at x 0, y 720-144=576, and
            // tile i=6 at x (6%5)*256=256, y 720-(1+1)*144=432.
            int y = 720 - (((i) / 5) + 1) * 144;
            // With isUpdateRtmpLayout set, each tile keeps its position but gets 1 and 1 as its
            // size arguments instead of 256 and 144.
            if (isUpdateRtmpLayout) {
                user = createTranscodingUser(id, i + 1, x, y, 1, 1);
            } else {
                user = createTranscodingUser(id, i + 1, x, y, 256, 144);
            }
            list.add(user);
            i++;
        }
        return list;
    }

    //创建转码的user
    private LiveTranscoding.TranscodingUser createTranscodingUser(int uid, int zOrder, int x, int y, int mHeight, int mWidth) {

        LiveTranscoding.TranscodingUser user = new LiveTranscoding.TranscodingUser();
        user.a = uid;
        user.b = x;
        user.c = y;
        user.d = mHeight;
        user.e = mWidth;
        user.f = zOrder;
        user.h = 0;

        return user;
    }

    private void applyTranscoding(ArrayList<LiveTranscoding.TranscodingUser> list) {

        // A fresh LiveTranscoding is built on each call, with fixed values including the 44100
        // sample-rate type and the HIGH codec profile, so every layout change resends the whole
        // configuration.
        LiveTranscoding liveTranscoding = new LiveTranscoding();
        liveTranscoding.k = LiveTranscoding.AudioSampleRateType.TYPE_44100;
        liveTranscoding.m = 2;
        liveTranscoding.l = 48;
        liveTranscoding.a = 1280;
        liveTranscoding.b = 720;
        liveTranscoding.d = 15;
        liveTranscoding.o = LiveTranscoding.VideoCodecProfileType.HIGH;

        liveTranscoding.setUsers(list);

        // Without an engine (before init or after destroy) the layout is silently dropped.
        if (rtcEngine != null) {
            rtcEngine.getRtcEngine().setLiveTranscoding(liveTranscoding);
        }
    }

    public AgoraLiveManager(Context context, CCStreamInfo ccStreamInfo,
                            CCStreamCallback liveManagerListener) {
        this.context = context;
        // A null ccStreamInfo, or a null Agora section, leaves the matching fields at their
        // defaults: null strings, uid 0 and pubCdnSwitch 0.
        if (ccStreamInfo != null) {
            roomId = ccStreamInfo.getRoomId();
            role = ccStreamInfo.getRole();
            if (ccStreamInfo.getAgoraInfo() != null) {
                agoraAppId = ccStreamInfo.getAgoraInfo().getAgoraAppId();
                agoraUid = ccStreamInfo.getAgoraInfo().getAgoraUid();
                agoraToken = ccStreamInfo.getAgoraInfo().getAgoraToken();
                pubCdnSwitch = ccStreamInfo.getAgoraInfo().getPubCdnSwitch();
                agoRtmpCdn = ccStreamInfo.getAgoraInfo().getAgoRtmpCdn();
                isUpdateRtmpLayout = ccStreamInfo.getAgoraInfo().isUpdateRtmpLayout();
            }
        }
        this.liveManagerListener = liveManagerListener;
        // Defaults to false when ccStreamInfo is null.
        audio_quality_music = ccStreamInfo != null && ccStreamInfo.isAudio_quality_music();
        Tools.log(TAG, "AgoraInitSdk:roomId=" + roomId + ",agoraAppId=" + agoraAppId + ",agoraUid="
                + agoraUid + ",pubCdnSwitch="
                + pubCdnSwitch + ",agoRtmpCdn=" + agoRtmpCdn + ",isUpdateRtmpLayout=" + isUpdateRtmpLayout);
    }

    @Override
    public void init() {
        Tools.log(TAG, "init");
        // The worker thread is created only once. waitUntilReady blocks until it is ready, so
        // getEventHandler and getRtcEngine can be used on the next lines.
        if (rtcEngine == null) {
            rtcEngine = new WorkerThread(context, agoraAppId);
            rtcEngine.start();
            rtcEngine.waitUntilReady();
        }
        // The listener is attached after the engine is ready, and onInitSuccess is reported right
        // after, without waiting for any engine event.
        rtcEngine.getEventHandler().addListener(agoraEventListener);
        if (liveManagerListener != null) {
            liveManagerListener.onInitSuccess();
        }
    }

    @Override
    public void joinChannel() {
        Tools.log(TAG, "joinChannel");
        // A repeated call reports success at once instead of joining again. The first call sets
        // the flag before asking the engine, and passes agoraUid as a decimal string.
        if (isJoinedChannel) {
            liveManagerListener.onJoinChannelSuccess();
        } else {
            isJoinedChannel = true;
            if (rtcEngine != null) {
                rtcEngine.joinChannel2(roomId, "" + agoraUid, agoraToken, audio_quality_music);
            }
        }
    }

    @Override
    public void setResolution(int resolution) {
        setResolution(resolution, true);
    }

    @Override
    public void setResolution(int resolution, boolean compensationHeight) {
        Tools.log(TAG, "setResolution:" + resolution);
        if (rtcEngine != null) {
            // Maps 720 to preset 0, 480 to 1, 240 to 2 and 1080 to 3. Any other value, for example
            // 360, falls back to preset 0, the same as 720.
            int index = 0;
            switch (resolution) {
                case 240:
                    index = 2;
                    break;
                case 480:
                    index = 1;
                    break;
                case 720:
                    index = 0;
                    break;
                case 1080:
                    index = 3;
                    break;
                default:
                    break;
            }
            rtcEngine.configEngine2(AgoraConfig.VIDEO_DIMENSIONS_PRESETS[index]);
        }
    }

    @Override
    public SurfaceView createRendererView(Context context) {
        return RtcEngine.CreateRendererView(context);
    }

    @Override
    public TextureView createTextureView(Context context) {
        return RtcEngine.CreateTextureView(context);
    }

    @Override
    public SurfaceView startPreview(Context context, int layoutIndex) {
        Tools.log(TAG, "startPreview:renderMode=" + layoutIndex);
        if (rtcEngine != null) {
            // Switches to the broadcaster role before the local view is bound, so the preview can
            // be published.
            rtcEngine.setClientRole(ROLE_BROADCASTER);
            SurfaceView surface = createRendererView(context);
            // layoutIndex 2 selects fit mode; every other value crops to fill (hidden). uid 0 in
            // the canvas refers to the local user.
            int renderMode = layoutIndex == 2 ? RENDER_MODE_FIT : RENDER_MODE_HIDDEN;
            VideoCanvas canvas = new VideoCanvas(surface, renderMode, 0);
            // Mirror modes 0 and 1 give 1 and any other mode gives 2, the same mapping
            // setVideoMirrorMode uses.
            canvas.d = mirrorMode == 1 || mirrorMode == 0 ? 1 : 2;
            rtcEngine.getRtcEngine().setupLocalVideo(canvas);
            rtcEngine.preview2(true, surface, 0);
            return surface;
        } else {
            return null;
        }
    }

    @Override
    public View startPreview2(Context context, int layoutIndex) {
        Tools.log(TAG, "startPreview:renderMode=" + layoutIndex);
        if (rtcEngine != null) {
            TextureView surface = createTextureView(context);
            rtcEngine.setClientRole(ROLE_BROADCASTER);
            int renderMode = layoutIndex == 2 ? RENDER_MODE_FIT : RENDER_MODE_HIDDEN;
            VideoCanvas canvas = new VideoCanvas(surface, renderMode, 0);
            canvas.d = mirrorMode == 1 || mirrorMode == 0 ? 1 : 2;
            rtcEngine.getRtcEngine().setupLocalVideo(canvas);
            rtcEngine.preview2(true, surface, 0);
            return surface;
        } else {
            return null;
        }
    }

    @Override
    public void stopPreview() {
        Tools.log(TAG, "stopPreview");
        if (rtcEngine != null) {
            // Returns to the audience role and stops capture. It also turns local audio off, which
            // stopPublish does not do.
            rtcEngine.setClientRole(ROLE_AUDIENCE);
            rtcEngine.stopPreview();

            enableLocalAudio(false);
        }
    }

    @Override
    public void startPublish() {
        Tools.log(TAG, "startPublish");
        // No engine call is made; publishing happens through the broadcaster role set in
        // startPreview, and success is reported with the same uid string that getStreamId returns.
        liveManagerListener.onPublishSuccess(agoraUid + "");
    }

    @Override
    public void setVideoMirrorMode(int mirrorMode) {
        // Modes 1 and 3 set mirroring. setLocalVideoMirrorMode gets 1 for modes 0 and 1 and 2
        // otherwise. For example, mode 3 gives setMirror(true) and setLocalVideoMirrorMode(2).
        rtcEngine.setMirror(mirrorMode == 1 || mirrorMode == 3);
        // Stored so later startPreview canvases repeat the engine mirror value sent on the next
        // line.
        this.mirrorMode = mirrorMode;
        rtcEngine.getRtcEngine().setLocalVideoMirrorMode(mirrorMode == 1 || mirrorMode == 0 ? 1 : 2);
    }

    @Override
    public void setLocalVideoMirrorMode(boolean mirror) {
        Tools.log(TAG, "setLocalVideoMirrorMode:" + mirror);
        if (rtcEngine != null) {
            // true sends 1 and false sends 2 to the engine; mirrorMode is left unchanged, so the
            // next startPreview still uses the stored mode.
            if (mirror) {
                rtcEngine.getRtcEngine().setLocalVideoMirrorMode(1);
            } else {
                rtcEngine.getRtcEngine().setLocalVideoMirrorMode(2);
            }
        }
    }

    @Override
    public void setRemoteVideoMirrorMode(CCStream stream, boolean mirror) {
        Tools.log(TAG, "setRemoteVideoMirrorMode:stream=" + stream.toString() + ",mirror" + mirror);
    }

    @Override
    public void stopPublish() {
        Tools.log(TAG, "stopPublish");
        if (rtcEngine != null) {
            rtcEngine.setClientRole(ROLE_AUDIENCE);
            rtcEngine.stopPreview();
        }
    }

    @Override
    public void leaveChannel() {
        Tools.log(TAG, "leaveChannel");
        if (rtcEngine != null) {
            // The flag is cleared before leaving, so a later joinChannel performs a real join. The
            // channel name comes from the worker's current channel state.
            isJoinedChannel = false;
            rtcEngine.leaveChannel2(rtcEngine.getChannelState().channelName);
        }
    }

    @Override
    public void destroy() {
        Tools.log(TAG, "destroy");
        if (rtcEngine != null) {
            if (rtcEngine.getEventHandler() != null) {
                // Teardown order is stop preview, leave the channel, detach the listener, then ask
                // the worker to exit. join waits for that thread to end before the reference is
                // dropped.
                rtcEngine.stopPreview();

                rtcEngine.leaveChannel2(rtcEngine.getChannelState().channelName);
                rtcEngine.getEventHandler().removeListener(agoraEventListener);
                rtcEngine.exit();
                try {
                    rtcEngine.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Nulling the engine makes later calls take their null branches; this also happens
                // after an interrupted join.
                rtcEngine = null;
            }
        }
        // Per-uid quality records are cleared so a reused manager starts without old stats.
        if (streamQualities != null) {
            streamQualities.clear();
        }
    }

    @Override
    public String getStreamId() {
        return String.valueOf(agoraUid);
    }

    @Override
    public int enableDualStreamMode(boolean enabled) {
        Tools.log(TAG, "enableDualStreamMode?enabled=" + enabled);
        // Returns the engine's result code unchanged.
        return rtcEngine.getRtcEngine().enableDualStreamMode(enabled);
    }

    @Override
    public int setRemoteVideoStream(String uid, int streamType) {
        Tools.log(TAG, "setRemoteVideoStream?uid=" + uid + "&streamType=" + streamType);
        // A null uid returns -1 without calling the engine; a non-numeric uid makes
        // Integer.parseInt throw NumberFormatException.
        if (uid != null) {
            int remoteUid = Integer.parseInt(uid);
            return rtcEngine.getRtcEngine().setRemoteVideoStreamType(remoteUid, streamType);
        }
        return -1;
    }

    @Override
    public void setAppOrientation(int orientation) {
        Tools.log(TAG, "setAppOrientation:orientation=" + orientation);
    }

    @Override
    public boolean rotateView(View view, int rotation, int width, int height) {
        // Only TextureViews, as created by startPreview2 and setupRemoteVideo2, are handled
        // through the base-class helper; other views return false.
        if (view instanceof TextureView) {
            return rotateTextureView((TextureView) view, rotation, width, height);
        }
        return false;
    }

    @Override
    public boolean setViewCorner(View view, int radius) {
        if (view instanceof TextureView) {
            return setTextureViewCorner((TextureView) view, radius);
        }
        return false;
    }

    @Override
    public SurfaceView setupRemoteVideo(Context context, CCStream stream, int layoutIndex) {
        Tools.log(TAG, "setupRemoteVideo:stream=" + stream.toString() + ",renderMode=" + layoutIndex);

        // The stream's user id must be the numeric Agora uid, or parseInt throws before any view
        // is created.
        int uid = Integer.parseInt(stream.getUserid());
        SurfaceView surface = createRendererView(context);
        if (layoutIndex == 2) {
            rtcEngine.getRtcEngine().setupRemoteVideo(new VideoCanvas(surface, RENDER_MODE_FIT, uid));
        } else {
            rtcEngine.getRtcEngine().setupRemoteVideo(new VideoCanvas(surface, RENDER_MODE_HIDDEN, uid));
        }
        // The listener is told the remote stream is ready as soon as the view is bound, keyed by
        // the stream id rather than the uid.
        liveManagerListener.onRemoteStreamSuccess(stream.getStreamId());
        return surface;
    }

    @Override
    public View setupRemoteVideo2(Context context, CCStream stream, int layoutIndex, boolean showMirrorBtn) {
        Tools.log(TAG, "setupRemoteVideo2:stream=" + stream.toString() + ",renderMode=" + layoutIndex + ",mirror=" + showMirrorBtn);

        int uid = Integer.parseInt(stream.getUserid());
        TextureView surface = createTextureView(context);
        if (layoutIndex == 2) {
            // The last canvas argument is 1 when showMirrorBtn is true and 2 otherwise, the same
            // pair setLocalVideoMirrorMode sends.
            rtcEngine.getRtcEngine().setupRemoteVideo(new VideoCanvas(surface, RENDER_MODE_FIT, uid, showMirrorBtn ? 1 : 2));
        } else {
            rtcEngine.getRtcEngine().setupRemoteVideo(new VideoCanvas(surface, RENDER_MODE_HIDDEN, uid, showMirrorBtn ? 1 : 2));
        }
        liveManagerListener.onRemoteStreamSuccess(stream.getStreamId());
        return surface;
    }

    @Override
    public SurfaceView setupRemoteVideo(Context context, CCStream stream, int layoutIndex, boolean showMirrorBtn) {
        Tools.log(TAG, "setupRemoteVideo:stream=" + stream.toString() + ",renderMode=" + layoutIndex + ",mirror=" + showMirrorBtn);

        int uid = Integer.parseInt(stream.getUserid());
        SurfaceView surface = createRendererView(context);
        if (layoutIndex == 2) {
            rtcEngine.getRtcEngine().setupRemoteVideo(new VideoCanvas(surface, RENDER_MODE_FIT, uid, showMirrorBtn ? 1 : 2));
        } else {
            rtcEngine.getRtcEngine().setupRemoteVideo(new VideoCanvas(surface, RENDER_MODE_HIDDEN, uid, showMirrorBtn ? 1 : 2));
        }
        liveManagerListener.onRemoteStreamSuccess(stream.getStreamId());
        return surface;
    }

    @Override
    public void stopRemoteVideo(CCStream stream) {
        Tools.log(TAG, "stopRemoteVideo:stream=" + stream.toString());
    }

    @Override
    public void muteRemoteAudioStream(CCStream stream, boolean muted) {
        Tools.log(TAG, "muteRemoteAudioStream:stream=" + stream.toString() + ",muted=" + muted);
        // Exceptions from the engine, including those caused by stream data, are caught and
        // printed, so callers never see a failure.
        try {
            if (rtcEngine != null) {
                rtcEngine.getRtcEngine().muteRemoteAudioStream(stream.getUserInfo(), !muted);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void muteRemoteVideoStream(CCStream stream, boolean muted) {
        Tools.log(TAG, "muteRemoteVideoStream:stream=" + stream.toString() + ",muted=" + muted);
        try {
            if (rtcEngine != null) {
                rtcEngine.getRtcEngine().muteRemoteVideoStream(stream.getUserInfo(), !muted);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean setCameraType(boolean backCamera) {
        if (rtcEngine != null) {
            // An engine result of 0 means success, so any other code returns false. Capture output
            // preference is left on auto; only the camera direction is chosen.
            return (0 == (rtcEngine.getRtcEngine().setCameraCapturerConfiguration(new CameraCapturerConfiguration(CameraCapturerConfiguration.CAPTURER_OUTPUT_PREFERENCE.CAPTURER_OUTPUT_PREFERENCE_AUTO, backCamera ? CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_REAR : CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT))));
        }
        return false;
    }

    @Override
    public boolean switchCamera() {
        Tools.log(TAG, "switchCamera");
        if (rtcEngine != null) {
            // Toggles between cameras and reports true only when the engine returns 0.
            return (0 == rtcEngine.getRtcEngine().switchCamera());
        }
        return false;
    }

    @Override
    public void enableLocalAudio(boolean muted) {
        Tools.log(TAG, "enableLocalAudio:" + muted);
        try {
            if (rtcEngine != null) {
                // The flag goes straight to the engine's enable call, so false turns local audio
                // capture off, as stopPreview relies on.
                rtcEngine.getRtcEngine().enableLocalAudio(muted);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void enableLocalVideo(boolean muted) {
        Tools.log(TAG, "enableLocalVideo:" + muted);
        try {
            if (rtcEngine != null) {
                rtcEngine.getRtcEngine().enableLocalVideo(muted);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean startPlay(View surface, String url, boolean isLive, CCStreamPlayerCallback playerListener) {
        return true;
    }

    @Override
    public void resumePlay() {

    }

    @Override
    public void seekToPlayer(long va) {

    }

    @Override
    public void pausePlay() {

    }

    @Override
    public void stopPlay() {

    }

    @Override
    public long mediaPlayerDuration() {
        return 0;
    }

    @Override
    public long mediaPlayerCurrentPosition() {
        return 0;
    }

    @Override
    public void setVolume(int volume) {

    }

    @Override
    public void closePlayer() {

    }

    @Override
    public void onSpeakOffer(String userid, String description) {

    }

    @Override
    public void onSpeakAnswer(String remoteUserid, String description) {

    }

    @Override
    public void onSpeakIceCandidate(String remoteUserid, int label, String candidate) {

    }

    @Override
    public void receiveSpeakPeerList(List<String> peers) {

    }

    // 将传入值映射为0~3的等级
    private int mapRenderModeToIndex(int renderMode) {
        // For example, 3 gives 1, 4 gives 2, both 5 and 6 give 3, and any other value gives 0.
        int layoutIndex = 0;
        switch (renderMode) {
            case 3:
                layoutIndex = 1;
                break;
            case 4:
                layoutIndex = 2;
                break;
            case 5:
            case 6:
                layoutIndex = 3;
                break;
            default:
                break;
        }
        return layoutIndex;
    }

    private void addPublishStreamUrl(String url, boolean transcodingEnabled) {
        if (rtcEngine != null) {
            // Forwards to the engine only once init has created it; transcodingEnabled chooses
            // whether the layout set by applyTranscoding applies to this URL.
            rtcEngine.getRtcEngine().addPublishStreamUrl(url, transcodingEnabled);
        }
    }

    private void removePublishStreamUrl(String url) {
        if (rtcEngine != null) {
            rtcEngine.getRtcEngine().removePublishStreamUrl(url);
        }
    }

    private CCStreamQuality getOrCreateStreamQuality(int streamId) {
        // Creates an entry on first lookup and stores it, so repeated calls for one uid return the
        // same object and stats build up in one place until destroy clears the map.
        CCStreamQuality quality = streamQualities.get(streamId);
        if (quality == null) {
            quality = new CCStreamQuality();
            streamQualities.put(streamId, quality);
        }
        return quality;
    }

    /**
     * Quality records keyed by uid, filled through getOrCreateStreamQuality and read by
     * AgoraLiveCallback.
     */
    private HashMap<Integer, CCStreamQuality> streamQualities = new HashMap<>();

    /**
     * layoutIndex 2 selects RENDER_MODE_FIT in every view setup method; any other index selects
     * RENDER_MODE_HIDDEN.
     */
    private static final int RENDER_MODE_HIDDEN = 1;
    private static final int RENDER_MODE_FIT = 2;

    /**
     * Built while the object is being constructed and given this manager. init registers it with
     * the engine's event handler, and destroy removes it.
     */
    private AgoraEventListener agoraEventListener = new AgoraLiveCallback(this);

    // State and accessors that AgoraLiveCallback reads and updates.
    private int publishState = 0;
    /**
     * Last transmit and receive quality grades that AgoraLiveCallback stores and reads back
     * through the static setters and getters below.
     */
    private int txQuality;
    private int rxQuality;

    /**
     * Static accessors take the manager as an argument so AgoraLiveCallback can reach its private
     * fields.
     */
    static int getPublishState(AgoraLiveManager m) { return m.publishState; }
    static int getClientRole(AgoraLiveManager m) { return m.role; }
    /**
     * publishState starts at 0 and only this call moves it to 1.
     */
    static void preparePublish(AgoraLiveManager m) { m.publishState = 1; }
    /**
     * The video config argument is not used; startPublish runs only when notify is true.
     */
    static void startPublish(AgoraLiveManager m, Object videoConfig, boolean notify) { if (notify) m.startPublish(); }
    /**
     * Returns the shared LiveConstants default encoder config, whatever this manager's state.
     */
    static Object getLocalVideoConfig(AgoraLiveManager m) { return LiveConstants.DEFAULT_ENCODER_CONFIG; }
    static void setLocalUid(AgoraLiveManager m, int uid) { m.localUid = uid; }
    /**
     * Mirrors refreshTranscodingLayout's choice: the screen-share uid while one is set, otherwise
     * the local uid.
     */
    static int getMainUid(AgoraLiveManager m) { return m.screenUid != 0 ? m.screenUid : m.localUid; }
    /**
     * Returns the live map rather than a copy, so changes made by the callback shape the next
     * layout from buildTranscodingUsers.
     */
    static Map<Integer, Integer> getRemoteUidMap(AgoraLiveManager m) { return m.userStreamMap; }
    static HashMap<Integer, CCStreamQuality> getStreamQualityMap(AgoraLiveManager m) { return m.streamQualities; }
    static CCStreamQuality getStreamQuality(AgoraLiveManager m, int uid) { return m.getOrCreateStreamQuality(uid); }
    static void setTxQuality(AgoraLiveManager m, int quality) { m.txQuality = quality; }
    static void setRxQuality(AgoraLiveManager m, int quality) { m.rxQuality = quality; }
    static int getTxQuality(AgoraLiveManager m) { return m.txQuality; }
    static int getRxQuality(AgoraLiveManager m) { return m.rxQuality; }
    /** Agora grades (0 unknown, 1 excellent ... 6 down) to the SDK's (0 best ... 5 down, -1 unknown). */
    static int convertQuality(AgoraLiveManager m, int quality) { return quality <= 0 ? -1 : Math.min(quality - 1, 5); }
    /**
     * Every listener getter from here on returns the same liveManagerListener, so all event kinds
     * reach the one callback passed to the constructor.
     */
    static CCStreamCallback getCaptureSoundLevelListener(AgoraLiveManager m) { return m.liveManagerListener; }
    static CCStreamCallback getSoundLevelListener(AgoraLiveManager m) { return m.liveManagerListener; }
    static CCStreamCallback getConnectionListener(AgoraLiveManager m) { return m.liveManagerListener; }
    static CCStreamCallback getDisconnectListener(AgoraLiveManager m) { return m.liveManagerListener; }
    static CCStreamCallback getJoinChannelListener(AgoraLiveManager m) { return m.liveManagerListener; }
    static CCStreamCallback getJoinFailureListener(AgoraLiveManager m) { return m.liveManagerListener; }
    static CCStreamCallback getPlayQualityListener(AgoraLiveManager m) { return m.liveManagerListener; }
    static CCStreamCallback getPublishQualityListener(AgoraLiveManager m) { return m.liveManagerListener; }
    static CCStreamCallback getRemoteUserListener(AgoraLiveManager m) { return m.liveManagerListener; }
    static CCStreamCallback getRemoteVideoListener(AgoraLiveManager m) { return m.liveManagerListener; }
    static CCStreamCallback getRtcStatsListener(AgoraLiveManager m) { return m.liveManagerListener; }
    static CCStreamCallback getUserJoinedListener(AgoraLiveManager m) { return m.liveManagerListener; }
    static CCStreamCallback getUserLeaveListener(AgoraLiveManager m) { return m.liveManagerListener; }
    static CCStreamCallback getUserOfflineListener(AgoraLiveManager m) { return m.liveManagerListener; }
    static CCStreamCallback getVideoDecodedListener(AgoraLiveManager m) { return m.liveManagerListener; }
}
