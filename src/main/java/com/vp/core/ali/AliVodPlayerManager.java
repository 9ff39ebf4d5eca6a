package com.vp.core.ali;

import android.content.Context;
import android.text.TextUtils;
import android.view.Surface;

import com.aliyun.player.IPlayer;
import com.vp.base.model.GSYModel;
import com.vp.core.player.IPlayerManager;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Plays through the Aliyun player (AliVodInnerPlayer): a web address or local path, or a JSON source with a video
 * id and play auth; switches quality tracks in place.
 */
public class AliVodPlayerManager implements IPlayerManager {

    private AliVodInnerPlayer mediaPlayer;
    private IPlayer.OnSubtitleDisplayListener subtitleDisplayListener;

    /** Who hears the external subtitle's lines; set before initVideoPlayer. */
    public void setOnSubtitleDisplayListener(IPlayer.OnSubtitleDisplayListener listener) {
        subtitleDisplayListener = listener;
    }

    @Override
    public IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    @Override
    public void initVideoPlayer(Context context, GSYModel model) throws Exception {
        mediaPlayer = new AliVodInnerPlayer(context);
        mediaPlayer.setLooping(model.isLooping());
        if (!TextUtils.isEmpty(model.getSubtitle())) {
            mediaPlayer.setSubtitle(model.getSubtitle(), subtitleDisplayListener);
        }
        mediaPlayer.setDataSource(model.getUrl());
        if (model.getSpeed() != 1f && model.getSpeed() > 0) {
            mediaPlayer.setSpeed(model.getSpeed());
        }
    }

    /** Switches to the quality track of that index of the current media. */
    public void changeQuality(int trackIndex) {
        if (mediaPlayer != null) {
            mediaPlayer.changeQuality(trackIndex);
        }
    }

    @Override
    public void showDisplay(Surface surface) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void setSpeed(float speed) {
        if (mediaPlayer != null && speed > 0) {
            mediaPlayer.setSpeed(speed);
        }
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
