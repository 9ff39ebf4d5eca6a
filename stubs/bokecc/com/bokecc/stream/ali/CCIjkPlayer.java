// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.stream.ali;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.view.Surface;

import java.io.IOException;

/** The SDK's software-decoding player, here on the platform MediaPlayer. */
public class CCIjkPlayer extends CCBasePlayer {
    private MediaPlayer player;
    private long loadStartTime;
    private int delaySec;
    private boolean mediaCodec;
    private float rate = 1f;
    private VideoType videoType = VideoType.FIX;

    public CCIjkPlayer(Context context, CCPlayerListener listener) {
        super(context, listener);
        player = new MediaPlayer();
        setOptions();
        initListener();
    }

    @Override
    public void enableLog(boolean isOpen) {
    }

    @Override
    public long getAudioCachedDuration() {
        return 0;
    }

    @Override
    public float getBufferSpeed() {
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    @Override
    public float getDropFrameRate() {
        return 0;
    }

    @Override
    public long getVideoCachedDuration() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return player == null ? 0 : player.getVideoHeight();
    }

    @Override
    public int getVideoWidth() {
        return player == null ? 0 : player.getVideoWidth();
    }

    @Override
    public void initListener() {
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                changeStatus(CCPlayerStatus.PREPARED);
                if (loadStartTime > 0) {
                    mp.seekTo((int) loadStartTime);
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                changeStatus(CCPlayerStatus.COMPLETED);
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                changeStatus(CCPlayerStatus.ERROR);
                if (hdsPlayerStatusListener != null) {
                    hdsPlayerStatusListener.onPlayerError(CCPlayerError.PLAY, "what=" + what + ", extra=" + extra);
                }
                return true;
            }
        });
        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                if (hdsPlayerStatusListener != null) {
                    hdsPlayerStatusListener.onVideoSizeChanged(width, height);
                }
            }
        });
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    changeStatus(CCPlayerStatus.BUFFERRING);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    changeStatus(CCPlayerStatus.BUFFERRED);
                } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    changeStatus(CCPlayerStatus.RenderingStart);
                }
                return false;
            }
        });
        player.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                changeStatus(CCPlayerStatus.SEEKED);
            }
        });
    }

    @Override
    public boolean isPlaying() {
        return playState == CCPlayerStatus.PLAYING;
    }

    @Override
    public void setPlayerURL(String url) throws IOException {
        player.setDataSource(url);
    }

    @Override
    public void prepare() {
        super.prepare();
        changeStatus(CCPlayerStatus.PREPARING);
        player.prepareAsync();
    }

    @Override
    public void start() {
        super.start();
        player.start();
        changeStatus(CCPlayerStatus.PLAYING);
    }

    @Override
    public void pause() {
        super.pause();
        player.pause();
        changeStatus(CCPlayerStatus.PAUSEED);
    }

    @Override
    public void stop() {
        super.stop();
        try {
            player.stop();
        } catch (IllegalStateException ignored) {
            // not started yet
        }
        changeStatus(CCPlayerStatus.STOP);
    }

    @Override
    public void seekTo(long msec) {
        super.seekTo(msec);
        player.seekTo((int) msec);
    }

    @Override
    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        playState = CCPlayerStatus.IDLE;
    }

    @Override
    public void reset() {
        player.reset();
        initListener();
        playState = CCPlayerStatus.IDLE;
    }

    @Override
    public void setDelayTime(int delaySec) {
        this.delaySec = delaySec;
    }

    @Override
    public void setEnableMediaCodec(boolean isEnable) {
        this.mediaCodec = isEnable;
    }

    @Override
    public void setLoadStartTime(long time) {
        this.loadStartTime = time;
    }

    @Override
    public void setOptions() {
        player.setScreenOnWhilePlaying(true);
    }

    @Override
    public void setRate(float rate) {
        this.rate = rate;
        if (Build.VERSION.SDK_INT >= 23 && player != null && isPlaying()) {
            player.setPlaybackParams(new PlaybackParams().setSpeed(rate));
        }
    }

    @Override
    public float getRate(float defaultRate) {
        return player == null ? defaultRate : rate;
    }

    @Override
    public void setSurface(Surface surface) {
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void setVideoType(VideoType type) {
        this.videoType = type;
    }

    @Override
    public void setVolume(float value) {
        player.setVolume(value, value);
    }

    @Override
    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }
}
