/*
 * Drives one live-stream player (an Ali, ijk or CCAtlasClient player picked in createPlayer). It
 * keeps the current play URL, chosen from a LivePlayUrlInfo by play mode, quality and source
 * index, and passes state on to registered PlayerListeners and an optional LiveRtmpPlayerCallBack.
 * The anonymous CCPlayerListener built in the constructor is the hub: player status changes,
 * player errors and the prepare timeout all go through it. Recovery runs on one Handler: a 15 s
 * prepare timeout and a buffer timeout lead to a RetryTask2, posted after 1 s, which moves to the
 * next source and asks DWLive to restart video. start does nothing useful until createPlayer has
 * made a player and a non-empty URL has been set.
 */
package com.bokecc.sdk.mobile.live.stream.control;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.other.CommonManager;
import com.bokecc.sdk.mobile.live.common.player.DWBasePlayer.PlayMode;
import com.bokecc.sdk.mobile.live.common.player.listener.PlayerListener;
import com.bokecc.sdk.mobile.live.common.util.NetworkUtils;
import com.bokecc.sdk.mobile.live.common.util.report.LiveLogReporter;
import com.bokecc.sdk.mobile.live.common.util.report.LogFileCleaner;
import com.bokecc.sdk.mobile.live.player.LiveRtmpPlayerCallBack;
import com.bokecc.sdk.mobile.live.pojo.LivePlayUrlInfo;
import com.bokecc.sdk.mobile.live.pojo.LiveQualityInfo;
import com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient;
import com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient.RtcConnectType;
import com.bokecc.sskt.base.CCAtlasClient;
import com.bokecc.stream.ali.CCAliPlayer;
import com.bokecc.stream.ali.CCBasePlayer;
import com.bokecc.stream.ali.CCBasePlayer.CCPlayerError;
import com.bokecc.stream.ali.CCBasePlayer.CCPlayerStatus;
import com.bokecc.stream.ali.CCBasePlayer.VideoType;
import com.bokecc.stream.ali.CCIjkPlayer;
import com.bokecc.stream.ali.CCPlayerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Each public and private method first calls PatchProxy.proxy with this class's
 * changeQuickRedirect and runs its own body only when the result is not supported; value-returning
 * methods otherwise return the proxied result.
 */
public class LivePlayer {
    public static final String TAG = "a";
    public static ChangeQuickRedirect changeQuickRedirect;
    private LivePlayUrlInfo playUrlInfo;
    private String playUrl;
    private int quality;
    private String playbackId;
    private String roomId;
    private String userId;
    private String nickname;
    private String sessionId;
    private String playSign;
    private String accessToken;
    private int viewMode;
    /**
     * Last status seen by the hub listener, written before any listener hears of it; null until
     * the first change.
     */
    private CCPlayerStatus playerStatus;
    private CCBasePlayer player;
    private LiveRtmpPlayerCallBack rtmpCallBack;
    /**
     * Listeners are notified in insertion order and are removed only by release.
     */
    private List<PlayerListener> listeners = new ArrayList();
    /**
     * Gates only the general error retries (up to three); prepare-timeout source switching ignores
     * it.
     */
    private boolean allowRetry = true;
    /**
     * A Handler built with no Looper binds to the constructing thread's Looper, so every timeout,
     * retry and rtmpCallBack post runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Non-null only while a prepare timeout is pending; removePrepareTimeout cancels it and sets
     * this back to null.
     */
    private PrepareTimeoutTask prepareTimeoutTask;
    /**
     * Non-null only while a retry is pending; scheduleRetry replaces it and removeRetry cancels
     * it.
     */
    private RetryTask2 retryTask;
    /**
     * General error retries since the last PLAYING status; reset on PLAYING and after a final
     * failure.
     */
    private int retryCount = 0;
    private VideoType videoType;
    private PlayMode playMode;
    /**
     * Index of the source inside playUrlInfo for the current mode and quality; RetryTask2 advances
     * it.
     */
    private int playSourceIndex;
    private long startTime;
    private long endTime;
    /**
     * Wall-clock millisecond times of each buffering start since the last start();
     * checkBufferedList reads the newest five.
     */
    private ArrayList<Long> bufferedStartTimes;
    /**
     * A single final instance, so removeCallbacks by reference cancels any pending buffer timeout.
     */
    private final LivePlayer.BufferTimeoutTask bufferTimeoutTask;
    /**
     * Delay in ms between a buffering start and the buffer-timeout check.
     */
    private int bufferTimeout;
    private String streamType;
    /**
     * Set by PrepareTimeoutTask just before it reports TIMEOUT, so onPlayerError takes the
     * source-switch branch; cleared when that branch consumes it.
     */
    private boolean prepareTimedOut;
    /**
     * Source switches caused by prepare timeouts since the last PLAYING status.
     */
    private int sourceSwitchCount;
    /**
     * When false, buffering starts neither arm the buffer timeout nor get recorded.
     */
    private boolean allowBufferRetry;
    private CCPlayerListener playerListener;

