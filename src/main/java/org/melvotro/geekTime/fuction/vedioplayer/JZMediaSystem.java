/*
 * Adapts a plain Android MediaPlayer to the JZ player's media interface, playing the URL given by
 * currentDataSource's text, with optional headers from dataSourceObjects slot 2 and a looping flag
 * from slot 1. prepare creates a new player each time and prepares it asynchronously; onPrepared
 * then starts playback at the speed saved under the fixed key "video_speed". Readiness reaches the
 * view in one of two ways: sources whose text contains "mp3" get it straight from onPrepared,
 * while the rest get it from onInfo when the first video frame renders and the view's state is 1
 * or 3. Every listener callback is posted to the main thread handler and reaches the current view
 * only when one exists.
 */
package org.melvotro.geekTime.fuction.vedioplayer;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.PowerManager;
import androidx.annotation.RequiresApi;
import android.view.Surface;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayerManager;

import java.lang.reflect.Method;
import java.util.Map;

import org.melvotro.geekTime.framework.application.MyApplication;
import org.melvotro.geekTime.framework.util.SPUtil;

public class JZMediaSystem extends JZMediaInterface implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnVideoSizeChangedListener {

    /**
     * Null until the first prepare; pause, setSurface, setVolume and setWakeMode use it without a
     * null check.
     */
    public MediaPlayer mediaPlayer;

    public JZMediaSystem(){

    }

    /**
     * Lint marker only; setSpeed checks the SDK level itself before touching PlaybackParams.
     */
    @RequiresApi(api = 23)
    @Override
    public void start() {
        // Started before setSpeed because speed parameters are only applied while playing.
        mediaPlayer.start();
        // Uses 1 when no speed has been saved under "video_speed".
        float speed = (float) SPUtil.get(MyApplication.getContext(), getCurrentSpeedKey(), 1f);
        this.setSpeed(speed);
    }

