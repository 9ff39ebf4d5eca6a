/*
 * Runs one live-viewing session as a process-wide singleton that extends DWLive. startLogin
 * records the room and user ids and sends a LoginRequest; start(context) then starts the stream
 * manager, a one-second room timer, document loading, a digest request and socket setup. Digest
 * results pass through processPlayStatus into requestPlayUrl and processRoleSetting, which set the
 * stream role and then either fetch a pull URL or announce a stream start. Socket and RTC events
 * reach listener objects held in fields and are forwarded, mostly through the main-looper handler,
 * to the DWLiveListener, RTCConnectListener, DocEngine and DocListener. Static accessors expose
 * private state to those callbacks, and stop and onDestroy tear that state down.
 */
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
import com.bokecc.sdk.mobile.live.core.socket.SocketManager;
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
import com.bokecc.sdk.mobile.live.common.network.model.CCChatTopBean;
import com.bokecc.sdk.mobile.live.common.network.model.DigestInfo;
import com.bokecc.sdk.mobile.live.common.other.LiveLineSwitchListener;
import com.bokecc.sdk.mobile.live.common.player.DWBasePlayer;
import com.bokecc.sdk.mobile.live.core.net.callback.RequestCallback;
import com.bokecc.sdk.mobile.live.core.net.request.api.ChatHandler;
import com.bokecc.sdk.mobile.live.core.net.request.api.JoinRequest;
import com.bokecc.sdk.mobile.live.core.net.request.api.LotteryCallbackListener;
import com.bokecc.sdk.mobile.live.core.socket.base.SocketIoManager;
import com.bokecc.sdk.mobile.live.core.socket.listener.DocClient;
import com.bokecc.sdk.mobile.live.core.socket.listener.InteractionListener;
import com.bokecc.sdk.mobile.live.core.socket.listener.LiveStatusListener;
import com.bokecc.sdk.mobile.live.core.socket.listener.SocketClient;
import java.util.ArrayList;
import android.content.res.Configuration;
import android.text.TextUtils;
import com.bokecc.sdk.mobile.live.core.net.request.api.HistoryInfoRequest;
import com.bokecc.sdk.mobile.live.core.net.request.api.RoomDocRequest;
import com.bokecc.sdk.mobile.live.core.net.request.api.MultiVoiceInfoRequest;
import com.bokecc.sdk.mobile.live.common.network.model.CCHistoryInfo;
import com.bokecc.sdk.mobile.live.doc.DocActionType;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageAnimation;
import com.bokecc.sdk.mobile.live.stream.sskt.ClassStreamLib;
import android.view.ViewGroup;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.bokecc.sdk.mobile.live.core.network.request.api.LiveRequest;
import com.bokecc.sdk.mobile.live.core.network.request.api.QueryRequest;
import com.bokecc.sdk.mobile.live.core.network.request.api.StatusRequest;
import com.bokecc.sdk.mobile.live.core.socket.LiveSocketManager;
import com.bokecc.sdk.mobile.live.common.util.NetworkUtils;
import com.bokecc.sdk.mobile.live.pojo.LiveLineInfo;
import com.bokecc.sdk.mobile.live.pojo.LiveLineVideoParams;
import com.bokecc.sdk.mobile.live.pojo.LivePlayUrlInfo;
import com.bokecc.sdk.mobile.live.pojo.LiveQualityInfo;
import com.bokecc.sdk.mobile.live.stream.LiveStreamPlayMode;
import com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView;
import com.bokecc.stream.ali.CCBasePlayer;
import android.os.Looper;
import com.bokecc.sdk.mobile.live.core.net.http.request.RoomRequest;
import com.bokecc.sdk.mobile.live.core.socket.listener.DocActionListener;
import com.bokecc.sdk.mobile.live.core.socket.listener.SocketConnectListener;
import com.bokecc.sdk.mobile.live.pojo.BanChatBroadcast;
import com.bokecc.sdk.mobile.live.pojo.HDStreamQuality;
import com.bokecc.sdk.mobile.live.stream.RtcStatusListener;
import com.bokecc.sdk.mobile.live.stream.control.LiveStreamManager;
import com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient;
import android.util.SparseArray;
import com.bokecc.sdk.mobile.live.core.network.request.api.LotteryCommitRequest;
import com.bokecc.sdk.mobile.live.core.network.request.api.PunchCommitRequest;
import com.bokecc.sdk.mobile.live.doc.DocBusinessInfo;
import com.bokecc.sdk.mobile.live.doc.SwitchType;
import com.bokecc.sdk.mobile.live.pojo.LotteryCommitInfo;
import com.bokecc.sdk.mobile.live.pojo.PunchCommitRespone;
import com.bokecc.sdk.mobile.live.stream.RtcStreamConfig;
import org.json.JSONObject;
import com.bokecc.sdk.mobile.live.core.net.request.api.GrabRedPacketRequest;
import com.bokecc.sdk.mobile.live.core.net.request.api.InteractiveTokenRequest;
import com.bokecc.sdk.mobile.live.core.net.request.api.LotteryOwnRequest;
import com.bokecc.sdk.mobile.live.core.net.request.api.PlayedTimeRequest;
import com.bokecc.sdk.mobile.live.doc.SceneType;
import com.bokecc.sdk.mobile.live.pojo.LotteryWinInfo;
import com.bokecc.sdk.mobile.live.core.event.NetworkChangeEvent;
import com.bokecc.sdk.mobile.live.core.network.request.live.DocPageAndAnimRequest;
import com.bokecc.sdk.mobile.live.core.network.request.live.DocDrawInfoRequest;
import com.bokecc.sdk.mobile.live.core.network.request.live.LotteryStatusRequest;
import com.bokecc.sdk.mobile.live.core.network.request.live.RedPacketRequest;
import com.bokecc.sdk.mobile.live.core.network.request.live.RedPacketRankRequest;
import com.bokecc.sdk.mobile.live.core.network.request.live.PunchQueryRequest;
import com.bokecc.sdk.mobile.live.common.eventbus.CCEventBus;
import com.bokecc.sdk.mobile.live.common.eventbus.Subscribe;
import com.bokecc.sdk.mobile.live.common.eventbus.ThreadMode;
import com.bokecc.sdk.mobile.live.common.util.DebouncingUtils;
import com.bokecc.sdk.mobile.live.common.util.ThreadPoolManager;
import com.bokecc.sdk.mobile.live.pojo.LiveHistoryDrawBean;
import com.bokecc.sdk.mobile.live.pojo.LiveHistoryPageAndAnimBean;
import com.bokecc.sdk.mobile.live.pojo.RedPacketInfo;
import com.bokecc.sdk.mobile.live.pojo.RedPacketRankInfo;
import com.bokecc.sdk.mobile.live.stream.PullRemoteStreamCallBack;
import android.app.Activity;
import android.view.WindowManager;
import com.bokecc.common.utils.ObjectHelper;
import com.bokecc.sdk.mobile.live.core.net.request.api.ChatRequest;
import com.bokecc.sdk.mobile.live.core.net.request.api.DocStatusRequest;
import com.bokecc.sdk.mobile.live.core.net.request.api.LoginRequest;
import com.bokecc.sdk.mobile.live.common.util.ObjectUtil;
import com.bokecc.sdk.mobile.live.common.util.SPUtil;
import com.bokecc.sdk.mobile.live.common.util.report.LiveReporter;
import com.bokecc.sdk.mobile.live.listener.QuestionnaireListener;
import com.bokecc.sdk.mobile.live.player.LiveRtmpPlayerCallBack;
import java.io.IOException;
import org.json.JSONException;

/**
 * 直播间管理类
 */
/**
 * 直播引擎管理
 */
/**
 * 直播管理类
 */