    public LivePlayer() {
        this.videoType = VideoType.CENTER;
        this.playMode = PlayMode.VIDEO;
        this.playSourceIndex = 0;
        this.bufferedStartTimes = new ArrayList();
        this.bufferTimeoutTask = new LivePlayer.BufferTimeoutTask();
        this.bufferTimeout = 15000;
        this.streamType = "";
        this.prepareTimedOut = false;
        this.sourceSwitchCount = 0;
        this.allowBufferRetry = true;
        // Hub for every player event; passed to each player created in createPlayer, and also
        // called directly by stop and PrepareTimeoutTask.
        this.playerListener = new CCPlayerListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onPlayerStatusChange(final CCPlayerStatus status) {
                if (!PatchProxy
                        .proxy(
                                new Object[]{status},
                                this,
                                changeQuickRedirect,
                                false,
                                1677,
                                new Class[]{CCPlayerStatus.class},
                                Void.TYPE).isSupported) {
                    ELog.i(LivePlayer.TAG, "onPlayerStatusChange?ccPlayerStatus="
                                    + status + "&playMode="
                                    + LivePlayer.this.getPlayMode());
                    // Stored before listeners run, so getPlayerStatus inside a listener already
                    // returns the new status.
                    LivePlayer.this.playerStatus = status;
                    Iterator var2 = LivePlayer.this.listeners.iterator();

                    while (var2.hasNext()) {
                        PlayerListener listener = (PlayerListener) var2.next();
                        listener.onPlayerStatusChange(status);
                    }

                    // PlayerListeners are called on the reporting thread, but rtmpCallBack is
                    // posted to the handler; the null check is repeated inside because the
                    // callback may be replaced before the post runs.
                    if (LivePlayer.this.rtmpCallBack != null) {
                        LivePlayer.this.handler.post(new Runnable() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            public void run() {
                                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1680, new Class[0], Void.TYPE).isSupported) {
                                    if (LivePlayer.this.rtmpCallBack != null) {
                                        LivePlayer.this.rtmpCallBack.onPlayStateChange(status);
                                    }
                                }
                            }
                        });
                    }

                    // PLAYING counts as success: both retry counters restart, and the pending
                    // prepare timeout is cancelled so it cannot fire a late TIMEOUT.
                    if (status == CCPlayerStatus.PLAYING) {
                        LivePlayer.this.retryCount = 0;
                        LivePlayer.this.sourceSwitchCount = 0;
                        LivePlayer.this.removePrepareTimeout();
                        LogFileCleaner.onPlaying();
                    }

                    // Pushes the current identity fields to LiveLogReporter once the stream is
                    // prepared.
                    if (status == CCPlayerStatus.PREPARED) {
                        LogFileCleaner.onPrepared();
                        LiveLogReporter.setPlayInfo(LivePlayer.this.userId, LivePlayer.this.roomId, LivePlayer.this.nickname, LivePlayer.this.sessionId, LivePlayer.this.accessToken);
                    }

                    // BUFFERRING arms the buffer timeout and records the start time; BUFFERRED
                    // below cancels that timeout.
                    if (status == CCPlayerStatus.BUFFERRING) {
                        LogFileCleaner.onBufferingStart();
                        LivePlayer.this.handleBufferingStart();
                    }

