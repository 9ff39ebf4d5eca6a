/*
 * Adapts an AliPlayer to the AbstractMediaPlayer interface, so callers can drive it like any other
 * media player. The constructor creates the AliPlayer, registers one InternalListenerAdapter for
 * every callback type, and copies settings from GlobalPlayerConfig into it. setDataSource only
 * stores a string. prepareAsync later parses that string as JSON carrying vid, authInfo, quality
 * and request id, or falls back to treating it as a URL. Callbacks pass from the adapter into
 * private handlers that update cached fields (position, buffer percent, playing flag) and raise
 * the parent's notify events, with prepared held back until an external subtitle set by
 * setSubtitle has been selected.
 */
package com.vp.core.ali;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.core.aliyunsls.log.AliLog;
import com.core.app.BaseFunction;
import com.core.log.PrintLog;
import com.vp.core.utils.FileUtils;

import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.AbstractMediaPlayer;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/**
 * Several queries here (audio session, SAR, media info, track info, looping, playable) return
 * fixed values. Only members that touch mInternalPlayer or the cached fields carry real state.
 */
public class AliVodInnerPlayer extends AbstractMediaPlayer {
    /**
     * The order is required: the adapter must exist before attachInternalListeners registers it.
     * GlobalPlayerConfig is read here once, so this instance does not pick up later changes to
     * those globals.
     */
    public AliVodInnerPlayer(Context context) {
        // The application context is used, so the AliPlayer does not hold on to the caller's
        // context, which may be short-lived.
        mInternalPlayer = AliPlayerFactory.createAliPlayer(context.getApplicationContext());
        mInternalListenerAdapter = new AliVodInnerPlayer.InternalListenerAdapter(this);
        attachInternalListeners();
        initPlayerConfig(context);
        log("AliVodInnerPlayer()", "对象创建成功", false);
    }

    /**
     * Assigned only in the constructor. Some methods null-check it and others call it directly.
     */
    private AliPlayer mInternalPlayer;
    /**
     * The single listener object passed to every set*Listener call in attachInternalListeners.
     */
    private AliVodInnerPlayer.InternalListenerAdapter mInternalListenerAdapter;
    /**
     * The raw string from setDataSource: either a JSON object with the SOURCE_* keys or a plain
     * URI, decided in prepareAsync.
     */
    private String mDataSource;
    /**
     * The last BufferedPosition value from onInfo. Comparing against it skips the percent
     * recalculation when the same position is reported again.
     */
    private long bufferingPosition;
    /**
     * Percent of the duration buffered, from 0 upward. It is only recomputed when the duration is
     * known.
     */
    private int bufferPercent;
    /**
     * The last CurrentPosition info value. getCurrentPosition returns this cached number instead
     * of asking the player, so it moves only when a new info event arrives.
     */
    private long currentPosition;
    /**
     * Set from onStateChanged: true only for state value 3, false for any other state.
     */
    private boolean isPlaying;
    /**
     * A non-empty value makes tryNotifyOnPrepared wait for the subtitle as well as the source.
     */
    private String mSubtitle;
    /**
     * Set in onPrepared; cleared by reset and release. It is one of the two gates for
     * notifyOnPrepared.
     */
    private boolean sourcePrepared;
    /**
     * Set once the external subtitle has been added and selected; cleared by reset and release.
     */
    private boolean subtitleSelected;
    /**
     * Outer listener supplied with setSubtitle; subtitle added, show and hide events are passed on
     * to it when non-null.
     */
    private IPlayer.OnSubtitleDisplayListener outOnSubtitleDisplayListener;

