package com.bokecc.sdk.mobile.live.live;

import android.content.Context;
import android.os.Handler;
import android.view.Surface;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.network.model.CCChatTopBean;
import com.bokecc.sdk.mobile.live.common.network.model.DigestInfo;
import com.bokecc.sdk.mobile.live.common.network.model.LiveDigestInfo;
import com.bokecc.sdk.mobile.live.common.other.CommonManager;
import com.bokecc.sdk.mobile.live.common.other.LiveLineSwitchListener;
import com.bokecc.sdk.mobile.live.common.player.DWBasePlayer;
import com.bokecc.sdk.mobile.live.common.util.report.LogFileCleaner;
import com.bokecc.sdk.mobile.live.core.net.callback.RequestCallback;
import com.bokecc.sdk.mobile.live.core.net.request.api.ChatHandler;
import com.bokecc.sdk.mobile.live.core.net.request.api.JoinRequest;
import com.bokecc.sdk.mobile.live.core.net.request.api.LotteryCallbackListener;
import com.bokecc.sdk.mobile.live.core.socket.SocketManager;
import com.bokecc.sdk.mobile.live.core.socket.base.SocketIoManager;
import com.bokecc.sdk.mobile.live.core.socket.listener.DocClient;
import com.bokecc.sdk.mobile.live.core.socket.listener.InteractionListener;
import com.bokecc.sdk.mobile.live.core.socket.listener.LiveStatusListener;
import com.bokecc.sdk.mobile.live.core.socket.listener.SocketClient;
import com.bokecc.sdk.mobile.live.pojo.InteractionConfigure;
import com.bokecc.sdk.mobile.live.pojo.LiveInfo;
import com.bokecc.sdk.mobile.live.pojo.LiveLineConfig;
import com.bokecc.sdk.mobile.live.pojo.LiveLineParams;
import com.bokecc.sdk.mobile.live.pojo.LotteryAction;
import com.bokecc.sdk.mobile.live.pojo.MultiplevoiceBean;
import com.bokecc.sdk.mobile.live.pojo.PageInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.VideoLogo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.stream.RTCConnectListener;
import com.bokecc.sdk.mobile.live.stream.StreamManager;
import com.bokecc.sdk.mobile.live.stream.live.rtc.RtcCallBack;
import java.util.ArrayList;

/**
 * Drives a live session: the digest request decides the start status, initSocket wires the socket
 * listeners and loads history and the chat-top list, and the stream manager handles playback and
 * line switching.
 */
public class LiveManager extends DWLive {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int viewMode;
    private DWLiveListener listener;
    private PageInfo currentPage;
    private StreamManager streamLib;
    private RTCConnectListener rtcConnectListener;
    private MultiplevoiceBean multiplevoiceBean;
    private ChatHandler chatHandler;
    private LotteryCallbackListener lotteryCallbackListener;
    private RtcCallBack rtcCallBack;
    private InteractionConfigure interactionConfigure;
    private SocketManager socketManager;
    private LotteryAction lotteryAction;
    private String roomId;
    private String liveId;
    private String sessionToken;
    private LiveInfo liveInfo;
    private Viewer viewer;
    private VideoLogo videoLogo;
    private TemplateInfo templateInfo;
    private PublishInfo publishInfo;
    private String extraData;
    private final Handler mainHandler;
    private boolean isAutoPlay;
    private final SocketClient socketClient;
    private final InteractionListener interactionListener;
    private final LiveStatusListener liveStatusListener;
    private final DocClient docClient;