                    if (status == CCPlayerStatus.BUFFERRED) {
                        LogFileCleaner.onBufferingEnd();
                        LivePlayer.this.handleBufferingEnd();
                    }

                }
            }

            // Unlike status changes, size changes reach rtmpCallBack directly on the reporting
            // thread.
            public void onVideoSizeChanged(int width, int height) {
                if (!PatchProxy.proxy(new Object[]{Integer.valueOf(width), Integer.valueOf(height)}, this, changeQuickRedirect, false, 1679, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    if (LivePlayer.this.rtmpCallBack != null) {
                        LivePlayer.this.rtmpCallBack.onVideoSizeChanged(width, height);
                    }
                }
            }
            public void onPlayerError(final CCPlayerError error, final String errorMsg) {
                if (!PatchProxy.proxy(new Object[]{error, errorMsg}, this, changeQuickRedirect, false, 1678, new Class[]{CCPlayerError.class, String.class}, Void.TYPE).isSupported) {
                    // Errors that arrive while the status is IDLE are dropped entirely.
                    if (LivePlayer.this.getPlayerStatus() != CCPlayerStatus.IDLE) {
                        ELog.d(LivePlayer.TAG, "player error(" + error + ")");
                        LogFileCleaner.reportPlayerError(error, errorMsg);
                        // Both pending timers are cancelled first so that at most one recovery
                        // path is scheduled by this error.
                        LivePlayer.this.removePrepareTimeout();
                        LivePlayer.this.removeRetry();
                        // With no network there is no retry: playback stops and listeners hear the
                        // error; rtmpCallBack is not told in this branch.
                        if (!LivePlayer.this.isNetworkAvailable()) {
                            LivePlayer.this.stop();
                            Iterator var3 = LivePlayer.this.listeners.iterator();

                            while (var3.hasNext()) {
                                PlayerListener listener = (PlayerListener) var3.next();
                                listener.onPlayerError(error);
                            }

                        } else if (LivePlayer.this.prepareTimedOut) {
                            LivePlayer.this.prepareTimedOut = false;
                            // Counts 0 and 1 pass, so two prepare timeouts switch source and the
                            // third gives up. Example: timeout one moves the count 0→1 and
                            // retries, timeout two moves it 1→2 and retries, timeout three sees 2
                            // and fails.
                            if (LivePlayer.this.sourceSwitchCount <= 1) {
                                ++LivePlayer.this.sourceSwitchCount;
                                LivePlayer.this.scheduleRetry();
                            } else {
                                Iterator var4 = LivePlayer.this.listeners.iterator();

                                while (var4.hasNext()) {
                                    PlayerListener listener = (PlayerListener) var4.next();
                                    listener.onPlayerError(error);
                                }

                                // stop runs before the counters are cleared, and the next failure
                                // sequence starts from zero.
                                LivePlayer.this.stop();
                                LivePlayer.this.retryCount = 0;
                                LivePlayer.this.sourceSwitchCount = 0;
                                if (LivePlayer.this.rtmpCallBack != null) {
                                    LivePlayer.this.handler.post(new Runnable() {
                                        public static ChangeQuickRedirect changeQuickRedirect;

                                        public void run() {
                                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1681, new Class[0], Void.TYPE).isSupported) {
                                                if (LivePlayer.this.rtmpCallBack != null) {
                                                    LivePlayer.this.rtmpCallBack.onError(error, new DWLiveException(ErrorCode.PLAY_URL_FAILED, "播放失败"));
                                                }

                                            }
                                        }
                                    });
                                }
                            }
                        } else if (LivePlayer.this.allowRetry && LivePlayer.this.retryCount < 3) {
                            // retryCount values 0, 1 and 2 pass the check, so three retries are
                            // made and the fourth error in a row, with no PLAYING in between,
                            // reaches the failure branch below.
                            ++LivePlayer.this.retryCount;
                            LivePlayer.this.scheduleRetry();
                        } else {
                            // Final failure: listeners get the raw error, playback stops, counters
                            // reset, and rtmpCallBack receives PLAY_URL_FAILED on the handler
                            // thread.
                            Iterator var3 = LivePlayer.this.listeners.iterator();

                            while (var3.hasNext()) {
                                PlayerListener listener = (PlayerListener) var3.next();
                                listener.onPlayerError(error);
                            }

                            LivePlayer.this.stop();
                            LivePlayer.this.retryCount = 0;
                            LivePlayer.this.sourceSwitchCount = 0;
                            if (LivePlayer.this.rtmpCallBack != null) {
                                LivePlayer.this.handler.post(new Runnable() {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    public void run() {
                                        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1682, new Class[0], Void.TYPE).isSupported) {
                                            if (LivePlayer.this.rtmpCallBack != null) {
                                                LivePlayer.this.rtmpCallBack.onError(error, new DWLiveException(ErrorCode.PLAY_URL_FAILED, "播放失败"));
                                            }

                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            }
        };
    }

    /**
     * Only schedules the delayed RetryTask2; the source switch itself happens when that task runs.
     */
    private void changeNextUrlAndRetry() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1661, new Class[0], Void.TYPE).isSupported) {
            ELog.e(TAG, "changeNextUrlAndRetry?");
            this.scheduleRetry();
        }
    }

    // Retries with the next source when five buffering starts fall within one minute.
    private void checkBufferedList() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1659, new Class[0], Void.TYPE).isSupported) {
            ELog.i(TAG, "checkBufferedList?");
            if (this.bufferedStartTimes != null && this.bufferedStartTimes.size() != 0) {
                ELog.i(TAG, "checkBufferedList?size=" + this.bufferedStartTimes.size());
                // The window covers the five newest entries. Example: with seven entries, indexes
                // 2 and 6 are compared; times 0, 10, 20, 30 and 50 s span 50 s, which is under 60
                // s, so a retry fires.
                if (this.bufferedStartTimes.size() >= 5) {
                    long startTime = this.bufferedStartTimes.get(this.bufferedStartTimes.size() - 5).longValue();
                    long endTime = this.bufferedStartTimes.get(this.bufferedStartTimes.size() - 1).longValue();
                    if (endTime - startTime < 60000L) {
                        ELog.e(TAG, "checkBufferedList?run buffer retry");
                        // Cleared so that a further retry needs five fresh buffering starts
                        // instead of firing on every later one.
                        this.bufferedStartTimes.clear();
                        this.changeNextUrlAndRetry();
                    }

                }
            } else {
                ELog.i(TAG, "checkBufferedList?bufferedStartTimeList is empty");
            }
        }
    }

    /**
     * Checks connectivity through the DWLiveEngine singleton's context.
     */
    private boolean isNetworkAvailable() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1650, new Class[0], Boolean.TYPE);
        if (!result.isSupported) {
            return NetworkUtils.isNetworkAvailable(DWLiveEngine.getInstance().getContext()) ? true : false;
        } else {
            return ((Boolean) result.result).booleanValue();
        }
    }

    /**
     * Runs bufferTimeout ms after a buffering start; it switches source only if the player is
     * still buffering then, so a later status such as STOP makes it a no-op.
     */
    private void handleBufferTimeout() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1657, new Class[0], Void.TYPE).isSupported) {
            ELog.e(TAG, "handleBufferTimeout?ccPlayerStatus="
                    + this.playerStatus);
            if (this.playerStatus == CCPlayerStatus.BUFFERRING) {
                this.changeNextUrlAndRetry();
            }

        }
    }

    /**
     * Cancels the pending buffer timeout, then reports a duration from startTime and endTime.
     */
    private void handleBufferingEnd() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1660, new Class[0], Void.TYPE).isSupported) {
            ELog.i(TAG, "handleBufferingEnd?");
            removeBufferTimeout();
            reportPlayDuration();
        }
    }

    private void handleBufferingStart() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1656, new Class[0], Void.TYPE).isSupported) {
            ELog.i(TAG, "handleBufferingStart?isAllowBufferRetry="
                    + this.allowBufferRetry);
            if (this.allowBufferRetry) {
                // Cancel-then-post keeps a single pending buffer timeout, and each new buffering
                // start restarts its full window.
                this.removeBufferTimeout();
                this.handler.postDelayed(this.bufferTimeoutTask,
                        (long) this.bufferTimeout);
                if (this.bufferedStartTimes != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    this.bufferedStartTimes.add(Long.valueOf(currentTimeMillis));
                    this.checkBufferedList();
                }
            }

        }
    }

    /**
     * Cancels a pending RetryTask2, if one exists.
     */
    private void removeRetry() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1653, new Class[0], Void.TYPE).isSupported) {
            ELog.e(TAG, "removeRetry");
            if (this.retryTask != null) {
                this.handler.removeCallbacks(this.retryTask);
                this.retryTask = null;
            }
        }
    }

    private void removeBufferTimeout() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1658, new Class[0], Void.TYPE).isSupported) {
            ELog.i(TAG, "removeTimeOutListener?");
            this.handler.removeCallbacks(this.bufferTimeoutTask);
        }
    }

    private void removePrepareTimeout() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1651, new Class[0], Void.TYPE).isSupported) {
            ELog.e(TAG, "removeTimeout");
            if (this.prepareTimeoutTask != null) {
                this.handler.removeCallbacks(this.prepareTimeoutTask);
                this.prepareTimeoutTask = null;
            }
        }
    }

    /**
     * An empty streamType is replaced with "rtmp" and stored, so later reports reuse it; reporting
     * errors are printed and swallowed.
     */
    private void reportPlayEvent() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1663, new Class[0], Void.TYPE).isSupported) {
            try {
                if (TextUtils.isEmpty(this.streamType)) {
                    this.streamType = "rtmp";
                }

                LogFileCleaner.reportPlayEvent(0, this.roomId,
                        this.userId, this.sessionId, this.nickname, 200,
                        this.playUrl, 0L, "", this.streamType);
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }
    }

    private void reportPlayDuration() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1662, new Class[0], Void.TYPE).isSupported) {
            try {
                // Clamped at zero so a negative difference is never reported.
                long duration = Math.max(0L, this.endTime - this.startTime);
                if (TextUtils.isEmpty(this.streamType)) {
                    this.streamType = "rtmp";
                }

                LogFileCleaner.reportPlayDuration(0, this.roomId,
                        this.userId, this.sessionId, this.nickname, 200,
                        this.playUrl, 0L, "", duration, this.streamType);
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }
    }

    /**
     * Exceptions from the player's reset are swallowed, and listeners get onReset even when no
     * player exists.
     */
    private synchronized void resetPlayer() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1655, new Class[0], Void.TYPE).isSupported) {
            ELog.e(TAG, "reset");
            if (this.player != null) {
                try {
                    this.player.reset();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            Iterator var2 = this.listeners.iterator();

            while (var2.hasNext()) {
                PlayerListener listener = (PlayerListener) var2.next();
                listener.onReset();
            }

        }
    }

    /**
     * Applies the doc delay time from the URL info; does nothing if either the player or the info
     * is missing.
     */
    private void applyDelayTime() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1640, new Class[0], Void.TYPE).isSupported) {
            if (this.player != null && this.playUrlInfo != null) {
                ELog.i(TAG, "setDelayTime?delayTime="
                        + this.playUrlInfo.getDocDelayTime());
                this.player.setDelayTime(this.playUrlInfo.getDocDelayTime());
            }

        }
    }

    /**
     * Fixed 15 s limit for reaching PLAYING, separate from bufferTimeout; any earlier pending
     * timeout is replaced.
     */
    private void startPrepareTimeout() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1652, new Class[0], Void.TYPE).isSupported) {
            ELog.e(TAG, "startTimeOut");
            this.removePrepareTimeout();
            this.prepareTimeoutTask = new LivePlayer.PrepareTimeoutTask();
            this.handler.postDelayed(this.prepareTimeoutTask, 15000L);
        }
    }

    /**
     * Posts a fresh RetryTask2 after one second, replacing any pending one.
     */
    private void scheduleRetry() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1654, new Class[0], Void.TYPE).isSupported) {
            this.removeRetry();
            this.retryTask = new LivePlayer.RetryTask2();
            this.handler.postDelayed(this.retryTask, 1000L);
        }
    }

    public LivePlayUrlInfo getPlayUrlInfo() {
        return this.playUrlInfo;
    }

    public int getQuality() {
        return this.quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setPlaybackId(String playbackId) {
        this.playbackId = playbackId;
    }

    /**
     * Volume is set back to 1.0 here, which undoes the muting applied by enterRtc for non-video
     * connect types.
     */
    public synchronized void restart() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1670, new Class[0], Void.TYPE).isSupported) {
            ELog.e(TAG, "restart");
            LogFileCleaner.onRestart();
            this.resetPlayer();
            this.setVolume(1.0F);
            this.start();
        }
    }

    /**
     * Cancels timers, frees the player and tells listeners before clearing them; afterwards start
     * returns early until createPlayer and setPlayUrlInfo run again, and listeners must be
     * re-added. The retry counters are not reset.
     */
    public synchronized void release() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1672, new Class[0], Void.TYPE).isSupported) {
            ELog.e(TAG, "release");
            this.removePrepareTimeout();
            this.removeRetry();
            if (this.player != null) {
                this.player.release();
                this.player = null;
            }

            Iterator var2 = this.listeners.iterator();

            while (var2.hasNext()) {
                PlayerListener listener = (PlayerListener) var2.next();
                listener.onRelease();
            }

            this.playUrlInfo = null;
            this.playUrl = null;
            this.playSourceIndex = 0;
            this.quality = 0;
            this.listeners.clear();
        }
    }

    /**
     * Listeners get onStart even when no player exists or no URL is set.
     */
    public synchronized void start() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1669, new Class[0], Void.TYPE).isSupported) {
            String TAG_METHOD = "start";
            ELog.d(TAG, TAG_METHOD);
            LogFileCleaner.onStart();

            for (PlayerListener listener : listeners) {
                listener.onStart();
            }

            if (this.player == null) {
                return;
            }

            this.applyDelayTime();
            // The player is reset before the URL check, so an empty URL leaves it reset but not
            // started.
            this.player.reset();
            if (TextUtils.isEmpty(this.playUrl)) {
                return;
            }

            // Clearing the history stops buffering from an earlier session counting toward the
            // five-in-a-minute rule.
            if (this.bufferedStartTimes != null) {
                this.bufferedStartTimes.clear();
            }

            this.player.setVideoType(this.videoType);
            if (this.playMode == PlayMode.VIDEO) {
                ELog.i(TAG, "start?playMode=video");
                this.player.setPlayMode(CCBasePlayer.PlayMode.VIDEO);
            } else {
                ELog.i(TAG, "start?playMode=sound");
                this.player.setPlayMode(CCBasePlayer.PlayMode.SOUND);
            }
            try {
                // A failure to set the URL is printed and swallowed, and prepare and start still
                // run.
                String TAG_STRING_SET_PLAY_URL = "设置播放地址   ";
                ELog.d(TAG, TAG_STRING_SET_PLAY_URL + playUrl);
                player.setPlayerURL(playUrl);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The timeout is armed before prepare, and any pending retry is cancelled because this
            // start replaces it.
            startPrepareTimeout();
            removeRetry();
            player.prepare();
            player.start();
        }
    }

    /**
     * Cancels pending retry and prepare timeout before stopping.
     */
    public synchronized void stop() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1671, new Class[0], Void.TYPE).isSupported) {
            ELog.e(TAG, "stop");
            removeRetry();
            removePrepareTimeout();
            // Routed through the hub so playerStatus, listeners and rtmpCallBack all see STOP; the
            // guard avoids stopping twice, but onStop and LogFileCleaner.onStop still run on every
            // call.
            if (playerStatus != CCPlayerStatus.STOP) {
                playerListener.onPlayerStatusChange(CCPlayerStatus.STOP);
                try {
                    if (player != null) {
                        player.stop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            for (PlayerListener listener : listeners) {
                listener.onStop();
            }

            LogFileCleaner.onStop();
        }
    }

    public void setStreamType(String streamType) {
        if (!PatchProxy.proxy(new Object[]{streamType}, this, changeQuickRedirect, false, 1647, new Class[]{String.class}, Void.TYPE).isSupported) {
            ELog.i(TAG, "onLoadStreamType?streamType=" + streamType);
            // Null is stored as "rtmp".
            this.streamType = streamType == null ? "rtmp" : streamType;
        }
    }

    public void setAllowRetry(boolean allowRetry) {
        this.allowRetry = allowRetry;
    }

    public PlayMode getPlayMode() {
        return this.playMode;
    }

    /**
     * Affects only a player that already exists, so it must follow createPlayer.
     */
    public void setMediaCodecEnabled(boolean enabled) {
        if (!PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1665, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            if (this.player != null) {
                this.player.setEnableMediaCodec(enabled);
            }

        }
    }

    /**
     * Stores the ids and forwards them to every current listener.
     */
    public void setRoomInfo(String roomId, String userId) {
        if (!PatchProxy.proxy(new Object[]{roomId, userId}, this, changeQuickRedirect, false, 1641, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            this.roomId = roomId;
            this.userId = userId;
            Iterator var3 = this.listeners.iterator();

            while (var3.hasNext()) {
                PlayerListener listener = (PlayerListener) var3.next();
                listener.setRoomInfo(roomId, userId);
            }

        }
    }

    /**
     * For AUDIO the elapsed RTC connect time is reported as a video start; every other type, null
     * included, tells listeners onExitRtc(true). Either way playback then restarts if the network
     * is up; otherwise rtmpCallBack gets URLINVALID on the handler thread.
     */
    public void exitRtc(RtcConnectType rtcConnectType) {
        if (!PatchProxy.proxy(new Object[]{rtcConnectType}, this, changeQuickRedirect, false, 1674, new Class[]{BaseRtcClient.RtcConnectType.class}, Void.TYPE).isSupported) {
            String TAG_STRING_EXIT_RTC = "exitRtc";
            ELog.d(TAG, TAG_STRING_EXIT_RTC);
            CommonManager commonManager;
            if (rtcConnectType == RtcConnectType.AUDIO) {
                commonManager = CommonManager.getInstance();
                LogFileCleaner.reportVideoStart(0, this.roomId, this.userId, this.sessionId, this.nickname, 200, this.playUrl, this.retryCount, 0L, "player video start success", commonManager.getConnectType(), commonManager.getMediaType(), commonManager.getRtcServer(), commonManager.getRtcUserId(), commonManager.getRtcRoomId(), System.currentTimeMillis() - commonManager.getConnectStartTime(), CommonManager.getInstance().getSdkInfo());
            } else {
                for (PlayerListener listener : listeners) {
                    listener.onExitRtc(true);
                }
            }

            if (NetworkUtils.isNetworkAvailable()) {
                this.restart();
            } else {
                this.handler.post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public void run() {
                        if (!PatchProxy.proxy(
                                new Object[0],
                                this,
                                changeQuickRedirect,
                                false,
                                1683,
                                new Class[0],
                                Void.TYPE).isSupported) {
                            if (LivePlayer.this.rtmpCallBack != null) {
                                LivePlayer.this.rtmpCallBack.onError(CCPlayerError.URLINVALID, new DWLiveException(ErrorCode.PLAY_URL_FAILED, "播放失败"));
                            }

                        }
                    }
                });
            }

        }
    }

    public void setNickname(String name) {
        if (!PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 1642, new Class[]{String.class}, Void.TYPE).isSupported) {
            this.nickname = name;
            Iterator var3 = this.listeners.iterator();

            while (var3.hasNext()) {
                PlayerListener listener = (PlayerListener) var3.next();
                listener.setNickname(name);
            }

        }
    }

    /**
     * viewMode 0 maps to setDefaultViewMode(true); any other value maps to false.
     */
    public void setViewMode(int viewMode) {
        if (!PatchProxy.proxy(new Object[]{viewMode}, this, changeQuickRedirect, false, 1643, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            this.viewMode = viewMode;
            Iterator var3 = this.listeners.iterator();

            while (var3.hasNext()) {
                PlayerListener listener = (PlayerListener) var3.next();
                if (viewMode == 0) {
                    listener.setDefaultViewMode(true);
                } else {
                    listener.setDefaultViewMode(false);
                }
            }

        }
    }

    /**
     * Read at each buffering start; turning it off leaves an already pending buffer timeout in
     * place.
     */
    public void setAllowBufferRetry(boolean allowBufferRetry) {
        if (!PatchProxy.proxy(new Object[]{new Byte(allowBufferRetry ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1644, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            ELog.i(TAG, "onIsAllowBufferRetry?isAllowBufferRetry="
                    + allowBufferRetry);
            this.allowBufferRetry = allowBufferRetry;
        }
    }

    public int getPlaySourceIndex() {
        return this.playSourceIndex;
    }

    /**
     * Only forwards the position to listeners; the player itself is not touched.
     */
    public void setPlayPosition(long currentPosition) {
        if (!PatchProxy.proxy(new Object[]{Long.valueOf(currentPosition)}, this, changeQuickRedirect, false, 1645, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            Iterator var4 = this.listeners.iterator();

            while (var4.hasNext()) {
                PlayerListener listener = (PlayerListener) var4.next();
                listener.onPlayPosition(currentPosition);
            }

        }
    }

    /**
     * Stores the three values and forwards them to every current listener.
     */
    public void setSourceInfo(String accessToken, String sessionId, String playSign) {
        if (!PatchProxy.proxy(new Object[]{accessToken, sessionId, playSign}, this, changeQuickRedirect, false, 1646, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            this.sessionId = sessionId;
            this.playSign = playSign;
            this.accessToken = accessToken;
            Iterator var5 = this.listeners.iterator();

            while (var5.hasNext()) {
                PlayerListener listener = (PlayerListener) var5.next();
                listener.setSourceInfo(accessToken, sessionId, playSign);
            }

        }
    }

    /**
     * The new listener gets the handler and callback, then room info, nickname and view mode are
     * replayed through the setters, which sends them again to every listener, not only the new
     * one.
     */
    public void addListener(PlayerListener listener) {
        if (!PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 1648, new Class[]{PlayerListener.class}, Void.TYPE).isSupported) {
            this.listeners.add(listener);
            listener.setHandler(this.handler);
            listener.setRtmpCallBack(this.rtmpCallBack);
            this.setRoomInfo(this.roomId, this.userId);
            this.setNickname(this.nickname);
            this.setViewMode(this.viewMode);
        }
    }

    /**
     * In VIDEO mode the info's default quality, when present, replaces the current quality; in
     * SOUND mode the quality is kept. playSourceIndex is not reset, so the URL comes from the
     * current index.
     */
    public void setPlayUrlInfo(LivePlayUrlInfo playUrlInfo) {
        if (!PatchProxy.proxy(new Object[]{playUrlInfo}, this, changeQuickRedirect, false, 1649, new Class[]{LivePlayUrlInfo.class}, Void.TYPE).isSupported) {
            this.playUrlInfo = playUrlInfo;
            if (playUrlInfo != null && this.playMode == PlayMode.VIDEO) {
                LiveQualityInfo q = playUrlInfo.getDefaultQuality();
                if (q != null) {
                    this.quality = q.getQuality();
                }
            }

            String type;
            // A null info clears the URL and reports an empty type to listeners.
            if (playUrlInfo != null) {
                this.playUrl = playUrlInfo.getPlayUrl(this.playMode, this.quality, this.playSourceIndex);
                type = playUrlInfo.getType();
            } else {
                this.playUrl = null;
                type = "";
            }

            Iterator var4 = this.listeners.iterator();

            while (var4.hasNext()) {
                PlayerListener listener = (PlayerListener) var4.next();
                listener.onPlayUrlChanged(this.playUrl, type, this.quality);
            }

        }
    }

    /**
     * Stored for later posts and pushed to every current listener.
     */
    public void setRtmpCallBack(LiveRtmpPlayerCallBack rtmpCallBack) {
        if (!PatchProxy.proxy(new Object[]{rtmpCallBack}, this, changeQuickRedirect, false, 1664, new Class[]{LiveRtmpPlayerCallBack.class}, Void.TYPE).isSupported) {
            this.rtmpCallBack = rtmpCallBack;
            Iterator var3 = this.listeners.iterator();

            while (var3.hasNext()) {
                PlayerListener listener = (PlayerListener) var3.next();
                listener.setRtmpCallBack(rtmpCallBack);
            }

        }
    }

    /**
     * Ignored until a player exists.
     */
    public void setVolume(float volume) {
        if (!PatchProxy.proxy(new Object[]{Float.valueOf(volume)}, this, changeQuickRedirect, false, 1666, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            ELog.e(TAG, "setVolume " + volume);
            if (this.player != null) {
                this.player.setVolume(volume);
            }

        }
    }

    /**
     * Null is ignored; the value is stored so createPlayer and start apply it to any later player.
     */
    public void setVideoType(VideoType videoType) {
        if (!PatchProxy.proxy(new Object[]{videoType}, this, changeQuickRedirect, false, 1667, new Class[]{VideoType.class}, Void.TYPE).isSupported) {
            if (videoType == null) {
                return;
            }

            this.videoType = videoType;
            if (this.player != null) {
                this.player.setVideoType(videoType);
            }

        }
    }

    /**
     * An existing player is only reset and reused, and the arguments are ignored. Otherwise isSSKT
     * selects the CCAtlasClient player (left null if its creation throws), viewMode 1 selects
     * CCAliPlayer, and any other value selects CCIjkPlayer. Listeners get the player even when it
     * is null, and the return value may be null.
     */
    public CCBasePlayer createPlayer(Context context, boolean isSSKT, int viewMode) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Byte(isSSKT ? (byte) 1 : (byte) 0), Integer.valueOf(viewMode)}, this, changeQuickRedirect, false, 1668, new Class[]{Context.class, Boolean.TYPE, Integer.TYPE}, CCBasePlayer.class);
        if (!result.isSupported) {
            String TAG_CREATE_PLAYER = "createPlayer";
            ELog.e(TAG, TAG_CREATE_PLAYER);
            if (this.player != null) {
                this.player.reset();
            } else if (isSSKT) {
                try {
                    this.player = CCAtlasClient.getInstance().initPlayer(this.playerListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (viewMode == 1) {
                ELog.i(TAG, "createPlayer?context&isSSKT=" + isSSKT + "&viewMode=" + viewMode + "--创建阿里播放器");
                this.player = new CCAliPlayer(context, this.playerListener);
            } else {
                ELog.i(TAG, "createPlayer?context&isSSKT=" + isSSKT + "&viewMode=" + viewMode + "--创建ijk播放器");
                this.player = new CCIjkPlayer(context, this.playerListener);
            }

            Iterator var5 = this.listeners.iterator();

            while (var5.hasNext()) {
                PlayerListener listener = (PlayerListener) var5.next();
                listener.setPlayer(this.player);
            }

            if (this.player != null) {
                this.player.setVideoType(this.videoType);
            }
            LogFileCleaner.onPlayerCreated();
            return this.player;
        } else {
            return (CCBasePlayer) result.result;
        }
    }

    /**
     * Any pending retry is cancelled first. A null or AUDIOVIDEO type stops playback; any other
     * type keeps playing but muted, which restart later undoes.
     */
    public void enterRtc(RtcConnectType rtcConnectType) {
        if (!PatchProxy.proxy(new Object[]{rtcConnectType}, this, changeQuickRedirect, false, 1673, new Class[]{BaseRtcClient.RtcConnectType.class}, Void.TYPE).isSupported) {
            ELog.d(TAG, "enterRtc  " + rtcConnectType);
            this.removeRetry();
            if (rtcConnectType == null) {
                this.stop();
            } else if (rtcConnectType == RtcConnectType.AUDIOVIDEO) {
                this.stop();
            } else {
                this.setVolume(0.0F);
            }

        }
    }

    /**
     * Recomputes the URL for the current quality and source index without checking that it exists
     * and without notifying listeners, unlike selectPlayUrl.
     */
    public void setPlayMode(PlayMode playMode) {
        if (!PatchProxy.proxy(new Object[]{playMode}, this, changeQuickRedirect, false, 1675, new Class[]{PlayMode.class}, Void.TYPE).isSupported) {
            this.playMode = playMode;
            if (this.playUrlInfo != null) {
                this.playUrl = this.playUrlInfo.getPlayUrl(playMode, this.quality, this.playSourceIndex);
            }

        }
    }

    /**
     * Commits mode, quality, index and URL only when that combination yields a non-empty URL; on
     * false nothing changes. Playback is not restarted here.
     */
    public boolean selectPlayUrl(PlayMode playMode, int quality, int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{playMode, Integer.valueOf(quality), Integer.valueOf(index)}, this, changeQuickRedirect, false, 1676, new Class[]{PlayMode.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
        if (!result.isSupported) {
            if (this.playUrlInfo == null) {
                return false;
            } else {
                String url = this.playUrlInfo.getPlayUrl(playMode, quality, index);
                if (TextUtils.isEmpty(url)) {
                    return false;
                } else {
                    this.quality = quality;
                    this.playMode = playMode;
                    this.playSourceIndex = index;
                    this.playUrl = url;
                    Iterator var6 = this.listeners.iterator();

                    while (var6.hasNext()) {
                        PlayerListener listener = (PlayerListener) var6.next();
                        listener.onPlayUrlChanged(this.playUrl, this.playUrlInfo.getType(), this.quality);
                    }

                    return true;
                }
            }
        } else {
            return ((Boolean) result.result).booleanValue();
        }
    }

    public CCPlayerStatus getPlayerStatus() {
        return this.playerStatus;
    }

    // Moves to the next play source and restarts the video.
    public class RetryTask2 implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        private RetryTask2() {
        }

        /**
         * Nothing happens without URL info. getNextPlayUrl maps the current index to the next one,
         * the URL is rebuilt from that index, listeners hear of it, and DWLive is asked to restart
         * video.
         */
        public void run() {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1686, new Class[0], Void.TYPE).isSupported) {
                if (getPlayUrlInfo() != null) {
                    playSourceIndex = getPlayUrlInfo().getNextPlayUrl(getPlayMode(), getQuality(), getPlaySourceIndex());
                    ELog.d(TAG, "retry quality:" + getQuality());
                    ELog.d(TAG, "retry currentPlaySourceIndex:" + getPlaySourceIndex());
                    playUrl = getPlayUrlInfo().getPlayUrl(getPlayMode(), getQuality(), getPlaySourceIndex());

                    for (PlayerListener listener : listeners) {
                        listener.onPlayUrlChanged(playUrl, getPlayUrlInfo().getType(), getQuality());
                    }

                    reportPlayEvent();
                    DWLive.getInstance().restartVideo();
                }

            }
        }
    }

    /**
     * Fires 15 s after start unless PLAYING cancelled it.
     */
    public class PrepareTimeoutTask implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        private PrepareTimeoutTask() {
        }

        public void run() {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1685, new Class[0], Void.TYPE).isSupported) {
                ELog.e(LivePlayer.TAG, "player prepared time out");
                // The flag is set before the error is sent to the hub so it takes the
                // source-switch branch; if the status is IDLE the hub drops the call and the flag
                // stays set for the next error.
                LivePlayer.this.prepareTimedOut = true;
                LivePlayer.this.playerListener.onPlayerError(CCPlayerError.TIMEOUT, "player prepared time out");
            }
        }
    }

    /**
     * Posted by handleBufferingStart and cancelled by buffering end or by the next buffering
     * start.
     */
    public class BufferTimeoutTask implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        private BufferTimeoutTask() {
        }

        public void run() {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1684, new Class[0], Void.TYPE).isSupported) {
                LivePlayer.this.handleBufferTimeout();
            }
        }
    }
}
