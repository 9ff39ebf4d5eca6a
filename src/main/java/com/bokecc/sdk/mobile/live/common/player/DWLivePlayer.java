/*
 * Plays a live stream on top of DWBasePlayer and reacts to the live engine's callbacks and to the
 * media player's events. onPlayInfo or onChangePlaySource picks currentPlayUrl. onPrepareAsync
 * sets the data source, and prepareAsync arms a 10-second timeout. onPrepared starts a timer that
 * tunes playback speed and checks the network, while onInfo moves playState between buffering and
 * playing. Errors are retried up to three times by RetryTask2, which moves to the next source and
 * restarts through DWLive. The main-thread handler runs the heartbeat and status reports, and the
 * timer thread also reads and writes playState, the counters and the timer fields.
 */
package com.bokecc.sdk.mobile.live.common.player;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.WindowManager;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.util.NetSpeed;
import com.bokecc.sdk.mobile.live.common.util.NetworkUtils;
import com.bokecc.sdk.mobile.live.common.util.report.LiveLogReporter;
import com.bokecc.sdk.mobile.live.common.util.report.LogFileCleaner;
import com.bokecc.sdk.mobile.live.pojo.LivePlayUrlInfo;
import com.bokecc.sdk.mobile.live.pojo.LiveQualityInfo;

import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Acts as both the engine-side listener and the media callback, so nearly all playback state
 * changes pass through this class and are relayed to playerEvent.
 */
public class DWLivePlayer extends DWBasePlayer implements LivePlayerListener, LiveMediaPlayer.LivePlayCallback {

    private final static String TAG = "DWLivePlayer";

    /**
     * Receives the TCP speed while the player is preparing or buffering, and once more when
     * preparation completes.
     */
    public interface SpeedListener {
        void onSpeedChanged(float speed);
    }

    /**
     * Playback rates that applySpeedControl switches between to play through cached data faster
     * and bring the viewer back toward the live edge.
     */
    private static final float HIGH_SPEED_RATE = 1.5f;
    private static final float MID_SPEED_RATE = 1.2f;
    private static final float NORMAL_SPEED_RATE = 1.0f;
    /**
     * Low-delay thresholds in milliseconds of cache: above 10000 the video is restarted, above
     * 5000 it plays at 1.5x, above 500 at 1.2x, otherwise at 1.0x.
     */
    private static final long LOW_DELAY_RELOAD_MS = 10000;
    private static final long HIGH_DELAY_CACHE_MS = 5000;
    private static final long LOW_DELAY_CACHE_MS = 500;
    /**
     * Normal-mode thresholds: above 5000 ms gives 1.5x and above 2500 ms gives 1.2x; exceeding
     * NORMAL_RELOAD_MS only logs and does not restart.
     */
    private static final long NORMAL_RELOAD_MS = 10000;
    private static final long NORMAL_HIGH_CACHE_MS = 5000;
    private static final long NORMAL_MID_CACHE_MS = 2500;

    private Timer speedControlTimer;
    private TimerTask speedControlTask;
    /**
     * Set by onSetFirstPlay and cleared after the first success or failure report, so each play
     * attempt reports at most once.
     */
    private boolean firstPlay;
    private boolean retryEnabled = true;
    /**
     * Consecutive errors already retried, capped at 3 in onError; reset when rendering starts or
     * the player is prepared.
     */
    private int retryCount = 0;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String userId;
    private String upId;
    private String liveId = "";
    private String userToken;
    /**
     * Zero selects low-delay speed control in resetSpeedControl; the value is also handed to the
     * player in onPrepareAsync.
     */
    private int delayTime = 3; // 延时时间
    /**
     * Moved forward by the heartbeat while buffering is still in progress, so BUFFERING_END adds
     * only the part not yet reported.
     */
    private long bufferStart; // bufferStart 起始时间
    /**
     * Milliseconds spent buffering in the current 60-second heartbeat window; cleared after each
     * heartbeat.
     */
    private long bufferTime;
    private int bufferCount; // bufferCount 次数
    private String adminId;
    private final NetSpeed netSpeed = new NetSpeed();
    private long loadCost; //载入耗时
    private long lastSpeedTime;
    private String currentPlayUrl; // 的到当前播放的url
    private LivePlayUrlInfo playUrlInfo;
    protected PlayerEvent playerEvent; // 播放事件回调
    private SpeedListener speedListener;
    private IMediaPlayer.OnErrorListener onErrorListener;
    private RetryTask2 retryTask; // 重试
    private PrepareTimeoutTask prepareTimeoutTask;
    /**
     * Consecutive speed-timer ticks in which the ping check succeeded while the state was ERROR or
     * BUFFERING.
     */
    private int netCheckFailCount;
    /**
     * Incremented on every heartbeat and reset in onPrepared, so it counts heartbeats since the
     * last successful prepare.
     */
    private int reloadCount;