    /**
     * One adapter receives all fifteen callback types, so every event passes through its
     * weak-reference check before reaching this player.
     */
    private void attachInternalListeners() {
        mInternalPlayer.setOnCompletionListener(mInternalListenerAdapter);
        mInternalPlayer.setOnErrorListener(mInternalListenerAdapter);
        mInternalPlayer.setOnInfoListener(mInternalListenerAdapter);
        mInternalPlayer.setOnLoadingStatusListener(mInternalListenerAdapter);
        mInternalPlayer.setOnPreparedListener(mInternalListenerAdapter);
        mInternalPlayer.setOnRenderingStartListener(mInternalListenerAdapter);
        mInternalPlayer.setOnSeekCompleteListener(mInternalListenerAdapter);
        mInternalPlayer.setOnSeiDataListener(mInternalListenerAdapter);
        mInternalPlayer.setOnSnapShotListener(mInternalListenerAdapter);
        mInternalPlayer.setOnStateChangedListener(mInternalListenerAdapter);
        mInternalPlayer.setOnSubtitleDisplayListener(mInternalListenerAdapter);
        mInternalPlayer.setOnTrackChangedListener(mInternalListenerAdapter);
        mInternalPlayer.setOnTrackReadyListener(mInternalListenerAdapter);
        mInternalPlayer.setOnVideoRenderedListener(mInternalListenerAdapter);
        mInternalPlayer.setOnVideoSizeChangedListener(mInternalListenerAdapter);
    }

    /**
     * Builds a CacheConfig from GlobalPlayerConfig.PlayCacheConfig and applies it to the player.
     */
    private void initCacheConfig(Context context) {
        CacheConfig cacheConfig = new CacheConfig();
        // The resolved directory (video cache dir plus CACHE_DIR_PATH) is written back into the
        // shared global first, so the config below and any other reader of that global see the
        // same path.
        GlobalPlayerConfig.PlayCacheConfig.mDir = FileUtils.getVideoCacheDir(context) + GlobalPlayerConfig.CACHE_DIR_PATH;
        cacheConfig.mEnable = GlobalPlayerConfig.PlayCacheConfig.mEnableCache;
        cacheConfig.mDir = GlobalPlayerConfig.PlayCacheConfig.mDir;
        cacheConfig.mMaxDurationS = GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS;
        cacheConfig.mMaxSizeMB = GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB;
        mInternalPlayer.setCacheConfig(cacheConfig);
    }

    /**
     * Sets decoder, mirror and rotate modes, then fetches the player's PlayerConfig and overwrites
     * the buffering, network, referrer, proxy, retry, SEI, clear-on-stop and local-cache fields.
     * Fields not assigned here keep whatever getConfig returned.
     */
    private void initPlayerConfig(Context context) {
        /*
         * 设置是否使用硬解码
         */
        mInternalPlayer.enableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType);

        /*
         * 设置镜像模式
         * */
        mInternalPlayer.setMirrorMode(GlobalPlayerConfig.mMirrorMode);

        /*
         * 设置旋转模式
         * */
        mInternalPlayer.setRotateMode(GlobalPlayerConfig.mRotateMode);

        /**
         * 获取播放器配置
         */
        PlayerConfig mPlayerConfig = mInternalPlayer.getConfig();

        /**
         * 设置起播缓冲区时长
         */
        mPlayerConfig.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration;
        /**
         * 设置高缓冲时长
         */
        mPlayerConfig.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration;
        /**
         * 设置最大缓冲区时长
         */
        mPlayerConfig.mMaxBufferDuration = GlobalPlayerConfig.PlayConfig.mMaxBufferDuration;
        /**
         * 最大后向缓冲时长
         */
        mPlayerConfig.mMaxBackwardBufferDurationMs = GlobalPlayerConfig.PlayConfig.mMaxBackwardBufferDurationMs;
        /**
         * 最大延迟时间
         */
        mPlayerConfig.mMaxDelayTime = GlobalPlayerConfig.PlayConfig.mMaxDelayTime;
        /**
         * 连网超时时间
         */
        mPlayerConfig.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout;
        /**
         * 预读最大探测数据
         */
        mPlayerConfig.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize;
        /**
         * 设置自定义Referrer
         */
        mPlayerConfig.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer;
        /**
         * 设置http代理
         */
        mPlayerConfig.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy;
        /**
         * 设置网络请求错误重试次数
         */
        mPlayerConfig.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount;
        /**
         * 设置是否开启SEI
         */
        mPlayerConfig.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei;
        /**
         * 设置停止时是否清除播放画面
         */
        mPlayerConfig.mClearFrameWhenStop = GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop;
        /**
         * 设置是否开启本地缓存
         */
        mPlayerConfig.mEnableLocalCache = GlobalPlayerConfig.PlayCacheConfig.mEnableCache;