    @Override
    public void prepare() {
        try {
            // A new player per call, so every setting below is applied again from scratch.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // A non-Boolean slot 1 throws and is reported below as an error, so nothing is prepared.
            if (dataSourceObjects.length > 1) {
                // A non-Boolean slot 1 makes the cast throw, the catch reports an error and
                // nothing is prepared.
                mediaPlayer.setLooping((Boolean) dataSourceObjects[1]);
            }
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.setOnSeekCompleteListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnInfoListener(this);
            mediaPlayer.setOnVideoSizeChangedListener(this);
            // Found by reflection on MediaPlayer, so the URL and the header map pass together in
            // one call.
            Method setDataSourceMethod = MediaPlayer.class.getDeclaredMethod("setDataSource", new Class[]{String.class, Map.class});
            if (dataSourceObjects.length > 2) {
                // Slot 2 is the header map; a null map is passed when there are only two slots.
                setDataSourceMethod.invoke(mediaPlayer, new Object[]{currentDataSource.toString(), dataSourceObjects[2]});
            } else {
                setDataSourceMethod.invoke(mediaPlayer, new Object[]{currentDataSource.toString(), null});
            }
            // Returns at once; onPrepared or onError follows later.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Failures are printed and posted as an error, since no prepared event follows.
            e.printStackTrace();
            // Reported with extra MEDIA_ERROR_IO through onError, so the view receives it on the
            // main thread.
            onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    @Override
    public void pause() {
        mediaPlayer.pause();
    }

    @Override
    public boolean isPlaying() {
        // No try here, so an exception from the player's isPlaying reaches the caller.
        if (mediaPlayer == null) return false;
        return mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        try {
            // Cut to int milliseconds; a failed seek is only printed and no seek-complete event
            // follows.
            mediaPlayer.seekTo((int) time);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void release() {
        // Only frees the player; the view is not told, and the field keeps the released instance.
        if (mediaPlayer != null)
            mediaPlayer.release();
    }


    @Override
    public long getCurrentPosition() {
        // Position and duration report 0 when there is no player or the query throws.
        if (mediaPlayer != null) {
            try {
                return mediaPlayer.getCurrentPosition();
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public long getDuration() {
        if (mediaPlayer != null) {
            try {
                return mediaPlayer.getDuration();
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        mediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @RequiresApi(api = 23)
    @Override
    public void setSpeed(final float speed) {
        try {
            // Below API 23 the speed request is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PlaybackParams myPlayBackParams = mediaPlayer.getPlaybackParams();
                myPlayBackParams.setSpeed(speed);
                // A paused player keeps its old speed until start calls setSpeed again.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.setPlaybackParams(myPlayBackParams);
                }
            }
        } catch (Exception e) {
            //部分清下无法处理2.0x倍速
            if (e instanceof IllegalArgumentException && speed == 2) {
                // Only an IllegalArgumentException for exactly 2 triggers this: 1.5 is applied now
                // and 2 is retried 500 ms later; other failures are only printed.
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        PlaybackParams myPlayBackParams = mediaPlayer.getPlaybackParams();
                        myPlayBackParams.setSpeed(1.5f);
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.setPlaybackParams(myPlayBackParams);
                        }

                        // Final copy so the delayed runnable reuses the same params object.
                        final PlaybackParams playbackParams = myPlayBackParams;
                        JZMediaManager.instance().mainThreadHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        playbackParams.setSpeed(speed);
                                        if (mediaPlayer.isPlaying()) {
                                            mediaPlayer.setPlaybackParams(playbackParams);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 500);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            // Printed even when the fallback has run.
            e.printStackTrace();
        }
    }

    // 设置播放时保持CPU唤醒
    @Override
    public void setWakeMode(Context context) {
        // PARTIAL_WAKE_LOCK keeps only the CPU awake, and the app needs the WAKE_LOCK permission.
        mediaPlayer.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);
    }

    @RequiresApi(api = 23)
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // The speed is read and playback started before setSpeed, matching start.
        float speed = (float) SPUtil.get(MyApplication.getContext(), getCurrentSpeedKey(), 1f);
        mediaPlayer.start();
        this.setSpeed(speed);
        // Case-insensitive substring test on the whole source text, so "a/track.MP3" matches.
        // Other sources get no prepared notice here and rely on onInfo.
        if (currentDataSource.toString().toLowerCase().contains("mp3")) {
            JZMediaManager.instance().mainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (JZVideoPlayerManager.getCurrentJzvd() != null) JZVideoPlayerManager.getCurrentJzvd().onPrepared();
                }
            });
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        JZMediaManager.instance().mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // Completion is reported to the view as auto-completion.
                if (JZVideoPlayerManager.getCurrentJzvd() != null) JZVideoPlayerManager.getCurrentJzvd().onAutoCompletion();
            }
        });
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, final int percent) {
        JZMediaManager.instance().mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // percent is final so the posted runnable can use it.
                if (JZVideoPlayerManager.getCurrentJzvd() != null) JZVideoPlayerManager.getCurrentJzvd().setBufferProgress(percent);
            }
        });
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {
        JZMediaManager.instance().mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // Forwarded only when a current view exists.
                if (JZVideoPlayerManager.getCurrentJzvd() != null)
                    JZVideoPlayerManager.getCurrentJzvd().onSeekComplete();
            }
        });
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, final int what, final int extra) {
        JZMediaManager.instance().mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (JZVideoPlayerManager.getCurrentJzvd() != null)
                    JZVideoPlayerManager.getCurrentJzvd().onError(what, extra);
            }
        });
        // True marks the error as handled, so MediaPlayer does not go on to call onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, final int what, final int extra) {
        JZMediaManager.instance().mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                    // 首帧渲染开始时，仅在状态1或3下通知已准备好
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        if (JZVideoPlayerManager.getCurrentJzvd().currentState == 1 ||
                                JZVideoPlayerManager.getCurrentJzvd().currentState == 3) {
                            JZVideoPlayerManager.getCurrentJzvd().onPrepared();
                        }
                    } else {
                        JZVideoPlayerManager.getCurrentJzvd().onInfo(what, extra);
                    }
                }
            }
        });
        // False leaves info events unhandled from the player's side.
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        // Saved in the shared manager first so the view sees the new size when its handler runs.
        JZMediaManager.instance().currentVideoWidth = width;
        JZMediaManager.instance().currentVideoHeight = height;
        JZMediaManager.instance().mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (JZVideoPlayerManager.getCurrentJzvd() != null) JZVideoPlayerManager.getCurrentJzvd().onVideoSizeChanged();
            }
        });
    }

    @Override
    public String getCurrentSpeedKey() {
        // Always the same key; dataSourceObjects slot 4 is not consulted, so every source shares
        // one saved speed.
        return "video_speed";
    }
}
