/*
 * Drives live playback and the audience's request-to-speak session for one room. Playback goes
 * through a LivePlayer. init builds it, requestPlayUrl fetches the stream addresses, attaches
 * trackers and starts it, and changeSource switches mode, quality or line behind a three-second
 * throttle. Speaking runs over the socket given to setSocketClient: startRtcConnect emits
 * request_speak and arms a 60-second timeout, and accept_speak and the other speak events are
 * forwarded to a SpeakRtcManager on the main thread. The rtc listener, the socket handlers and
 * hangUp all reset the shared speaking, rtcConnected and selfDisconnected flags and the global rtc
 * state in CommonManager. setSocketClient captures the viewer stored by init, so init should run
 * first.
 */
package com.bokecc.sdk.mobile.live.stream.control;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.network.model.LiveDigestInfo;
import com.bokecc.sdk.mobile.live.common.other.CommonManager;
import com.bokecc.sdk.mobile.live.common.player.DWBasePlayer;
import com.bokecc.sdk.mobile.live.common.player.tracker.MediaPlayerTracker;
import com.bokecc.sdk.mobile.live.common.player.tracker.PlayControlTracker;
import com.bokecc.sdk.mobile.live.common.player.tracker.PlayStatsTracker;
import com.bokecc.sdk.mobile.live.common.util.report.LogFileCleaner;
import com.bokecc.sdk.mobile.live.core.http.callback.RequestCallback;
import com.bokecc.sdk.mobile.live.core.http.request.play.LivePlayUrlRequest;
import com.bokecc.sdk.mobile.live.core.socket.SocketClient;
import com.bokecc.sdk.mobile.live.core.socket.base.SocketListener;
import com.bokecc.sdk.mobile.live.listener.LiveChangeSourceListener;
import com.bokecc.sdk.mobile.live.player.LiveRtmpPlayerCallBack;
import com.bokecc.sdk.mobile.live.pojo.LivePlayUrlInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.stream.PullRemoteStreamCallBack;
import com.bokecc.sdk.mobile.live.stream.RemoteStreamInfo;
import com.bokecc.sdk.mobile.live.stream.StreamEventListener;
import com.bokecc.sdk.mobile.live.stream.StreamManager;
import com.bokecc.sdk.mobile.live.stream.StreamPlayCallback;
import com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient;
import com.bokecc.sdk.mobile.live.stream.live.rtc.CCRTCRender;
import com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView;
import com.bokecc.sdk.mobile.live.stream.live.rtc.RtcEventListener;
import com.bokecc.sdk.mobile.live.stream.live.rtc.SpeakRtcManager;
import com.bokecc.stream.ali.CCBasePlayer;
import com.bokecc.stream.bean.CCStreamQuality;
import com.bokecc.stream.webrtc.CCWebRtcLiveManager;

