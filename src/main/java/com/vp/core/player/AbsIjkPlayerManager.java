/*
 * Creates the IjkMediaPlayer in initVideoPlayer and applies the music stream, looping and speed
 * before setDataSourceByUrl hands it the source. The player stays in mediaPlayer until release
 * clears the field; after that, showDisplay and setSpeed do nothing.
 */
package com.vp.core.player;

import android.content.Context;
import android.media.AudioManager;
import android.view.Surface;

import com.vp.base.model.GSYModel;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Plays through an IjkMediaPlayer. Subclasses choose the player (createMediaPlayer) and how an address becomes
 * its data source (setDataSourceByUrl).
 */
public abstract class AbsIjkPlayerManager implements IPlayerManager {

    protected IjkMediaPlayer mediaPlayer;

    public IjkMediaPlayer createMediaPlayer() {
        return new IjkMediaPlayer();
    }

    /**
     * The default passes the address and the request headers straight to the player; a subclass
     * can override this for other kinds of address.
     */
    public void setDataSourceByUrl(Context context, GSYModel gsyModel, String url) throws IOException {
        mediaPlayer.setDataSource(url, gsyModel.getMapHeadData());
    }

    @Override
    public IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    @Override
    public void initVideoPlayer(Context context, GSYModel model) throws Exception {
        mediaPlayer = createMediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setLooping(model.isLooping());
        // Speed is set only when it is positive and differs from 1, so 0 or a negative value
        // leaves the player at its default speed.
        if (model.getSpeed() != 1f && model.getSpeed() > 0) {
            mediaPlayer.setSpeed(model.getSpeed());
        }
        setDataSourceByUrl(context, model, model.getUrl());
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
            // Cleared after release, so later calls find no player rather than a released one.
            mediaPlayer = null;
        }
    }
}
