package com.bokecc.sdk.mobile.live.live;

import android.content.Context;
import android.os.Handler;
import android.view.Surface;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.network.model.LiveDigestInfo;
import com.bokecc.sdk.mobile.live.common.other.CommonManager;
import com.bokecc.sdk.mobile.live.common.other.DWPlayScene;
import com.bokecc.sdk.mobile.live.common.util.DocUtils;
import com.bokecc.sdk.mobile.live.common.util.ForegroundCallback;
import com.bokecc.sdk.mobile.live.common.util.report.LogFileCleaner;
import com.bokecc.sdk.mobile.live.core.http.api.request.ChatHandler;
import com.bokecc.sdk.mobile.live.core.http.api.request.LiveRequest;
import com.bokecc.sdk.mobile.live.core.http.api.request.LotteryCallbackListener;
import com.bokecc.sdk.mobile.live.core.socket.SocketManager;
import com.bokecc.sdk.mobile.live.core.socket.handler.DocClient;
import com.bokecc.sdk.mobile.live.core.socket.handler.InteractionListener;
import com.bokecc.sdk.mobile.live.core.socket.handler.LiveStatusListener;
import com.bokecc.sdk.mobile.live.core.socket.handler.SocketClient;
import com.bokecc.sdk.mobile.live.doc.DocEngine;
import com.bokecc.sdk.mobile.live.doc.DocListener;
import com.bokecc.sdk.mobile.live.doc.IDocInitEvent;
import com.bokecc.sdk.mobile.live.listener.LiveChangeSourceListener;
import com.bokecc.sdk.mobile.live.pojo.InteractionConfigure;
import com.bokecc.sdk.mobile.live.pojo.InteractionOngoing;
import com.bokecc.sdk.mobile.live.pojo.LiveDigestBean;
import com.bokecc.sdk.mobile.live.pojo.LiveInfo;
import com.bokecc.sdk.mobile.live.pojo.LiveLineConfig;
import com.bokecc.sdk.mobile.live.pojo.LiveLineParams;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.LotteryAction;
import com.bokecc.sdk.mobile.live.pojo.MultiplevoiceBean;
import com.bokecc.sdk.mobile.live.pojo.PageInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.PunchAction;
import com.bokecc.sdk.mobile.live.pojo.RoomDocInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.VideoLogo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.stream.RTCConnectListener;
import com.bokecc.sdk.mobile.live.stream.RtcListener;
import com.bokecc.sdk.mobile.live.stream.StreamManager;
import com.bokecc.sdk.mobile.live.stream.live.rtc.RtcCallBack;
import com.bokecc.sdk.mobile.live.widget.DocView;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public class LiveManager extends DWLive {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "CCLiveManager";
    private static LiveManager instance;
    private static final int RETRY_DELAY_MS = 3000;
    private static final int HEARTBEAT_INTERVAL_MS = 1300;

    private Context context;
    private String channelId;
    private String accountId;
    private String lastCallbackId;
    private String pushUrl;

    private String liveId;
    private String roomId;
    private String sessionToken;
    private String liveId2;
    private Viewer viewer;
    private int viewMode;

    private DWLiveListener listener;
    private DWLiveLoginListener loginListener;

    private LoginInfo loginInfo;
    private RoomInfo roomInfo;
    private PublishInfo publishInfo;
    private LiveInfo liveInfo;
    private TemplateInfo templateInfo;
    private VideoLogo videoLogo;
    private InteractionConfigure interactionConfigure;

    private PageInfo currentPage;
    private String roomDocInfosJson;
    private TimerTask timerTask;
    private Timer timer;
    private AtomicBoolean isStreaming;
    private StreamManager streamLib;
    private final Handler mainHandler;

    private String announcement;
    private DocEngine docEngine;
    private String animationName;
    private SocketManager socketManager;

    private boolean lotteryRepetition;
    private RTCConnectListener rtcConnectListener;
    private LiveRequest liveRequest;

    private HashMap<String, RoomDocInfo> roomDocInfos;
    private long startTime;
    private List<BaseCallback<String>> listBaseCallBack;

    private volatile List<InteractionOngoing> interactionOngoingList;
    private List<BaseCallback<List<InteractionOngoing>>> videoInteractiveList;
    private MultiplevoiceBean multiplevoiceBean;
    private LiveDigestInfo liveDigestInfo;
    private LiveDigestBean liveDigestBean;
    private ForegroundCallback.Listener foregroundListener;
    private BaseCallback<PunchAction> punchActionBaseCallback;
    private LotteryAction lotteryAction;
    private long lastActionTime;
    private DocListener docListener;

    private LotteryCallbackListener lotteryCallbackListener;
    private ChatHandler chatHandler;
    private RtcCallBack rtcCallBack;
    private final RtcListener rtcListener;

    private final SocketClient socketClient;
    private final InteractionListener interactionListener;
    private final LiveStatusListener liveStatusListener;
    private final DocClient docClient;

    private final boolean enabled;
    private volatile String playUrl;
    private DWLive.PlayStatus playStatus;
    private int statusCode;
    private boolean statusFlag;
    private boolean docPreparing;
    private boolean videoPlaying;
    private boolean isAutoPlay;
    private long sequence;
    private long connectStartTime2;
    private int retryCount;

    /**
     * 流管理器
     */
    public static StreamManager getStreamManager(LiveManager liveManager) {
        return liveManager.streamLib;
    }

    /**
     * 多声音信息
     */
    public static MultiplevoiceBean getMultipleVoiceBean(LiveManager liveManager) {
        return liveManager.multiplevoiceBean;
    }

    /**
     * 模板信息
     */
    public static TemplateInfo getTemplateInfo2(LiveManager liveManager) {
        return liveManager.templateInfo;
    }

    /**
     * 观众信息
     */
    public static Viewer getViewer2(LiveManager liveManager) {
        return liveManager.viewer;
    }

    /**
     * 视频id
     */
    public static String getVideoId(LiveManager liveManager) {
        return liveManager.liveId2;
    }

    /**
     * 获取Nickname
     */
    public static String getNickname(LiveManager liveManager) {
        return liveManager.lastCallbackId;
    }

    /**
     * 录制id
     */
    public static String getRecordId(LiveManager liveManager) {
        return liveManager.pushUrl;
    }

    /**
     * 流信息
     */
    public static PublishInfo getPublishInfo2(LiveManager liveManager) {
        return liveManager.publishInfo;
    }

    /**
     * 直播是否开始
     */
    public static boolean isLiveStarted(LiveManager liveManager) {
        return liveManager.isAutoPlay;
    }

    /**
     * 播放器水印
     */
    public static VideoLogo getVideoLogo(LiveManager liveManager) {
        return liveManager.videoLogo;
    }

    /**
     * 发送投票结果
     *
     * @param voteOption 投票选项
     */
    @Override
    public void sendVoteResult(int voteOption) {
        // When changeQuickRedirect reports this call as supported, the redirect has handled it and
        // the body below is skipped. The same guard opens every patchable method here.
        if (PatchProxy.proxy(new Object[]{voteOption}, this, changeQuickRedirect, false, 1002, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi(TAG, "sendVoteResult", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?voteOption=" + voteOption);
        // With no socketManager the vote is dropped without any callback or error.
        if (socketManager != null) {
            socketManager.sendVoteResult(voteOption);
        }
    }

    /**
     * 设置播放sdk时需要的参数
     *
     * @param dwLiveListener 直播相关状态回调接口
     * @param context        上下文
     * @param docView        文档控件
     */
    @Override
    public void setDWLivePlayParams(DWLiveListener dwLiveListener, Context context, DocView docView) {
        if (PatchProxy.proxy(new Object[]{dwLiveListener, context, docView}, this, changeQuickRedirect, false, 941, new Class[]{DWLiveListener.class, Context.class, DocView.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi(TAG, "setDWLivePlayParams", new String[]{"tag_new_log", "tag_user_call"}, "1-1/path/onSuccess?dwLiveListener&context&docView");
        // The listener and context are applied first. A null docView leaves any existing doc view
        // in place.
        setDWLivePlayParams(dwLiveListener, context);
        if (docView != null) {
            setDWLivePlayDocView(docView);
        }
    }

    /**
     * 重新播放直播
     */
    @Override
    public void restartVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 949, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi(TAG, "restartVideo", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?");
        // Always restarts through preparePlayer with argument 0.
        preparePlayer(0);
    }

    /**
     * 重新播放直播
     *
     * @param surface 不再使用
     */
    @Override
    @Deprecated
    public void restartVideo(Surface surface) {
        // The surface is ignored. This behaves exactly like restartVideo().
        ELog.logi(TAG, "restartVideo", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?surface");
        restartVideo();
    }

    /**
     * 切换播放源
     *
     * @param currentPosition 播放源序号
     */
    @Override
    @Deprecated
    public void changePlaySource(int currentPosition) {
        ELog.loge(TAG, "changePlaySource", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?playSourceIndex=" + currentPosition);
        // The index is wrapped into a LiveLineConfig. No change listener is passed, so the caller
        // gets no result callback.
        LiveLineParams liveLineParams = new LiveLineParams(currentPosition);
        LiveLineConfig liveLineConfig = new LiveLineConfig();
        liveLineConfig.setLiveLineParams(liveLineParams);
        changePlaySource(liveLineConfig, null);
    }

    /**
     * 切换播放模式
     */
    @Override
    public void changePlayMode(DWLive.LivePlayMode playMode, LiveChangeSourceListener liveChangeSourceListener) {
        if (PatchProxy.proxy(new Object[]{playMode, liveChangeSourceListener}, this, changeQuickRedirect, false, 961, new Class[]{DWLive.LivePlayMode.class, LiveChangeSourceListener.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi(TAG, "changePlayMode", new String[]{"tag_new_log"}, "1-1//?playMode=" + playMode + "&changeCallBack");
        // With no streamLib nothing happens, and liveChangeSourceListener is never called.
        if (streamLib != null) {
            streamLib.changePlayMode(playMode, liveChangeSourceListener);
        }
    }

    /**
     * Each static setter stores its argument on the given instance and returns it unchanged, so a
     * call can be used as an expression.
     */
    public static StreamManager setStreamManager(LiveManager liveManager, StreamManager streamManager) {
        liveManager.streamLib = streamManager;
        return streamManager;
    }

    public static String setNickname(LiveManager liveManager, String nickname) {
        liveManager.lastCallbackId = nickname;
        return nickname;
    }

    public static String setRecordId(LiveManager liveManager, String recordId) {
        liveManager.pushUrl = recordId;
        return recordId;
    }

    public static String setDocRoomId(LiveManager liveManager, String docRoomId) {
        liveManager.announcement = docRoomId;
        return docRoomId;
    }

    public static String setPlayUrl(LiveManager liveManager, String playUrl) {
        liveManager.playUrl = playUrl;
        return playUrl;
    }

    /**
     * Delegates to drawOnDocEngine with the given URL.
     */
    public static void loadDocUrl(LiveManager liveManager, String docUrl) {
        liveManager.drawOnDocEngine(docUrl);
    }

    public static String setPageId(LiveManager liveManager, String pageId) {
        liveManager.animationName = pageId;
        return pageId;
    }

    /**
     * Delegates to changeAnimation with the given value.
     */
    public static void applyRoomUpdate(LiveManager liveManager, String channelId) {
        liveManager.changeAnimation(channelId);
    }

    public static String setLiveChannelId(LiveManager liveManager, String channelId) {
        liveManager.roomDocInfosJson = channelId;
        return channelId;
    }

    public static String setSessionToken(LiveManager liveManager, String sessionToken) {
        liveManager.sessionToken = sessionToken;
        return sessionToken;
    }

    public static TemplateInfo setTemplateInfo(LiveManager liveManager, TemplateInfo templateInfo) {
        liveManager.templateInfo = templateInfo;
        return templateInfo;
    }

    public static boolean setDocPreparing(LiveManager liveManager, boolean docPreparing) {
        liveManager.docPreparing = docPreparing;
        return docPreparing;
    }

    public static boolean setVideoPlaying(LiveManager liveManager, boolean videoPlaying) {
        liveManager.videoPlaying = videoPlaying;
        return videoPlaying;
    }

    public static boolean setStatusFlag(LiveManager liveManager, boolean statusFlag) {
        liveManager.statusFlag = statusFlag;
        return statusFlag;
    }

    public static MultiplevoiceBean setMultipleVoiceBean(LiveManager liveManager, MultiplevoiceBean multiplevoiceBean) {
        liveManager.multiplevoiceBean = multiplevoiceBean;
        return multiplevoiceBean;
    }

    public static int setStatusCode(LiveManager liveManager, int statusCode) {
        liveManager.statusCode = statusCode;
        return statusCode;
    }

    /**
     * Delegates to the instance's private handleStatus with the given status.
     */
    public static void callHandleStatus(LiveManager liveManager, int status) {
        liveManager.handleStatus(status);
    }

    /**
     * 更新直播信息
     */
    private void updateLiveInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 971, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi(TAG, "updateLiveInfo", new String[]{"tag_new_log", "tag_live_start"}, "1-1//?liveInfo==null?:" + (liveInfo == null) + "");
        // liveInfo must already be set. Without it the start time and duration stay unchanged, and
        // the call only logs an error.
        if (liveInfo == null) {
            ELog.e(TAG, "updateLiveInfo liveInfo is null please call start first");
            return;
        }
        Date date = new Date(System.currentTimeMillis());
        // A new formatter on each call avoids sharing SimpleDateFormat, which is not thread-safe.
        // The time uses the device's default time zone with a 24-hour clock, for example 19
        // characters in the form yyyy-MM-dd HH:mm:ss.
        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
        liveInfo.setLiveStartTime(format);
        // Duration restarts from 0 together with the new start time.
        liveInfo.setLiveDuration(0);
    }

    /**
     * 初始化Socket
     */
    private void initSocket2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 969, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi(TAG, "initSockIO", new String[]{"tag_new_log"}, "1-1//?");
        try {
            // The retry counter and connect start time are reset before each socket init, so they
            // always measure from the latest attempt.
            retryCount = 0;
            connectStartTime2 = System.currentTimeMillis();
            // socketManager is not null-checked. A null or any other exception thrown by init
            // lands in the catch below and reaches the listener as CONNECT_SERVICE_FAILED.
            socketManager.init(liveId2, listener, roomInfo, templateInfo, viewer, true, viewMode, sessionToken, roomId, liveId);
            // streamLib is linked to the socket only after init returns normally. When init
            // throws, this link is skipped.
            if (streamLib != null) {
                streamLib.setSocketManager(socketManager);
            }
            ELog.logi(TAG, "initSockIO", new String[]{"tag_new_log"}, "2-1//?init end");
        } catch (Exception e) {
            ELog.loge(TAG, "initSockIO", new String[]{"tag_new_log"}, "2-2//?e=" + e.getMessage());
            if (listener != null) {
                listener.onException(new DWLiveException(ErrorCode.CONNECT_SERVICE_FAILED, "initSockIO failed"));
            }
        }
    }

    /**
     * 加载文档
     */
    private void loadDocument() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 940, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi(TAG, "loadDoc", new String[]{"tag_new_log", "tag_doc"}, "1-1?");
        if (templateInfo == null || !templateInfo.hasDoc()) {
            ELog.loge(TAG, "loadDoc", new String[]{"tag_new_log", "tag_doc"}, "2-1?templateInfo is null:" + (templateInfo == null) + "?");
            return;
        }
        if (docEngine == null) {
            ELog.loge(TAG, "loadDoc", new String[]{"tag_new_log", "tag_doc"}, "3-1?docEngine is null");
            return;
        }
        //防重入：文档准备中时不再重复调用 prepare
        if (docPreparing) {
            ELog.loge(TAG, "loadDoc", new String[]{"tag_new_log", "tag_doc"}, "4-1?isDocPreparing");
            return;
        }

        // roomInfo is read here without a null check. Callers must have set it before a template
        // with a document reaches this point.
        String url = DocUtils.getLiveDocUrl(this.viewMode, this.announcement, this.sessionToken, this.liveId, this.roomId, this.roomInfo.getDocumentDisplayMode());
        ELog.logi(TAG, "loadDoc", new String[]{"tag_new_log", "tag_doc"}, "5-1?url=" + url);
        docPreparing = true;
        docEngine.prepare(DWPlayScene.LIVE, url, 5, new IDocInitEvent() {
            // The anonymous class has its own redirect field, so its callbacks are guarded
            // separately from LiveManager's methods.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onInitSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1078, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                ELog.logi(TAG, "loadDoc", new String[]{"tag_new_log", "tag_doc"}, "6-1/prepare/onInitSuccess?");
                LogFileCleaner.recordDocInitSuccess();
                if (docEngine != null) {
                    // Display mode 2 switches the document to fit width. Any other value turns fit
                    // width off.
                    docEngine.setDocFitWidth(roomInfo.getDocumentDisplayMode() == 2);
                }
                // Clear the flag before loading the URL, so a loadDocument triggered from that
                // load is not rejected as still preparing.
                docPreparing = false;
                loadDocUrl(LiveManager.this, getDocSource(LiveManager.this));
            }

            @Override
            public void onDpLoadSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1079, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                ELog.logi(TAG, "loadDoc", new String[]{"tag_new_log", "tag_doc"}, "6-2/prepare/onDpLoadSuccess?");
                docPreparing = false;
            }

            @Override
            public void onDpLoadFailed() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1081, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                ELog.loge(TAG, "loadDoc", new String[]{"tag_new_log", "tag_doc"}, "6-3/prepare/onDpLoadFailed?");
                docPreparing = false;
                // After a load failure or a timeout the web view is reset and the flag cleared.
                // The next loadDocument then prepares again instead of returning early.
                if (docEngine != null) {
                    docEngine.doResetWebView();
                }
            }

            @Override
            public void onTimeOut() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1080, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                ELog.loge(TAG, "loadDoc", new String[]{"tag_new_log", "tag_doc"}, "6-3/prepare/onTimeOut?");
                LogFileCleaner.recordDocTimeout();
                docPreparing = false;
                if (docEngine != null) {
                    docEngine.doResetWebView();
                }
            }
        });
    }

    /**
     * 启动房间计时任务，每秒执行一次
     */
    private void startRoomCountTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 966, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi(TAG, "startRoomCountTimer", new String[]{"tag_new_log"}, "1-1//?");
        // Cancel any previous task and timer first, or two timers would both tick and advance the
        // sequence twice per second. A cancelled Timer cannot be rescheduled, so a new one is
        // always created.
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1150, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // 每15秒同步一次
                if (getSocketManager(LiveManager.this) != null
                        && getSocketManager(LiveManager.this).isConnected()
                        && (getSequence(LiveManager.this) % 15) == 0) {
                    getSocketManager(LiveManager.this).syncRoomStatus();
                    getSocketManager(LiveManager.this).syncRoomData();
                }

                // CommonManager's report interval must be non-zero, because the modulo by zero
                // would throw. An uncaught exception inside a TimerTask ends the Timer thread and
                // stops every later tick.
                if (getSequence(LiveManager.this) % CommonManager.getInstance().getReportInterval() == 0) {
                    CommonManager.getInstance().reportStatus();
                }
                // Advance only after both modulo checks, so both see the same sequence value
                // within one tick.
                nextSequence(LiveManager.this);
            }
        };
        // Runs on the Timer's own background thread, not the main thread, first with no delay and
        // then every 1000 ms.
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * 停止房间计时任务
     */
    private void stopRoomCountTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 967, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi(TAG, "stopRoomCountTimer", new String[]{"tag_new_log"}, "1-1//?");
        // Cancel does not interrupt a run already in progress, and the fields keep the cancelled
        // objects. startRoomCountTimer replaces them with new ones.
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
    }
}
