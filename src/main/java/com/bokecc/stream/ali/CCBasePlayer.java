/*
 * Base for the stream players: it holds the play state, the status listener, a texture view and
 * the Surface made from it. The constructor creates CCTextureView and attaches the surface
 * listener; when the texture becomes available it wraps it in a Surface and passes it to the
 * subclass's setSurface, and prepare() resends it. pause, prepare, seekTo, start and stop here
 * only set playState, and subclasses call them after driving their engine. Only changeStatus
 * notifies the listener; the plain lifecycle setters change state silently.
 */
package com.bokecc.stream.ali;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

public abstract class CCBasePlayer  {

    /**
     * 播放器模式
     */
    public enum PlayMode {
        VIDEO, SOUND
    }

    /**
     * 播放画面设置类型
     */
    public enum VideoType {
        FIX, CENTER, FIX_CROP
    }

    /**
     * 视差播放器播放状态枚举类
     */
    public enum CCPlayerStatus {
        /**
         * Declaration order differs from the numeric codes, e.g. BUFFERRING is 6 and COMPLETED 5;
         * the code is stored but not read in this file.
         */
        ERROR(-1), IDLE(0), PREPARING(1), PREPARED(2), PLAYING(3), RenderingStart(7), PAUSEED(
                4), SEEKING(9), SEEKED(10), BUFFERRING(6), BUFFERRED(11), COMPLETED(5), STOP(12);
        int state;

        private CCPlayerStatus(int state) {
            this.state = state;
        }
    }

    /**
     * 视差播放器异常枚举类
     */
    public enum CCPlayerError {
        URLINVALID, TIMEOUT, PLAY
    }

    protected CCPlayerListener hdsPlayerStatusListener;
    protected CCTextureView mTextureView;
    protected CCPlayerStatus playState = CCPlayerStatus.IDLE;
    protected PlayMode playMode = PlayMode.VIDEO;

    /**
     * Package-private; set by the surface listener and read by prepare().
     */
    SurfaceTexture mSurfaceTexture;

    Surface mSurface;

    public CCBasePlayer(Context context, CCPlayerListener hdsPlayerStatusListener) {
        // The texture view is built before the listener is assigned, so nothing can be notified
        // during construction.
        createTextureView(context);
        this.hdsPlayerStatusListener = hdsPlayerStatusListener;
    }

    /**
     * 更换当前播放状态
     *
     * @param state
     */
    public void changeStatus(CCPlayerStatus state) {
        // The only method here that reports a state change; the listener is optional and skipped
        // when null.
        this.playState = state;
        if (hdsPlayerStatusListener != null) {
            hdsPlayerStatusListener
                    .onPlayerStatusChange(this.playState);
        }
    }

    /**
     * 创建TextureView
     */
    public void createTextureView(Context context) {
        mTextureView = new CCTextureView(context);
        mTextureView.setSurfaceTextureListener(surfaceTextureListener);
    }

    /***
     * 设置是否打印日志
     *
     * @param isOpen
     *            true:打印，false:不打印
     */
    public abstract void enableLog(boolean isOpen);

    /**
     * 获取当前已经缓存的音频时长
     */
    public abstract long getAudioCachedDuration();

    public abstract float getBufferSpeed();


    /**
     * 获得播放时长
     */
    public abstract long getCurrentPosition();

    /**
     * 获取当前丢帧率
     */
    public abstract float getDropFrameRate();

    /**
     * 获取当前播放状态
     */
    public CCPlayerStatus getPlayState() {
        return playState;
    }

    /**
     * 获取当前已经缓存的视频时长
     */
    public abstract long getVideoCachedDuration();

    /**
     * 获得mediaplayer正在播放的视频的高
     */
    public abstract int getVideoHeight();

    /**
     * 获得mediaplayer正在播放的视频的宽
     */
    public abstract int getVideoWidth();

    /**
     * 初始化监听
     */
    public abstract void initListener();

    /**
     * 是否硬解
     */
    public boolean isHardcode() {
        // Probes for the class by reflection: true if MediaCodecList loads, otherwise false after
        // printing the stack trace.
        try {
            Class.forName("android.media.MediaCodecList");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 是否正在播放
     */
    abstract public boolean isPlaying();

    /**
     * 打开网络url音频外链，进行播放的准备
     *
     * @param url
     * @throws IOException
     */
    abstract public void setPlayerURL(String url) throws IOException;

    /**
     * 暂停
     */
    public void pause() {
        playState = CCPlayerStatus.PAUSEED;
    }

    /**
     * 准备播放视频
     */
    public void prepare() {
        playState = CCPlayerStatus.PREPARING;
        // A surface that became available before prepare reaches the player here; without one,
        // setSurface waits for onSurfaceTextureAvailable.
        if (mSurface != null) {
            setSurface(mSurface);
        }
    }

    /**
     * 将播放器资源释放掉
     */
    abstract public void release();

    /**
     * 将播放器重置
     */
    abstract public void reset();

    /**
     * 设置播放位置
     *
     * @param msec
     */
    public void seekTo(long msec) {
        // Set when the seek is issued; completion is reported only if a subclass calls
        // changeStatus.
        playState = CCPlayerStatus.SEEKING;
    }

    public abstract void setDelayTime(final int delaySec);

    public abstract void setEnableMediaCodec(boolean isEnable);

    public abstract void setLoadStartTime(long time);

    /**
     * SDK相关参数配置
     */
    public abstract void setOptions();

    /**
     * 设置当前播放器模式，VIDEO(默认),SOUND
     *
     * @param mode
     */
    public void setPlayMode(PlayMode mode) {
        playMode = mode;

    }

    /**
     * 设置播放速率
     * @param rate
     */
    public abstract void setRate(float rate);


    public abstract void setSurface(Surface surface);

    /**
     * 设置视频播放视图
     *
     * @param type
     */
    public abstract void setVideoType(VideoType type);

    /**
     * 设置播放器音量
     *
     * @param value
     */
    public abstract void setVolume(float value);

    /**
     * 开始播放
     */
    public void start() {
        playState = CCPlayerStatus.PLAYING;
    }

    /**
     * 停止播放
     */
    public void stop() {
        playState = CCPlayerStatus.STOP;
    }

    /**
     * TextureView生命周期监听
     */
    private final TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // Each availability creates a new Surface over the texture and hands it to the
            // subclass immediately.
            mSurfaceTexture = surface;
            mSurface = new Surface(surface);
            setSurface(mSurface);
        }

        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning true lets the TextureView release the SurfaceTexture itself. mSurface
            // is released and cleared along with it.
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
            return true;
        }

        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };

    /**
     * Callers must add this view to their layout; surface callbacks fire only once it is attached
     * and has a surface texture.
     */
    public TextureView getTextureView(){
        return mTextureView;
    }

    /**
     * Subclasses define the meaning of the argument and of the returned value.
     */
    public abstract float getRate(float rate);

    public abstract long getDuration();
}
