/*
 * Plays one video through a media manager bridge that holds a single listener, which may be
 * another player. prepareVideo runs the business and network checks, takes the manager from any
 * earlier listener, registers this player and moves to the preparing state. After that the
 * manager's callbacks (onPrepared, onInfo, onError, onAutoCompletion, onCompletion) drive
 * setStateAndUi. setStateAndUi starts or stops the one-second progress task and the control-hiding
 * task and calls the subclass's changeUiTo... hooks. A TextureView is put in the surface container
 * on prepare, and its Surface goes to the manager once it exists. The view and Surface are dropped
 * again when playback ends or another player takes the manager.
 */
package com.vp.core.video.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.vp.R;
import com.vp.core.listener.GSYMediaPlayerListener;
import com.vp.core.listener.GSYVideoProgressListener;
import com.vp.core.listener.GSYVideoStatusChangeListener;
import com.vp.core.listener.LockClickListener;
import com.vp.core.listener.VideoAllCallBack;
import com.vp.core.player.IPlayerManager;
import com.vp.core.utils.CommonUtil;
import com.vp.core.utils.Debuger;

import java.io.File;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The video player view: the picture (a TextureView in the surface container), the controls of the subclass
 * layout (found by id), the play state machine, the progress timer that moves the seek bars, touch gestures
 * (seek, volume, brightness), the lock, and the checks made before playing (business, network, mobile data).
 * Full screen follows the activity's orientation: the screen calls onConfigurationChanged and the subclass
 * switches its controls.
 * <p>
 * States: 0 normal, 1 preparing, 2 playing, 3 buffering, 5 paused, 6 completed, 7 error.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout implements GSYMediaPlayerListener, View.OnClickListener,
        View.OnTouchListener, SeekBar.OnSeekBarChangeListener, TextureView.SurfaceTextureListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    /**
     * Entered only from playing or paused, through onInfo, and left back to the state saved in
     * mBackUpPlayingBufferState.
     */
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** Break types: what the player was about to do when a check stopped it, so "go on" can do it after all. */
    public static final int BREAK_NONE = -1;
    public static final int BREAK_PREPARE = 65;
    /**
     * Which method records which type: prepareVideo passes BREAK_PREPARE, pauseToPlayByClick
     * BREAK_PLAY_FROM_PAUSE, onVideoResume(true) BREAK_RESUME_SEEK, onVideoResume(false) and the
     * network receiver BREAK_RESUME, and onError BREAK_PLAY_AGAIN.
     */
    public static final int BREAK_PLAY_FROM_PAUSE = 66;
    public static final int BREAK_RESUME_SEEK = 67;
    public static final int BREAK_PLAY_AGAIN = 68;
    public static final int BREAK_RESUME = 69;

    /**
     * Milliseconds between progress ticks; the first tick comes one full interval after
     * startProgressTimer.
     */
    private static final int PROGRESS_INTERVAL = 1000;
    /**
     * Milliseconds the controls stay up after the last restart of the dismiss task.
     */
    private static final int DISMISS_CONTROL_TIME = 2500;
    /**
     * Pixels a finger must move on either axis before a touch becomes a seek, volume or brightness
     * gesture; a quarter of it (20) is also the least vertical drag that changes brightness.
     */
    private static final int THRESHOLD = 80;

    protected Context mContext;
    protected AudioManager mAudioManager;
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Stays -1 until initUIState or a play call sets a state, so the first statusChange reports -1
     * as the old state and isInPlayState reports false.
     */
    protected int mCurrentState = -1;
    /**
     * The state that buffering interrupted; -1 when none is pending. prepareVideo clears it so a
     * buffering end from an earlier video restores nothing.
     */
    protected int mBackUpPlayingBufferState = -1;
    /**
     * Cleared back to BREAK_NONE by hideCoverLayout once a later check passes.
     */
    protected int mCurrentBreakType = BREAK_NONE;
    protected int mPlayPosition = -22;
    protected String mPlayTag = "";
    protected String mOriginUrl;
    protected String mUrl;
    protected String mTitle;
    protected Map<String, String> mMapHeadData;
    protected boolean mLooping = false;
    protected float mSpeed = 1f;
    /**
     * One-shot position in milliseconds to jump to once prepared; values of zero or less mean
     * none. startAfterPrepared sets it to 0 after use, and onVideoResume fills it when it has to
     * prepare again.
     */
    protected long mSeekOnStart = -1;
    /**
     * Last known position in milliseconds, saved on pause, seek, release and error and set to 0 at
     * the end of the video. getCurrentPositionWhenPlaying falls back to it when this player is not
     * playing.
     */
    protected long mCurrentPosition;
    /**
     * Set to true by the network receiver on every change after the first broadcast; nothing in
     * this class sets it back.
     */
    protected boolean mNetChanged = false;
    protected boolean mIsOpenLocalSaveProgress = true;
    protected Class<? extends IPlayerManager> mPlayerClass;

    protected boolean mIfCurrentIsFullscreen = false;
    /**
     * Toggled by lockTouchLogic; touches are blocked only when full screen and mNeedLockFull are
     * also true.
     */
    protected boolean mLockCurScreen = false;
    protected boolean mNeedLockFull = false;
    protected boolean mShowFullAnimation = true;
    protected boolean isSmallWindow = false;
    protected boolean mChangingScreen = false;
    protected int mSaveBeforeFullSystemUiVisibility;
    /**
     * Height of the player outside full screen. onSizeChanged leaves it alone in full screen, so
     * the embedded height survives the switch.
     */
    protected int pContentHeight;
    protected int mEnlargeImageRes = -1;
    protected int mShrinkImageRes = -1;

    protected View mStartButton;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ImageView mLockScreen;
    protected View mLockScreenWrapper;
    protected View mSmallClose;
    protected SeekBar mProgressBar;
    protected SeekBar mProgressBar_h;
    protected ProgressBar mBottomProgressBar;
    protected View mLoadingProgressBar;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected TextView mTotalTimeTextView_line;
    protected TextView mTotalTimeTextView_2;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mTextureViewContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected TextureView mTextureView;
    /**
     * Wraps the TextureView's SurfaceTexture. It is created in onSurfaceTextureAvailable and
     * released in onSurfaceTextureDestroyed or removeTextureView.
     */
    protected Surface mSurface;

    protected VideoAllCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    protected GSYVideoStatusChangeListener mVideoStatusChangeListener;

    /**
     * True while a seek bar is being dragged, so the timer does not move the bars under the
     * finger.
     */
    private boolean mTouchingProgressBar = false;
    private boolean mChangePosition;
    private boolean mChangeVolume;
    private boolean mBrightness;
    /**
     * True from ACTION_DOWN until touchMove has decided the gesture, so a touch picks at most one
     * gesture.
     */
    private boolean mFirstTouch;
    private float mDownX;
    private float mDownY;
    private long mDownPosition;
    /**
     * -1 until a seek drag computes a target, so lifting the finger without a seek drag does not
     * seek.
     */
    private long mSeekTimePosition = -1;
    private int mGestureDownVolume;
    /**
     * Window brightness (0 to 1) when the brightness gesture began; each move adds to it rather
     * than to the last value.
     */
    private float mBrightnessData = -1;
    /**
     * Last buffering percent from the media player, shown as secondary progress on the next tick
     * and zeroed when preparing.
     */
    private int mBufferPoint;
    /**
     * Null whenever no receiver is registered; listenerNetWorkState uses this to register at most
     * one.
     */
    private BroadcastReceiver mNetReceiver;

    protected final AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    // Only lasting and transient loss pause the video; other focus changes,
                    // ducking and regaining focus included, do nothing, so focus coming back does
                    // not resume playback.
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS
                            || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                        // View.post moves the pause onto the UI thread, where the state machine
                        // and the views are changed.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                onVideoPause();
                            }
                        });
                    }
                }
            };

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            // Ticks outside these three states only reschedule. The saved-progress hook runs only
            // while really playing, not while paused or buffering.
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                    || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                updateProgress();
                if (mCurrentState == CURRENT_STATE_PLAYING && mIsOpenLocalSaveProgress) {
                    changeTrackOnPlaying(getCurrentPositionWhenPlaying(), getDuration(), false);
                }
            }
            // Reposts itself on every run, so the task keeps ticking once a second until
            // cancelProgressTimer removes it.
            mHandler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    private final Runnable mDismissControlTask = new Runnable() {
        @Override
        public void run() {
            // In the normal, error or complete state the controls stay up, because those screens
            // need the start or retry buttons.
            if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR
                    && mCurrentState != CURRENT_STATE_AUTO_COMPLETE) {
                onDismissTaskRun();
            }
        }
    };

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        // A null flag counts as not full screen.
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    // ---- what the subclass gives ----

    public abstract int getLayoutId();

    public abstract GSYVideoViewBridge getGSYVideoManager();

    public abstract int getEnlargeImageRes();

    public abstract int getShrinkImageRes();

    public abstract void onClickUiToggle();

    public abstract void hideAllWidget(boolean auto);

    public abstract void changeUiToNormal();

    public abstract void changeUiToPreparingShow();

    public abstract void changeUiToPlayingShow();

    public abstract void changeUiToPauseShow();

    public abstract void changeUiToPlayingBufferingShow();

    public abstract void changeUiToPlayingBufferingEndShow();

    public abstract void changeUiToCompleteShow();

    public abstract void changeUiToError();

    public abstract void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime,
                                            int totalTimeDuration);

    public abstract void dismissProgressDialog();

    public abstract void showVolumeDialog(float deltaY, int volumePercent);

    public abstract void dismissVolumeDialog();

    public abstract void showBrightnessDialog(float percent);

    public abstract void dismissBrightnessDialog();

    // ---- views ----

    public void init(Context context) {
        // Unwraps the context to its Activity where one exists, so mContext can reach the window;
        // otherwise keeps the given context.
        mContext = getActivityContext(context) != null ? getActivityContext(context) : context;
        // getLayoutId is called while the superclass constructor runs, so it must not depend on
        // subclass fields that are set in their declarations or constructors.
        View.inflate(context, getLayoutId(), this);
        mStartButton = findViewById(R.id.start);
        mTitleTextView = findViewById(R.id.title);
        mBackButton = findViewById(R.id.back);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mProgressBar = findViewById(R.id.progress);
        mProgressBar_h = findViewById(R.id.progress_h);
        mBottomProgressBar = findViewById(R.id.bottom_progressbar);
        mCurrentTimeTextView = findViewById(R.id.current);
        mTotalTimeTextView = findViewById(R.id.total);
        mTotalTimeTextView_line = findViewById(R.id.total_line);
        mTotalTimeTextView_2 = findViewById(R.id.total_2);
        mBottomContainer = findViewById(R.id.layout_bottom);
        mTopContainer = findViewById(R.id.layout_top);
        mTextureViewContainer = findViewById(R.id.surface_container);
        mThumbImageViewLayout = findViewById(R.id.thumb);
        mLoadingProgressBar = findViewById(R.id.loading);
        mLockScreen = findViewById(R.id.lock_screen);
        mLockScreenWrapper = findViewById(R.id.lockWrapper);
        mSmallClose = findViewById(R.id.small_close);
        // In the layout editor preview the views are inflated but get no listeners, and
        // mAudioManager stays null.
        if (isInEditMode()) {
            return;
        }
        // Uses the application context so the audio service does not hold on to the activity.
        mAudioManager = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

        // Each view is optional in the subclass layout; only the ones that exist get listeners,
        // and the onClick ids route their clicks.
        if (mStartButton != null) {
            mStartButton.setOnClickListener(this);
        }
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(this);
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        if (mProgressBar_h != null) {
            mProgressBar_h.setOnSeekBarChangeListener(this);
        }
        if (mBottomContainer != null) {
            mBottomContainer.setOnClickListener(this);
        }
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnClickListener(this);
            mTextureViewContainer.setOnTouchListener(this);
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(this);
        }
        if (mLockScreenWrapper != null) {
            mLockScreenWrapper.setOnClickListener(this);
        }
        if (mLockScreen != null) {
            mLockScreen.setOnClickListener(this);
        }
    }

    private static Activity getActivityContext(Context context) {
        // Walks the base-context chain until it finds an Activity. It returns null for a context
        // that is not a wrapper or whose chain has no Activity.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public Activity getParentActivity() {
        return getActivityContext(getContext());
    }

    public void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /** Shows this view (an image of the video) over the picture until playback starts. */
    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout != null) {
            resolveThumbImage(view);
        }
    }

    public void resolveThumbImage(View thumb) {
        if (mThumbImageViewLayout == null || thumb == null) {
            return;
        }
        // A view can have only one parent, so the thumb is detached from any earlier parent before
        // it is added here.
        if (thumb.getParent() instanceof ViewGroup) {
            ((ViewGroup) thumb.getParent()).removeView(thumb);
        }
        // Clears the thumb holder so it holds one thumb at a time.
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(thumb, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Records only positive heights outside full screen, then refits the picture to the new
        // size.
        if (!mIfCurrentIsFullscreen && h > 0) {
            pContentHeight = h;
        }
        resizeTextureView();
    }

    // ---- settings ----

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    /** The kind of media player to play with (AliVodPlayerManager when not set). */
    public void setPlayerClass(Class<? extends IPlayerManager> playerClass) {
        mPlayerClass = playerClass;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    public void setVideoStatusChangeListener(GSYVideoStatusChangeListener listener) {
        mVideoStatusChangeListener = listener;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    /** False keeps this player's progress out of the local records (changeTrackOn... are not called). */
    public void setIsOpenLocalSaveProgress(boolean open) {
        mIsOpenLocalSaveProgress = open;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public boolean isInLocking() {
        // Locked only when all three hold; onTouch checks the same three fields.
        return mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull;
    }

    public int getSaveBeforeFullSystemUiVisibility() {
        return mSaveBeforeFullSystemUiVisibility;
    }

    public void setSaveBeforeFullSystemUiVisibility(int systemUiVisibility) {
        mSaveBeforeFullSystemUiVisibility = systemUiVisibility;
    }

    public void setChangingScreen(boolean changingScreen) {
        mChangingScreen = changingScreen;
    }

    /**
     * Whether a portrait screen keeps the full-screen controls because the video itself is upright. This player
     * goes full screen only by turning to landscape, so it never does.
     */
    public boolean isVerticalFullByVideoSize() {
        return false;
    }

    /**
     * Sets what to play. The title shows at once; nothing loads until prepare.
     *
     * @param cacheWithPlay and cachePath are kept for the signature; the media player does its own caching
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData,
                         String title) {
        mOriginUrl = url;
        mUrl = url;
        mMapHeadData = mapHeadData;
        mTitle = title;
        // A null title leaves the title text as it was.
        if (mTitleTextView != null && title != null) {
            mTitleTextView.setText(title);
        }
        return true;
    }

    public void initUIState() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    // ---- state machine ----

    public void setStateAndUi(int state) {
        // The old state is read first so the listener can get both. The switch's side effects run
        // even when the state does not change.
        int oldState = mCurrentState;
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                // Outside the manager's listener the timers are left alone. The dismiss timer is
                // still cancelled for this state by resolveUIState.
                if (isCurrentMediaListener()) {
                    cancelProgressTimer();
                    cancelDismissControlViewTimer();
                }
                setKeepScreenOn(false);
                break;
            case CURRENT_STATE_PREPAREING:
                // A new video starts with empty bars and zero times.
                resetProgressAndTime();
                break;
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PAUSE:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                // The progress task is started only by the player the manager reports to, because
                // the times come from that manager.
                if (isCurrentMediaListener()) {
                    startProgressTimer();
                }
                // The screen stays on while playing or buffering but may turn off while paused.
                setKeepScreenOn(state != CURRENT_STATE_PAUSE);
                break;
            case CURRENT_STATE_ERROR:
                // An error frees the media player only when it belongs to this player.
                if (isCurrentMediaListener()) {
                    getGSYVideoManager().releaseMediaPlayer();
                }
                cancelProgressTimer();
                setKeepScreenOn(false);
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                cancelProgressTimer();
                setKeepScreenOn(false);
                // Fills the bars and copies the total time into the current time, because the last
                // tick may have run before the very end.
                if (mProgressBar != null) {
                    mProgressBar.setProgress(100);
                }
                if (mProgressBar_h != null) {
                    mProgressBar_h.setProgress(100);
                }
                if (mCurrentTimeTextView != null && mTotalTimeTextView != null) {
                    mCurrentTimeTextView.setText(mTotalTimeTextView.getText());
                }
                if (mBottomProgressBar != null) {
                    mBottomProgressBar.setProgress(100);
                }
                break;
            default:
                break;
        }
        resolveUIState(state);
        // The listener hears only real changes, for example 2 to 5 on pause, and nothing for a
        // repeated state.
        if (mVideoStatusChangeListener != null && oldState != state) {
            mVideoStatusChangeListener.statusChange(state, oldState);
        }
    }

    public void resolveUIState(int state) {
        // Picks the subclass layout for the state. The dismiss timer starts for preparing and
        // playing, is cancelled for normal, pause and complete, and is left running for buffering
        // and error.
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                cancelDismissControlViewTimer();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                cancelDismissControlViewTimer();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                cancelDismissControlViewTimer();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                break;
        }
    }

    public boolean isInPlayState() {
        // True for preparing, playing, buffering and paused (1, 2, 3, 5); false for -1, normal,
        // complete and error.
        return mCurrentState >= 0 && mCurrentState != CURRENT_STATE_NORMAL
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR;
    }

    public boolean isPlaying() {
        // All three must hold: this state, this player as listener, and the manager saying it
        // plays.
        return mCurrentState == CURRENT_STATE_PLAYING && isCurrentMediaListener() && getGSYVideoManager().isPlaying();
    }

    protected boolean isCurrentMediaListener() {
        // The manager tells one listener at a time. Most calls to the manager here are guarded by
        // this test so a player cannot drive a video it gave up.
        return getGSYVideoManager().listener() != null && getGSYVideoManager().listener() == this;
    }

    // ---- checks before playing ----

    /** The screen's own check (bought, free, preview...); false shows the business cover instead of playing. */
    public boolean doCheckByBusiness(int breakType) {
        return true;
    }

    /** Whether playing over mobile data is allowed without asking. */
    public boolean isAllowIn4g() {
        return true;
    }

    /** Whether the video is a local file, which needs no network. */
    public boolean isLocal() {
        // A null address is not local. Addresses starting with "http" (so "https" too) or "{" go
        // through the network checks; any other address, such as a file path, skips them.
        return mUrl != null && !mUrl.startsWith("http") && !mUrl.startsWith("{");
    }

    /** Runs the checks; when one fails, its cover shows, remembering breakType so "go on" can continue. */
    protected boolean checkBeforePlay(int breakType) {
        // The business check comes first, so a video that may not be played shows its cover even
        // when offline.
        if (!doCheckByBusiness(breakType)) {
            showBusinessCover(breakType);
            return false;
        }
        if (!isLocal()) {
            NetworkInfo info = getActiveNetwork();
            // No active network, or one that is not connected, shows the no-network cover.
            if (info == null || !info.isConnected()) {
                showNoNet(breakType);
                return false;
            }
            // Any connected network that is not Wi-Fi counts as mobile data here. With isAllowIn4g
            // false the mobile-data cover shows; for example, prepareVideo then records
            // BREAK_PREPARE.
            if (info.getType() != ConnectivityManager.TYPE_WIFI && !isAllowIn4g()) {
                showPlayIn4g(breakType);
                return false;
            }
        }
        return true;
    }

    private NetworkInfo getActiveNetwork() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the service is unavailable or no network is active; callers treat both as
        // offline.
        return cm != null ? cm.getActiveNetworkInfo() : null;
    }

    public void onUiShowCover() {
        // The cover hides the controls and stops the timer that would hide them again; this layer
        // shows no cover view of its own.
        cancelDismissControlViewTimer();
        hideAllWidget(false);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mLockScreenWrapper, GONE);
    }

    public void showBusinessCover(int breakType) {
        // showBusinessCover, showBusinessCoverOnPreviewFinish, showNoNet and showPlayIn4g do the
        // same here: record the break type and clear the controls.
        mCurrentBreakType = breakType;
        onUiShowCover();
    }

    public void showBusinessCoverOnPreviewFinish(int breakType) {
        mCurrentBreakType = breakType;
        onUiShowCover();
    }

    public void showNoNet(int breakType) {
        mCurrentBreakType = breakType;
        onUiShowCover();
    }

    public void showPlayIn4g(int breakType) {
        mCurrentBreakType = breakType;
        onUiShowCover();
    }

    public void showErrorLayout() {
        onUiShowCover();
    }

    public void hideCoverLayout() {
        // Only forgets the break type; it hides no view at this level.
        mCurrentBreakType = BREAK_NONE;
    }

    // ---- playing ----

    /** Start button / auto start: checks, then prepares. */
    public void startPlayLogic() {
        // The start callback fires before the checks, so it is reported even when a check then
        // stops playback.
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onClickStartThumb(mOriginUrl, mTitle, this);
        }
        prepareVideo();
        // Restarted even when prepareVideo stopped at a check.
        startDismissControlViewTimer();
    }

    public void prepareVideo() {
        // A failed check leaves the state as it was and the cover on screen.
        if (!checkBeforePlay(BREAK_PREPARE)) {
            return;
        }
        hideCoverLayout();
        GSYVideoViewBridge manager = getGSYVideoManager();
        // Telling the previous listener it completed makes it save its position, go back to
        // normal, drop its picture and clear itself as listener before this player takes over.
        if (manager.listener() != null && manager.listener() != this) {
            manager.listener().onCompletion();
        }
        if (mVideoAllCallBack != null) {
            Debuger.printfLog("onStartPrepared");
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
        // The player takes the manager before the state change, so setStateAndUi sees it as
        // current.
        manager.setListener(this);
        manager.setPlayTag(mPlayTag);
        manager.setPlayPosition(mPlayPosition);
        manager.setPlayerClass(mPlayerClass);
        mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        // Any buffering state saved for an earlier video must not come back after this prepare.
        mBackUpPlayingBufferState = -1;
        // The state becomes preparing before doPrepare, so startAfterPrepared accepts the
        // onPrepared that follows.
        setStateAndUi(CURRENT_STATE_PREPAREING);
        doPrepare();
    }

    /** Works out the address (subclasses may fetch it first), then calls defaultDoPrepare. */
    public void doPrepare() {
        defaultDoPrepare();
    }

    /** Hands the address to the manager's media player and puts the picture in place. */
    public void defaultDoPrepare() {
        // An empty address is only logged; prepare is still called with it.
        if (TextUtils.isEmpty(mUrl)) {
            Debuger.printfLog("no address to play");
        }
        // The picture view goes in before prepare. If its Surface already exists it is handed over
        // at once; otherwise onSurfaceTextureAvailable does it later.
        addTextureView();
        getGSYVideoManager().prepare(getContext().getApplicationContext(), mUrl, mMapHeadData, mLooping, mSpeed,
                getSubTitle());
        if (mSurface != null) {
            getGSYVideoManager().setDisplay(mSurface);
        }
    }

    /** The external subtitle file to play with, empty for none. */
    public String getSubTitle() {
        return "";
    }

    public void startAfterPrepared() {
        // Accepts onPrepared only while preparing. If the player was stopped or changed state
        // before preparation finished, the result is ignored.
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        getGSYVideoManager().start();
        // The seek runs after start and only once; setting the field to 0 keeps a later prepare
        // from jumping again.
        if (mSeekOnStart > 0) {
            getGSYVideoManager().seekTo(mSeekOnStart);
            mSeekOnStart = 0;
        }
        setStateAndUi(CURRENT_STATE_PLAYING);
        // The network watch starts only once playback has begun, and stopListening removes it.
        listenerNetWorkState();
        onDoStart();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
        // The thumb is hidden only after the first start, so it covers the picture while
        // preparing.
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
    }

    /** Playback started or went on. */
    public void onDoStart() {
    }

    /** Playback was paused. */
    public void onDoPause() {
    }

    public void clickStartIcon() {
        // Normal, error and complete start from the beginning, playing pauses and paused resumes.
        // Taps while preparing or buffering do nothing.
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            pauseToPlayByClick();
        }
    }

    /** Goes on from pause after the checks. */
    public void pauseToPlayByClick() {
        if (!checkBeforePlay(BREAK_PLAY_FROM_PAUSE)) {
            return;
        }
        hideCoverLayout();
        // After another player took the manager, this one prepares again without setting a start
        // position.
        if (!isCurrentMediaListener()) {
            prepareVideo();
            return;
        }
        getGSYVideoManager().start();
        setStateAndUi(CURRENT_STATE_PLAYING);
        onDoStart();
    }

    public void onVideoPause() {
        // A pause during preparation is ignored; once prepared the video starts as usual.
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            return;
        }
        if (isCurrentMediaListener() && (mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            try {
                // The position is read before pausing so onVideoResume can seek back to it.
                mCurrentPosition = getGSYVideoManager().getCurrentPosition();
                getGSYVideoManager().pause();
                setStateAndUi(CURRENT_STATE_PAUSE);
                onDoPause();
                if (mIsOpenLocalSaveProgress) {
                    changeTrackOnPause(mCurrentPosition, getDuration());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /** Goes on from a pause made by onVideoPause; seek first returns to the saved position. */
    public void onVideoResume(boolean seek) {
        // Only a paused player can resume; other states return at once.
        if (mCurrentState != CURRENT_STATE_PAUSE) {
            return;
        }
        if (!checkBeforePlay(seek ? BREAK_RESUME_SEEK : BREAK_RESUME)) {
            return;
        }
        hideCoverLayout();
        // The manager went to another player, so the video is prepared again and seeks to the
        // saved position once started.
        if (!isCurrentMediaListener()) {
            setSeekOnStart(mCurrentPosition);
            prepareVideo();
            return;
        }
        try {
            // A saved position of 0 skips the seek and just starts.
            if (seek && mCurrentPosition > 0) {
                getGSYVideoManager().seekTo(mCurrentPosition);
            }
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
            onDoStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void seekTo(long position) {
        // Negative positions and players that are not the listener are ignored. The position is
        // kept so reads while paused show the target.
        if (isCurrentMediaListener() && position >= 0) {
            getGSYVideoManager().seekTo(position);
            mCurrentPosition = position;
        }
    }

    /** The play position in milliseconds. */
    public int getCurrentPositionWhenPlaying() {
        if (isCurrentMediaListener() && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            // Read from the manager only while this player is playing, paused or buffering;
            // otherwise the last saved position, for example after an error.
            return (int) getGSYVideoManager().getCurrentPosition();
        }
        return (int) mCurrentPosition;
    }

    /** The length in milliseconds, 0 while unknown. */
    public int getDuration() {
        // The manager's long is cut to int; players that are not the listener report 0, which
        // callers treat as unknown.
        return isCurrentMediaListener() ? (int) getGSYVideoManager().getDuration() : 0;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public void setSpeed(float speed) {
        // Stored even when not playing, so the next prepare passes it to the manager.
        mSpeed = speed;
        if (isCurrentMediaListener()) {
            getGSYVideoManager().setSpeed(speed);
        }
    }

    /** Stops whatever this player's manager plays. */
    public void releaseVideos() {
        GSYVideoViewBridge manager = getGSYVideoManager();
        // Notifies whichever player is the listener, not just this one, before the media player is
        // freed.
        if (manager.listener() != null) {
            manager.listener().onCompletion();
        }
        manager.releaseMediaPlayer();
    }

    /** Stops this player if it is the one playing. */
    public void release() {
        // Does nothing when another player holds the manager.
        if (isCurrentMediaListener()) {
            releaseVideos();
        }
    }

    // ---- progress records (subclasses save them) ----

    public void changeTrackOnPlaying(int position, int duration, boolean immediately) {
    }

    /**
     * Called with the position saved just before the pause.
     */
    public void changeTrackOnPause(long position, long duration) {
    }

    /**
     * onAutoCompletion passes the duration as both values, marking the video as finished.
     */
    public void changeTrackOnAutoComplete(long position, long duration) {
    }

    // ---- what the media player tells ----

    @Override
    public void onPrepared(IMediaPlayer mediaPlayer) {
        startAfterPrepared();
    }

    @Override
    public void onAutoCompletion() {
        // The duration is read while this player is still the listener.
        long duration = getDuration();
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mIsOpenLocalSaveProgress) {
            changeTrackOnAutoComplete(duration, duration);
        }
        // The next start or resume begins from 0.
        mCurrentPosition = 0;
        stopListening();
        allAutoCompletion();
    }

    private void stopListening() {
        // Drops the network watch and audio focus, then removes the picture view and releases its
        // Surface.
        unListenerNetWorkState();
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }
        removeTextureView();
    }

    /** The whole video played to its end. */
    public void allAutoCompletion() {
    }

    /** Another player took the manager, or playback was released: back to normal. */
    @Override
    public void onCompletion() {
        // The position is saved only from active states; from preparing or normal the last saved
        // value stays.
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            mCurrentPosition = getGSYVideoManager().getCurrentPosition();
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
        // Cancelled here too, because setStateAndUi cancels it only while this player is still the
        // listener.
        cancelProgressTimer();
        stopListening();
        // Clears the listener only when it is this player, so one that already took over keeps it.
        if (getGSYVideoManager().listener() == this) {
            getGSYVideoManager().setListener(null);
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
        // Only stored; the next progress tick shows it.
        mBufferPoint = percent;
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onError(int what, int extra) {
        // Saves where playback stood so a retry can resume there.
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            mCurrentPosition = getGSYVideoManager().getCurrentPosition();
        }
        // The error state also frees the media player when it belongs to this player.
        setStateAndUi(CURRENT_STATE_ERROR);
        NetworkInfo info = getActiveNetwork();
        // For a network video while offline, the no-network cover is shown with BREAK_PLAY_AGAIN;
        // a local file or a connected device gets the error layout.
        if (!isLocal() && (info == null || !info.isConnected())) {
            showNoNet(BREAK_PLAY_AGAIN);
        } else {
            showErrorLayout();
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
            // Saved whatever the state. Example: playing (2) gets buffering start, so 2 is saved
            // and the state becomes 3; buffering end returns it to 2 and clears the saved value.
            mBackUpPlayingBufferState = mCurrentState;
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
            }
        } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (mBackUpPlayingBufferState != -1) {
                // If the user paused during buffering the state is 5, not 3, so the end of
                // buffering keeps it paused and only clears the saved value.
                if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                    setStateAndUi(mBackUpPlayingBufferState);
                }
                mBackUpPlayingBufferState = -1;
            }
            // Runs on every buffering end, even without a saved state, so the loading UI is always
            // taken down.
            changeUiToPlayingBufferingEndShow();
        }
    }

    @Override
    public void onVideoSizeChanged() {
        resizeTextureView();
    }

    @Override
    public void onSubtitleShow(int trackNum, long timeStamp, String showText) {
    }

    // ---- picture ----

    protected void addTextureView() {
        if (mTextureViewContainer == null) {
            return;
        }
        // Made on first use, or again after removeTextureView dropped it, with this player
        // watching its surface.
        if (mTextureView == null) {
            mTextureView = new TextureView(getContext());
            mTextureView.setSurfaceTextureListener(this);
        }
        // A view still in the container is left as it is, so its Surface survives repeated
        // prepares.
        if (mTextureView.getParent() != mTextureViewContainer) {
            if (mTextureView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mTextureView.getParent()).removeView(mTextureView);
            }
            ViewGroup.LayoutParams lp;
            if (mTextureViewContainer instanceof RelativeLayout) {
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                rlp.addRule(RelativeLayout.CENTER_IN_PARENT);
                lp = rlp;
            } else {
                lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            }
            // Index 0 puts the picture under the container's other children.
            mTextureViewContainer.addView(mTextureView, 0, lp);
        }
    }

    protected void removeTextureView() {
        if (mTextureView != null && mTextureView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mTextureView.getParent()).removeView(mTextureView);
        }
        // Dropping the reference makes the next addTextureView build a new view with a new
        // Surface.
        mTextureView = null;
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
    }

    /** Fits the picture in the container at the video's aspect ratio. */
    protected void resizeTextureView() {
        // Returns early until there is a view, a container, this player as listener, and known
        // video and container sizes.
        if (mTextureView == null || mTextureViewContainer == null || !isCurrentMediaListener()) {
            return;
        }
        int videoWidth = getGSYVideoManager().getCurrentVideoWidth();
        int videoHeight = getGSYVideoManager().getCurrentVideoHeight();
        int width = mTextureViewContainer.getWidth();
        int height = mTextureViewContainer.getHeight();
        if (videoWidth <= 0 || videoHeight <= 0 || width <= 0 || height <= 0) {
            return;
        }
        ViewGroup.LayoutParams lp = mTextureView.getLayoutParams();
        // Compares aspect ratios by cross-multiplying integers. Video 1920x1080 in 1000x1000:
        // 1920000 > 1080000, so width 1000 and height 562. Video 720x1280 in 1000x600: height 600
        // and width 337.
        if (videoWidth * height > width * videoHeight) {
            lp.width = width;
            lp.height = width * videoHeight / videoWidth;
        } else {
            lp.height = height;
            lp.width = height * videoWidth / videoHeight;
        }
        mTextureView.setLayoutParams(lp);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        mSurface = new Surface(surfaceTexture);
        // When another player holds the manager the Surface is only kept; defaultDoPrepare hands
        // it over on the next prepare.
        if (isCurrentMediaListener()) {
            getGSYVideoManager().setDisplay(mSurface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The display is detached before the Surface is released, so the media player does not
        // draw into a released Surface.
        if (isCurrentMediaListener()) {
            getGSYVideoManager().setDisplay(null);
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        // True tells the TextureView that the SurfaceTexture may be released now.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    /** Keeps the last picture on screen while paused. */
    public void updatePauseCover() {
        // Only acts while paused and a picture view exists.
        if (mTextureView != null && mCurrentState == CURRENT_STATE_PAUSE) {
            mTextureView.setVisibility(VISIBLE);
        }
    }

    // ---- progress ----

    protected void startProgressTimer() {
        // Cancelling first keeps a single pending task, however often the timer is restarted.
        cancelProgressTimer();
        mHandler.postDelayed(mProgressTask, PROGRESS_INTERVAL);
    }

    protected void cancelProgressTimer() {
        mHandler.removeCallbacks(mProgressTask);
    }

    private void updateProgress() {
        // While a seek bar is dragged, the bars and times wait so they do not fight the finger.
        if (mTouchingProgressBar) {
            return;
        }
        long position = getCurrentPositionWhenPlaying();
        long duration = getDuration();
        // Percent of the video played. Example: 30000 of 120000 ms gives 25; an unknown duration
        // of 0 gives 0 instead of dividing by zero.
        int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
        setProgressAndTime(progress, mBufferPoint, (int) position, (int) duration);
        if (mGSYVideoProgressListener != null) {
            mGSYVideoProgressListener.onProgress(progress, mBufferPoint, position, duration);
        }
    }

    /** Moves the seek bars and the times: progress and secProgress in percent, times in milliseconds. */
    public void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
        if (!mTouchingProgressBar) {
            // A progress of 0 leaves the bars where they are; resetProgressAndTime and
            // setStateAndUi are the places that set them to fixed values.
            if (progress != 0) {
                if (mProgressBar != null) {
                    mProgressBar.setProgress(progress);
                }
                if (mProgressBar_h != null) {
                    mProgressBar_h.setProgress(progress);
                }
                if (mBottomProgressBar != null) {
                    mBottomProgressBar.setProgress(progress);
                }
            }
        }
        // Values above 94 fill the bar, for example 95 becomes 100.
        if (secProgress > 94) {
            secProgress = 100;
        }
        if (secProgress != 0) {
            if (mProgressBar != null) {
                mProgressBar.setSecondaryProgress(secProgress);
            }
            if (mProgressBar_h != null) {
                mProgressBar_h.setSecondaryProgress(secProgress);
            }
            if (mBottomProgressBar != null) {
                mBottomProgressBar.setSecondaryProgress(secProgress);
            }
        }
        String total = CommonUtil.stringForTime(totalTime);
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(total);
        }
        if (mTotalTimeTextView_2 != null) {
            mTotalTimeTextView_2.setText(total);
        }
        // A time of 0 leaves the current-time text as it was.
        if (currentTime > 0 && mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(currentTime));
        }
        // Runs on every call, including ticks while paused.
        onVpPositionChange(currentTime);
    }

    /** The play position moved (timer, seek, dot), in milliseconds. */
    public void onVpPositionChange(int currentPosition) {
    }

    /** The position marks of the current video changed. */
    public void refreshVideoDot() {
    }

    protected void resetProgressAndTime() {
        // Called when preparing, so no buffer percent from the last video shows.
        mBufferPoint = 0;
        if (mProgressBar != null) {
            mProgressBar.setProgress(0);
            mProgressBar.setSecondaryProgress(0);
        }
        if (mProgressBar_h != null) {
            mProgressBar_h.setProgress(0);
            mProgressBar_h.setSecondaryProgress(0);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(0);
            mBottomProgressBar.setSecondaryProgress(0);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(0));
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(CommonUtil.stringForTime(0));
        }
        if (mTotalTimeTextView_2 != null) {
            mTotalTimeTextView_2.setText(CommonUtil.stringForTime(0));
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags update the time text. Example: 50 on a 120000 ms video shows 60000 ms.
        if (fromUser) {
            long duration = getDuration();
            if (mCurrentTimeTextView != null && duration > 0) {
                mCurrentTimeTextView.setText(CommonUtil.stringForTime(progress * duration / 100));
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // While a bar is being dragged, the progress timer is stopped and the controls stay up.
        mTouchingProgressBar = true;
        cancelProgressTimer();
        cancelDismissControlViewTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        // Seeks only when this player holds the manager and is in a play state; the bar's percent
        // becomes milliseconds, so 25 of 120000 gives 30000.
        if (isCurrentMediaListener() && isInPlayState()) {
            long time = seekBar.getProgress() * getDuration() / 100;
            seekTo(time);
            onVpPositionChange((int) time);
        }
        // Both timers restart even when no seek was made; ticks in other states only reschedule.
        startProgressTimer();
        startDismissControlViewTimer();
    }

    // ---- controls ----

    public void startDismissControlViewTimer() {
        // Each call restarts the full 2500 ms wait.
        cancelDismissControlViewTimer();
        mHandler.postDelayed(mDismissControlTask, DISMISS_CONTROL_TIME);
    }

    public void cancelDismissControlViewTimer() {
        mHandler.removeCallbacks(mDismissControlTask);
    }

    /** The controls' time is up: hide them. */
    public void onDismissTaskRun() {
        hideAllWidget(true);
        setViewShowState(mLockScreenWrapper, GONE);
    }

    /** Locks or unlocks the controls of the full screen. */
    public void lockTouchLogic() {
        // Locking hides the controls. Unlocking leaves them hidden until the next tap brings them
        // back.
        mLockCurScreen = !mLockCurScreen;
        if (mLockScreen != null) {
            mLockScreen.setSelected(mLockCurScreen);
        }
        if (mLockCurScreen) {
            hideAllWidget(false);
        }
    }

    /** Whether touches on the picture may seek, change volume or brightness and toggle the controls. */
    public boolean canTouch() {
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.start) {
            clickStartIcon();
        } else if (id == R.id.surface_container) {
            if (canTouch()) {
                onClickUiToggle();
                startDismissControlViewTimer();
            }
        } else if (id == R.id.thumb) {
            // The thumb starts playback from normal or complete; in any other state a tap on it
            // toggles the controls.
            if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
                startPlayLogic();
            } else {
                onClickUiToggle();
            }
        } else if (id == R.id.lock_screen || id == R.id.lockWrapper) {
            // The lock cannot be toggled on the complete or error screens.
            if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE || mCurrentState == CURRENT_STATE_ERROR) {
                return;
            }
            lockTouchLogic();
            if (mLockClickListener != null) {
                mLockClickListener.onClick(v, mLockCurScreen);
            }
        } else if (id == R.id.layout_bottom) {
            // A tap on the bottom bar only keeps the controls up for another 2500 ms.
            startDismissControlViewTimer();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() != R.id.surface_container || !canTouch()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        // A locked full screen takes every touch and only lets a lift toggle the controls, so no
        // seek, volume or brightness gesture can start.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                onClickUiToggle();
                startDismissControlViewTimer();
            }
            return true;
        }
        // Returning true below takes the whole gesture, so a tap is handled in the ACTION_UP
        // branch.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down point is the origin for every move delta until the finger lifts.
                mDownX = x;
                mDownY = y;
                mChangeVolume = false;
                mChangePosition = false;
                mBrightness = false;
                mFirstTouch = true;
                mSeekTimePosition = -1;
                // The controls stay up while the finger is down.
                cancelDismissControlViewTimer();
                break;
            case MotionEvent.ACTION_MOVE:
                touchMove(x - mDownX, y - mDownY, y);
                break;
            case MotionEvent.ACTION_UP:
                dismissProgressDialog();
                dismissVolumeDialog();
                dismissBrightnessDialog();
                // A finished seek drag jumps to its target and restarts the ticks it stopped. A
                // touch that made no gesture counts as a tap and toggles the controls.
                if (mChangePosition) {
                    if (mSeekTimePosition >= 0) {
                        seekTo(mSeekTimePosition);
                        onVpPositionChange((int) mSeekTimePosition);
                    }
                    startProgressTimer();
                } else if (!mChangeVolume && !mBrightness) {
                    onClickUiToggle();
                }
                startDismissControlViewTimer();
                break;
            case MotionEvent.ACTION_CANCEL:
                dismissProgressDialog();
                dismissVolumeDialog();
                dismissBrightnessDialog();
                // A cancelled seek drag does not seek; it only restarts the stopped progress
                // ticks.
                if (mChangePosition) {
                    startProgressTimer();
                }
                startDismissControlViewTimer();
                break;
            default:
                break;
        }
        return true;
    }

    private void touchMove(float deltaX, float deltaY, float y) {
        float absDeltaX = Math.abs(deltaX);
        float absDeltaY = Math.abs(deltaY);
        int screenWidth = getWidth();
        // The gesture is chosen once per touch, on the first move past the threshold on either
        // axis.
        if (mFirstTouch && !mChangePosition && !mChangeVolume && !mBrightness) {
            if (absDeltaX >= THRESHOLD || absDeltaY >= THRESHOLD) {
                mFirstTouch = false;
                if (absDeltaX >= absDeltaY) {
                    // A mostly horizontal drag seeks only when playing, paused or buffering with a
                    // known length. Otherwise no gesture is chosen, and mFirstTouch being false
                    // keeps one from being chosen later in the touch.
                    if (isInPlayState() && mCurrentState != CURRENT_STATE_PREPAREING && getDuration() > 0) {
                        mChangePosition = true;
                        mDownPosition = getCurrentPositionWhenPlaying();
                        cancelProgressTimer();
                    }
                } else if (mDownX < screenWidth * 0.5f) {
                    mBrightness = true;
                    WindowManager.LayoutParams lpa = getParentActivity() != null
                            ? getParentActivity().getWindow().getAttributes() : null;
                    // A negative window brightness means no override is set, so the gesture starts
                    // from the middle, 0.5.
                    mBrightnessData = lpa != null && lpa.screenBrightness >= 0 ? lpa.screenBrightness : 0.5f;
                } else {
                    mChangeVolume = true;
                    mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                }
            }
        }
        if (mChangePosition) {
            long totalTimeDuration = getDuration();
            // One full view width equals the whole video. Example: width 1000, duration 600000,
            // start 100000 and deltaX 250 give 250000, clamped between 0 and the duration.
            long seek = (long) (mDownPosition + deltaX * totalTimeDuration / Math.max(screenWidth, 1));
            if (seek < 0) {
                seek = 0;
            }
            if (seek > totalTimeDuration) {
                seek = totalTimeDuration;
            }
            mSeekTimePosition = seek;
            showProgressDialog(deltaX, CommonUtil.stringForTime(seek), (int) seek,
                    CommonUtil.stringForTime(totalTimeDuration), (int) totalTimeDuration);
        } else if (mChangeVolume) {
            int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int height = Math.max(getHeight(), 1);
            // One view height moves the volume three times its range, and dragging up raises it.
            // Example: max 15, height 600, deltaY -100 gives +7.5, so 5 becomes 12 after
            // truncation and clamping.
            float deltaV = -deltaY * 3 * max / height;
            int volume = (int) (mGestureDownVolume + deltaV);
            volume = Math.max(0, Math.min(max, volume));
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            int volumePercent = max > 0 ? volume * 100 / max : 0;
            showVolumeDialog(-deltaY, volumePercent);
        } else if (mBrightness) {
            Activity activity = getParentActivity();
            // Brightness changes only after a vertical drag of more than 20 px. It moves by one
            // view height for the whole range: start 0.5, height 600 and deltaY -150 give 0.75,
            // clamped between 0.01 and 1.
            if (activity != null && Math.abs(deltaY) > THRESHOLD / 4f) {
                float percent = mBrightnessData + (-deltaY * 3 / Math.max(getHeight(), 1)) / 3;
                percent = Math.max(0.01f, Math.min(1f, percent));
                WindowManager.LayoutParams lpa = activity.getWindow().getAttributes();
                lpa.screenBrightness = percent;
                activity.getWindow().setAttributes(lpa);
                showBrightnessDialog(percent);
            }
        }
    }

    // ---- network ----

    protected void listenerNetWorkState() {
        if (mNetReceiver != null) {
            // A receiver already registered is kept, so repeated starts add no second one.
            return;
        }
        mNetReceiver = new BroadcastReceiver() {
            private boolean first = true;

            @Override
            public void onReceive(Context context, Intent intent) {
                if (first) {
                    // The sticky broadcast that comes on registering tells the current state, not a change.
                    first = false;
                    return;
                }
                mNetChanged = true;
                NetworkInfo info = getActiveNetwork();
                // Local files and lost connections get no reaction here; a failing network shows
                // up through onError instead.
                if (isLocal() || info == null || !info.isConnected()) {
                    return;
                }
                // A switch to mobile data while playing or buffering, with isAllowIn4g false,
                // pauses the video and shows the mobile-data cover with BREAK_RESUME.
                if (info.getType() != ConnectivityManager.TYPE_WIFI && !isAllowIn4g()
                        && (mCurrentState == CURRENT_STATE_PLAYING
                        || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
                    onVideoPause();
                    showPlayIn4g(BREAK_RESUME);
                }
            }
        };
        try {
            // Registered on the application context, so the receiver does not hold on to the
            // activity; stopListening removes it.
            getContext().getApplicationContext().registerReceiver(mNetReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } catch (Exception e) {
            // A failed registration leaves the field null so a later call can try again.
            mNetReceiver = null;
        }
    }

    public void unListenerNetWorkState() {
        // Does nothing when no receiver is registered. The field is cleared even if unregistering
        // fails, so a later start can register a new receiver.
        if (mNetReceiver != null) {
            try {
                getContext().getApplicationContext().unregisterReceiver(mNetReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mNetReceiver = null;
        }
    }
}
