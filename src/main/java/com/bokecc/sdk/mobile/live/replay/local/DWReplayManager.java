/*
 * Runs replay of a recorded session as a single shared instance. startLogin logs in through a
 * fresh DataEngine and builds a ReplayPlayer. start() then requests media, dot and content
 * metadata. Once media info succeeds, a Timer ticks every 200 ms under the shared lock: it starts
 * playback, keeps the document view in step with the play position, and hands chat, QA and
 * broadcast batches to the listener, mostly by posting to the main thread. The stopped flag stops
 * timer ticks and posted work after stop(). Line, quality and mode switches share a 3000 ms
 * throttle through lastLineSwitchTime.
 */
package com.bokecc.sdk.mobile.live.replay.local;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bokecc.common.utils.ObjectHelper;
import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.ReplayPlayerListener;
import com.bokecc.sdk.mobile.live.internal.event.NetworkChangeEvent;
import com.bokecc.sdk.mobile.live.internal.event.PageResetEvent;
import com.bokecc.sdk.mobile.live.internal.request.api.replay.PracticeInfoRequest;
import com.bokecc.sdk.mobile.live.internal.request.callback.RequestCallback;
import com.bokecc.sdk.mobile.live.internal.socket.ReplaySocket;
import com.bokecc.sdk.mobile.live.internal.socket.listener.SocketListener;
import com.bokecc.sdk.mobile.live.common.callback.BaseFunction;
import com.bokecc.sdk.mobile.live.common.engine.DataEngine;
import com.bokecc.sdk.mobile.live.common.eventbus.CCEventBus;
import com.bokecc.sdk.mobile.live.common.eventbus.Subscribe;
import com.bokecc.sdk.mobile.live.common.eventbus.ThreadMode;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.network.model.CCReplayDotListData;
import com.bokecc.sdk.mobile.live.common.network.model.CCReplayLoginInfo;
import com.bokecc.sdk.mobile.live.common.network.model.CCReplayPracticeList;
import com.bokecc.sdk.mobile.live.common.other.DWPlayScene;
import com.bokecc.sdk.mobile.live.common.player.DWBasePlayer;
import com.bokecc.sdk.mobile.live.common.util.DebouncingUtils;
import com.bokecc.sdk.mobile.live.common.util.DocUtils;
import com.bokecc.sdk.mobile.live.common.util.ForegroundCallback;
import com.bokecc.sdk.mobile.live.common.util.NetworkUtils;
import com.bokecc.sdk.mobile.live.common.util.SPUtil;
import com.bokecc.sdk.mobile.live.common.util.ThreadPoolManager;
import com.bokecc.sdk.mobile.live.common.util.ThreadUtils;
import com.bokecc.sdk.mobile.live.common.util.report.LogFileCleaner;
import com.bokecc.sdk.mobile.live.doc.DocBusinessInfo;
import com.bokecc.sdk.mobile.live.doc.DocEngine;
import com.bokecc.sdk.mobile.live.doc.DocListener;
import com.bokecc.sdk.mobile.live.doc.IDocInitEvent;
import com.bokecc.sdk.mobile.live.doc.ScaleType;
import com.bokecc.sdk.mobile.live.doc.SceneType;
import com.bokecc.sdk.mobile.live.pojo.RecordInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplayListener;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplayLoginListener;
import com.bokecc.sdk.mobile.live.replay.ReplayChangeSourceListener;
import com.bokecc.sdk.mobile.live.replay.ReplayErrorListener;
import com.bokecc.sdk.mobile.live.replay.ReplayLineSwitchListener;
import com.bokecc.sdk.mobile.live.replay.checker.DocLoadChecker;
import com.bokecc.sdk.mobile.live.replay.checker.MessageChecker;
import com.bokecc.sdk.mobile.live.replay.checker.PlayChecker;
import com.bokecc.sdk.mobile.live.replay.config.ReplayLineConfig;
import com.bokecc.sdk.mobile.live.replay.entity.ReplayLineParams;
import com.bokecc.sdk.mobile.live.replay.params.PageListParams;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayBroadCastMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayChatMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLineInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLiveInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPracticeInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayQAMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayQualityinfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticBroadCastMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticChatMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageAnimation;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPracticeMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticQAMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayUrlInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.Viewer;
import com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView;
import com.bokecc.sdk.mobile.live.stream.replay.ReplayPlayer;
import com.bokecc.sdk.mobile.live.stream.replay.ReplayPlayerCallback;
import com.bokecc.sdk.mobile.live.widget.DocView;
import com.bokecc.stream.ali.CCBasePlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 直播回放实现类
 *
 */

public class DWReplayManager extends DWLiveReplay {

    private static final String TAG = "DWReplayManager";

    /**
     * Copied from the ReplayLoginInfo on each startLogin and reused for doc URLs, watermark URLs
     * and log reports. Neither stop() nor onDestroy clears them, so they keep the last login's
     * values.
     */
    private String userId;
    private String roomId;
    private String liveId;
    private String recordId;

    /**
     * Set only by the deprecated setLoginConfig and read only by the no-argument startLogin.
     */
    private ReplayLoginInfo loginInfo;
    private DWLiveReplayLoginListener loginListener;

    /**
     * Written on the main thread by onReplayUrlReceived. While it is false, which includes the
     * time before play URLs arrive, changePlayMode rejects a switch to audio.
     */
    private boolean hasAudioLine = false;

    /**
     * At most one Timer is live at a time, because startTimer always cancels the previous one
     * through stopTimer before scheduling a new one.
     */
    private Timer timer;
    private TimerTask timerTask;

    /**
     * Both are filled by onReplayUrlReceived. notifyChangeSourceResult copies qualityInfos, so it
     * depends on that method having run after playback started.
     */
    private List<ReplayLineInfo> lineInfos;
    private List<ReplayQualityinfo> qualityInfos;

    /**
     * Set by start, and cleared by stop and onDestroy. startPlayback passes it to the player and
     * uses it to build the HDMediaView, so playback can only begin after start has stored it.
     */
    private Context context;
    /**
     * Null until a successful login, which releases any old instance and creates a new one. Most
     * public methods do nothing or return a default while it is null. stop() nulls it again, so a
     * new login is needed before playback can resume.
     */
    private ReplayPlayer player;
    /**
     * Taken from the login response. connectSocket uses it as the connection target, and the
     * reconnect-failed report includes it.
     */
    private String socketHost;

    /**
     * Recreated on every startLogin after the previous one is released. It holds the login request
     * and response, media URLs and the time-indexed message and document data that the timer
     * reads.
     */
    private DataEngine dataEngine;

    /**
     * Created only by setReplayDocView. Without it, loadDoc, syncDocTime and the per-tick draw
     * step all return early, so no document is shown.
     */
    private DocEngine docEngine;

    private DWLiveReplayListener replayListener;

    private ReplayPlayerListener playerListener;

    private DocListener docListener;
    /**
     * Set to true by stop() and to false by start(). Timer ticks, posted doc loads, onPlayPrepared
     * and network events check it, so work queued before a stop does nothing afterwards.
     */
    private final AtomicBoolean stopped = new AtomicBoolean(false);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Guards the timer tick in updatePlaybackTime, the immediate doc sync in onPageListResponse
     * and the teardown in onDestroy, so a tick never runs while the player or engines are being
     * released.
     */
    private final Object lock = new Object();
    private static DWReplayManager instance;
    private ReplaySocket socket;

    private long loginStartTime;

    /**
     * Lazily creates the single instance on first call. Every later call returns the same object,
     * so its state carries over from one session to the next.
     */
    public static DWReplayManager getInstance() {
        if (instance == null) {
            instance = new DWReplayManager();
        }
        return instance;
    }

    private DWReplayManager() {
    }

    /**
     * Copied from the login response on each login and handed to the player before play. onDestroy
     * puts it back to true.
     */
    private boolean lagRetryEnabled = true;

    /**
     * Created on each login. Its needLoad result decides whether syncDocTime loads the document
     * page and sends the page list. A null value also stops setReplayDocView from loading the
     * document before login.
     */
    private DocLoadChecker msgDispatcher;

    /**
     * Created on each login. On each tick, dispatchReplayMessages asks it separately whether
     * broadcasts, chats and QA should be pushed.
     */
    private MessageChecker msgFilter;

    /**
     * Created only when the media info request succeeds and nulled by stop(). startPlayback
     * returns at once while it is null, so playback cannot start before media info arrives.
     */
    private PlayChecker playTimeController;

    /**
     * Shared by switchLine and changeSource. Any switch attempt that reaches the player,
     * successful or not, restarts the 3000 ms window.
     */
    private long lastLineSwitchTime = 0;

    /**
     * Kept only for API compatibility and does nothing.
     */
    @Deprecated
    public void init() {
    }

    @Deprecated
    public void setReplayErrorListener(ReplayErrorListener listener) {
    }

