// Stand-in for the ijkplayer SDK (tv.danmaku.ijk), which no registry serves: only the members this app calls.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.FileDescriptor;
import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/**
 * The native ffmpeg player is not here: this one decodes nothing. It keeps the player's states
 * (idle, initialized, prepared, started, paused, stopped, completed), takes the position from a clock
 * scaled by the speed and calls the listeners in the real order on the main thread.
 */
public class IjkMediaPlayer extends AbstractMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;

    private static final int IDLE = 0, INITIALIZED = 1, PREPARING = 2, PREPARED = 3, STARTED = 4, PAUSED = 5,
            STOPPED = 6, COMPLETED = 7, RELEASED = 8;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> mOptions = new HashMap<>();
    private int mState = IDLE;
    private String mDataSource;
    private long mDuration;
    private long mBasePosition;
    private long mStartedAt = -1;
    private float mSpeed = 1f;
    private boolean mLooping;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mState != STARTED) return;
            if (mDuration > 0 && getCurrentPosition() >= mDuration) {
                if (mLooping) {
                    mBasePosition = 0;
                    mStartedAt = SystemClock.elapsedRealtime();
                } else {
                    mBasePosition = mDuration;
                    mStartedAt = -1;
                    mState = COMPLETED;
                    notifyOnCompletion();
                    return;
                }
            }
            mHandler.postDelayed(this, 250);
        }
    };

    /**
     * Options are only stored in a map that nothing here reads; ijkplayer passes them to ffmpeg,
     * where they change how media is opened and decoded.
     */
    public void setOption(int category, String name, String value) { mOptions.put(category + ":" + name, value); }

    public void setOption(int category, String name, long value) { mOptions.put(category + ":" + name, value); }

    public void setSpeed(float speed) {
        mBasePosition = getCurrentPosition();
        if (mStartedAt >= 0) mStartedAt = SystemClock.elapsedRealtime();
        mSpeed = speed;
    }

    public float getSpeed(float defaultSpeed) {
        return mSpeed;
    }

    /** The length the clock runs to before completion; 0 means unknown (plays until stopped). */
    protected void setDurationMs(long durationMs) {
        mDuration = durationMs;
    }

    /**
     * Empty here, so nothing is drawn; ijkplayer renders video to the holder's surface.
     */
    @Override public void setDisplay(SurfaceHolder sh) { }

    @Override public void setDataSource(Context context, Uri uri) { setDataSource(uri.toString()); }

    @Override public void setDataSource(Context context, Uri uri, Map<String, String> headers) { setDataSource(uri.toString()); }

    @Override public void setDataSource(FileDescriptor fd) { setDataSource("fd:" + fd); }

    @Override
    public void setDataSource(String path) {
        if (mState != IDLE) throw new IllegalStateException("setDataSource in state " + mState);
        mDataSource = path;
        mState = INITIALIZED;
    }

    /** The headers would go with the request; this player opens no connection, so only the address counts. */
    public void setDataSource(String path, Map<String, String> headers) { setDataSource(path); }

    /** A source the app reads itself; its size is not a length in time, so the duration stays unknown. */
    public void setDataSource(IMediaDataSource mediaDataSource) { setDataSource("datasource:" + mediaDataSource); }

    @Override public String getDataSource() { return mDataSource; }

    /**
     * Nothing is opened or read, so unlike ijkplayer the duration is not taken from the media and
     * stays 0 unless setDurationMs set it.
     */
    @Override
    public void prepareAsync() {
        if (mState != INITIALIZED && mState != STOPPED) throw new IllegalStateException("prepareAsync in state " + mState);
        mState = PREPARING;
        mHandler.post(() -> {
            if (mState != PREPARING) return;
            mBasePosition = 0;
            mState = PREPARED;
            notifyOnPrepared();
            notifyOnBufferingUpdate(100);
        });
    }

    @Override
    public void start() {
        if (mState == COMPLETED) mBasePosition = 0;
        if (mState != PREPARED && mState != PAUSED && mState != COMPLETED) return;
        boolean first = mState == PREPARED;
        mStartedAt = SystemClock.elapsedRealtime();
        mState = STARTED;
        if (first) {
            mHandler.post(() -> {
                notifyOnInfo(MEDIA_INFO_AUDIO_RENDERING_START, 0);
                notifyOnInfo(MEDIA_INFO_VIDEO_RENDERING_START, 0);
            });
        }
        mHandler.removeCallbacks(mTick);
        mHandler.postDelayed(mTick, 250);
    }

    @Override
    public void stop() {
        mHandler.removeCallbacks(mTick);
        mStartedAt = -1;
        mBasePosition = 0;
        if (mState != IDLE && mState != RELEASED) mState = STOPPED;
    }

    @Override
    public void pause() {
        if (mState != STARTED) return;
        mBasePosition = getCurrentPosition();
        mStartedAt = -1;
        mHandler.removeCallbacks(mTick);
        mState = PAUSED;
    }

    @Override public void setScreenOnWhilePlaying(boolean screenOn) { }
    /**
     * Fixed at 0 here; ijkplayer reports the decoded video's size.
     */
    @Override public int getVideoWidth() { return 0; }
    @Override public int getVideoHeight() { return 0; }
    @Override public boolean isPlaying() { return mState == STARTED; }

    @Override
    public void seekTo(long msec) {
        mBasePosition = Math.max(0, mDuration > 0 ? Math.min(msec, mDuration) : msec);
        if (mStartedAt >= 0) mStartedAt = SystemClock.elapsedRealtime();
        mHandler.post(this::notifyOnSeekComplete);
    }

    @Override
    public long getCurrentPosition() {
        if (mStartedAt < 0) return mBasePosition;
        long pos = mBasePosition + (long) ((SystemClock.elapsedRealtime() - mStartedAt) * mSpeed);
        return mDuration > 0 ? Math.min(pos, mDuration) : pos;
    }

    @Override public long getDuration() { return mDuration; }

    @Override
    public void release() {
        mHandler.removeCallbacksAndMessages(null);
        mState = RELEASED;
        resetListeners();
    }

    @Override
    public void reset() {
        mHandler.removeCallbacksAndMessages(null);
        mState = IDLE;
        mDataSource = null;
        mBasePosition = 0;
        mStartedAt = -1;
    }

    @Override public void setVolume(float leftVolume, float rightVolume) { }
    @Override public int getAudioSessionId() { return 0; }

    @Override
    public MediaInfo getMediaInfo() {
        MediaInfo info = new MediaInfo();
        info.mMediaPlayerName = "ijkplayer";
        return info;
    }

    @Override public void setLogEnabled(boolean enable) { }
    @Override public boolean isPlayable() { return true; }
    @Override public void setAudioStreamType(int streamtype) { }
    @Override public void setKeepInBackground(boolean keepInBackground) { }
    @Override public int getVideoSarNum() { return 1; }
    @Override public int getVideoSarDen() { return 1; }
    @Override public void setWakeMode(Context context, int mode) { }
    @Override public void setLooping(boolean looping) { mLooping = looping; }
    @Override public boolean isLooping() { return mLooping; }
    /**
     * Always empty here; ijkplayer lists the media's streams.
     */
    @Override public ITrackInfo[] getTrackInfo() { return new ITrackInfo[0]; }
    @Override public void setSurface(Surface surface) { }
}
