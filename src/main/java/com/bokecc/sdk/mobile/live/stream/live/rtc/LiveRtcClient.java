/*
 * Drives one WebRTC speaking session through a CCWebRtcLiveManager and reports each outcome to the
 * inherited event listener. startConnection creates the manager, initializes it and joins the
 * channel. The callback then builds the remote view on join, and on remote stream success starts
 * preview and hands over a render that wraps that view. Incoming speak messages feed ICE
 * candidates and answer SDPs into the manager, while locally produced SDPs and candidates go out
 * through the listener. Each speak peer list arms a 30-second timeout, which remote stream success
 * or failure, disconnect, stop and release cancel.
 */
package com.bokecc.sdk.mobile.live.stream.live.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.bokecc.common.stream.CCStreamCallback;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.stream.bean.CCStream;
import com.bokecc.stream.bean.CCStreamQuality;
import com.bokecc.stream.bean.CCStreamSoundLevelInfo;
import com.bokecc.stream.webrtc.CCWebRtcLiveManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

public class LiveRtcClient extends BaseRtcClient {
    private static final String TAG = "e";
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CCWebRtcLiveManager liveManager;
    /**
     * Remote video view created when the channel is joined; on remote stream success it is moved
     * into a fresh CCRTCRender.
     */
    private SurfaceView surfaceView;
    /**
     * Stored by onAcceptSpeak as "WIDTHxHEIGHT" and split on "x" when the remote render is sized.
     */
    private String videoSize;
    /**
     * Created lazily on the first timeout and reused until releaseLiveManager cancels it and sets
     * it to null.
     */
    private Timer timer;
    /**
     * Pending timeout; replaced on every speak peer list, so only the latest one can fire.
     */
    private TimerTask timerTask;

