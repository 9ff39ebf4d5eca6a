/*
 * Joins an Agora channel for speaking when a signalling JSON arrives, and reports engine events
 * back through the inherited eventListener. joinFromSignal reads the channel, token and an encoded
 * app id, builds the stream info and creates an AgoraLiveManager, which then drives
 * streamCallback. That callback turns failures into notifyReady, a disconnect into notifyStop, a
 * remote failure into notifyError and a joined user into a remote view set up on the main thread.
 * liveManager, renderView and previewView are shared between the callback, joinFromSignal and
 * release, and release destroys the manager under a class-wide lock so it can run more than once.
 */
package com.bokecc.sdk.mobile.live.stream.live.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.SurfaceView;
import android.view.View;

import com.bokecc.common.stream.CCStreamCallback;
import com.bokecc.common.stream.bean.CCStreamAInfo;
import com.bokecc.common.stream.bean.CCStreamInfo;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.stream.agora.AgoraLiveManager;
import com.bokecc.stream.bean.CCStream;
import com.bokecc.stream.bean.CCStreamQuality;
import com.bokecc.stream.bean.CCStreamSoundLevelInfo;

import io.agora.rtc.RtcEngine;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AgoraRtcClient extends BaseRtcClient {

    private final String tag = AgoraRtcClient.class.getSimpleName();
    private AgoraLiveManager liveManager;
    private View renderView;
    private SurfaceView previewView;
    /**
     * appId and viewToken start as empty strings, so joinFromSignal refuses to join unless both
     * have arrived in a message.
     */
    private String channelId, appId = "", viewToken = "";
    /**
     * Bound to the main looper so that remote-view setup in onUserJoined runs on the main thread,
     * whatever thread the engine callback arrives on.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A failure to init, join or publish calls notifyReady on the listener rather than
     * notifyError; only onRemoteStreamFailure reports notifyError, and the empty overrides ignore
     * reconnect, ICE, SDP and sound-level events.
     */
    private final CCStreamCallback streamCallback = new CCStreamCallback() {
        @Override
        public void onInitSuccess() {
            ELog.d(tag, "onInitSuccess");
        }

        @Override
        public void onInitFailure(int nError) {
            ELog.d(tag, "onInitFailure:" + nError);
            if (eventListener != null) {
                eventListener.notifyReady();
            }
        }

        @Override
        public void onJoinChannelSuccess() {
            ELog.d(tag, "onJoinChannelSuccess");
        }

        @Override
        public void onJoinFailure(int nError) {
            ELog.d(tag, "onJoinFailure");
            if (eventListener != null) {
                eventListener.notifyReady();
            }
        }

        @Override
        public void onPublishSuccess(String streamId) {
            ELog.d(tag, "onPublishSuccess");
        }

        @Override
        public void onPublishFailure(String streamId, int code, String error) {
            ELog.e(tag, "onPublishFailure");
            if (eventListener != null) {
                eventListener.notifyReady();
            }
        }

        @Override
        public void onReconnect() {

        }

        @Override
        public void onDisconnect() {
            // release runs first, so the manager is already destroyed when the listener hears
            // notifyStop.
            release();
            if (eventListener != null) {
                eventListener.notifyStop();
            }
        }

        @Override
        public void onTryToConnection() {

        }

        @Override
        public void onRemoteStreamFailure(String remoteUserId, int code, String msg) {
            ELog.d(tag, "onRemoteStreamFailure");
            if (eventListener != null) {
                eventListener.notifyError();
            }
        }

        @Override
        public void onRemoteStreamSuccess(String remoteUserId) {

        }

        @Override
        public void onCameraOpen(int width, int height) {

        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, final int width, final int height, int elapsed) {
            ELog.d(tag, "onFirstRemoteVideoFrame:width："+ width + "height:" + height + "," + Thread.currentThread());
            if (eventListener != null) {
                // The first decoded remote frame hands renderView to onViewDetached;
                // SpeakRtcManager answers by calling onStopRtc before forwarding the view.
                if (renderView != null) {
                    eventListener.onViewDetached(renderView);
                }
            }
        }

        @Override
        public void onUserJoined(final CCStream stream) {
            ELog.d(tag, "onUserJoined:" + Thread.currentThread());
            if (liveManager == null) {
                return;
            }

            // A texture view is assigned at once, so renderView is non-null even before the posted
            // task replaces it with the view from setupRemoteVideo2.
            renderView = RtcEngine.CreateTextureView(context);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // 渲染远端画面
                    AgoraLiveManager manager = liveManager;
                    if (manager == null) {
                        return;
                    }
                    manager.muteRemoteAudioStream(stream, true);
                    manager.muteRemoteVideoStream(stream, true);
                    renderView = manager.setupRemoteVideo2(context, stream, 2, false);
                    if (eventListener != null) {
                        // The listener receives previewView, the local preview created in
                        // joinFromSignal, not the remote renderView.
                        eventListener.onViewAttached(previewView);
                    }

                }
            });
        }

        @Override
        public void onUserOffline(CCStream stream, boolean isOffline) {
            // eventListener must be set by this point, since it is called here without a null
            // check.
            release();
            eventListener.notifyClosed();
        }

        // Any live event releases the engine, whatever its code; data is not read.
        @Override
        public void onLiveEvent(int code, HashMap<String, String> data) {
            // 监听直播状态
            release();
        }

        @Override
        public void onPublishQuality(CCStreamQuality quality) {
            if (eventListener != null) {
                eventListener.onPublishQuality(quality);
            }
        }

        @Override
        public void onPlayQuality(String streamId, CCStreamQuality quality) {
            if (eventListener != null) {
                eventListener.onPlayQuality(streamId, quality);
            }
        }

        @Override
        public void onWebrtcSendSdp(String peerId, String type, String sdp) {

        }

        @Override
        public void onWebrtcSendIceCandidate(String peerId, String id, int label, String candidate) {

        }

        @Override
        public void onCaptureSoundLevelUpdate(CCStreamSoundLevelInfo ccStreamSoundLevelInfo) {

        }

        @Override
        public void onSoundLevelUpdate(List<CCStreamSoundLevelInfo> list) {

        }
    };
    private Context context;

    public AgoraRtcClient(Context context, CCRTCRender localRender, CCRTCRender remoteRender) {
        super(localRender, remoteRender);
        this.context = context;
    }

    /**
     * Connection start, stop and the remote message hooks do nothing for this engine; the Agora
     * session starts only through joinFromSignal.
     */
    @Override
    public void onStartRtcConnect(BaseRtcClient.RtcConnectType connectType) {

    }

    @Override
    public void onStopRtc() {

    }

    @Override
    public void onRemoteMessage(String message) {

    }

    @Override
    public void onRemoteEvent(String event, String message) {

    }

    @Override
    public void switchCamera() {
        if (liveManager != null) {
            liveManager.switchCamera();
        }
    }

    /**
     * The from argument is not used; disconnecting is the same as release.
     */
    @Override
    public void disconnect(String from) {
        release();
    }

    @Override
    public void joinFromSignal(String message, String from) {
        // channelId, viewToken and appId are copied only when present, so values from an earlier
        // message survive when a later one omits the keys.
        try {
            JSONObject json = new JSONObject(message);

            if (json.has("channelId")) {
                channelId = json.getString("channelId");
            }

            if (channelId == null) {
                ELog.e(tag, "channelId is null");
                return;
            }

            if (json.has("viewToken")) {
                viewToken = json.getString("viewToken");
            }
            if (json.has("appId")) {
                appId = json.getString("appId");
            }
            // An empty value, or one absent with no earlier value, stops here before any engine is
            // created.
            if ("".equals(appId) || "".equals(viewToken)) {
                ELog.e(tag, "prepare agora info failed");
                return;
            }
        } catch (JSONException e) {
            ELog.e(tag, "onAcceptSpeak:" + e.toString());
        }

        String agoraAppId;
        // appId arrives as hex text; hexToString turns it into characters, which are then
        // Base64-decoded to get the Agora app id.
        byte[] base64AppId = Base64.decode(hexToString(appId), Base64.DEFAULT);
        agoraAppId = new String(base64AppId);

        // The stream info carries channelId as the room id, and role, platform, uid and the
        // switched-off CDN publish with an empty RTMP address are fixed values.
        CCStreamInfo streamInfo = new CCStreamInfo();
        streamInfo.setRoomId(channelId);
        streamInfo.setRole(0);
        streamInfo.setPlatform(1);

        CCStreamAInfo aInfo = new CCStreamAInfo();
        aInfo.setAgoraAppId(agoraAppId);
        aInfo.setAgoraUid(0);
        aInfo.setAgoraToken(viewToken);
        aInfo.setPubCdnSwitch(0);
        aInfo.setAgoRtmpCdn("");
        aInfo.setUpdateRtmpLayout(false);

        streamInfo.setAgoraInfo(aInfo);

        // init comes before any configuration, and the preview is created before joinChannel so
        // that previewView exists when onUserJoined hands it to the listener; join results return
        // through streamCallback.
        liveManager = new AgoraLiveManager(context, streamInfo, streamCallback);
        liveManager.init();
        liveManager.setResolution(240);
        previewView = liveManager.startPreview(context, 2);
        liveManager.joinChannel();
    }

    /**
     * Reads the string two characters at a time as one hex byte, looking each character up in an
     * uppercase-only digit table, so "4F" gives 4*16+15 = 79. The length is halved by integer
     * division, so an odd final character is ignored, and the bytes become a String in the
     * platform default charset.
     */
    public String hexToString(String value) {
        String result = "";
        char[] hexChars = value.toCharArray();
        byte[] bytes = new byte[value.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ("0123456789ABCDEF".indexOf(hexChars[i * 2]) * 16 + "0123456789ABCDEF".indexOf(hexChars[i * 2 + 1]));
            bytes[i] = (byte) (bytes[i] & 0xff);
        }
        result = new String(bytes);
        return result;
    }

    /**
     * Can run several times, from disconnect, onDisconnect, onUserOffline and onLiveEvent; after
     * the first call liveManager is null and only the view removal is posted again.
     */
    @Override
    public void release() {
        if (renderView != null) {
            if (containerView != null) {
                // Removal is posted to the container's own queue, and containerView is checked
                // again inside because it may be cleared before the task runs.
                containerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (containerView == null) return;
                        containerView.removeView(renderView);
                    }
                });
            }
        }

        // The lock is the class object, so release calls on every AgoraRtcClient instance are
        // serialised, and nulling liveManager makes stopPublish and destroy run once per manager.
        synchronized (AgoraRtcClient.class) {
            if (liveManager != null) {
                liveManager.stopPublish();
                liveManager.destroy();
                liveManager = null;
            }
        }
    }
}
