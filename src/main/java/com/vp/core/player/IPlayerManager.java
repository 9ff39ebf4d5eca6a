package com.vp.core.player;

import android.content.Context;
import android.view.Surface;

import com.vp.base.model.GSYModel;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * One kind of media player as the video manager drives it: made and given its source by initVideoPlayer, then
 * reached through getMediaPlayer.
 */
public interface IPlayerManager {

    IMediaPlayer getMediaPlayer();

    void initVideoPlayer(Context context, GSYModel model) throws Exception;

    void showDisplay(Surface surface);

    void setSpeed(float speed);

    void release();
}