    private void requestDigestInfo() {
        // When PatchProxy reports the call as supported, the body below is skipped; every
        // non-trivial method and callback here starts with the same check.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 972, new Class[0], void.class).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "getDigestInfo", new String[]{"tag_new_log", "tag_live_start"}, "1-1//?");
        new JoinRequest(this.sessionToken, this.liveId, this.roomId, new RequestCallback<LiveDigestInfo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(LiveDigestInfo liveDigestInfo) {
                if (PatchProxy.proxy(new Object[]{liveDigestInfo}, this, changeQuickRedirect, false, 1058, new Class[]{LiveDigestInfo.class}, void.class).isSupported) {
                    return;
                }
                ELog.logi("CCLiveManager", "getDigestInfo", new String[]{"tag_new_log", "tag_live_start"}, "2-1/CCDigestRequest/onSuccess?response==null?:" + (liveDigestInfo == null) + "");
                CommonManager.getInstance().setDelayWithServer(liveDigestInfo.getDelayWithServer());
                ELog.d("CCLiveManager", "request digest success");
                // The live id reaches the stream manager only if one exists at this moment, but
                // CommonManager always receives it when the digest carries an id.
                if (liveDigestInfo.getLive() != null && liveDigestInfo.getLive().getId() != null) {
                    if (LiveManager.getStreamManager(LiveManager.this) != null) {
                        LiveManager.getStreamManager(LiveManager.this).setLiveId(liveDigestInfo.getLive().getId());
                    }
                    CommonManager.getInstance().setLiveId(liveDigestInfo.getLive().getId());
                }
                int roomViewMode;
                // The view mode is stored in CommonManager only when the room settings carry one;
                // otherwise 0 is passed to startLive and the shared value is left as it was.
                if (liveDigestInfo.getRoom() != null && liveDigestInfo.getRoom().getSettings() != null
                        && liveDigestInfo.getRoom().getSettings().getViewMode() != null) {
                    roomViewMode = liveDigestInfo.getRoom().getSettings().getViewMode();
                    CommonManager.getInstance().setViewMode(roomViewMode);
                } else {
                    roomViewMode = 0;
                }
                LiveDigestInfo.LiveDTO live = liveDigestInfo.getLive();
                boolean multiVoice;
                // Multi-voice is on only for a setting of exactly 1; 0, 2 or a missing setting all
                // count as off.
                if (liveDigestInfo.getRoom() != null && liveDigestInfo.getRoom().getSettings() != null
                        && liveDigestInfo.getRoom().getSettings().getMultiVoice() != null
                        && liveDigestInfo.getRoom().getSettings().getMultiVoice().intValue() == 1) {
                    multiVoice = true;
                } else {
                    multiVoice = false;
                }
                // Only a status of exactly 1 starts the live with status 1; any other value, a
                // null status or a missing live object all pass 0. The DigestInfo argument is
                // always null on this path.
                if (live != null && live.getStatus() != null) {
                    if (1 == live.getStatus().intValue()) {
                        LiveManager.startLive(LiveManager.this, 1, null, multiVoice, roomViewMode);
                    } else {
                        LiveManager.startLive(LiveManager.this, 0, null, multiVoice, roomViewMode);
                    }
                } else {
                    LiveManager.startLive(LiveManager.this, 0, null, multiVoice, roomViewMode);
                }
                LogFileCleaner.onDigestSuccess();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 1059, new Class[]{int.class, String.class}, void.class).isSupported) {
                    return;
                }
                ELog.loge("CCLiveManager", "getDigestInfo", new String[]{"tag_new_log", "tag_live_start"}, "2-2/CCDigestRequest/onFailure?errorCode&errorMsg");
                LogFileCleaner.onDigestFailure(errorMsg);
                // Without a listener the failure is only logged, and this path never calls
                // startLive.
                if (LiveManager.getLiveListener(LiveManager.this) != null) {
                    LiveManager.getLiveListener(LiveManager.this).onException(new DWLiveException(ErrorCode.GET_DIGEST_INFO_FAILED, "get digest info failed"));
                }
            }
        });
    }

    @Override
    @Deprecated
    public void changePlayMode(PlayMode playMode) {
        // Delegates with a null surface.
        changePlayMode((Surface) null, playMode);
    }

    @Override
    public void sendVoteResult(ArrayList<Integer> arrayList) {
        if (PatchProxy.proxy(new Object[]{arrayList}, this, changeQuickRedirect, false, 1003, new Class[]{ArrayList.class}, void.class).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "sendVoteResult", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?voteOptions");
        SocketManager socketManager2 = this.socketManager;
        // Votes are dropped without notice before initSocket or after disconnectSocket.
        if (socketManager2 != null) {
            socketManager2.sendVoteResult(arrayList);
        }
    }

    @Override
    public void setDWLivePlayParams(DWLiveListener dWLiveListener, Context context) {
        if (PatchProxy.proxy(new Object[]{dWLiveListener, context}, this, changeQuickRedirect, false, 943, new Class[]{DWLiveListener.class, Context.class}, void.class).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "setDWLivePlayParams", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?dwLiveListener&context==null?:" + (context == null) + "");
        // A null context is logged but accepted. Only the listener is kept, and it may be null
        // since every listener access in this class checks for null first.
        if (context == null) {
            ELog.i("CCLiveManager", "setDWLivePlayParams:context is null");
        }
        this.listener = dWLiveListener;
    }

    /**
     * These static setters assign the field and return the same value, so a caller can store and
     * use it in one expression.
     */
    public static LiveInfo setLiveInfo(LiveManager manager, LiveInfo liveInfo) {
        manager.liveInfo = liveInfo;
        return liveInfo;
    }

    public static void processPageInfo(LiveManager manager, PageInfo info) {
        manager.onPageInfo(info);
    }

    private void initSocket() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 968, new Class[0], void.class).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "executeInitSocketTask", new String[]{"tag_new_log"}, "1-1//?");
        // SocketManager is a shared instance, so these four setters replace whatever listeners an
        // earlier session attached.
        this.socketManager = SocketManager.getInstance();
        this.socketManager.setSocketClient(this.socketClient);
        this.socketManager.setLiveStatusListener(this.liveStatusListener);
        this.socketManager.setInteractionListener(this.interactionListener);
        this.socketManager.setDocClient(this.docClient);
        requestHistoryInfo(new RequestCallback<Object>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 1152, new Class[]{int.class, String.class}, void.class).isSupported) {
                    return;
                }
                ELog.loge("CCLiveManager", "executeInitSocketTask", new String[]{"tag_new_log"}, "2-2/getHistoryInfoData/onFailure?errorCode=" + errorCode + "&errorMsg=" + errorMsg);
                LogFileCleaner.onHistoryInfoResult(false);
            }

            @Override
            public void onSuccess(Object obj) {
                if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 1151, new Class[]{Object.class}, void.class).isSupported) {
                    return;
                }
                ELog.logi("CCLiveManager", "executeInitSocketTask", new String[]{"tag_new_log"}, "2-1/getHistoryInfoData/onSuccess?response");
                LogFileCleaner.onHistoryInfoResult(true);
                // The heartbeat starts only after history info loads; a failed history request
                // leaves it stopped, with only the log-cleaner result recorded.
                LiveManager.startHeart(LiveManager.this);
            }
        });
        requestChatTop(new RequestCallback<ArrayList<CCChatTopBean>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(ArrayList<CCChatTopBean> arrayList) {
                if (PatchProxy.proxy(new Object[]{arrayList}, this, changeQuickRedirect, false, 1153, new Class[]{ArrayList.class}, void.class).isSupported) {
                    return;
                }
                ELog.logi("CCLiveManager", "executeInitSocketTask", new String[]{"tag_new_log"}, "3-1/getChatTop/onSuccess?response");
                if (LiveManager.getLiveListener(LiveManager.this) != null) {
                    // An exception thrown from the listener's onChatTop is caught and logged so it
                    // does not escape into the request callback.
                    try {
                        LiveManager.getLiveListener(LiveManager.this).onChatTop(arrayList);
                    } catch (Exception e) {
                        ELog.e("CCLiveManager", "executeInitSocketTask/getChatTop/onSuccess?e=" + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 1154, new Class[]{int.class, String.class}, void.class).isSupported) {
                    return;
                }
                // A failed chat-top request is only logged; the listener is not told.
                ELog.loge("CCLiveManager", "executeInitSocketTask", new String[]{"tag_new_log"}, "3-2/getChatTop/onFailure?errorCode=" + errorCode + "&errorMsg=" + errorMsg);
            }
        });
    }

    @Override
    @Deprecated
    public void changePlayMode(Surface surface, PlayMode playMode) {
        ELog.loge("CCLiveManager", "changePlayMode", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?surface&playMode");
        DWBasePlayer.PlayMode playMode2 = DWBasePlayer.PlayMode.VIDEO;
        // Only SOUND selects audio-only; VIDEO and a null mode both map to video.
        if (playMode == PlayMode.SOUND) {
            playMode2 = DWBasePlayer.PlayMode.SOUND;
        }
        StreamManager streamManager = this.streamLib;
        if (streamManager != null) {
            streamManager.setPlayMode(playMode2);
        }
        // restartVideo runs whether or not a stream manager was set.
        restartVideo();
    }

    public static Viewer setViewer(LiveManager manager, Viewer viewer) {
        manager.viewer = viewer;
        return viewer;
    }

    private void preparePlayer(int relTime) {
        if (PatchProxy.proxy(new Object[]{new Integer(relTime)}, this, changeQuickRedirect, false, 965, new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "preparePlayerAsync", new String[]{"tag_new_log"}, "1-1//?relTime=" + relTime);
        // Without room info nothing is prepared and the listener gets no isPlayedBack callback.
        if (getRoomInfo() == null) {
            ELog.e("CCLiveManager", "preparePlayerAsync roomInfo is null,please call startLogin() first");
            return;
        }
        StreamManager streamManager = this.streamLib;
        if (streamManager != null) {
            streamManager.prepareAsync();
        }
        // The played-back flag goes through mainHandler rather than being called inline. A relTime
        // of 0, as changePlaySource passes, reports false; any positive value reports true.
        this.mainHandler.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1149, new Class[0], void.class).isSupported) {
                    return;
                }
                if (LiveManager.getLiveListener(LiveManager.this) != null) {
                    LiveManager.getLiveListener(LiveManager.this).isPlayedBack(relTime > 0);
                }
            }
        });
    }

    @Override
    @Deprecated
    public void changePlaySource(LiveLineConfig liveLineConfig, LiveLineSwitchListener liveLineSwitchListener) {
        ELog.loge("CCLiveManager", "changePlaySource", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?liveLineConfig&changeLineCallback");
        if (liveLineConfig == null) {
            if (liveLineSwitchListener != null) {
                liveLineSwitchListener.onChangeLine(-1, 0, 0);
            }
            return;
        }
        LiveLineParams liveLineParams = liveLineConfig.getLiveLineParams();
        if (liveLineParams == null) {
            if (liveLineSwitchListener != null) {
                liveLineSwitchListener.onChangeLine(-1, 0, 0);
            }
            return;
        }
        if (this.streamLib != null) {
            int lineNum = liveLineParams.getLineNum();
            int quality = liveLineParams.getQuality();
            // The first argument enables video, so it is the inverse of isDisableVideo.
            this.streamLib.switchLine(!liveLineConfig.isDisableVideo(), quality, lineNum, null);
        }
        preparePlayer(0);
        // 0 is reported once preparePlayer returns, even when no stream manager exists or
        // preparation stopped for lack of room info.
        if (liveLineSwitchListener != null) {
            liveLineSwitchListener.onChangeLine(0, liveLineParams.getLineNum(), liveLineParams.getQuality());
        }
    }

    // Static accessors used by the anonymous callbacks and the rest of the class.
    public static String setExtraData(LiveManager manager, String extraData) {
        manager.extraData = extraData;
        return extraData;
    }

    public static int setViewMode(LiveManager manager, int viewMode) {
        manager.viewMode = viewMode;
        return viewMode;
    }

    public static PublishInfo setPublishInfo(LiveManager manager, PublishInfo publishInfo) {
        manager.publishInfo = publishInfo;
        return publishInfo;
    }

    public static VideoLogo setVideoLogo(LiveManager manager, VideoLogo videoLogo) {
        manager.videoLogo = videoLogo;
        return videoLogo;
    }

    public static boolean setAutoPlay(LiveManager manager, boolean isAutoPlay) {
        manager.isAutoPlay = isAutoPlay;
        return isAutoPlay;
    }

    public static LotteryAction setLotteryAction(LiveManager manager, LotteryAction lotteryAction) {
        manager.lotteryAction = lotteryAction;
        return lotteryAction;
    }

    private void disconnectSocket() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 970, new Class[0], void.class).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "disconnectSocketIO", new String[]{"tag_new_log"}, "1-1//?");
        SocketIoManager socketIoManager = this.socketManager;
        if (socketIoManager != null) {
            // Disconnect runs before release, and the field is cleared afterwards so a second call
            // does nothing and sendVoteResult becomes a no-op until initSocket runs again.
            socketIoManager.disconnect();
            this.socketManager.release();
            ELog.i("CCLiveManager", "disconnectSocketIO.");
            this.socketManager = null;
        }
    }

    public static InteractionConfigure setInteractionConfigure(LiveManager manager, InteractionConfigure interactionConfigure) {
        manager.interactionConfigure = interactionConfigure;
        return interactionConfigure;
    }

    /**
     * Forwards to handleDigestInfo with the value unchanged.
     */
    public static void applyDigestInfo(LiveManager manager, DigestInfo info) {
        manager.handleDigestInfo(info);
    }

    /**
     * Forwards the callback unchanged to requestHistoryInfo.
     */
    public static void loadHistoryInfo(LiveManager manager, RequestCallback callback) {
        manager.requestHistoryInfo(callback);
    }

    public static RtcCallBack setRtcCallBack(LiveManager manager, RtcCallBack rtcCallBack) {
        manager.rtcCallBack = rtcCallBack;
        return rtcCallBack;
    }

    public static PageInfo setPageInfo(LiveManager manager, PageInfo info) {
        manager.currentPage = info;
        return info;
    }

    /**
     * Forwards to handleLiveStatus; from the digest request status is always 1 or 0 and info is
     * null.
     */
    public static void startLive(LiveManager manager, int status, DigestInfo info, boolean multiVoice, int viewMode) {
        manager.handleLiveStatus(status, info, multiVoice, viewMode);
    }
}
