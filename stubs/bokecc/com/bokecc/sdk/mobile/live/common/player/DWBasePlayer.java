// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.player;

import android.net.TrafficStats;
import android.os.Process;
import android.view.Surface;

/**
 * Base of the SDK's players: owns the media player, the play state, mode, quality and source
 * index, and tells the registered LivePlayerListener about the owner's settings.
 */
public class DWBasePlayer {
    public static final int MEDIA_ERROR_NET_ERROR = -10000;
    public static final int MEDIA_ERROR_TIMEOUT = -10001;

    public enum PlayMode { VIDEO, SOUND }

    protected final LiveMediaPlayer player;
    /**
     * Nothing in this stub changes the state, so getPlayState always returns IDLE, while the SDK's
     * player updates it as playback moves on.
     */
    protected State playState = State.IDLE;
    protected PlayMode playMode = PlayMode.VIDEO;
    protected int quality;
    protected int currentPlaySourceIndex;
    private Surface surface;
    private LivePlayerListener livePlayerListener;
    private long lastRxBytes = -1;
    private long lastRxTime;

    public DWBasePlayer() {
        player = new LiveMediaPlayer();
        if (this instanceof LiveMediaPlayer.LivePlayCallback) {
            player.setLivePlayCallback((LiveMediaPlayer.LivePlayCallback) this);
        }
    }

    public void setPlayerEventListener(LivePlayerListener listener) {
        this.livePlayerListener = listener;
    }

    protected LivePlayerListener getLivePlayerListener() {
        return livePlayerListener;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        player.setSurface(surface);
    }

    public Surface getSurface() {
        return surface;
    }

    /**
     * Only the listener is told here: unlike the SDK's player, this stub never prepares the media
     * player.
     */
    public void prepareAsync() {
        if (livePlayerListener != null) {
            livePlayerListener.onPrepareAsync();
        }
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
        if (livePlayerListener != null) {
            livePlayerListener.onPause();
        }
    }

    public void stop() {
        player.stop();
        if (livePlayerListener != null) {
            livePlayerListener.onStop();
        }
    }

    public void reset() {
        player.reset();
    }

    public void release() {
        player.release();
        if (livePlayerListener != null) {
            livePlayerListener.onRelease();
        }
    }

    public void setLoadStartTime(long startTime) {
        if (livePlayerListener != null) {
            livePlayerListener.onLoadStartTime(startTime);
        }
    }

    public void setVolume(float left, float right) {
        player.setVolume(left, right);
        if (livePlayerListener != null) {
            livePlayerListener.onSetVolume(left, right);
        }
    }

    public void setPlayMode(PlayMode mode) {
        this.playMode = mode;
        if (livePlayerListener != null) {
            livePlayerListener.onSetDefaultPlayMode(mode);
        }
    }

    public PlayMode getPlayMode() {
        return playMode;
    }

    public State getPlayState() {
        return playState;
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    /** This app's download speed (KB/s) since the last call; 0 on the first call. */
    public float getTcpSpeed() {
        long rx = TrafficStats.getUidRxBytes(Process.myUid());
        long now = System.currentTimeMillis();
        float speed = 0f;
        if (lastRxBytes >= 0 && rx >= lastRxBytes && now > lastRxTime) {
            speed = (rx - lastRxBytes) / 1024f / ((now - lastRxTime) / 1000f);
        }
        lastRxBytes = rx;
        lastRxTime = now;
        return speed;
    }
}
