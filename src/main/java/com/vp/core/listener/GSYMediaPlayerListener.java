package com.vp.core.listener;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * What the video manager tells the player view it currently plays for: the media player's events, and the
 * pause / resume requests of the screens.
 */
public interface GSYMediaPlayerListener {

    void onPrepared(IMediaPlayer mediaPlayer);

    void onAutoCompletion();

    void onCompletion();

    void onBufferingUpdate(int percent);

    void onSeekComplete();

    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void onVideoSizeChanged();

    void onVideoPause();

    void onVideoResume();

    void onVideoResume(boolean seek);

    void onSubtitleShow(int trackNum, long timeStamp, String showText);
}
