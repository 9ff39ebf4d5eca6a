package com.bokecc.sdk.mobile.live.live;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.network.model.DigestInfo;
import com.bokecc.sdk.mobile.live.common.network.model.LiveDigestInfo;
import com.bokecc.sdk.mobile.live.common.other.CommonManager;
import com.bokecc.sdk.mobile.live.common.util.ForegroundCallback;
import com.bokecc.sdk.mobile.live.common.util.NetworkUtils;
import com.bokecc.sdk.mobile.live.common.util.report.LogFileCleaner;
import com.bokecc.sdk.mobile.live.core.net.http.request.ChatRequest;
import com.bokecc.sdk.mobile.live.core.net.http.request.RoomRequest;
import com.bokecc.sdk.mobile.live.core.socket.listener.DocActionListener;
import com.bokecc.sdk.mobile.live.core.socket.listener.InteractionListener;
import com.bokecc.sdk.mobile.live.core.socket.listener.LiveStatusListener;
import com.bokecc.sdk.mobile.live.core.socket.listener.SocketConnectListener;
import com.bokecc.sdk.mobile.live.doc.DocActionType;
import com.bokecc.sdk.mobile.live.pojo.BanChatBroadcast;
import com.bokecc.sdk.mobile.live.pojo.HDStreamQuality;
import com.bokecc.sdk.mobile.live.pojo.InteractionConfigure;
import com.bokecc.sdk.mobile.live.pojo.InteractionOngoing;
import com.bokecc.sdk.mobile.live.pojo.LiveDigestBean;
import com.bokecc.sdk.mobile.live.pojo.LiveLineInfo;
import com.bokecc.sdk.mobile.live.pojo.LiveQualityInfo;
import com.bokecc.sdk.mobile.live.pojo.MultiplevoiceBean;
import com.bokecc.sdk.mobile.live.pojo.PageInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.PunchAction;
import com.bokecc.sdk.mobile.live.pojo.RoomDocInfo;
import com.bokecc.sdk.mobile.live.stream.LiveStreamPlayMode;
import com.bokecc.sdk.mobile.live.stream.RTCConnectListener;
import com.bokecc.sdk.mobile.live.stream.RtcStatusListener;
import com.bokecc.sdk.mobile.live.stream.control.LiveStreamManager;
import com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient;
import com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room session manager built on DWLive. It turns socket, document and RTC events into calls on the
 * app's listeners. Listener callbacks are always posted to the main thread, while shared state
 * such as the streaming flag, the announcement and the ban state is written right away on the
 * thread that delivered the event.
 */
public class LiveManager extends DWLive {
    /**
     * Every method here, including those in the anonymous listeners, starts with a
     * PatchProxy.proxy guard on this field. When the guard reports the call as supported, the rest
     * of the body is skipped. Each guard passes its own index, its argument array and its
     * parameter types, and these must match the method's real signature.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private HashMap<String, RoomDocInfo> roomDocInfos;

    private String channelId;

    private int viewMode;

    private DWLiveListener liveListener;

    private Timer timer;
    private TimerTask timerTask;

    private String pushRole;

    private DWLiveLoginListener loginListener;

    private RTCConnectListener rtcConnectListener;

    private MultiplevoiceBean multiVoiceBean;

    private String sessionToken;

    private ChatRequest chatRequest;

    private RoomRequest roomRequest;

    private InteractionConfigure interactionConfigure;

    private LiveDigestInfo liveDigestInfo;

    private LiveDigestBean liveDigestBean;

    private String roomId;

    private String userId;

    private String accessToken;

    private  PublishInfo publishInfo;

    private String animationName;

    private String announcement;

    private String liveId;

    /**
     * Final and always true. The separate isAutoPlay field is the one that can change.
     */
    private final boolean autoPlay = true;

    // 播放状态
    private DWLive.PlayStatus playStatus = DWLive.PlayStatus.PREPARING;

    /**
     * Starts at 3. Nothing in this class changes it.
     */
    private int retryCount = 3;

    private boolean docInitialized = false;

    // 主线程handler
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private boolean testMode = false;

    private boolean isAutoPlay = true;

    /**
     * Atomic because socket callbacks set it directly, without going through mainHandler.
     * onPublishStream sets it to true. onEndStream and onBanStateChange set it to false.
     */
    private AtomicBoolean isStreaming = new AtomicBoolean(false);

    private long connectStartTime = 0l;

    private int connectCount = 0;