public class LiveManager extends DWLive {
    /**
     * Redirect target handed to PatchProxy.proxy by the methods of this class and by the listener
     * objects that declare no field of their own. When proxy reports isSupported, the method
     * returns at once, or returns the proxy's result, without running its own body. Anonymous
     * classes that declare their own changeQuickRedirect use that field instead of this one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Log tag for the calls that refer to it. Many log calls pass the same text as a literal, so
     * renaming this field does not rename those log lines.
     */
    private static final String TAG = "CCLiveManager";
    /**
     * The single shared manager. getInstance creates it lazily and nothing clears it, so onDestroy
     * and stop must reset the per-session fields before the next session starts clean.
     */
    private static LiveManager instance;
    /**
     * Milliseconds scheduleRetry waits before retryRunnable calls requestDigestInfo again. With
     * 3000, each retry runs three seconds after it is scheduled, on the main handler.
     */
    private static final int RETRY_DELAY_MS = 3000;
    private static final int HEARTBEAT_INTERVAL_MS = 1300;
  /**
   * 上下文
   */
  private Context context;
    /**
     * Set from loginInfo.getViewerName() in startLogin and sent as the last id argument of the
     * InteractiveTokenRequest in getInteractiveToken.
     */
    private String channelId;
    /**
     * Fallback for getUserId when userId is null. onDestroy sets it to null.
     */
    private String accountId;
    /**
     * Backing field that getNickname reads and setNickname writes.
     */
    private String lastCallbackId;
    /**
     * Backing field that getRecordId reads and setRecordId writes.
     */
    private String pushUrl;
	/** liveId */
	// 直播ID
  /**
   * 用户id
   */
  private String liveId;
	// 房间ID
	/** roomId */
	private String roomId;
	/** sessionToken */
	private String sessionToken;
    /**
     * Written through setLiveId and read through getVideoId. initSocket2 passes it as the first
     * argument of socketManager.init, separately from liveId, so the two ids must not be confused
     * when changing the socket setup.
     */
    private String liveId2;
    /**
     * The current viewer. Its id feeds lifecycle and connection reports and its key feeds the
     * punch, token, ongoing-interaction and sign-status requests. processPlayStatus, sendRollCall
     * and the socket connection callbacks read it without a null check, so it has to be set before
     * the session starts playing.
     */
    private Viewer viewer;
    /**
     * Room view mode passed to the document URL, to DocBusinessInfo and to the multi-voice
     * request. showCover and changePageTo build a watermarked cover URL only when this value is
     * nonzero and the page sign is also nonzero.
     */
    private int viewMode;
	// 直播回调
	/**
	 * 监听器
	 */
	private DWLiveListener listener;
    private DWLiveLoginListener loginListener;
    private LoginInfo loginInfo;
  /**
   * 视频信息
   */
  private RoomInfo roomInfo;
    /**
     * Backing field for getPublishInfo and for the static pair getPublishInfo2 and setPublishInfo.
     */
    private  PublishInfo publishInfo;
 // callbacks waiting for the ongoing interactions
    private LiveInfo liveInfo;
  /**
   * 查看模板
   */
  private TemplateInfo templateInfo;
    /**
     * Logo that requestPlayUrl(int) adds to the HDMediaView it builds, when non-null. stop sets it
     * to null, so a later stream shows no logo until it is set again.
     */
    private VideoLogo videoLogo;
 // 房间文档信息
    private InteractionConfigure interactionConfigure;
	/** 当前文档页 **/
	private PageInfo currentPage;
    private String roomDocInfosJson;
    /**
     * Current room-timer task. startRoomCountTimer cancels it, together with the timer, before
     * scheduling a new one, so only one task ticks at a time.
     */
    private TimerTask timerTask;
    /**
     * java.util.Timer that runs the room task. A cancelled Timer cannot schedule again, so
     * startRoomCountTimer replaces it with a new instance instead of reusing it.
     */
    private Timer timer;
    /**
     * Whether a stream is being published. onPublishStream and processPlayStatus status 1 set it;
     * onEndStream and onBanStateChange clear it. reloadPageChange refuses to run while it is
     * false. It is exposed through getStreamingFlag and accessIsStreaming.
     */
    private AtomicBoolean isStreaming = new AtomicBoolean(false);
 // 课件动画
	/** 直播引擎 **/
  //直播播放类
  private StreamManager streamLib;
    /**
     * Used to deliver onStreamStart after a successful setRole.
     */
    // 主线程handler
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the value given to setDocRoomId. loadDocument passes it to DocUtils.getLiveDocUrl, and
     * getDocUrlInfo puts it into DocBusinessInfo in the matching position.
     */
    private String announcement;
  /**
   * 课件相关
   */
  private DocEngine docEngine;
    /**
     * Last animation payload applied to the document, or null after a page change.
     * changeDocModeType replays it when switching back to NORMAL_MODE, so the page shows the same
     * animation step as before the switch.
     */
    private String animationName;
  //Socket管理类
    private SocketManager socketManager;
  /**
   * 是否重复参加抽奖，true：重复，false：不重复
   */
    private boolean lotteryRepetition = true;
    /**
     * Receives RTC connection events. The connect-failure and disconnect events fall back to it
     * only when no one-shot rtcCallBack is pending; call, invite, status and quality events always
     * go to it when it is set.
     */
    private RTCConnectListener rtcConnectListener;
    private LiveRequest liveRequest;
	/** 房间列表 文档信息 **/
    // 房间文档信息
    private HashMap<String, RoomDocInfo> roomDocInfos;
    /**
     * System time in milliseconds, stamped at the start of startLogin before the login arguments
     * are validated.
     */
    private long startTime;
    private List<BaseCallback<String>> listBaseCallBack;
    private volatile List<InteractionOngoing> interactionOngoingList;
    private List<BaseCallback<List<InteractionOngoing>>> videoInteractiveList;
    /**
     * Multi-voice settings. getAuth() == 1 counts as multi-voice on, and that flag must equal the
     * room's reported setting before any stream role is applied in onPublishStream, requestPlayUrl
     * or processRoleSetting.
     */
    private MultiplevoiceBean multiplevoiceBean;
	//活动相关
	private LiveDigestInfo liveDigestInfo;
// 活动信息
	private LiveDigestBean liveDigestBean;
    /**
     * Registered with ForegroundCallback in start and removed in stop. Each transition writes a
     * log line and a lifecycle report tagged EnterForeground or EnterBackground with the room,
     * user and viewer ids.
     */
    private ForegroundCallback.Listener foregroundListener = new ForegroundCallback.Listener() {
        @Override
        public void onBecameForeground() {
            // Guard pattern used throughout: if the PatchProxy redirect handles the call, this
            // method returns without doing its own work.
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1147, new Class[0],
                    Void.TYPE).isSupported) {
                return;
            }
            try {
                // Falls back to an empty id so the report still runs when no viewer has been set
                // yet.
                String viewerId = "";
                if (getViewer() != null) {
                    viewerId = getViewer().getId();
                }
                ELog.logi("CCLiveManager", "onBecameForeground",
                        new String[]{"tag_new_log", "tag_lifecycle"},
                        "1-1//?");
                // Inside the try, so a reporting failure only prints a stack trace and never
                // breaks the lifecycle callback.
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
            // Unlike the foreground path, the log line here is written before the try block.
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
    private BaseCallback<PunchAction> punchActionBaseCallback;
  /**
   * 奖品设置
   */
  private LotteryAction lotteryAction;
    private long lastActionTime;
    /**
     * Second document sink next to docEngine. Most document actions are pushed to both, and either
     * one may be null independently of the other.
     */
    private DocListener docListener;
    private LotteryCallbackListener lotteryCallbackListener;
 // 正在进行中的互动
    private InteractiveTokenRequest chatHandler;
    /**
     * One-shot result callback for a preview call started by callInPreviewWithType or
     * agreeCallInPreview. The first success or failure event invokes it and then sets it to null,
     * so it reports at most once per call.
     */
    private RtcCallBack rtcCallBack;
    /**
     * Turns RTC status events into listener calls. Failures reach the pending rtcCallBack as
     * codes: -1 timeout, -2 no permission, -3 disconnected, -4 connect failed, -5 other error and
     * -8 file read error; onEndStream adds -6. Most events are reposted onto the main-looper
     * handler before any listener is touched.
     */
    private final RtcStatusListener rtcListener = new RtcStatusListener() {
        @Override
        public void onNoPermission() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1091, new Class[0],
                    Void.TYPE).isSupported) {
                return;
            }
            // Posted to the main-looper handler, so the callback runs on the main thread whatever
            // thread reported the event.
            getMainHandler(LiveManager.this).post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1121,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    // The callback is read when the runnable runs, not when it is posted, so a
                    // callback replaced or cleared in between is the one that counts.
                    if (getRtcCallBack(LiveManager.this) != null) {
                        getRtcCallBack(LiveManager.this).onFail(-2);
                        // Clearing it after the call keeps a later event from reporting a second
                        // result for the same request.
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
                    // On success the HDMediaView from the event goes to the pending callback; with
                    // no pending callback the success is dropped.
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
                    // A timeout fails only a pending preview callback; nothing else hears it.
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
                        // A disconnect follows the same rule as a connect failure: pending
                        // callback first, connect listener otherwise, with code -3.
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
                    // Reported to the DWLiveListener as STREAM_ERROR rather than to rtcCallBack,
                    // so a pending preview callback is left pending.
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
                    // Hang-up, invite and invite-cancel events only concern the connect listener
                    // and are dropped when none is set.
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
            // Unlike the other failure paths, this runs on the calling thread and is not posted to
            // the main handler.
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
            // Primitive arguments are boxed for the proxy's Object array: ints as Integer and
            // booleans as Byte 1 or 0.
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
                    // Line lists and the current index are passed to the DWLiveListener unchanged.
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
                    // The quality list and the current quality are passed to the DWLiveListener
                    // unchanged.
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
                    // Audio and video status changes carry the publisher id, the new state and
                    // whether the change concerns the local user. They go only to the connect
                    // listener.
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
                    ELog.d("CCLiveManager","rtcConnectOutListener == null? "
                            + (getRtcConnectListener(LiveManager.this) == null));
                    // The int type argument is not forwarded; only isAllowSpeak and rtcConnectType
                    // reach the connect listener.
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
                    // Play quality for one stream id and publish quality for the local stream both
                    // go only to the connect listener.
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
                    // Remote stream enable and disable events pass stream and user ids through to
                    // the connect listener unchanged.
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
    /**
     * Socket connection observer attached in initSocket. It mostly logs and reports connection
     * metrics; on reconnect failure it also switches host and may refetch history.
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
            // Connection cost is measured from connectStartTime2, which initSocket2 sets. For
            // example, init at 10000 ms and connect at 10450 ms reports 450.
            long costTime = System.currentTimeMillis() - getHeartbeatTime(LiveManager.this);
            int lagNum = CommonManager.getInstance().getLagNum();
            int sumFps = CommonManager.getInstance().getSumFps();
            int sumBitRate = CommonManager.getInstance().getSumBitRate();
            int fpsCount = CommonManager.getInstance().getFpsCount();
            long liveE2e = CommonManager.getInstance().getLiveE2eTime();
            // A stored end-to-end timestamp of 0 means none was recorded and is reported as 0.
            // Otherwise the elapsed milliseconds since it are reported: stored 20000 at now 20300
            // gives 300.
            liveE2e = liveE2e != 0 ? System.currentTimeMillis() - liveE2e : 0;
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
            // Same metric snapshot as onConnect, without a connection cost.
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
            // Connecting and reconnecting events only write log lines.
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
                // Host rotation: with no backup host the current host is reset to primary;
                // otherwise backup switches to primary and primary switches to backup. With
                // primary A, backup B and current A, the result is B. A current host equal to
                // neither is left unchanged.
                setCurrentHost(LiveManager.this, getPrimaryHost(LiveManager.this));
            } else {
                if (getCurrentHost(LiveManager.this).equals(getBackupHost(LiveManager.this))) {
                    setCurrentHost(LiveManager.this, getPrimaryHost(LiveManager.this));
                } else if (getCurrentHost(LiveManager.this).equals(getPrimaryHost(LiveManager.this))) {
                    setCurrentHost(LiveManager.this, getBackupHost(LiveManager.this));
                }
            }
            // The refetch of history and document data is posted to the main thread and skipped
            // when the network is down. getDocInfos passes a null callback, so this path does not
            // restart the timer or the socket.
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
            int lagNum = CommonManager.getInstance().getLagNum();
            int sumFps = CommonManager.getInstance().getSumFps();
            int sumBitRate = CommonManager.getInstance().getSumBitRate();
            int fpsCount = CommonManager.getInstance().getFpsCount();
            long liveE2e = CommonManager.getInstance().getLiveE2eTime();
            liveE2e = liveE2e != 0 ? System.currentTimeMillis() - liveE2e : 0;
            // The report names the host chosen above, not the one that just failed.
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
            // Counts reconnects in connectCount, which accessConnectCount reads.
            nextMessageCount(LiveManager.this);
        }
    };
    /**
     * Socket interaction events: speaking-permission changes go to the stream manager, and
     * chat-ban broadcasts go to the DWLiveListener.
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
                    // Only a LiveStreamManager receives speak-status updates; other stream manager
                    // types ignore the event.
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
            getMainHandler(LiveManager.this).post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1165,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    // The broadcast object is passed through even when it is null, which the log
                    // line above records.
                    if (getLiveListener(LiveManager.this) != null)
                        getLiveListener(LiveManager.this).HDBanChatBroadcastWithData(banChatBroadcast);
                }
            });
        }
    };
    /**
     * Live-status events from the socket. They drive stream start and end, document resets,
     * announcements, punch, nickname, kick-out, ban and big-room handling.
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
            // Ignored while the stream manager is already playing, so a repeated authorization
            // does not restart playback.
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
                    // Starts the stream manager first. In preview mode the digest flow then starts
                    // with no digest, which triggers requestDigestInfo; otherwise the listener is
                    // told initialization has finished.
                    if (getStreamManager(LiveManager.this) != null) {
                        getStreamManager(LiveManager.this).start();
                    }
                    if (isPreviewing(LiveManager.this)) {
                        applyDigestInfo(LiveManager.this, null);
                    } else {
                        if (getLiveListener(LiveManager.this) != null) {
                            getLiveListener(LiveManager.this).onInitFinished();
                        }
                    }
                    // docInitialized is set only outside preview, matching the onInitFinished
                    // branch above.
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
            // Marks the stream as published and drops the old page, animation and buffered draw
            // data before the new stream's document state arrives.
            getStreamingFlag(LiveManager.this).set(true);
            resetLiveState(LiveManager.this);
            // Multi-voice counts as on only when the bean exists with auth 1. The role change and
            // the mode callback run only when that matches digestInfo.isAuthOpen(). A null digest
            // or a mismatch skips them, but the delayed digest handling below still runs.
            boolean MultiVoice = (getMultipleVoiceBean(LiveManager.this) != null
                    && getMultipleVoiceBean(LiveManager.this).getAuth() == 1) ? true : false;
            if (digestInfo != null && MultiVoice == digestInfo.isAuthOpen()) {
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
            // After one second the digest is applied. A non-null digest goes to processPlayStatus
            // with status 1; a null one starts requestDigestInfo. Both document sinks then reset
            // their web view and pendingRequest is cleared.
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
            // Cleared immediately; the teardown below waits 500 ms on the main thread.
            getStreamingFlag(LiveManager.this).set(false);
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
                    // Document sinks are cleared and the shared CommonManager state reset before
                    // the stream stops. The listener then hears onStreamEnd and onLiveStop with
                    // the same isNormal flag, in that order.
                    CommonManager.getInstance().clear();
                    if (getStreamManager(LiveManager.this) != null)
                        getStreamManager(LiveManager.this).stop();
                    if (getLiveListener(LiveManager.this) != null) {
                        getLiveListener(LiveManager.this).onStreamEnd(isNormal);
                        getLiveListener(LiveManager.this).onLiveStop(isNormal, msg);
                    }

                    // A preview call still waiting for its result fails with -6 when the stream
                    // ends.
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
            // Leaving and entering the big room share one path: clear page state now, then after
            // one second restart the digest flow with no digest and reset both web views.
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
            // Stored through setAnnouncement, which writes accessToken. getAnnouncement returns
            // that field, and stop clears it.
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
                    // Start and stop events both go to onSuccess of the same punch callback,
                    // posted to the main thread.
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
            // Empty names are ignored. The local viewer name changes only through this server
            // event, not through changeNickName.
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
            // The listener is told first, on the thread that delivered the event, and then stop()
            // tears down the socket, timer and stream.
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
            // A ban change also clears the streaming flag, which makes reloadPageChange refuse
            // until the next publish.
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
            // Document events are dropped until login has filled roomInfo.
            if (getRoomInfo(LiveManager.this) == null) return;
            ELog.i("CCLiveManager", "onChangePage?" + "delayTime=" + getDelayTime(LiveManager.this));
            if (pageInfo != null) {
                ELog.logi("CCLiveManager", "onChangePage",
                        new String[]{"tag_new_log", "tag_live_pusher"}, "2-1//?" + "pageInfo=" + pageInfo
                                .toString());

            }
            // The delay is read when the event arrives: delayTime seconds times 1000, so 3 gives
            // 3000 ms and 0 runs on the next main-loop pass.
            getMainHandler(LiveManager.this).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1055,
                            new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    // Each sink clears the stored animation and records the page. updatePage then
                    // redraws the cover for that page through showCover.
                    if (getDocEngine(LiveManager.this) != null) {
                        setAnimationJson(LiveManager.this, null);
                        getDocEngine(LiveManager.this).doPageChange(pageInfo.getJsonString());
                        setPageInfo(LiveManager.this, pageInfo);
                        updatePage(LiveManager.this, getCurrentPage(LiveManager.this));
                    }
                    if (getDocListener(LiveManager.this) != null) {
                        setAnimationJson(LiveManager.this, null);
                        getDocListener(LiveManager.this).onDocActionInput(DocActionType.PAGE_CHANGE,
                                pageInfo.getJsonString());
                        setPageInfo(LiveManager.this, pageInfo);
                        updatePage(LiveManager.this, getCurrentPage(LiveManager.this));
                    }
                    // 回调页信息
                    if (getLiveListener(LiveManager.this) != null) {
                        // The listener receives the page fields after both sinks have been
                        // updated.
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
            // Draw data goes to both sinks as-is after the same delay. It is not buffered while
            // the document prepares, unlike handleDrawData.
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
            // Stored at once although it is applied after the delay, so a mode switch in between
            // replays the newest animation.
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
    /**
     * Read by isInteractionEnabled. When true, queryLotteryStatus skips a lottery equal to the
     * stored one and stores new ones.
     */
    private boolean enabled;
    private volatile String playUrl;
    // 播放状态
    private DWLive.PlayStatus playStatus = DWLive.PlayStatus.PREPARING;
    private int statusCode;
    private boolean statusFlag;
    /**
     * True while docEngine.prepare is running. While it is true, loadDocument will not prepare
     * again and handleDrawData buffers draw data instead of drawing it.
     */
    private boolean docPreparing;
    private boolean videoPlaying;
    /**
     * Returned by isLiveStarted and written by setAutoPlay; onDestroy resets it to true.
     */
    private boolean isAutoPlay = true;
    /**
     * Room-timer tick count. It is incremented after each tick's checks and never reset, so the
     * sync and report cadences carry on across timer restarts.
     */
    private long sequence;
    /**
     * Time in milliseconds when initSocket2 began initializing the socket; onConnect subtracts it
     * to get the connection cost.
     */
    private long connectStartTime2;
    /**
     * Retry budget for scheduleRetry. It starts at 3 and onDestroy restores 3, while initSocket2
     * sets it to 0. With 3, scheduleRetry posts retries on the checks that see 3, 2 and 1 and then
     * stops; with 0 it posts nothing.
     */
    private int retryCount = 3;
    private String extraData;
	/** accessToken */
	private String accessToken;
    private MultiplevoiceBean multiVoiceBean;
    /**
     * In-flight request for ongoing interactions. getInteractiveOngoing starts another only when
     * this is null or no longer pending, and stop cancels it and sets it to null.
     */
    private LotteryCallbackListener docStatusHelper;
    /**
     * Latest draw data received while the document was preparing. Only the newest is kept, and
     * onInitSuccess draws it through getDocSource.
     */
    private String pendingDrawData;
    /**
     * Receives punch start and stop events from the socket and the results of querySignStatus.
     */
    private BaseCallback<PunchAction> punchCallback;
  /**
   * Marked volatile because it is read and reset across threads; stop sets it to null.
   */
    // 当前进行的互动
    private volatile List<InteractionOngoing> ongoingInteractions;
    /**
     * Current chat-top request. requestChatTop cancels it before replacing it, and onDestroy
     * cancels it.
     */
    private LiveRequest chatEngine;
    private StatusRequest statusRequest;
    private QueryRequest queryRequest;
    private String extraParam;
    private DWLiveListener liveListener;
    private String pushRole;
    private ChatRequest chatRequest;
    private RoomRequest roomRequest;
    /**
     * Preferred id for getUserId; accountId is used when this is null.
     */
    private String userId;
    private final boolean autoPlay = true;
    /**
     * Set true by onAuthorized outside preview and reset to false by onDestroy.
     */
    private boolean docInitialized = false;
    private boolean testMode = false;
    /**
     * Returned by accessConnectStartTime. It is separate from connectStartTime2, which the socket
     * connection cost uses.
     */
    private long connectStartTime = 0l;
    /**
     * Incremented on each socket reconnect and read through accessConnectCount.
     */
    private int connectCount = 0;
 // interactive token
    private List<BaseCallback<String>> commitCallbacks = new ArrayList<BaseCallback<String>>();
 // callbacks waiting for the interactive token
    private List<BaseCallback<List<InteractionOngoing>>> interactionCallbacks =
            new ArrayList<BaseCallback<List<InteractionOngoing>>>();
	/**
	 * When true, onAuthorized restarts the digest flow instead of calling onInitFinished and
	 * leaves docInitialized unchanged.
	 */
	private boolean isPreviewing;
	/**
	 * Stream config created once with the manager and shared through the accessors.
	 */
	private final RtcStreamConfig rtcStreamConfig = new RtcStreamConfig();
	private String extraInfo;
    /**
     * Cached interactive token. When empty, getInteractiveToken queues the caller and requests a
     * token; otherwise the cached token is returned at once. stop clears it.
     */
    private volatile String cachedDocJson;
	/**
	 * Counter read by accessTickCount and post-incremented by accessIncrementTickCount.
	 */
	private long tickCount;
    private String groupId;
    /**
     * Time of the last grabRedPacket attempt that got past the throttle, used for its one-second
     * spacing.
     */
    private long lastGrabTime;
// 活动返回
	private String nickName;
  /**
   * Set through setStarted and cleared by stop.
   */
  private boolean started;


    /**
     * 流管理器
     */
    public static StreamManager getStreamManager(LiveManager liveManager) {
        // Static accessors like this one let the anonymous callbacks reach private fields of a
        // given manager.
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
        // Returns liveId2, which setLiveId writes, not liveId.
        return liveManager.liveId2;
    }


    /**
     * 获取Nickname
     */
    public static String getNickname(LiveManager liveManager) {
        // Returns lastCallbackId, the field setNickname writes.
        return liveManager.lastCallbackId;
    }


    /**
     * 录制id
     */
    public static String getRecordId(LiveManager liveManager) {
        // Returns pushUrl, the field setRecordId writes.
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
        // Returns isAutoPlay, which starts as true and is reset to true by onDestroy.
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
        // Guard used by most public methods: when the PatchProxy redirect supports the call, the
        // method returns without running its body.
        if (PatchProxy.proxy(new Object[]{voteOption}, this, changeQuickRedirect, false, 1002, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi(TAG, "sendVoteResult", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?voteOption=" + voteOption);
        // Without a socket the vote is dropped silently; no error reaches the caller.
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
        // Stores the listener first, then builds a DocEngine for the view and starts loading the
        // document. A null DocView leaves the current engine as it is.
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
        // Relative time 0 makes preparePlayer report isPlayedBack(false).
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
        // Deprecated overload: the surface is ignored and there is no PatchProxy guard.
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
        // The index becomes the line number of a LiveLineParams. The switch then goes through
        // changePlaySource(LiveLineConfig, listener) with no result listener.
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
        // Dropped without notifying the listener when no stream manager exists.
        if (streamLib != null) {
            streamLib.changePlayMode(playMode, liveChangeSourceListener);
        }
    }


    /**
     * Each setter below writes one field and returns the value written, so a caller can use the
     * assignment as an expression.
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
        // Writes announcement, which loadDocument and getDocUrlInfo later use as the document room
        // argument.
        liveManager.announcement = docRoomId;
        return docRoomId;
    }


    public static String setPlayUrl(LiveManager liveManager, String playUrl) {
        liveManager.playUrl = playUrl;
        return playUrl;
    }


    public static void loadDocUrl(LiveManager liveManager, String docUrl) {
        // Routes through handleDrawData: buffered while the document prepares, drawn otherwise.
        liveManager.drawOnDocEngine(docUrl);
    }


    public static String setPageId(LiveManager liveManager, String pageId) {
        // Writes animationName, the value changeDocModeType replays.
        liveManager.animationName = pageId;
        return pageId;
    }


    public static void applyRoomUpdate(LiveManager liveManager, String channelId) {
        // Routes through changeAnimation, which ignores empty input.
        liveManager.changeAnimation(channelId);
    }


    public static String setLiveChannelId(LiveManager liveManager, String channelId) {
        // Writes roomDocInfosJson.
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


    public static void callHandleStatus(LiveManager liveManager, int status) {
        // Runs processPlayStatus with no digest, multi-voice off and the stored viewMode.
        liveManager.handleStatus(status);
    }


    /**
     * 更新直播信息
     */
    private void updateLiveInfo() {
        // Needs liveInfo to be set first; otherwise it only logs and returns.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 971, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi(TAG, "updateLiveInfo", new String[]{"tag_new_log", "tag_live_start"}, "1-1//?liveInfo==null?:" + (liveInfo == null) + "");
        if (liveInfo == null) {
            ELog.e(TAG, "updateLiveInfo liveInfo is null please call start first");
            return;
        }
        // Restamps the start time as the current moment in yyyy-MM-dd HH:mm:ss, using the default
        // locale and time zone, and resets the duration to 0.
        Date date = new Date(System.currentTimeMillis());
        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
        liveInfo.setLiveStartTime(format);
        liveInfo.setLiveDuration(0);
    }


    /**
     * 初始化Socket
     */
    private void initSocket2() {
        // Called once history info has loaded. It sets retryCount to 0, so scheduleRetry posts no
        // further digest retries, and records the start time for onConnect's cost.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 969, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi(TAG, "initSockIO", new String[]{"tag_new_log"}, "1-1//?");
        try {
            retryCount = 0;
            connectStartTime2 = System.currentTimeMillis();
            // socketManager.init receives liveId2 and liveId as separate arguments, together with
            // the listener, room, template, viewer, view mode and session token.
            socketManager.init(liveId2, listener, roomInfo, templateInfo, viewer, true, viewMode, sessionToken, roomId, liveId);
            // The stream manager gets the same socket manager, so both work through one connection
            // object.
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
        // Preparing requires a template with documents, a DocEngine, and no prepare already
        // running; each missing condition only logs and returns.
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

        // The URL depends on view mode, the announcement field, session token, liveId, roomId and
        // the room's document display mode. roomInfo must be non-null here.
        String url = DocUtils.getLiveDocUrl(this.viewMode, this.announcement, this.sessionToken, this.liveId, this.roomId, this.roomInfo.getDocumentDisplayMode());
        ELog.logi(TAG, "loadDoc", new String[]{"tag_new_log", "tag_doc"}, "5-1?url=" + url);
        // Set before prepare so a call arriving during preparation is turned away. Every prepare
        // callback below clears it again.
        docPreparing = true;
        docEngine.prepare(DWPlayScene.LIVE, url, 5, new IDocInitEvent() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onInitSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1078, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                ELog.logi(TAG, "loadDoc", new String[]{"tag_new_log", "tag_doc"}, "6-1/prepare/onInitSuccess?");
                LogFileCleaner.recordDocInitSuccess();
                if (docEngine != null) {
                    // Display mode 2 means fit-width, matching isDocFitWidth.
                    docEngine.setDocFitWidth(roomInfo.getDocumentDisplayMode() == 2);
                }
                // Cleared before the buffer is drained; otherwise handleDrawData would buffer the
                // same data again instead of drawing it.
                docPreparing = false;
                // Draws whatever draw data arrived during preparation. An empty or null buffer is
                // a no-op.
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
                // Load failure and timeout both clear the flag and reset the web view, so a later
                // loadDocument can prepare again.
                docPreparing = false;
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
        // Ticks once per second, starting immediately. Each tick may sync room state and report
        // status, depending on the sequence counter.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 966, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi(TAG, "startRoomCountTimer", new String[]{"tag_new_log"}, "1-1//?");
        // Cancels any earlier task and timer so a restart never leaves two timers ticking.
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
                    // Runs only when the socket is connected and sequence is a multiple of 15,
                    // that is on ticks 0, 15, 30 and so on, which at one tick per second means
                    // every 15 seconds.
                    getSocketManager(LiveManager.this).syncRoomStatus();
                    getSocketManager(LiveManager.this).syncRoomData();
                }

                // The report cadence comes from CommonManager.getReportInterval(). With an
                // interval of 10, reports go out on ticks 0, 10, 20 and so on.
                if (getSequence(LiveManager.this) % CommonManager.getInstance().getReportInterval() == 0) {
                    CommonManager.getInstance().reportStatus();
                }
                // Incremented after the checks, so the very first tick, at sequence 0, both syncs
                // and reports.
                nextSequence(LiveManager.this);
            }
        };
        // Delay 0 and period 1000 ms. Timer runs the task on its own background thread, so the
        // socket calls above run off the main thread.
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
        // Cancels without dropping the references; startRoomCountTimer cancels them again
        // harmlessly before creating new ones.
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
    }


    private void requestDigestInfo() {
        // Fetches the room digest and turns it into a play status. retryRunnable runs it too, and
        // so does the digest flow whenever no DigestInfo is given.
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
                // The server delay is stored before anything else, so later CommonManager work
                // sees it.
                CommonManager.getInstance().setDelayWithServer(liveDigestInfo.getDelayWithServer());
                ELog.d("CCLiveManager", "request digest success");
                // The live id is pushed to the stream manager and to CommonManager only when the
                // digest carries one.
                if (liveDigestInfo.getLive() != null && liveDigestInfo.getLive().getId() != null) {
                    if (LiveManager.getStreamManager(LiveManager.this) != null) {
                        LiveManager.getStreamManager(LiveManager.this).setLiveId(liveDigestInfo.getLive().getId());
                    }
                    CommonManager.getInstance().setLiveId(liveDigestInfo.getLive().getId());
                }
                // View mode defaults to 0 when the room settings lack it; only a value that is
                // present is stored in CommonManager.
                int roomViewMode;
                if (liveDigestInfo.getRoom() != null && liveDigestInfo.getRoom().getSettings() != null
                        && liveDigestInfo.getRoom().getSettings().getViewMode() != null) {
                    roomViewMode = liveDigestInfo.getRoom().getSettings().getViewMode();
                    CommonManager.getInstance().setViewMode(roomViewMode);
                } else {
                    roomViewMode = 0;
                }
                LiveDigestInfo.LiveDTO live = liveDigestInfo.getLive();
                boolean multiVoice;
                // Multi-voice counts as on only when the setting is present and equals 1.
                if (liveDigestInfo.getRoom() != null && liveDigestInfo.getRoom().getSettings() != null
                        && liveDigestInfo.getRoom().getSettings().getMultiVoice() != null
                        && liveDigestInfo.getRoom().getSettings().getMultiVoice().intValue() == 1) {
                    multiVoice = true;
                } else {
                    multiVoice = false;
                }
                // Live status 1 starts playback; any other or missing status is treated as 0. In
                // both cases no DigestInfo is passed, so processPlayStatus status 1 continues
                // through the multi-voice path or the role-0 path.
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
                // Failures are recorded by LogFileCleaner and surface to the listener as
                // GET_DIGEST_INFO_FAILED.
                LogFileCleaner.onDigestFailure(errorMsg);
                if (LiveManager.getLiveListener(LiveManager.this) != null) {
                    LiveManager.getLiveListener(LiveManager.this).onException(new DWLiveException(ErrorCode.GET_DIGEST_INFO_FAILED, "get digest info failed"));
                }
            }
        });
    }