    /**
     * Marks the underlying player as live and installs this object as playerEvent until a caller
     * sets another listener.
     */
    public DWLivePlayer(Context context) {
        super();
        player.setLive(true);
        setPlayerEventListener(this);
    }

    /**
     * FLAG_SECURE stops the window's content from appearing in screenshots and screen recordings.
     */
    public void setAntiRecordScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Deprecated
    public void setSpeedListener(SpeedListener listener) {
        this.speedListener = listener;
    }

    public void setPlayerEventListener(PlayerEvent playerEvent) {
        this.playerEvent = playerEvent;
    }

    @Deprecated
    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    @Deprecated
    public void setOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener listener) {
        if (player != null) {
            player.setOnVideoSizeChangedListener(listener);
        }
    }

    @Deprecated
    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        if (player != null) {
            player.setOnPreparedListener(listener);
        }
    }

    @Deprecated
    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        if (player != null) {
            player.setOnInfoListener(listener);
        }
    }

    public void setRetry(boolean retry){
        this.retryEnabled = retry;
    }

    public void setFirstPlay(boolean firstPlay) {
        this.firstPlay = firstPlay;
    }

    /**
     * Zeroes the network-check counter and starts the speed timer, choosing low-delay thresholds
     * when delayTime is 0.
     */
    private void resetSpeedControl() {
        netCheckFailCount = 0;
        if (delayTime == 0) {
            ELog.d(TAG, "initSpeedControlTimer——delayTime mode");
            startSpeedControlTimer(true);
        } else {
            ELog.d(TAG, "initSpeedControlTimer——normal mode");
            startSpeedControlTimer(false);
        }
    }

    /**
     * Posted to the main thread because runNetCheck calls this from the timer thread, and
     * listeners expect main-thread callbacks.
     */
    private void postTimeoutError() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (playerEvent != null) {
                    playerEvent.onError(MEDIA_ERROR_TIMEOUT, new DWLiveException(ErrorCode.NETWORK_ERROR, "网络超时,播放失败"));
                }
                if (onErrorListener != null) {
                    onErrorListener.onError(null, MEDIA_ERROR_TIMEOUT, 0);
                }
            }
        });
    }

    /**
     * Removes the pending prepare timeout and clears the field, so a later prepareAsync arms a
     * fresh one.
     */
    private void cancelPrepareTimeout() {
        if (prepareTimeoutTask != null) {
            mainHandler.removeCallbacks(prepareTimeoutTask);
            prepareTimeoutTask = null;
        }
    }

    /**
     * Also called from inside the timer task itself, which is why both the task and the Timer are
     * cancelled and nulled.
     */
    private void stopSpeedControlTimer() {
        if (speedControlTask != null) {
            speedControlTask.cancel();
            speedControlTask = null;
        }
        if (speedControlTimer != null) {
            speedControlTimer.cancel();
            speedControlTimer = null;
        }
    }

    /**
     * Replaces any running timer. The first tick comes after 1 s and later ticks every 3 s, each
     * adjusting speed, checking the network and reporting buffer speed.
     */
    private void startSpeedControlTimer(final boolean delayMode) {
        if (speedControlTimer != null) {
            ELog.d(TAG, "startSpeedControlTimer-->stopSpeedControlTimer");
            stopSpeedControlTimer();
        }
        speedControlTimer = new Timer("speed-control-timer");
        speedControlTask = new TimerTask() {
            @Override
            public void run() {
                // The state says PLAYING but the player has stopped, so a restart is posted and
                // the tick continues into the network check.
                if (playState == State.PLAYING && !player.isPlaying()) {
                    ELog.i(TAG, "speedControlTimerTask:playState is PLAYING but player not playing:restartVideo");
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            DWLive.getInstance().restartVideo();
                        }
                    });
                } else if (!player.isPlaying()) {
                    // Stopped in any other state: the timer ends itself and onPrepared must start
                    // it again.
                    ELog.e(TAG, "speedControlTimerTask:player not playing");
                    stopSpeedControlTimer();
                    return;
                }
                applySpeedControl(delayMode);
                runNetCheck();
                notifyBufferSpeed();
            }
        };
        // Timer period and delay are in milliseconds: 1000 before the first run, then 3000 between
        // runs.
        speedControlTimer.schedule(speedControlTask, 1000, 3000);
    }

    /**
     * Reports speed only while preparing or buffering, when the user is waiting on the network.
     */
    private void notifyBufferSpeed() {
        if (playState == State.BUFFERING || playState == State.PREPARING) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (playerEvent != null) {
                        playerEvent.onBufferSpeed(getTcpSpeed());
                    }
                    if (speedListener != null) {
                        speedListener.onSpeedChanged(getTcpSpeed());
                    }
                }
            });
        }
    }

    /**
     * Returns early when the device has no network at all. In ERROR or BUFFERING, a failed ping
     * ends playback with a timeout at once. Successful pings are counted, and the sixth
     * consecutive one (about 18 s of 3-second ticks) also times out. The counter is reset by
     * rendering start, buffering end and onPrepared.
     */
    private void runNetCheck() {
        if (!NetworkUtils.isNetworkAvailable(DWLiveEngine.getInstance().getContext())) {
            ELog.e(TAG, "runNetCheck:network is not available");
            return;
        }
        if (playState == State.ERROR || playState == State.BUFFERING) {
            boolean resolve = NetworkUtils.isAvailableByPing();
            ELog.i(TAG, "wifi resolve：" + resolve);
            if (resolve) {
                netCheckFailCount += 1;
                if (netCheckFailCount > 5) {
                    netCheckFailCount = 0;
                    stopSpeedControlTimer();
                    postTimeoutError();
                }
            } else {
                netCheckFailCount = 0;
                stopSpeedControlTimer();
                postTimeoutError();
            }
        }
    }

    /**
     * Picks a rate from the cached duration and sets it only if it differs from the current rate.
     * For example, in low-delay mode 6000 ms gives 1.5x, 3000 ms gives 1.2x and 400 ms gives 1.0x;
     * in normal mode 3000 ms gives 1.2x because it lies between 2500 and 5000.
     */
    private void applySpeedControl(boolean delayMode) {
        if (!player.isPlaying()) {
            return;
        }
        long cache_time = player.getCacheDuration();
        if (delayMode) {
            // The restart is only posted, so the rate below is still adjusted during this same
            // tick.
            if (cache_time > LOW_DELAY_RELOAD_MS) {
                ELog.e(TAG, "low_delay_cache_time_too_much reload video");
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DWLive.getInstance().restartVideo();
                    }
                });
            }
            if (cache_time > HIGH_DELAY_CACHE_MS && player.getSpeed(NORMAL_SPEED_RATE) != HIGH_SPEED_RATE) {
                player.setSpeed(HIGH_SPEED_RATE);
            } else if (cache_time > LOW_DELAY_CACHE_MS && cache_time <= HIGH_DELAY_CACHE_MS && player.getSpeed(NORMAL_SPEED_RATE) != MID_SPEED_RATE) {
                player.setSpeed(MID_SPEED_RATE);
            } else if (cache_time <= LOW_DELAY_CACHE_MS && player.getSpeed(NORMAL_SPEED_RATE) != NORMAL_SPEED_RATE) {
                player.setSpeed(NORMAL_SPEED_RATE);
            }
        } else {
            if (cache_time > NORMAL_RELOAD_MS) {
                ELog.e(TAG, "normal_cache_time_too_much reload video");
            }
            if (cache_time > NORMAL_HIGH_CACHE_MS && player.getSpeed(NORMAL_SPEED_RATE) != HIGH_SPEED_RATE) {
                player.setSpeed(HIGH_SPEED_RATE);
            } else if (cache_time > NORMAL_MID_CACHE_MS && cache_time <= NORMAL_HIGH_CACHE_MS && player.getSpeed(NORMAL_SPEED_RATE) != MID_SPEED_RATE) {
                player.setSpeed(MID_SPEED_RATE);
            } else if (cache_time <= NORMAL_MID_CACHE_MS && player.getSpeed(NORMAL_SPEED_RATE) != NORMAL_SPEED_RATE) {
                player.setSpeed(NORMAL_SPEED_RATE);
            }
        }
    }

    /**
     * Clears any earlier schedule first, so repeated calls never double the reports. The first
     * status report comes after 10 s and the first heartbeat after 60 s, and each then reschedules
     * itself.
     */
    private void startReports() {
        stopReports();
        mainHandler.postDelayed(heartBeatRunnable, 60000);
        mainHandler.postDelayed(reportRunnable, 10000);
    }

    private void stopReports() {
        mainHandler.removeCallbacks(heartBeatRunnable);
        mainHandler.removeCallbacks(reportRunnable);
    }

    /**
     * 60s 发送一次心跳
     */
    private final Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            reloadCount++;
            // Caps one window at a full minute. For example, 75000 ms of buffering is reported as
            // 60000 ms with a count of 1.
            if(bufferTime >= 60 * 1000){
                bufferCount = 1;
                bufferTime = 60 * 1000;
            }
            // 有缓冲且缓冲时间为 0 的时候
            if (bufferCount > 0 && bufferTime == 0) {
                // Buffering began but has not ended. For example, a start at 50 s and a heartbeat
                // at 60 s gives 10000 ms, and bufferStart moves to now so the same time is not
                // counted twice.
                bufferTime = System.currentTimeMillis() - bufferStart;
                bufferStart = System.currentTimeMillis();
            }
            // Counters are cleared after each report, so every heartbeat covers only its own
            // window.
            LogFileCleaner.reportHeartBeat(0, userId, liveId, upId, upId, adminId, bufferTime, bufferCount, reloadCount, playState.ordinal(), "heartBeat");
            bufferCount = 0;
            bufferTime = 0;
            mainHandler.postDelayed(this, 60000);
        }
    };

    /**
     * Sends the player's report info and the current bufferCount every 10 s without clearing the
     * counters, which only the heartbeat resets.
     */
    private final Runnable reportRunnable = new Runnable() {
        @Override
        public void run() {
            LiveLogReporter.reportPlayStatus(userToken, userId, liveId, upId, adminId, player.getReportInfo(), bufferCount);
            mainHandler.postDelayed(this, 10000);
        }
    };

    /**
     * 释放资源
     */
    @Override
    public void release() {
        // After the base release, all timers, the timeout, retries and reports are cancelled. The
        // state becomes IDLE so that a late onError is ignored.
        super.release();
        cancelPrepareTimeout();
        stopSpeedControlTimer();
        changePlayState(State.IDLE);
        if (playUrlInfo != null) {
            playUrlInfo = null;
        }
        if (currentPlayUrl != null) {
            currentPlayUrl = null;
        }
        mainHandler.removeCallbacks(retryTask);
        stopReports();
    }

    @Override
    public void reset() {
        super.reset();
    }

    /**
     * Arms a 10-second timeout before preparing. onPrepared does not cancel it: only buffering
     * start, rendering start, an error, pause, stop or release do. If it fires, PrepareTimeoutTask
     * routes a timeout through onError.
     */
    @Override
    public void prepareAsync() {
        cancelPrepareTimeout();
        prepareTimeoutTask = new PrepareTimeoutTask();

        mainHandler.postDelayed(prepareTimeoutTask, 10 * 1000);
        player.prepareAsync();
    }

    @Override
    public void setSurface(Surface surface) {
        super.setSurface(surface);
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void pause() {
        // Cancels everything that could restart playback or keep reporting, and leaves the state
        // PAUSED.
        super.pause();
        stopSpeedControlTimer();
        cancelPrepareTimeout();
        changePlayState(State.PAUSED);
        mainHandler.removeCallbacks(retryTask);
        stopReports();
    }

    @Override
    public void stop() {
        // Same cleanup as pause, but the state becomes IDLE, which makes onError ignore any errors
        // that arrive later.
        super.stop();
        stopSpeedControlTimer();
        cancelPrepareTimeout();
        changePlayState(State.IDLE);
        mainHandler.removeCallbacks(retryTask);
        stopReports();
    }

    /**
     * The field is set before listeners are notified, so a listener that reads playState sees the
     * new value.
     */
    private void changePlayState(State state) {
        this.playState = state;
        ELog.d(TAG, state.toString());
        if (playerEvent != null) {
            playerEvent.onPlayStateChange(state);
        }
    }

    /**
     * Reports a network error to both listeners and returns false when the device has no network.
     */
    private boolean checkNetworkAvailable() {
        if (!NetworkUtils.isNetworkAvailable(DWLiveEngine.getInstance().getContext())) {
            if (playerEvent != null) {
                playerEvent.onError(MEDIA_ERROR_NET_ERROR, new DWLiveException(ErrorCode.NETWORK_ERROR, "网络错误"));
            }
            if (onErrorListener != null) {
                onErrorListener.onError(null, MEDIA_ERROR_NET_ERROR, 0);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Includes the current retryCount and loadCost, so the values at the moment of the call are
     * what get reported.
     */
    private void reportEvent(int code, String desc) {
        LogFileCleaner.reportPlayEvent(0, userId, userToken, upId, liveId, code, currentPlayUrl, retryCount, loadCost, desc);
    }

    /**
     * Handles both player errors and prepare timeouts. It retries first, then checks the network,
     * and only then reports final failure and stops.
     */
    @Override
    public void onError(int error) {
        // Errors arriving after stop or release are dropped here, so they cannot schedule retries.
        if (State.IDLE == playState) {
            return;
        }
        if (error == -10000) {
            ELog.e(TAG, "read frame error(-10000), the stream is abnormal or push stream error, please check the network");
        } else {
            ELog.e(TAG, String.format("read frame error(%s)", error));
        }
        cancelPrepareTimeout();
        changePlayState(State.ERROR);
        // Up to three retries, each 1 s later, replacing any retry still pending. A fourth error
        // with no rendering or prepare in between falls through to the failure path.
        if (retryEnabled && retryCount < 3) {
            retryCount++;
            mainHandler.removeCallbacks(retryTask);
            retryTask = new RetryTask2();
            mainHandler.postDelayed(retryTask, 1000);
            return;
        }
        // Without network the player is paused rather than stopped, and no failure result is
        // reported.
        if (!checkNetworkAvailable()) {
            pause();
            return;
        }
        if(firstPlay){
            reportEvent(401, "player start failed");
            firstPlay = false;
        }

        LiveLogReporter.reportPlayInfo(userToken, userId, liveId, upId, adminId);
        LiveLogReporter.reportPlayResult(userToken, userId, liveId, upId, adminId, false);
        // stop runs before the listeners hear of the error, so they see the state already set to
        // IDLE.
        stop();
        if (playerEvent != null) {
            playerEvent.onError(error, new DWLiveException(ErrorCode.PLAY_URL_FAILED, "播放失败"));
        }
        if (onErrorListener != null) {
            onErrorListener.onError(null, error, 0);
        }
    }

    /**
     * Reports code 400 and forwards the exception with code -1. Unlike onError, it does not change
     * state or retry.
     */
    @Override
    public void onException(DWLiveException e) {
        reportEvent(400, "player start onException");
        if (playerEvent != null) {
            playerEvent.onError(-1, e);
        }
    }

    /**
     * Updates state and buffer statistics for known events, then forwards every event to
     * playerEvent, handled or not.
     */
    @Override
    public void onInfo(int what, int extra) {
        switch (what) {
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                cancelPrepareTimeout();
                changePlayState(State.BUFFERING);
                ELog.i(TAG, "buffering start...");
                // Start timestamp and count feed the heartbeat's buffering statistics.
                bufferStart = System.currentTimeMillis();
                bufferCount++;
                break;
            case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                changePlayState(State.PLAYING);
                ELog.i(TAG, "video rendering start");
                // Rendering counts as success, so the retry and network-check counters are cleared
                // and the prepare timeout is cancelled.
                retryCount = 0;
                netCheckFailCount = 0;
                cancelPrepareTimeout();
                break;
            case IMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START:
                ELog.i(TAG, "audio rendering start");
                // Audio start counts as success only in SOUND mode; in video mode success waits
                // for video rendering.
                if (playMode == PlayMode.SOUND) {
                    changePlayState(State.PLAYING);
                    retryCount = 0;
                    netCheckFailCount = 0;
                    cancelPrepareTimeout();
                }
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                changePlayState(State.PLAYING);
                ELog.i(TAG, "buffering end...");
                // Adds the time since bufferStart; if a heartbeat moved bufferStart during this
                // buffering, only the remainder is added.
                bufferTime += System.currentTimeMillis() - bufferStart;
                netCheckFailCount = 0;
                break;
            case 703:
                // download rate updates are not handled
                break;
            case IMediaPlayer.MEDIA_ERROR_SERVER_DIED:
                ELog.i(TAG, "MEDIA_ERROR_SERVER_DIED:" + extra);
                break;
            case IMediaPlayer.MEDIA_ERROR_TIMED_OUT:
                ELog.i(TAG, "MEDIA_ERROR_TIMED_OUT:" + extra);
                break;
            case IMediaPlayer.MEDIA_ERROR_UNKNOWN:
                ELog.i(TAG, "MEDIA_ERROR_UNKNOWN:" + extra);
                break;
            case IMediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
                ELog.i(TAG, "media_info_not_seekable:" + extra);
                break;
            case IMediaPlayer.MEDIA_INFO_AUDIO_SEEK_RENDERING_START:
                ELog.i(TAG, "media_info_audio_seek_rendering_start");
                if (playMode == PlayMode.SOUND) {
                    // A seek makes the earlier buffering irrelevant, so the window's statistics
                    // restart.
                    bufferCount = 0;
                    bufferTime = 0;
                }
                break;
            case IMediaPlayer.MEDIA_INFO_VIDEO_SEEK_RENDERING_START:
                ELog.i(TAG, "media_info_video_seek_rendering_start");
                bufferCount = 0;
                bufferTime = 0;
                break;
        }
        if (playerEvent != null) {
            playerEvent.onInfo(what, extra);
        }
    }

    @Override
    public void onLoadUserInfo(String userId, String userToken, String adminId) {
        this.userId = userId;
        this.userToken = userToken;
    }

    @Override
    public void onLoadLiveId(String liveId) {
        this.liveId = liveId;
    }

    @Override
    public void onLoadAdminUpId(String adminId, String upId) {
        this.adminId = adminId;
        this.upId = upId;
    }

    @Override
    public void onLoadDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    @Override
    public void onLoadAudioCost(long audioCost) {
        if (playMode == PlayMode.SOUND) {
            ELog.i(TAG, "onLoadAudioCost:" + audioCost);
            loadCost = audioCost;
            if (firstPlay) {
                reportEvent(200, "player audio start success");
                startReports();
                firstPlay = false;
            }
        }
    }

    @Override
    public void onLoadVideoCost(long videoCost) {
        ELog.i(TAG, "onLoadVideoCost:" + videoCost);
        loadCost = videoCost;
        if (firstPlay) {
            reportEvent(200, "player video start success");
            startReports();
            firstPlay = false;
        }
    }

    @Override
    public void onSeekCost(long seekCost) {

    }

    @Override
    public void onBufferReset() {
        if (playState == State.BUFFERING) {
            ELog.d(TAG, "onBufferReset:restartVideo");
            DWLive.getInstance().restartVideo();
        }
    }

    @Override
    public void onBufferUpdate(int buffer) {
    }

    @Override
    public void onSeekComplete(IMediaPlayer iMediaPlayer) {

    }

    @Override
    public void onPause() {
        pause();
    }

    @Override
    public void onStop() {
        stop();
    }

    @Override
    public void onRelease() {
        release();
    }

    @Override
    public void onPlayInfo(LivePlayUrlInfo livePlayUrlInfo) {
        this.playUrlInfo = livePlayUrlInfo;
        if (playMode == PlayMode.VIDEO) {
            LiveQualityInfo defaultQuality = livePlayUrlInfo.getDefaultQuality();
            if (defaultQuality != null) {
                this.quality = defaultQuality.getQuality();
            }
        }
        this.currentPlayUrl = livePlayUrlInfo.getPlayUrl(playMode, quality, currentPlaySourceIndex);
    }

    @Override
    public boolean onChangePlaySource(PlayMode playMode, int quality, int currentPlaySourceIndex) {
        if (playUrlInfo == null) {
            return false;
        }
        String url = playUrlInfo.getPlayUrl(playMode, quality, currentPlaySourceIndex);
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        this.quality = quality;
        this.playMode = playMode;
        this.currentPlaySourceIndex = currentPlaySourceIndex;
        this.currentPlayUrl = url;
        return true;
    }

    @Override
    public void onPrepared() {
        ELog.i(TAG, "onPrepared");
        changePlayState(State.PREPARED);
        resetSpeedControl();
        retryCount = 0;
        reloadCount = 0;
        bufferTime = 0;
        NetworkUtils.updateINetAddress(currentPlayUrl);
        LiveLogReporter.reportPlayInfo(userToken, userId, liveId, upId, adminId);
        LiveLogReporter.reportPlayResult(userToken, userId, liveId, upId, adminId, true);
        if (speedListener != null) {
            speedListener.onSpeedChanged(getTcpSpeed());
        }
        if (playerEvent != null) {
            playerEvent.onPrepared();
            playerEvent.onBufferSpeed(getTcpSpeed());
        }
    }

    @Override
    public void onCompletion() {
    }

    @Override
    public void onSetFirstPlay() {
        setFirstPlay(true);
    }

    @Override
    public void onLoadStartTime(long startTime) {
        setLoadStartTime(startTime);
        bufferCount = 0;
    }

    @Override
    public void onPrepareAsync() {
        changePlayState(State.PREPARING);
        player.setDelayTime(delayTime);
        reset();
        setVolume(1.0f, 1.0f);
        if (getSurface() != null) {
            setSurface(getSurface());
        }
        if (TextUtils.isEmpty(currentPlayUrl)) {
            ELog.e(TAG, "onPrepareAsync currentPlayUrl is null");
            return;
        }
        player.setDataSource(currentPlayUrl);
        prepareAsync();
    }

    @Override
    public void onSetEnableMediaCodec(boolean enable) {
        player.setEnableMediaCodec(enable);
    }

    @Override
    public void onSetVolume(float leftVolume, float rightVolume) {
        setVolume(leftVolume, rightVolume);
    }

    @Override
    public void onSetDefaultPlayMode(PlayMode playMode) {
        setPlayMode(playMode);
        currentPlayUrl = playUrlInfo.getPlayUrl(playMode, quality, currentPlaySourceIndex);
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        if (playerEvent != null) {
            playerEvent.onVideoSizeChanged(width, height);
        }
    }

    /**
     * Moves to the next source for the current mode and quality, rebuilds the URL and restarts
     * through DWLive; it does nothing before onPlayInfo has supplied playUrlInfo.
     */
    class RetryTask2 implements Runnable {

        @Override
        public void run() {
            if (playUrlInfo != null) {
                currentPlaySourceIndex = playUrlInfo.getNextPlayUrl(playMode, quality, currentPlaySourceIndex);
                ELog.d(TAG, "retry quality:" + quality);
                ELog.d(TAG, "retry currentPlaySourceIndex:" + currentPlaySourceIndex);

                currentPlayUrl = playUrlInfo.getPlayUrl(playMode, quality, currentPlaySourceIndex);
                DWLive.getInstance().restartVideo();
            }
        }
    }

    /**
     * Feeds MEDIA_ERROR_TIMEOUT into onError, so a stalled prepare goes through the same retry and
     * failure path as a player error.
     */
    private class PrepareTimeoutTask implements Runnable {
        @Override
        public void run() {
            ELog.e(TAG, "player prepared failed");
            onError(MEDIA_ERROR_TIMEOUT);
        }
    }

}
