/*
 * Extends the JZVideoPlayer base player with the overlays and menus of a daily-lesson video
 * player. init binds every overlay view and routes its clicks to onClick. setUp picks a starting
 * clarity from a saved choice or the connection type. After each base state callback,
 * refreshUiOnStateChange re-syncs overlay visibility from currentState and currentScreen. One
 * PlayerPopLayout panel serves the speed, clarity, episode and more menus; each menu replaces the
 * panel's click listener and slides the panel in by animating its right margin.
 * NetWorkStatusHandler events pause playback behind an error or no-Wi-Fi overlay and later resume
 * it, and host code receives episode switches, share taps and sampled positions through the nested
 * listener interfaces.
 */
package org.melvotro.geekTime.fuction.vedioplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.bumptech.glide.Glide;
import com.core.log.PrintLog;
import com.core.toast.ToastShow;
import com.core.util.CollectionUtil;
import com.core.util.NetWorkUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.NumberFormatUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.video.VpParam;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.framework.application.MyApplication;
import org.melvotro.geekTime.framework.util.NetWorkStatusHandler;
import org.melvotro.geekTime.framework.util.SPUtil;
import org.melvotro.geekTime.framework.util.ScreenRotateUtil;
import org.melvotro.geekTime.framework.widget.loadingview.LoadingView;
import org.melvotro.geekTime.weex.module.EventBusModule;

/**
 * 日更课程视频播放
 */
public class GkDailyVideoPlayer extends JZVideoPlayer implements NetWorkStatusHandler.NetStateChangeListener {
    private ImageView iv_video_next;
    private ImageView back_always;
    private RelativeLayout rl_buy_money;
    private RelativeLayout rl_make_vip;
    private TextView tv_buy_money;
    private TextView tv_make_vip;
    private RelativeLayout no_vip_layout;
    private RelativeLayout no_wifi_layout;
    private RelativeLayout nobuy_nologin_layout;
    private RelativeLayout nobuy_login_layout;
    private TextView tv_joinstudy;
    private TextView tv_nologin_joinstudy;
    private TextView tv_nologin_login;
    private ImageView no_nobuy_login_back;
    private ImageView no_nobuy_nologin_back;
    private ImageView no_vip_back;
    private TextView go_on_btn;
    private TextView no_tip_btn;
    private ImageView no_wifi_back;
    private ImageView iv_replay;
    private ImageView replay_back;
    private RelativeLayout replay_layout;
    private ImageView error_back;
    private TextView tv_error_tip;
    private ImageView start_left;
    private TextView speed;
    private TextView clarity;
    private TextView xuanji;
    private ImageView iv_more;
    private LinearLayout ll_top_control;
    /**
     * One panel reused by showSpeedPop, showClarityPop, showXuanJiPop and showMorePop; each of
     * them clears and reinstalls its text-click listener, so only the last opened menu's handler
     * is active.
     */
    private PlayerPopLayout player_pop_layout;
    private LinearLayout ll_bottom_control;
    private ImageView backButton;
    private TextView titleTextView;
    private ImageView iv_add_order;
    private ImageView iv_down;
    private ImageView iv_live_share;
    public RelativeLayout error_layout;
    public TextView error_retry_btn;
    public ImageView thumbImageView;
    private LoadingView loadingProgressBar;
    public ImageView tinyBackImageView;
    /**
     * Remembered so that a later setUp can reapply the add button's visibility, even if
     * showAddOrder ran before the views existed.
     */
    private boolean isShowAddOrder;
    /**
     * The gesture dialog fields below are created lazily on the first show call and reused
     * afterwards.
     */
    protected ProgressBar mDialogProgressBar;
    protected TextView mDialogSeekTime;
    protected TextView mDialogTotalTime;
    protected ImageView mDialogIcon;
    protected Dialog mProgressDialog;
    protected Dialog mVolumeDialog;
    protected ProgressBar mDialogVolumeProgressBar;
    protected TextView mDialogVolumeTextView;
    protected ImageView mDialogVolumeImageView;
    protected Dialog mBrightnessDialog;
    protected ProgressBar mDialogBrightnessProgressBar;
    protected TextView mDialogBrightnessTextView;
    /**
     * Static, so it is shared by every instance: starting the auto-hide countdown on one player
     * cancels the countdown pending on any other.
     */
    protected static Timer DISMISS_CONTROL_VIEW_TIMER;
    protected DismissControlViewTimerTask mDismissControlViewTimerTask;
    /**
     * Target of the "course_video_clickEvent" events that onClick fires for share, join-study and
     * login taps.
     */
    private EventBusModule eventBusModule = new EventBusModule();
    /**
     * Reused payload map; each click branch clears it before putting its single "type" entry.
     */
    private HashMap hashMap = new HashMap();
    /**
     * Buffer of positions in seconds collected by saveProgress; it is cleared after every fifth
     * entry.
     */
    private List<Long> postions = new ArrayList<>();
    private ProgressListener progressListener;
    private PlayerShareListener playerShareListener;
    // 对应日更视频列表
    private List<DailyVideoInfo> mVideoInfos;
    private VideoPopListener videoPopListener;
    /**
     * onCompletion dismisses this window when it is non-null.
     */
    public PopupWindow clarityPopWindow;
    /**
     * Index of the current video in mVideoInfos. getSaveProgressKey, goNext and the episode panel
     * read it, and the player never changes it itself, so the host must update it through
     * setPosInList after switching videos.
     */
    private int posInList;
    public GkDailyVideoPlayer(Context context) {
        super(context);
    }

