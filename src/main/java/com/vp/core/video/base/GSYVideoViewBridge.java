package com.vp.core.video.base;

import android.content.Context;
import android.view.Surface;

import com.vp.core.listener.GSYMediaPlayerListener;
import com.vp.core.player.IPlayerManager;

import java.util.Map;

/**
 * What a player view asks of the video manager that owns the media player.
 */
public interface GSYVideoViewBridge {

    GSYMediaPlayerListener listener();

    void setListener(GSYMediaPlayerListener listener);

    void setPlayTag(String playTag);

    void setPlayPosition(int playPosition);

    /** The kind of media player the next prepare makes; null keeps the default. */
    void setPlayerClass(Class<? extends IPlayerManager> playerClass);

    IPlayerManager getPlayer();

    void prepare(Context context, String url, Map<String, String> mapHeadData, boolean loop, float speed, String subtitle);

    void releaseMediaPlayer();

    void setDisplay(Surface surface);

    void start();

    void pause();

    void seekTo(long time);

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    int getCurrentVideoWidth();

    int getCurrentVideoHeight();

    void setSpeed(float speed);
}