    @Override
    @Deprecated
    public void changePlayMode(PlayMode playMode) {
        // Deprecated; forwards with a null surface.
        changePlayMode((Surface) null, playMode);
    }


    @Override
    public void sendVoteResult(ArrayList<Integer> voteOptions) {
        if (PatchProxy.proxy(new Object[]{voteOptions}, this, changeQuickRedirect, false, 1003, new Class[]{ArrayList.class}, void.class).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "sendVoteResult", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?voteOptions");
        // The field is read once into a local, so the null check and the call see the same
        // manager.
        SocketManager socketManager2 = this.socketManager;
        if (socketManager2 != null) {
            socketManager2.sendVoteResult(voteOptions);
        }
    }


    @Override
    public void setDWLivePlayParams(DWLiveListener dWLiveListener, Context context) {
        if (PatchProxy.proxy(new Object[]{dWLiveListener, context}, this, changeQuickRedirect, false, 943, new Class[]{DWLiveListener.class, Context.class}, void.class).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "setDWLivePlayParams", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?dwLiveListener&context==null?:" + (context == null) + "");
        // A null context is only logged. This overload never stores the context; start does that.
        if (context == null) {
            ELog.i("CCLiveManager", "setDWLivePlayParams:context is null");
        }
        // Later callbacks read this field when they run, so a new listener takes effect
        // immediately.
        this.listener = dWLiveListener;
    }


    public static LiveInfo setLiveInfo(LiveManager manager, LiveInfo liveInfo) {
        manager.liveInfo = liveInfo;
        return liveInfo;
    }


    public static void processPageInfo(LiveManager manager, PageInfo info) {
        manager.onPageInfo(info);
    }


    private void initSocket() {
        // Wires the shared SocketManager to this manager's four listeners, then starts the history
        // and chat-top requests side by side. start calls it, and so does every network change
        // event.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 968, new Class[0], void.class).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "executeInitSocketTask", new String[]{"tag_new_log"}, "1-1//?");
        // SocketManager is a shared instance, so the listeners set here replace any set before.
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
                // The heartbeat and socket start only after history info loads; a failed history
                // request leaves them stopped, with only the log-cleaner result recorded.
                LiveManager.startHeart(LiveManager.this);
                initSocket2();
            }
        });
        requestChatTop(new RequestCallback<ArrayList<CCChatTopBean>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(ArrayList<CCChatTopBean> chatTops) {
                if (PatchProxy.proxy(new Object[]{chatTops}, this, changeQuickRedirect, false, 1153, new Class[]{ArrayList.class}, void.class).isSupported) {
                    return;
                }
                ELog.logi("CCLiveManager", "executeInitSocketTask", new String[]{"tag_new_log"}, "3-1/getChatTop/onSuccess?response");
                // Listener exceptions are caught and logged, so a failing onChatTop cannot escape
                // into the request callback.
                if (LiveManager.getLiveListener(LiveManager.this) != null) {
                    try {
                        LiveManager.getLiveListener(LiveManager.this).onChatTop(chatTops);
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
                // Chat-top failures are only logged.
                ELog.loge("CCLiveManager", "executeInitSocketTask", new String[]{"tag_new_log"}, "3-2/getChatTop/onFailure?errorCode=" + errorCode + "&errorMsg=" + errorMsg);
            }
        });
    }