    /**
     * Handed to each new manager in startConnection; every manager event reaches this class
     * through it.
     */
    private final CCStreamCallback streamCallback = new CCStreamCallback() {

        @Override
        public void onInitSuccess() {

        }

        @Override
        public void onInitFailure(int code) {
            // Init failure destroys the manager before reporting, so a later startConnection has
            // to build a new one.
            ELog.e(TAG, "onInitFailure");
            liveManager.destroy();
            if (eventListener != null) {
                eventListener.onFailure();
            }
        }

        @Override
        public void onJoinChannelSuccess() {
            // The view is created at join time so it exists when the remote stream succeeds; if it
            // is still null then, preview is reported but no remote render is delivered.
            surfaceView = liveManager.setupRemoteVideo(context, null, 0);
        }

        @Override
        public void onJoinFailure(int code) {
            ELog.e(TAG, "onJoinFailure");
            if (eventListener != null) {
                eventListener.onFailure();
            }
        }

        @Override
        public void onDisconnect() {
            ELog.e(TAG, "onDisconnect");
            // The timeout is cancelled first so onTimeout is not also reported for a manager this
            // path already destroyed.
            cancelTimerTask();
            liveManager.destroy();
            if (eventListener != null) {
                eventListener.onDisconnected();
            }
        }

        @Override
        public void onReconnect() {
            ELog.e(TAG, "onReconnect");
        }

        @Override
        public void onTryToConnection() {

        }

        @Override
        public void onRemoteStreamSuccess(String remoteUserId) {
            // A remote stream arrived, so the pending 30-second timeout no longer applies.
            cancelTimerTask();
            if (eventListener != null) {
                // 开启媒体采集
                eventListener.onPreviewStarted(liveManager.startPreview(context, 0));
                if (surfaceView != null) {
                    CCRTCRender remoteRender = new CCRTCRender(context);
                    // A View can have only one parent, so the surface is detached from its old
                    // container before the new render adopts it.
                    if (surfaceView.getParent() != null) {//必要判空
                        ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
                    }
                    remoteRender.addView(surfaceView);//添加surfaceview
                    String videoSizeNew = videoSize;
                    // For example "640x480" splits into "640" and "480", giving a render size of
                    // 640 by 480.
                    String[] split = videoSizeNew.split("x");
                    remoteRender.setVideoSize(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
                    //主动setVideoSize（）
                    eventListener.onRemoteRenderReady(remoteRender);
                }
            }
        }

        @Override
        public void onRemoteStreamFailure(String remoteUserId, int code, String msg) {
            ELog.e(TAG, "onRemoteStreamFailure");
            cancelTimerTask();
            liveManager.destroy();
            if (eventListener != null) {
                eventListener.onRemoteStreamFailure();
            }
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {

        }

        @Override
        public void onUserOffline(CCStream peerId, boolean isAudioOnly) {

        }

        @Override
        public void onWebrtcSendSdp(String peerId, String type, String sdp) {
            if (eventListener != null) {
                // The type string, such as "offer" or "answer", is mapped to the
                // SessionDescription type by its canonical form.
                SessionDescription sdp1 = new SessionDescription(SessionDescription.Type.fromCanonicalForm(type),sdp);
                eventListener.onSdp(sdp1, peerId);
            }
        }

        @Override
        public void onWebrtcSendIceCandidate(String peerId, String id, int label, String candidate) {
            if (eventListener != null) {
                // The id is the sdpMid and the label is the m-line index, as IceCandidate expects.
                IceCandidate iceCandidate = new IceCandidate(id, label, candidate);
                eventListener.onIceCandidate(iceCandidate, peerId);
            }
        }

        @Override
        public void onUserJoined(CCStream peerId) {

        }

        @Override
        public void onPlayQuality(String streamId, CCStreamQuality quality) {

        }

        @Override
        public void onPublishFailure(String streamId, int error, String msg) {
            // Unlike init failure, a publish failure is reported without destroying the manager.
            ELog.e(TAG, "onPublishFailure");
            if (eventListener != null) {
                eventListener.onFailure();
            }
        }

        @Override
        public void onPublishSuccess(String streamId) {

        }

        @Override
        public void onPublishQuality(CCStreamQuality quality) {

        }

        @Override
        public void onCaptureSoundLevelUpdate(CCStreamSoundLevelInfo soundLevelInfos) {

        }

        @Override
        public void onSoundLevelUpdate(List<CCStreamSoundLevelInfo> soundLevelInfos) {

        }

        @Override
        public void onLiveEvent(int code, HashMap<String, String> flag) {

        }

        @Override
        public void onCameraOpen(int width, int height) {

        }
    };

    public LiveRtcClient(final Context context, CCRTCRender localRender, CCRTCRender remoteRender, RtcEventListener2 listener2) {
        // The renders go to the base class; the listener is stored in the inherited eventListener
        // used by every callback.
        super(localRender, remoteRender);
        this.context = context;
        eventListener = listener2;
    }

    @Override
    public void onSpeakPeerList(String peerList) {
        List<SpeakPeer> speakPeers;
        try {
            // A malformed list is logged and dropped before any timeout is armed.
            speakPeers = SpeakPeer.parseList(peerList);
        } catch (JSONException e) {
            ELog.e(TAG, "onSpeakPeerList:" + e.toString());
            return;
        }
        // The timeout is armed even when no peer qualifies or no manager exists yet.
        scheduleTimeoutTask();
        List<String> liveUserList = new ArrayList<>();
        for (int i = 0; i < speakPeers.size(); i++) {
            SpeakPeer speakPeer = speakPeers.get(i);
            boolean isOnline = speakPeer.isOnline();
            String role = speakPeer.getRole();
            // Only online peers whose role is "publisher" or "host" are forwarded. For example, an
            // online publisher A, an offline host B and an online peer C with another role leave
            // just [A].
            if (isOnline) {
                if (role.equals("publisher") || role.equals("host")) {
                    liveUserList.add(speakPeer.getPeerId());
                }
            }
        }
        if (liveManager != null) {
            liveManager.receiveSpeakPeerList(liveUserList);
        }
    }

    @Override
    public void onAcceptSpeak(String type, String videoSize) {
        ELog.i(TAG, "onAcceptSpeak:" + videoSize);
        this.videoSize = videoSize;
    }

    @Override
    public void onSpeakMessage(String toPeerId, String messageType) {
        // Here toPeerId names the message kind, and messageType holds its JSON body.
        if ("".equals(toPeerId)) {
            IceCandidate candidate;
            try {
                // The body is parsed once per field: sdpMid, sdpMLineIndex and candidate. A
                // missing key throws JSONException, and the message is logged and dropped.
                candidate = new IceCandidate(new JSONObject(messageType).getString("sdpMid"),
                        new JSONObject(messageType).getInt("sdpMLineIndex"),
                        new JSONObject(messageType).getString("candidate"));
            } catch (JSONException e) {
                ELog.e(TAG, "onSpeakMessage" + e.toString());
                return;
            }
            liveManager.onSpeakIceCandidate(candidate);
        } else if ("answer".equals(toPeerId)) {
            SessionDescription sessionDescription;
            try {
                sessionDescription = parseSessionDescription(toPeerId, messageType);
            } catch (JSONException e) {
                ELog.e(TAG, "onSpeakMessage" + e.toString());
                return;
            }
            liveManager.onSpeakAnswer(sessionDescription);
        } else if ("offer".equals(toPeerId)) {
            // Offers from the server are only logged; this client never answers them.
            ELog.e(TAG, "not do receive server sdp message");
        }
    }

    @Override
    public void onSpeakStop(String peerId) {
        // The timeout is cancelled before the manager is destroyed, so a stopped session cannot
        // later report a timeout.
        cancelTimerTask();
        if (liveManager != null) {
            liveManager.destroy();
        }
    }

    @Override
    public void stopPreview() {
        if (liveManager != null) {
            liveManager.stopPreview();
        }
    }

    @Override
    public void startConnection(RtcConnectType connectType) {
        this.connectType = connectType;
        // Only the AUDIOVIDEO type sets the manager's live flag; every other type creates it with
        // false.
        boolean isLive = RtcConnectType.AUDIOVIDEO.getType().equals(connectType.getType());
        // A new manager is built on each call, and the order init then joinChannel starts the
        // callback sequence above.
        liveManager = new CCWebRtcLiveManager(context, streamCallback, isLive);
        liveManager.init();
        liveManager.joinChannel();

    }

    @Override
    public void releaseLiveManager() {
        cancelTimerTask();
        // Cancelling the Timer ends its background thread; clearing it lets scheduleTimeoutTask
        // create a fresh Timer, since a cancelled Timer cannot schedule again.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (liveManager != null) {
            liveManager.destroy();
        }
    }

    @Override
    public void switchCamera() {
        if (liveManager != null) {
            liveManager.switchCamera();
        }
    }

    // Takes the value of the single JSON entry and unescapes its line breaks and slashes.
    private SessionDescription parseSessionDescription(String toPeerId, String messageType) throws JSONException {
        JSONObject jsonObject = new JSONObject(messageType);
        String sdpResponse = jsonObject.toString();
        // The body is re-serialized, and the slice runs from two characters past the first colon
        // to two before the end, dropping the :" and "}. This works only for an object with a
        // single string entry.
        sdpResponse = sdpResponse.substring(sdpResponse.indexOf(":") + 2, sdpResponse.length() - 2);
        // The serialized text keeps escapes as literal backslash sequences; for example v=0\r\n
        // becomes v=0 followed by a real CRLF, and \/ becomes /.
        sdpResponse = sdpResponse.replaceAll("\\\\r\\\\n", "\r\n").replaceAll("\\\\/", "/");
        SessionDescription sessionDescription = new SessionDescription(SessionDescription.Type.fromCanonicalForm(toPeerId),
                sdpResponse);
        return sessionDescription;
    }

    public void cancelTimerTask() {
        // Only the task is cancelled; the Timer stays alive for the next scheduleTimeoutTask,
        // which always creates a new task because a cancelled one cannot be rescheduled.
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    // Gives up on the connection if no remote stream arrives within 30 seconds.
    private void scheduleTimeoutTask() {
        if (timerTask != null) {
            timerTask.cancel();
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer's own thread, not the main thread, so the listener
                // receives onTimeout off the UI thread.
                if (null != liveManager) {
                    liveManager.destroy();
                }
                if (null != eventListener) {
                    eventListener.onTimeout();
                }
            }
        };
        if (timer == null) {
            timer = new Timer();
        }
        // The delay is 30000 ms, that is 30 seconds, after the latest speak peer list.
        timer.schedule(timerTask, 30000);
    }
}