    public GkDailyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // init's findViewById lookups assume every id they use exists in this layout.
        return R.layout.layout_gk_daily_video_player;
    }

    public void bindVideoInfo(List<DailyVideoInfo> videoInfos) {
        // Keeps the caller's list reference, so later edits to that list show up here; after
        // changing it, call notifyPopVideoListChange to refresh an open episode panel.
        mVideoInfos = videoInfos;
    }

    public void setPosInList(int posInList) {
        this.posInList = posInList;
    }

    public void showVipUi(DailyVideoInfo videoInfo) {
        // Does nothing before init has bound the views. setUp hides this overlay again, so the
        // call must come after setUp.
        if (no_vip_layout != null) {
            no_vip_layout.setVisibility(View.VISIBLE);
            // The sale price is divided by 100 before formatting: a price of 1990 becomes 19.9,
            // which NF2Point formats and the suffix 购买 is appended to.
            tv_buy_money.setText(NumberFormatUtil.NF2Point(videoInfo.getPrice_sale() * 1.0f / 100) + "购买");
        }
    }

    @Override
    public void init(Context context) {
        // Runs the base setup first, because the lookups below expect the inflated layout and base
        // views such as startButton to exist.
        super.init(context);
        ll_top_control = findViewById(R.id.ll_top_control);
        ll_bottom_control = findViewById(R.id.ll_bottom_control);
        backButton = findViewById(R.id.back);
        titleTextView = findViewById(R.id.title);
        iv_add_order = findViewById(R.id.iv_add_order);
        iv_down = findViewById(R.id.iv_down);
        iv_live_share = findViewById(R.id.iv_live_share);
        iv_more = findViewById(R.id.iv_more);
        start_left = findViewById(R.id.start_left);
        speed = findViewById(R.id.speed);
        clarity = findViewById(R.id.clarity);
        xuanji = findViewById(R.id.xuanji);
        thumbImageView = findViewById(R.id.thumb);
        loadingProgressBar = findViewById(R.id.loading);
        tinyBackImageView = findViewById(R.id.back_tiny);
        no_wifi_layout = findViewById(R.id.no_wifi_layout);
        go_on_btn = findViewById(R.id.go_on_btn);
        no_tip_btn = findViewById(R.id.no_tip_btn);
        no_wifi_back = findViewById(R.id.no_wifi_back);
        replay_layout = findViewById(R.id.replay_layout);
        iv_replay = findViewById(R.id.iv_replay);
        replay_back = findViewById(R.id.replay_back);
        error_layout = findViewById(R.id.error_layout);
        tv_error_tip = findViewById(R.id.tv_error_tip);
        error_retry_btn = findViewById(R.id.error_retry_btn);
        error_back = findViewById(R.id.error_back);
        player_pop_layout = findViewById(R.id.player_pop_layout);
        nobuy_login_layout = findViewById(R.id.nobuy_login_layout);
        nobuy_nologin_layout = findViewById(R.id.nobuy_nologin_layout);
        no_nobuy_nologin_back = findViewById(R.id.no_nobuy_nologin_back);
        no_nobuy_login_back = findViewById(R.id.no_nobuy_login_back);
        tv_joinstudy = findViewById(R.id.tv_nobuy_joinstudy);
        tv_nologin_login = findViewById(R.id.tv_nobuy_nologin3);
        tv_nologin_joinstudy = findViewById(R.id.tv_nologgin_joinstudy);
        no_vip_layout = findViewById(R.id.no_vip_layout);
        no_vip_back = findViewById(R.id.no_vip_back);
        rl_buy_money = findViewById(R.id.rl_buy_money);
        tv_buy_money = findViewById(R.id.tv_buy_money);
        rl_make_vip = findViewById(R.id.rl_make_vip);
        tv_make_vip = findViewById(R.id.tv_make_vip);
        iv_video_next = findViewById(R.id.iv_video_next);
        back_always = findViewById(R.id.back_always);
        // Every view registered here sends its clicks to onClick, which dispatches on the view id.
        ll_top_control.setOnClickListener(this);
        ll_bottom_control.setOnClickListener(this);
        back_always.setOnClickListener(this);
        thumbImageView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        iv_add_order.setOnClickListener(this);
        iv_down.setOnClickListener(this);
        iv_live_share.setOnClickListener(this);
        iv_more.setOnClickListener(this);
        tinyBackImageView.setOnClickListener(this);
        start_left.setOnClickListener(this);
        clarity.setOnClickListener(this);
        speed.setOnClickListener(this);
        xuanji.setOnClickListener(this);
        go_on_btn.setOnClickListener(this);
        no_tip_btn.setOnClickListener(this);
        no_wifi_back.setOnClickListener(this);
        iv_replay.setOnClickListener(this);
        replay_back.setOnClickListener(this);
        error_retry_btn.setOnClickListener(this);
        error_back.setOnClickListener(this);
        iv_video_next.setOnClickListener(this);
        tv_joinstudy.setOnClickListener(this);
        tv_nologin_login.setOnClickListener(this);
        tv_nologin_joinstudy.setOnClickListener(this);
        no_nobuy_nologin_back.setOnClickListener(this);
        no_nobuy_login_back.setOnClickListener(this);
        no_vip_back.setOnClickListener(this);
        rl_buy_money.setOnClickListener(this);
        rl_make_vip.setOnClickListener(this);
        player_pop_layout.setOnClickListener(this);
        // Registration is undone by unRegNetListener or by onDetachedFromWindow.
        NetWorkStatusHandler.getInstance().regListener(this);
    }

    public void unRegNetListener() {
        // Removes this player from the shared handler's listeners, the same step
        // onDetachedFromWindow takes; after it, onNetStateChange no longer runs.
        NetWorkStatusHandler.getInstance().unRegListener(this);
    }

    /**
     * 使用方式 1 直接调用其setUp方法
     *
     * @param url
     * @param defaultUrlIndex
     * @param screen
     * @param objects
     */
    @Override
    public void setUp(Object[] url, int defaultUrlIndex, int screen, Object... objects) {
        //获取默认清晰度
        if (url != null && url.length > 1) {
            // The clarity map is url[0], and its insertion order defines the indices. When no
            // choice is saved (-1), Wi-Fi picks index 1 and a mobile connection picks index 0;
            // with any other connection the caller's index stands. For example, a three-entry map
            // on Wi-Fi with nothing saved starts on the second entry. A cast failure is only
            // logged and leaves defaultUrlIndex unchanged.
            try {
                LinkedHashMap mLinkedHashMap = (LinkedHashMap) url[0];
                if (!CollectionUtil.isEmpty(mLinkedHashMap) && mLinkedHashMap.size() > 1) {
                    // This value is written by the clarity menu, so a user's earlier pick
                    // overrides the connection-based default.
                    int defaultClarity = (int) SPUtil.get(getContext(), "default_clarity",
                            -1);
                    if (defaultClarity == -1) {
                        if (NetWorkUtil.isWifiContected(getContext())) {
                            defaultUrlIndex = 1;
                        } else if (NetWorkUtil.isMobileConnected(getContext())) {
                            defaultUrlIndex = 0;
                        }
                    } else {
                        defaultUrlIndex = defaultClarity;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // objects[0] is expected to be a VpParam; any other type is caught and logged, and the
        // view setup below is skipped, while super.setUp still receives the objects.
        if (objects != null && objects.length >= 1 && titleTextView != null) {
            VpParam vpParam = null;
            try {
                vpParam = (VpParam) objects[0];
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null != vpParam) {
                // Empty titles and image URLs leave the existing title text and thumbnail
                // unchanged.
                if (!StrOperationUtil.isEmpty(vpParam.getTitle())) {
                    titleTextView.setText(vpParam.getTitle());
                    titleTextView.setVisibility(VISIBLE);
                }
                if (!StrOperationUtil.isEmpty(vpParam.getImgUrl())) {
                    Glide.with(getContext()).load(vpParam.getImgUrl()).into(thumbImageView);
                }
                // Share type 0 and share type 1 each select an icon; any other value hides the
                // share button.
                if (vpParam.getShareType() == 0) {
                    iv_live_share.setImageResource(R.mipmap.ic_zb_share);
                } else if (vpParam.getShareType() == 1) {
                    iv_live_share.setImageResource(R.mipmap.ic_money_share);
                } else {
                    iv_live_share.setVisibility(GONE);
                }
                // Taken from the flag stored by showAddOrder, not from vpParam.
                iv_add_order.setVisibility(isShowAddOrder ? VISIBLE : GONE);
                iv_down.setVisibility(vpParam.isShowDown() ? VISIBLE : GONE);
            }
        }
        if (no_vip_layout != null) {
            // Every setUp clears the VIP overlay, so showVipUi has to be called after it.
            no_vip_layout.setVisibility(GONE);
        }
        // Passes on defaultUrlIndex, which may have been replaced by the clarity choice above.
        super.setUp(url, defaultUrlIndex, screen, objects);
    }

    /**
     * 使用方式 2 直接调用其setUp方法
     *
     * @param object
     * @param vpParam
     * @return
     */
    public boolean resroePlay(Object[] object, VpParam vpParam) {
        // Order matters: the current playback is paused and the media player released before the
        // new source is set up, so the old stream does not keep playing. Index 0 is passed, but
        // setUp may override it from the saved clarity or the connection type.
        goOnPlayOnPause();
        JZMediaManager.instance().releaseMediaPlayer();
        setUp(object, 0, currentScreen, vpParam);
        // Resets the stored progress for the new source; the 0 also enters the postions buffer,
        // but a 0 is never forwarded to the progress listener.
        saveProgress(0);
        // When checkNetBeforeStart returns true, the method returns false without preparing,
        // leaving the new source set up but not started.
        if (checkNetBeforeStart()) {
            return false;
        }
        JZMediaManager.instance().prepare();
        onStatePreparing();
        return true;
    }

    /**
     * 改变按钮大小
     *
     * @param height
     */
    public void changeStartButtonSize(int height) {
        // Gives the start button and the loading view the same square size;
        // refreshViewByScreenStatus calls this with the normal or the fullscreen dimension.
        ViewGroup.LayoutParams startLayoutParams = startButton.getLayoutParams();
        startLayoutParams.height = height;
        startLayoutParams.width = height;
        ViewGroup.LayoutParams loadingLayoutParams = loadingProgressBar.getLayoutParams();
        loadingLayoutParams.height = height;
        loadingLayoutParams.width = height;
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        // Each base state callback is followed by a full overlay refresh, so the visibility rules
        // in refreshViewByPlayerStatus stay the single place that maps states to views.
        refreshUiOnStateChange();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        refreshUiOnStateChange();
    }

    @Override
    public void onStatePrepared() {
        super.onStatePrepared();
        refreshUiOnStateChange();
    }

    @Override
    public void onStatePreparingChangingUrl(int urlMapIndex, long seekToInAdvance) {
        super.onStatePreparingChangingUrl(urlMapIndex, seekToInAdvance);
        refreshUiOnStateChange();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        refreshUiOnStateChange();
        // Entering playback shows the controls and starts the 5-second auto-hide countdown.
        showControl(true);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        refreshUiOnStateChange();
        // On pause the controls are shown and the countdown is cancelled, so they stay visible
        // until the user hides them.
        showControl(false);
    }

    @Override
    public void onStateError() {
        super.onStateError();
        //用于标记 1 为播放器出错，2为网络出错
        tv_error_tip.setTag(1);
        tv_error_tip.setText("播放器发生错误");
        refreshUiOnStateChange();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // Clearing the tag sends a later retryClick to its last branch, which only restarts from
        // state 6.
        tv_error_tip.setTag(null);
        refreshUiOnStateChange();
        cancelDismissControlViewTimer();
    }

    @Override
    public void resetUi(int... uiState) {
        // Expects at least three values, ordered like the array from getRestUi: replay, error,
        // then no-Wi-Fi overlay.
        super.resetUi(uiState);
        replay_layout.setVisibility(uiState[0]);
        error_layout.setVisibility(uiState[1]);
        no_wifi_layout.setVisibility(uiState[2]);
    }

    @Override
    public int[] getRestUi() {
        // Captures the three overlay visibilities in the order resetUi reads them back.
        return new int[]{replay_layout.getVisibility(), error_layout.getVisibility(), no_wifi_layout.getVisibility()};
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
        // Re-entering onStatePlaying after buffering also refreshes the overlays, shows the
        // controls and restarts the auto-hide countdown.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            //缓冲结束，恢复播放状态
            onStatePlaying();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Unless every overlay is hidden and the state is 5 or 4, the touch returns false before
        // the base handler sees it, so seek, volume and brightness gestures do nothing.
        if (!canTouch())
            return false;
        super.onTouch(v, event);
        int id = v.getId();
        if (id == R.id.surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    // Every finger lift restarts the auto-hide countdown and starts closing the
                    // menu panel.
                    startDismissControlViewTimer();
                    hidePop();
                    // A plain tap, with no seek, volume or brightness gesture, toggles the
                    // controls. popShow only turns false when the slide-out animation ends, so the
                    // tap that closes the panel does not also toggle the controls.
                    if (!mChangePosition && !mChangeVolume && !mChangeBrightness && !popShow) {
                        onEvent(102);
                        showOrHideControl();
                    }
                    break;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first for its own views; the branches below add this player's ids,
        // and the fullscreen branch also toggles the screen rotation.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.start_left) {
            startClick();
        } else if (id == R.id.iv_live_share) {
            hashMap.clear();
            hashMap.put("type", "share");
            eventBusModule.fireNativeGlobalEvent("course_video_clickEvent", hashMap);
            if (playerShareListener != null) {
                playerShareListener.doShare();
            }
        } else if (id == R.id.thumb) {
            if (uiIsNormal()) {
                thumbClick();
            }
        } else if (id == R.id.surface_container) {
            startDismissControlViewTimer();
        } else if (id == R.id.back_always || id == R.id.back || id == R.id.no_wifi_back || id == R.id.error_back || id == R.id.replay_back || id == R.id.no_nobuy_login_back ||
                id == R.id.no_nobuy_nologin_back || id == R.id.no_vip_back) {
            ((Activity) getContext()).onBackPressed();
        } else if (id == R.id.iv_video_next) {
            goNext();
        } else if (id == R.id.iv_more) {
            showMorePop();
        } else if (id == R.id.clarity) {
            showClarityPop();
        } else if (id == R.id.speed) {
            showSpeedPop();
        } else if (id == R.id.xuanji) {
            showXuanJiPop();
        } else if (id == R.id.fullscreen) {
            ScreenRotateUtil.getInstance(getContext()).toggleRotate();
        } else if (id == R.id.go_on_btn) {
            goOnPlay();
        } else if (id == R.id.no_tip_btn) {
            noTipAndGoOnPlay();
        } else if (id == R.id.iv_replay || id == R.id.error_retry_btn) {
            retryClick();
        } else if (id == R.id.tv_nobuy_joinstudy) {
            hashMap.clear();
            hashMap.put("type", "joinstudy");
            eventBusModule.fireNativeGlobalEvent("course_video_clickEvent", hashMap);
        } else if (id == R.id.tv_nologgin_joinstudy) {
            hashMap.clear();
            hashMap.put("type", "joinstudy_login");
            eventBusModule.fireNativeGlobalEvent("course_video_clickEvent", hashMap);
        } else if (id == R.id.tv_nobuy_nologin3) {
            hashMap.clear();
            hashMap.put("type", "login");
            eventBusModule.fireNativeGlobalEvent("course_video_clickEvent", hashMap);
        } else if (id == R.id.back_tiny) {
            // When the first-floor player's currentScreen is 1, the back button leaves fullscreen
            // or the tiny window; otherwise it falls back to backPress.
            if (JZVideoPlayerManager.getFirstFloor().currentScreen == 1) {
                quitFullscreenOrTinyWindow();
            } else {
                backPress();
            }
        }
        // videoViewClickListener comes from the base class and is notified after every click,
        // including those already handled above.
        if (videoViewClickListener != null) {
            videoViewClickListener.onViewClick(v);
        }
    }

    /**
     * 是否显示加入按钮
     *
     * @param isShowAddOrder
     */
    public void showAddOrder(boolean isShowAddOrder) {
        // The flag is stored even before init so that setUp can apply it; the view itself is
        // updated only once it exists.
        this.isShowAddOrder = isShowAddOrder;
        if (iv_add_order != null)
            iv_add_order.setVisibility(this.isShowAddOrder ? VISIBLE : GONE);
    }

    /**
     * 设置分享监听
     *
     * @param playerShareListener
     */
    public void setPlayerShareListener(PlayerShareListener playerShareListener) {
        this.playerShareListener = playerShareListener;
    }

    public interface PlayerShareListener {
        void doShare();
    }

    private void thumbClick() {
        // Without a playable URL at the current clarity index the thumbnail tap is ignored;
        // playback only starts from state 0 and only when checkNetBeforeStart does not stop it.
        if (dataSourceObjects == null || JZUtils.getCurrentFromDataSource(dataSourceObjects, currentUrlMapIndex) == null) {
            return;
        }
        if (currentState == 0) {
            if (checkNetBeforeStart()) {
                return;
            }
            onEvent(101);
            startVideo();
        }
    }

    /**
     * Resumes according to currentState: state 0 starts fresh, state 5 restarts the media manager
     * and re-enters playing, state 6 starts the video again, and state 7 rebuilds the surface
     * through doRetry. In any other state only the no-Wi-Fi overlay is hidden.
     */
    private void goOnPlay() {
        no_wifi_layout.setVisibility(GONE);
        if (currentState == 0) {
            onEvent(103);
            startVideo();
        } else if (currentState == 5) {
            onEvent(4);
            JZMediaManager.start();
            onStatePlaying();
        } else if (currentState == 6) {
            onEvent(2);
            startVideo();
        } else if (currentState == 7) {
            doRetry();
        }
    }

    private void noTipAndGoOnPlay() {
        // Persisting false here makes needShowNoWifi return false from now on, so neither the
        // start check nor onNetStateChange's mobile-network pause shows the overlay again.
        SPUtil.put(getContext().getApplicationContext(), "check_no_wifi_play_video_notify", false);
        goOnPlay();
        ToastShow.showLong(MyApplication.getContext(), "已允许在非Wi-Fi环境下播放视频，可前往我的-设置更改设置");
    }

    private void showSpeedPop() {
        // The label and value arrays are parallel: the index chosen in the panel selects both.
        String[] key = {"1.0x", "1.25x", "1.5x", "2.0x"};
        Float[] value = {1.0f, 1.25f, 1.5f, 2.0f};
        // The saved speed for this video's key, defaulting to 1.0, gives the highlighted row. For
        // example, a saved 1.5 highlights index 2.
        int oldIndex = getOldIndex((float) SPUtil.get(getContext(), getCurrentSpeedKey(), 1.0f), value);
        player_pop_layout.changeAndShow(value, key, oldIndex);
        player_pop_layout.setOnTextClickListener(null);
        player_pop_layout.setOnTextClickListener(new PlayerPopLayout.OnTextClickListener() {
            @Override
            public void onTextClick(Object object, String key, int index) {
                // oldIndex is fixed when the menu opens, so picking the highlighted row again
                // changes nothing and leaves the panel open.
                if (oldIndex == index) {
                    return;
                }
                float value = (float) object;
                // Saved under getCurrentSpeedKey, so the speed is remembered per video when
                // dataSourceObjects[4] supplies a key.
                SPUtil.put(getContext(), getCurrentSpeedKey(), value);
                speed.setText(key);
                changeSpeed(value);
            }
        });
        showPop();
        hideControl();
    }

    /**
     * 获取旧速度索引
     *
     * @param value    当前速度
     * @param valueArr 速度数组
     * @return 返回速度索引值
     */
    private int getOldIndex(float value, Float[] valueArr) {
        // Uses exact float equality, which works because saved speeds are written from these same
        // literals. A value missing from the array, for example 1.3, falls back to index 0.
        for (int i = 0; i < valueArr.length; i++) {
            if (value == valueArr[i]) return i;
        }
        return 0;
    }

    private void showClarityPop() {
        // dataSourceObjects[0] is the clarity map, and its insertion order gives the indices used
        // by currentUrlMapIndex and setUp's default. The keys become the panel labels, and the
        // menu only opens when there are at least two entries.
        LinkedHashMap clarityMap = (LinkedHashMap) dataSourceObjects[0];
        if (null != clarityMap && clarityMap.size() > 1) {
            int index = currentUrlMapIndex;
            String[] keyArr = (String[]) clarityMap.keySet().toArray(new String[0]);
            Object[] valueArr = clarityMap.values().toArray(new Object[0]);
            player_pop_layout.changeAndShow(valueArr, keyArr, index);
            player_pop_layout.setOnTextClickListener(null);
            player_pop_layout.setOnTextClickListener(new PlayerPopLayout.OnTextClickListener() {
                @Override
                public void onTextClick(Object object, String key, int index) {
                    // Picking the clarity already playing only closes the panel.
                    if (currentUrlMapIndex == index) {
                        hidePop();
                        return;
                    }
                    currentUrlMapIndex = index;
                    // Stored as default_clarity, so setUp starts the next video at this index.
                    SPUtil.put(getContext(), "default_clarity", index);
                    clarity.setText(key);
                    // Passes the current position, so the new URL continues from where the old one
                    // was instead of restarting.
                    onStatePreparingChangingUrl(currentUrlMapIndex, getCurrentPositionWhenPlaying());
                    hidePop();
                    showControl(true);
                }
            });
            showPop();
            hideControl();
        }
    }


    private void showXuanJiPop() {
        // Opens only when the episode list is non-empty; the panel highlights posInList.
        if (!CollectionUtil.isEmpty(mVideoInfos) && player_pop_layout != null) {
            player_pop_layout.showVideoInfosPop(mVideoInfos, posInList);
            player_pop_layout.setOnTextClickListener(null);
            player_pop_layout.setOnTextClickListener(new PlayerPopLayout.OnTextClickListener() {
                @Override
                public void onTextClick(Object object, String key, int index) {
                    DailyVideoInfo videoInfo = (DailyVideoInfo) object;
                    if (videoPopListener != null) {
                        // The player does not switch sources itself: the host receives the chosen
                        // DailyVideoInfo and its index and must set up the new video and update
                        // posInList.
                        videoPopListener.changeVideoInfo(videoInfo, index);
                    }
                    hidePop();
                    showControl(true);
                }
            });
            player_pop_layout.setRequestNextVideoList(new PlayerPopLayout.RequestNextVideoListEvent() {
                @Override
                public void requestNextVideoList() {
                    // Lets the host load more episodes when the panel asks; the host then calls
                    // notifyPopVideoListChange.
                    if (videoPopListener != null) {
                        videoPopListener.requestNextVideo();
                    }
                }
            });
            showPop();
            hideControl();
        }
    }

    /**
     * Refreshes the episode panel after the bound list has been changed in place.
     */
    public void notifyPopVideoListChange() {
        if (player_pop_layout != null) {
            player_pop_layout.notifyPopVideoListChange();
        }
    }

    public void setVideoPopListener(VideoPopListener videoPopListener) {
        this.videoPopListener = videoPopListener;
    }

    /**
     * Implemented by the host: changeVideoInfo is called from the episode panel and from goNext,
     * and requestNextVideo is called when the panel wants more items.
     */
    public interface VideoPopListener {
        void changeVideoInfo(DailyVideoInfo videoInfo, int index);

        void requestNextVideo();
    }

    private void showMorePop() {
        // The highlighted index passed to showMoreView is looked up in this array, so its order
        // decides which row starts out selected.
        Float[] speedArr = {1.0f, 1.25f, 1.5f, 2.0f};
        int oldIndex = getOldIndex((float) SPUtil.get(getContext(), getCurrentSpeedKey(), 1.0f), speedArr);
        player_pop_layout.showMoreView(oldIndex);
        player_pop_layout.setOnTextClickListener(null);
        player_pop_layout.setOnTextClickListener(new PlayerPopLayout.OnTextClickListener() {
            @Override
            public void onTextClick(Object object, String key, int index) {
                // Unlike the speed menu, there is no same-row check and the panel is not closed
                // here; every pick is saved and applied.
                float value = (float) object;
                SPUtil.put(getContext(), getCurrentSpeedKey(), value);
                speed.setText(key);
                changeSpeed(value);
            }
        });
        showPop();
        hideControl();
    }

    private void retryClick() {
        // The tag set on tv_error_tip decides the path. Tag 1 (player error) rebuilds through
        // doRetry. Tag 2 (network error) only resumes, and only in state 5. With no tag, for
        // example after onStateAutoComplete, it replays only from state 6. Every path that
        // continues first passes checkNetBeforeStart, and a missing URL produces the no_url toast
        // instead.
        int errorTipStatus = 0;
        if (dataSourceObjects != null && JZUtils.getCurrentFromDataSource(dataSourceObjects, currentUrlMapIndex) != null) {
            if (tv_error_tip.getTag() != null) {
                errorTipStatus = (int) tv_error_tip.getTag();
            }
            if (errorTipStatus == 1) {
                if (checkNetBeforeStart()) {
                    return;
                }
                doRetry();
            } else if (errorTipStatus == 2) {
                if (checkNetBeforeStart()) {
                    return;
                }
                if (currentState == 5) {
                    onEvent(4);
                    JZMediaManager.start();
                    onStatePlaying();
                }
            } else {
                if (currentState == 6) {
                    if (checkNetBeforeStart()) {
                        return;
                    }
                    doRetry();
                }
            }
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
        }
    }

    private void doRetry() {
        // Recreates and attaches the texture view before handing the data source to the media
        // manager, then enters preparing. Unlike resroePlay, it does not call prepare here.
        initTextureView();
        addTextureView();
        JZMediaManager.setDataSource(dataSourceObjects);
        JZMediaManager.setCurrentDataSource(JZUtils.getCurrentFromDataSource(dataSourceObjects, currentUrlMapIndex));
        onStatePreparing();
        onEvent(1);

    }

    @Override
    public void showWifiDialog() {
        // Replaces the base Wi-Fi prompt with the inline no-Wi-Fi overlay, whose buttons lead to
        // goOnPlay or noTipAndGoOnPlay.
        no_wifi_layout.setVisibility(VISIBLE);
    }

    @Override
    protected boolean needShowNoWifi() {
        // Defaults to true until noTipAndGoOnPlay stores false.
        return (boolean) SPUtil.get(getContext().getApplicationContext(), "check_no_wifi_play_video_notify", true);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        // Cancels the countdown so the controls stay visible while the seek bar is dragged.
        cancelDismissControlViewTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        // The countdown only restarts after a drag in states 4 or 5; in other states the controls
        // stay visible.
        if (currentState == 4 || currentState == 5) {
            startDismissControlViewTimer();
        }
    }

    @Override
    public void setProgressAndText(long position, long duration) {
        super.setProgressAndText(position, duration);
    }

    @Override
    public void setBufferProgress(int bufferProgress) {
        super.setBufferProgress(bufferProgress);
    }

    @Override
    public void resetProgressAndTime() {
        super.resetProgressAndTime();
    }

    private void showOrHideControl() {
        // Uses the top container's visibility as the current control state.
        boolean isShow = topContainer.getVisibility() == View.VISIBLE;
        if (isShow) {
            hideControl();
        } else {
            showControl(true);
        }
    }

    public void showControl(boolean autoHide) {
        // Guards against calls made before the base views exist.
        if (topContainer == null) {
            return;
        }
        topContainer.setVisibility(View.VISIBLE);
        bottomContainer.setVisibility(View.VISIBLE);
        // The top bar slides down from one bar-height above its place and the bottom bar slides up
        // from one bar-height below, both over 300 ms.
        topContainer.startAnimation(getTranslateAnimation(0, 0, -1 * topContainer.getHeight(), 0, true));
        bottomContainer.startAnimation(getTranslateAnimation(0, 0, bottomContainer.getHeight(), 0, true));
        // With autoHide true, the controls hide after 5 seconds; with false, any pending hide is
        // cancelled.
        if (autoHide) {
            startDismissControlViewTimer();
        } else {
            cancelDismissControlViewTimer();
        }
    }

    private void hideControl() {
        // Plays the reverse slides and sets both bars to GONE straight away; without fill-after,
        // the bars do not stay at their translated positions.
        topContainer.startAnimation(getTranslateAnimation(0, 0, 0, -1 * topContainer.getHeight(), false));
        topContainer.setVisibility(View.GONE);
        bottomContainer.startAnimation(getTranslateAnimation(0, 0, 0, bottomContainer.getHeight(), false));
        bottomContainer.setVisibility(View.GONE);
    }

    private TranslateAnimation getTranslateAnimation(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta, boolean isFillAfter) {
        // Deltas are in pixels relative to the view's own position, and every animation lasts 300
        // ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta);
        translateAnimation.setFillAfter(isFillAfter);
        translateAnimation.setDuration(300);
        return translateAnimation;
    }

    private void refreshUiOnStateChange() {
        // Player state is applied first and screen mode second, so the screen-mode branches, such
        // as the tiny window's, override the loading, thumbnail and start-button visibility chosen
        // for the state.
        refreshViewByPlayerStatus();
        refreshViewByScreenStatus();
    }

    private void refreshViewByPlayerStatus() {
        PrintLog.d("refreshUiOnStateChange", "currentState = " + currentState);
        // Returns early when init has not bound the overlays yet.
        if (replay_layout == null) {
            return;
        }
        // States 4 and 2 get the same treatment: every overlay, the spinner and the centre start
        // button are hidden, and the left button shows the pause icon.
        if (currentState == 4) {
            replay_layout.setVisibility(View.GONE);
            error_layout.setVisibility(View.GONE);
            no_wifi_layout.setVisibility(View.GONE);
            loadingProgressBar.setVisibility(View.GONE);
            thumbImageView.setVisibility(View.GONE);
            startButton.setVisibility(GONE);
            start_left.setVisibility(View.VISIBLE);
            start_left.setImageResource(R.mipmap.ic_zb_play_pause);
        } else if (currentState == 2) {
            replay_layout.setVisibility(View.GONE);
            error_layout.setVisibility(View.GONE);
            no_wifi_layout.setVisibility(View.GONE);
            loadingProgressBar.setVisibility(View.GONE);
            thumbImageView.setVisibility(View.GONE);
            startButton.setVisibility(GONE);
            start_left.setVisibility(View.VISIBLE);
            start_left.setImageResource(R.mipmap.ic_zb_play_pause);
        } else if (currentState == 7) {
            loadingProgressBar.setVisibility(View.GONE);
            thumbImageView.setVisibility(View.GONE);
            replay_layout.setVisibility(View.GONE);
            error_layout.setVisibility(View.VISIBLE);
            no_wifi_layout.setVisibility(View.GONE);
        } else if (currentState == 6) {
            loadingProgressBar.setVisibility(View.GONE);
            thumbImageView.setVisibility(View.GONE);
            replay_layout.setVisibility(View.VISIBLE);
            error_layout.setVisibility(View.GONE);
            no_wifi_layout.setVisibility(View.GONE);
        } else if (currentState == 0) {
            // In state 0 the thumbnail and start button appear only when no overlay is visible;
            // the visibility of the error, replay and no-Wi-Fi overlays is not reset here, so an
            // overlay left over from an earlier state keeps the thumbnail hidden. The centre start
            // button is also hidden when no URL exists for the current clarity.
            loadingProgressBar.setVisibility(View.GONE);
            thumbImageView.setVisibility(View.GONE);
            startButton.setImageResource(R.drawable.jz_click_play_selector);
            if (uiIsNormal()) {
                thumbImageView.setVisibility(View.VISIBLE);
                if (dataSourceObjects == null || JZUtils.getCurrentFromDataSource(dataSourceObjects, currentUrlMapIndex) == null) {
                    startButton.setVisibility(View.GONE);
                } else {
                    startButton.setVisibility(View.VISIBLE);
                }
                start_left.setVisibility(View.VISIBLE);
            } else {
                thumbImageView.setVisibility(View.GONE);
                startButton.setVisibility(View.GONE);
                start_left.setVisibility(View.GONE);
            }
            start_left.setImageResource(R.mipmap.ic_zb_play_play);
        } else if (currentState == 5) {
            loadingProgressBar.setVisibility(View.GONE);
            thumbImageView.setVisibility(View.GONE);
            startButton.setVisibility(View.GONE);
            start_left.setVisibility(View.VISIBLE);
            start_left.setImageResource(R.mipmap.ic_zb_play_play);
        } else if (currentState == 1) {
            replay_layout.setVisibility(View.GONE);
            error_layout.setVisibility(View.GONE);
            no_wifi_layout.setVisibility(GONE);
            loadingProgressBar.setVisibility(View.VISIBLE);
            thumbImageView.setVisibility(View.GONE);
            startButton.setVisibility(GONE);
            start_left.setVisibility(View.VISIBLE);
            start_left.setImageResource(R.mipmap.ic_zb_play_play);
        } else if (currentState == 3) {
            replay_layout.setVisibility(View.GONE);
            error_layout.setVisibility(View.GONE);
            no_wifi_layout.setVisibility(GONE);
            loadingProgressBar.setVisibility(View.VISIBLE);
            thumbImageView.setVisibility(View.GONE);
            startButton.setVisibility(GONE);
            start_left.setVisibility(View.VISIBLE);
            start_left.setImageResource(R.mipmap.ic_zb_play_play);
        }
    }

    private void refreshViewByScreenStatus() {
        PrintLog.d("refreshUiOnStateChange", "currentScreen = " + currentScreen);
        // Returns early when the base views are not bound yet.
        if (fullscreenButton == null) {
            return;
        }
        // Screen mode 2 is the only mode that shows the clarity, speed, more, next and episode
        // controls, and it uses the larger start-button size.
        if (currentScreen == 2) {
            fullscreenButton.setVisibility(View.GONE);
            tinyBackImageView.setVisibility(View.INVISIBLE);
            back_always.setVisibility(View.GONE);
            //全屏启播地址数>1的，设置和显示按钮
            if (dataSourceObjects != null && dataSourceObjects.length > 0) {
                // The cast assumes element 0 is the clarity map that setUp also reads.
                if (((LinkedHashMap) dataSourceObjects[0]).size() <= 1) {//地址单个或未设置，则隐藏清晰度
                    clarity.setVisibility(View.GONE);
                } else {
                    clarity.setText(JZUtils.getKeyFromDataSource(dataSourceObjects, currentUrlMapIndex));
                    clarity.setVisibility(View.VISIBLE);
                }
            } else {//数据未设置，也隐藏清晰度
                clarity.setVisibility(View.GONE);
            }
            // 判断倍速按钮位置
            if (objects != null && objects.length >= 1) {
                VpParam vpParam = null;
                try {
                    vpParam = (VpParam) objects[0];
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null != vpParam) {
                    // A speed position of 0 shows the speed text button. Any other value hides it
                    // and shows the more button instead, but only in states 4 or 5, together with
                    // the next button.
                    if (vpParam.getSpeedPos() == 0) {
                        speed.setVisibility(View.VISIBLE);
                        iv_more.setVisibility(GONE);
                    } else {
                        speed.setVisibility(GONE);
                        if (currentState == 4 || currentState == 5) {
                            iv_more.setVisibility(View.VISIBLE);
                        }
                        iv_video_next.setVisibility(View.VISIBLE);
                    }
                }
            }
            //判断是否显示选集
            if (!CollectionUtil.isEmpty(mVideoInfos)) {
                xuanji.setVisibility(View.VISIBLE);
                iv_video_next.setVisibility(View.VISIBLE);
            } else {
                xuanji.setVisibility(View.GONE);
                iv_video_next.setVisibility(View.GONE);
            }
            changeStartButtonSize((int) getResources().getDimension(R.dimen.jz_start_button_w_h_fullscreen));
        } else if (currentScreen == 0 || currentScreen == 1) {
            // Screen modes 0 and 1 hide every fullscreen-only control and show the permanent back
            // button.
            fullscreenButton.setVisibility(View.VISIBLE);
            tinyBackImageView.setVisibility(View.INVISIBLE);
            changeStartButtonSize((int) getResources().getDimension(R.dimen.jz_start_button_w_h_normal));
            clarity.setVisibility(View.GONE);
            speed.setVisibility(GONE);
            xuanji.setVisibility(View.GONE);
            iv_more.setVisibility(View.GONE);
            iv_video_next.setVisibility(View.GONE);
            back_always.setVisibility(View.VISIBLE);
        } else if (currentScreen == 3) {
            // Screen mode 3 hides the controls and the thumbnail but forces the loading spinner
            // visible whatever the player state.
            tinyBackImageView.setVisibility(View.VISIBLE);
            loadingProgressBar.setVisibility(View.VISIBLE);
            thumbImageView.setVisibility(View.GONE);
            startButton.setVisibility(View.GONE);
            topContainer.setVisibility(View.GONE);
            bottomContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        // The dialog is inflated once and reused on every later seek-gesture update.
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
        if (mProgressDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.jz_dialog_progress, null);
            mDialogProgressBar = localView.findViewById(R.id.duration_progressbar);
            mDialogSeekTime = localView.findViewById(R.id.tv_current);
            mDialogTotalTime = localView.findViewById(R.id.tv_duration);
            mDialogIcon = localView.findViewById(R.id.duration_image_tip);
            mProgressDialog = createDialogWithView(localView);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
        mDialogSeekTime.setText(seekTime);
        mDialogTotalTime.setText(" / " + totalTime);
        // Shows the seek position as a percentage of the duration; the multiplication is done in
        // long before the cast, and a duration of 0 or less gives 0. For example, 30000 of 120000
        // gives 25.
        mDialogProgressBar.setProgress(totalTimeDuration <= 0 ? 0 : (int) (seekTimePosition * 100 / totalTimeDuration));
        // Any deltaX of 0 or less shows the backward icon.
        if (deltaX > 0) {
            mDialogIcon.setBackgroundResource(R.drawable.jz_forward_icon);
        } else {
            mDialogIcon.setBackgroundResource(R.drawable.jz_backward_icon);
        }
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showVolumeDialog(float deltaY, int volumePercent) {
        super.showVolumeDialog(deltaY, volumePercent);
        if (mVolumeDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.jz_dialog_volume, null);
            mDialogVolumeImageView = localView.findViewById(R.id.volume_image_tip);
            mDialogVolumeTextView = localView.findViewById(R.id.tv_volume);
            mDialogVolumeProgressBar = localView.findViewById(R.id.volume_progressbar);
            mVolumeDialog = createDialogWithView(localView);
        }
        if (!mVolumeDialog.isShowing()) {
            mVolumeDialog.show();
        }
        // The icon is chosen before clamping, so -5 shows the muted icon and 0%, while 130 shows
        // the add-volume icon and 100%.
        if (volumePercent <= 0) {
            mDialogVolumeImageView.setBackgroundResource(R.drawable.jz_close_volume);
        } else {
            mDialogVolumeImageView.setBackgroundResource(R.drawable.jz_add_volume);
        }
        if (volumePercent > 100) {
            volumePercent = 100;
        } else if (volumePercent < 0) {
            volumePercent = 0;
        }
        mDialogVolumeTextView.setText(volumePercent + "%");
        mDialogVolumeProgressBar.setProgress(volumePercent);
    }

    @Override
    public void dismissVolumeDialog() {
        super.dismissVolumeDialog();
        if (mVolumeDialog != null) {
            mVolumeDialog.dismiss();
        }
    }

    @Override
    public void showBrightnessDialog(int brightnessPercent) {
        super.showBrightnessDialog(brightnessPercent);
        if (mBrightnessDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.jz_dialog_brightness, null);
            mDialogBrightnessTextView = localView.findViewById(R.id.tv_brightness);
            mDialogBrightnessProgressBar = localView.findViewById(R.id.brightness_progressbar);
            mBrightnessDialog = createDialogWithView(localView);
        }
        if (!mBrightnessDialog.isShowing()) {
            mBrightnessDialog.show();
        }
        // Clamped to 0..100 so that both the text and the progress bar stay in range; for example,
        // 120 shows 100%.
        if (brightnessPercent > 100) {
            brightnessPercent = 100;
        } else if (brightnessPercent < 0) {
            brightnessPercent = 0;
        }
        mDialogBrightnessTextView.setText(brightnessPercent + "%");
        mDialogBrightnessProgressBar.setProgress(brightnessPercent);
    }

    @Override
    public void dismissBrightnessDialog() {
        super.dismissBrightnessDialog();
        if (mBrightnessDialog != null) {
            mBrightnessDialog.dismiss();
        }
    }

    public Dialog createDialogWithView(View localView) {
        // The not-focusable, not-touch-modal and not-touchable flags let touches pass through the
        // dialog, so the drag gesture on the player continues while the dialog is shown; the
        // dialog is centered and wraps its content.
        Dialog dialog = new Dialog(getContext(), R.style.jz_style_dialog_progress);
        dialog.setContentView(localView);
        Window window = dialog.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        return dialog;
    }

    public void startDismissControlViewTimer() {
        // A cancelled java.util.Timer cannot schedule again, so each start cancels the old timer
        // and creates a new one, firing the hide after 5000 ms.
        cancelDismissControlViewTimer();
        DISMISS_CONTROL_VIEW_TIMER = new Timer();
        mDismissControlViewTimerTask = new DismissControlViewTimerTask();
        DISMISS_CONTROL_VIEW_TIMER.schedule(mDismissControlViewTimerTask, 5000);
    }

    public void cancelDismissControlViewTimer() {
        // Cancels both the timer and the task, so an already scheduled hide does not run.
        if (DISMISS_CONTROL_VIEW_TIMER != null) {
            DISMISS_CONTROL_VIEW_TIMER.cancel();
        }
        if (mDismissControlViewTimerTask != null) {
            mDismissControlViewTimerTask.cancel();
        }

    }

    /**
     * Runs on the Timer's background thread; dissmissControlView moves the hide onto the view's UI
     * thread through postDelayed.
     */
    public class DismissControlViewTimerTask extends TimerTask {
        @Override
        public void run() {
            dissmissControlView(100);
        }
    }

    /**
     * With continuous play on, goNext is tried first. When it switches to the next item it returns
     * true and super.onAutoCompletion is skipped.
     */
    @Override
    public void onAutoCompletion() {
        // The continuous-play preference defaults to false. At the last episode, goNext shows its
        // toast and returns false, so the base completion handling runs.
        boolean continusPlay = (boolean) SPUtil.get(getContext(), "continus_play", false);
        if (continusPlay && goNext()) {
            return;
        }
        super.onAutoCompletion();
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    protected void saveProgress(long progress) {
        super.saveProgress(progress);
        long position = progress / 1000;
        postions.add(position);
        // On the fifth call the buffer holds five entries; the newest one (index 4) is reported
        // and the buffer is cleared. Saves of 1000 to 5000 ms therefore report 5 once. A value of
        // 0 is dropped, and without a listener the sample is discarded.
        if (postions.size() > 4) {
            long seedPosition = postions.get(4);
            postions.clear();
            if (progressListener != null && seedPosition > 0) {
                PrintLog.d("seedPosition", seedPosition + "");
                progressListener.saveProgress(seedPosition);
            }
        }
    }

    /**
     * Receives positions in seconds, at most once per five saves and never 0 or below.
     */
    public interface ProgressListener {
        /**
         * 用来设置保存进度
         *
         * @param position
         */
        void saveProgress(long position);
    }

    @Override
    protected String getSaveProgressKey() {
        // When posInList is a valid index, the current episode's article id keys the saved
        // progress; otherwise the base key is used. With three episodes and posInList 3, the base
        // key applies.
        if (!CollectionUtil.isEmpty(mVideoInfos) && posInList >= 0 && posInList <= mVideoInfos.size() - 1) {
            return mVideoInfos.get(posInList).getArticle_id();
        } else {
            return super.getSaveProgressKey();
        }
    }

    @Override
    protected long getSaveProgress() {
        return super.getSaveProgress();
    }

    /**
     * 下一个视频
     */
    private boolean goNext() {
        if (!CollectionUtil.isEmpty(mVideoInfos)) {
            // Example: with five episodes and posInList 3, nextPos 4 is valid; with posInList 4,
            // nextPos 5 is out of range and the toast shows. The method returns true only when the
            // listener exists to perform the switch, and an empty list returns false with no
            // toast.
            int nextPos = posInList + 1;
            if (nextPos > 0 && nextPos <= mVideoInfos.size() - 1) {
                if (videoPopListener != null) {
                    videoPopListener.changeVideoInfo(mVideoInfos.get(nextPos), nextPos);
                    return true;
                }
            } else {
                ToastShow.showLong(MyApplication.getContext(),"当前已是最后一个");
            }
        }
        return false;
    }

    /**
     * 获取当前视频速度历史记录key
     *
     * @return
     */
    public String getCurrentSpeedKey() {
        // Element 4 of dataSourceObjects, when present and non-empty, gives each video its own
        // speed key; otherwise every video shares "plant_speed".
        if (dataSourceObjects != null && dataSourceObjects.length > 4) {
            String key = (String) dataSourceObjects[4];
            if (!StrOperationUtil.isEmpty(key)) {
                return key;
            } else {
                return "plant_speed";
            }
        } else {
            return "plant_speed";
        }
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        // Stops any pending auto-hide so the controls do not disappear after playback completes.
        cancelDismissControlViewTimer();
        if (clarityPopWindow != null) {
            clarityPopWindow.dismiss();
        }
    }

    public void dissmissControlView(int delay) {
        // The hide is skipped in states 0, 7 and 6, so the controls stay up over those screens;
        // otherwise hideControl runs on the UI thread after delay milliseconds.
        if (currentState != 0
                && currentState != 7
                && currentState != 6) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideControl();
                }
            }, delay);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters so the shared handler stops calling this view once it has left the window.
        NetWorkStatusHandler.getInstance().unRegListener(this);
    }

    @Override
    public void onNetStateChange(int netState) {
        //判断是否为本地文件
        if (isLocalFile()) {
            return;
        }
        // Codes 8003 and 8005 pause playback in state 4 and show the error overlay tagged 2. Code
        // 8004 pauses in state 4 only while needShowNoWifi is true and shows the no-Wi-Fi overlay.
        // Codes 8001 and 8006 undo either overlay and resume through goOnPlay or retryClick, but
        // only when isResume is set; any other code is ignored.
        switch (netState) {
            case 8003:
            case 8005:
                if (currentState == 4) {
                    onEvent(3);
                    Log.d("JiaoZiVideoPlayer", "pauseVideo [" + this.hashCode() + "] ");
                    JZMediaManager.pause();
                    onStatePause();
                    error_layout.setVisibility(View.VISIBLE);
                    tv_error_tip.setTag(2);
                    tv_error_tip.setText("网路链接异常");
                }
                break;
            case 8004:
                if (currentState == 4 && needShowNoWifi()) {
                    onEvent(3);
                    Log.d("JiaoZiVideoPlayer", "pauseVideo [" + this.hashCode() + "] ");
                    JZMediaManager.pause();
                    onStatePause();
                    no_wifi_layout.setVisibility(View.VISIBLE);
                }
                break;
            case 8001:
            case 8006:
                if (no_wifi_layout.getVisibility() == View.VISIBLE) {
                    no_wifi_layout.setVisibility(View.GONE);
                    if (isResume) {
                        goOnPlay();
                    }
                }
                if (error_layout.getVisibility() == View.VISIBLE) {
                    // Only an error overlay tagged 2 is cleared by this event; a player error
                    // tagged 1 stays on screen.
                    int errorType = (int) tv_error_tip.getTag();
                    if (errorType == 2) {
                        error_layout.setVisibility(View.GONE);
                        if (isResume) {
                            retryClick();
                        }
                    }
                }
                break;
        }
    }

    private boolean uiIsNormal() {
        // True when none of the error, no-Wi-Fi, replay or the two purchase/login overlays is
        // visible; the thumbnail tap, the touch handling and the state-0 refresh all depend on it.
        return error_layout.getVisibility() != View.VISIBLE && no_wifi_layout.getVisibility() != View.VISIBLE &&
                replay_layout.getVisibility() != View.VISIBLE && nobuy_login_layout.getVisibility() != View.VISIBLE &&
                nobuy_nologin_layout.getVisibility() != View.VISIBLE;
    }

    private boolean canTouch() {
        // Touch gestures are allowed only with no overlay visible and in states 5 or 4.
        return uiIsNormal() && (currentState == 5 || currentState == 4);
    }

    private ValueAnimator popAnimator;
    /**
     * Turns true when the slide-in starts and false only when the slide-out ends, so showPop is
     * ignored during a slide-out and onTouch's tap toggle stays blocked until then.
     */
    private boolean popShow = false;

    private void showPop() {
        if (!popShow) {
            // Animates the panel's right margin from the player_pop_margin_right dimension down to
            // 0 over 500 ms, writing the layout params back on every frame.
            popAnimator = ValueAnimator.ofInt(ResUtil.getResDimensionPixelOffset(getContext(), R.dimen.player_pop_margin_right), 0);
            popAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int irightValue = (int) animation.getAnimatedValue();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) player_pop_layout.getLayoutParams();
                    layoutParams.rightMargin = irightValue;
                    player_pop_layout.setLayoutParams(layoutParams);

                }
            });
            popAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    popShow = true;
                }
            });
            popAnimator.setDuration(500);
            popAnimator.start();
        }
    }

    private void hidePop() {
        if (popShow) {
            // The reverse of showPop: the right margin goes from 0 back to the
            // player_pop_margin_right dimension over 500 ms.
            popAnimator = ValueAnimator.ofInt(0, ResUtil.getResDimensionPixelOffset(getContext(), R.dimen.player_pop_margin_right));
            popAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int irightValue = (int) animation.getAnimatedValue();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) player_pop_layout.getLayoutParams();
                    layoutParams.rightMargin = irightValue;
                    player_pop_layout.setLayoutParams(layoutParams);
                }
            });
            popAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    popShow = false;
                }
            });
            popAnimator.setDuration(500);
            popAnimator.start();
        }
    }

    public void changeScreenState(int screen) {
        // Sets currentScreen directly, closes the menu panel and re-runs both refresh passes so
        // the screen-mode controls match the new mode.
        currentScreen = screen;
        PrintLog.d("refreshUiOnStateChange", "changeScreenState = " + screen);
        hidePop();
        refreshUiOnStateChange();
    }
}