        // Applies the edited config to the player in a single call after all fields are set.
        mInternalPlayer.setConfig(mPlayerConfig);
    }


    /*
     * 接收阿里播放器的各类回调，并转发给外层播放器
     */
    public class InternalListenerAdapter implements
            com.aliyun.player.IPlayer.OnCompletionListener,
            com.aliyun.player.IPlayer.OnErrorListener,
            com.aliyun.player.IPlayer.OnInfoListener,
            com.aliyun.player.IPlayer.OnLoadingStatusListener,
            com.aliyun.player.IPlayer.OnPreparedListener,
            com.aliyun.player.IPlayer.OnRenderingStartListener,
            com.aliyun.player.IPlayer.OnSeekCompleteListener,
            com.aliyun.player.IPlayer.OnSeiDataListener,
            com.aliyun.player.IPlayer.OnSnapShotListener,
            com.aliyun.player.IPlayer.OnStateChangedListener,
            com.aliyun.player.IPlayer.OnSubtitleDisplayListener,
            com.aliyun.player.IPlayer.OnTrackChangedListener,
            com.aliyun.player.IPlayer.OnTrackReadyListener,
            com.aliyun.player.IPlayer.OnVideoRenderedListener,
            com.aliyun.player.IPlayer.OnVideoSizeChangedListener {
        /**
         * Weak so the adapter does not keep the player reachable. Each forwarding callback checks
         * get() for null before passing anything on.
         */
        public final WeakReference<AliVodInnerPlayer> playerRef;

        public InternalListenerAdapter(AliVodInnerPlayer player) {
            this.playerRef = new WeakReference<>(player);
        }

        /**
         * Only logs. A Gson failure is swallowed and leaves desc empty, and a null errorInfo
         * leaves errorinfo empty.
         */
        @Override
        public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
            String desc = "";
            String errorinfo = "";
            try {
                if (trackInfo != null)
                    desc = BaseFunction.gson.toJson(trackInfo);
            } catch (Exception ex) {
            }
            if (errorInfo != null)
                errorinfo = "code=" + errorInfo.getCode() + ",msg=" + errorInfo.getMsg() + ",extra=" + errorInfo.getExtra();
            log("onChangedFail()", "切换流变化失败 trackInfo=" + desc + " ,errorInfo=" + errorinfo,
                    false);
        }

        /**
         * Only logs the track that was switched to. Serialization failures leave desc empty.
         */
        @Override
        public void onChangedSuccess(TrackInfo trackInfo) {
            String desc = "";
            try {
                if (trackInfo != null)
                    desc = BaseFunction.gson.toJson(trackInfo);
            } catch (Exception ex) {

            }
            log("onChangedSuccess()", "切换流变化成功 trackInfo=" + desc, false);
        }

        /**
         * Forwards completion to the parent's completion listener.
         */
        @Override
        public void onCompletion() {
            log("onCompletion()", "播放完成", false);
            AliVodInnerPlayer player = this.playerRef.get();
            if (player != null) {
                AliVodInnerPlayer.this.notifyOnCompletion();
            }
        }

        /**
         * A null errorInfo is still logged, with an empty description, but is not forwarded.
         * Otherwise the error code's numeric value goes out as the error type, with extra fixed at
         * 0. This is the only log call that also reports to AliLog.
         */
        @Override
        public void onError(ErrorInfo errorInfo) {
            String desc = "";
            if (errorInfo != null)
                desc = "code=" + errorInfo.getCode() + ",msg=" + errorInfo.getMsg() + ",extra=" + errorInfo.getExtra();
            log("onError()", "错误回调 errorInfo=" + desc, true);
            AliVodInnerPlayer player = this.playerRef.get();
            if (player != null && errorInfo != null) {
                AliVodInnerPlayer.this.notifyOnError(errorInfo.getCode().getValue(), 0);
            }
        }

        /**
         * Info events are forwarded twice when the reference resolves and infoBean is non-null:
         * once to the parent listeners, and once to the private onInfo that tracks buffering and
         * position.
         */
        @Override
        public void onInfo(InfoBean infoBean) {
            if (infoBean != null) {
                Objects.toString(infoBean.getCode());
                infoBean.getExtraMsg();
                infoBean.getExtraValue();
            }
            AliVodInnerPlayer player = this.playerRef.get();
            if (player != null && infoBean != null) {
                // The code's numeric value and the long extra value cast to int are passed as the
                // two info arguments.
                AliVodInnerPlayer.this.notifyOnInfo(infoBean.getCode().getValue(), (int) infoBean.getExtraValue());
                AliVodInnerPlayer.this.onInfo(infoBean);
            }
        }


        /**
         * Loading start is reported to info listeners as code 701 with extra 0.
         */
        @Override
        public void onLoadingBegin() {
            log("onLoadingBegin()", "开始加载", false);
            AliVodInnerPlayer player = this.playerRef.get();
            if (player != null) {
                AliVodInnerPlayer.this.notifyOnInfo(701, 0);
            }
        }

        /**
         * Loading end is reported as code 702 with extra 0, pairing with the 701 sent by
         * onLoadingBegin.
         */
        @Override
        public void onLoadingEnd() {
            log("onLoadingEnd()", "加载结束", false);
            AliVodInnerPlayer player = this.playerRef.get();
            if (player != null) {
                AliVodInnerPlayer.this.notifyOnInfo(702, 0);
            }
        }

        /**
         * Forwards to the private onLoadingProgress, whose body is empty.
         */
        @Override
        public void onLoadingProgress(int i, float v) {
            AliVodInnerPlayer player = this.playerRef.get();
            if (player != null) {
                AliVodInnerPlayer.this.onLoadingProgress(i, v);
            }
        }

        /**
         * Does not notify directly. The private onPrepared decides whether the subtitle gate also
         * allows notifyOnPrepared.
         */
        @Override
        public void onPrepared() {
            log("onPrepared()", "准备成功", false);
            AliVodInnerPlayer player = this.playerRef.get();
            if (player != null) {
                AliVodInnerPlayer.this.onPrepared();
            }
        }

        /**
         * No action is taken on rendering start.
         */
        @Override
        public void onRenderingStart() {
            //视频渲染开始
        }

        /**
         * Forwards seek completion to the parent's seek-complete listener.
         */
        @Override
        public void onSeekComplete() {
            log("onSeekComplete()", "拖动完成", false);
            AliVodInnerPlayer player = this.playerRef.get();
            if (player != null) {
                AliVodInnerPlayer.this.notifyOnSeekComplete();
            }
        }

        /**
         * Only the type is logged; the SEI bytes are not used.
         */
        @Override
        public void onSeiData(int i, byte[] bytes) {
            log("onSeiData()", "Sei数据回调 type=" + i, false);
        }

        /**
         * Only the size is logged; the bitmap is not kept or passed on.
         */
        @Override
        public void onSnapShot(Bitmap bitmap, int width, int height) {
            log("onSnapShot()", "截图成功 with=" + width + ",height=" + height, false);
        }

        /**
         * Forwards the raw state number, which updates isPlaying.
         */
        @Override
        public void onStateChanged(int i) {
            log("onStateChanged()", "状态发生变化 newState=" + i, false);
            AliVodInnerPlayer player = this.playerRef.get();
            if (player != null) {
                AliVodInnerPlayer.this.onStateChanged(i);
            }
        }

        /**
         * This event completes the subtitle half of the prepared gate, through the private
         * onSubtitleExtAdded.
         */
        @Override
        public void onSubtitleExtAdded(int trackIndex, String url) {
            log("onSubtitleExtAdded()", "字幕添加 trackIndex=" + trackIndex + "，url=" + url, false);
            AliVodInnerPlayer player = this.playerRef.get();
            if (player != null) {
                AliVodInnerPlayer.this.onSubtitleExtAdded(trackIndex, url);
            }
        }

        /**
         * Subtitle headers are ignored.
         */
        @Override
        public void onSubtitleHeader(int i, String s) {

        }

        /**
         * Forwarded only to the outer subtitle listener, if one was set.
         */
        @Override
        public void onSubtitleHide(int trackIndex, long l) {
            AliVodInnerPlayer player = this.playerRef.get();
            if (player != null) {
                AliVodInnerPlayer.this.onSubtitleHide(trackIndex, l);
            }
        }

        /**
         * Forwarded only to the outer subtitle listener, with the text unchanged.
         */
        @Override
        public void onSubtitleShow(int trackIndex, long l, String text) {
            AliVodInnerPlayer player = this.playerRef.get();
            if (player != null) {
                AliVodInnerPlayer.this.onSubtitleShow(trackIndex, l, text);
            }
        }

        @Override
        public void onTrackReady(MediaInfo mediaInfo) {
            try {
                //视频准备完成(能够获取主流、从流信息)
                if (mediaInfo != null)
                    BaseFunction.gson.toJson(mediaInfo);
            } catch (Exception ex) {
            }
        }

        /**
         * No action is taken on rendered frames.
         */
        @Override
        public void onVideoRendered(long l, long l1) {
            //视频帧渲染回调
        }

        /**
         * Forwards the new size with both SAR values set to 0.
         */
        @Override
        public void onVideoSizeChanged(int width, int height) {
            log("onVideoSizeChanged()", "视频宽高变化 width=" + width + " ,pts=" + height, false);
            AliVodInnerPlayer player = this.playerRef.get();
            if (player != null) {
                AliVodInnerPlayer.this.notifyOnVideoSizeChanged(width, height, 0, 0);
            }
        }
    }

    /**
     * Always writes an info log. Only when isProductError is true (only onError passes true) does
     * it also send an error record through AliLog. Exceptions are swallowed so logging cannot
     * interrupt playback.
     */
    private void log(String method, String value, boolean isProductError) {
        try {
            String TAG = "AliPlayerTag";
            PrintLog.i(TAG, "AliVodInnerPlayer.class " + " method:" + method + ";content: " + value);
            if (isProductError) {
                AliLog.logE("AlivodInnerPlayer@" + method, "video_play", "AlivodInnerPlayer", "AlivodInnerPlayer", value);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Handles the two info codes that feed cached state. For example, a buffered position of 30000
     * with a duration of 120000 gives 30000 * 1.0f / 120000 * 100 = 25, and
     * notifyOnBufferingUpdate(25) is raised.
     */
    private void onInfo(InfoBean infoBean) {
        if (infoBean != null) {
            if (infoBean.getCode() == InfoCode.BufferedPosition) {
                long newBufferedPosition = infoBean.getExtraValue();
                // A repeated identical position returns without recalculating or notifying.
                if (newBufferedPosition != bufferingPosition) {
                    bufferingPosition = newBufferedPosition;
                    long totalDuration = 0;
                    // If getDuration throws, totalDuration stays 0 and no percent is computed. The
                    // new bufferingPosition has still been stored.
                    try {
                        totalDuration = getDuration();
                    } catch (Exception ex) {
                    }
                    if (totalDuration > 0) {//时长未知时不计算缓冲百分比
                        bufferPercent = (int) (bufferingPosition * 1.0f / totalDuration * 100f);
                        notifyOnBufferingUpdate(bufferPercent);
                    }
                }

            }
            // Checked separately from the buffered case; only the extra value is kept, and no
            // notification is raised.
            if (infoBean.getCode() == InfoCode.CurrentPosition) {//说明是当前位置变化通知
                currentPosition = infoBean.getExtraValue();
            }
        }
    }

    /**
     * Progress values are received but not used.
     */
    private void onLoadingProgress(int i, float v) {
    }

    /**
     * The flag must be set before tryNotifyOnPrepared so that check sees it.
     */
    private void onPrepared() {
        sourcePrepared = true;
        tryNotifyOnPrepared();
    }

    /**
     * Any state other than 3, including unknown values, clears the flag.
     */
    private void onStateChanged(int newState) {
        if (newState == 3) {
            isPlaying = true;
        } else {
            isPlaying = false;
        }
    }

    /**
     * Selects the newly added track and marks the subtitle ready before retrying the prepared
     * gate. If the source had already prepared, notifyOnPrepared fires from here. The outer
     * listener hears of the addition afterwards.
     */
    private void onSubtitleExtAdded(int index, String url) {
        if (mInternalPlayer != null)
            mInternalPlayer.selectExtSubtitle(index, true);
        subtitleSelected = true;
        tryNotifyOnPrepared();
        if (outOnSubtitleDisplayListener != null) {
            outOnSubtitleDisplayListener.onSubtitleExtAdded(index, url);
        }
    }

    private void onSubtitleHide(int index, long trackIndex) {
        if (outOnSubtitleDisplayListener != null) {
            outOnSubtitleDisplayListener.onSubtitleHide(index, trackIndex);
        }
    }

    private void onSubtitleShow(int index, long trackIndex, String url) {
        if (outOnSubtitleDisplayListener != null) {
            outOnSubtitleDisplayListener.onSubtitleShow(index, trackIndex, url);
        }
    }


    /**
     * Called from both onPrepared and onSubtitleExtAdded, so notification happens on whichever of
     * the needed events arrives last. Example: with a subtitle set, a source-prepared event alone
     * does nothing; the later subtitle-added event finds both flags true and notifies.
     */
    private void tryNotifyOnPrepared() {
        //如果有外挂字幕，需要等待字幕准备好了之后才会回调onPrepared
        if (TextUtils.isEmpty(mSubtitle)) {//说明没有外挂字幕直接回调onPrepared
            if (sourcePrepared) {
                notifyOnPrepared();
            }
        } else {//说明有外挂字幕
            if (sourcePrepared && subtitleSelected) {
                notifyOnPrepared();
            }
        }
        log("tryNotifyOnPrepared", "sourcePrepared = " + sourcePrepared + ", subtitleSelected = " + subtitleSelected, false);
    }

    /**
     * The index is passed unchanged to selectTrack; the result arrives through onChangedSuccess or
     * onChangedFail.
     */
    public void changeQuality(int qIndex) {
        if (mInternalPlayer != null)
            mInternalPlayer.selectTrack(qIndex);
    }


    /**
     * Exposes the AliPlayer's own MediaInfo, unlike the getMediaInfo override, which returns null.
     * Returns null only if the player is missing.
     */
    public com.aliyun.player.nativeclass.MediaInfo getAliMediaInfo() {
        if (mInternalPlayer != null) {
            return mInternalPlayer.getMediaInfo();
        }
        return null;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    /**
     * Returns the value cached by onInfo. It stays 0 until a buffered-position event arrives while
     * the duration is greater than 0.
     */
    public int getBufferedPercentage() {
        return bufferPercent;
    }

    /**
     * Cached from the last CurrentPosition info event rather than queried from the player.
     */
    @Override
    public long getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public String getDataSource() {
        return this.mDataSource;
    }

    /**
     * Queries the player directly. onInfo wraps this call in a try so a failure there only skips
     * the percent calculation.
     */
    @Override
    public long getDuration() {
        return mInternalPlayer.getDuration();
    }

    @Override
    public tv.danmaku.ijk.media.player.MediaInfo getMediaInfo() {
        return null;
    }

    @Override
    public ITrackInfo[] getTrackInfo() {
        return new ITrackInfo[0];
    }

    /**
     * Any exception from the player yields 0. Each call is logged.
     */
    @Override
    public int getVideoHeight() {
        int videoHeight = 0;
        try {
            videoHeight = mInternalPlayer.getVideoHeight();
        } catch (Exception ex) {
        }
        log("getVideoHeight()", "获取视频高度 " + " videoHeight=" + videoHeight, false);
        return videoHeight;
    }

    @Override
    public int getVideoSarDen() {
        return 0;
    }

    @Override
    public int getVideoSarNum() {
        return 0;
    }

    /**
     * Any exception from the player yields 0. Each call is logged, as in getVideoHeight.
     */
    @Override
    public int getVideoWidth() {
        int videoWidth = 0;
        try {
            videoWidth = mInternalPlayer.getVideoWidth();
        } catch (Exception ex) {
        }
        log("getVideoWidth()", "获取视频宽度 " + " videoWidth=" + videoWidth, false);
        return videoWidth;
    }

    /**
     * setLooping does nothing, so this always reports false.
     */
    @Override
    public boolean isLooping() {
        return false;
    }

    @Override
    public boolean isPlayable() {
        return false;
    }

    /**
     * Reflects the last state callback, so it can lag behind a start or pause call until the
     * player reports the new state.
     */
    @Override
    public boolean isPlaying() {
        return this.isPlaying;
    }

    /**
     * Exceptions from the player are swallowed, so this never throws despite the declared
     * IllegalStateException.
     */
    @Override
    public void pause() throws IllegalStateException {
        log("pause()", "暂停播放", false);
        try {
            mInternalPlayer.pause();
        } catch (Exception ex) {

        }
    }

    /**
     * The four keys below are read from the JSON data source in prepareAsync. setDataSource also
     * checks for SOURCE_AUTHINFO to hide the source in logs.
     */
    public static final String SOURCE_VID = "vid";
    public static final String SOURCE_AUTHINFO = "authInfo";
    public static final String SOURCE_QUALITY = "quality";
    public static final String SOURCE_REQUEST_ID = "quest_id";

    /**
     * A string that parses as a JSON object is played by video id with play authorization. A
     * string that fails JSON parsing, such as a file path or URL, is played as a UrlSource. Keys
     * missing from the JSON read as empty strings through optString.
     */
    @Override
    public void prepareAsync() throws IllegalStateException {
        log("prepareAsync", "准备播放start", false);
        try {
            JSONObject json = new JSONObject(mDataSource);
            String videoId = json.optString(SOURCE_VID);
            String authInfo = json.optString(SOURCE_AUTHINFO);
            String quality = json.optString(SOURCE_QUALITY);
            String request_id = json.optString(SOURCE_REQUEST_ID);
            VidAuth vidAuth = new VidAuth();
            vidAuth.setVid(videoId);
            // The region is a fixed value and is not taken from the data source.
            vidAuth.setRegion("cn-shanghai");
            vidAuth.setPlayAuth(authInfo);
            vidAuth.setQuality(quality, false);
            // The trace id is set before the source, so it is in place when prepare starts.
            mInternalPlayer.setTraceId(request_id);//设置自定义的requestId
            mInternalPlayer.setDataSource(vidAuth);
            // Preparation is asynchronous; success is reported later through the adapter's
            // onPrepared and the subtitle gate.
            mInternalPlayer.prepare();
            log("prepareAsync", "准备播放end，以vid形式播放的", false);
        } catch (JSONException e) {
            log("prepareAsync", "Json解析异常，将尝试本地地址方式播放", false);
            try {
                UrlSource urlSource = new UrlSource();
                urlSource.setUri(mDataSource);
                mInternalPlayer.setDataSource(urlSource);
                mInternalPlayer.prepare();
                log("prepareAsync", "准备播放end，以本地方式播放的", false);
            } catch (Exception ex) {
                log("prepareAsync", "本地播放也异常了", false);
                ex.printStackTrace();
            }
        }
    }

    /**
     * 强制重绘当前画面
     */
    public void redraw() {
        // Does nothing if the player is null.
        if (mInternalPlayer != null)
            mInternalPlayer.redraw();
    }

    /**
     * Clears the subtitle and both prepared gates before releasing. The cached position, buffer
     * percent and outer subtitle listener keep their values.
     */
    @Override
    public void release() {
        log("release()", "释放播放器", false);
        mSubtitle = null;
        sourcePrepared = false;
        subtitleSelected = false;
        isPlaying = false;
        try {
            mInternalPlayer.release();
        } catch (Exception ex) {

        }
    }

    /**
     * Unlike release, this keeps mSubtitle and isPlaying, so a subtitle set earlier still makes
     * the next prepare wait for a subtitle-added event.
     */
    @Override
    public void reset() {
        log("reset()", "重置播放器", false);
        sourcePrepared = false;
        subtitleSelected = false;
        try {
            mInternalPlayer.reset();
        } catch (Exception ex) {

        }
    }

    /**
     * The seek mode is read from GlobalPlayerConfig on every call, so a change to that flag
     * affects the next seek. Completion arrives through onSeekComplete.
     */
    @Override
    public void seekTo(long msec) throws IllegalStateException {
        log("seekTo()", "seek到指定位置 position =" + msec, false);
        try {
            if (GlobalPlayerConfig.PlayConfig.mEnableAccurateSeekModule) {//如果是true才是表示精准seek
                mInternalPlayer.seekTo(msec, IPlayer.SeekMode.Accurate);
            } else {
                mInternalPlayer.seekTo(msec, IPlayer.SeekMode.Inaccurate);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * The stream type is ignored.
     */
    @Override
    public void setAudioStreamType(int streamtype) {

    }

    /**
     * Ignored: only setDataSource(String) stores a source for prepareAsync.
     */
    @Override
    public void setDataSource(Context context, Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {

    }

    /**
     * Ignored, headers included; only the String overload is used by prepareAsync.
     */
    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {

    }

    /**
     * Ignored; file descriptors cannot reach prepareAsync.
     */
    @Override
    public void setDataSource(FileDescriptor fd) throws IOException, IllegalArgumentException, IllegalStateException {

    }

    /**
     * Only stores the string; nothing is parsed until prepareAsync.
     */
    @Override
    public void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        mDataSource = path;
        // 含播放凭证的数据源不写入日志
        log("setDataSource", "指定DataSource s=" + (TextUtils.isEmpty(path) || !path.contains(SOURCE_AUTHINFO) ? path : "***"), false);
    }

    /**
     * The holder is passed straight to the player, null included, without a try block.
     */
    @Override
    public void setDisplay(SurfaceHolder sh) {
        log("setDisplay", "指定holder " + ((sh == null) ? "null" : "holder"), false);
        mInternalPlayer.setDisplay(sh);
    }

    /**
     * Background behaviour is not configurable here.
     */
    @Override
    public void setKeepInBackground(boolean start) {

    }

    @Override
    public void setLogEnabled(boolean enable) {
    }

    @Override
    public void setLooping(boolean start) {
    }

    /**
     * Only logs; the screen-on setting is not applied.
     */
    @Override
    public void setScreenOnWhilePlaying(boolean b) {
        log("setScreenOnWhilePlaying()", "播放时设置Screen " + " b=" + b, false);
    }

    /**
     * The speed value is passed straight through, with no range check here.
     */
    public void setSpeed(float speed) {
        log("setSpeed", "speed=" + speed, false);
        mInternalPlayer.setSpeed(speed);
    }

    /**
     * Stores the listener and path, then asks the player to add the subtitle. The resulting
     * onSubtitleExtAdded selects it. While mSubtitle is non-empty, prepared is not reported until
     * that callback arrives.
     */
    public void setSubtitle(String subtitle, IPlayer.OnSubtitleDisplayListener onSubtitleDisplayListener) {
        log("setSubtitle", "指定字幕文件 subTitle=" + subtitle, false);
        this.outOnSubtitleDisplayListener = onSubtitleDisplayListener;
        this.mSubtitle = subtitle;
        if (mInternalPlayer != null)
            mInternalPlayer.addExtSubtitle(subtitle);
    }

    /**
     * Only a NullPointerException is caught; other exceptions propagate.
     */
    @Override
    public void setSurface(Surface surface) {
        log("setSurface", "surface=" + ((surface == null) ? "null" : "surface"), false);
        try {
            mInternalPlayer.setSurface(surface);
        } catch (NullPointerException ex) {

        }
    }

    /**
     * Only the first value is applied; the second channel value is logged but ignored.
     */
    @Override
    public void setVolume(float v, float v1) {
        log("setVolume()", "设置音量 v=" + v + ",v1=" + v1, false);
        try {
            mInternalPlayer.setVolume(v);
        } catch (Exception ex) {

        }
    }

    /**
     * Wake mode is ignored.
     */
    @Override
    public void setWakeMode(Context context, int mode) {
    }

    /**
     * Exceptions are swallowed. isPlaying changes only when the player later reports its state.
     */
    @Override
    public void start() throws IllegalStateException {
        log("start()", "开始播放", false);
        try {
            mInternalPlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * Exceptions are swallowed. The prepared flags are left as they are; only reset and release
     * clear them.
     */
    @Override
    public void stop() throws IllegalStateException {
        log("stop()", "停止播放", false);
        try {
            mInternalPlayer.stop();
        } catch (Exception ex) {
        }

    }
}
