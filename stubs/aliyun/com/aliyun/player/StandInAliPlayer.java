// Stand-in for the Aliyun video player SDK, which no registry serves: only the members this app calls.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A player without decoding or rendering: it keeps the state machine (idle, initalized, prepared,
 * started, paused, stopped, completion, error), takes the position from a clock scaled by the speed,
 * and calls the listeners in the order the real player does, on the main thread.
 */
class StandInAliPlayer implements AliPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int state = idle;
    private UrlSource urlSource;
    private VidAuth vidAuth;
    private PlayerConfig config = new PlayerConfig();
    private CacheConfig cacheConfig;
    private MediaInfo mediaInfo;
    private float speed = 1f;
    private float volume = 1f;
    private volatile long duration;
    private long basePosition;
    private long startedAt = -1;
    private final List<String> extSubtitles = new ArrayList<>();
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private MirrorMode mirrorMode = MirrorMode.MIRROR_MODE_NONE;
    private RotateMode rotateMode = RotateMode.ROTATE_0;
    private boolean hardwareDecoder = true;
    private String traceId;
    private Surface surface;

    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnErrorListener onError;
    private OnInfoListener onInfo;
    private OnLoadingStatusListener onLoading;
    private OnRenderingStartListener onRenderingStart;
    private OnSeekCompleteListener onSeekComplete;
    private OnSnapShotListener onSnapShot;
    private OnStateChangedListener onStateChanged;
    private OnSubtitleDisplayListener onSubtitle;
    private OnTrackChangedListener onTrackChanged;
    private OnTrackReadyListener onTrackReady;
    private OnVideoRenderedListener onVideoRendered;
    private OnVideoSizeChangedListener onVideoSizeChanged;

    private final Runnable completionCheck = new Runnable() {
        @Override
        public void run() {
            if (state != started) {
                return;
            }
            long pos = position();
            if (duration > 0 && pos >= duration) {
                basePosition = duration;
                startedAt = -1;
                setState(completion);
                if (onCompletion != null) onCompletion.onCompletion();
                return;
            }
            info(InfoCode.CurrentPosition, pos);
            handler.postDelayed(this, 500);
        }
    };

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        if (onStateChanged != null) onStateChanged.onStateChanged(newState);
    }

    private long position() {
        if (startedAt < 0) return basePosition;
        long pos = basePosition + (long) ((SystemClock.elapsedRealtime() - startedAt) * speed);
        return duration > 0 ? Math.min(pos, duration) : pos;
    }

    private void info(InfoCode code, long value) {
        if (onInfo == null) return;
        InfoBean bean = new InfoBean();
        bean.setCode(code);
        bean.setExtraValue(value);
        onInfo.onInfo(bean);
    }

    private void fail(ErrorCode code, String msg) {
        setState(error);
        if (onError != null) {
            ErrorInfo info = new ErrorInfo();
            info.setCode(code);
            info.setMsg(msg);
            onError.onError(info);
        }
    }

    @Override public void setDataSource(UrlSource source) { urlSource = source; vidAuth = null; setState(initalized); }

    @Override public void setDataSource(VidAuth source) { vidAuth = source; urlSource = null; setState(initalized); }

    @Override
    public void prepare() {
        UrlSource url = urlSource;
        VidAuth vid = vidAuth;
        if (url == null && vid == null) {
            handler.post(() -> fail(ErrorCode.ERROR_UNKNOWN_ERROR, "no data source"));
            return;
        }
        handler.post(() -> {
            if (onLoading != null) onLoading.onLoadingBegin();
        });
        // The play info (for a vid) and the media are fetched off the main thread, as the SDK does.
        new Thread(() -> {
            MediaInfo info = new MediaInfo();
            long length;
            try {
                if (vid != null) {
                    info = StandInVod.playInfo(vid);
                }
                TrackInfo track = vid != null ? trackOf(info, vid.getQuality()) : new TrackInfo();
                if (vid == null) {
                    track.vodDefinition = "OD";
                    track.vodPlayUrl = url.getUri();
                    info.mTrackInfos.add(track);
                }
                if (track == null) {
                    throw new StandInVod.VodException(-1, "no track for quality " + vid.getQuality());
                }
                length = StandInVod.hlsDuration(StandInVod.read(track.vodPlayUrl));
                if (info.mDuration == 0) info.mDuration = (int) length;
            } catch (IOException e) {
                handler.post(() -> {
                    if (urlSource != url || vidAuth != vid) return;
                    if (onLoading != null) onLoading.onLoadingEnd();
                    fail(codeOf(e), e.getMessage());
                });
                return;
            }
            MediaInfo ready = info;
            handler.post(() -> onSourceReady(url, vid, ready, length));
        }, "stand-in-player-prepare").start();
    }

    private void onSourceReady(UrlSource url, VidAuth vid, MediaInfo info, long length) {
        if (urlSource != url || vidAuth != vid || (state != initalized && state != stopped)) return;
        mediaInfo = info;
        duration = length > 0 ? length : info.mDuration;
        if (onTrackReady != null) onTrackReady.onTrackReady(mediaInfo);
        for (int i = 0; i < extSubtitles.size(); i++) {
            if (onSubtitle != null) onSubtitle.onSubtitleExtAdded(i, extSubtitles.get(i));
        }
        if (onLoading != null) onLoading.onLoadingEnd();
        basePosition = 0;
        setState(prepared);
        if (onPrepared != null) onPrepared.onPrepared();
        // Always reports a 0 x 0 size because nothing is decoded, whereas the SDK reports the real
        // video size.
        if (onVideoSizeChanged != null) onVideoSizeChanged.onVideoSizeChanged(0, 0);
    }

    /** The track of that quality, the first one when no quality is asked for, else null. */
    private static TrackInfo trackOf(MediaInfo info, String quality) {
        for (TrackInfo t : info.getTrackInfos()) {
            if (quality == null || quality.isEmpty() || quality.equals(t.getVodDefinition())) return t;
        }
        return null;
    }

    private static ErrorCode codeOf(IOException e) {
        if (!(e instanceof StandInVod.VodException)) return ErrorCode.ERROR_NETWORK_CONNECT_TIMEOUT;
        int code = ((StandInVod.VodException) e).code;
        if (code == -4003) return ErrorCode.ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME;
        if (code == -4001 || code == -4002) return ErrorCode.ERROR_SERVER_VOD_INVALIDAUTH_MEDIAID;
        return ErrorCode.ERROR_SERVER_POP_UNKNOWN;
    }

    @Override
    public void start() {
        if (state != prepared && state != paused && state != completion) return;
        if (state == completion) basePosition = 0;
        boolean first = state == prepared;
        startedAt = SystemClock.elapsedRealtime();
        setState(started);
        if (first && onRenderingStart != null) {
            handler.post(() -> onRenderingStart.onRenderingStart());
        }
        handler.removeCallbacks(completionCheck);
        handler.postDelayed(completionCheck, 500);
    }

    @Override
    public void pause() {
        if (state != started) return;
        basePosition = position();
        startedAt = -1;
        handler.removeCallbacks(completionCheck);
        setState(paused);
    }

    @Override
    public void stop() {
        handler.removeCallbacks(completionCheck);
        startedAt = -1;
        basePosition = 0;
        if (state != idle) setState(stopped);
    }

    @Override
    public void reset() {
        stop();
        urlSource = null;
        vidAuth = null;
        mediaInfo = null;
        setState(idle);
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        reset();
    }

    /**
     * Does nothing here, since no frame is ever drawn.
     */
    @Override public void redraw() { }

    @Override public void seekTo(long position) { seekTo(position, SeekMode.Inaccurate); }

    /**
     * The mode is ignored, so an accurate seek behaves like an inaccurate one; the SDK seeks to
     * the exact frame only for Accurate.
     */
    @Override
    public void seekTo(long position, SeekMode mode) {
        long target = Math.max(0, duration > 0 ? Math.min(position, duration) : position);
        basePosition = target;
        if (startedAt >= 0) startedAt = SystemClock.elapsedRealtime();
        handler.post(() -> {
            if (onSeekComplete != null) onSeekComplete.onSeekComplete();
            info(InfoCode.CurrentPosition, position());
        });
    }

    @Override public long getDuration() { return duration; }
    /**
     * Always 0 in this stub, unlike the SDK, which returns the decoded video's dimensions.
     */
    @Override public int getVideoWidth() { return 0; }
    @Override public int getVideoHeight() { return 0; }
    @Override public float getSpeed() { return speed; }

    @Override
    public void setSpeed(float newSpeed) {
        basePosition = position();
        if (startedAt >= 0) startedAt = SystemClock.elapsedRealtime();
        speed = newSpeed;
    }

    /**
     * These settings are only stored and have no effect, because nothing is decoded, drawn or
     * played aloud here; the SDK applies them to its output.
     */
    @Override public void setVolume(float v) { volume = v; }
    @Override public void setSurface(Surface s) { surface = s; }
    @Override public void setDisplay(SurfaceHolder holder) { surface = holder == null ? null : holder.getSurface(); }
    @Override public void setScaleMode(ScaleMode mode) { scaleMode = mode; }
    @Override public void setMirrorMode(MirrorMode mode) { mirrorMode = mode; }
    @Override public void setRotateMode(RotateMode mode) { rotateMode = mode; }
    @Override public void enableHardwareDecoder(boolean enable) { hardwareDecoder = enable; }
    @Override public void setTraceId(String id) { traceId = id; }
    @Override public PlayerConfig getConfig() { return config.copy(); }
    @Override public void setConfig(PlayerConfig c) { if (c != null) config = c.copy(); }
    @Override public void setCacheConfig(CacheConfig c) { cacheConfig = c; }
    @Override public MediaInfo getMediaInfo() { return mediaInfo; }

    /**
     * Only reports success or failure for the index through the listener and switches nothing. The
     * SDK changes the stream being played.
     */
    @Override
    public void selectTrack(int index) {
        handler.post(() -> {
            List<TrackInfo> tracks = mediaInfo == null ? null : mediaInfo.getTrackInfos();
            TrackInfo track = null;
            if (tracks != null) {
                for (TrackInfo t : tracks) if (t.getIndex() == index) track = t;
            }
            if (onTrackChanged == null) return;
            if (track != null) {
                onTrackChanged.onChangedSuccess(track);
            } else {
                ErrorInfo info = new ErrorInfo();
                info.setMsg("no track " + index);
                onTrackChanged.onChangedFail(null, info);
            }
        });
    }

    @Override public void addExtSubtitle(String url) { if (url != null) extSubtitles.add(url); }
    /**
     * Does nothing in this stub, so no subtitle is ever shown or hidden, unlike the SDK, which
     * turns the external subtitle track on or off.
     */
    @Override public void selectExtSubtitle(int index, boolean select) { }

    @Override public void setOnPreparedListener(OnPreparedListener l) { onPrepared = l; }
    @Override public void setOnCompletionListener(OnCompletionListener l) { onCompletion = l; }
    @Override public void setOnErrorListener(OnErrorListener l) { onError = l; }
    @Override public void setOnInfoListener(OnInfoListener l) { onInfo = l; }
    @Override public void setOnLoadingStatusListener(OnLoadingStatusListener l) { onLoading = l; }
    @Override public void setOnRenderingStartListener(OnRenderingStartListener l) { onRenderingStart = l; }
    @Override public void setOnSeekCompleteListener(OnSeekCompleteListener l) { onSeekComplete = l; }
    /**
     * The listener is dropped and SEI data is never delivered, whereas the SDK passes SEI payloads
     * found in the stream.
     */
    @Override public void setOnSeiDataListener(OnSeiDataListener l) { }
    @Override public void setOnSnapShotListener(OnSnapShotListener l) { onSnapShot = l; }
    @Override public void setOnStateChangedListener(OnStateChangedListener l) { onStateChanged = l; }
    @Override public void setOnSubtitleDisplayListener(OnSubtitleDisplayListener l) { onSubtitle = l; }
    @Override public void setOnTrackChangedListener(OnTrackChangedListener l) { onTrackChanged = l; }
    @Override public void setOnTrackReadyListener(OnTrackReadyListener l) { onTrackReady = l; }
    /**
     * Stored but never called, since no frame is rendered.
     */
    @Override public void setOnVideoRenderedListener(OnVideoRenderedListener l) { onVideoRendered = l; }
    @Override public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) { onVideoSizeChanged = l; }
}