    @Override
    @Deprecated
    public void changePlayMode(Surface surface, PlayMode playMode) {
        ELog.loge("CCLiveManager", "changePlayMode", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?surface&playMode");
        // Maps the old mode: SOUND stays SOUND and anything else becomes VIDEO. Playback then
        // restarts from relative time 0.
        DWBasePlayer.PlayMode playMode2 = DWBasePlayer.PlayMode.VIDEO;
        if (playMode == PlayMode.SOUND) {
            playMode2 = DWBasePlayer.PlayMode.SOUND;
        }
        StreamManager streamManager = this.streamLib;
        if (streamManager != null) {
            streamManager.setPlayMode(playMode2);
        }
        restartVideo();
    }


    public static Viewer setViewer(LiveManager manager, Viewer viewer) {
        manager.viewer = viewer;
        return viewer;
    }


    private void preparePlayer(int relTime) {
        // Requires roomInfo. It starts asynchronous preparation and then tells the listener, on
        // the main thread, whether this is a played-back start.
        if (PatchProxy.proxy(new Object[]{new Integer(relTime)}, this, changeQuickRedirect, false, 965, new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "preparePlayerAsync", new String[]{"tag_new_log"}, "1-1//?relTime=" + relTime);
        if (getRoomInfo() == null) {
            ELog.e("CCLiveManager", "preparePlayerAsync roomInfo is null,please call startLogin() first");
            return;
        }
        StreamManager streamManager = this.streamLib;
        if (streamManager != null) {
            streamManager.prepareAsync();
        }
        this.mainHandler.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1149, new Class[0], void.class).isSupported) {
                    return;
                }
                if (LiveManager.getLiveListener(LiveManager.this) != null) {
                    // relTime > 0 marks a played-back start: startPlayedBackPlay(120) reports
                    // true, while restartVideo's 0 reports false.
                    LiveManager.getLiveListener(LiveManager.this).isPlayedBack(relTime > 0);
                }
            }
        });
    }


    @Override
    @Deprecated
    public void changePlaySource(LiveLineConfig liveLineConfig, LiveLineSwitchListener liveLineSwitchListener) {
        ELog.loge("CCLiveManager", "changePlaySource", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?liveLineConfig&changeLineCallback");
        // A missing config or missing params is reported as code -1 with line and quality 0.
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
            // Video is requested unless the config disables it; quality and line number come from
            // the params.
            this.streamLib.switchLine(!liveLineConfig.isDisableVideo(), quality, lineNum, null);
        }
        // Playback restarts and the listener hears code 0 with the requested line and quality,
        // whether or not a stream manager was there to switch.
        preparePlayer(0);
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
        // Disconnects and releases the socket manager, then drops the reference. initSocket later
        // fetches the shared instance again.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 970, new Class[0], void.class).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "disconnectSocketIO", new String[]{"tag_new_log"}, "1-1//?");
        SocketIoManager socketIoManager = this.socketManager;
        if (socketIoManager != null) {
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


    public static void applyDigestInfo(LiveManager manager, DigestInfo info) {
        // Goes to startPlayRtmp: null requests a fresh digest, non-null plays with status 1.
        manager.handleDigestInfo(info);
    }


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


    public static void startLive(LiveManager manager, int status, DigestInfo info, boolean multiVoice, int viewMode) {
        manager.handleLiveStatus(status, info, multiVoice, viewMode);
    }


    private void requestHistoryInfo(final RequestCallback<Object> callback) {
        // Loads chat, question and document history and applies the current page, animation and
        // draw data. When the template has documents it then loads the room's document list before
        // calling back.
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 977, new Class[]{RequestCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "getHistoryInfoData", new String[]{"tag_new_log", "tag_live_start"}, "1-1//?ccRequestCallback");
        new HistoryInfoRequest(liveId, roomId, viewer, new RequestCallback<CCHistoryInfo>() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(final CCHistoryInfo historyInfo) {
                if (PatchProxy.proxy(new Object[]{historyInfo}, this, changeQuickRedirect, false, 1072, new Class[]{CCHistoryInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                ELog.logi("CCLiveManager", "getHistoryInfoData", new String[]{"tag_new_log", "tag_live_start"}, "2-1/CCHistoryInfoRequest/onSuccess?response");
                if (historyInfo != null) {
                    // Broadcast and question history are delivered only when non-empty. Chat
                    // history is delivered whenever the template has chat, even when the list is
                    // empty.
                    if (LiveManager.getLiveListener(LiveManager.this) != null && historyInfo.getMsgList().size() > 0) {
                        LiveManager.getLiveListener(LiveManager.this).onHistoryBroadcastMsg(historyInfo.getMsgList());
                    }

                    if (LiveManager.getLiveListener(LiveManager.this) != null && historyInfo.getQuestions().size() > 0) {
                        LiveManager.getLiveListener(LiveManager.this).onHistoryQuestionAnswer(historyInfo.getQuestions(), historyInfo.getAnswers());
                    }

                    // templateInfo is dereferenced here and below, so login must have set it
                    // before this request completes.
                    if (LiveManager.getTemplateInfo(LiveManager.this).hasChat() && LiveManager.getLiveListener(LiveManager.this) != null) {
                        LiveManager.getLiveListener(LiveManager.this).onHistoryChatMessage(historyInfo.getHistoryChatLogs());
                    }

                    ELog.i("CCLiveManager", "getHistoryInfoData success");
                    PageInfo pageInfo = historyInfo.getPageChangeInfo();
                    if (pageInfo != null) {
                        // The page is applied through changePage, which resets the stored
                        // animation before the history animation below is applied.
                        LiveManager.updatePageInfo(LiveManager.this, pageInfo, pageInfo.getJsonString());
                        if (LiveManager.getLiveListener(LiveManager.this) != null) {
                            LiveManager.getLiveListener(LiveManager.this).onPageChange(pageInfo.getDocId(), pageInfo.getDocName(), pageInfo.getWidth(), pageInfo.getHeight(), pageInfo.getPageIndex(), pageInfo.getTotalPage());
                        }
                    }

                    ReplayStaticPageAnimation pageAnimation = historyInfo.getAnimation();
                    if (pageAnimation != null) {
                        LiveManager.applyRoomUpdate(LiveManager.this, pageAnimation.getPageAnimation());
                    }

                    // Draw data goes to the engine through handleDrawData, buffered while
                    // preparing, and to the doc listener directly, but only when non-empty.
                    LiveManager.loadDocUrl(LiveManager.this, historyInfo.getDrawString());
                    if (LiveManager.getDocListener(LiveManager.this) != null && !TextUtils.isEmpty(historyInfo.getDrawString())) {
                        LiveManager.getDocListener(LiveManager.this).onDocActionInput(DocActionType.DRAW_CHANGE, historyInfo.getDrawString());
                    }
                }
                // Runs even when historyInfo is null; the caller's onSuccess then waits for the
                // document list.
                if (LiveManager.getTemplateInfo(LiveManager.this).hasDoc()) {
                    new RoomDocRequest(LiveManager.getUserId(LiveManager.this), LiveManager.getRoomId(LiveManager.this), new RequestCallback<HashMap<String, RoomDocInfo>>() {

                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onSuccess(HashMap<String, RoomDocInfo> data) {
                            if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 1074, new Class[]{HashMap.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            ELog.logi("CCLiveManager", "getHistoryInfoData", new String[]{"tag_new_log", "tag_live_start"}, "1-1/CCRoomDocRequest/onSuccess?response==null?:" + (data == null) + "");
                            // Replaces the whole document map that changePageTo looks up.
                            LiveManager.setDocInfoMap(LiveManager.this, data);

                            if (callback != null) {
                                callback.onSuccess(data);
                            }

                            LiveManager.getDocListener(LiveManager.this);
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMsg) {
                            if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 1075, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            ELog.loge("CCLiveManager", "getHistoryInfoData", new String[]{"tag_new_log", "tag_live_start"}, "1-1/CCRoomDocRequest/onFailure?errorCode=" + errorCode + "&errorMsg=" + errorMsg);
                            if (callback != null) {
                                callback.onSuccess(errorMsg);
                            }
                        }
                    });
                } else {
                    if (callback != null) {
                        // Without documents, the callback receives the history object itself.
                        callback.onSuccess(historyInfo);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 1073, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                ELog.loge("CCLiveManager", "getHistoryInfoData", new String[]{"tag_new_log", "tag_live_start"}, "2-2/CCHistoryInfoRequest/onFailure?errorCode=" + errorCode + "&errorMsg=" + errorMsg);
                // History failure is reported both to the listener as GET_HISTORY_FAILED and to
                // the caller's onFailure.
                if (LiveManager.getLiveListener(LiveManager.this) != null) {
                    LiveManager.getLiveListener(LiveManager.this).onException(new DWLiveException(ErrorCode.GET_HISTORY_FAILED, "getHistoryInfoData failed"));
                }
                if (callback != null) {
                    callback.onFailure(errorCode, errorMsg);
                }
            }
        });
    }


    // 文档未就绪时暂存笔迹数据，否则直接绘制
    private void handleDrawData(String drawData) {
        // Empty input is ignored. Only the DocEngine draws here; the DocListener is not involved.
        if (PatchProxy.proxy(new Object[]{drawData}, this, changeQuickRedirect, false, 980, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(drawData)) {
            return;
        }
        if (docPreparing) {
            // Overwrites any earlier buffered data, so only the newest draw survives preparation.
            pendingDrawData = drawData;
        } else {
            DocEngine engine = docEngine;
            if (engine != null) {
                engine.doDraw(drawData);
            }
            // The buffer is cleared after drawing, so onInitSuccess will not draw stale data
            // again.
            pendingDrawData = null;
        }
    }


    private void processPlayStatus(int status, DigestInfo digestInfo, boolean isMultiVoice, int viewMode) {
        if (PatchProxy.proxy(new Object[]{new Integer(status), digestInfo, new Byte(isMultiVoice ? (byte) 1 : (byte) 0), new Integer(viewMode)}, this, changeQuickRedirect, false, 964, new Class[]{Integer.TYPE, DigestInfo.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "processPLayStatus", new String[]{"tag_new_log", "tag_live_start"}, "1-1//?status=" + status + "&digestInfo==null?:" + (digestInfo == null) + "&isMultiVoice=" + isMultiVoice + "&viewMode=" + viewMode + "");
        // Status 0: PREPARING, playback stopped, abnormal end reported. Status 1: streaming flag
        // set, PLAYING, then the URL and sign-status requests. Status 2: PREPARING and a normal
        // end. Other codes change nothing.
        switch (status){
            case 0:
                playStatus = DWLive.PlayStatus.PREPARING;
                if (listener != null) {
                    listener.onLiveStatus(playStatus);
                }
                // Playback stops before the listener is told the stream ended.
                if (null != streamLib) {
                    streamLib.stopPlay();
                }
                if (listener != null) {
                    listener.onStreamEnd(false);
                    listener.onLiveStop(false, "");
                }
                break;
            case 1:
                isStreaming.set(true);
                playStatus = DWLive.PlayStatus.PLAYING;
                if (listener != null) {
                    listener.onLiveStatus(playStatus);
                }
                // CommonManager is told the live has started before the play URL request begins.
                CommonManager.getInstance().onLiveStart();
                requestPlayUrl(digestInfo, isMultiVoice, viewMode);
                // viewer must be non-null; its key is the session id for the sign-status query.
                querySignStatus(viewer.getKey());
                break;

            case 2:
                playStatus = DWLive.PlayStatus.PREPARING;
                if (listener != null) {
                    // Status 2 skips onLiveStatus and the stream stop and reports only a normal
                    // end.
                    listener.onStreamEnd(true);
                    listener.onLiveStop(true, "");
                }
                break;
        }
    }


    private void startPlayRtmp(DigestInfo digestInfo) {
        if (PatchProxy.proxy(new Object[]{digestInfo}, this, changeQuickRedirect, false, 973, new Class[]{DigestInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "getPlayRtmpStatus", new String[]{"tag_new_log", "tag_live_start"}, "1-1//?digestInfo==null?:" + (digestInfo == null) + "");
        // A given digest plays immediately with status 1, its own view mode and multi-voice off.
        // Without one, a digest is fetched from the server first.
        if (digestInfo != null) {
            if (streamLib != null) {
                streamLib.setLiveId(digestInfo.getLiveId());
            }
            int viewMode = digestInfo.getViewMode();
            CommonManager.getInstance().setLiveId(digestInfo.getLiveId());
            processPlayStatus(1, digestInfo, false, viewMode);
        } else {
            requestDigestInfo();
        }
    }


    private void requestPlayUrl(final DigestInfo digestInfo, final boolean isMultiVoice, final int viewMode) {
        if (PatchProxy.proxy(new Object[]{digestInfo, new Byte(isMultiVoice ? (byte) 1 : (byte) 0), new Integer(viewMode)}, this, changeQuickRedirect, false, 974, new Class[]{DigestInfo.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "getPlayUrl", new String[]{"tag_new_log", "tag_live_start"}, "1-1//?digestInfo==null?:" + (digestInfo == null) + "&isMultiVoice=" + isMultiVoice + "&viewMode=" + viewMode + "");
        // Three paths: with a digest the role comes from it; without one but with multi-voice, the
        // call info is fetched first; otherwise role 0 is applied directly.
        if (digestInfo != null) {
            // Without a stream manager there is nothing to configure, and no error is raised.
            if (null == streamLib) {
                return;
            }
            // 设置流媒体播放
            if (streamLib instanceof ClassStreamLib) {
                // For ClassStreamLib the digest path turns multi-voice off, clears the
                // interlocutors and sets the resolution. context must be set, since screen
                // orientation decides the portrait flag.
                streamLib.configMultiVoice(false, 0, false);
                streamLib.setInterlocutors((ArrayList) null);
                streamLib.setResolution(digestInfo.getResolution(), (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT));
            }
            CommonManager.getInstance().setViewMode(digestInfo.getViewMode());
            boolean auth = false;
            if (multiplevoiceBean != null && multiplevoiceBean.getAuth() == 1) {
                auth = true;
            }
            // The role is applied only when local multi-voice auth (bean auth 1) equals the
            // digest's isAuthOpen(). Auth 1 with isAuthOpen false raises ROOM_SETTING_CHANGE
            // instead.
            boolean checkRoomSetting = (auth == digestInfo.isAuthOpen());
            if (checkRoomSetting) {
                ELog.logi("CCLiveManager", "getPlayUrl", new String[]{"tag_new_log", "tag_live_start"}, "2-1//?call setRole");
                streamLib.setRole(digestInfo.getScRole(), new BaseCallback() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(Object o) {
                        if(PatchProxy.proxy(new Object[] {o}, this, changeQuickRedirect, false, 1061, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ELog.logi("CCLiveManager", "getPlayUrl", new String[]{"tag_new_log", "tag_live_start"}, "3-1/setRole/onSuccess?o==null?:" + (o == null) + "");
                        // Role 7 sets the document delay to 0 and skips the URL fetch; any other
                        // role fetches a pull URL for the view mode. onStreamStart is posted
                        // afterwards in both cases.
                        if (digestInfo.getScRole() == 7) {
                            ELog.i("CCLiveManager", "getPlayUrl/setRole/onSuccess?msg=set delay time 0");
                            LiveManager.setPlaySourceIndex(LiveManager.this, 0);
                        } else {
                            LiveManager.switchLine(LiveManager.this, viewMode);
                        }
                        LiveManager.getMainHandler(LiveManager.this).post(new Runnable() {

                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1062, new Class[0], Void.TYPE).isSupported) {
                                    return;
                                }
                                if (LiveManager.getLiveListener(LiveManager.this) != null) {
                                    LiveManager.getLiveListener(LiveManager.this).onStreamStart();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(String errMsg) {
                        if (PatchProxy.proxy(new Object[]{errMsg}, this, changeQuickRedirect, false, 1060, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ELog.loge("CCLiveManager", "getPlayUrl", new String[]{"tag_new_log", "tag_live_start"}, "3-2/setRole/onError?error=" + errMsg);
                        // A setRole failure is reported as GET_PLAY_URL_FAILED.
                        if (LiveManager.getLiveListener(LiveManager.this) != null) {
                            LiveManager.getLiveListener(LiveManager.this).onException(new DWLiveException(ErrorCode.GET_PLAY_URL_FAILED, "getPlayUrl failed"));
                        }
                    }
                });
            } else {
                ELog.loge("CCLiveManager", "getPlayUrl", new String[]{"tag_new_log", "tag_live_start"}, "2-2//?room setting has changed,you need logout");
                if (listener != null) {
                    listener.onException(new DWLiveException(ErrorCode.ROOM_SETTING_CHANGE, "room setting has changed,you need logout"));
                }
            }
        } else if (isMultiVoice) {
            // 需要请求通话信息
            ELog.logi("CCLiveManager", "getPlayUrl", new String[]{"tag_new_log", "tag_live_start"}, "4-1//?isMultiVoice， CCMultiVoiceInfoRequest run");
            // viewMode is sent as a string. The response decides the multi-voice setup and the
            // role.
            new MultiVoiceInfoRequest(sessionToken, liveId, roomId, "" + viewMode, new RequestCallback<LiveDigestInfo.MultiplevoiceDTO>() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSuccess(LiveDigestInfo.MultiplevoiceDTO infoBean) {
                    if (PatchProxy.proxy(new Object[]{infoBean}, this, changeQuickRedirect, false, 1063, new Class[]{LiveDigestInfo.MultiplevoiceDTO.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ELog.logi("CCLiveManager", "getPlayUrl", new String[]{"tag_new_log", "tag_live_start"}, "5-1/CCMultiVoiceInfoRequest/onSuccess?response==null?:" + (infoBean == null) + "");
                    if (LiveManager.getStreamManager(LiveManager.this) == null) {
                        return;
                    }
                    // 设置流媒体播放
                    if (infoBean != null && LiveManager.getStreamManager(LiveManager.this) instanceof ClassStreamLib) {
                        // Flag 1 turns multi-voice on and type 1 sets the third config argument.
                        // Resolution uses the stored context's orientation.
                        LiveManager.getStreamManager(LiveManager.this).configMultiVoice(1 == infoBean.getFlag().intValue(), 0, infoBean.getType().intValue() == 1);
                        LiveManager.getStreamManager(LiveManager.this).setInterlocutors(infoBean.getInterlocutors());
                        LiveManager.getStreamManager(LiveManager.this).setResolution(infoBean.getResolution().intValue(), (LiveManager.getContext(LiveManager.this).getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT));
                    }
                    if (infoBean != null) {
                        if (infoBean.getOrder() != null) {
                            // An order status of "40" triggers hangup(null) before the role is
                            // applied.
                            if (infoBean.getOrder().getStatus() != null && "40".equals(infoBean.getOrder().getStatus())) {
                                ELog.d("CCLiveManager", "already on line, execute hang up");
                                hangup(null);
                            }
                        }
                        // 处理scRole
                        LiveManager.processStatusChange(LiveManager.this, infoBean.getScRole(), isMultiVoice, viewMode);
                    }

                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 1064, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ELog.loge("CCLiveManager", "getPlayUrl", new String[]{"tag_new_log", "tag_live_start"}, "5-2/CCMultiVoiceInfoRequest/onFailure?errorCode=" + errorCode + "&errorMsg=" + errorMsg);
                    if (LiveManager.getLiveListener(LiveManager.this) != null) {
                        // Reported under GET_DIGEST_INFO_FAILED with its own message.
                        LiveManager.getLiveListener(LiveManager.this).onException(new DWLiveException(ErrorCode.GET_DIGEST_INFO_FAILED, "get multivoice info failed"));
                    }
                }
            });
        } else {
            // No digest and no multi-voice: role 0 is applied.
            processRoleSetting(0, isMultiVoice, viewMode);
        }
    }


    public static void processStatusChange(LiveManager liveManager, Integer scRole, boolean isMultiVoice, int viewMode) {
        // Entry point that lets the multi-voice callback reach processRoleSetting.
        liveManager.processRoleSetting(scRole, isMultiVoice, viewMode);
    }


    public static HashMap setDocInfoMap(LiveManager liveManager, HashMap infoMap) {
        // Raw HashMap: callers must pass document info keyed by document id, since changePageTo
        // looks entries up by docId.
        liveManager.roomDocInfos = infoMap;
        return infoMap;
    }


    public static void updatePageInfo(LiveManager liveManager, PageInfo pageInfo, String content) {
        // Routes to changePage, which ignores empty page JSON.
        liveManager.changePage(pageInfo, content);
    }


    public static List setInteractionList(LiveManager liveManager, List list) {
        // Writes ongoingInteractions, which getInteractiveOngoing serves from once it is non-null.
        liveManager.ongoingInteractions = list;
        return list;
    }


    public static LiveDigestInfo setLiveDigestInfo(LiveManager liveManager, LiveDigestInfo liveDigestInfo) {
        liveManager.liveDigestInfo = liveDigestInfo;
        return liveDigestInfo;
    }


    public static LiveDigestBean setLiveDigestBean(LiveManager liveManager, LiveDigestBean liveDigestBean) {
        liveManager.liveDigestBean = liveDigestBean;
        return liveDigestBean;
    }


    public static RoomInfo setRoomInfo(LiveManager liveManager, RoomInfo roomInfo) {
        liveManager.roomInfo = roomInfo;
        return roomInfo;
    }


    // 处理角色设置相关
    private void processRoleSetting(final Integer scRole, boolean isMultiVoice,
                                    final int viewMode) {
        // Applies a stream role after checking multi-voice consistency. Bean auth 1 with
        // isMultiVoice true proceeds; a null bean with isMultiVoice true reports
        // ROOM_SETTING_CHANGE and applies nothing.
        if (PatchProxy.proxy(new Object[]{scRole, new Byte(isMultiVoice ? (byte) 1 : (byte) 0), new Integer(viewMode)}, this, changeQuickRedirect, false, 975, new Class[]{Integer.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "processRoleSetting",
                new String[]{"tag_new_log", "tag_live_start"},
                "1-1//?scRole=" + scRole + "&isMultiVoice=" + isMultiVoice + "&viewMode=" + viewMode);

        // 在处理角色设置之前，需要对比返回内容与直播间信息是否吻合
        if ((multiplevoiceBean != null && multiplevoiceBean.getAuth() == 1) == isMultiVoice) {
            // The mode change is posted before setRole runs, so the listener may hear the new mode
            // before the role is confirmed.
            mainHandler.post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1065, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    if (listener != null) {
                        listener.onMediaCallModeDidChange(LiveStreamPlayMode.fromValue(scRole));
                    }
                }
            });
            // Without a stream manager only the mode callback above is delivered.
            if (streamLib != null) {
                ELog.logi("CCLiveManager", "processRoleSetting",
                        new String[]{"tag_new_log", "tag_live_start"}, "2-1//?call setRole");
                streamLib.setRole(scRole, new BaseCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(Object o) {
                        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 1067, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ELog.logi("CCLiveManager", "processRoleSetting",
                                new String[]{"tag_new_log", "tag_live_start"},
                                "3-1/setRole/onSuccess?o==null?:" + (o == null) + "&scRole=" + scRole + "");

                        // 角色为7时延迟置0并直接通知开始推流，否则按显示模式获取拉流地址
                        if (scRole.intValue() == 7) {
                            ELog.i("CCLiveManager",
                                    "processRoleSetting/setRole/onSuccess?msg=set delay time 0");
                            setPlaySourceIndex(LiveManager.this, 0);
                            mainHandler.post(new Runnable() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void run() {
                                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1068, new Class[0], Void.TYPE).isSupported) {
                                        return;
                                    }
                                    if (listener != null) {
                                        listener.onStreamStart();
                                    }
                                }
                            });
                        } else {
                            // Other roles fetch a pull URL; onStreamStart then comes from that
                            // fetch's success.
                            switchLine(LiveManager.this, viewMode);
                        }
                    }

                    @Override
                    public void onError(String s) {
                        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 1066, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ELog.loge("CCLiveManager", "processRoleSetting",
                                new String[]{"tag_new_log", "tag_live_start"},
                                "3-2/setRole/onError?error=" + s);
                        // 设置失败
                        if (listener != null) {
                            // A setRole failure is reported as GET_PLAY_URL_FAILED.
                            listener.onException(new DWLiveException(ErrorCode.GET_PLAY_URL_FAILED,
                                    "setRole failed"));
                        }
                    }
                });
            }
        } else {
            ELog.loge("CCLiveManager", "processRoleSetting",
                    new String[]{"tag_new_log", "tag_live_start"}, "1-2//?scRole&isMultiVoice&viewMode");
            if (listener != null) {
                listener.onException(new DWLiveException(ErrorCode.ROOM_SETTING_CHANGE,
                        "room setting has changed,you need logout"));
            }
        }
    }


    // 获取非RTC拉流地址并准备播放视图
    private void requestPlayUrl(final int viewMode) {
        // Fetches the pull URL for the view mode, builds a media view around the player's
        // TextureView on the main thread, and reports quality and line lists.
        if (PatchProxy.proxy(new Object[]{new Integer(viewMode)}, this, changeQuickRedirect, false, 976, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "getNotRtcUrl", new String[]{"tag_new_log", "tag_live_start"},
                "1-1//?viewMode");
        if (streamLib != null) {
            ELog.logi("CCLiveManager", "getNotRtcUrl", new String[]{"tag_new_log", "tag_live_start"},
                    "2-1//?getPlayUrl");
            streamLib.getPlayUrl(liveId, roomId, sessionToken, viewMode,
                    new com.bokecc.sdk.mobile.live.stream.PlayUrlCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onSuccess(final LivePlayUrlInfo livePlayUrlInfo,
                                              final CCBasePlayer player) {
                            if (PatchProxy.proxy(new Object[]{livePlayUrlInfo, player}, this, changeQuickRedirect, false, 1070, new Class[]{LivePlayUrlInfo.class, CCBasePlayer.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            ELog.logi("CCLiveManager", "getNotRtcUrl",
                                    new String[]{"tag_new_log", "tag_live_start"},
                                    "3-1/getPlayUrl/onSuccess?livePlayUrlInfo==null?:" +
                                            (livePlayUrlInfo == null) + "&player==null?:" + (player == null) +
                                            "");
                            // The document delay, in seconds, is stored later on the main thread;
                            // document events scheduled before then still use the old delay.
                            final int delay = livePlayUrlInfo.getDocDelayTime();
                            mainHandler.post(new Runnable() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void run() {
                                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1071, new Class[0], Void.TYPE).isSupported) {
                                        return;
                                    }
                                    ELog.i("CCLiveManager",
                                            "getNotRtcUrl/getPlayUrl/onSuccess/run?msg=set delay time:" +
                                                    delay);
                                    setPlaySourceIndex(LiveManager.this, delay);
                                    // 创建视图
                                    HDMediaView mediaView = new HDMediaView(getContext2(LiveManager.this));
                                    // 获取当前播放player依附的TextureView，并加入视图中
                                    if (player.getTextureView().getParent() != null &&
                                            player.getTextureView().getParent() instanceof ViewGroup) {
                                        ViewGroup parent =
                                                (ViewGroup) player.getTextureView().getParent();
                                        // A View can have only one parent, so the TextureView is
                                        // removed from any earlier ViewGroup before it is added to
                                        // the new media view.
                                        parent.removeView(player.getTextureView());
                                    }
                                    mediaView.addView(player.getTextureView());

                                    // The logo is added only when one is stored; stop clears it.
                                    if (getVideoLogo(LiveManager.this) != null) {
                                        mediaView.addLogo(getVideoLogo(LiveManager.this).getImg(),
                                                getVideoLogo(LiveManager.this).getPosition());
                                    }

                                    if (listener != null) {
                                        ELog.i("CCLiveManager",
                                                "getNotRtcUrl/onSuccess/run?onLiveStreamViewPrepared call");
                                        listener.onLiveStreamViewPrepared(mediaView);
                                    }
                                }
                            });

                            // Runs on the thread that delivered the callback, not the main thread,
                            // so onStreamStart may arrive before onLiveStreamViewPrepared.
                            if (listener != null) {
                                listener.onStreamStart();
                                List<LiveLineInfo> audioLineList =
                                        livePlayUrlInfo.getAudioLineList();
                                // With qualities, onHDAudioMode reports whether audio lines exist,
                                // the first quality is taken as current and its video lines are
                                // reported at index 0; qualities [q1, q2] report q1 and q1's
                                // lines. With no qualities, audio lines are reported instead, if
                                // any.
                                if (livePlayUrlInfo.getQualityList().size() > 0) {
                                    listener.onHDAudioMode(audioLineList.size() > 0 ?
                                            LiveAudio.HAVE_AUDIO_LINE_TRUE :
                                            LiveAudio.HAVE_AUDIO_LINE_FALSE);
                                    LiveQualityInfo quality = livePlayUrlInfo.getQualityList().get(0);
                                    listener.onHDReceivedVideoQuality(
                                            livePlayUrlInfo.getQualityList(), quality);
                                    List<LiveLineInfo> audioLineList1 =
                                            livePlayUrlInfo.getVideoLineList(quality.getQuality());
                                    listener.onHDReceivedVideoAudioLines(audioLineList1, 0);
                                } else if (audioLineList.size() > 0) {
                                    listener.onHDReceivedVideoAudioLines(audioLineList, 0);
                                }

                                // Old-style listeners also get the old video and audio line lists,
                                // whichever branch ran above.
                                List<LiveLineVideoParams> videoLineList =
                                        livePlayUrlInfo.getOldVideoLineList();
                                listener.HDReceivedVideoAudioLines(
                                        videoLineList, livePlayUrlInfo.getOldAudioLineList());
                            }
                        }

                        @Override
                        public void onError(String error) {
                            if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 1069, new Class[]{String.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            ELog.loge("CCLiveManager", "getNotRtcUrl",
                                    new String[]{"tag_new_log", "tag_live_start"},
                                    "3-2/getPlayUrl/onError?error=" + error);
                            // 通知线路获取失败
                            if (listener != null) {
                                // Any URL failure becomes GET_PLAY_URL_FAILED.
                                listener.onException(new DWLiveException(ErrorCode.GET_PLAY_URL_FAILED,
                                        "getPlayUrl failed"));
                            }
                        }
                    });
        }
    }


    // 文档页信息切换
    private void changePage(PageInfo pageInfo, String docInfo) {
        if (PatchProxy.proxy(new Object[]{pageInfo, docInfo}, this, changeQuickRedirect, false, 978, new Class[]{PageInfo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Empty page JSON is ignored. Each sink that is present resets the stored animation,
        // records the page, receives the page change and redraws the cover.
        if (TextUtils.isEmpty(docInfo)) {
            return;
        }
        if (docEngine != null) {
            // 重置动画数据
            animationName = null;
            currentPage = pageInfo;
            docEngine.doPageChange(docInfo);
            showCover(pageInfo);
        }

        if (docListener != null) {
            // 重置动画数据
            animationName = null;
            currentPage = pageInfo;
            docListener.onDocActionInput(DocActionType.PAGE_CHANGE, docInfo);
            showCover(pageInfo);
        }
    }


    // 动画切换
    private void changeAnimation(String docInfo) {
        if (PatchProxy.proxy(new Object[]{docInfo}, this, changeQuickRedirect, false, 979, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(docInfo)) {
            return;
        }
        // Stored before the sinks run, so a later mode switch can replay it.
        this.animationName = docInfo;
        if (docEngine != null) {
            docEngine.doAnimation(docInfo);
        }

        if (docListener != null) {
            docListener.onDocActionInput(DocActionType.ANIM_CHANGE, docInfo);
        }
    }


    // 文档内容展示问题处理
    private void showCover(PageInfo pageInfo) {
        if (PatchProxy.proxy(new Object[]{pageInfo}, this, changeQuickRedirect, false, 981, new Class[]{PageInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Mode 0 with a nonzero sign and view mode uses a watermarked image URL; mode 0 otherwise
        // uses the page URL; any other mode uses the page URL with the flag false. The flag is
        // true only for mode 0. Mode 0, sign 1, viewMode 1 gives the watermark URL; viewMode 0
        // gives the plain page URL.
        if (pageInfo.getMode() == 0) {
            if (pageInfo.getSign() != 0 && viewMode != 0) {
                // 加水印请求图片
                String docUrl = DocUtils.
                        getLiveImageWaterUrl(pageInfo.getSign(), sessionToken, liveId,
                                pageInfo.getDocId(), pageInfo.getPageIndex(), roomId);
                if (docEngine != null) {
                    docEngine.doShowCover(docUrl, pageInfo.getMode() == 0);
                }

                if (docListener != null) {
                    docListener.doShowCover(docUrl, pageInfo.getMode() == 0);
                }
            } else {
                if (docEngine != null) {
                    docEngine.doShowCover(pageInfo.getPageUrl(), pageInfo.getMode() == 0);
                }

                if (docListener != null) {
                    docListener.doShowCover(pageInfo.getPageUrl(), pageInfo.getMode() == 0);
                }
            }
        } else {
            if (docEngine != null) {
                docEngine.doShowCover(pageInfo.getPageUrl(), false);
            }

            if (docListener != null) {
                docListener.doShowCover(pageInfo.getPageUrl(), false);
            }
        }
    }


    // 发送聊天信息
    private void sendMessage(String msg, com.bokecc.sdk.mobile.live.common.callback.ResultCallback
            dwLiveCallback) {
        if (PatchProxy.proxy(new Object[]{msg, dwLiveCallback}, this, changeQuickRedirect, false, 998, new Class[]{String.class, com.bokecc.sdk.mobile.live.common.callback.ResultCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        if (NetworkUtils.isNetworkAvailable(DWLiveEngine.getInstance().getContext()) &&
                socketManager != null && socketManager.isConnected()) {

            // 当socketManager不为null时候发消息
            if (socketManager != null) {
                socketManager.sendChatMessage(listener,templateInfo,msg);
            }
            // 如果callback不为null，则触发成功回调
            if (dwLiveCallback != null) {
                dwLiveCallback.onSuccess();
            }
        } else {
            // 如果callback不为null，则触发失败回调
            if (dwLiveCallback != null) {
                dwLiveCallback.onFailure();
            }
        }
    }


    // 拉取聊天置顶数据
    private void requestChatTop(RequestCallback<ArrayList<CCChatTopBean>> callBack) {
        if (PatchProxy.proxy(new Object[]{callBack}, this, changeQuickRedirect, false, 1011, new Class[]{RequestCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "getChatTop", new String[]{"tag_new_log"}, "1-1//?callback");
        // The earlier chat-top request is cancelled before a new one is created. The instance is
        // kept so a later call or onDestroy can cancel it.
        if (chatEngine != null) {
            chatEngine.cancleRequest();
        }
        chatEngine = new LiveRequest(liveId, roomId, sessionToken, callBack);
    }


    /**
     * 计算房间是否处于合法状态（非空，销毁状态Room置空合法性待校验）
     *
     * @return 房间信息是否完整
     */
    private boolean isRoomValid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1021, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Valid means a non-empty session token, a roomInfo with a non-empty id and a non-empty
        // liveId. The red packet calls check this before sending anything.
        if (TextUtils.isEmpty(sessionToken)) {
            return false;
        }
        if (roomInfo == null || TextUtils.isEmpty(roomInfo.getId())) {
            return false;
        }
        if (TextUtils.isEmpty(liveId)) {
            return false;
        }
        return true;
    }


    /**
     * Private, so the only instance comes from getInstance.
     */
    private LiveManager() {
    }


	// 以下静态方法供内部类访问私有成员
	public static void accessUpdateLiveState(LiveManager manager) {
		// Routes to updateLiveInfo.
		manager.updateLiveState();
	}


	public static boolean accessIsPreviewing(LiveManager manager) {
		return manager.isPreviewing;
	}


	public static AtomicBoolean accessIsStreaming(LiveManager manager) {
		return manager.isStreaming;
	}


	public static String accessLiveId(LiveManager manager) {
		return manager.liveId;
	}


	public static void accessCancelRetry(LiveManager manager) {
		// cancelRetry removes a posted retryRunnable from the main handler.
		manager.cancelRetry();
	}


	public static DocListener accessDocListener(LiveManager manager) {
		return manager.docListener;
	}


	public static RtcCallBack accessRtcCallBack(LiveManager manager) {
		return manager.rtcCallBack;
	}


	public static BaseCallback accessPunchCallback(LiveManager manager) {
		return manager.punchCallback;
	}


	public static int accessConnectCount(LiveManager manager) {
		return manager.connectCount;
	}


	public static PageInfo accessCurrentPage(LiveManager manager) {
		return manager.currentPage;
	}


	public static String accessRoomId(LiveManager manager) {
		return manager.roomId;
	}


	public static Context accessContext(LiveManager manager) {
		return manager.context;
	}


	public static List accessCommitCallbacks(LiveManager manager) {
		return manager.commitCallbacks;
	}


	public static String accessCachedDocJson(LiveManager manager) {
		return manager.cachedDocJson;
	}


	public static List accessOngoingInteractions(LiveManager manager) {
		return manager.ongoingInteractions;
	}


	public static String accessSessionToken(LiveManager manager) {
		return manager.sessionToken;
	}


	public static List accessInteractionCallbacks(LiveManager manager) {
		return manager.interactionCallbacks;
	}


	public static RTCConnectListener accessRtcConnectListener(LiveManager manager) {
		return manager.rtcConnectListener;
	}


	public static boolean accessLotteryRepetition(LiveManager manager) {
		return manager.lotteryRepetition;
	}


	public static LiveDigestInfo accessLiveDigestInfo(LiveManager manager) {
		return manager.liveDigestInfo;
	}


	public static LiveDigestBean accessLiveDigestBean(LiveManager manager) {
		return manager.liveDigestBean;
	}


	public static RoomInfo accessRoomInfo(LiveManager manager) {
		return manager.roomInfo;
	}


	public static LiveManager getInstance() {
	    // A redirect may supply the instance; otherwise it is created on the first call and reused
	    // afterwards.
	    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 937, new Class[0], LiveManager.class);
	    if (proxyResult.isSupported) {
	        return (LiveManager) proxyResult.result;
        }
		if (instance == null) {
			instance = new LiveManager();
		}
		return instance;
	}


	public static LotteryAction accessLotteryAction(LiveManager manager) {
		return manager.lotteryAction;
	}


	public static InteractionConfigure accessInteractionConfigure(LiveManager manager) {
		return manager.interactionConfigure;
	}


	public static long accessStartTime(LiveManager manager) {
		return manager.startTime;
	}


	public static DocEngine accessDocEngine(LiveManager manager) {
		return manager.docEngine;
	}


	public static String accessAccountId(LiveManager manager) {
		return manager.accountId;
	}


	public static DWLiveListener accessListener(LiveManager manager) {
		return manager.listener;
	}


	public static Handler accessMainHandler(LiveManager manager) {
		return manager.mainHandler;
	}


	public static RtcStreamConfig accessRtcStreamConfig(LiveManager manager) {
		return manager.rtcStreamConfig;
	}


	public static SocketManager accessSocketManager(LiveManager manager) {
		return manager.socketManager;
	}


	public static long accessTickCount(LiveManager manager) {
		return manager.tickCount;
	}


	// 返回自增前的值
	public static long accessIncrementTickCount(LiveManager manager) {
		return manager.tickCount++;
	}


	public static void accessScheduleRetry(LiveManager manager) {
		// scheduleRetry posts retryRunnable while retries remain.
		manager.scheduleRetry();
	}


	public static long accessConnectStartTime(LiveManager manager) {
		return manager.connectStartTime;
	}


	public static int accessRetryCount(LiveManager manager) {
		return manager.retryCount;
	}


	// 返回自增前的值
	public static int accessIncrementRetryCount(LiveManager manager) {
		return manager.retryCount++;
	}


	public static DWLive.PlayStatus accessPlayStatus(LiveManager manager) {
		return manager.playStatus;
	}


	@Override
	public void callInPreviewWithType(RtcCallBack rtcCallBack, BaseRtcClient.RtcConnectType srvVideoConnect) {
	    if (PatchProxy.proxy(new Object[]{rtcCallBack, srvVideoConnect}, this, changeQuickRedirect, false, 988, new Class[]{RtcCallBack.class, BaseRtcClient.RtcConnectType.class}, Void.TYPE).isSupported) {
	        return;
        }
		// Stored before the call starts so rtcListener events can resolve it. An earlier pending
		// callback is replaced without being notified.
		this.rtcCallBack = rtcCallBack;
		if (streamLib != null) {
			streamLib.callInPreview(srvVideoConnect);
		}
	}


	@Override
	public void agreeCallInPreview(RtcCallBack rtcCallBack, BaseRtcClient.RtcConnectType srvVideoConnect) {
	    if (PatchProxy.proxy(new Object[]{rtcCallBack, srvVideoConnect}, this, changeQuickRedirect, false, 993, new Class[]{RtcCallBack.class, BaseRtcClient.RtcConnectType.class}, Void.TYPE).isSupported) {
	        return;
        }
		// Uses the same one-shot callback slot as callInPreviewWithType.
		this.rtcCallBack = rtcCallBack;
		if (streamLib != null) {
			streamLib.agreeCallInPreview(srvVideoConnect);
		}
	}


	@Override
	public InteractionConfigure getInteractionConfigure() {
        return this.interactionConfigure;
    }


	@Override
	public DocBusinessInfo getDocUrlInfo() {
	    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1022, new Class[0], DocBusinessInfo.class);
	    if (proxyResult.isSupported) {
	        return (DocBusinessInfo) proxyResult.result;
        }
		// The client id stays empty when no viewer or viewer id is known.
		String clientId = "";
		if (null != getViewer() && null != getViewer().getId()) {
			clientId = getViewer().getId();
		}
		// Fit-width is encoded as "2" and anything else as "1", matching display mode 2 in
		// isDocFitWidth.
		String docsFitWidth = isDocFitWidth() ? "2" : "1";
		return new DocBusinessInfo(
				liveId, roomId,
				"",
				clientId, "",
				viewMode + "",
				announcement,
				sessionToken, docsFitWidth);
	}


	/**
	 * 设置文档背景色
	 *
	 * @param color
	 *            背景色
	 */
	@Override
	public void changeDocBackgroundColor(String color) {
		if (PatchProxy.proxy(new Object[]{color}, this, changeQuickRedirect, false, 957, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		ELog.logi("CCLiveManager", "changeDocBackgroundColor", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?color=" + color);
		// Applied to both sinks independently; either may be absent.
		if (docEngine != null) {
			docEngine.doSetWebViewBackground(color);
		}
		if (docListener != null) {
			docListener.doSetWebViewBackground(color);
		}
	}


	/**
	 * 设置文档翻页模式
	 *
	 * @param mode 为DWLive.DocModeType枚举值
	 *             NORMAL_MODE 云端模式
	 *             FREE_MODE 本地模式
	 */
	@Override
	public void changeDocModeType(DWLive.DocModeType mode) {
		if (PatchProxy.proxy(new Object[]{mode}, this, changeQuickRedirect, false, 955, new Class[]{DWLive.DocModeType.class}, Void.TYPE).isSupported) {
			return;
		}
		ELog.logi("CCLiveManager", "changeDocModeType", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?docModeType=" + mode);
		if (docEngine != null) {
			docEngine.setPageChangeMode(mode);
			// Switching back to NORMAL_MODE replays the stored page, cover and animation so the
			// view matches the live page again; FREE_MODE replays nothing.
			if (mode == DWLive.DocModeType.NORMAL_MODE) {
				if (currentPage != null) {
					// 如果有默认显示的文档内容，先调用doPageChange接口，传入上次记录当前的页数信息json
					docEngine.doPageChange(currentPage.getJsonString());
					// 如果有默认显示的文档内容，显示当前页的图片
					showCover(currentPage);

					// The engine replays only a non-empty animation, while the listener branch
					// below replays any non-null one.
					if (!TextUtils.isEmpty(animationName)) {
						// 如果有记录当前的动画信息，调用doAnimation接口显示，传入动画记录的animationName字符串信息
						docEngine.doAnimation(animationName);
					}
				}
			}
		}
		if (docListener != null) {
			// DocModeType maps to SwitchType: FREE_MODE to FREE_MODE, anything else to
			// NORMAL_MODE.
			SwitchType switchType = mode == DWLive.DocModeType.FREE_MODE ? SwitchType.FREE_MODE : SwitchType.NORMAL_MODE;
			docListener.setPageChangeMode(switchType);
			if (mode == DWLive.DocModeType.NORMAL_MODE) {
				if (currentPage != null) {
					// 如果有默认显示的文档内容，先调用onDocActionInput接口，传入文档类型和上次记录当前的页数信息json
					docListener.onDocActionInput(DocActionType.PAGE_CHANGE, currentPage.getJsonString());
					// 如果有默认显示的文档内容，显示当前页的图片
					showCover(currentPage);

					if (animationName != null) {
						// 如果有记录当前的动画信息，调用onDocActionInput接口显示，传入文档类型参数和动画信息
						docListener.onDocActionInput(DocActionType.ANIM_CHANGE, animationName);
					}
				}
			}
		}
	}


	@Override
	public void changeLine(int lineIndex, LiveChangeSourceListener changeCallBack) {
		if (PatchProxy.proxy(new Object[]{new Integer(lineIndex), changeCallBack}, this, changeQuickRedirect, false, 960, new Class[]{Integer.TYPE, LiveChangeSourceListener.class}, Void.TYPE).isSupported) {
			return;
		}
		ELog.logi("CCLiveManager", "changeLine", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?lineIndex&changeCallBack");
		// Ignored, with no callback, when no stream manager exists.
		if (streamLib != null) {
			streamLib.changeLine(lineIndex, changeCallBack);
		}
	}


	@Override
	public void changeNickName(String nickName) {
		if (PatchProxy.proxy(new Object[]{nickName}, this, changeQuickRedirect, false, 1000, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		ELog.logi("CCLiveManager", "changeNickName", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?nickName=" + nickName);
		// Empty names and a missing socket are ignored. The local viewer name changes only when
		// onNickNameChange arrives from the server.
		if (socketManager == null || TextUtils.isEmpty(nickName)) {
			return;
		}
		// Sent as the socket event "change_nickname" with the name as its only argument.
		socketManager.emit("change_nickname", new Object[]{nickName});
	}


	/**
	 * 切换文档页面
	 *
	 * @param docId    文档id
	 * @param pageIndex 页码
	 */
	@Override
	public boolean changePageTo(String docId, int pageIndex) {
	    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{docId, new Integer(pageIndex)}, this, changeQuickRedirect, false, 956, new Class[]{String.class, Integer.TYPE}, Boolean.TYPE);
	    if (proxyResult.isSupported) {
	        return ((Boolean) proxyResult.result).booleanValue();
        }
		ELog.logi("CCLiveManager", "changePageTo", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?docId=" + docId + "&pageIndex=" + pageIndex);
		HashMap<String, RoomDocInfo> docInfos = this.roomDocInfos;
		// The lookup chain returns false at the first missing piece: document map, document, page
		// list or page.
		if (docInfos == null) {
			ELog.e("CCLiveManager", "docInfos is null please call login start");
			return false;
		}
		RoomDocInfo roomDocInfo = docInfos.get(docId);
		if (roomDocInfo == null) {
			return false;
		}
		SparseArray<RoomDocInfo.Page> pageList = roomDocInfo.getPages();
		if (pageList == null) {
			return false;
		}
		// The SparseArray is keyed by page index, so an index not in the document returns null
		// rather than throwing.
		RoomDocInfo.Page pageInfo = pageList.get(pageIndex);
		if (pageInfo == null) {
			return false;
		}
		// The page JSON is built from the document's name, the page source, mode, sign and total
		// page count.
		JSONObject jsonObject = PageInfo.createPageJsonObject(
				docId, roomDocInfo.getDocName(),
				pageInfo.getSrc(), pageIndex, roomDocInfo.getMode(), roomDocInfo.getSign(), roomDocInfo.getDocTotalPage());
		int sign = roomDocInfo.getSign();
		// The cover is drawn before the page change, watermarked only when both sign and viewMode
		// are nonzero.
		if (null != docEngine) {
			if (sign == 0 || viewMode == 0) {
				docEngine.doShowCover(pageInfo.getSrc(), roomDocInfo.getMode() == 0);
			} else {
				String liveImageWaterUrl = DocUtils.getLiveImageWaterUrl(sign, sessionToken, liveId, roomDocInfo.getDocId(), pageInfo.getPageIndex(), roomId);
				docEngine.doShowCover(liveImageWaterUrl, roomDocInfo.getMode() == 0);
			}
		}
		boolean result = false;
		if (jsonObject != null) {
			if (null != docEngine) {
				// The result is the engine's own answer, but becomes true whenever a doc listener
				// received the change: engine false with a listener present returns true.
				result = docEngine.doPageFreeChange(jsonObject.toString());
			}
			if (null != docListener) {
				docListener.onDocActionInput(DocActionType.FREE_PAGE_CHANGE, jsonObject.toString());
				result = true;
			}
		}
		return result;
	}


	/**
	 * 切换视频质量
	 *
	 * @param quality
	 *            视频质量
	 */
	@Override
	public void changeQuality(int quality, LiveChangeSourceListener changeCallBack) {
		if (PatchProxy.proxy(new Object[]{new Integer(quality), changeCallBack}, this, changeQuickRedirect, false, 959, new Class[]{Integer.TYPE, LiveChangeSourceListener.class}, Void.TYPE).isSupported) {
			return;
		}
		ELog.logi("CCLiveManager", "changeQuality", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?quality=" + quality + "&changeCallBack");
		if (streamLib != null) {
			streamLib.changeQuality(quality, changeCallBack);
		}
	}


	@Override
	public void commitLottery(String lotteryId, List<LotteryCommitInfo> commitList, final BaseCallback<String> commitCallback) {
		if (PatchProxy.proxy(new Object[]{lotteryId, commitList, commitCallback}, this, changeQuickRedirect, false, 1015, new Class[]{String.class, List.class, BaseCallback.class}, Void.TYPE).isSupported) {
			return;
		}
		ELog.logi("CCLiveManager", "commitLottery", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?lotteryId&commitInfos&callback");
		// Success reports a fixed message instead of the server response. Failure reports errorMsg
		// followed by the code in parentheses, so "busy" with code 7 becomes "busy(7)".
		new LotteryCommitRequest(liveId, roomId, lotteryId, sessionToken, commitList,
				new com.bokecc.sdk.mobile.live.core.network.callback.RequestCallback<String>() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void onSuccess(String response) {
						if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 1130, new Class[]{String.class}, Void.TYPE).isSupported) {
							return;
						}
						ELog.logi("CCLiveManager", "commitLottery", new String[]{"tag_new_log", "tag_user_call"}, "2-1/CCLotteryCommitRequest/onSuccess?response");
						if (commitCallback != null) {
							commitCallback.onSuccess("提交成功");
						}
					}

					@Override
					public void onFailure(int errorCode, String errorMsg) {
						if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 1131, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
							return;
						}
						ELog.loge("CCLiveManager", "commitLottery", new String[]{"tag_new_log", "tag_user_call"}, "2-2/CCLotteryCommitRequest/onFailure?errorCode=" + errorCode + "&errorMsg=" + errorMsg);
						if (commitCallback != null) {
							commitCallback.onError(errorMsg + "(" + errorCode + ")");
						}
					}
				});
	}


	@Override
	public void commitPunch(String punchId, BaseCallback<PunchCommitRespone> commitCallback) {
		if (PatchProxy.proxy(new Object[]{punchId, commitCallback}, this, changeQuickRedirect, false, 1013, new Class[]{String.class, BaseCallback.class}, Void.TYPE).isSupported) {
			return;
		}
		ELog.logi("CCLiveManager", "commitPunch", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?punchId=" + punchId + "&callback");
		// Returns without a viewer, and the callback is not invoked.
		if (viewer == null) {
			return;
		}
		new PunchCommitRequest(
				viewer.getKey(), punchId,
				new com.bokecc.sdk.mobile.live.core.network.callback.RequestCallback<PunchCommitRespone>() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void onSuccess(PunchCommitRespone response) {
						if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 1125, new Class[]{PunchCommitRespone.class}, Void.TYPE).isSupported) {
							return;
						}
						if (commitCallback != null) {
							// A null response calls neither onSuccess nor onError.
							if (response != null) {
								commitCallback.onSuccess(response);
							}
						}
					}

					@Override
					public void onFailure(int errorCode, String errorMsg) {
						if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 1126, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
							return;
						}
						if (commitCallback != null) {
							commitCallback.onError(errorMsg + "(" + errorCode + ")");
						}
					}
				});
	}


	@Override
	public void docLoadingReset() {
	    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 962, new Class[0], Void.TYPE).isSupported) {
	        return;
        }
		ELog.logi("CCLiveManager", "docLoadingReset", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?");
		// Only the DocEngine is reset; the DocListener is not involved.
		if (docEngine != null) {
			docEngine.doResetDPLoading();
		}
	}


	@Override
	public void fetchQuestionnaire() {
	    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1005, new Class[0], Void.TYPE).isSupported) {
	        return;
        }
		ELog.logi("CCLiveManager", "fetchQuestionnaire", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?");
		// Skipped, with nothing reported, when the network or the socket is unavailable.
		if (NetworkUtils.isNetworkAvailable()) {
			if (socketManager != null) {
				socketManager.requestQuestionnaire(listener, true, viewer);
			}
		}
	}


    @Override
    public String getAnnouncement() {
	    // Returns accessToken, which setAnnouncement fills from socket announcements; stop sets it
	    // to null.
	    return this.accessToken;
    }


    @Override
    public boolean isDocFitWidth() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 983, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        RoomInfo roomInfo2 = this.roomInfo;
        if (roomInfo2 == null) {
            return false;
        }
        // Display mode 2 means fit to width; a missing roomInfo gives false.
        if (roomInfo2.getDocumentDisplayMode() == 2) {
            return true;
        }
        return false;
    }


    @Override
    public boolean isMultiMediaCall() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 984, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        MultiplevoiceBean multiplevoiceBean = this.multiplevoiceBean;
        // Multi-voice call mode is on only when the bean exists with auth 1.
        if (multiplevoiceBean == null || multiplevoiceBean.getAuth() != 1) {
            return false;
        }
        return true;
    }


    @Override
    public void getInteractiveToken(BaseCallback<String> baseCallback) {
        // Token flow: a null callback is ignored; login must have set the viewer and the
        // interaction config; at least one interaction switch must be on. A cached token is
        // returned at once; otherwise the callback is queued and a new request starts only when
        // none is pending.
        if (!PatchProxy.proxy(new Object[]{baseCallback}, this, changeQuickRedirect, false, 985, new Class[]{BaseCallback.class}, Void.TYPE).isSupported) {
            ELog.e(TAG, "getInteractiveToken 1");
            if (baseCallback != null) {
                if (this.viewer == null || this.interactionConfigure == null) {
                    baseCallback.onError("please login first");
                    return;
                }
                ELog.e(TAG, "getInteractiveToken 2");
                // Permission is denied only when every switch is off: like, gift (missing config
                // counts as off), vote, red envelopes, invite, questionnaire (missing counts as
                // off) and live commerce. Any value above 0 enables.
                if (this.interactionConfigure.getLikeSwitch() <= 0 && ((this.interactionConfigure.getGiftConfigure() == null || this.interactionConfigure.getGiftConfigure().getGiftSwitch() <= 0) && this.interactionConfigure.getVoteSwitch() <= 0 && this.interactionConfigure.getRedEnvelopesSwitch() <= 0 && this.interactionConfigure.getInviteSwitch() <= 0 && ((this.interactionConfigure.getQuestionnaire() == null || this.interactionConfigure.getQuestionnaire().getSwitch() <= 0) && this.interactionConfigure.getLiveCommerce() <= 0))) {
                    baseCallback.onError("The interactive permission is disabled");
                } else {
                    ELog.e(TAG, "getInteractiveToken 3");
                    if (TextUtils.isEmpty(this.cachedDocJson)) {
                        this.commitCallbacks.add(baseCallback);
                        InteractiveTokenRequest interactiveTokenRequest = this.chatHandler;
                        // Two calls before the response share one request while it reports
                        // isPending: both callbacks wait in commitCallbacks and both receive the
                        // token.
                        if (interactiveTokenRequest == null || !interactiveTokenRequest.isPending()) {
                            ELog.e(TAG, "getInteractiveToken 4");
                            this.chatHandler = new InteractiveTokenRequest(getViewer().getKey(), this.liveId, this.roomId, getViewer().getId(), this.channelId, new RequestCallback<String>() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void onSuccess(String token) {
                                    if (!PatchProxy.proxy(new Object[]{token}, this, changeQuickRedirect, false, 1076, new Class[]{String.class}, Void.TYPE).isSupported) {
                                        ELog.e(TAG, "getInteractiveToken 5  " + LiveManager.this.commitCallbacks.size());
                                        // The token is cached before the queue is drained, so
                                        // later callers are served from the cache.
                                        LiveManager.this.cachedDocJson = token;
                                        if (LiveManager.this.commitCallbacks != null && LiveManager.this.commitCallbacks.size() > 0) {
                                            for (BaseCallback<String> pending : LiveManager.this.commitCallbacks) {
                                                pending.onSuccess(LiveManager.this.cachedDocJson);
                                            }
                                            LiveManager.this.commitCallbacks.clear();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(int errorCode, String errorMsg) {
                                    if (!PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 1077, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                                        // On failure each queued callback gets the error and the
                                        // queue empties. Nothing is cached, so the next call tries
                                        // again.
                                        for (BaseCallback<String> pending : LiveManager.this.commitCallbacks) {
                                            pending.onError(errorMsg);
                                        }
                                        LiveManager.this.commitCallbacks.clear();
                                    }
                                }
                            });
                        }
                    } else {
                        baseCallback.onSuccess(this.cachedDocJson);
                    }
                }
            }
        }
    }


    @Override
    public void getInteractiveOngoing(BaseCallback<List<InteractionOngoing>> baseCallback) {
        if (!PatchProxy.proxy(new Object[]{baseCallback}, this, changeQuickRedirect, false, 986, new Class[]{BaseCallback.class}, Void.TYPE).isSupported) {
            ELog.i(TAG, "[getInteractiveOngoing]  [callback]");
            if (baseCallback != null) {
                if (this.viewer == null || this.interactionConfigure == null) {
                    baseCallback.onError("please login first");
                    return;
                }
                ELog.i(TAG, "[getInteractiveOngoing]  [callback] check passed");
                if (this.interactionConfigure.getLikeSwitch() <= 0 && ((this.interactionConfigure.getGiftConfigure() == null || this.interactionConfigure.getGiftConfigure().getGiftSwitch() <= 0) && this.interactionConfigure.getVoteSwitch() <= 0 && this.interactionConfigure.getRedEnvelopesSwitch() <= 0 && this.interactionConfigure.getInviteSwitch() <= 0 && ((this.interactionConfigure.getQuestionnaire() == null || this.interactionConfigure.getQuestionnaire().getSwitch() <= 0) && this.interactionConfigure.getLiveCommerce() <= 0))) {
                    baseCallback.onError("The interactive permission is disabled");
                } else {
                    ELog.i(TAG, "[getInteractiveOngoing]  [callback] has switch");
                    // Same queue-and-cache pattern as getInteractiveToken, with
                    // ongoingInteractions as the cache and docStatusHelper as the single request.
                    if (this.ongoingInteractions == null) {
                        this.interactionCallbacks.add(baseCallback);
                        LotteryCallbackListener lotteryCallbackListener = this.docStatusHelper;
                        if (lotteryCallbackListener == null || !lotteryCallbackListener.isPending()) {
                            ELog.i(TAG, "[getInteractiveOngoing]  [callback] request token");
                            this.docStatusHelper = new LotteryCallbackListener(getViewer().getKey(), this.liveId, this.roomId, new RequestCallback<List<InteractionOngoing>>() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void onSuccess(List<InteractionOngoing> list) {
                                    if (!PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 1082, new Class[]{List.class}, Void.TYPE).isSupported) {
                                        ELog.i(TAG, "[onSuccess]  [response.size()=" + list.size() + "]");
                                        // Even an empty list is cached as non-null, so later calls
                                        // return it without refetching until stop clears it.
                                        LiveManager.this.ongoingInteractions = list;
                                        if (LiveManager.this.interactionCallbacks != null && LiveManager.this.interactionCallbacks.size() > 0) {
                                            for (BaseCallback<List<InteractionOngoing>> pending : LiveManager.this.interactionCallbacks) {
                                                pending.onSuccess(LiveManager.this.ongoingInteractions);
                                            }
                                            LiveManager.this.interactionCallbacks.clear();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(int errorCode, String errorMsg) {
                                    if (!PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 1083, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                                        ELog.i(TAG, "[onFailure]  [errorCode=" + errorCode + ", errorMsg=" + errorMsg + "]");
                                        for (BaseCallback<List<InteractionOngoing>> pending : LiveManager.this.interactionCallbacks) {
                                            pending.onError(errorMsg);
                                        }
                                        LiveManager.this.interactionCallbacks.clear();
                                    }
                                }
                            });
                            return;
                        }
                        return;
                    }
                    baseCallback.onSuccess(this.ongoingInteractions);
                }
            }
        }
    }


    @Override
    public Viewer getViewer() {
        return this.viewer;
    }


    @Override
    public RoomInfo getRoomInfo() {
        return this.roomInfo;
    }


    @Override
    public TemplateInfo getTemplateInfo() {
        return this.templateInfo;
    }


    @Override
    public DWLive.PlayStatus getPlayStatus() {
        return this.playStatus;
    }


    @Override
    public HashMap<String, RoomDocInfo> getRoomDocInfos() {
        return this.roomDocInfos;
    }


    @Override
    public LiveInfo getLiveInfo() {
        return this.liveInfo;
    }


    @Override
    public LiveDigestBean getLiveDigestInfo() {
        return this.liveDigestBean;
    }


    @Override
    public void getPracticeInformation() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1006, new Class[0], Void.TYPE).isSupported) {
            ELog.logi(TAG, "getPracticeInformation", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?");
            // Practice calls need network and a socket; otherwise nothing is sent and nothing is
            // reported.
            if (NetworkUtils.isNetworkAvailable() && this.socketManager != null) {
                this.socketManager.requestInformation(this.listener, this.viewer);
            }
        }
    }


    @Override
    public void getPracticeRanking(String practiceId) {
        if (!PatchProxy.proxy(new Object[]{practiceId}, this, changeQuickRedirect, false, 1007, new Class[]{String.class}, Void.TYPE).isSupported) {
            ELog.logi(TAG, "getPracticeRanking", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?practiceId=" + practiceId);
            if (NetworkUtils.isNetworkAvailable() && this.socketManager != null) {
                this.socketManager.requestRanking(this.viewer, this.listener, practiceId);
            }
        }
    }


    @Override
    public void getPracticeStatis(String practiceId) {
        if (!PatchProxy.proxy(new Object[]{practiceId}, this, changeQuickRedirect, false, 1009, new Class[]{String.class}, Void.TYPE).isSupported) {
            ELog.logi(TAG, "getPracticeStatis", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?practiceId");
            if (NetworkUtils.isNetworkAvailable() && this.socketManager != null) {
                this.socketManager.requestStatis(this.viewer, this.listener, practiceId);
            }
        }
    }


    @Override
    public void grabRedPacket(String redPacketId, String str, BaseCallback<Object> baseCallback) {
        if (!PatchProxy.proxy(new Object[]{redPacketId, str, baseCallback}, this, changeQuickRedirect, false, 1018, new Class[]{String.class, String.class, BaseCallback.class}, Void.TYPE).isSupported) {
            // The one-second throttle applies only when a callback is given. Attempts at 5000 ms
            // and 5600 ms reject the second, while one at 6100 ms proceeds. The time is recorded
            // even if the room check then fails.
            if (System.currentTimeMillis() - this.lastGrabTime < 1000 && baseCallback != null) {
                baseCallback.onError("It's too frequent");
                return;
            }
            this.lastGrabTime = System.currentTimeMillis();
            if (isRoomValid()) {
                new GrabRedPacketRequest(redPacketId, this.liveId, this.roomId, this.sessionToken, str, new RequestCallback<Object>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(Object obj) {
                        if (!PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 1136, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            ELog.e(LiveManager.TAG, "grabRedPacket " + obj.toString());
                            if (baseCallback != null) {
                                // Success passes null; the server result is only logged.
                                baseCallback.onSuccess(null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        if (!PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 1137, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                            ELog.e(LiveManager.TAG, "onFailure " + errorMsg);
                            if (baseCallback != null) {
                                baseCallback.onError(errorMsg);
                            }
                        }
                    }
                });
            } else if (baseCallback != null) {
                // An invalid room state is reported as "please login first".
                baseCallback.onError("please login first");
            }
        }
    }


    @Override
    public LotteryAction getLotteryAction() {
        return this.lotteryAction;
    }


    @Override
    public boolean getLotteryRepetition() {
        return this.lotteryRepetition;
    }


    @Override
    public void getLotteryOwn(String lotteryId, BaseCallback<LotteryWinInfo> baseCallback) {
        if (!PatchProxy.proxy(new Object[]{lotteryId, baseCallback}, this, changeQuickRedirect, false, 1016, new Class[]{String.class, BaseCallback.class}, Void.TYPE).isSupported) {
            ELog.logi(TAG, "getLotteryOwn", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?lotteryId&baseCallback");
            new LotteryOwnRequest(this.liveId, this.roomId, lotteryId, this.sessionToken, new RequestCallback<LotteryWinInfo>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSuccess(LotteryWinInfo lotteryWinInfo) {
                    if (!PatchProxy.proxy(new Object[]{lotteryWinInfo}, this, changeQuickRedirect, false, 1132, new Class[]{LotteryWinInfo.class}, Void.TYPE).isSupported) {
                        ELog.logi(LiveManager.TAG, "getLotteryOwn", new String[]{"tag_new_log", "tag_user_call"}, "2-1/CCLotteryOwnRequest/onSuccess?response");
                        // baseCallback is called on both paths without a null check, so callers
                        // must pass one.
                        baseCallback.onSuccess(lotteryWinInfo);
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    if (!PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 1133, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        ELog.loge(LiveManager.TAG, "getLotteryOwn", new String[]{"tag_new_log", "tag_user_call"}, "2-2/CCLotteryOwnRequest/onFailure?errorCode=" + errorCode + "&errorMsg=" + errorMsg);
                        baseCallback.onError(errorMsg + "(" + errorCode + ")");
                    }
                }
            });
        }
    }


    @Override
    public void getLivePlayedTime() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 958, new Class[0], Void.TYPE).isSupported) {
            ELog.logi(TAG, "getLivePlayedTime", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?");
            new PlayedTimeRequest(this.roomId, new RequestCallback<Integer>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSuccess(final Integer num) {
                    if (!PatchProxy.proxy(new Object[]{num}, this, changeQuickRedirect, false, 1140, new Class[]{Integer.class}, Void.TYPE).isSupported) {
                        ELog.logi(LiveManager.TAG, "getLivePlayedTime", new String[]{"tag_new_log", "tag_user_call"}, "2-1/onSuccess/?response=" + num);
                        // Success is posted to the main thread, while the failure below calls the
                        // listener directly.
                        LiveManager.this.mainHandler.post(new Runnable() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void run() {
                                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1142, new Class[0], Void.TYPE).isSupported && LiveManager.this.listener != null) {
                                    LiveManager.this.listener.onLivePlayedTime(num.intValue());
                                }
                            }
                        });
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    if (!PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 1141, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        ELog.loge(LiveManager.TAG, "onFailure", new String[]{"tag_new_log", "tag_user_call"}, "2-2//?errorCode=" + errorCode + "&errorMsg=" + errorMsg);
                        if (LiveManager.this.listener != null) {
                            // Failure reuses GET_PLAY_URL_FAILED, with the error message and code
                            // appended.
                            LiveManager.this.listener.onLivePlayedTimeException(new DWLiveException(ErrorCode.GET_PLAY_URL_FAILED, "获取已播放时间失败:" + errorMsg + "(" + errorCode + ")"));
                        }
                    }
                }
            });
        }
    }


    @Override
    public PublishInfo getPublishInfo() {
        return this.publishInfo;
    }


    @Override
    public void hangup(BaseCallback baseCallback) {
        // Without a stream manager nothing happens and the callback is never invoked.
        if (!PatchProxy.proxy(new Object[]{baseCallback}, this, changeQuickRedirect, false, 991, new Class[]{BaseCallback.class}, Void.TYPE).isSupported && this.streamLib != null) {
            this.streamLib.stop(baseCallback);
        }
    }


    @Override
    public SceneType getSceneType() {
        return SceneType.LIVE;
    }


    @Override
    public boolean isEnableX5() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1023, new Class[0], Boolean.TYPE);
        // Unless redirected, the X5 flag comes from DWLiveEngine.
        return proxyResult.isSupported ? ((Boolean) proxyResult.result).booleanValue() : DWLiveEngine.getInstance().isEnableX5();
    }


    @Override
    public boolean loadDpAuto() {
        // The live scene always asks for automatic loading.
        return true;
    }


	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 948, new Class[]{}, Void.TYPE).isSupported)
			return;
		ELog.logi("CCLiveManager", "onDestroy", new String [] { "tag_new_log", "tag_user_call", "tag_lifecycle" } ,"1-1//?");
        // Log upload and cleanup run only when liveId, roomId and a viewer id are all known.
        if (liveId != null && roomId != null && viewer != null && viewer.getId() != null) {
            ELog.uploadLogFile(liveId, roomId, viewer.getId());
            LogFileCleaner.clean();
        }
		// Unregistering keeps onNetWorkChange from re-initializing the socket after this manager
		// is torn down.
		CCEventBus.getDefault().unregister(this);
		ThreadPoolManager.getInstance().destroy();
		// stop runs while the stream manager still exists, since it calls streamLib.stop before
		// the manager is released below.
		stop();
		if (docEngine != null) {
			docEngine.release();
			docEngine = null;
		}
		if (punchCallback != null) {
			punchCallback = null;
		}
		context = null;
		if (streamLib != null) {
			streamLib.release();
			streamLib = null;
		}
		if(docListener != null) {
			docListener.onClientDestroy();
		}
		if (chatEngine != null) {
			chatEngine.cancleRequest();
		}
		// Restores the retry budget and clears login-derived state; the singleton itself survives
		// for the next session.
		retryCount = 3;
		liveDigestInfo = null;
		liveDigestBean = null;
		listener = null;
		lotteryAction = null;
		accountId = null;
		docInitialized = false;
		isAutoPlay = true;
		ELog.logi("CCLiveManager", "onDestroy", new String [] { "tag_new_log", "tag_user_call", "tag_lifecycle" } ,"2-1//?destroy end");
	}


	@Override
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onNetWorkChange(NetworkChangeEvent event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 982, new Class[]{NetworkChangeEvent.class }, Void.TYPE).isSupported)
			return;
		ELog.i("CCLiveManager", "receive network connect");
		if (event != null) {
			ELog.logi("CCLiveManager", "onNetWorkChange", new String [] { "tag_new_log" } ,"1-1//?" + "msg.type=" + event.getType()
					+ "&msg.msg=" + event.getMessage());
		}
			// Re-runs the whole socket setup on any network change event, whatever its type.
			// initSocket repeats the history request, which restarts the timer and socket on
			// success.
			initSocket();
		if (docEngine != null) {
			// Only the DocEngine web view is reset, not the DocListener's.
			docEngine.doResetWebView();
		}
	}


	@Override
	public void onDocPageChange(String docId,String docPageId,int docIndex,int docPageIndex,int currShowImagesCount,int playState){}


	/**
	 * 暂停直播
	 */
	@Override
	public void pause() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 946, new Class[]{}, Void.TYPE).isSupported)
			return;
		if (streamLib != null) {
			streamLib.pause();
		}
	}


	/**
	 * 重新开始直播
	 */
	@Override
	public void reloadVideo() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 950, new Class[]{}, Void.TYPE).isSupported)
			return;
		ELog.logi("CCLiveManager", "reloadVideo", new String [] { "tag_new_log", "tag_user_call" } ,"1-1//?");
		// Restarts with the stored context. After onDestroy the context is null, so start only
		// logs.
		start(context);
	}


	/**
	 * 拒绝接受被邀请进入多人会话
	 */
	@Override
	public void rejectCall() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 992, new Class[]{}, Void.TYPE).isSupported)
			return;
		if (streamLib != null) {
			streamLib.rejectCall();
		}
	}


	/**
	 *拉取指定ID用户流
	 *
	 * @param userId  用户ID
	 */
	@Override
	public void pullRemoteStream(String userId, PullRemoteStreamCallBack callBack) {
		if (PatchProxy.proxy(new Object[]{userId, callBack }, this, changeQuickRedirect, false, 989, new Class[]{String.class, PullRemoteStreamCallBack.class }, Void.TYPE).isSupported)
			return;
		ELog.e("CCLiveManager", "pullRemoteStream userId = " + userId);
		if (streamLib != null) {
			streamLib.pullRemoteStream(userId, callBack);
		}
	}


	/**
	 * 移除指定ID用户流
	 *
	 * @param userId  用户ID
	 */
	@Override
	public void removeRemoteStream(String userId, BaseCallback callback) {
		if (PatchProxy.proxy(new Object[]{userId, callback }, this, changeQuickRedirect, false, 990, new Class[]{String.class, BaseCallback.class }, Void.TYPE).isSupported)
			return;
		if (streamLib != null) {
			streamLib.removeRemoteStream(userId, callback);
		}
	}


	/**
	 * 重新加载课件翻页
	 */
	@Override
	public void reloadPageChange(BaseCallback<String> callback) {
		if (PatchProxy.proxy(new Object[]{callback }, this, changeQuickRedirect, false, 1020, new Class[]{BaseCallback.class }, Void.TYPE).isSupported)
			return;
		ELog.logi("CCLiveManager", "reloadPageChange", new String [] { "tag_new_log", "tag_user_call" } ,"1-1//?callback");
		if(docListener==null){
			// Requires a DocListener; the DocEngine path is not reloaded here.
			ELog.e("CCLiveManager","reloadPageChange?mDocSDKListener==null");
			if (callback!=null){
				callback.onError("live has not started");
			}
			return;
		}
		if(isStreaming!=null&& isStreaming.get()){
			// Debounced under the key "reloadPageChange": a second call within 2000 ms fails with
			// "too busy".
			if (!DebouncingUtils.isValid("reloadPageChange", 2000L)){
				ELog.e("CCLiveManager","reloadPageChange?DebouncingUtils invalid");
				if (callback!=null){
					callback.onError("too busy");
				}
				return;
			}
			ELog.logi("CCLiveManager", "reloadPageChange", new String [] { "tag_new_log", "tag_user_call" } ,"2-1//?run request");
			// Two requests in sequence: page and animation first, then draw data. The listener is
			// reset and then fed page, animation and draw, in that order.
			new DocPageAndAnimRequest(liveId, roomId, sessionToken, new RequestCallback<LiveHistoryPageAndAnimBean>() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onSuccess(final  LiveHistoryPageAndAnimBean docPageBean) {
					if (PatchProxy.proxy(new Object[]{docPageBean }, this, changeQuickRedirect, false, 1143, new Class[]{LiveHistoryPageAndAnimBean.class }, Void.TYPE).isSupported)
						return;
					ELog.i("CCLiveManager", "reloadPageChange/CCDocPageAndAnimInfoRequest/onSuccess?response");
					new DocDrawInfoRequest(LiveManager.getLiveId(LiveManager.this), LiveManager.getRoomId(LiveManager.this),
							LiveManager.getSessionToken(LiveManager.this), new RequestCallback<LiveHistoryDrawBean>() {
						public static ChangeQuickRedirect changeQuickRedirect;

						@Override
						public void onSuccess(LiveHistoryDrawBean response) {
							if (PatchProxy.proxy(new Object[]{response }, this, changeQuickRedirect, false, 1145, new Class[]{LiveHistoryDrawBean.class }, Void.TYPE).isSupported)
								return;
							ELog.i("CCLiveManager","reloadPageChange/CCDocDrawInfoRequest/onSuccess?response");
							if(docPageBean!=null&&docListener!=null){
								String pageChangeInfo=docPageBean.getPageChange();
								if(!TextUtils.isEmpty(pageChangeInfo)){
									docListener.doResetWebView();
									docListener.onDocActionInput(DocActionType.PAGE_CHANGE,docPageBean.getPageChange());
									String animInfo=docPageBean.getAnimation();
									if(!TextUtils.isEmpty(animInfo)){
										docListener.onDocActionInput(DocActionType.ANIM_CHANGE,animInfo);
									}else {
										ELog.i("CCLiveManager","reloadPageChange/CCDocPageAndAnimInfoRequest/onSuccess?response.getAnimation is empty");
									}
									if(response!=null){
										String drawInfo=response.getDrawData();
										if(!TextUtils.isEmpty(drawInfo)){
											docListener.doReloadDraw(drawInfo);
										}else {
											ELog.i("CCLiveManager","reloadPageChange/CCDocDrawInfoRequest/onSuccess?response.getDrawData is empty");
										}
									}else{
										ELog.i("CCLiveManager","reloadPageChange/CCDocDrawInfoRequest/onSuccess?response is null");
									}
								}else {
									ELog.i("CCLiveManager","reloadPageChange/CCDocPageAndAnimInfoRequest/onSuccess?response.getPageChange is empty");
								}
							}else {
								ELog.i("CCLiveManager","reloadPageChange/CCDocPageAndAnimInfoRequest/onSuccess?response is null");
							}
								// Success is reported even when the page data was empty or
								// missing.
								if (callback != null) {
									callback.onSuccess("retrieving paging data succeeded, please wait for the document to load");
								}
						}
						@Override
						public void onFailure(int errorCode, String errorMsg) {
							if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg }, this, changeQuickRedirect, false, 1146, new Class[]{int.class, String.class }, Void.TYPE).isSupported)
								return;
							ELog.i("CCLiveManager","reloadPageChange/CCDocDrawInfoRequest/onSuccess?response");
							if (callback != null) {
								// A draw failure reports an error even though the page request
								// succeeded.
								callback.onError("get draw data failed, please try again");
							}
						}

					});
				}

				@Override
				public void onFailure(int errorCode, String errorMsg) {
					if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg }, this, changeQuickRedirect, false, 1144, new Class[]{int.class, String.class }, Void.TYPE).isSupported)
						return;
					ELog.i("CCLiveManager","reloadPageChange/CCDocPageAndAnimInfoRequest/onFailure?errorCode="+errorCode+"&errorMsg="+errorMsg);
					if (callback != null) {
						callback.onError("get page data failed, please try again");
					}
				}
			});
		}else{
			// Refuses unless the streaming flag is set.
			ELog.e("CCLiveManager","reloadPageChange?callback error:play status is not playing");
			if (callback!=null){
				callback.onError("live has not started");
			}
			return;
		}
	}


	/***
	 * 查询签到状态
	 * @param sessionId
	 */
	@Override
	public void querySignStatus(String sessionId) {
		if (PatchProxy.proxy(new Object[]{sessionId }, this, changeQuickRedirect, false, 1010, new Class[]{String.class }, Void.TYPE).isSupported)
			return;
		ELog.logi("CCLiveManager", "querySignStatus", new String [] { "tag_new_log", "tag_user_call" } ,"1-1//?sessionId=" + sessionId);
		new PunchQueryRequest(sessionId, new RequestCallback<PunchAction>() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onSuccess(PunchAction punchAction) {
				if (PatchProxy.proxy(new Object[]{punchAction }, this, changeQuickRedirect, false, 1123, new Class[]{PunchAction.class }, Void.TYPE).isSupported)
					return;
				ELog.logi("CCLiveManager", "querySignStatus", new String[]{"tag_new_log", "tag_user_call"},
						"2-1/CCPunchQueryRequest/onSuccess?response");
				// Null results are dropped; only a non-null action reaches the punch callback.
				if (LiveManager.getPunchCallback(LiveManager.this) != null && punchAction != null) {
					LiveManager.getPunchCallback(LiveManager.this).onSuccess(punchAction);
				}
			}

			@Override
			public void onFailure(int errorCode, String errorMsg) {
				if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg }, this, changeQuickRedirect, false, 1124, new Class[]{int.class, String.class }, Void.TYPE).isSupported)
					return;
							ELog.loge("CCLiveManager", "querySignStatus", new String[]{"tag_new_log", "tag_user_call"},
						"1-1/CCPunchQueryRequest/onFailure?errorCode=" + errorCode + "&errorMsg=" + errorMsg);
				if (LiveManager.getPunchCallback(LiveManager.this) != null) {
					LiveManager.getPunchCallback(LiveManager.this).onError(errorMsg + "(" + errorCode + ")");
				}
			}
		});
	}


	/**
	 * 查询抽奖状态
	 * CCLotteryStatusRequest
	 */
	@Override
	public void queryLotteryStatus() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1014, new Class[0], Void.TYPE).isSupported)
			return;
		ELog.logi("CCLiveManager", "queryLotteryStatus", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?");
		new LotteryStatusRequest(liveId, roomId, sessionToken, new RequestCallback<LotteryAction>() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onSuccess(LotteryAction response) {
				if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false,1127, new Class[]{LotteryAction.class}, Void.TYPE).isSupported)
					return;
				ELog.logi("CCLiveManager", "queryLotteryStatus", new String[]{"tag_new_log", "tag_user_call"},
						"1-1/CCLotteryStatusRequest/onSuccess?response");
				// Nothing happens without a listener, including no update of the stored lottery.
				if (LiveManager.getLiveListener(LiveManager.this) != null) {
					if(LiveManager.isInteractionEnabled(LiveManager.this)) {
						// With interaction enabled, a lottery equal to the stored one is skipped
						// and a new one replaces it. With it disabled, each result is delivered.
						if (response.equals(LiveManager.getLotteryAction2(LiveManager.this))) {
							ELog.d("CCLiveManager", "queryLotteryStatus:LotteryAction" + " repeats");
							return;
						}
						LiveManager.setLotteryAction2(LiveManager.this, response);
					}
					LiveManager.getMainHandler(LiveManager.this).post(new Runnable() {
						public static ChangeQuickRedirect changeQuickRedirect;

						@Override
						public void run() {
							if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1129, new Class[0], Void.TYPE).isSupported)
								return;
							// onLottery fires only when the action reports a lottery.
							if (response.isHaveLottery()) {
								LiveManager.getLiveListener(LiveManager.this).onLottery(response);
							}
						}
					});
				}
			}

			@Override
			public void onFailure(int errorCode, String errorMsg) {
				if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg }, this,changeQuickRedirect, false, 1128, new Class[]{int.class, String.class }, Void.TYPE).isSupported)
					return;
				// Failures are only logged.
				ELog.loge("CCLiveManager", "queryLotteryStatus", new String[]{"tag_new_log", "tag_user_call"},
						"1-1/CCLotteryStatusRequest/onFailure?errorCode=" + errorCode + "&errorMsg=" + errorMsg);
			}
		});
	}


	//请求红包信息
	@Override
	public void requestRedPacket(final String sessionId, final BaseCallback<RedPacketInfo> callback) {
		if (PatchProxy.proxy(new Object[]{sessionId, callback }, this, changeQuickRedirect, false, 1017, new Class[]{String.class, BaseCallback.class }, Void.TYPE).isSupported)
			return;
		ELog.logi("CCLiveManager", "requestRedPacket", new String [] { "tag_new_log", "tag_user_call" } ,"1-1//?redPacketId=" + sessionId + "&callback");
		// Red packet requests need a valid room; otherwise the callback gets "please login first".
		if (!isRoomValid()) {
			if (callback != null) {
				callback.onError("please login first");
			}
			return;
		}

		//直播间红包请求
			new RedPacketRequest(sessionId ,liveId, roomId, sessionToken, new RequestCallback<RedPacketInfo>() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onSuccess(RedPacketInfo redPacketInfo) {
					if (PatchProxy.proxy(new Object[]{redPacketInfo }, this, changeQuickRedirect, false, 1134, new Class[]{RedPacketInfo.class }, Void.TYPE).isSupported)
						return;
					if (callback != null) {
						callback.onSuccess(redPacketInfo);
					}
				}

				@Override
				public void onFailure(int errorCode, String errorMsg) {
					if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg }, this,changeQuickRedirect, false, 1135, new Class[]{int.class, String.class }, Void.TYPE).isSupported)
						return;
					if (callback != null) {
						callback.onError(errorMsg);
					}
				}
			});

	}


	//请求红包领奖列表
	@Override
	public void requestRedPacketRankList(final String sessionId, final BaseCallback<RedPacketRankInfo> callback) {
		if (PatchProxy.proxy(new Object[]{sessionId, callback }, this, changeQuickRedirect, false, 1019, new Class[]{String.class,BaseCallback.class }, Void.TYPE).isSupported)
			return;
		// Same room check as requestRedPacket before the rank list is requested.
		if (!isRoomValid()) {
			if (callback != null) {
				callback.onError("please login first");
			}
			return;
		}
		new RedPacketRankRequest(liveId, roomId, sessionToken,sessionId, new RequestCallback<RedPacketRankInfo>() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onSuccess(RedPacketRankInfo rankInfo) {
				if (PatchProxy.proxy(new Object[]{rankInfo }, this, changeQuickRedirect, false, 1138, new Class[]{RedPacketRankInfo.class }, Void.TYPE).isSupported)
					return;
				if (callback != null) {
					callback.onSuccess(rankInfo);
				}
			}

			@Override
			public void onFailure(int errorCode, String errorMsg) {
				if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg }, this,changeQuickRedirect, false, 1139, new Class[]{int.class, String.class }, Void.TYPE).isSupported)
					return;
				if (callback != null) {
					callback.onError(errorMsg);
				}
			}
		});
	}



  @Override
  public void sendPracticeAnswer(String questionId, ArrayList<String> answer) {
    if (PatchProxy.proxy(new Object[]{questionId, answer}, this, changeQuickRedirect, false, 1008,
        new Class[]{String.class, ArrayList.class}, void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "sendPracticeAnswer", new String[]{"tag_new_log", "tag_user_call"} ,
        "1-1//?practiceId=" + questionId +"&answerOptions");
    // Sent only with network and a socket; nothing tells the caller when it is not sent.
    if (NetworkUtils.isNetworkAvailable()) {
      if (socketManager != null) {
        socketManager.sendPracticeAnswer(viewer, listener, questionId, answer);
      }
    }
  }


  /**
   * 发送私聊信息
   * @param personMsgUserId 接受私聊信息用户Id
   * @param personMsg 私聊信息
   */
  @Override
  public void sendPrivateChatMsg(String personMsgUserId, String personMsg) {
    if (PatchProxy.proxy(new Object[]{personMsgUserId, personMsg}, this, changeQuickRedirect, false, 999,
        new Class[]{String.class, String.class}, void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "sendPrivateChatMsg", new String[]{"tag_new_log", "tag_user_call"} ,
        "1-1//?toUserId=" + personMsgUserId +"&msg=" + personMsg);
    if (socketManager != null) {
      // Forwards the recipient id and text with the listener, template and viewer; dropped without
      // a socket.
      socketManager.sendPrivateChatMsg(listener, templateInfo, viewer, personMsgUserId, personMsg);
    }
  }


  /**
   * 发送公聊信息
   * @param publicChatMsg 公聊信息
   */
  @Override
  public void sendPublicChatMsg(String publicChatMsg) {
    if (PatchProxy.proxy(new Object[]{publicChatMsg}, this, changeQuickRedirect, false, 997,
        new Class[]{String.class}, void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "sendPublicChatMsg", new String[]{"tag_new_log", "tag_user_call"} ,
        "1-1//?publicChatMsg=" + publicChatMsg);
    if (socketManager != null) {
      // Forwards the text with the listener and template; dropped without a socket.
      socketManager.sendPublicChatMsg(listener, templateInfo, publicChatMsg);
    }
  }


  /**
   * 发送问答信息
   * @param question 问答内容
   * @throws JSONException
   */
  @Override
  public void sendQuestionMsg(String question) throws JSONException {
    if (PatchProxy.proxy(new Object[]{question}, this, changeQuickRedirect, false, 1001,
        new Class[]{String.class}, void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "sendQuestionMsg", new String[]{"tag_new_log", "tag_user_call"} ,
        "1-1//?question=" + question);
    if (socketManager != null) {
      // Forwards the question with the listener, template and viewer; dropped without a socket.
      socketManager.sendQuestionMsg(listener, templateInfo, viewer, question);
    }
  }


  /**
   * 发送问卷调查答案
   * @param listener 问卷调查回调
   * @param questionId 问题id
   * @param answer 问卷调查内容的答案
   */
  @Override
  public void sendQuestionnaireAnswer(QuestionnaireListener listener, String questionId, String answer) {
    if (PatchProxy.proxy(new Object[]{listener, questionId, answer}, this, changeQuickRedirect, false, 1004,
        new Class[]{QuestionnaireListener.class, String.class, String.class}, void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "sendQuestionnaireAnswer", new String[]{"tag_new_log", "tag_user_call"} ,
        "1-1//?listener&questionId=" + questionId +"&answer=" + answer);
    if (socketManager != null) {
      // The questionnaire listener parameter, not the manager's DWLiveListener, receives the
      // results.
      socketManager.sendQuestionnaireAnswer(listener, viewer, roomInfo, true, liveId, questionId, answer);
    }
  }


  /**
   * 发送举手点名信息
   */
  @Override
  public void sendRollCall() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1012, new Class[0],
        void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "sendRollCall", new String[]{"tag_new_log", "tag_user_call"} ,
        "1-1//?");
    if (socketManager != null) {
      // viewer must be non-null; its id and name identify the roll-call reply.
      socketManager.sendRollCall(viewer.getId(), viewer.getName());
    }
  }


  /**
   * 增加录屏屏蔽
   * @param mActivity
   */
  @Override
  public void setAntiRecordScreen(Activity mActivity) {
    if (PatchProxy.proxy(new Object[]{mActivity}, this, changeQuickRedirect, false, 963,
        new Class[]{Activity.class}, void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "setAntiRecordScreen", new String[]{"tag_new_log", "tag_user_call"} ,
        "1-1//?activity");
    // FLAG_SECURE makes the system block screenshots and screen recording of this activity's
    // window.
    if (mActivity != null)
      mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
  }


  /**
   * 设置模版
   *
   * @param channel
   */
  @Override
  public void setChannel(int channel) {
    if (PatchProxy.proxy(new Object[]{new Integer(channel)}, this, changeQuickRedirect, false, 939,
        new Class[]{int.class}, void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "setChannel", new String[]{"tag_new_log"} ,
        "1-1?tpl=" + channel);
    // Stored in shared preferences under the key "tpl".
    SPUtil.getInstance().put("tpl", channel);
  }


  /**
   * 设置DocView
   *
   * @param dWLivePlayDocView
   */
  @Deprecated
  @Override
  public void setDWLivePlayDocView(DocView dWLivePlayDocView) {
    ELog.logi(TAG, "setDWLivePlayDocView", new String[]{"tag_new_log", "tag_user_call"} ,
        "1-1//?docView==null?:" + (dWLivePlayDocView == null) + "");
    // Each call builds a fresh DocEngine and starts loading. loadDocument's checks still apply, so
    // nothing loads without a document template or while a prepare is running.
    docEngine = new DocEngine(dWLivePlayDocView);
    loadDocument();
  }


  @Override
  @Deprecated
  public void setDefaultPlayMode(PlayMode playMode) {
    ELog.loge(TAG, "setDefaultPlayMode", new String[]{"tag_new_log", "tag_user_call"} ,
        "1-1//?playMode");
    if (streamLib != null) {
      // SOUND maps to SOUND; anything else maps to VIDEO.
      streamLib.setPlayMode(playMode == PlayMode.SOUND? DWBasePlayer.PlayMode.SOUND : DWBasePlayer.PlayMode.VIDEO);
    }
  }


  @Override
  public void setDocListener(DocListener listener) {
    docListener = listener;
  }


  /**
   * 设置文档适配模式
   *
   * @param type 适配模式
   */
  @Override
  public void setDocScaleType(DocView.ScaleType type) {
    if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 954,
        new Class[]{DocView.ScaleType.class}, void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "setDocScaleType", new String[]{"tag_new_log", "tag_user_call"} ,
        "1-1//?type=" + type);
    if (docEngine != null) {
      docEngine.setDocScaleType(type);
    }
    if (docListener != null) {
      // DocView scale types map to the doc ScaleType: FIT_XY and CROP_CENTER by name, anything
      // else to CENTER_INSIDE.
      com.bokecc.sdk.mobile.live.doc.ScaleType scaleType =
          (type == DocView.ScaleType.FIT_XY) ? com.bokecc.sdk.mobile.live.doc.ScaleType.FIT_XY
              : (type == DocView.ScaleType.CROP_CENTER) ? com.bokecc.sdk.mobile.live.doc.ScaleType.CROP_CENTER
              : com.bokecc.sdk.mobile.live.doc.ScaleType.CENTER_INSIDE;
      docListener.setDocScaleType(scaleType);
    }
  }


  @Override
  public void setLocalAudioEnable(boolean localAudioEnable) {
    if (PatchProxy.proxy(new Object[]{new Byte(localAudioEnable ? (byte) 1 : (byte) 0)}, this,
        changeQuickRedirect, false, 994, new Class[]{boolean.class}, void.class).isSupported) {
      return;
    }
    if (streamLib != null) {
      // Enable is inverted into a mute flag, so passing false mutes.
      streamLib.muteLocalAudio(!localAudioEnable);
    }
  }


  @Override
  public void setLocalVideoEnable(boolean localVideoEnable) {
    if (PatchProxy.proxy(new Object[]{new Byte(localVideoEnable ? (byte) 1 : (byte) 0)}, this,
        changeQuickRedirect, false, 995, new Class[]{boolean.class}, void.class).isSupported) {
      return;
    }
    if (streamLib != null) {
      // Same inversion for video: passing false mutes the local video.
      streamLib.muteLocalVideo(!localVideoEnable);
    }
  }


  @Override
  public void setLotteryAction(LotteryAction value) {
    lotteryAction = value;
  }


  /**
   * 设置是否重复参加抽奖，true：重复，false：不重复
   * @param value
   */
  @Override
  public void setLotteryRepetition(boolean value) {
    lotteryRepetition = value;
  }


  @Override
  public void setMediaCodec(boolean isMediaCodec) {
    if (PatchProxy.proxy(new Object[]{new Byte(isMediaCodec ? (byte) 1 : (byte) 0)}, this,
        changeQuickRedirect, false, 952, new Class[]{boolean.class}, void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "setMediaCodec", new String[]{"tag_new_log", "tag_user_call"} ,
        "1-1//?isMediaCodec=" + isMediaCodec);
    if (streamLib != null) {
      streamLib.setMediaCodec(isMediaCodec);
    }
  }


  /**
   * 播放器播放事件回调
   * @param callBack
   */
  @Override
  public void setPublishStreamListener(LiveRtmpPlayerCallBack callBack) {
    if (PatchProxy.proxy(new Object[]{callBack}, this, changeQuickRedirect, false, 942,
        new Class[]{LiveRtmpPlayerCallBack.class}, void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "setPublishStreamListener", new String[]{"tag_new_log", "tag_user_call"} ,
        "1-1//?callBack");
    // Applied only if the stream manager exists now; calling before it is set drops the listener.
    if (streamLib != null) {
      ELog.logi(TAG, "setPublishStreamListener", new String[]{"tag_new_log", "tag_user_call"} ,
          "2-1//?callBack");
      streamLib.setPublishStreamListener(callBack);
    }
  }


  @Override
  public void setPunchCallback(BaseCallback<PunchAction> callback) {
    // This callback receives punch start and stop events and sign-status query results.
    punchCallback = callback;
  }


  @Override
  public void setRtcClientListener(RTCConnectListener rtcClientListener) {
    if (PatchProxy.proxy(new Object[]{rtcClientListener}, this, changeQuickRedirect, false, 987,
        new Class[]{RTCConnectListener.class}, void.class).isSupported) {
      return;
    }
    // The log prints whether the listener is null.
    ELog.d(TAG,"setRtcClientListener  rtcClientListener = " + (rtcClientListener == null));
    this.rtcConnectListener = rtcClientListener;
  }


  /**
   * 设置视频清晰度
   *
   * @param videoType 清晰度
   */
  @Override
  public void setVideoType(CCBasePlayer.VideoType videoType) {
    if (PatchProxy.proxy(new Object[]{videoType}, this, changeQuickRedirect, false, 944,
        new Class[]{CCBasePlayer.VideoType.class}, void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "setVideoType", new String[]{"tag_new_log", "tag_user_call"} ,
        "1-1//?videoType=" + videoType);
    if (streamLib != null) {
      streamLib.setVideoType(videoType);
    }
  }


  /**
   * 设置音量
   * @param volume
   */
  @Override
  public void setVolume(float volume) {
    if (PatchProxy.proxy(new Object[]{new Float(volume)}, this, changeQuickRedirect, false, 953,
        new Class[]{float.class}, void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "setVolume", new String[]{"tag_new_log", "tag_user_call"} ,
        "1-1//?volume=" + volume);
    if (streamLib != null) {
      streamLib.setVolume(volume);
    }
  }


  /**
   * 开始直播
   * @param context 上下文
   */
  @Override
  public void start(Context context) {
    if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 945,
        new Class[]{Context.class}, void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "start", new String[]{"tag_new_log", "tag_lifecycle", "tag_user_call", "tag_live_start"} ,
        "1-1//?context");
    // A null context aborts start with only a log line.
    if(context == null){
      ELog.loge(TAG, "start", new String[]{"tag_new_log", "tag_user_call", "tag_live_start"} ,
          "1-2//?context==null?:true");
      return;
    }
    this.context = context;
    // Starts only after login has supplied roomInfo, templateInfo and a stream manager; otherwise
    // the missing parts are logged.
    if (roomInfo != null && templateInfo != null && streamLib != null) {
      streamLib.start(context);
      if (listener == null) {
        ELog.loge(TAG, "start", new String[]{"tag_new_log", "tag_user_call", "tag_live_start"} ,
            "1-4//?dwLiveListener==null?:true");
      }
      // The registration is checked first, so repeated starts do not register for network events
      // twice.
      if (!CCEventBus.getDefault().isRegistered(this)) {
        CCEventBus.getDefault().register(this);
      }
      ELog.logi(TAG, "start", new String[]{"tag_new_log","tag_user_call", "tag_live_start"} ,
          "2-1//?context");
      // Order: timer, document load, digest request (startPlayRtmp with null), then socket setup
      // with its history request.
      startRoomCountTimer();
      loadDocument();
      startPlayRtmp((DigestInfo) null);
      initSocket();
      try {
        // Inside the try, so a failing listener or report does not abort a start already under
        // way; viewer.getId() is read here.
        ForegroundCallback.getInstance().addListener(foregroundListener);
        LiveReporter.reportStart(0, liveId, roomId, "", viewer.getId());
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      ELog.loge(TAG, "start", new String[]{"tag_new_log", "tag_user_call", "tag_live_start"} ,
          "1-3//?roomInfo==null?:" + (roomInfo == null) + "&templateInfo==null?:"
              + (templateInfo == null) + "&streamLib==null?:" + (streamLib == null) + "");
    }
  }


  @Override
  public void startLogin(LoginInfo loginInfo, DWLiveLoginListener dwLiveLoginListener) {
    if (PatchProxy.proxy(new Object[]{loginInfo, dwLiveLoginListener}, this, changeQuickRedirect, false, 938,
        new Class[]{LoginInfo.class, DWLiveLoginListener.class}, void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "startLogin", new String[]{"tag_new_log", "tag_user_call", "tag_login"} ,
        "1-1//?loginInfo==null?:" + (loginInfo == null) + "&dwLiveLoginListener==null?:" + (dwLiveLoginListener == null) + "");
    // Stamped before validation, so a rejected call still updates startTime.
    startTime = System.currentTimeMillis();
    // Null arguments throw through ObjectHelper.requireNonNull before any id field changes.
    ObjectHelper.requireNonNull(loginInfo, "loginInfo can't be null");
    ObjectHelper.requireNonNull(dwLiveLoginListener, "dwLiveLoginListener can't be null");
    this.roomId = loginInfo.getRoomId();
    // liveId takes loginInfo.getUserId() and channelId takes getViewerName(); null ids are only
    // logged.
    this.liveId = loginInfo.getUserId();
    this.channelId = loginInfo.getViewerName();
    ObjectUtil.logNull(TAG, roomId, "roomId is null");
    ObjectUtil.logNull(TAG, liveId, "userId is null");
    // LoginCallback receives this manager and the login listener; the rest of login continues
    // there.
    new LoginRequest(loginInfo , new LoginCallback(this , dwLiveLoginListener));
  }


  /**
   * 开始回放
   * @param startTime 回放开始播放的时间，单位为秒
   * @throws IOException
   * @throws DWLiveException
   */
  @Override
  public void startPlayedBackPlay(int startTime) throws IOException, DWLiveException {
    if (PatchProxy.proxy(new Object[]{new Integer(startTime)}, this, changeQuickRedirect, false, 951,
        new Class[]{int.class}, void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "startPlayedBackPlay", new String[]{"tag_new_log", "tag_user_call"} ,
        "1-1//?time=" + startTime);
    // roomInfo must be set. The start time is capped at the DVR value times 3600: DVR 2 allows
    // 7200, so a request for 9000 plays from 7200. DVR 0 does nothing.
    int dvrSize = roomInfo.getDvr();
    if (dvrSize > 0) {
      startTime = Math.min(startTime, dvrSize * 60 * 60);
      preparePlayer(startTime);
    }
  }


  /**
   * 停止直播
   */
  @Override
  public void stop() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 947, new Class[0],
        void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "stop", new String[]{"tag_new_log", "tag_lifecycle"},
        "1-1//?");
    // Per-session caches and queues are cleared first; queued token and interaction callbacks are
    // dropped without being notified.
    accessToken = null;
    started = false;
    cachedDocJson = null;
    ongoingInteractions = null;
    commitCallbacks.clear();
    interactionCallbacks.clear();
    interactionConfigure = null;
    videoLogo = null;

    // Pending token and interaction requests are cancelled so their results cannot refill the
    // caches.
    if(chatHandler != null) {
      chatHandler.onRequestCancel();
      chatHandler = null;
    }
    if (docStatusHelper != null) {
      docStatusHelper.onRequestCancel();
      docStatusHelper = null;
    }

    // Shared CommonManager state is reset before the stream, timer and socket stop.
    CommonManager.getInstance().reset();
    if (streamLib != null) {
      streamLib.stop();
    }
    stopRoomCountTimer();
    disconnectSocket();
    try {
      // Lifecycle reporting stops last, inside the try, so its failure cannot interrupt stop.
      ForegroundCallback.getInstance().removeListener(foregroundListener);
      LiveReporter.reportStop();
    } catch (Exception e) {
      e.printStackTrace();
    }
    ELog.logi(TAG, "stop", new String[]{"tag_new_log", "tag_lifecycle"},
        "2-1//?stop end");
  }


  @Override
  public void switchLocalCamera() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 996, new Class[0],
        void.class).isSupported) {
      return;
    }
    if (streamLib != null) {
      streamLib.switchCamera();
    }
  }

    // Accessors the merged pieces call on a given manager, each reading or writing the field named.
    private String primaryHost;
    /**
     * Optional second socket host; onReconnectFailed alternates between it and primaryHost.
     */
    private String backupHost;
    /**
     * Host in use; null means primaryHost, through getCurrentHost.
     */
    private String currentHost;
    /**
     * Document action delay in seconds, taken from the pull URL result, or 0 for role 7.
     */
    private int delayTime;
    private Object pendingRequest;
    /**
     * Written by onBanStateChange through setBanState.
     */
    private boolean banState;
    private Object waterMark;

    public static DWLiveListener getLiveListener(LiveManager m) { return m.listener; }
    public static Handler getMainHandler(LiveManager m) { return m.mainHandler; }
    public static DocEngine getDocEngine(LiveManager m) { return m.docEngine; }
    public static DocListener getDocListener(LiveManager m) { return m.docListener; }
    public static RtcCallBack getRtcCallBack(LiveManager m) { return m.rtcCallBack; }
    public static RTCConnectListener getRtcConnectListener(LiveManager m) { return m.rtcConnectListener; }
    public static SocketManager getSocketManager(LiveManager m) { return m.socketManager; }
    public static AtomicBoolean getStreamingFlag(LiveManager m) { return m.isStreaming; }
    /**
     * Prefers userId and falls back to accountId.
     */
    public static String getUserId(LiveManager m) { return m.userId != null ? m.userId : m.accountId; }
    public static String getRoomId(LiveManager m) { return m.roomId; }
    public static String getLiveId(LiveManager m) { return m.liveId; }
    /**
     * Writes liveId2, not liveId.
     */
    public static String setLiveId(LiveManager m, String liveId) { m.liveId2 = liveId; return liveId; }
    public static String getSessionToken(LiveManager m) { return m.sessionToken; }
    public static Context getContext(LiveManager m) { return m.context; }
    public static Context getContext2(LiveManager m) { return m.context; }
    public static LotteryAction getLotteryAction2(LiveManager m) { return m.lotteryAction; }
    public static LotteryAction setLotteryAction2(LiveManager m, LotteryAction a) { m.lotteryAction = a; return a; }
    public static boolean isPreviewing(LiveManager m) { return m.isPreviewing; }
    public static boolean setDocInitialized(LiveManager m, boolean v) { m.docInitialized = v; return v; }
    public static BaseCallback<PunchAction> getPunchCallback(LiveManager m) { return m.punchCallback; }
    public static PageInfo getCurrentPage(LiveManager m) { return m.currentPage; }
    public static Viewer getCurrentViewer(LiveManager m) { return m.viewer; }
    public static DWLive.PlayStatus getCurrentPlayStatus(LiveManager m) { return m.playStatus; }
    public static long getHeartbeatTime(LiveManager m) { return m.connectStartTime2; }
    public static String getPrimaryHost(LiveManager m) { return m.primaryHost; }
    public static String getBackupHost(LiveManager m) { return m.backupHost; }
    /**
     * A null currentHost means primaryHost.
     */
    public static String getCurrentHost(LiveManager m) { return m.currentHost != null ? m.currentHost : m.primaryHost; }
    public static String setCurrentHost(LiveManager m, String host) { m.currentHost = host; return host; }
    /**
     * The connection info reported on connect is the current host.
     */
    public static String getConnectInfo(LiveManager m) { return getCurrentHost(m); }
    public static int getDelayTime(LiveManager m) { return m.delayTime; }
    /**
     * Writes delayTime, the seconds docClient waits before applying document actions.
     */
    public static int setPlaySourceIndex(LiveManager m, int delay) { m.delayTime = delay; return delay; }
    /**
     * Routes to requestPlayUrl(int).
     */
    public static void switchLine(LiveManager m, int viewMode) { m.requestPlayUrl(viewMode); }
    /**
     * Re-runs the history request with no callback, so it does not start the timer or the socket.
     */
    public static void getDocInfos(LiveManager m) { m.requestHistoryInfo(null); }
    /**
     * Returns the buffered draw data, or null.
     */
    public static String getDocSource(LiveManager m) { return m.pendingDrawData; }
    public static long getSequence(LiveManager m) { return m.sequence; }
    /**
     * Post-increment: returns the value before adding one.
     */
    public static long nextSequence(LiveManager m) { return m.sequence++; }
    public static int nextMessageCount(LiveManager m) { return m.connectCount++; }
    public static Object setPendingRequest(LiveManager m, Object request) { m.pendingRequest = request; return request; }
    public static String setAnimationJson(LiveManager m, String json) { m.animationName = json; return json; }
    /**
     * Writes accessToken, which getAnnouncement returns.
     */
    public static String setAnnouncement(LiveManager m, String text) { m.accessToken = text; return text; }
    public static boolean setBanState(LiveManager m, boolean ban) { m.banState = ban; return ban; }
    /**
     * Clears the current page, animation and buffered draw data together.
     */
    public static void resetLiveState(LiveManager m) { m.currentPage = null; m.animationName = null; m.pendingDrawData = null; }
    public static boolean isInteractionEnabled(LiveManager m) { return m.enabled; }
    /**
     * Restarts the one-second room timer.
     */
    public static void startHeart(LiveManager m) { m.startRoomCountTimer(); }
    public static LiveDigestInfo getDigestInfo(LiveManager m) { return m.liveDigestInfo; }
    public static LiveDigestBean getDigestBean(LiveManager m) { return m.liveDigestBean; }
    public static InteractionConfigure getConfigure(LiveManager m) { return m.interactionConfigure; }
    public static long getStartTime(LiveManager m) { return m.startTime; }
    public static RoomInfo getRoomInfo2(LiveManager m) { return m.roomInfo; }
    public static RoomInfo getRoomInfo(LiveManager m) { return m.roomInfo; }
    public static TemplateInfo getTemplateInfo(LiveManager m) { return m.templateInfo; }
    public static RtcStreamConfig getRtcStreamConfig(LiveManager m) { return m.rtcStreamConfig; }
    public static boolean setStarted(LiveManager m, boolean started) { m.started = started; return started; }
    public static Object setWaterMark(LiveManager m, Object waterMark) { m.waterMark = waterMark; return waterMark; }

    /**
     * Private adapters that the static accessors route through.
     */
    private void handleLiveStatus(int status, DigestInfo info, boolean multiVoice, int viewMode) { processPlayStatus(status, info, multiVoice, viewMode); }
    private void handleDigestInfo(DigestInfo info) { startPlayRtmp(info); }
    private void handleStatus(int status) { processPlayStatus(status, null, false, viewMode); }
    /**
     * A null page is ignored.
     */
    private void onPageInfo(PageInfo info) { if (info != null) changePage(info, info.getJsonString()); }
    public static void updatePage(LiveManager m, PageInfo info) { if (info != null) m.showCover(info); }
    private void drawOnDocEngine(String drawData) { handleDrawData(drawData); }
    private void updateLiveState() { updateLiveInfo(); }
    /**
     * Removes a pending retry posted by scheduleRetry.
     */
    private void cancelRetry() { mainHandler.removeCallbacks(retryRunnable); }
    /**
     * Post-decrement test: with retryCount 1 it posts one retry and leaves 0; at 0 nothing is
     * posted and the count drops to -1.
     */
    private void scheduleRetry() { if (retryCount-- > 0) mainHandler.postDelayed(retryRunnable, RETRY_DELAY_MS); }
    /**
     * Retry body: requests the digest again, posted on the main handler after RETRY_DELAY_MS.
     */
    private final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            requestDigestInfo();
        }
    };
}