    /**
     * Socket connection lifecycle. Apart from logging, connect, disconnect and failed reconnects
     * each send one report built from the current CommonManager playback counters.
     */
    private final SocketConnectListener socketClient = new SocketConnectListener() {

        @Override
        public void onConnect() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1155, new Class[0],
                    Void.TYPE).isSupported) {
                return;
            }
            ELog.logi("CCLiveManager", "onConnect",
                    new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?");
            // Milliseconds since the stored heartbeat time. For example, a heartbeat stored 2000
            // ms ago gives 2000.
            long costTime = System.currentTimeMillis() - getHeartbeatTime(LiveManager.this);
            int lagNum = CommonManager.getInstance().getLagNum();
            int sumFps = CommonManager.getInstance().getSumFps();
            int sumBitRate = CommonManager.getInstance().getSumBitRate();
            int fpsCount = CommonManager.getInstance().getFpsCount();
            long liveE2e = CommonManager.getInstance().getLiveE2eTime();
            // A stored time of 0 means no end-to-end timestamp exists, so 0 is reported instead of
            // the whole epoch time. Otherwise the value is the elapsed milliseconds. For example,
            // a timestamp set 1500 ms ago gives 1500.
            liveE2e = liveE2e != 0 ? System.currentTimeMillis() - liveE2e : 0;
            // Play status is reported as 1 only when the status is PLAYING. Every other status,
            // including PREPARING, is reported as 0.
            LogFileCleaner.reportConnect(0, getRoomId(LiveManager.this), getUserId(LiveManager.this),
                    getCurrentViewer(LiveManager.this).getId(), getConnectInfo(LiveManager.this), costTime,
                    "success", getLiveId(LiveManager.this),
                    getCurrentPlayStatus(LiveManager.this) == DWLive.PlayStatus.PLAYING ? 1 : 0, sumBitRate, lagNum,
                    sumFps, liveE2e, fpsCount, getPrimaryHost(LiveManager.this));
        }

        @Override
        public void onDisconnect() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1157, new Class[0],
                    Void.TYPE).isSupported) {
                return;
            }
            ELog.logi("CCLiveManager", "onDisconnect",
                    new String[]{"tag_new_log", "tag_live_pusher"}, "1-3//?");
            int lagNum = CommonManager.getInstance().getLagNum();
            int sumFps = CommonManager.getInstance().getSumFps();
            int sumBitRate = CommonManager.getInstance().getSumBitRate();
            int fpsCount = CommonManager.getInstance().getFpsCount();
            long liveE2e = CommonManager.getInstance().getLiveE2eTime();
            liveE2e = liveE2e != 0 ? System.currentTimeMillis() - liveE2e : 0;
            LogFileCleaner.reportDisconnect(0, getRoomId(LiveManager.this), getUserId(LiveManager.this),
                    getCurrentViewer(LiveManager.this).getId(), "socket onDisconnect ", getLiveId(LiveManager.this),
                    getCurrentPlayStatus(LiveManager.this) == DWLive.PlayStatus.PLAYING ? 1 : 0, sumBitRate, lagNum,
                    sumFps, liveE2e, fpsCount, getPrimaryHost(LiveManager.this));
        }

        @Override
        public void onConnecting() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1156, new Class[0],
                    Void.TYPE).isSupported) {
                return;
            }
            ELog.logi("CCLiveManager", "onConnecting",
                    new String[]{"tag_new_log", "tag_live_pusher"}, "1-2//?");
        }

        @Override
        public void onReconnectFailed() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1160, new Class[0],
                    Void.TYPE).isSupported) {
                return;
            }
            ELog.loge("CCLiveManager", "onReconnectFailed",
                    new String[]{"tag_new_log", "tag_live_pusher"}, "1-6//?");
            // Switch between the primary and the backup host
            if (getBackupHost(LiveManager.this) == null || TextUtils.isEmpty(getBackupHost(LiveManager.this))) {
                // With no backup host (null or empty), every failed reconnect returns to the
                // primary host.
                setCurrentHost(LiveManager.this, getPrimaryHost(LiveManager.this));
            } else {
                // With a backup host, each failed reconnect swaps between primary and backup. If
                // the current host matches neither, it is left as it is.
                if (getCurrentHost(LiveManager.this).equals(getBackupHost(LiveManager.this))) {
                    setCurrentHost(LiveManager.this, getPrimaryHost(LiveManager.this));
                } else if (getCurrentHost(LiveManager.this).equals(getPrimaryHost(LiveManager.this))) {
                    setCurrentHost(LiveManager.this, getBackupHost(LiveManager.this));
                }
            }
            // Room documents are reloaded on the main thread, and only if the network is available
            // when the runnable runs, not when the failure arrived.
            getMainHandler(LiveManager.this).post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1161, new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    if (NetworkUtils.isNetworkAvailable()) {
                        getDocInfos(LiveManager.this);
                    }
                }
            });
            // Counters are read after the host switch, so the report carries the newly chosen
            // current host next to the primary host.
            int lagNum = CommonManager.getInstance().getLagNum();
            int sumFps = CommonManager.getInstance().getSumFps();
            int sumBitRate = CommonManager.getInstance().getSumBitRate();
            int fpsCount = CommonManager.getInstance().getFpsCount();
            long liveE2e = CommonManager.getInstance().getLiveE2eTime();
            liveE2e = liveE2e != 0 ? System.currentTimeMillis() - liveE2e : 0;
            LogFileCleaner.reportReconnectFailed(0, getRoomId(LiveManager.this), getUserId(LiveManager.this),
                    getCurrentViewer(LiveManager.this).getId(), getCurrentHost(LiveManager.this),
                    getLiveId(LiveManager.this),
                    getCurrentPlayStatus(LiveManager.this) == DWLive.PlayStatus.PLAYING ? 1 : 0, sumBitRate, lagNum,
                    sumFps, liveE2e, fpsCount, getPrimaryHost(LiveManager.this));
        }

        @Override
        public void onReconnecting() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1158, new Class[0],
                    Void.TYPE).isSupported) {
                return;
            }
            ELog.logi("CCLiveManager", "onReconnecting",
                    new String[]{"tag_new_log", "tag_live_pusher"}, "1-4//?");
        }

        @Override
        public void onReconnect() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1159, new Class[0],
                    Void.TYPE).isSupported) {
                return;
            }
            ELog.logi("CCLiveManager", "onReconnect",
                    new String[]{"tag_new_log", "tag_live_pusher"}, "1-5//?");
            nextMessageCount(LiveManager.this);
        }
    };

    /**
     * Speaking-permission and chat-ban pushes. Both are forwarded on the main thread.
     */
    private final InteractionListener interactionListener = new InteractionListener() {
        @Override
        public void onUpdateAllowSpeakStatus(final boolean isAllowSpeak, final int engineType) {
            if (PatchProxy.proxy(new Object[]{new Byte(isAllowSpeak ? (byte) 1 : (byte) 0),
                    new Integer(engineType)}, this, changeQuickRedirect, false, 1162,
                    new Class[]{boolean.class, int.class}, Void.TYPE).isSupported) {
                return;
            }
            ELog.logi("CCLiveManager", "onUpdateAllowSpeakStatus",
                    new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?" +
                            "isAllowSpeak=" + isAllowSpeak + "&engineType=" +
                            engineType);
            getMainHandler(LiveManager.this).post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1164,
                            new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // The instanceof test also excludes null. Stream managers of any other type
                    // never receive the allow-speak update.
                    if (getStreamManager(LiveManager.this) != null
                            && getStreamManager(LiveManager.this) instanceof LiveStreamManager) {
                        getStreamManager(LiveManager.this).updateAllowSpeakStatus(isAllowSpeak, engineType, true);
                    }
                }
            });
        }

        @Override
        public void onBanChatBroadcast(final BanChatBroadcast banChatBroadcast) {
            if (PatchProxy.proxy(new Object[]{banChatBroadcast}, this, changeQuickRedirect, false,
                    1163, new Class[]{BanChatBroadcast.class}, Void.TYPE).isSupported) {
                return;
            }
            ELog.logi("CCLiveManager", "HDBanChatBroadcastWithData",
                    new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?" +
                            "finalBanChatBroadcast==null?:" + (banChatBroadcast == null) + "");
            // The broadcast object is passed through unchanged, even when it is null; the log line
            // records whether it was null.
            getMainHandler(LiveManager.this).post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1165,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    getLiveListener(LiveManager.this).HDBanChatBroadcastWithData(banChatBroadcast);
                }
            });
        }
    };

    /**
     * Live-status pushes from the socket. Several of them reset the live state at once and defer
     * the document and digest work by a fixed delay on the main thread.
     */
    private final LiveStatusListener liveStatusListener = new LiveStatusListener() {

        @Override
        public void onAuthorized() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1030, new Class[0],
                    Void.TYPE).isSupported) {
                return;
            }
            ELog.logi("CCLiveManager", "onAuthorized",
                    new String[]{"tag_new_log", "tag_live_start", "tag_live_pusher"}, "1-1//?");
            // An authorization that arrives while the stream manager is already playing does
            // nothing past the first log, so the stream is not started a second time.
            if (getStreamManager(LiveManager.this) != null && getStreamManager(LiveManager.this).isPlaying()) {
                return;
            }
            ELog.i("CCLiveManager", "socket onAuthorized success");
            ELog.logi("CCLiveManager", "onAuthorized",
                    new String[]{"tag_new_log", "tag_live_start", "tag_live_pusher"},
                    "2-1//?" + "socket onAuthorized success");
            getMainHandler(LiveManager.this).post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1041,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    if (getStreamManager(LiveManager.this) != null) {
                        getStreamManager(LiveManager.this).start();
                    }
                    // When previewing, the digest is reapplied with null and onInitFinished is not
                    // called. Only a non-preview authorization reports init as finished.
                    if (isPreviewing(LiveManager.this)) {
                        applyDigestInfo(LiveManager.this, null);
                    } else {
                        if (getLiveListener(LiveManager.this) != null) {
                            getLiveListener(LiveManager.this).onInitFinished();
                        }
                    }
                    // Documents are marked initialized only outside preview mode. A preview
                    // authorization leaves that flag unchanged.
                    if (!isPreviewing(LiveManager.this)) {
                        setDocInitialized(LiveManager.this, true);
                    }
                }
            });

        }

        @Override
        public void onPublishStream(final DigestInfo digestInfo) {
            if (PatchProxy.proxy(new Object[]{digestInfo}, this, changeQuickRedirect, false, 1031,
                    new Class[]{DigestInfo.class}, Void.TYPE).isSupported) {
                return;
            }
            ELog.logi("CCLiveManager", "onPublishStream",
                    new String[]{"tag_new_log", "tag_live_start", "tag_live_pusher"}, "1-1//?" +
                            "digestInfo==null?:" + (digestInfo == null) + "");
            // The flag is set before the reset and before any posted work, so code reading it
            // right after this push already sees streaming as true.
            getStreamingFlag(LiveManager.this).set(true);
            resetLiveState(LiveManager.this);
            // True only when a multi-voice bean exists and its auth is exactly 1. A missing bean
            // counts as false.
            boolean MultiVoice = (getMultipleVoiceBean(LiveManager.this) != null
                    && getMultipleVoiceBean(LiveManager.this).getAuth() == 1) ? true : false;
            // The play-mode callback and setRole happen only when the local multi-voice auth
            // matches the auth flag in the pushed digest. On a mismatch the role is left
            // unchanged, but the delayed digest work below still runs.
            if (MultiVoice == digestInfo.isAuthOpen()) {
                getMainHandler(LiveManager.this).post(new Runnable() {
                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1043,
                                new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        if (getLiveListener(LiveManager.this) != null)
                            getLiveListener(LiveManager.this)
                                    .onMediaCallModeDidChange(LiveStreamPlayMode.fromRole(digestInfo.getScRole()));
                    }
                });
                if (getStreamManager(LiveManager.this) != null)
                    getStreamManager(LiveManager.this).setRole(digestInfo.getScRole(), new BaseCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false,
                                    1045, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            ELog.d("CCLiveManager", "setRole onSuccess  " + digestInfo.getScRole());
                        }

                        @Override
                        public void onError(String s) {
                            if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false,
                                    1044,
                                    new Class[]{String.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            ELog.e("CCLiveManager", "setRole onFailure      s = " + s);
                        }
                    });

            }
            // One second after the push, the digest is applied, both document targets reset their
            // web views, and the pending request is cleared. The order matches onEnterBigRoom and
            // onExitBigRoom, which apply a null digest instead.
            getMainHandler(LiveManager.this).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1046,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    applyDigestInfo(LiveManager.this, digestInfo);
                    if (getDocEngine(LiveManager.this) != null) {
                        getDocEngine(LiveManager.this).doResetWebView();
                    }
                    if (getDocListener(LiveManager.this) != null) {
                        getDocListener(LiveManager.this).doResetWebView();
                    }
                    setPendingRequest(LiveManager.this, null);
                }
            }, 1 * 1000);
        }

        @Override
        public void onEndStream(final boolean isNormal, final String msg) {
            if (PatchProxy.proxy(new Object[]{new Byte(isNormal ? (byte) 1 : (byte) 0), msg}, this,
                    changeQuickRedirect, false, 1032, new Class[]{boolean.class, String.class},
                    Void.TYPE).isSupported) {
                return;
            }
            ELog.logi("CCLiveManager", "onEndStream", new String[]{"tag_new_log",
                    "tag_live_pusher"}, "1-1//?" + "isNormal=" + isNormal + "&msg=" + msg);
            // Cleared at once, while the teardown below waits 500 ms.
            getStreamingFlag(LiveManager.this).set(false);
            // Teardown order: clear documents, reset CommonManager, stop the stream, notify the
            // listener, then fail any pending RTC callback. The playback counters are therefore
            // already cleared when onStreamEnd and onLiveStop run.
            getMainHandler(LiveManager.this).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1047,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    if (getDocEngine(LiveManager.this) != null) {
                        getDocEngine(LiveManager.this).doClearDoc();
                    }
                    if (getDocListener(LiveManager.this) != null) {
                        getDocListener(LiveManager.this).doClearDoc();
                    }
                    // Resets the shared counters that the socket reports read, so later reports do
                    // not carry values from the stream that just ended.
                    CommonManager.getInstance().clear();
                    if (getStreamManager(LiveManager.this) != null)
                        getStreamManager(LiveManager.this).stop();
                    // onStreamEnd is always delivered before onLiveStop, and both get the same
                    // isNormal value.
                    if (getLiveListener(LiveManager.this) != null) {
                        getLiveListener(LiveManager.this).onStreamEnd(isNormal);
                        getLiveListener(LiveManager.this).onLiveStop(isNormal, msg);
                    }

                    // A pending RTC request is failed with -6 and then dropped, so it cannot be
                    // completed later by another RTC event.
                    if(getRtcCallBack(LiveManager.this) != null){
                        getRtcCallBack(LiveManager.this).onFail(-6);
                        setRtcCallBack(LiveManager.this, null);
                    }
                }
            }, 1 * 500);
        }

        @Override
        public void onExitBigRoom() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1039, new Class[0],
                    Void.TYPE).isSupported) {
                return;
            }
            ELog.logi("CCLiveManager", "onExitBigRoom", new String[]{"tag_new_log",
                    "tag_live_pusher"}, "1-1//?");
            // Leaving the big room resets state at once. The digest, web-view reset and
            // pending-request clear follow one second later, with a null digest.
            resetLiveState(LiveManager.this);
            getMainHandler(LiveManager.this).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1042,
                            new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    applyDigestInfo(LiveManager.this, null);
                    if (getDocEngine(LiveManager.this) != null) {
                        getDocEngine(LiveManager.this).doResetWebView();
                    }
                    if (getDocListener(LiveManager.this) != null) {
                        getDocListener(LiveManager.this).doResetWebView();
                    }
                    setPendingRequest(LiveManager.this, null);
                }
            }, 1 * 1000);
        }

        @Override
        public void onAnnouncement(final boolean isRemove, final String announcementText) {
            if (PatchProxy.proxy(new Object[]{new Byte(isRemove ? (byte) 1 : (byte) 0),
                    announcementText}, this, changeQuickRedirect, false, 1033,
                    new Class[]{boolean.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            ELog.logi("CCLiveManager", "onAnnouncement",
                    new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?" + "isRemove" +
                            "&ac");
            // Stored before posting, so anything that reads the announcement right after this push
            // gets the new text even before the listener has been called. The log line does not
            // include the text.
            setAnnouncement(LiveManager.this, announcementText);
            getMainHandler(LiveManager.this).post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1048,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    if (getLiveListener(LiveManager.this) != null)
                        getLiveListener(LiveManager.this).onAnnouncement(isRemove, announcementText);
                }
            });
        }

        @Override
        public void onStartPunch(final PunchAction action) {
            if (PatchProxy.proxy(new Object[]{action}, this, changeQuickRedirect, false, 1034,
                    new Class[]{PunchAction.class}, Void.TYPE).isSupported) {
                return;
            }
            ELog.logi("CCLiveManager", "onStartPunch",
                    new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?" +
                            "action==null?:" + (action == null) + "");
            getMainHandler(LiveManager.this).post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1049,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    if (getPunchCallback(LiveManager.this) != null) {
                        getPunchCallback(LiveManager.this).onSuccess(action);
                    }
                }
            });
        }

        @Override
        public void onStopPunch(final PunchAction punchAction) {
            if (PatchProxy.proxy(new Object[]{punchAction}, this, changeQuickRedirect, false, 1035,
                    new Class[]{PunchAction.class}, Void.TYPE).isSupported) {
                return;
            }
            ELog.logi("CCLiveManager", "onStopPunch",
                    new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?" +
                            "action==null?:" + (punchAction == null) + "");
            getMainHandler(LiveManager.this).post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1050,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    if (getPunchCallback(LiveManager.this) != null) {
                        getPunchCallback(LiveManager.this).onSuccess(punchAction);
                    }
                }
            });

        }

        @Override
        public void onNickNameChange(String nickname) {
            if (PatchProxy.proxy(new Object[]{nickname}, this, changeQuickRedirect, false, 1036,
                    new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            ELog.logi("CCLiveManager", "onNickNameChange",
                    new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?" + "nickname=" + nickname);
            // A null or empty nickname leaves the viewer name unchanged.
            if (!TextUtils.isEmpty(nickname)) {
                getCurrentViewer(LiveManager.this).setName(nickname);
            }
        }

        @Override
        public void onKickOut(int type) {
            if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 1037,
                    new Class[]{int.class}, Void.TYPE).isSupported) {
                return;
            }
            ELog.logi("CCLiveManager", "kickOut",
                    new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?" + "type=" + type);
            // The listener hears about the kick-out before stop() runs, and on the socket's own
            // thread rather than through mainHandler.
            if (getLiveListener(LiveManager.this) != null) {
                getLiveListener(LiveManager.this).onKickOut(type);
            }
            LiveManager.this.stop();
        }

        @Override
        public void onBanStateChange(boolean isBan) {
            if (PatchProxy.proxy(new Object[]{new Byte(isBan ? (byte) 1 : (byte) 0)}, this,
                    changeQuickRedirect, false, 1040, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                return;
            }
            ELog.logi("CCLiveManager", "onBanStateChange",
                    new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?" + "isBan=" + isBan);
            // A ban change also clears the streaming flag, whichever way the ban goes.
            getStreamingFlag(LiveManager.this).set(false);
            setBanState(LiveManager.this, isBan);
        }

        @Override
        public void onEnterBigRoom() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1038, new Class[0],
                    Void.TYPE).isSupported) {
                return;
            }
            ELog.logi("CCLiveManager", "onEnterBigRoom",
                    new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?");
            // Same sequence as onExitBigRoom: reset now, then one second later apply a null
            // digest, reset both web views and clear the pending request.
            resetLiveState(LiveManager.this);
            getMainHandler(LiveManager.this).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1051,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    applyDigestInfo(LiveManager.this, null);
                    if (getDocEngine(LiveManager.this) != null) {
                        getDocEngine(LiveManager.this).doResetWebView();
                    }
                    if (getDocListener(LiveManager.this) != null) {
                        getDocListener(LiveManager.this).doResetWebView();
                    }
                    setPendingRequest(LiveManager.this, null);
                }
            }, 1 * 1000);
        }
    };

    /**
     * Document actions. All three are dropped while room info is null, and otherwise replayed
     * after getDelayTime seconds on the main thread, so they can line up with the delayed stream.
     */
    private final DocActionListener docClient = new DocActionListener() {
        @Override
        public void onChangePage(final PageInfo pageInfo) {
            if (PatchProxy.proxy(new Object[]{pageInfo}, this, changeQuickRedirect, false, 1052,
                    new Class[]{PageInfo.class}, Void.TYPE).isSupported) {
                return;
            }
            ELog.logi("CCLiveManager", "onChangePage",
                    new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?" + "pageInfo==null?:" + (pageInfo ==
                            null) + "&delayTime=" + getDelayTime(LiveManager.this) + "&roomInfo==null?:"
                            + (getRoomInfo(LiveManager.this) == null) + "");
            // Without room info the page change is dropped, not queued. It is not replayed once
            // room info arrives.
            if (getRoomInfo(LiveManager.this) == null) return;
            ELog.i("CCLiveManager", "onChangePage?" + "delayTime=" + getDelayTime(LiveManager.this));
            if (pageInfo != null) {
                ELog.logi("CCLiveManager", "onChangePage",
                        new String[]{"tag_new_log", "tag_live_pusher"}, "2-1//?" + "pageInfo=" + pageInfo
                                .toString());

            }
            // The delay is in seconds times 1000L. For example, a delay time of 3 gives 3000 ms.
            // The long literal keeps the multiplication in long arithmetic.
            getMainHandler(LiveManager.this).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1055,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    if (getDocEngine(LiveManager.this) != null) {
                        // Any stored animation is cleared before the page is applied, so an
                        // animation step meant for the old page is not replayed on the new one.
                        // The engine path and the listener path each do this, so both can run for
                        // the same page.
                        setAnimationJson(LiveManager.this, null);
                        getDocEngine(LiveManager.this).doPageChange(pageInfo.getJsonString());
                        setPageInfo(LiveManager.this, pageInfo);
                        updatePage(LiveManager.this, getCurrentPage(LiveManager.this));
                    }
                    // The doc engine and the doc listener are independent targets. When both are
                    // set, both receive the page and the stored page is updated twice.
                    if (getDocListener(LiveManager.this) != null) {
                        setAnimationJson(LiveManager.this, null);
                        getDocListener(LiveManager.this).onDocActionInput(DocActionType.PAGE_CHANGE,
                                pageInfo.getJsonString());
                        setPageInfo(LiveManager.this, pageInfo);
                        updatePage(LiveManager.this, getCurrentPage(LiveManager.this));
                    }
                    // 回调页信息
                    if (getLiveListener(LiveManager.this) != null) {
                        getLiveListener(LiveManager.this).onPageChange(pageInfo.getDocId(), pageInfo.getFileName(),
                                pageInfo.getWidth(), pageInfo.getHeight(), pageInfo.getPageIndex(), pageInfo.getTotalPage());
                    }
                }
            }, getDelayTime(LiveManager.this) * 1000L);

        }

        @Override
        public void onCacheAndDraw(final String json) {
            if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 1054,
                    new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            ELog.logi("CCLiveManager", "onCacheAndDraw",
                    new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?" + "json");
            // Drawing is not stored here. It is only forwarded after the same delay used for page
            // changes.
            if (getRoomInfo(LiveManager.this) == null) return;
            getMainHandler(LiveManager.this).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1057,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    if (getDocEngine(LiveManager.this) != null) {
                        getDocEngine(LiveManager.this).doLiveDraw(json);
                    }
                    if (getDocListener(LiveManager.this) != null) {
                        getDocListener(LiveManager.this).onDocActionInput(DocActionType.DRAW_CHANGE, json);
                    }
                }
            }, getDelayTime(LiveManager.this) * 1000L);
        }

        @Override
        public void onAnimationChange(final String json) {
            if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 1053,
                    new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            ELog.logi("CCLiveManager", "onAnimationChange",
                    new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?" + "json=" + json);
            if (getRoomInfo(LiveManager.this) == null) return;
            ELog.i("CCLiveManager", "onAnimationChange?" + "delayTime=" + getDelayTime(LiveManager.this));
            // The animation JSON is stored at once, while the engine and listener get it only
            // after the delay. A page change arriving in between clears the stored copy.
            setAnimationJson(LiveManager.this, json);
            getMainHandler(LiveManager.this).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1056,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    if (getDocEngine(LiveManager.this) != null) {
                        getDocEngine(LiveManager.this).doAnimation(json);
                    }
                    if (getDocListener(LiveManager.this) != null) {
                        getDocListener(LiveManager.this).onDocActionInput(DocActionType.ANIM_CHANGE, json);
                    }
                }
            }, getDelayTime(LiveManager.this) * 1000L);
        }
    };

    private List<BaseCallback<String>> commitCallbacks = new ArrayList<BaseCallback<String>>();
    private List<BaseCallback<List<InteractionOngoing>>> interactionCallbacks =
            new ArrayList<BaseCallback<List<InteractionOngoing>>>();

    /**
     * RTC events. Each failure path hands a distinct negative code to the pending RTC callback and
     * then clears it, so that callback fires at most once. Most events are posted to the main
     * thread.
     */
    private final RtcStatusListener rtcListener = new RtcStatusListener() {
        @Override
        public void onNoPermission() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1091, new Class[0],
                    Void.TYPE).isSupported) {
                return;
            }
            getMainHandler(LiveManager.this).post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1121,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    // Every terminal RTC outcome (success or any failure code) follows this
                    // pattern of calling the callback and then setting it to null.
                    if (getRtcCallBack(LiveManager.this) != null) {
                        getRtcCallBack(LiveManager.this).onFail(-2);
                        setRtcCallBack(LiveManager.this, null);
                    }

                }
            });
        }

        @Override
        public void onConnectSuccess(final HDMediaView mediaView) {
            if (PatchProxy.proxy(new Object[]{mediaView}, this, changeQuickRedirect, false, 1092,
                    new Class[]{HDMediaView.class}, Void.TYPE).isSupported) {
                return;
            }
            getMainHandler(LiveManager.this).post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1122,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    if (getRtcCallBack(LiveManager.this) != null) {
                        getRtcCallBack(LiveManager.this).onSuccess(mediaView);
                        setRtcCallBack(LiveManager.this, null);
                    }
                }
            });
        }

        @Override
        public void onConnectFailed() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1094, new Class[0],
                    Void.TYPE).isSupported) {
                return;
            }
            getMainHandler(LiveManager.this).post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1106,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    // If a pending callback exists it gets the failure, and the connect listener
                    // is not told. The connect listener gets -4 only when no request is pending.
                    if (getRtcCallBack(LiveManager.this) != null) {
                        getRtcCallBack(LiveManager.this).onFail(-4);
                        setRtcCallBack(LiveManager.this, null);
                    }else if (getRtcConnectListener(LiveManager.this) != null) {
                            getRtcConnectListener(LiveManager.this).onConnectionException(-4);
                    }
                }
            });

        }

        @Override
        public void onConnectTimeout() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1090, new Class[0],
                    Void.TYPE).isSupported) {
                return;
            }
            getMainHandler(LiveManager.this).post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1120,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    if (getRtcCallBack(LiveManager.this) != null) {
                        getRtcCallBack(LiveManager.this).onFail(-1);
                        setRtcCallBack(LiveManager.this, null);
                    }
                }
            });

        }

        @Override
        public void onDisconnected() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1093, new Class[0],
                    Void.TYPE).isSupported) {
                return;
            }
            getMainHandler(LiveManager.this).post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1105,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    if (getRtcCallBack(LiveManager.this) != null) {
                        getRtcCallBack(LiveManager.this).onFail(-3);
                        setRtcCallBack(LiveManager.this, null);
                    }else if (getRtcConnectListener(LiveManager.this) != null) {
                        getRtcConnectListener(LiveManager.this).onConnectionException(-3);
                    }
                }
            });
        }

        @Override
        public void onOtherError() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1095, new Class[0],
                    Void.TYPE).isSupported) {
                return;
            }
            getMainHandler(LiveManager.this).post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1107,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    if (getRtcCallBack(LiveManager.this) != null) {
                        getRtcCallBack(LiveManager.this).onFail(-5);
                        setRtcCallBack(LiveManager.this, null);
                    }
                }
            });
        }

        @Override
        public void onCameraStarted() {
        }

        @Override
        public void onStreamException() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1101, new Class[0],
                    Void.TYPE).isSupported) {
                return;
            }
            ELog.d("CCLiveManager", "回调 onException");
            getMainHandler(LiveManager.this).post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1112,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    if (getLiveListener(LiveManager.this) != null)
                        getLiveListener(LiveManager.this)
                                .onException(new DWLiveException(ErrorCode.STREAM_ERROR, "流媒体断开，请重新进入"));

                }
            });
        }

        @Override
        public void onCallHangup() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1086, new Class[0],
                    Void.TYPE).isSupported) {
                return;
            }
            getMainHandler(LiveManager.this).post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1116,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    if(getRtcConnectListener(LiveManager.this) != null)
                        getRtcConnectListener(LiveManager.this).onCallWasHangup();

                }
            });

        }

        @Override
        public void onInviteCall() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1084, new Class[0],
                    Void.TYPE).isSupported) {
                return;
            }
            getMainHandler(LiveManager.this).post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1104,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    if(getRtcConnectListener(LiveManager.this) != null)
                        getRtcConnectListener(LiveManager.this).onInviteCall();
                }
            });

        }

        @Override
        public void onFileReadError() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1098, new Class[0],
                    Void.TYPE).isSupported) {
                return;
            }
            // Unlike the other RTC failures, this one is not posted to mainHandler. It runs on the
            // thread that reported the error.
            if (getRtcCallBack(LiveManager.this) != null) {
                getRtcCallBack(LiveManager.this).onFail(-8);
                setRtcCallBack(LiveManager.this, null);
            }
        }

        @Override
        public void onInviteCanceled() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1085, new Class[0],
                    Void.TYPE).isSupported) {
                return;
            }
            getMainHandler(LiveManager.this).post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1115,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    if(getRtcConnectListener(LiveManager.this) != null)
                        getRtcConnectListener(LiveManager.this).onInviteCanceled();
                }
            });
        }

        @Override
        public void onReceivedVideoAudioLines(final List<LiveLineInfo> liveLineInfos, final int currentLinesIndex) {
            if (PatchProxy.proxy(new Object[]{liveLineInfos, new Integer(currentLinesIndex)}, this,
                    changeQuickRedirect, false, 1097, new Class[]{List.class, int.class}, Void.TYPE).isSupported) {
                return;
            }
            // 线路回调
            getMainHandler(LiveManager.this).post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1109,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    if (getLiveListener(LiveManager.this) != null)
                        getLiveListener(LiveManager.this).onHDReceivedVideoAudioLines(liveLineInfos, currentLinesIndex);
                }
            });

        }

        @Override
        public void onReceivedVideoQuality(final List<LiveQualityInfo> liveQualityInfos,
                final LiveQualityInfo currentVideoQuality) {
            if (PatchProxy.proxy(new Object[]{liveQualityInfos, currentVideoQuality}, this,
                    changeQuickRedirect, false, 1096,
                    new Class[]{List.class, LiveQualityInfo.class}, Void.TYPE).isSupported) {
                return;
            }
            // 视频质量回调
            getMainHandler(LiveManager.this).post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1108,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    if (getLiveListener(LiveManager.this) != null)
                        getLiveListener(LiveManager.this).onHDReceivedVideoQuality(liveQualityInfos, currentVideoQuality);
                }
            });

        }

        @Override
        public void onAudioStatusChange(final String pub, final boolean audioStatus, final boolean isLocal) {
            if (PatchProxy.proxy(new Object[]{pub, new Byte(audioStatus ? (byte) 1 : (byte) 0),
                    new Byte(isLocal ? (byte) 1 : (byte) 0)}, this,
                    changeQuickRedirect, false, 1099, new Class[]{String.class, boolean.class, boolean.class},
                    Void.TYPE).isSupported) {
                return;
            }
            ELog.d("CCLiveManager", "回调 onAudioStatusChange  " + pub + "  isAllowAudio = " + audioStatus + "  isSelf = " +
                    isLocal);
            getMainHandler(LiveManager.this).post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1110,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    // Forwarded only to the connect listener. With no connect listener set, audio
                    // status changes are dropped.
                    if (getRtcConnectListener(LiveManager.this) != null) {
                        getRtcConnectListener(LiveManager.this).onAudioStatusDidChange(pub, audioStatus, isLocal);
                    }
                }
            });
        }

        @Override
        public void onVideoStatusChange(final String pub, final boolean videoStatus, final boolean isLocal) {
            if (PatchProxy.proxy(new Object[]{pub, new Byte(videoStatus ? (byte) 1 : (byte) 0),
                    new Byte(isLocal ? (byte) 1 : (byte) 0)}, this,
                    changeQuickRedirect, false, 1100, new Class[]{String.class, boolean.class, boolean.class},
                    Void.TYPE).isSupported) {
                return;
            }
            ELog.d("CCLiveManager", "回调 onVideoStatusChange  " + pub + "  isAllowVideo = " + videoStatus + "  isSelf = " +
                    isLocal);
            getMainHandler(LiveManager.this).post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1111,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    if (getRtcConnectListener(LiveManager.this) != null) {
                        getRtcConnectListener(LiveManager.this).onVideoStatusDidChange(pub, videoStatus, isLocal);
                    }
                }
            });

        }

        @Override
        public void onMediaCallStatusChange(final boolean isAllowSpeak, final int type,
                final BaseRtcClient.RtcConnectType rtcConnectType) {
            if (PatchProxy.proxy(new Object[]{new Byte(isAllowSpeak ? (byte) 1 : (byte) 0), new Integer(type),
                    rtcConnectType}, this,
                    changeQuickRedirect, false, 1089, new Class[]{boolean.class, int.class, BaseRtcClient.RtcConnectType.class},
                    Void.TYPE).isSupported) {
                return;
            }
            ELog.d("CCLiveManager", "收到连麦开关状态改变  onMediaCallStatusDidChange isAllowSpeak = " + isAllowSpeak
                    + "   type = " + rtcConnectType);
            getMainHandler(LiveManager.this).post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1119,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    // Logs whether a connect listener exists when the runnable runs, since the
                    // status change is dropped when it does not.
                    ELog.d("CCLiveManager","rtcConnectOutListener == null? "
                            + (getRtcConnectListener(LiveManager.this) == null));
                    if (getRtcConnectListener(LiveManager.this) != null) {
                        getRtcConnectListener(LiveManager.this).onMediaCallStatusDidChange(isAllowSpeak, rtcConnectType);
                    }
                }
            });

        }

        @Override
        public void onPlayQuality(final String streamId, final HDStreamQuality quality) {
            if (PatchProxy.proxy(new Object[]{streamId, quality}, this, changeQuickRedirect, false, 1103,
                    new Class[]{String.class, HDStreamQuality.class}, Void.TYPE).isSupported) {
                return;
            }
            getMainHandler(LiveManager.this).post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1114,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    if (getRtcConnectListener(LiveManager.this) != null)
                        getRtcConnectListener(LiveManager.this).onPlayQuality(streamId, quality);
                }
            });
        }

        @Override
        public void onRemoteStreamEnable(final String streamId, final String userId) {
            if (PatchProxy.proxy(new Object[]{streamId, userId}, this, changeQuickRedirect, false, 1087,
                    new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            getMainHandler(LiveManager.this).post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1117,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    if (getRtcConnectListener(LiveManager.this) != null)
                        getRtcConnectListener(LiveManager.this).onRemoteStreamEnable(streamId, userId);
                }
            });
        }

        @Override
        public void onRemoteStreamDisable(final String streamId) {
            if (PatchProxy.proxy(new Object[]{streamId}, this, changeQuickRedirect, false, 1088,
                    new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            getMainHandler(LiveManager.this).post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1118,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    if (getRtcConnectListener(LiveManager.this) != null)
                        getRtcConnectListener(LiveManager.this).onRemoteStreamDisable(streamId);
                }
            });

        }

        @Override
        public void onPublishQuality(final HDStreamQuality quality) {
            if (PatchProxy.proxy(new Object[]{quality}, this, changeQuickRedirect, false, 1102,
                    new Class[]{HDStreamQuality.class}, Void.TYPE).isSupported) {
                return;
            }
            getMainHandler(LiveManager.this).post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1113,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    if (getRtcConnectListener(LiveManager.this) != null)
                        getRtcConnectListener(LiveManager.this).onPublishQuality(quality);
                }
            });
        }
    };

    private boolean lotteryRepetition = true;

    /**
     * Private, so only code in this class can create an instance.
     */
    private LiveManager() {
    }


    /**
     * App foreground and background transitions. Each one is reported once, tagged with the room,
     * the user and the viewer id if known.
     */
    private ForegroundCallback.Listener foregroundListener = new ForegroundCallback.Listener() {
        @Override
        public void onBecameForeground() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1147, new Class[0],
                    Void.TYPE).isSupported) {
                return;
            }
            // Any exception from building or sending the report is caught and printed, so it never
            // propagates out of the lifecycle callback.
            try {
                String viewerId = "";
                // With no viewer yet, an empty viewer id is reported.
                if (getViewer() != null) {
                    viewerId = getViewer().getId();
                }
                ELog.logi("CCLiveManager", "onBecameForeground",
                        new String[]{"tag_new_log", "tag_lifecycle"},
                        "1-1//?");
                LogFileCleaner.reportLifecycle(0, getRoomId(LiveManager.this), getUserId(LiveManager.this), viewerId,
                        "", 200, 0L, "", "EnterForeground");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onBecameBackground() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1148, new Class[0],
                    Void.TYPE).isSupported) {
                return;
            }
            // Logged before the try, so this log line is written even if the report that follows
            // throws.
            ELog.logi("CCLiveManager", "onBecameBackground",
                    new String[]{"tag_new_log", "tag_lifecycle"},
                    "1-2//?");
            try {

                String viewerId = "";
                if (getViewer() != null) {
                    viewerId = getViewer().getId();
                }
                LogFileCleaner.reportLifecycle(0, getRoomId(LiveManager.this), getUserId(LiveManager.this), viewerId,
                        "", 200, 0L, "", "EnterBackground");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

}
