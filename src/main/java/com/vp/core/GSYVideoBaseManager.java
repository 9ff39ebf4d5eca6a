/*
 * Keeps at most one media player at a time and forwards that player's callbacks to the current
 * listener on the main thread. prepare releases any earlier player, builds a new one through
 * createPlayerManager, registers this object for every player event and starts asynchronous
 * preparation. The control methods then act on that player, and do nothing or return 0 or false
 * while no player exists. Each relayed event reaches whichever listener is set when the runnable
 * runs, not when the event fired. Failures inside prepare are reported through the same onError
 * path that player errors use.
 */
package com.vp.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.IPlayer;
import com.vp.base.model.GSYModel;
import com.vp.core.ali.AliVodPlayerManager;
import com.vp.core.listener.GSYMediaPlayerListener;
import com.vp.core.player.IPlayerManager;
import com.vp.core.utils.Debuger;
import com.vp.core.video.base.GSYVideoViewBridge;

import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Owns one media player and relays its events, on the main thread, to the player view it currently plays for
 * (listener()). The player is the Aliyun one unless a view asks for another kind (setPlayerClass).
 */
public abstract class GSYVideoBaseManager implements GSYVideoViewBridge, IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnSeekCompleteListener,
        IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnVideoSizeChangedListener,
        IPlayer.OnSubtitleDisplayListener {

    /**
     * Holds the application context. prepare only fills it when it is still null, so the first
     * context given wins unless initContext is called again.
     */
    protected Context context;
    protected Handler mainThreadHandler;
    protected IPlayerManager playerManager;
    protected Class<? extends IPlayerManager> playerClass;
    protected GSYMediaPlayerListener listener;
    protected String playTag = "";
    protected int playPosition = -22;
    /**
     * Last size reported by onVideoSizeChanged. prepare resets it to 0, so a new source never
     * shows the old source's size.
     */
    protected int currentVideoWidth;
    protected int currentVideoHeight;

    public GSYVideoBaseManager() {
    }

    /**
     * Creates the main-thread handler ahead of time. onMain also creates it on demand, so events
     * are still relayed when init was never called.
     */
    protected void init() {
        mainThreadHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Keeps the application context rather than the given one, so an Activity passed in is not
     * held by this manager.
     */
    public void initContext(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener;
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    @Override
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    @Override
    public void setPlayerClass(Class<? extends IPlayerManager> playerClass) {
        this.playerClass = playerClass;
    }

    @Override
    public IPlayerManager getPlayer() {
        return playerManager;
    }

    /**
     * Builds the class set by setPlayerClass through its no-argument constructor. If no class is
     * set, it returns AliVodPlayerManager; if the class cannot be instantiated, it logs the
     * failure and also returns AliVodPlayerManager.
     */
    protected IPlayerManager createPlayerManager() {
        if (playerClass != null) {
            try {
                return playerClass.newInstance();
            } catch (Exception e) {
                Debuger.printfLog("can't make player " + playerClass + ": " + e);
            }
        }
        return new AliVodPlayerManager();
    }

    @Override
    public void prepare(Context context, String url, Map<String, String> mapHeadData, boolean loop, float speed,
                        String subtitle) {
        if (this.context == null) {
            initContext(context);
        }
        // Releases any earlier player first, so only one exists at a time. The size reset that
        // follows makes getCurrentVideoWidth and getCurrentVideoHeight return 0 until the new
        // source reports its size.
        releaseMediaPlayer();
        currentVideoWidth = 0;
        currentVideoHeight = 0;
        IPlayerManager manager = null;
        try {
            manager = createPlayerManager();
            // AliVodPlayerManager hands this listener to its inner player together with the
            // subtitle inside initVideoPlayer, so the listener has to be set before that call.
            if (manager instanceof AliVodPlayerManager) {
                ((AliVodPlayerManager) manager).setOnSubtitleDisplayListener(this);
            }
            manager.initVideoPlayer(this.context, new GSYModel(url, mapHeadData, loop, speed, subtitle));
            // playerManager is assigned only after initVideoPlayer succeeds. Until then, the catch
            // block can tell that a half-built manager still has to be released.
            playerManager = manager;
            IMediaPlayer mediaPlayer = manager.getMediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.setOnSeekCompleteListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnInfoListener(this);
            mediaPlayer.setOnVideoSizeChangedListener(this);
            // Preparation finishes later through onPrepared, which is relayed to the listener on
            // the main thread.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // If the failure came before playerManager was set, the new manager is adopted only so
            // that releaseMediaPlayer can free it. The error then goes out with a null player and
            // MEDIA_ERROR_UNKNOWN.
            if (playerManager == null && manager != null) {
                playerManager = manager;
                releaseMediaPlayer();
            }
            onError(null, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void releaseMediaPlayer() {
        if (playerManager != null) {
            // Clears the field before calling release, so getPlayer returns null even when release
            // throws.
            IPlayerManager manager = playerManager;
            playerManager = null;
            try {
                manager.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setDisplay(Surface surface) {
        if (playerManager != null) {
            playerManager.showDisplay(surface);
        }
    }

    /**
     * Returns null when no player exists. Each control method below checks this first and then
     * does nothing or returns 0 or false.
     */
    private IMediaPlayer mediaPlayer() {
        return playerManager != null ? playerManager.getMediaPlayer() : null;
    }

    @Override
    public void start() {
        if (mediaPlayer() != null) {
            mediaPlayer().start();
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer() != null) {
            mediaPlayer().pause();
        }
    }

    @Override
    public void seekTo(long time) {
        if (mediaPlayer() != null) {
            mediaPlayer().seekTo(time);
        }
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer() != null && mediaPlayer().isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer() != null ? mediaPlayer().getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mediaPlayer() != null ? mediaPlayer().getDuration() : 0;
    }

    @Override
    public int getCurrentVideoWidth() {
        return currentVideoWidth;
    }

    @Override
    public int getCurrentVideoHeight() {
        return currentVideoHeight;
    }

    @Override
    public void setSpeed(float speed) {
        if (playerManager != null) {
            playerManager.setSpeed(speed);
        }
    }

    /** Runs the relay on the main thread, where the views live. */
    private void onMain(Runnable runnable) {
        // Created lazily here as well, because a callback may arrive before init has run.
        if (mainThreadHandler == null) {
            mainThreadHandler = new Handler(Looper.getMainLooper());
        }
        // Runs the relay inline when already on the main thread. From any other thread it posts
        // the runnable, and listener is read only when the runnable runs.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainThreadHandler.post(runnable);
        }
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        onMain(() -> {
            if (listener != null) {
                listener.onPrepared(mp);
            }
        });
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        onMain(() -> {
            if (listener != null) {
                listener.onAutoCompletion();
            }
        });
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        onMain(() -> {
            if (listener != null) {
                listener.onBufferingUpdate(percent);
            }
        });
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        onMain(() -> {
            if (listener != null) {
                listener.onSeekComplete();
            }
        });
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        onMain(() -> {
            if (listener != null) {
                listener.onError(what, extra);
            }
        });
        // Returning true tells the player that the error was handled here.
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        onMain(() -> {
            if (listener != null) {
                listener.onInfo(what, extra);
            }
        });
        // Returns false: the info is only relayed, not treated as handled.
        return false;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
        onMain(() -> {
            // The width and height are stored inside the runnable, so they change on the main
            // thread just before the listener is told.
            currentVideoWidth = width;
            currentVideoHeight = height;
            if (listener != null) {
                listener.onVideoSizeChanged();
            }
        });
    }

    /**
     * Not relayed, because the listener has no event for an added subtitle track.
     */
    @Override
    public void onSubtitleExtAdded(int trackIndex, String url) {
    }

    @Override
    public void onSubtitleShow(int trackIndex, long id, String data) {
        onMain(() -> {
            if (listener != null) {
                listener.onSubtitleShow(trackIndex, id, data);
            }
        });
    }

    @Override
    public void onSubtitleHide(int trackIndex, long id) {
        onMain(() -> {
            if (listener != null) {
                // A hidden line is relayed as onSubtitleShow with empty text, since the listener
                // has no separate hide event.
                listener.onSubtitleShow(trackIndex, id, "");
            }
        });
    }

    @Override
    public void onSubtitleHeader(int trackIndex, String header) {
    }
}
