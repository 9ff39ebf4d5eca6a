package com.vp.core.exo;

import android.content.Context;
import android.media.PlaybackParams;
import android.os.Build;

import tv.danmaku.ijk.media.player.AndroidMediaPlayer;

/**
 * The audio player the app plays through the ijk interface; the platform's MediaPlayer does the work, with
 * playback speed and pitch.
 */
public class IjkExo2MediaPlayer extends AndroidMediaPlayer {

    private float mSpeed = 1f;

    public IjkExo2MediaPlayer(Context context) {
        super();
    }

    /** Sets the speed (1 = normal) and the pitch (1 = unchanged); takes effect at once while playing. */
    public void setSpeed(float speed, float pitch) {
        if (speed <= 0 || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        mSpeed = speed;
        try {
            PlaybackParams params = new PlaybackParams();
            params.setSpeed(speed);
            params.setPitch(pitch);
            boolean wasPlaying = getInternalMediaPlayer().isPlaying();
            getInternalMediaPlayer().setPlaybackParams(params);
            if (!wasPlaying) {
                // setPlaybackParams starts a paused player; keep it paused.
                getInternalMediaPlayer().pause();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public float getSpeed() {
        return mSpeed;
    }
}
