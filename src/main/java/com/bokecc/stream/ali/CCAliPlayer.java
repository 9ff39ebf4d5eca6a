/*
 * Drives an AliPlayer behind the CCBasePlayer interface. The constructor creates the player,
 * applies buffering and network settings through setOptions, and registers listeners that each
 * receive this instance. Lifecycle calls forward to the player first and then to super, which
 * updates playState, so the state changes only while a player exists. release() nulls the player,
 * after which the null-guarded methods do nothing; reset() keeps the player and reapplies settings
 * and listeners.
 */
package com.bokecc.stream.ali;

import android.content.Context;
import android.view.Surface;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

/**
 * 阿里服务播放实现
 */
public class CCAliPlayer extends CCBasePlayer {
    static {
        // Runs when the class is first initialized; if the native library cannot be found,
        // System.loadLibrary throws UnsatisfiedLinkError and no player can be built.
        System.loadLibrary("RtsSDK");
    }

    private AliPlayer player;


    public CCAliPlayer(Context context, CCPlayerListener listener) {
        // super creates the texture view before the player exists; setSurface's null check covers
        // a surface callback arriving that early.
        super(context, listener);
        player = AliPlayerFactory.createAliPlayer(context);
        setOptions();
        initListener();
    }

    public void enableLog(boolean isEnable) {
    }

    public long getAudioCachedDuration() {
        return 0;
    }

    @Override
    public float getBufferSpeed() {
        if (player == null)
            return 0;
        return player.getSpeed();
    }

    public long getCurrentPosition() {
        return 0;
    }

    @Override
    public float getDropFrameRate() {
        return 0;
    }

    public long getDuration() {
        if (player == null) {
            return 0;
        }
        return player.getDuration();
    }

    @Override
    public float getRate(float rate) {
        if (player == null) {
            return -1;
        }
        return player.getSpeed();
    }

    public long getVideoCachedDuration() {
        return 0;
    }

    public int getVideoHeight() {
        if (player == null) {
            return 0;
        } else {
            return player.getVideoHeight();
        }
    }

    public int getVideoWidth() {
        if (player == null) {
            return 0;
        } else {
            return player.getVideoWidth();
        }
    }

    public void initListener() {
        player.setOnCompletionListener(new CompletionListener(this));
        player.setOnErrorListener(new ErrorListener(this));
        player.setOnPreparedListener(new PreparedListener(this));
        player.setOnVideoSizeChangedListener(new VideoSizeListener(this));
        player.setOnRenderingStartListener(new RenderingStartListener(this));
        player.setOnInfoListener(new InfoListener(this));
        player.setOnLoadingStatusListener(new LoadingStatusListener(this));
        player.setOnSeekCompleteListener(new SeekCompleteListener(this));
        player.setOnSubtitleDisplayListener(new SubtitleListener(this));
        player.setOnTrackChangedListener(new TrackChangedListener(this));
        player.setOnStateChangedListener(new StateChangedListener(this));
        player.setOnSnapShotListener(new SnapShotListener(this));
    }

    public boolean isPlaying() {
        // Answers from playState, not the player, so it reflects the last start, pause, stop or
        // changeStatus.
        if (player == null) {
            return false;
        } else {
            return playState == CCPlayerStatus.PLAYING;
        }
    }

    public void pause() {
        if (player == null) {
            return;
        }
        player.pause();
        // super is called after the player so playState changes only when the call reached a live
        // player.
        super.pause();
    }

    public void prepare() {
        if (player == null) {
            return;
        }
        player.prepare();
        // super.prepare also resends the saved surface once the player is preparing.
        super.prepare();
    }

    public void release() {
        if (player == null) {
            return;
        }
        player.release();
        // Nulling the player turns later calls into no-ops; playState is left as it was.
        player = null;
    }

    @Override
    public void reset() {
        if (player == null) {
            return;
        }
        player.reset();
        // Reapplies config and listeners so the player after reset runs with the same settings and
        // callbacks as after construction.
        setOptions();
        initListener();
    }

    @Override
    public void seekTo(long position) {
        if (player == null) {
            return;
        }
        player.seekTo(position);
        super.seekTo(position);
    }

    @Override
    public void setDelayTime(final int delaySec) {
    }


    @Override
    public void setEnableMediaCodec(boolean isEnable) {
        player.enableHardwareDecoder(isEnable);
    }

    @Override
    public void setLoadStartTime(long seconds) {
    }


    /**
     * 播放参数设置
     */
    @Override
    public void setOptions() {
        // Reads the player's current config, changes fields and writes it back; runs from both the
        // constructor and reset().
        PlayerConfig config = player.getConfig();
        config.mMaxDelayTime = 1000; //设置延迟大小，单位毫秒
        config.mHighBufferDuration = 10;//设置高缓冲时长单位毫秒
        config.mStartBufferDuration = 10;//设置起播缓冲区时长单位毫秒
        config.mNetworkTimeout = 5000;//设置网络超时时间，单位毫秒
        config.mNetworkRetryCount = 2;//设置网络重试次数，0为不重试
        player.setConfig(config);
    }

    /**
     * Only sets the source; prepare() and start() must follow to play.
     */
    public void setPlayerURL(String url) {
        if (player == null) {
            return;
        }
        //构造一个UrlSource对象，为要播放的资源指定uri。构造UrlSource对象后，将其传入player的setDataSource方法，进行资源的设置。
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        player.setDataSource(urlSource);
    }

    @Override
    public void setRate(float rate) {
        if (player == null) {
            return;
        }
        player.setSpeed(rate);
    }

    @Override
    public void setSurface(Surface surface) {
        if (player == null) {
            return;
        }
        player.setSurface(surface);
    }

    @Override
    public void setVideoType(VideoType videoType) {
        // FIX stretches to fill, CENTER fits while keeping aspect, and FIX_CROP fills while
        // keeping aspect, cropping the overflow.
        switch (videoType) {
            case FIX:
                player.setScaleMode(IPlayer.ScaleMode.SCALE_TO_FILL);
                break;
            case CENTER:
                player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                break;
            case FIX_CROP:
                player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
                break;
        }
    }

    public void setVolume(float value) {
        if (player == null) {
            return;
        }
        player.setVolume(value);
    }

    public void start() {
        if (player == null) {
            return;
        }
        player.start();
        super.start();
    }

    public void stop() {
        if (player == null) {
            return;
        }
        player.stop();
        super.stop();
    }

}
