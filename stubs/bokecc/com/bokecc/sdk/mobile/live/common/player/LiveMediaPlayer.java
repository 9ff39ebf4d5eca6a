// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.player;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The SDK's ijk player with its live settings (live mode, delay, hardware decoding) and the cost
 * and buffer events it reports to its LivePlayCallback.
 */
public class LiveMediaPlayer extends IjkMediaPlayer {
    /** Events of the player for its owner. */
    public interface LivePlayCallback {
        void onError(int error);

        void onException(DWLiveException e);

        void onInfo(int what, int extra);

        void onLoadAudioCost(long audioCost);

        void onLoadVideoCost(long videoCost);

        void onSeekCost(long seekCost);

        void onBufferReset();

        void onBufferUpdate(int buffer);

        void onSeekComplete(IMediaPlayer player);

        void onPrepared();

        void onCompletion();

        void onVideoSizeChanged(int width, int height);
    }

    private boolean live;
    private int delayTime;
    private boolean mediaCodec;
    private long prepareStart;
    private LivePlayCallback callback;

    public void setLivePlayCallback(final LivePlayCallback callback) {
        this.callback = callback;
        if (callback == null) {
            return;
        }
        setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                long cost = System.currentTimeMillis() - prepareStart;
                callback.onLoadVideoCost(cost);
                callback.onPrepared();
            }
        });
        setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                callback.onCompletion();
            }
        });
        setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                callback.onError(what);
                return true;
            }
        });
        setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                callback.onInfo(what, extra);
                return false;
            }
        });
        setOnBufferingUpdateListener(new IMediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer mp, int percent) {
                callback.onBufferUpdate(percent);
            }
        });
        setOnSeekCompleteListener(new IMediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(IMediaPlayer mp) {
                callback.onSeekComplete(mp);
            }
        });
        setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
                callback.onVideoSizeChanged(width, height);
            }
        });
    }

    @Override
    public void prepareAsync() {
        prepareStart = System.currentTimeMillis();
        super.prepareAsync();
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public boolean isLive() {
        return live;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public void setEnableMediaCodec(boolean enable) {
        this.mediaCodec = enable;
        setOption(OPT_CATEGORY_PLAYER, "mediacodec", enable ? 1 : 0);
    }

    /** Milliseconds of media buffered ahead of the play position. */
    public long getCacheDuration() {
        long ahead = getDuration() - getCurrentPosition();
        return live || ahead < 0 ? 0 : ahead;
    }

    /** The player facts the play-status report carries. */
    public String getReportInfo() {
        return "live=" + live + ";delay=" + delayTime + ";mediacodec=" + mediaCodec
                + ";position=" + getCurrentPosition() + ";source=" + getDataSource();
    }
}