import io.agora.rtc.mediaio.AgoraSurfaceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveStreamManager extends StreamManager {

    private static final String LOG_TAG = "LiveStreamLib";
    /**
     * Engine codes received in setAllowSpeak. They pick which hangup event sendHangupSpeak emits
     * and which rtc state value onRemoteStreamEnable sets.
     */
    public static final int ENGINE_WEBRTC = 0;
    public static final int ENGINE_AGORA = 1;

    /**
     * Written only by setAllowSpeak, and only after the chosen engine's classes load.
     * startRtcConnect refuses to start while this is false.
     */
    private boolean allowSpeak;
    /**
     * Set by hangUp when this side ends a connected session, so the speak_disconnect that follows
     * is not reported as the teacher hanging up. startRtcConnect clears it again.
     */
    private boolean selfDisconnected;
    /**
     * Becomes true in startRequestTimer as soon as a request is sent, and stays true until hangup,
     * timeout, failure or disconnect. It blocks a second request, and stop and release use it to
     * decide whether to hang up.
     */
    public boolean speaking;

    private String playbackId;
    private String publisherId;
    private String channelId;

    private Viewer viewer;
    private SocketClient socketClient;
    private LivePlayUrlRequest playUrlRequest;
    private LivePlayer livePlayer;
    private MediaPlayerTracker mediaPlayer;
    private PlayStatsTracker playStats;
    private PlayControlTracker playController;
    private StreamEventListener streamListener;
    /**
     * Wall-clock milliseconds of the last changeSource that got past the throttle. Starting at
     * zero lets the first change through.
     */
    private long lastPlayChangeTime = 0L;

    /********** rtc **********/

    private int engineType;
    /**
     * Created in setSocketClient with the socket and the viewer. Until then every rtc call here is
     * skipped.
     */
    private SpeakRtcManager rtcManager;
    /**
     * True only from accept_speak until a failure, disconnect or hangup. hangUp uses it to choose
     * between ending a live session and withdrawing a pending request.
     */
    private boolean rtcConnected;
    /**
     * The type last passed to startRtcConnect. It is sent in request_speak and handed to the
     * player's enterRtc and exitRtc.
     */
    private BaseRtcClient.RtcConnectType rtcConnectType = BaseRtcClient.RtcConnectType.AUDIOVIDEO;

    /**
     * Remote video views keyed by user id. onRemoteStreamEnable stores the teacher under "0",
     * pullRemoteStream hands views out and removeRemoteStream drops them.
     */
    private Map<String, HDMediaView> remoteViews = new HashMap<String, HDMediaView>();

    /**
     * One Timer thread reused for every speak request. Only destroy cancels it and sets it to
     * null, and startRequestTimer creates a new one when needed.
     */
    private Timer requestTimer;
    private TimerTask requestTimeoutTask;

    /**
     * Runs view work and rtc manager calls on the UI thread, whatever thread the socket or rtc
     * callback came in on.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Failure and disconnect events end the session through resetSpeakState and inform the stream
     * listener. Stream-enable events wrap the engine's view and hand it over on the main thread.
     */
    private RtcEventListener rtcListener = new RtcEventListener() {

        @Override
        public void onInitFailure() {
            ELog.e(LOG_TAG, "onInitFailure  ");
            resetSpeakState();
            if (streamListener != null) {
                streamListener.onSpeakError();
            }
        }

        @Override
        public void onPlayQuality(String id, CCStreamQuality ccStreamQuality) {
            if (streamListener != null) {
                streamListener.onPlayQuality(id, convertQuality(ccStreamQuality));
            }
        }

        @Override
        public void onPublishQuality(CCStreamQuality ccStreamQuality) {
            if (streamListener != null) {
                streamListener.onPublishQuality(convertQuality(ccStreamQuality));
            }
        }

        @Override
        public void onLocalTeacherStreamEnable(final View view) {
            if (streamListener != null) {
                // The wrapper is made here but filled on the UI thread. When view is null, the
                // listener still receives an empty HDMediaView.
                final HDMediaView mediaView = new HDMediaView(appContext);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (view != null) {
                            // A View can have only one parent, and Android's addView throws for a
                            // child that already has one, so the view is detached from any earlier
                            // container first.
                            if (view.getParent() != null && (view.getParent() instanceof ViewGroup)) {
                                ((ViewGroup) view.getParent()).removeView(view);
                            }
                            mediaView.addView(view);
                        }
                        streamListener.onLocalTeacherStreamEnable(mediaView);
                    }
                });
            }
        }

        @Override
        public void onWebrtcConnectTimeout() {
            ELog.e(LOG_TAG, "onWebrtcConnectTimeout  ");
            resetSpeakState();
            if (streamListener != null) {
                streamListener.onConnectTimeout();
            }
        }

        @Override
        public void onWebrtcDisconnect() {
            ELog.e(LOG_TAG, "onWebrtcDisconnect  ");
            // Takes the player back out of the rtc state entered in pullRemoteStream before the
            // speak flags are cleared. onInitFailure and onWebrtcConnectTimeout skip this step.
            if (livePlayer != null) {
                livePlayer.exitRtc(rtcConnectType);
            }
            resetSpeakState();
            if (streamListener != null) {
                streamListener.onSpeakDisconnect();
            }
        }

        @Override
        public void onUserOffline() {
            ELog.e(LOG_TAG, "onUserOffline  ");
            if (livePlayer != null) {
                livePlayer.exitRtc(rtcConnectType);
            }
            resetSpeakState();
            if (streamListener != null) {
                streamListener.onSpeakDisconnect();
            }
        }

        @Override
        public void onRemoteStreamFailure() {
            ELog.e(LOG_TAG, "onRemoteStreamFailure  ");
            if (livePlayer != null) {
                livePlayer.exitRtc(rtcConnectType);
            }
            resetSpeakState();
            if (streamListener != null) {
                streamListener.onRemoteStreamFailure();
            }
        }

        @Override
        public void onRemoteStreamEnable(final View view) {
            ELog.d(LOG_TAG, "onRemoteStreamEnable  ");
            // Sets rtc state 1 for a WebRTC engine and 2 for Agora. Every reset sets it back to 0.
            if (engineType == ENGINE_WEBRTC) {
                CommonManager.getInstance().setRtcState(1);
            } else if (engineType == ENGINE_AGORA) {
                CommonManager.getInstance().setRtcState(2);
            }
            CommonManager commonManager = CommonManager.getInstance();
            // Logs an event with code 200, the room identifiers held by CommonManager and the
            // milliseconds since getEnterTime(). It reads viewer.getId(), so viewer must already
            // be set by init.
            LogFileCleaner.reportEvent(0, publisherId, channelId, viewer.getId(), playbackId, 200, "", 0, 0L, "role = 7",
                    commonManager.getAccountId(), commonManager.getRoomId(), commonManager.getLiveId(),
                    commonManager.getUserId(), commonManager.getRecordId(),
                    System.currentTimeMillis() - commonManager.getEnterTime(),
                    CommonManager.getInstance().getTerminalInfo());
            if (appContext != null && view != null) {
                final HDMediaView mediaView = new HDMediaView(appContext);
                // The engine view goes inside a CCRTCRender, which goes inside an HDMediaView.
                // Only the outer view is stored.
                final CCRTCRender renderView = new CCRTCRender(appContext);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (view.getParent() != null && (view.getParent() instanceof ViewGroup)) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }

                        renderView.addView(view);
                        mediaView.addView(renderView);

                        // The teacher's stream is always stored under "0", replacing any earlier
                        // view. The listener is told only after the map entry exists, so a
                        // pullRemoteStream("0") made from that callback finds it.
                        remoteViews.put("0", mediaView);
                        if (streamListener != null) {
                            streamListener.onRemoteStreamEnable("0", "teacher");
                        }
                    }
                });
            }
        }

        // Shared by the failure paths. It emits a hangup over the socket and clears the flags and
        // rtc state, but it does not cancel the request timer, release the rtc manager or touch
        // selfDisconnected.
        private void resetSpeakState() {
            rtcConnected = false;
            sendHangupSpeak();
            CommonManager.getInstance().setRtcState(0);
            speaking = false;
        }
    };

    /**
     * Runs when the teacher accepts the request. It stops the 60-second timeout, echoes the video
     * size back in speak_enter, marks the session connected and passes the raw message to the rtc
     * manager.
     */
    private final SocketListener acceptSpeakListener = new SocketListener() {
        @Override
        public void call(Object... args) {
            final String message = args[0].toString();
            cancelRequestTimer();
            String temp;
            // A payload without videosize, or one that is not JSON, falls back to "640x480". For
            // example, {"videosize":"1280x720"} yields "1280x720".
            try {
                temp = new JSONObject(message).getString("videosize");
            } catch (JSONException e) {
                ELog.e(LOG_TAG, e.getMessage());
                temp = "640x480";
            }
            final String size = temp;
            sendSpeakEnter(size);
            // Set before the post, so a hangUp that arrives before the runnable runs still takes
            // the connected path.
            rtcConnected = true;
            if (rtcManager != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // rtcManager is read again when the runnable runs, so it uses whichever
                        // manager setSocketClient last installed.
                        if (rtcManager != null) {
                            rtcManager.dispatchRtcMessage(message, size);
                        }
                    }
                });
            }
        }
    };

    /**
     * Forwards speak_peer_list payloads unchanged to forwardSpeakMessage on the UI thread. None of
     * the local flags change.
     */
    private final SocketListener speakPeerListListener = new SocketListener() {
        @Override
        public void call(Object... args) {
            final String message = args[0].toString();
            if (rtcManager != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (rtcManager != null) {
                            rtcManager.forwardSpeakMessage(message);
                        }
                    }
                });
            }
        }
    };

    /**
     * Forwards speak_message payloads unchanged to handleSpeakMessage on the UI thread.
     */
    private final SocketListener speakMessageListener = new SocketListener() {
        @Override
        public void call(Object... args) {
            final String message = args[0].toString();
            if (rtcManager != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (rtcManager != null) {
                            rtcManager.handleSpeakMessage(message);
                        }
                    }
                });
            }
        }
    };

    /**
     * Registered for both speak_disconnect and speak_disconnect_third_party, so either engine's
     * disconnect ends the local session the same way.
     */
    private final SocketListener speakDisconnectListener = new SocketListener() {
        @Override
        public void call(Object... args) {
            final String message = args[0].toString();
            ELog.e(LOG_TAG, "onSpeakDisconnect  " + message + "   isSelfDis = " + selfDisconnected);
            try {
                final String disconnectId = new JSONObject(message).getString("disconnectid");
                // The listener hears onTeacherHangUp only when this side did not hang up and the
                // disconnected id is this viewer's. After a self hangup the flag stays set until
                // the next startRtcConnect.
                if (!selfDisconnected) {
                    if (disconnectId.equals(viewer.getId())) {
                        if (streamListener != null) {
                            streamListener.onTeacherHangUp();
                        }
                    }
                    selfDisconnected = false;
                }
                if (rtcManager != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (rtcManager != null) {
                                rtcManager.disconnectSpeak(disconnectId);
                            }
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // These resets sit outside the try, so they also run when the payload is not valid
            // JSON or lacks disconnectid.
            speaking = false;
            rtcConnected = false;
            CommonManager.getInstance().setRtcState(0);
            cancelRequestTimer();
            if (livePlayer != null) {
                livePlayer.exitRtc(rtcConnectType);
            }
        }
    };

    /**
     * Withdraws a request that has not been accepted yet. The rtc manager is released only while a
     * request is in progress. The payload's type is fixed to "audiovideo" whatever rtcConnectType
     * holds, and it goes out with send rather than emit.
     */
    private void cancelSpeakRequest() {
        if (speaking && rtcManager != null) {
            rtcManager.release();
        }

        if (viewer == null) {
            return;
        }

        try {
            JSONObject object = new JSONObject();
            object.put("viewerId", viewer.getId());
            object.put("viewerName", viewer.getName());
            object.put("type", "audiovideo");
            if (socketClient != null) {
                socketClient.send("cancel_request_speak", object.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Arms a single 60-second timeout for the pending request, cancelling any earlier task first.
     * Setting speaking here is what marks a request as in progress.
     */
    private void startRequestTimer() {
        if (requestTimeoutTask != null) {
            requestTimeoutTask.cancel();
        }
        if (requestTimer == null) {
            requestTimer = new Timer();
        }
        // The task runs on the Timer's own background thread, so onRequestSpeakTimeout reaches the
        // listener off the UI thread.
        requestTimeoutTask = new TimerTask() {
            @Override
            public void run() {
                ELog.e(LOG_TAG, "request rtc timeout");

                sendHangupSpeak();

                if (streamListener != null) {
                    streamListener.onRequestSpeakTimeout();
                }

                speaking = false;
                if (rtcManager != null) {
                    rtcManager.release();
                }
            }
        };
        // 60 * 1000 = 60000 ms, scheduled once and not repeated.
        requestTimer.schedule(requestTimeoutTask, 60 * 1000);
        speaking = true;
    }

    /**
     * Cancels only the pending task and leaves the Timer alive for the next request. Cancelling a
     * task that already ran has no effect.
     */
    public void cancelRequestTimer() {
        if (requestTimer != null && requestTimeoutTask != null) {
            requestTimeoutTask.cancel();
        }
    }

    /**
     * The event name depends on engineType: hangup_interaction for WebRTC,
     * hangup_interaction_third_party for Agora, and nothing for any other value. viewer must be
     * set before this runs.
     */
    public void sendHangupSpeak() {
        ELog.d(LOG_TAG, "sendDisConnectSpeak");
        if (socketClient != null) {
            try {
                JSONObject object = new JSONObject();
                object.put("viewerId", viewer.getId());
                if (engineType == ENGINE_WEBRTC) {
                    socketClient.emit("hangup_interaction", new Object[]{object.toString()});
                } else if (engineType == ENGINE_AGORA) {
                    socketClient.emit("hangup_interaction_third_party", new Object[]{object.toString()});
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The type field comes from rtcConnectType, which is why startRtcConnect stores the new type
     * before sending. Any exception while building or emitting is only printed.
     */
    public void sendRequestSpeak() {
        if (socketClient != null) {
            try {
                JSONObject object = new JSONObject();
                object.put("viewerId", viewer.getId());
                object.put("viewerName", viewer.getName());
                object.put("type", rtcConnectType.getType());
                ELog.d(LOG_TAG, "[--->start<--] request rtc...");
                socketClient.emit("request_speak", new Object[]{object.toString()});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the size string itself, such as "640x480", rather than a JSON object.
     */
    public void sendSpeakEnter(String size) {
        if (socketClient != null) {
            socketClient.send("speak_enter", size);
        }
    }

    /********** rtc **********/

    @Override
    public void init(String roomId, Viewer viewer, String channelId, String publisherId, int qualitySelector, boolean isAudioMode, BaseCallback<Object> callback) {
        this.viewer = viewer;
        this.publisherId = publisherId;
        this.channelId = channelId;

        // A previous player is released and its trackers are dropped, so the next requestPlayUrl
        // attaches fresh trackers to the new player.
        if (livePlayer != null) {
            livePlayer.release();
            mediaPlayer = null;
            playStats = null;
            playController = null;
        }
        livePlayer = new LivePlayer();
        livePlayer.setRoomInfo(publisherId, channelId);
        livePlayer.setQuality(qualitySelector);
        livePlayer.setPlayMode(isAudioMode ? DWBasePlayer.PlayMode.SOUND : DWBasePlayer.PlayMode.VIDEO);
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    /**
     * videoMode is not read. The call always sets play type 0 and audio mode off, and callback
     * must not be null.
     */
    @Override
    public void initPlayMode(int videoMode, BaseCallback callback) {
        CommonManager.getInstance().setPlayType(0);
        CommonManager.getInstance().setAudioMode(false);
        callback.onSuccess(null);
    }

    @Override
    public void requestPlayUrl(String playurl1, String playurl2, String playurl3, final int playindex, final StreamPlayCallback listener) {
        // The request carries up to three URLs and the wanted index. On success it configures the
        // existing livePlayer, so init must have run.
        playUrlRequest = new LivePlayUrlRequest(playurl1, playurl2, playurl3, playindex, new RequestCallback<LivePlayUrlInfo>() {
            @Override
            public void onSuccess(LivePlayUrlInfo livePlayUrlInfo) {
                // Each tracker is created and attached only when missing, so repeated URL requests
                // add no duplicate listeners. init, stop and release null them so the next request
                // re-attaches.
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayerTracker();
                    livePlayer.addListener(mediaPlayer);
                }
                if (playStats == null) {
                    playStats = new PlayStatsTracker();
                    livePlayer.addListener(playStats);
                    // Runs only when the stats tracker is first made. nanoTime divided by
                    // 1,000,000 gives monotonic milliseconds, for example 5,000,000,000 ns becomes
                    // 5000.
                    livePlayer.setPlayPosition(System.nanoTime() / 1000000L);
                }
                if (playController == null) {
                    playController = new PlayControlTracker();
                    livePlayer.addListener(playController);
                }
                CommonManager.getInstance().setViewingMode(livePlayUrlInfo.getViewingMode());
                livePlayer.setSourceInfo(livePlayUrlInfo.getUpId(), viewer.getId(), viewer.getName());
                livePlayer.setPlayUrlInfo(livePlayUrlInfo);
                livePlayer.setStreamType(livePlayUrlInfo.getType());
                // The player is created before onPlayerCreated and started after it, so the caller
                // can set it up before playback begins.
                CCBasePlayer ccPlayer = livePlayer.createPlayer(appContext, false, playindex);
                if (listener != null) {
                    listener.onPlayerCreated(livePlayUrlInfo, ccPlayer);
                }
                livePlayer.start();
                LogFileCleaner.reportPlaySuccess();
            }

            @Override
            public void onFailure(int i, String s) {
                LogFileCleaner.reportPlayFailure(s);
                if (listener != null) {
                    listener.onError(s);
                }
            }
        });
    }

    @Override
    public void setMute(boolean isAudioMode) {
        if (livePlayer != null) {
            // true sets volume 0.0 (silent) and false sets 1.0 (full volume).
            livePlayer.setVolume(isAudioMode ? 0.0F : 1.0F);
        }
    }

    @Override
    public void destroy() {
        // Final teardown. Unlike stop and release, it nulls livePlayer and appContext, so the
        // player methods guarded by null checks do nothing afterwards.
        if (playUrlRequest != null) {
            playUrlRequest.cancleRequest();
        }

        if (rtcManager != null) {
            rtcManager.release();
        }

        if (livePlayer != null) {
            livePlayer.release();
            livePlayer = null;
        }

        cancelRequestTimer();
        // Stops the Timer thread itself. A later startRequestTimer would create a new one.
        if (requestTimer != null) {
            requestTimer.cancel();
            requestTimer = null;
        }

        appContext = null;
    }

    @Override
    public void stop() {
        // Stops and releases the player but keeps the reference. If a request or session is
        // active, it is hung up without a callback.
        if (livePlayer != null) {
            livePlayer.stop();
            livePlayer.release();
        }

        mediaPlayer = null;
        playStats = null;
        playController = null;

        if (speaking) {
            hangUp((BaseCallback) null);
        }
    }

    @Override
    public void stopPlay() {
        // Only stops playback. Trackers and the player stay in place, so resumePlay can start it
        // again.
        if (livePlayer != null) {
            livePlayer.stop();
        }
    }

    @Override
    public void release() {
        // Same cleanup as stop without the stop call, and here the hangup happens before the
        // trackers are cleared.
        if (livePlayer != null) {
            livePlayer.release();
        }

        if (speaking) {
            hangUp((BaseCallback) null);
        }

        mediaPlayer = null;
        playStats = null;
        playController = null;
    }

    @Override
    public void resumePlay() {
        if (livePlayer != null) {
            livePlayer.start();
        }
    }

    @Override
    public void setSocketClient(SocketClient socket) {
        socketClient = socket;

        // Each speak event gets its own handler, and both disconnect events share one.
        registerSocketListener(socket, "accept_speak", acceptSpeakListener);
        registerSocketListener(socket, "speak_peer_list", speakPeerListListener);
        registerSocketListener(socket, "speak_message", speakMessageListener);
        registerSocketListener(socket, "speak_disconnect", speakDisconnectListener);
        registerSocketListener(socket, "speak_disconnect_third_party", speakDisconnectListener);

        // Each call builds a new SpeakRtcManager with the viewer stored by init.
        rtcManager = new SpeakRtcManager(DWLiveEngine.getInstance().getContext(), socket, this.viewer);
        rtcManager.setEventListener(rtcListener);
    }

    @Override
    public void preparePlay(boolean isAudioMode, int qualitySelector, boolean isUseVideoCache) {
    }

    @Override
    public void changeQuality(int qualitySelector, LiveChangeSourceListener listener) {
        if (livePlayer != null) {
            // Keeps the current mode and line and changes only the quality.
            changeSource(livePlayer.getPlayMode() == DWBasePlayer.PlayMode.VIDEO, qualitySelector, livePlayer.getPlaySourceIndex(), listener);
        }
    }

    @Override
    public boolean isSpeaking() {
        return speaking;
    }

    @Override
    public void setStreamListener(StreamEventListener listener) {
        streamListener = listener;
    }

    @Override
    public void setVideoType(CCBasePlayer.VideoType videoType) {
        if (livePlayer != null) {
            livePlayer.setVideoType(videoType);
        }
    }

    @Override
    public void setVolume(float volume) {
        if (livePlayer != null) {
            livePlayer.setVolume(volume);
        }
    }

    @Override
    public void restorePlayer() {
        // Restarts playback only while a request or session is active, and only if the player is
        // neither in ERROR nor in STOP.
        if (isSpeaking()) {
            if (livePlayer != null && !(livePlayer.getPlayerStatus() == CCBasePlayer.CCPlayerStatus.ERROR || livePlayer.getPlayerStatus() == CCBasePlayer.CCPlayerStatus.STOP)) {
                livePlayer.start();
            }
        }
    }

    @Override
    public void startRtcConnect(BaseRtcClient.RtcConnectType rtcConnectType) {
        // The flag and the type are written before the checks, so even a refused call changes
        // them.
        selfDisconnected = false;
        this.rtcConnectType = rtcConnectType;
        // Three checks run in order: socket connected, speaking allowed, no request already in
        // progress. Each refusal reports onSpeakError and sends nothing.
        if (socketClient == null || !socketClient.isConnected()) {
            ELog.e(LOG_TAG, "startRtcConnect rtc mSocketClient is not connect");
            if (streamListener != null) {
                streamListener.onSpeakError();
            }
            return;
        }
        if (!allowSpeak) {
            ELog.e(LOG_TAG, "startRtcConnect rtc isAllowSpeak is not connect");
            if (streamListener != null) {
                streamListener.onSpeakError();
            }
            return;
        }
        if (speaking) {
            ELog.e(LOG_TAG, "startRtcConnect rtc isSpeaking is true");
            if (streamListener != null) {
                streamListener.onSpeakError();
            }
            return;
        }
        // Sends the request first, then arms the timeout (which sets speaking), then starts the
        // rtc manager.
        sendRequestSpeak();
        startRequestTimer();
        if (rtcManager != null) {
            rtcManager.startRtcConnect(rtcConnectType);
        }
    }

    @Override
    public void changeLine(int serviceType, LiveChangeSourceListener listener) {
        if (livePlayer != null) {
            // Keeps the current mode and quality and changes only the line.
            changeSource(livePlayer.getPlayMode() == DWBasePlayer.PlayMode.VIDEO, livePlayer.getQuality(), serviceType, listener);
        }
    }

    @Override
    public void changePlayMode(DWLive.LivePlayMode livePlayMode, LiveChangeSourceListener listener) {
        if (livePlayer != null) {
            DWBasePlayer.PlayMode playMode;
            // Any mode other than PLAY_MODE_TYEP_AUDIO maps to VIDEO. Quality and line are kept.
            if (livePlayMode == DWLive.LivePlayMode.PLAY_MODE_TYEP_AUDIO) {
                playMode = DWBasePlayer.PlayMode.SOUND;
            } else {
                playMode = DWBasePlayer.PlayMode.VIDEO;
            }
            changeSource(playMode == DWBasePlayer.PlayMode.VIDEO, livePlayer.getQuality(), livePlayer.getPlaySourceIndex(), listener);
        }
    }

    @Override
    public void setRtcConnectType(BaseRtcClient.RtcConnectType rtcConnectType) {

    }

    @Override
    public void setPlayMode(DWBasePlayer.PlayMode playMode) {
        if (livePlayer != null) {
            livePlayer.setPlayMode(playMode);
        }
    }

    @Override
    public void changeSource(boolean video, int qualitySelector, int serviceType, LiveChangeSourceListener listener) {
        // A call within 3000 ms of the last completed change gets -2 and does nothing. For
        // example, after a change at t=10000, calls are refused until t=10001 + 3000.
        if (System.currentTimeMillis() - lastPlayChangeTime <= 3000) {
            if (listener != null) {
                listener.onChange(-2);
            }
            return;
        }
        // The old values are captured before selectPlayUrl so notifySourceChanged can tell which
        // setting moved.
        DWBasePlayer.PlayMode oldPlayMode = livePlayer.getPlayMode();
        int oldQuality = livePlayer.getQuality();
        int oldSerciver = livePlayer.getPlaySourceIndex();

        boolean changeResult = livePlayer.selectPlayUrl(video ? DWBasePlayer.PlayMode.VIDEO : DWBasePlayer.PlayMode.SOUND, qualitySelector, serviceType);
        if (listener != null) {
            // 0 means the selection succeeded and -1 that it failed. The player is restarted and
            // the time stamped in both cases, so a failed change also blocks the next three
            // seconds.
            listener.onChange(changeResult ? 0 : -1);
        }
        if (changeResult) {
            notifySourceChanged(oldPlayMode, oldQuality, oldSerciver);
        }
        if (livePlayer != null) {
            livePlayer.start();
        }
        lastPlayChangeTime = System.currentTimeMillis();
    }

    // Pushes the quality and line lists that match the new source to the listener.
    private void notifySourceChanged(DWBasePlayer.PlayMode oldPlayMode, int oldQuality, int oldSourceIndex) {
        if (streamListener == null) {
            return;
        }
        // Only one branch fires: a mode change outranks a quality change, which outranks a line
        // change. In sound mode only the audio line list is sent, never a quality list.
        if (livePlayer.getPlayMode() != oldPlayMode) {
            if (livePlayer.getPlayMode() == DWBasePlayer.PlayMode.VIDEO) {
                streamListener.onQualityList(livePlayer.getPlayUrlInfo().getQualityList(),
                        livePlayer.getPlayUrlInfo().getQualityInfo(livePlayer.getPlayUrlInfo().getQualityList(), livePlayer.getQuality()));
                streamListener.onLineList(livePlayer.getPlayUrlInfo().getVideoLineList(livePlayer.getQuality()), livePlayer.getPlaySourceIndex());
            } else {
                streamListener.onLineList(livePlayer.getPlayUrlInfo().getAudioLineList(), livePlayer.getPlaySourceIndex());
            }
        } else if (oldQuality != livePlayer.getQuality()) {
            streamListener.onQualityList(livePlayer.getPlayUrlInfo().getQualityList(),
                    livePlayer.getPlayUrlInfo().getQualityInfo(livePlayer.getPlayUrlInfo().getQualityList(), livePlayer.getQuality()));
            streamListener.onLineList(livePlayer.getPlayUrlInfo().getVideoLineList(livePlayer.getQuality()), livePlayer.getPlaySourceIndex());
        } else if (oldSourceIndex != livePlayer.getPlaySourceIndex()) {
            if (livePlayer.getPlayMode() == DWBasePlayer.PlayMode.VIDEO) {
                streamListener.onLineList(livePlayer.getPlayUrlInfo().getVideoLineList(livePlayer.getQuality()), livePlayer.getPlaySourceIndex());
            } else {
                streamListener.onLineList(livePlayer.getPlayUrlInfo().getAudioLineList(), livePlayer.getPlaySourceIndex());
            }
        }
    }

    @Override
    public void setPlaybackId(String playbackId) {
        // Stored even when no player exists yet. onRemoteStreamEnable reports this value.
        this.playbackId = playbackId;
        if (livePlayer != null) {
            livePlayer.setPlaybackId(playbackId);
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void setRtmpPlayerCallBack(LiveRtmpPlayerCallBack callBack) {
        // Applies only to an existing player, so call it after init.
        if (livePlayer != null) {
            livePlayer.setRtmpCallBack(callBack);
        }
    }

    @Override
    public void updateInterlocutors(ArrayList<LiveDigestInfo.MultiplevoiceDTO.InterlocutorsDTO> list) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void enableVideo(boolean enable) {
    }

    @Override
    public void enableAudio(boolean enable) {
    }

    @Override
    public void pullRemoteStream(String userId, PullRemoteStreamCallBack callBack) {
        // Looks up the stored view, which is the teacher under "0", and detaches it from any
        // earlier parent so the caller can add it. It switches the player into rtc mode with
        // enterRtc and returns the view with null as the second argument. An unknown id reports
        // "no find".
        if (remoteViews.get(userId) != null) {
            if (callBack != null) {
                if (remoteViews.get(userId) != null) {
                    HDMediaView view = remoteViews.get(userId);
                    if (view != null && view.getParent() != null && view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    RemoteStreamInfo remoteStreamInfo = new RemoteStreamInfo();
                    remoteStreamInfo.setUserId(userId);
                    remoteStreamInfo.setUserName("");
                    remoteStreamInfo.setAllowAudio(true);
                    remoteStreamInfo.setAllowVideo(true);
                    if (livePlayer != null) {
                        livePlayer.enterRtc(rtcConnectType);
                    }
                    callBack.onSuccess(view, null);
                } else {
                    callBack.onError("no find");
                }
            }
        } else {
            if (callBack != null) {
                callBack.onError("no find");
            }
        }
    }

    @Override
    public void removeRemoteStream(String userId, BaseCallback callback) {
        // Only drops the map entry. The view stays in any parent, and the player is not taken out
        // of rtc mode. Without a callback, the outcome is not reported.
        HDMediaView stream = remoteViews.remove(userId);
        if (callback != null) {
            if (stream == null) {
                callback.onError("remote stream is not find");
            } else {
                callback.onSuccess(null);
            }
        }
    }

    @Override
    public void hangUp(BaseCallback callback) {
        ELog.d(LOG_TAG, "hangUp");
        // A connected session is hung up over the socket and selfDisconnected is marked, so the
        // echoed speak_disconnect is not taken for a teacher hangup. Otherwise the pending request
        // is withdrawn.
        if (rtcConnected) {
            sendHangupSpeak();
            selfDisconnected = true;
            if (rtcManager != null) {
                rtcManager.release();
            }
        } else {
            cancelSpeakRequest();
        }
        // Both paths clear the flags, the rtc state and the timeout. The callback always gets
        // success.
        speaking = false;
        CommonManager.getInstance().setRtcState(0);
        cancelRequestTimer();
        rtcConnected = false;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    @Override
    public void setAllowSpeak(boolean allowSpeak, int engineType, boolean audioOnly) {
        ELog.d(LOG_TAG, "isAllowSpeak = " + allowSpeak + "  engineType = " + engineType);
        // Give up when the SDK of the chosen rtc engine is not bundled.
        if (engineType == ENGINE_WEBRTC) {
            try {
                // Building a throwaway object forces the engine class to load. A
                // NoClassDefFoundError makes the method return without storing anything or
                // notifying the listener.
                new CCWebRtcLiveManager(null, null, false);
            } catch (NoClassDefFoundError e) {
                return;
            }
        } else if (engineType == ENGINE_AGORA) {
            try {
                new AgoraSurfaceView(DWLiveEngine.getInstance().getContext());
            } catch (NoClassDefFoundError e) {
                return;
            }
        }
        this.allowSpeak = allowSpeak;
        this.engineType = engineType;
        // When speaking is disallowed, only local state is cleared. No hangup is sent and the rtc
        // manager is not released here.
        if (!allowSpeak) {
            speaking = false;
            CommonManager.getInstance().setRtcState(0);
        }

        if (rtcManager != null) {
            rtcManager.updateAllowSpeakStatus(allowSpeak, engineType);
        }
        // The listener always receives AUDIOVIDEO here, not the stored rtcConnectType.
        if (streamListener != null)
            streamListener.onAllowSpeakStatus(allowSpeak, engineType, BaseRtcClient.RtcConnectType.AUDIOVIDEO);
    }

}