    /**
     * 传递获取线路响应
     *
     * @param response
     */
    private void onPageListResponse(DataEngine.Response response) {
        // On success the document is synced at once with resetPageInfo false, so it also runs
        // while paused. This runs under the lock because the timer tick calls syncDocTime under
        // the same lock.
        if (response.isSuccess) {
            synchronized (lock) {
                syncDocTime(false);
            }
        } else {
            // A failed page list is reported only when the template enables documents, so rooms
            // without documents see no error.
            if (isDocEnabled()) {
                mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        if (replayListener != null) {
                            replayListener.onException(new DWLiveException(ErrorCode.DOC_PAGE_INFO_FAILED, "get page list fail"));
                        }
                    }
                });
            }
        }
    }

    /**
     * 各种数据接口请求失败，统一处理
     *
     * @param response
     */
    private void handleMetaDataEvent(final DataEngine.Response response) {
        // Routes each metadata response by its type. Type 65 goes to onPageListResponse and type 6
        // goes to notifyDataPrepared. Any other type reaches the listener only when it failed, as
        // GET_META_DATA_FAILED with the type number in the message.
        if (response == null) {
            return;
        }

        int type = response.type;
        if (type == 65) {
            onPageListResponse(response);
        } else if (type == 6) {
            notifyDataPrepared(response);
        } else {
            if (!response.isSuccess) {
                ELog.e("DWReplayManager", "handleMetaDataEvent:type:" + response.type + ",msg:" + response.msg);
                mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        if (replayListener != null) {
                            replayListener.onException(new DWLiveException(ErrorCode.GET_META_DATA_FAILED, "metadata request failed:" + response.type));
                        }
                    }
                });
            }
        }
    }

    @Deprecated
    public void setLoginConfig(DWLiveReplayLoginListener loginListener, ReplayLoginInfo loginInfo) {
        // Stores the arguments for the no-argument startLogin; nothing is validated until that is
        // called.
        this.loginListener = loginListener;
        this.loginInfo = loginInfo;
    }

    @Deprecated
    public void startLogin() {
        // Fails fast if setLoginConfig was not called, then delegates to the two-argument login.
        ObjectHelper.requireNonNull(loginListener, "replayLoginListener can't be null");
        ObjectHelper.requireNonNull(loginInfo, "replayLoginInfo can't be null");
        startLogin(loginInfo, loginListener);
    }

    @Override
    public void startLogin(ReplayLoginInfo info, final DWLiveReplayLoginListener listener) {
        // The start time is taken before validation so that reportLogin measures the whole login,
        // including engine setup.
        loginStartTime = System.currentTimeMillis();
        ObjectHelper.requireNonNull(listener, "replayLoginListener can't be null");
        ObjectHelper.requireNonNull(info, "replayLoginInfo can't be null");
        // Empty room or user ids are only logged; login continues with them.
        if (TextUtils.isEmpty(info.getRoomId()) || TextUtils.isEmpty(info.getUserId())) {
            ELog.e(TAG, "roomId or userId is empty...");
        }
        // A warning is logged only when both ids are empty; either one alone is enough to pass.
        if (TextUtils.isEmpty(info.getLiveId()) && TextUtils.isEmpty(info.getRecordId())) {
            ELog.e(TAG, "liveId and recordId is empty...");
        }
        userId = info.getUserId();
        roomId = info.getRoomId();
        liveId = info.getLiveId();
        recordId = info.getRecordId();
        Context context = DWLiveEngine.getInstance().getContext();
        // The engine context comes from DWLiveEngine, which has to be initialised first. The
        // context passed later to start() is a separate value used for playback.
        ObjectHelper.requireNonNull(context, "DWLiveEngine Context not init");
        LogFileCleaner.setRecordId(recordId);
        // The previous engine is released before it is replaced, so a repeated login starts from
        // fresh data and fresh message and doc checkers.
        if (dataEngine != null) {
            dataEngine.releaseReplay();
        }
        dataEngine = new DataEngine();
        msgDispatcher = new DocLoadChecker();
        msgFilter = new MessageChecker();
        // replayPrepare must run before doLogin so that the engine holds the login request that
        // the getLogin* helpers read back later.
        dataEngine.replayPrepare(context, info);
        dataEngine.doLogin(new DataEngine.Callback<DataEngine.Response>() {
            @Override
            public void onResult(DataEngine.Response response) {
                onLoginResponse(response, listener);
            }
        });
    }

    @Deprecated
    public void switchLineByNumber(int lineNumber, final ReplayLineSwitchListener replaySwitchLineListener) {
        // Always builds an audio-only config, so switching by line number also puts the player
        // into SOUND mode.
        ReplayLineConfig replayLineConfig = new ReplayLineConfig();
        replayLineConfig.setDisableVideo(true);
        replayLineConfig.setReplayLineConfig(new ReplayLineParams(lineNumber));
        switchLine(replayLineConfig, replaySwitchLineListener);
    }

    @Deprecated
    public void switchLine(final ReplayLineConfig replayLineConfig,
                           final ReplayLineSwitchListener replaySwitchLineListener) {
        // Calls within 3000 ms of the last switch are refused with code -2. For example, a switch
        // at 10000 ms followed by a call at 12500 ms gives 2500 ≤ 3000, so the result is -2.
        if (System.currentTimeMillis() - lastLineSwitchTime <= 3000) {
            if (replaySwitchLineListener != null) {
                replaySwitchLineListener.onChangeLine(-2, replayLineConfig.getReplayLineConfig().getLineNum());
            }
            return;
        }
        // With no player, nothing happens and the listener is not called.
        if (player != null) {
            ReplayLineParams replayLineParams = replayLineConfig.getReplayLineConfig();
            boolean result = player.changeSource(replayLineConfig.isDisableVideo() ?
                    DWBasePlayer.PlayMode.SOUND : DWBasePlayer.PlayMode.VIDEO,
                    replayLineParams.getLineNum(), replayLineParams.getQuality());
            // The timestamp is updated whether or not changeSource succeeded, so a failed switch
            // also blocks the next 3 seconds.
            lastLineSwitchTime = System.currentTimeMillis();
            if (result) {
                // After a successful switch, playback restarts from the current position. The
                // listener then gets 0, or -1 if the player refused the change.
                onPlayPrepared(player.getCurrentPosition());
                if (replaySwitchLineListener != null) {
                    replaySwitchLineListener.onChangeLine(0, replayLineConfig.getReplayLineConfig().getLineNum());
                }
            } else {
                if (replaySwitchLineListener != null) {
                    replaySwitchLineListener.onChangeLine(-1, replayLineConfig.getReplayLineConfig().getLineNum());
                }
            }
        }
    }

    /**
     * 根据线路号切换
     *
     * @param line
     * @param listener
     */
    @Override
    public void changeLine(final int line, final ReplayChangeSourceListener listener) {
        if (player == null) {
            ELog.e(TAG, "changeLine:player is null,please call setReplayPlayer(DWReplayPlayer player)");
            return;
        }
        // Keeps the current mode and quality and changes only the line.
        boolean isPlayVideo = player.getPlayMode() == DWBasePlayer.PlayMode.VIDEO ? true : false;
        changeSource(isPlayVideo, player.getQuality(), line, listener);
    }

    @Override
    public void changePlayMode(DWLiveReplay.PlayMode playMode,
                               ReplayChangeSourceListener changeSourceListener) {
        if (player == null) {
            return;
        }

        // A null mode, or audio mode when no audio line was received, is refused with -1 before
        // the throttle is checked.
        if (playMode == null || (!hasAudioLine && playMode == DWLiveReplay.PlayMode.PLAY_MODE_TYEP_AUDIO)) {
            if (changeSourceListener != null) {
                changeSourceListener.onChange(-1);
            }
            return;
        }
        // Any mode other than video is treated as audio.
        boolean isPlayVideo = playMode == DWLiveReplay.PlayMode.PLAY_MODE_TYEP_VIDEO ? true : false;

        changeSource(isPlayVideo, player.getQuality(), player.getLine(), changeSourceListener);
    }

    /**
     * 切换回放清晰度
     *
     * @param quality
     * @param changeQualityListener
     */
    @Override
    public void changeQuality(int quality, ReplayChangeSourceListener changeQualityListener) {
        if (player == null) {
            ELog.e(TAG, "changeQuality:player is null,please call setReplayPlayer(DWReplayPlayer player)");
            return;
        }
        // Quality is refused with -1 in audio mode. Otherwise the change always asks for video
        // mode at the current line.
        if (player.getPlayMode() == DWBasePlayer.PlayMode.SOUND) {
            if (changeQualityListener != null) {
                changeQualityListener.onChange(-1);
            }
            return;
        }

        changeSource(true, quality, player.getLine(), changeQualityListener);
    }

    /**
     * Common path for line, mode and quality changes. It throttles, asks the player to change
     * source, and on success restarts playback, resets the doc page and reports what changed.
     */
    private void changeSource(boolean isSwitchVideo, int quality, int line,
                              ReplayChangeSourceListener changeSourceListener) {
        if (player == null) {
            return;
        }

        // The same 3000 ms window as switchLine, reported here as -2 through onChange.
        if (System.currentTimeMillis() - lastLineSwitchTime <= 3000) {
            if (changeSourceListener != null) {
                changeSourceListener.onChange(-2);
            }
            return;
        }

        // Mode, quality and line are captured before the change so that notifyChangeSourceResult
        // can work out which lists the listener must be sent again.
        DWBasePlayer.PlayMode oldMode = player.getPlayMode();
        int oldQuality = player.getQuality();
        int oldLine = player.getLine();

        boolean isChangeSource;
        DWBasePlayer.PlayMode dwmode = isSwitchVideo ? DWBasePlayer.PlayMode.VIDEO : DWBasePlayer.PlayMode.SOUND;
        isChangeSource = player.changeSource(dwmode, line, quality);
        lastLineSwitchTime = System.currentTimeMillis();
        if (isChangeSource) {
            onPlayPrepared(player.getCurrentPosition());
            if (docListener != null) {
                // The doc listener is told to reset its page because playback restarts from the
                // player's position after the source change.
                docListener.onResetPage();
            }
            if (changeSourceListener != null) {
                changeSourceListener.onChange(0);
            }
            notifyChangeSourceResult(oldMode, oldQuality, oldLine);
        } else {
            if (changeSourceListener != null) {
                changeSourceListener.onChange(-1);
            }
        }
    }

    /**
     * 切换线路或回放清晰度后需通知最新的线路信息、清晰度信息
     *
     * @param oldMode
     * @param oldQuality
     * @param oldLine
     */
    private void notifyChangeSourceResult(DWBasePlayer.PlayMode oldMode, int oldQuality, int oldLine) {
        // Sends only what changed. Switching from SOUND to VIDEO resends qualities and that
        // quality's video lines. Switching to SOUND sends only audio lines. With the mode
        // unchanged, a new quality resends qualities and lines. A line-only change resends lines
        // for oldQuality, which equals the current quality in that branch. If nothing changed,
        // nothing is sent.
        if (dataEngine == null) {
            return;
        }
        ReplayUrlInfo replayUrlInfo = dataEngine.fetchReplayMedia();
        if (replayListener == null || player == null || replayUrlInfo == null) {
            ELog.e(TAG, "changePlaySource handleCallback failed");
        } else {
            // Works on a copy, so the listener gets its own list, not the field.
            ArrayList<ReplayQualityinfo> quaList = new ArrayList<>(qualityInfos);
            // 切换到视频模式，通知清晰度与视频线路
            if (player.getPlayMode() == DWBasePlayer.PlayMode.VIDEO && player.getPlayMode() != oldMode) {
                replayListener.onHDReceivedVideoQuality(quaList,
                        ReplayQualityinfo.getReplayQualityInfo(quaList, player.getQuality()));
                replayListener.onHDReceivedVideoAudioLines(
                        replayUrlInfo.getReplayVideoLineInfoList(player.getQuality()), player.getLine());
            } else if (player.getPlayMode() == DWBasePlayer.PlayMode.SOUND && player.getPlayMode() != oldMode) {
                // 切换到音频模式，只通知音频线路
                replayListener.onHDReceivedVideoAudioLines(
                        replayUrlInfo.getReplayAudioLineInfoList(), player.getLine());
            } else {
                if (oldQuality != player.getQuality()) {
                    replayListener.onHDReceivedVideoQuality(quaList,
                            ReplayQualityinfo.getReplayQualityInfo(quaList, player.getQuality()));
                    replayListener.onHDReceivedVideoAudioLines(
                            replayUrlInfo.getReplayVideoLineInfoList(player.getQuality()), player.getLine());
                } else {
                    if (oldLine != player.getLine()) {
                        if (player.getPlayMode() == DWBasePlayer.PlayMode.VIDEO) {
                            replayListener.onHDReceivedVideoAudioLines(
                                    replayUrlInfo.getReplayVideoLineInfoList(oldQuality),
                                    player.getLine());
                        } else {
                            replayListener.onHDReceivedVideoAudioLines(
                                    replayUrlInfo.getReplayAudioLineInfoList(),
                                    player.getLine());
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null when the engine has no media info or when both audio and video maps are empty;
     * one non-empty map is enough. The caller has to ensure dataEngine is set.
     */
    private ReplayUrlInfo fetchPlayUrlInfo() {
        ReplayUrlInfo replayUrlInfo = dataEngine.fetchReplayMedia();

        boolean isLineEmpty = (replayUrlInfo != null && replayUrlInfo.audioUrls.size() == 0 && replayUrlInfo.videoUrls.size() == 0);
        if (!(replayUrlInfo == null || isLineEmpty)) {

            return replayUrlInfo;
        } else {
            ELog.e(TAG, "getPlayUrlInfo failed，please login again");
            return null;
        }
    }

    /**
     * Throws IllegalStateException before login. The full QA list is read on the pool thread and
     * handed to the callback on the main thread. A null callback still costs the fetch; the result
     * is just dropped.
     */
    @Override
    public void fetchAllQAs(BaseFunction<ArrayList<ReplayStaticQAMsg>> callback) {
        if (!checkLoginState("fetchAllQAs")) {
            throw new IllegalStateException("please login first");
        }

        ThreadPoolManager.getInstance().execute(new Runnable() {

            @Override
            public void run() {
                final ArrayList<ReplayStaticQAMsg> qas = dataEngine.fetchReplayQaMsgs();
                mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        if (callback == null) {
                            return;
                        }
                        callback.onResult(qas);
                    }
                });
            }
        });
    }

    /**
     * Same pattern as fetchAllQAs, reading the full broadcast list instead.
     */
    @Override
    public void fetchAllBoardCasts(BaseFunction<ArrayList<ReplayStaticBroadCastMsg>> callback) {
        if (!checkLoginState("fetchAllBoardCasts")) {
            throw new IllegalStateException("please login first");
        }

        ThreadPoolManager.getInstance().execute(new Runnable() {

            @Override
            public void run() {
                final ArrayList<ReplayStaticBroadCastMsg> broadCasts = dataEngine.fetchReplayBroadCastMsgs();
                mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        if (callback == null) {
                            return;
                        }
                        callback.onResult(broadCasts);
                    }
                });
            }
        });

    }

    /**
     * Same pattern as fetchAllQAs, reading the full chat list.
     */
    @Override
    public void fetchAllChats(BaseFunction<ArrayList<ReplayStaticChatMsg>> backToMainCallback) {
        if (!checkLoginState("fetchAllChats")) {
            throw new IllegalStateException("please login first");
        }

        ThreadPoolManager.getInstance().execute(new Runnable() {

            @Override
            public void run() {
                final ArrayList<ReplayStaticChatMsg> chats = dataEngine.fetchReplayChatMsgs();
                mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        if (backToMainCallback == null) {
                            return;
                        }
                        backToMainCallback.onResult(chats);
                    }
                });
            }
        });

    }

    /**
     * Same pattern as fetchAllQAs, reading the full practice list.
     */
    @Override
    public void fetchAllPractices(BaseFunction<ArrayList<ReplayStaticPracticeMsg>> callback) {
        if (!checkLoginState("fetchAllPractices")) {
            throw new IllegalStateException("please login first");
        }
        ThreadPoolManager.getInstance().execute(new Runnable() {

            @Override
            public void run() {
                final ArrayList<ReplayStaticPracticeMsg> practices = dataEngine.fetchReplayPracticeMsgs();
                mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        if (callback == null) {
                            return;
                        }
                        callback.onResult(practices);
                    }
                });
            }
        });
    }

    @Override
    public long getCurrentPosition() {
        // Position in milliseconds, as syncDocTime divides it by 1000 for seconds; 0 when there is
        // no player.
        return player != null ? player.getCurrentPosition() : 0;
    }

    @Override
    public DataEngine getDataEngine() {
        return dataEngine;
    }

    @Override
    public DocBusinessInfo getDocUrlInfo() {
        // The local copy keeps the null check and the reads on one engine instance. Appending to
        // "" turns the login values into strings, so a watermark of 1 becomes "1". Both stay ""
        // when there is no login response.
        DataEngine dataEngine = this.dataEngine;
        String waterMark = "";
        String fileProcess = "";
        if (dataEngine != null) {
            CCReplayLoginInfo replayLoginResponse = dataEngine.getReplayLoginResponse();
            if (replayLoginResponse != null) {
                waterMark = waterMark + replayLoginResponse.getWaterMark();
                fileProcess = fileProcess + replayLoginResponse.getFileProcess();
            }
        }

        // getSessionId2 is called twice; a null session becomes "".
        String sessionId = getSessionId2() != null ? getSessionId2() : "";

        // Display mode defaults to "1", and a reported 0 is mapped to "1". For example, mode 2
        // gives "2" and mode 0 gives "1".
        String pageMode = "1";
        if (getRoomInfo() != null) {
            pageMode = "" + getRoomInfo().getDocumentDisplayMode();
            if ("0".equals(pageMode)) {
                pageMode = "1";
            }
        }

        return new DocBusinessInfo(userId, roomId, "", getViewerId(), recordId, waterMark,
                fileProcess, sessionId, pageMode);
    }

    @Override
    public long getDuration() {
        // Duration from the player, or 0 without one.
        return player != null ? player.getDuration() : 0;
    }

    @Override
    public CCBasePlayer.CCPlayerStatus getPlayStatus() {
        // Reports IDLE while no player exists.
        return player != null ? player.getPlayerStatus() : CCBasePlayer.CCPlayerStatus.IDLE;
    }

    @Override
    public RecordInfo getRecordInfo() {
        // This getter and the three below return null when there is no engine or no login response
        // yet, so callers must handle null before and after login.
        if (dataEngine == null) {
            return null;
        }
        CCReplayLoginInfo loginResponse = dataEngine.getReplayLoginResponse();
        if (loginResponse == null) {
            return null;
        }
        return loginResponse.getRecordInfo();
    }

    @Override
    public ReplayLiveInfo getReplayLiveInfo() {
        if (dataEngine == null) {
            return null;
        }
        CCReplayLoginInfo loginResponse = dataEngine.getReplayLoginResponse();
        if (loginResponse == null) {
            return null;
        }
        return loginResponse.getReplayLiveInfo();
    }

    /**
     * 获取房间信息
     *
     * @return
     */
    @Override
    public RoomInfo getRoomInfo() {
        if (dataEngine == null) {
            return null;
        }
        CCReplayLoginInfo loginResponse = dataEngine.getReplayLoginResponse();
        if (loginResponse == null) {
            return null;
        }
        return loginResponse.getRoomInfo();
    }

    /**
     * 获取回放信息
     *
     * @return
     */
    @Override
    public RecordInfo getRoomRecordInfo() {
        // Unlike getRecordInfo, which reads the login response directly, this takes the record
        // info nested in the room info.
        RoomInfo roomInfo = getRoomInfo();
        if (roomInfo != null) {
            return roomInfo.getRecordInfo();
        }
        return null;
    }

    @Override
    public SceneType getSceneType() {
        // A fixed value; this manager only serves replay.
        return SceneType.REPLAY;
    }

    @Override
    public float getSpeed() {
        // 0.0f stands for "no player", not a real speed.
        return player != null ? player.getSpeed() : 0.0f;
    }

    @Override
    public TemplateInfo getTemplateInfo() {
        // Logs on every failed call. isDocEnabled calls this on every timer tick, so a missing
        // login response is logged every 200 ms.
        if (dataEngine == null) {
            ELog.e(TAG, "method call error,please login first");
            return null;
        }

        CCReplayLoginInfo loginResponse = dataEngine.getReplayLoginResponse();
        if (loginResponse == null) {
            ELog.e(TAG, "method call error,please login again");
            return null;
        }

        return loginResponse.getTemplateInfo();
    }

    @Override
    public Viewer getViewer() {
        if (dataEngine == null) {
            return null;
        }
        CCReplayLoginInfo loginResponse = dataEngine.getReplayLoginResponse();
        if (loginResponse == null) {
            return null;
        }
        return loginResponse.getViewer();
    }

    @Override
    public boolean isEnableX5() {
        // Delegates to the shared engine setting.
        return DWLiveEngine.getInstance().isEnableX5();
    }

    @Override
    public boolean isPlayVideo() {
        if (player == null) {
            return false;
        } else {
            // False without a player, otherwise true only in VIDEO mode.
            return player.getPlayMode() == DWBasePlayer.PlayMode.VIDEO ? true : false;
        }
    }

    @Override
    public boolean isPlaying() {
        return player != null ? player.isPlaying() : false;
    }

    /**
     * 元数据加载完成
     */
    private void notifyDataPrepared(DataEngine.Response response) {
        // Only a successful response reaches the listener, through a post to the main thread;
        // failures are just logged.
        if (response == null) {
            return;
        }
        if (response.isSuccess) {
            mainHandler.post(new Runnable() {

                @Override
                public void run() {
                    if (replayListener != null) {
                        replayListener.onDataPrepared();
                    }
                }
            });

        } else {
            ELog.e(TAG, "handleAllMetaDataEvent:" + response.type);
        }
    }

    @Override
    public void onDestroy() {
        ELog.d(TAG, "onDestroy...");
        // Stops first if needed, so the timer, socket, event bus and pending posts are gone before
        // the teardown below.
        if (!stopped.get()) {
            stop();
        }

        // The viewer id is read before the engine is nulled below, because getViewerId takes it
        // from the engine's login response. Logs are uploaded only when all three ids are known.
        String viewerId = getViewerId();

        if (userId != null && roomId != null && viewerId != null) {
            ELog.uploadLogFile(userId, roomId, viewerId);
            LogFileCleaner.reportDestroy();
        }

        context = null;
        // Shuts down the shared pool used by the fetchAll and getAll methods.
        ThreadPoolManager.getInstance().destroy();
        // Released under the lock so that a timer tick running at this moment finishes before the
        // player and engines are nulled.
        synchronized (lock) {
            if (player != null) {
                player.release();
                player = null;
            }
            if (docEngine != null) {
                docEngine.release();
                docEngine = null;
            }
            // The doc listener is told about the teardown and then cleared, so it does not stay
            // attached to the singleton.
            if (docListener != null) {
                docListener.onClientDestroy();
                docListener = null;
            }
            if (replayListener != null) {
                replayListener = null;
            }
            if (dataEngine != null) {
                dataEngine.releaseReplay();
                dataEngine = null;
            }
            if (msgDispatcher != null) {
                msgDispatcher = null;
            }
            if (playTimeController != null) {
                playTimeController = null;
            }
            // Back to its default, so the next login starts from the enabled state.
            this.lagRetryEnabled = true;
        }
    }

    @Override
    public void onDocPageChange(final String docId, final String docName, final int width,
                                final int height, final int pageNum, final int docTotalPage) {
        // Forwarded on the main thread; dropped if no replay listener is set when the post runs.
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                if (replayListener != null) {
                    replayListener.onPageChange(docId, docName, width, height, pageNum, docTotalPage);
                }
            }
        });
    }

    /**
     * True only when an engine exists and has a login response. The public fetch, start and reload
     * methods turn false into an IllegalStateException.
     */
    private boolean checkLoginState(String action) {
        if (dataEngine == null) {
            ELog.e(TAG, action + "  error,please login first");
            return false;
        }
        CCReplayLoginInfo loginResponse = dataEngine.getReplayLoginResponse();
        if (loginResponse == null) {
            ELog.e(TAG, action + " error,please login again");
            return false;
        }
        return true;
    }

    /**
     * Returns "" when there is no engine but null when the engine has no login info. Callers pass
     * either value straight into log reports and play info.
     */
    private String getLoginRoomId() {
        if (dataEngine == null) {
            return "";
        }
        ReplayLoginInfo replayLoginInfo = dataEngine.getReplayLoginInfo();
        if (replayLoginInfo == null) {
            return null;
        }
        return replayLoginInfo.getRoomId();
    }

    /**
     * Session id from the login response, or null before login.
     */
    private String getSessionId2() {
        if (dataEngine != null) {
            CCReplayLoginInfo loginResponse = dataEngine.getReplayLoginResponse();
            return loginResponse != null ? loginResponse.getSessionId() : null;
        }
        return null;
    }

    /**
     * Same "" versus null split as getLoginRoomId.
     */
    private String getLoginUserId() {
        if (dataEngine == null) {
            return "";
        }
        ReplayLoginInfo replayLoginInfo = dataEngine.getReplayLoginInfo();
        if (replayLoginInfo == null) {
            return null;
        }
        return replayLoginInfo.getUserId();
    }

    /**
     * Null at any missing step: no engine, no login response, or no viewer.
     */
    private String getViewerId() {
        if (dataEngine != null) {
            CCReplayLoginInfo loginResponse = dataEngine.getReplayLoginResponse();
            if (loginResponse == null) {
                return null;
            }
            Viewer viewer = loginResponse.getViewer();
            if (viewer == null) {
                return null;
            }
            return viewer.getId();
        }
        return null;
    }

    /**
     * Unlike the room and user helpers, this returns null even when there is no engine.
     */
    private String getLoginRecordId() {
        if (dataEngine == null) {
            return null;
        }
        ReplayLoginInfo replayLoginInfo = dataEngine.getReplayLoginInfo();
        if (replayLoginInfo == null) {
            return null;
        }
        return replayLoginInfo.getRecordId();
    }

    /**
     * 同步文档信息：文档翻页与涂鸦绘制
     *
     * @param resetPageInfo true:仅在播放中时同步；false:直接同步
     */
    private void syncDocTime(final boolean resetPageInfo) {
        // data
        if (msgDispatcher == null || dataEngine == null) {
            // Needs both the engine and the checker, which exist only after login, as well as a
            // doc engine.
            return;
        }
        // view
        if (docEngine == null) {
            return;
        }

        // When the checker asks for a load, the document page is loaded and the page list sent on
        // the main thread. The run re-checks stopped, because stop() may come before the post
        // runs.
        if (msgDispatcher.needLoad()) {
            mainHandler.post(new Runnable() {

                @Override
                public void run() {
                    if (stopped.get()) {
                        return;
                    }
                    loadDoc();

                    if (replayListener != null) {
                        // The page list is fetched only when a replay listener exists, and is
                        // skipped if the login response has gone.
                        CCReplayLoginInfo loginResponse = dataEngine.getReplayLoginResponse();
                        if (loginResponse == null) {
                            return;
                        }
                        PageListParams pageListParams = new PageListParams(loginResponse.getWaterMark(),
                                loginResponse.getSessionId(), userId, roomId);
                        ArrayList<ReplayPageInfo> pages = dataEngine.fetchReplayPagesListForUser(pageListParams);
                        replayListener.onPageInfoList(pages);
                    }
                }
            });

        }

        long currentTime;

        // Timer-driven syncs (true) skip a paused or stopped player. Direct syncs (false) run at
        // any state as long as a player exists. Both take the position in whole seconds.
        if (resetPageInfo) {
            if (player == null || !player.isPlaying()) {
                return;
            }
            currentTime = player.getCurrentPosition() / 1000;
        } else {
            if (player == null) {
                return;
            }
            currentTime = player.getCurrentPosition() / 1000;
        }

        // A backward seek clears the document and drops queued draw batches, so strokes from later
        // in the recording are not drawn again. For example, last 120 s and now 45 s gives a
        // clear. The initial -1 means the first sync never clears.
        if (lastPlayTimeSec > currentTime) {
            if (docEngine != null) {
                ELog.d(TAG, "seek front clearDrawInfo");
                docEngine.doClearDoc();
            }
            if (drawDataBatches != null) {
                drawDataBatches.clear();
            }
        }
        lastPlayTimeSec = currentTime;

        // The engine calls back with the animation, draw and page data due at this second.
        dataEngine.dataEngineUpdatePlayTime(currentTime, new DataEngine.DataCallBack() {

            @Override
            public void dataEngineDidFetchAnimationDataAtTime(long currentTimeMills,
                                                              ReplayStaticPageAnimation animation) {
                if (docEngine != null) {
                    String animationStr = animation.toJsonString();
                    docEngine.doAnimation(animationStr);
                }
            }

            @Override
            public void dataEngineDidFetchDrawDataAtTime(long currentTimeMills,
                                                         List<ReplayDrawData> drawDatas) {

                // Draw data is only queued here. The timer draws one batch per tick, so strokes
                // appear in order.
                if (drawDatas == null) {
                    return;
                }
                if (docEngine == null) {
                    return;
                }
                subDrawList(drawDatas);
            }

            @Override
            public void dataEngineDidFetchPageDataAtTime(long currentTimeMills,
                                                         final ReplayStaticPageInfo pageInfo) {
                if (docEngine != null) {
                    String pageStr = pageInfo.toJsonString();
                    docEngine.doPageChange(pageStr);
                    // The watermark flag is 0 when the login response is missing, which selects
                    // the plain page URL.
                    int waterStatus = dataEngine.getReplayLoginResponse() != null
                            ? dataEngine.getReplayLoginResponse().getWaterMark() : 0;

                    // A watermarked image URL is built only when both the page sign and the
                    // watermark flag are non-zero. Otherwise the page's own URL is shown. Page
                    // mode 0 is passed as true.
                    if (pageInfo.getSign() != 0 && waterStatus != 0) {
                        String pageWaterUrl = DocUtils.getReplayImageWaterUrl(pageInfo.getSign(), getSessionId2(),
                                userId, pageInfo.getDocId(), pageInfo.getPageNum(), roomId);
                        docEngine.doShowCover(pageWaterUrl, pageInfo.getMode() == 0 ? true : false);
                    } else {
                        docEngine.doShowCover(pageInfo.getUrl(), pageInfo.getMode() == 0 ? true : false);
                    }
                }

                // Page changes reach the listener on the main thread even when no doc engine is
                // set.
                mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        if (replayListener != null) {
                            replayListener.onPageChange(pageInfo.getDocId(), pageInfo.getDocName(),
                                    pageInfo.getWidth(), pageInfo.getHeight(),
                                    pageInfo.getPageNum(), pageInfo.getDocTotalPage());
                        }
                    }
                });

            }
        });
    }

    /**
     * 定时器循环检查当前系统时间应显示的文档绘制轨迹索引与所对应的绘制数据，并且更新文档翻页最大索引与所显示的图片地址，使文档显示正常
     */
    private void updateDocPage() {
        // Runs every tick, but only for a doc listener.
        if (docListener == null) {
            return;
        }
        long currentPosition = player.getCurrentPosition() / 1000;

        // Uses its own lastDocTimeSec, separate from lastPlayTimeSec, so the doc listener also
        // clears when the position moves back. For example, 300 s then 10 s triggers doClearDoc.
        if (lastDocTimeSec > currentPosition) {
            ELog.i(TAG, "seek front clearDrawInfo");
            docListener.doClearDoc();
        }
        lastDocTimeSec = currentPosition;

        // The listener gets the raw position, not the seconds used for the comparison.
        long duration = player.getCurrentPosition();
        docListener.onDocUpdate(duration);
    }

    /**
     * 分发回放消息
     */
    private void dispatchReplayMessages() {
        if (dataEngine == null) {
            return;
        }
        // Nothing is pushed until the engine reports that metadata has been fetched.
        if (!dataEngine.isMetaDataFetched()) {
            return;
        }

        // Each message kind is gated by the filter separately. The list is built on the timer
        // thread under the lock and only delivered on the main thread.
        if (msgFilter.needBroadCast()) {

            final ArrayList<ReplayBroadCastMsg> broadCasts = dataEngine.fetchReplayBroadCastMsgsForUser();
            mainHandler.post(new Runnable() {

                @Override
                public void run() {
                    if (replayListener == null) {
                        return;
                    }
                    replayListener.onBroadCastMessage(broadCasts);
                }
            });
        }

        if (msgFilter.needChat()) {

            final TreeSet<ReplayChatMsg> chats = dataEngine.fetchReplayChatMsgsForUser();
            mainHandler.post(new Runnable() {

                @Override
                public void run() {
                    if (replayListener == null) {
                        return;
                    }
                    replayListener.onChatMessage(chats);
                }
            });
        }
        if (msgFilter.needQa()) {
            final TreeSet<ReplayQAMsg> qaMsgs = dataEngine.fetchReplayQaMsgForUser();
            mainHandler.post(new Runnable() {

                @Override
                public void run() {
                    if (replayListener == null) {
                        return;
                    }
                    replayListener.onQuestionAnswer(qaMsgs);
                }
            });

        }
    }

    /**
     * Throws before login. Unlike fetchAllQAs, it returns the per-user QA set as a TreeSet,
     * fetched on the pool and delivered on the main thread.
     */
    @Deprecated
    public void getAllQAs(final BaseFunction<TreeSet<ReplayQAMsg>> callback) {
        if (!checkLoginState("getAllQAs")) {
            throw new IllegalStateException("please login first");
        }
        ThreadPoolManager.getInstance().execute(new Runnable() {

            @Override
            public void run() {
                final TreeSet<ReplayQAMsg> qaMsgs = dataEngine.fetchReplayQaMsgForUser();
                mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        if (callback == null) {
                            return;
                        }
                        callback.onResult(qaMsgs);
                    }
                });
            }
        });
    }

    /**
     * Same pattern, returning the per-user practice list.
     */
    @Deprecated
    public void getAllPractices(final BaseFunction<ArrayList<ReplayPracticeInfo>> callback) {
        if (!checkLoginState("getAllPractices")) {
            throw new IllegalStateException("please login first");
        }
        ThreadPoolManager.getInstance().execute(new Runnable() {

            @Override
            public void run() {
                final ArrayList<ReplayPracticeInfo> practiceMsgs = dataEngine.fetchReplayPracticeMsgsForUser();
                mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        if (callback == null) {
                            return;
                        }
                        callback.onResult(practiceMsgs);
                    }
                });
            }
        });
    }

    /**
     * Same pattern, returning the per-user chat TreeSet.
     */
    @Deprecated
    public void getAllChats(final BaseFunction<TreeSet<ReplayChatMsg>> callback) {
        if (!checkLoginState("getAllChats")) {
            throw new IllegalStateException("please login first");
        }
        ThreadPoolManager.getInstance().execute(new Runnable() {

            @Override
            public void run() {
                final TreeSet<ReplayChatMsg> chatMsgs = dataEngine.fetchReplayChatMsgsForUser();
                mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        if (callback == null) {
                            return;
                        }
                        callback.onResult(chatMsgs);
                    }
                });
            }
        });
    }

    /**
     * Same pattern, returning the per-user broadcast list.
     */
    @Deprecated
    public void getAllBoardCasts(final BaseFunction<ArrayList<ReplayBroadCastMsg>> callback) {
        if (!checkLoginState("getAllBoardCasts")) {
            throw new IllegalStateException("please login first");
        }
        ThreadPoolManager.getInstance().execute(new Runnable() {

            @Override
            public void run() {
                final ArrayList<ReplayBroadCastMsg> broadCastMsgs = dataEngine.fetchReplayBroadCastMsgsForUser();
                mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        if (callback == null) {
                            return;
                        }
                        callback.onResult(broadCastMsgs);
                    }
                });
            }
        });
    }

    @Deprecated
    public void getPracticeInformation() {
        // Needs both the record id from login and a session id; otherwise it only logs.
        if (!TextUtils.isEmpty(recordId) && !TextUtils.isEmpty(getSessionId2())) {
            getPracticeInformation(recordId, getSessionId2());
        } else {
            ELog.e(TAG, "getPracticeInformation error,please login first");
        }
    }

    /**
     * Called on every timer tick, so these guards keep it from running until media info has
     * succeeded, a player and engine exist, media is fetched and the checker allows play.
     */
    private void startPlayback() {
        // 媒体信息请求成功前，返回
        if (playTimeController == null) {
            return;
        }
        // 未初始化完成，返回
        if (dataEngine == null || player == null) {
            return;
        }
        // 获取音频成功前，不播放
        if (!dataEngine.isMediaFetched()) {
            return;
        }
        if (!playTimeController.canPlay()) {
            return;
        }

        ReplayUrlInfo replayUrlInfo = fetchPlayUrlInfo();
        // A missing URL set posts GET_PLAY_URL_FAILED and skips this tick.
        if (isPlayUrlMissing(replayUrlInfo)) {
            return;
        }

        // 设置播放参数、调用播放方法
        player.setContext(context);
        // Play info reads the ids from the engine's login request rather than from the fields; the
        // fourth value is passed as "".
        player.setPlayInfo(getLoginRoomId(), getLoginUserId(), getLoginRecordId(), "", getViewerId());
        player.setReplayUrlInfo(replayUrlInfo);
        player.setLagRetryEnabled(lagRetryEnabled);
        player.play(false);

        // The view is built only when someone is listening for it.
        if (replayListener != null) {
            // 显示播放的View
            final HDMediaView videoView = new HDMediaView(context);

            // The texture view is removed from any earlier parent first, because Android throws
            // IllegalStateException when adding a view that already has a parent.
            if (player.getMediaPlayer() != null && player.getMediaPlayer().getTextureView() != null
                    && player.getMediaPlayer().getTextureView().getParent() != null
                    && player.getMediaPlayer().getTextureView().getParent() instanceof ViewGroup) {
                ((ViewGroup) player.getMediaPlayer().getTextureView().getParent()).removeView(player.getMediaPlayer().getTextureView());
            }
            videoView.addView(player.getMediaPlayer().getTextureView());
            // The logo image and position are taken from the engine when it provides one.
            if (dataEngine != null && dataEngine.fetchVideoLogo() != null) {
                videoView.addLogo(dataEngine.fetchVideoLogo().getImg(), dataEngine.fetchVideoLogo().getPosition());
            }
            mainHandler.post(new Runnable() {

                @Override
                public void run() {
                    // Posted because the Timer thread runs this method, while the listener expects
                    // the main thread.
                    replayListener.onPlayBackStreamViewPrepared(videoView);

                }
            });
        }

        // 回调更新线路数据
        notifyLineInfo(replayUrlInfo);
        // Both post to the main thread, so line counts and quality lists arrive before
        // onInitFinished, which is posted last.
        onReplayUrlReceived(replayUrlInfo);

        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                if (replayListener != null) {
                    replayListener.onInitFinished();
                }
            }
        });
    }

    /**
     * Set by connectSocket so that onConnect can report how long the connection took.
     */
    private long socketStartTime;

    /**
     * 连接数据服务器
     */
    private void connectSocket() {
        // Each connect resets the reconnect count used in the connect report.
        reconnectCount = 0;
        socketStartTime = System.currentTimeMillis();

        try {

            // Reuses the socket singleton. pause() and stop() null the field, so the next connect
            // fetches it again.
            if (socket == null) {
                socket = ReplaySocket.getInstance();
            }
            socket.connect(socketHost);
            socket.setSocketListener(socketListener);
        } catch (Exception e) {
            // A failure is reported directly on the calling thread, not posted, as
            // CONNECT_SERVICE_FAILED.
            if (replayListener != null) {
                replayListener.onException(new DWLiveException(ErrorCode.CONNECT_SERVICE_FAILED, "init socket failed"));
            }
        }
    }

    /**
     * Each of these flags is false before login, when no template is available.
     */
    private boolean isChatEnabled() {
        TemplateInfo templateInfo = getTemplateInfo();
        if (templateInfo == null) {
            return false;
        }
        return templateInfo.hasChat();
    }

    private boolean isDocEnabled() {
        TemplateInfo templateInfo = getTemplateInfo();
        if (templateInfo == null) {
            return false;
        }
        return templateInfo.hasDoc();
    }

    private boolean isQaEnabled() {
        TemplateInfo templateInfo = getTemplateInfo();
        if (templateInfo == null) {
            return false;
        }
        return templateInfo.hasQa();
    }

    /**
     * 配置文档：在未配置docView的情况下不加载文档
     */
    private void loadDoc() {
        // Returns quietly before login or without a doc view, so calling it early is harmless.
        if (!checkLoginState("loadDp")) {
            return;
        }
        if (docEngine == null) {
            ELog.e(TAG, "loadDoc:docView is not set,Doc will not available");
            return;
        }

        CCReplayLoginInfo loginResponse = dataEngine.getReplayLoginResponse();

        if (loginResponse == null) {
            ELog.e(TAG, "Not log in,please log in first");
            return;
        }
        RoomInfo roomInfo = loginResponse.getRoomInfo();
        ReplayLoginInfo replayLoginInfo = dataEngine.getReplayLoginInfo();
        // 配置url，直接加载
        String url = DocUtils.getReplayDocUrl(
                loginResponse.getWaterMark(),
                loginResponse.getFileProcess(),
                loginResponse.getSessionId(),
                userId,
                roomId, roomInfo.getDocumentDisplayMode(), replayLoginInfo.getRecordId());
        // A load failure resets the loading state and a timeout reloads the web view; a timeout
        // and a successful init are also logged.
        docEngine.prepare(DWPlayScene.REPLAY, url, 5, new IDocInitEvent() {

            @Override
            public void onDpLoadFailed() {
                if (docEngine != null) {
                    docEngine.doResetDPLoading();
                }
            }

            @Override
            public void onDpLoadSuccess() {

            }

            @Override
            public void onInitSuccess() {
                LogFileCleaner.reportDocInitSuccess();
            }

            @Override
            public void onTimeOut() {
                LogFileCleaner.reportDocTimeout();
                if (docEngine != null) {
                    docEngine.doResetWebView();
                }
            }
        });
    }

    /**
     * 开始定时器：同步文档信息
     * 更新状态及UI
     */
    private void startTimer() {
        // Always cancels the old timer first, so calling this repeatedly from start, resume,
        // retryReplay and media info never leaves two timers running.
        ELog.e(TAG, "开启定时器");
        stopTimer();
        timer = new Timer();
        timerTask = new TimerTask() {

            @Override
            public void run() {
                if (stopped.get()) {
                    return;
                }
                updatePlaybackTime();
            }
        };
        // The first tick comes after 800 ms and then every 200 ms. Ticks that come after stop() do
        // nothing.
        timer.schedule(timerTask, 800, 200);
    }

    /**
     * 停止定时器：同步文档信息
     */
    private void stopTimer() {
        // Safe to call when nothing is scheduled; both references are nulled.
        ELog.e(TAG, "关闭定时器");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Both start at -1, so the first position seen never counts as a backward seek.
     */
    private long lastPlayTimeSec = -1L;
    private long lastDocTimeSec = -1L;

    // 根据回调，接收当前buffer值和下载速度的变化
    private ReplayPlayerCallback playerCallback = new ReplayPlayerCallback() {

        @Override
        public void onError(final CCBasePlayer.CCPlayerError ccPlayerError, final DWLiveException exception) {
            // A player error stops the timer, so ticks stop trying to restart playback or sync the
            // document until start, resume or retryReplay schedules it again.
            stopTimer();
            if (playerListener != null) {
                mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        playerListener.onError(ccPlayerError, exception);
                    }
                });
            }
        }

        @Override
        public void onVideoSizeChanged(final int width, final int height) {
            super.onVideoSizeChanged(width, height);
            if (playerListener != null) {
                mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        playerListener.onVideoSizeChanged(width, height);
                    }
                });
            }
        }

        @Override
        public void onPlayStateChange(final CCBasePlayer.CCPlayerStatus ccPlayerStatus) {
            super.onPlayStateChange(ccPlayerStatus);
            if (playerListener != null) {
                mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        playerListener.onPlayStateChange(ccPlayerStatus);
                    }
                });
            }
        }

        @Override
        public void onBufferSpeed(final float speed) {
            super.onBufferSpeed(speed);
            if (playerListener != null) {
                mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        playerListener.onBufferSpeed(speed);
                    }
                });
            }
        }
    };

    /**
     * Returns true when there is no URL set, after posting GET_PLAY_URL_FAILED to the listener.
     */
    private boolean isPlayUrlMissing(ReplayUrlInfo playUrlInfo) {
        if (playUrlInfo == null) {
            mainHandler.post(new Runnable() {

                @Override
                public void run() {
                    if (replayListener != null) {
                        replayListener.onException(new DWLiveException(ErrorCode.GET_PLAY_URL_FAILED, "get play url failed"));
                    }
                }
            });
            return true;
        }
        return false;
    }

    /**
     * 从指定位置开始播放
     *
     * @param positionSec
     */
    private void onPlayPrepared(long positionSec) {
        // Does nothing after stop(). Otherwise it stores the resume position on the player and
        // plays from there without clearing old doc state.
        if (stopped.get()) {
            return;
        }
        ELog.i(TAG, "onPrepareSuccess  get play url success");
        if (player != null) {
            player.setLastPosition(positionSec);
            player.play(false);
        }
    }

    /**
     * Incremented on each socket reconnect and reset by connectSocket, so the connect report shows
     * the retries since the last connect.
     */
    private int reconnectCount = 0;
    private final SocketListener socketListener = new SocketListener() {

        @Override
        public void onConnecting() {

        }

        @Override
        public void onConnect() {
            // Time elapsed since connectSocket, reported along with the reconnect count.
            long time = System.currentTimeMillis() - socketStartTime;

            LogFileCleaner.reportSocketConnect(1, getLoginRoomId(), getLoginUserId(),
                    getViewerId(),
                    reconnectCount, time, "success");
        }

        @Override
        public void onDisconnect() {
            // Reports the session id in the slot where connect and reconnect-failure reports put
            // the viewer id.
            LogFileCleaner.reportSocketDisconnect(1, getLoginRoomId(), getLoginUserId(),
                    getSessionId2(),
                    "socket onDisconnect ");
        }

        @Override
        public void onReconnect() {
            reconnectCount++;
        }

        @Override
        public void onReconnecting() {

        }

        @Override
        public void onReconnectFailed() {
            LogFileCleaner.reportSocketReconnectFailed(1, getLoginRoomId(), getLoginUserId(),
                    getViewerId(), socketHost);
        }

    };

    /**
     * Queue of draw batches, each holding strokes that share one timestamp. The timer removes one
     * batch per tick, and a backward seek in syncDocTime clears it.
     */
    private List<List<ReplayDrawData>> drawDataBatches = new ArrayList<>();
    /**
     * Counts timer ticks so the document is synced on every fifth tick, not every tick; stop()
     * resets it to 0.
     */
    private int syncCounter = 0;

    /**
     * 过滤传入的绘制消息，保证消息按照顺序进入绘制队列
     * （从播放器获取回来的消息保存在一个List中，如果有多个list，原本的顺序无法保证）
     *
     * @param drawDatas 某个时刻的绘制消息
     */
    @Override
    public void subDrawList(List<ReplayDrawData> drawDatas) {
        // Splits the input into runs of consecutive items with equal timestamps. For example,
        // times 100, 100, 300, 300, 300, 500 give three batches, drawn over three ticks (600 ms).
        // The same timestamp appearing again later starts a new batch.
        if (drawDatas == null || drawDatas.size() == 0) {
            return;
        }

        List<ReplayDrawData> list = null;

        for (int i = 0; i < drawDatas.size(); i++) {
            if (list == null) {
                list = new ArrayList<>();
            }

            ReplayDrawData data = drawDatas.get(i);
            if (list.size() == 0) {
                list.add(data);
            } else {
                if (list.get(0).getTimeMills() == data.getTimeMills()) {
                    list.add(data);
                } else {
                    drawDataBatches.add(list);
                    list = new ArrayList<>();
                    list.add(data);
                }
            }
        }

        // The last run is added after the loop, because a batch is only added when the next
        // timestamp differs.
        if (list != null) {
            drawDataBatches.add(list);
        }
    }

    /**
     * 定时器轮询：启动播放、同步文档并分发回放消息
     */
    private void updatePlaybackTime() {
        // The whole tick runs under the lock, so onDestroy's teardown and the immediate page-list
        // sync cannot interleave with it.
        synchronized (lock) {
            // 启动播放
            try {
                // Exceptions are caught here so that doc sync and message dispatch still run, and
                // so the Timer thread is not killed, which an uncaught exception in a TimerTask
                // would do.
                startPlayback();
            } catch (Exception e) {
                ELog.loge("CCReplayManager", "updateTime", new String[]{"tag_new_log"}, "1-1//?e=" + e.getMessage());
                e.printStackTrace();
            }

            // 同步文档信息
            if (isDocEnabled()) {

                // From 0, the sync runs on the first tick. Ticks with counter 1 to 4 skip it. At 5
                // the counter goes back to 0 and the sync runs again. So sync happens on ticks 1,
                // 6, 11 and so on, about once a second at 200 ms ticks.
                if (syncCounter == 0 || syncCounter % 5 == 0) {
                    syncCounter = 0;
                    syncDocTime(true);
                }

                //文档绘制功能始终按照200ms的频率绘制
                if (docEngine != null && drawDataBatches.size() > 0) { // 执行绘制操作
                    // At most one batch is drawn per tick, whatever the sync rate.
                    String drawListStr = ReplayDrawData.listToJsonString(drawDataBatches.remove(0));
                    docEngine.doDraw(drawListStr);
                }

                syncCounter++;
                updateDocPage();
            }

            // 页面内容更新
            dispatchReplayMessages();
        }
    }

    @Override
    public void start(Context context) {
        // Throws before login, and must be called on the main thread. The checks below only log
        // and return.
        if (!checkLoginState("retryReplay")) {
            throw new IllegalStateException("please login first");
        }
        ThreadUtils.checkIsOnMainThread();

        if (replayListener == null) {
            ELog.w(TAG, "DWLiveListener is not set,qa and chat will not be available");
        }

        if (dataEngine == null) {
            ELog.e(TAG, "Not log in,please log in first");
            return;
        }
        if (dataEngine.getReplayLoginResponse() == null) {
            ELog.e(TAG, "start error,please login first");
            return;
        }

        if (context == null) {
            ELog.e(TAG, "context is null");
            return;
        }
        this.context = context;

        // Registration is checked first, so repeated start calls subscribe once; stop()
        // unregisters.
        if (!CCEventBus.getDefault().isRegistered(this)) {
            CCEventBus.getDefault().register(this);
        }

        // Cleared before any new work is scheduled, so timer ticks and posted runnables run again.
        stopped.set(false);

        // 正在播放，直接返回
        if (player != null && player.isPlaying()) {
            ELog.i(TAG, "replay is playing");
            return;
        }

        // The socket connects before the paused check, so a resume from pause also reconnects.
        connectSocket();
        // 播放器处于暂停状态时，恢复播放
        if (player != null && player.isPaused()) {
            ELog.i(TAG, "replay resume");
            startTimer();
            player.play(false);
            return;
        }

        ELog.d(TAG, "DWLiveReplay start...");
        // 请求所有数据，包括播放地址
        fetchMetaData();

        try {
            // Added on each full start and removed in stop(). Report failures are only printed, so
            // start itself never fails here.
            ForegroundCallback.getInstance().addListener(foregroundListener);
            LogFileCleaner.reportStart(1, userId, roomId, recordId,
                    getViewerId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only logs foreground and background changes with the current ids; playback is not paused or
     * resumed here.
     */
    private ForegroundCallback.Listener foregroundListener = new ForegroundCallback.Listener() {

        @Override
        public void onBecameForeground() {
            try {
                LogFileCleaner.reportAppState(1, roomId, userId, getViewerId(),
                        recordId, 200, 0L, "", "EnterForeground");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onBecameBackground() {
            try {
                LogFileCleaner.reportAppState(1, roomId, userId, getViewerId(),
                        recordId, 200, 0L, "", "EnterBackground");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void onLoginResponse(final DataEngine.Response response, final DWLiveReplayLoginListener listener) {
        // A successful response with no login data in the engine does nothing, and the listener is
        // not called.
        if (response.isSuccess) {
            CCReplayLoginInfo loginInfo = dataEngine.getReplayLoginResponse();
            if (loginInfo != null) {

                LogFileCleaner.initReplayLog(1, getLoginRecordId(),
                        userId, getViewerId());
                try {
                    LogFileCleaner.initReport();
                    LogFileCleaner.setReportParams(roomId, "", recordId, "1",
                            dataEngine.getReplayLoginResponse().getSessionId(), userId,
                            getViewerId());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                long time = System.currentTimeMillis() - loginStartTime;
                LogFileCleaner.reportLogin(1, roomId, userId, getViewerId(), 200, time,
                        "success", "");

                socketHost = loginInfo.getSocketHost();
                // A flag value of 0 enables lag retry; any other value disables it.
                lagRetryEnabled = loginInfo.getNoReplayPlayerLagRetry() == 0;

                // Each login replaces the player, so settings made on the old one, such as speed
                // or video type, are not carried over.
                if (player != null) {
                    player.release();
                }
                player = new ReplayPlayer();
                player.init();
                player.setPlayerCallback(playerCallback);

                ELog.i(TAG, "login success, data parse finished");
                // All three onLogin overloads are called in this order. The marquee argument is
                // null when there is no viewer.
                listener.onLogin(loginInfo.getTemplateInfo());
                listener.onLogin(loginInfo.getTemplateInfo(),
                        loginInfo.getViewer() == null ? null : loginInfo.getViewer()
                                .getMarquee());
                listener.onLogin(loginInfo.getTemplateInfo(), loginInfo.getViewer());

            }
        } else {
            // Failures with code -1 are not sent to the log report, but the listener still gets
            // LOGIN_FAILED with the message and code.
            if (response.code != -1) {

                LogFileCleaner.reportLoginFailed(1, getLoginRoomId(),
                        getLoginUserId(), 400, response.msg + "(" + response.code + ")");
            }

            listener.onException(new DWLiveException(ErrorCode.LOGIN_FAILED,
                    response.msg + "(" + response.code + ")"));
        }
    }

    private void fetchMetaData() {
        // Doc SDK mode depends on a doc listener being set before start(), since it is only
        // checked here.
        if (docListener != null) {
            dataEngine.setUseDocSdk();
        }

        // Three requests are made: media info, dot list and content data. Each result goes to its
        // own handler.
        dataEngine.doFetchMediaInfo(new DataEngine.Callback<DataEngine.Response>() {
            @Override
            public void onResult(DataEngine.Response response) {
                onMediaInfoResponse(response);
            }
        }, null);
        // 获取打点信息
        dataEngine.doFetchDotInfo(new DataEngine.Callback<DataEngine.Response>() {
            @Override
            public void onResult(DataEngine.Response result) {
                onDotInfoResponse(result);
            }
        }, null);

        // Start time for the metadata duration report.
        final long l = System.currentTimeMillis();

        dataEngine.configureContentData(new DataEngine.Callback<DataEngine.Response>() {
            @Override
            public void onResult(DataEngine.Response result) {
                // Only type 6 results are timed and reported; every result, null included, then
                // goes to handleMetaDataEvent.
                if (result != null && result.type == 6) {

                    int code = result.code;
                    String msg = result.msg;
                    long time = System.currentTimeMillis() - l;
                    LogFileCleaner.reportMetaData(code, msg, time);
                }
                handleMetaDataEvent(result);
            }
        });
    }

    /**
     * 返回可用的，且不重复的音频或视频线路
     */
    private void notifyLineInfo(final ReplayUrlInfo playUrlInfo) {
        // Builds line counts on the main thread. videoNum is the URL count of the first quality
        // entry the map yields. The audio list carries a single ReplayLineParams built from the
        // number of audio URLs.
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                if (replayListener == null) {
                    return;
                }

                ArrayList<ReplayLineParams> videoLineParamList = new ArrayList<ReplayLineParams>();
                List<ReplayLineParams> audioLineParamList = new ArrayList<ReplayLineParams>();
                int videoNum = 0;
                if (playUrlInfo.videoUrls.size() > 0) {
                    for (Map.Entry<Integer, ReplayUrlInfo.ReplayVideo> video : playUrlInfo.videoUrls
                            .entrySet()) {
                        videoNum = video.getValue().getUrls().size();
                        break;
                    }
                }
                audioLineParamList.add(new ReplayLineParams(playUrlInfo.audioUrls.size()));
                replayListener.numberOfReceivedLines(videoNum);
                replayListener.numberOfReceivedLinesWithVideoAndAudio(
                        videoLineParamList, audioLineParamList);
            }
        });
    }

    /**
     * On the main thread this records whether audio lines exist and sends the audio flag. In VIDEO
     * mode it sends the quality list with the first quality as current, plus that quality's lines.
     * Otherwise it sends audio lines. Line index 0 is reported as current.
     */
    private void onReplayUrlReceived(final ReplayUrlInfo playUrlInfo) {

        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                if (replayListener == null) {
                    return;
                }
                hasAudioLine = playUrlInfo.audioUrls != null && playUrlInfo.audioUrls.size() > 0;
                DWLiveReplay.Audio haveAudioLine = hasAudioLine ? DWLiveReplay.Audio.HAVE_AUDIO_LINE_TURE :
                        DWLiveReplay.Audio.HAVE_AUDIO_LINE_FALSE;
                replayListener.onHDAudioMode(haveAudioLine);

                qualityInfos = playUrlInfo.getQualityInfList();
                // 当前播放模式为视频播放
                if (player.getPlayMode() == DWBasePlayer.PlayMode.VIDEO) {
                    if (qualityInfos.size() > 0) {
                        ReplayQualityinfo qualityInfo = qualityInfos.get(0);
                        replayListener.onHDReceivedVideoQuality(qualityInfos, qualityInfo);
                        lineInfos = playUrlInfo.getReplayVideoLineInfoList(qualityInfo.getQuality());
                    }
                } else {
                    lineInfos = playUrlInfo.getReplayAudioLineInfoList();
                }
                replayListener.onHDReceivedVideoAudioLines(lineInfos, 0);
            }
        });
    }

    /**
     * 接收媒体信息
     *
     * @param response
     */
    private void onMediaInfoResponse(DataEngine.Response response) {

        // This success is what makes playback possible: it creates the PlayChecker that
        // startPlayback waits for and starts the timer. The listener is called directly on the
        // callback's thread, not posted.
        if (response.isSuccess) {
            playTimeController = new PlayChecker();
            startTimer();

            if (replayListener != null) {
                replayListener.onMediaInfoPrepared();
                replayListener
                        .onTrialDuration(dataEngine.fetchReplayMedia().getTrialDuration());
            }
        } else {
            // A failure is logged with the live id and reported as GET_PLAY_URL_FAILED; the timer
            // is not started.
            LogFileCleaner.reportPlayError(1, roomId, userId, getViewerId(),
                    liveId, 400, "", 0, 0L, response.msg);
            if (replayListener != null) {
                replayListener.onException(new DWLiveException(
                        ErrorCode.GET_PLAY_URL_FAILED, "request media info failed"));
            }
        }
    }

    /**
     * 接收打点信息
     *
     * @param response
     */
    private void onDotInfoResponse(DataEngine.Response response) {
        // Only a success with dot data and a listener reaches onHDReplayDotList; failures are
        // ignored.
        if (response.isSuccess) {
            if (dataEngine == null) {
                return;
            }
            CCReplayDotListData replayDotListData = dataEngine.fetchReplayDotInfo();
            if (replayDotListData == null) {
                return;
            }
            if (replayListener == null) {
                return;
            }
            replayListener.onHDReplayDotList(replayDotListData.getList());
        }
    }

    /**
     * Resets loading on both the built-in doc engine and the external doc listener, whichever
     * exist.
     */
    @Override
    public void docLoadingReset() {
        if (docEngine != null) {
            docEngine.doResetDPLoading();
        }
        if (docListener != null) {
            docListener.doResetDPLoading();
        }
    }

    /**
     * Forwards the same color to both document targets.
     */
    @Override
    public void changeDocBackgroundColor(String color) {
        if (docEngine != null) {
            docEngine.doSetWebViewBackground(color);
        }
        if (docListener != null) {
            docListener.doSetWebViewBackground(color);
        }
    }

    /**
     * 关闭视频，切换到音频播放(可选)
     */
    @Override
    public void disableVideo() {
        // Only sets the player's mode; no source change or listener notification happens here.
        if (player != null) {
            player.setPlayMode(DWBasePlayer.PlayMode.SOUND);
        }
    }

    @Override
    public void setAntiRecordScreen(Activity activity) {
        // FLAG_SECURE makes Android treat the window content as secure, which blocks screenshots
        // and display on non-secure screens.
        if (activity != null) {
            activity.getWindow()
                    .addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void setVideoType(CCBasePlayer.VideoType videoType) {
        // Ignored without a player, and lost when a new login replaces it.
        if (player != null) {
            player.setVideoType(videoType);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onNetWorkChange(NetworkChangeEvent event) {
        // Delivered on the main thread while subscribed between start and stop. On a network
        // change, both document views are reloaded.
        if (stopped.get()) {
            return;
        }
        ELog.i(TAG, "receive network connect");
        if (docEngine != null) {
            docEngine.doResetWebView();
        }
        if (docListener != null) {
            docListener.doResetWebView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMsg(PageResetEvent event) {
        // Asks the engine to reset its page state whenever a page reset event arrives.
        if (dataEngine != null) {
            dataEngine.resetPage();
        }
    }

    @Override
    @Deprecated
    public void getPracticeInformation(String recordId, String sessionId) {
        // Failures are only logged; on success, the practice list goes to the replay listener on
        // the request's callback thread.
        new PracticeInfoRequest(recordId, sessionId, new RequestCallback<CCReplayPracticeList>() {

            @Override
            public void onFailure(int code, String msg) {
                ELog.e(TAG, "getPracticeInformation fail:" + msg + "(" + code + ")");
            }

            @Override
            public void onSuccess(CCReplayPracticeList t) {
                if (replayListener != null) {
                    replayListener.onHDReceivePracticeList(t.getList());
                }
            }
        });
    }

    @Override
    public boolean loadDpAuto() {
        // Always true.
        return true;
    }

    @Override
    public void pause() {
        // 1.停掉socket
        // 2.取消播放器
        stopTimer();

        if (player != null) {
            player.pause();
        }

        if (socket != null) {
            socket.disconnect();
            socket = null;
        }
    }

    @Override
    public int reloadMetaData() {

        // Throws before login; results come back through handleMetaDataEvent, like the initial
        // fetch.
        if (!checkLoginState("reloadMetaData")) {
            throw new IllegalStateException("please login first");
        }

        final long l = System.currentTimeMillis();
        dataEngine.configureContentData(new DataEngine.Callback<DataEngine.Response>() {
            @Override
            public void onResult(DataEngine.Response result) {
                if (result != null && result.type == 6) {

                    int code = result.code;
                    String msg = result.msg;
                    long time = System.currentTimeMillis() - l;
                    LogFileCleaner.reportMetaData(code, msg, time);
                }
                handleMetaDataEvent(result);
            }
        });

        // The return value is always 0; the actual outcome comes back asynchronously.
        return 0;
    }

    @Override
    public void reloadPageChange(BaseCallback<String> baseCallback) {
        //登录状态判断
        if (!checkLoginState("reloadPageChange")) {
            // Each failure path reports through onError when a callback is given.
            if (baseCallback != null)
                baseCallback.onError("please login first");
            return;
        }

        //接口调用频率判断
        if (!DebouncingUtils.isValid("reloadPageChange", 3000)) {
            ELog.e(TAG, "reloadPageChange DebouncingUtils invalid");
            if (baseCallback != null)
                baseCallback.onError("too busy");
            return;
        }

        //调用reloadReplayPageChange
        if (docListener != null) {
            docListener.reloadReplayPageChange();
            if (baseCallback != null)
                baseCallback.onSuccess("call success");
        }
    }

    @Override
    public void resume() {

        // Throws before login. The socket is reconnected and the timer restarted even when the
        // player is not paused.
        if (!checkLoginState("retryReplay")) {
            throw new IllegalStateException("please login first");
        }
        connectSocket();
        startTimer();

        // 恢复
        if (player != null && player.getPlayerStatus() == CCBasePlayer.CCPlayerStatus.PAUSEED) {
            ELog.i(TAG, "replay resume");
            player.play(false);
        }
    }

    @Override
    public void retryReplay(final long positionSec, final boolean clearOldDoc) {
        // Throws before login. The timer restarts at once, and the position and play call are
        // posted to the main thread.
        if (!checkLoginState("retryReplay")) {
            throw new IllegalStateException("please login first");
        }
        ELog.i(TAG, "...retryReplay...: pos=" + positionSec + " updateStream =" + clearOldDoc);

        startTimer();
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                setLastPosition(positionSec);
                if (player != null) {
                    // clearOldDoc is passed directly as the player's play argument.
                    player.play(clearOldDoc);
                }
                // Document views are reloaded only when the network is available.
                if (NetworkUtils.isNetworkAvailable()) {
                    if (docEngine != null) {
                        docEngine.doResetWebView();
                    }
                    if (docListener != null) {
                        docListener.doResetWebView();
                    }
                }
            }
        });
    }

    @Override
    public void seekTo(int seconds) {
        if (player != null) {
            // Passes the seconds value as a long to the player; without a player it only logs.
            player.seekTo((long) seconds);
        } else {
            ELog.e(TAG, "seekTo error,please login first");
        }
    }

    @Override
    public void setChannel(int channel) {
        // Stores the channel in shared preferences under "tpl".
        SPUtil.getInstance().put("tpl", channel);
    }

    /**
     * 添加文档回调
     *
     * @param listener
     */
    @Override
    public void setDocListener(DocListener listener) {
        // Must be set before start(), because fetchMetaData checks it to switch the engine to doc
        // SDK mode.
        docListener = listener;
    }

    /**
     * 设置文档显示模式
     *
     * @param mode
     */
    @Override
    public void setDocScaleType(DocView.ScaleType mode) {
        // The internal doc engine gets the mode as given. The listener gets FIT_XY or CROP_CENTER
        // when they match, and CENTER_INSIDE for any other mode.
        if (docEngine != null) {
            docEngine.setDocScaleType(mode);
        }
        if (docListener != null) {
            if (mode == DocView.ScaleType.FIT_XY) {
                docListener.setDocScaleType(ScaleType.FIT_XY);

            } else if (mode == DocView.ScaleType.CROP_CENTER) {
                docListener.setDocScaleType(ScaleType.CROP_CENTER);

            } else {
                docListener.setDocScaleType(ScaleType.CENTER_INSIDE);
            }

        }
    }

    /**
     * Accepted for compatibility and ignored; ticks are fixed at 200 ms.
     */
    @Deprecated
    public void setDocTimerInterval(long interval) {
    }

    @Override
    public void setReplayListener(DWLiveReplayListener replayListener) {
        // The listener is read when each posted callback runs, so swapping it redirects events
        // that are already queued.
        this.replayListener = replayListener;
    }

    @Override
    public void setReplayPlayerListener(ReplayPlayerListener replayPlayerListener) {
        this.playerListener = replayPlayerListener;
    }

    @Override
    public void setSpeed(float speed) {
        // Ignored without a player.
        if (player != null) {
            player.setSpeed(speed);
        }
    }

    @Override
    public void setLastPosition(long lastPositionSec) {
        if (player != null) {
            // Stored on the player for the next play call; without a player it only logs.
            player.setLastPosition(lastPositionSec);
        } else {
            ELog.e(TAG, "setLastPosition error,please login first");
        }
    }

    @Override
    public void setReplayDocView(DocView mPDFView) {
        // A new DocEngine is built on every call. Loading is posted, and skipped if stopped or not
        // yet logged in. If skipped, syncDocTime loads the document later when its checker asks.
        docEngine = new DocEngine(mPDFView);
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                if (stopped.get()) {
                    return;
                }
                if (msgDispatcher == null) {
                    return;
                }
                loadDoc();
            }
        });
    }

    @Override
    public void stop() {
        // stopped is set early, so a tick already running or a post already queued returns at its
        // next check.
        syncCounter = 0;
        context = null;
        stopped.set(true);

        if (CCEventBus.getDefault().isRegistered(this)) {
            CCEventBus.getDefault().unregister(this);
        }

        stopTimer();
        // The engine is released but kept, so login-dependent getters and checkLoginState still
        // read it.
        if (dataEngine != null) {
            dataEngine.releaseReplay();
        }
        if (docListener != null) {
            docListener.onClientStop();
        }
        if (socket != null) {
            socket.disconnect();
            socket = null;
        }
        // Clearing the checker keeps startPlayback from running again until a new media info reply
        // arrives.
        if (playTimeController != null) {
            playTimeController = null;
        }
        if (mainHandler != null) {
            // Drops every pending main-thread post, including listener callbacks not yet
            // delivered.
            mainHandler.removeCallbacksAndMessages(null);
        }
        // The player is stopped, released and nulled; only a new login creates another one.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        try {
            ForegroundCallback.getInstance().removeListener(foregroundListener);
            LogFileCleaner.reportStop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
