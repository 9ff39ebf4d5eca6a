/*
 * Builds a course-video player on top of the JZ player base class, adding paywall, no-Wi-Fi, error
 * and replay overlays, a sliding side panel for speed, clarity and episode choice, and auto-hiding
 * top and bottom control bars. setUp reads the clarity map in dataSourceObjects[0] and the VpParam
 * in objects[0]; most later methods read both again to find the current episode, speed key and
 * clarity labels. Each inherited state callback ends in refreshUiOnStateChange, which sets overlay
 * and button visibility from currentState and currentScreen. Episode switches go from the panel or
 * goNext through changeXuanJi into resroePlay, which releases the media player and calls setUp
 * again. A network listener registered in init pauses or resumes playback as connectivity changes,
 * and changeByOritation moves playback into a separate fullscreen copy of this class and back.
 */
package org.melvotro.geekTime.fuction.vedioplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import android.widget.FrameLayout;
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

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.video.VpParam;
import org.melvotro.geekTime.bean.function.video.XuanJiBean;
import org.melvotro.geekTime.framework.application.MyApplication;
import org.melvotro.geekTime.framework.util.NetWorkStatusHandler;
import org.melvotro.geekTime.framework.util.SPUtil;
import org.melvotro.geekTime.framework.util.ScreenRotateUtil;
import org.melvotro.geekTime.framework.widget.loadingview.LoadingView;
import org.melvotro.geekTime.weex.module.EventBusModule;

/**
 * The player registers itself as a network-state listener in init and unregisters in
 * onDetachedFromWindow or unRegNetListener, so any instance that is never attached should be
 * unregistered by hand.
 */
public class GkVideoPlayer extends JZVideoPlayer implements NetWorkStatusHandler.NetStateChangeListener {

    public ImageView tinyBackImageView;
    public ImageView thumbImageView;

    /**
     * The field is static, so all players share one auto-hide timer: starting or cancelling it
     * from any instance cancels the countdown that any other instance started.
     */
    protected static Timer DISMISS_CONTROL_VIEW_TIMER;

    public PopupWindow clarityPopWindow;

    protected Dialog mProgressDialog;
    protected ProgressBar mDialogProgressBar;
    protected TextView mDialogSeekTime;
    protected TextView mDialogTotalTime;
    protected ImageView mDialogIcon;

    protected Dialog mVolumeDialog;
    protected ImageView mDialogVolumeImageView;
    protected TextView mDialogVolumeTextView;
    protected ProgressBar mDialogVolumeProgressBar;

    protected Dialog mBrightnessDialog;
    protected TextView mDialogBrightnessTextView;
    protected ProgressBar mDialogBrightnessProgressBar;

    /**
     * Both control bars are wired to this view's click handler, so a tap on a bar reaches onClick
     * rather than the surface touch handler and does not toggle the controls.
     */
    private LinearLayout ll_top_control;
    private LinearLayout ll_bottom_control;

    private ImageView backButton;
    private TextView titleTextView;
    private ImageView iv_add_order;
    private ImageView iv_down;
    private ImageView iv_live_share;
    private ImageView iv_more;
    private ImageView start_left;
    private TextView speed;
    private TextView clarity;
    private TextView xuanji;
    private LoadingView loadingProgressBar;

    public RelativeLayout error_layout;
    public TextView error_retry_btn;
    private TextView tv_error_tip;
    private ImageView error_back;

    private RelativeLayout replay_layout;
    private ImageView iv_replay;
    private ImageView replay_back;

    private RelativeLayout no_wifi_layout;
    private TextView go_on_btn;
    private TextView no_tip_btn;
    private ImageView no_wifi_back;

    /**
     * One side panel is reused for speed, clarity, episode and "more" choices; showPop and hidePop
     * slide it by animating its right margin, and each show method swaps in a new text-click
     * listener first.
     */
    private PlayerPopLayout player_pop_layout;

    private RelativeLayout nobuy_login_layout;
    private RelativeLayout nobuy_nologin_layout;

    private ImageView no_nobuy_nologin_back;
    private ImageView no_nobuy_login_back;
    private TextView tv_joinstudy;
    private TextView tv_nologin_login;
    private TextView tv_nologin_joinstudy;

    private ImageView iv_video_next;

    private ImageView back_always;

    /**
     * Shared by several click branches to fire "course_video_clickEvent"; the map is cleared
     * before each use, so only the current "type" entry is sent.
     */
    private EventBusModule eventBusModule = new EventBusModule();
    private HashMap hashMap = new HashMap();

    /**
     * Becomes true when the show animation starts and false only when the hide animation ends, so
     * it stays true while the panel is sliding out.
     */
    private boolean popShow = false;

    private VideoViewClickListener videoViewClickListener;

    public GkVideoPlayer(Context context) {
        super(context);
    }

    public GkVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Binds every overlay and control view after the base class has inflated getLayoutId, then
     * routes all their clicks to onClick. Registering the network listener here means state
     * changes can arrive as soon as the player exists, before any setUp call.
     */
    @Override
    public void init(Context context) {
        super.init(context);

        ll_top_control = (LinearLayout) findViewById(R.id.ll_top_control);
        ll_bottom_control = (LinearLayout) findViewById(R.id.ll_bottom_control);
        backButton = (ImageView) findViewById(R.id.back);
        titleTextView = (TextView) findViewById(R.id.title);
        iv_add_order = (ImageView) findViewById(R.id.iv_add_order);
        iv_down = (ImageView) findViewById(R.id.iv_down);
        iv_live_share = (ImageView) findViewById(R.id.iv_live_share);
        iv_more = (ImageView) findViewById(R.id.iv_more);
        start_left = (ImageView) findViewById(R.id.start_left);
        speed = (TextView) findViewById(R.id.speed);
        clarity = (TextView) findViewById(R.id.clarity);
        xuanji = (TextView) findViewById(R.id.xuanji);
        thumbImageView = (ImageView) findViewById(R.id.thumb);
        loadingProgressBar = (LoadingView) findViewById(R.id.loading);
        tinyBackImageView = (ImageView) findViewById(R.id.back_tiny);

        no_wifi_layout = (RelativeLayout) findViewById(R.id.no_wifi_layout);
        go_on_btn = (TextView) findViewById(R.id.go_on_btn);
        no_tip_btn = (TextView) findViewById(R.id.no_tip_btn);
        no_wifi_back = (ImageView) findViewById(R.id.no_wifi_back);

        replay_layout = (RelativeLayout) findViewById(R.id.replay_layout);
        iv_replay = (ImageView) findViewById(R.id.iv_replay);
        replay_back = (ImageView) findViewById(R.id.replay_back);


        error_layout = (RelativeLayout) findViewById(R.id.error_layout);
        tv_error_tip = (TextView) findViewById(R.id.tv_error_tip);
        error_retry_btn = (TextView) findViewById(R.id.error_retry_btn);
        error_back = (ImageView) findViewById(R.id.error_back);

        player_pop_layout = (PlayerPopLayout) findViewById(R.id.player_pop_layout);

        nobuy_login_layout = (RelativeLayout) findViewById(R.id.nobuy_login_layout);
        nobuy_nologin_layout = (RelativeLayout) findViewById(R.id.nobuy_nologin_layout);

        no_nobuy_nologin_back = (ImageView) findViewById(R.id.no_nobuy_nologin_back);
        no_nobuy_login_back = (ImageView) findViewById(R.id.no_nobuy_login_back);
        tv_joinstudy = (TextView) findViewById(R.id.tv_nobuy_joinstudy);
        tv_nologin_login = (TextView) findViewById(R.id.tv_nobuy_nologin3);
        tv_nologin_joinstudy = (TextView) findViewById(R.id.tv_nologgin_joinstudy);

        iv_video_next = (ImageView) findViewById(R.id.iv_video_next);
        back_always = (ImageView) findViewById(R.id.back_always);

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

        player_pop_layout.setOnClickListener(this);
        NetWorkStatusHandler.getInstance().regListener(this);
    }

    /**
     * Lets the host drop the network listener explicitly, for example when the view is kept but
     * will no longer play.
     */
    public void unRegNetListener(){
        NetWorkStatusHandler.getInstance().unRegListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_gk_video_player;
    }

    @Override
    public void setUp(Object[] dataSourceObjects, int defaultUrlMapIndex, int screen, Object... objects) {
        if (dataSourceObjects != null && dataSourceObjects.length > 1) {
            try {
                LinkedHashMap map = ((LinkedHashMap) dataSourceObjects[0]);
                if (!CollectionUtil.isEmpty(map) && map.size() > 1) {
                    // A stored "default_clarity" (written by the clarity panel) takes priority.
                    // With nothing stored (-1), Wi-Fi selects index 1, mobile data selects index
                    // 0, and with neither connected the caller's index stays. For a map built by
                    // changeXuanJi with both SD and HD, index 1 is the HD entry.
                    int clarity = (Integer) SPUtil.get(getContext(), "default_clarity", -1);
                    if (clarity == -1) {
                        if (NetWorkUtil.isWifiContected(getContext())) {
                            defaultUrlMapIndex = 1;
                        } else if (NetWorkUtil.isMobileConnected(getContext())) {
                            defaultUrlMapIndex = 0;
                        }
                    } else {
                        defaultUrlMapIndex = clarity;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // titleTextView is null-checked because it is only bound in init. A non-VpParam first
        // object is caught as a ClassCastException and leaves the header views as they were.
        if (objects != null && objects.length >= 1 && titleTextView != null) {
            VpParam vpParam = null;
            try {
                vpParam = (VpParam) objects[0];
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (vpParam != null) {
                if (!StrOperationUtil.isEmpty(vpParam.getTitle())) {
                    titleTextView.setText(vpParam.getTitle());
                    titleTextView.setVisibility(VISIBLE);
                }
                if (!StrOperationUtil.isEmpty(vpParam.getImgUrl())) {
                    Glide.with(getContext()).load(vpParam.getImgUrl()).into(thumbImageView);
                }
                // Share type 0 and 1 choose between two share icons; any other value hides the
                // share button. The add-order button is always hidden, whatever the parameter
                // holds.
                if (vpParam.getShareType() == 0) {
                    iv_live_share.setImageResource(R.mipmap.ic_zb_share);
                } else if (vpParam.getShareType() == 1) {
                    iv_live_share.setImageResource(R.mipmap.ic_money_share);
                } else {
                    iv_live_share.setVisibility(GONE);
                }
                iv_add_order.setVisibility(GONE);
                iv_down.setVisibility(vpParam.isShowDown() ? VISIBLE : GONE);
            }
        }
        // The base setUp runs last, with the possibly replaced clarity index, so the fields it
        // stores (dataSourceObjects, objects, currentScreen) only change after the header views
        // have been filled.
        super.setUp(dataSourceObjects, defaultUrlMapIndex, screen, objects);
    }

    /**
     * Gives the centre start button and the loading view the same square size, so the spinner
     * covers exactly where the button sits; refreshViewByScreenStatus calls it with separate
     * dimensions for fullscreen and normal screens.
     */
    public void changeStartButtonSize(int size) {
        ViewGroup.LayoutParams lp = startButton.getLayoutParams();
        lp.height = size;
        lp.width = size;

        ViewGroup.LayoutParams lp2 = loadingProgressBar.getLayoutParams();
        lp2.height = size;
        lp2.width = size;
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();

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

    /**
     * After a playing state the controls are shown with auto-hide, so they disappear after the
     * timer delay unless the user keeps touching.
     */
    @Override
    public void onStatePlaying() {
        super.onStatePlaying();

        refreshUiOnStateChange();

        showControl(true);
    }

    /**
     * On pause the controls are shown with the auto-hide timer cancelled, so they stay on screen
     * until playback resumes or the user taps.
     */
    @Override
    public void onStatePause() {
        super.onStatePause();

        refreshUiOnStateChange();

        showControl(false);
    }

    /**
     * Tag 1 marks this error as a player error; retryClick reads the tag and, for 1, rebuilds the
     * texture view and reloads through doRetry.
     */
    @Override
    public void onStateError() {
        super.onStateError();
        tv_error_tip.setTag(1);
        tv_error_tip.setText("播放器发生错误");
        refreshUiOnStateChange();
    }

    /**
     * Clearing the tag sends a later retryClick down its default branch, which restarts only from
     * state 6. The timer is cancelled so the controls do not hide over the replay overlay.
     */
    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        tv_error_tip.setTag(null);

        refreshUiOnStateChange();

        cancelDismissControlViewTimer();
    }

    /**
     * The three values are applied in a fixed order (replay, error, no-Wi-Fi) that must match
     * getRestUi, because changeByOritation passes one player's getRestUi result straight to the
     * other player's resetUi.
     */
    @Override
    public void resetUi(int... statusArray) {
        super.resetUi(statusArray);

        replay_layout.setVisibility(statusArray[0]);
        error_layout.setVisibility(statusArray[1]);
        no_wifi_layout.setVisibility(statusArray[2]);
    }

    /**
     * Snapshots overlay visibility in the same order resetUi reads it, so a fullscreen copy can
     * start with the same overlays as the inline player.
     */
    @Override
    public int[] getRestUi() {
        return new int[]{
                replay_layout.getVisibility(),
                error_layout.getVisibility(),
                no_wifi_layout.getVisibility()
        };
    }

    /**
     * For info code 702 the playing-state handler runs again, which refreshes the overlays and
     * restarts the control auto-hide.
     */
    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);

        if (what == 702) {
            onStatePlaying();
        }
    }

    /**
     * Gestures are ignored (returns false without calling the base handler) while any overlay is
     * visible or the state is anything other than 4 or 5. Otherwise the base class handles seek,
     * volume and brightness gestures, and false is still returned so the event keeps propagating.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!canTouch()) {
            return false;
        }

        super.onTouch(v, event);
        int id = v.getId();
        if (id == R.id.surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    startDismissControlViewTimer();
                    hidePop();
                    // popShow is read after hidePop, but hidePop leaves it true until its
                    // animation ends, so a tap that closes an open panel does not also toggle the
                    // controls. A tap that ended a seek, volume or brightness drag does not toggle
                    // them either.
                    if (!mChangePosition && !mChangeVolume && !mChangeBrightness && !popShow) {
                        onEvent(102);
                        showOrHideControl();
                    }
                    break;
            }
        }
        return false;
    }

    /**
     * The base click handling runs first and the external VideoViewClickListener is told about
     * every click last, whichever branch matched. Every back-style button casts the context to
     * Activity, so the player must live in an Activity context.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);

        int i = v.getId();
        if (i == R.id.start_left) {
            startClick();
        } else if (i == R.id.iv_live_share) {//分享
            hashMap.clear();
            hashMap.put("type", "share");
            eventBusModule.fireNativeGlobalEvent("course_video_clickEvent", hashMap);
            if (playerShareListener != null) {
                playerShareListener.doShare();
            }
        } else if (i == R.id.thumb) {
            // The cover only starts playback while no overlay is shown; with the paywall or an
            // error overlay visible, a cover tap does nothing here.
            if (uiIsNormal()) {
                thumbClick();
            }
        } else if (i == R.id.surface_container) {
            startDismissControlViewTimer();
        } else if (i == R.id.back_always) {//返回
            ((Activity) getContext()).onBackPressed();
        } else if (i == R.id.back) {
            ((Activity) getContext()).onBackPressed();
        } else if (i == R.id.no_wifi_back) {
            ((Activity) getContext()).onBackPressed();
        } else if (i == R.id.error_back) {
            ((Activity) getContext()).onBackPressed();
        } else if (i == R.id.replay_back) {
            ((Activity) getContext()).onBackPressed();
        } else if (i == R.id.no_nobuy_login_back) {
            ((Activity) getContext()).onBackPressed();
        } else if (i == R.id.no_nobuy_nologin_back) {
            ((Activity) getContext()).onBackPressed();
        } else if (i == R.id.iv_video_next) {//下一个
            goNext();
        } else if (i == R.id.iv_more) {//更多
            showMorePop();
        } else if (i == R.id.clarity) {//清晰度
            showClarityPop();
        } else if (i == R.id.speed) {//倍速
            showSpeedPop();
        } else if (i == R.id.xuanji) {//选集
            showXuanJiPop();
        } else if (i == R.id.fullscreen) {
            // Fullscreen is reached by rotating the screen; the actual switch to the fullscreen
            // copy happens in changeByOritation, which the rotation helper is expected to call.
            ScreenRotateUtil.getInstance(getContext()).toggleRotate();
        } else if (i == R.id.go_on_btn) {
            goOnPlay();
        } else if (i == R.id.no_tip_btn) {
            noTipAndGoOnPlay();
        } else if (i == R.id.iv_replay) {
            retryClick();
        } else if (i == R.id.error_retry_btn) {
            retryClick();
        } else if (i == R.id.tv_nobuy_joinstudy) {//立即学习
            hashMap.clear();
            hashMap.put("type", "joinstudy");
            eventBusModule.fireNativeGlobalEvent("course_video_clickEvent", hashMap);
        } else if (i == R.id.tv_nologgin_joinstudy) {//登录弹框
            hashMap.clear();
            hashMap.put("type", "joinstudy_login");
            eventBusModule.fireNativeGlobalEvent("course_video_clickEvent", hashMap);
        } else if (i == R.id.tv_nobuy_nologin3) {//登录
            hashMap.clear();
            hashMap.put("type", "login");
            eventBusModule.fireNativeGlobalEvent("course_video_clickEvent", hashMap);
        } else if (i == R.id.back_tiny) {
            // The tiny back button leaves fullscreen or tiny window when the first-floor player's
            // screen is 1, and otherwise falls back to backPress.
            if (JZVideoPlayerManager.getFirstFloor().currentScreen == 1) {
                quitFullscreenOrTinyWindow();
            } else {
                backPress();
            }
        }
        if (videoViewClickListener != null) {
            videoViewClickListener.onViewClick(v);
        }
    }

    @Override
    public void startVideo() {
        // Gate for every start: if the current episode is neither a trial nor already bought
        // (had_sub), the login or non-login paywall overlay is shown and the base start is
        // skipped. With no VpParam or an empty episode list, getCurrentXuanJi returns null and
        // playback starts without any check.
        XuanJiBean currentXuanJi = getCurrentXuanJi();
        if (currentXuanJi != null) {
            boolean had_sub = currentXuanJi.isHad_sub();
            if (currentXuanJi.isTrial() || had_sub) {//免费试听
                if (nobuy_login_layout.getVisibility() == VISIBLE) {
                    nobuy_login_layout.setVisibility(GONE);
                }
                if (nobuy_nologin_layout.getVisibility() == VISIBLE) {
                    nobuy_nologin_layout.setVisibility(GONE);
                }
            } else {//购买课程
                // A non-empty stored "uid" is treated as logged in and gets the "join study"
                // overlay; an empty one gets the overlay that offers login.
                String uid = (String) SPUtil.get(MyApplication.getContext(), "uid", "");
                if (!uid.equals("")) {
                    nobuy_login_layout.setVisibility(VISIBLE);
                } else {
                    nobuy_nologin_layout.setVisibility(VISIBLE);
                }
                return;
            }
        }
        super.startVideo();
    }

    @Override
    protected void saveProgress(long progress) {
        super.saveProgress(progress);

        VpParam vpParam = getVpParam();
        if (vpParam == null) {
            return;
        }

        int index = getCurrentIndex();

        List<XuanJiBean> xuanjis = vpParam.getXuanji();
        if (CollectionUtil.isEmpty(xuanjis)
                || index < 0
                || index > xuanjis.size() - 1) {
            return;
        }

        XuanJiBean xuanJiBean = xuanjis.get(index);

        EventBusModule eventBusModule = new EventBusModule();
        int id = xuanJiBean.getId();
        long duration = JZMediaManager.getDuration();
        if (duration != 0) {
            HashMap map = new HashMap();
            map.put("video_id", String.valueOf(id));
            // Float division keeps the fraction before scaling: progress 30000 with duration
            // 120000 gives 0.25 * 100 = 25, then truncated to int.
            map.put("video_progress", (int) (progress * 1.0f / duration * 100));
            eventBusModule.fireNativeGlobalEvent("video_position", map);
        }
    }

    @Override
    protected String getSaveProgressKey() {

        VpParam vpParam = getVpParam();
        if (vpParam == null) {
            return super.getSaveProgressKey();
        }

        int index = getCurrentIndex();

        List<XuanJiBean> xuanjis = vpParam.getXuanji();
        if (CollectionUtil.isEmpty(xuanjis)
                || index < 0
                || index > xuanjis.size() - 1) {
            return super.getSaveProgressKey();
        }

        return String.valueOf(xuanjis.get(index).getId());
    }

    @Override
    protected long getSaveProgress() {
        XuanJiBean currentXuanJi = getCurrentXuanJi();
        if (currentXuanJi != null) {
            // The episode's played value is multiplied by 1000 before being returned as the resume
            // position, so a played value of 90 resumes at 90000. resroePlay sets it to 0, which
            // makes a switched-to episode start from the beginning.
            return currentXuanJi.getPlayed() * 1000;
        }
        return super.getSaveProgress();
    }

    /**
     * Unlike the other lookups in this class, this one uses instanceof and returns null instead of
     * throwing and catching a ClassCastException.
     */
    private VpParam getVpParam() {
        return (objects != null && objects.length > 0 && objects[0] != null &&
                objects[0] instanceof VpParam) ? (VpParam) objects[0] : null;
    }

    public interface PlayerShareListener {
        void doShare();
    }

    private PlayerShareListener playerShareListener;

    public void setPlayerShareListener(PlayerShareListener playerShareListener) {
        this.playerShareListener = playerShareListener;
    }

    /**
     * Shows a "no URL" toast when there is nothing to play for the current clarity index. A start
     * only happens from state 0, and a true result from checkNetBeforeStart means the start is
     * held back (for example behind the no-Wi-Fi prompt), so nothing else is done.
     */
    private void thumbClick() {
        if (dataSourceObjects == null || JZUtils.getCurrentFromDataSource(dataSourceObjects, currentUrlMapIndex) == null) {
            Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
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
     * Called when the user confirms playback on mobile data: the prompt is hidden, then what
     * happens next depends on the state. State 0 starts fresh, 5 resumes the media manager in
     * place, 6 starts again, and 7 rebuilds the surface through doRetry; any other state only
     * hides the prompt.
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
        // Writing false here turns off the prompt for all later plays, because needShowNoWifi
        // reads the same key with a default of true.
        SPUtil.put(getContext().getApplicationContext(), "check_no_wifi_play_video_notify", false);
        goOnPlay();
        ToastShow.showLong(MyApplication.getContext(), "已允许在非Wi-Fi环境下播放视频，可前往我的-设置更改设置");
    }

    /**
     * The two arrays are parallel: the panel shows names[i] and passes values[i] back as the
     * clicked object. The current speed is read from preferences under getCurrentSpeedKey, so each
     * speed key keeps its own saved rate.
     */
    private void showSpeedPop() {
        String[] names = new String[]{"1.0x", "1.25x", "1.5x", "2.0x"};
        Float[] values = new Float[]{1.0f, 1.25f, 1.5f, 2.0f};
        float s = (float) SPUtil.get(getContext(), getCurrentSpeedKey(), 1.0f);
        int oldIndex = getOldIndex(s, values);
        player_pop_layout.changeAndShow(values, names, oldIndex);
        player_pop_layout.setOnTextClickListener(null);
        player_pop_layout.setOnTextClickListener(new PlayerPopLayout.OnTextClickListener() {
            @Override
            public void onTextClick(Object object, String str, int index) {
                // Picking the rate that is already active does nothing; any other pick is saved,
                // shown on the speed button and applied at once through changeSpeed.
                if (oldIndex == index) {
                    return;
                }
                float v = (float) object;
                SPUtil.put(getContext(), getCurrentSpeedKey(), v);
                speed.setText(str);
                changeSpeed(v);
            }
        });
        showPop();
        // The control bars are hidden while the panel is open so the two do not overlap; the
        // panel's click handlers bring them back with showControl.
        hideControl();
    }

    /**
     * Exact float comparison works because the stored speeds always come from the same literal
     * array: a stored 1.5f gives index 2. A value not in the array, such as 1.1f, falls back to
     * index 0.
     */
    private int getOldIndex(float o, Float[] values) {
        for (int i = 0; i < values.length; i++) {
            if (o == values[i]) {
                return i;
            }
        }
        return 0;
    }

    private void showClarityPop() {
        // Reads the clarity map as a LinkedHashMap, so key order and value order match and the
        // clicked index lines up with currentUrlMapIndex. With a single URL nothing is shown.
        LinkedHashMap map = (LinkedHashMap) dataSourceObjects[0];
        if (map != null && map.size() > 1) {
            String[] names = (String[]) map.keySet().toArray(new String[0]);
            Object[] object = map.values().toArray(new Object[0]);
            player_pop_layout.changeAndShow(object, names, currentUrlMapIndex);
            player_pop_layout.setOnTextClickListener(null);
            player_pop_layout.setOnTextClickListener(new PlayerPopLayout.OnTextClickListener() {
                @Override
                public void onTextClick(Object object, String str, int index) {
                    if (currentUrlMapIndex == index) {
                        hidePop();
                        return;
                    }
                    // The chosen index is saved as "default_clarity", which setUp prefers later.
                    // The URL is switched at the current playback position, so playback continues
                    // from the same point in the new quality.
                    currentUrlMapIndex = index;
                    SPUtil.put(getContext(), "default_clarity", index);
                    clarity.setText(str);
                    onStatePreparingChangingUrl(currentUrlMapIndex, getCurrentPositionWhenPlaying());

                    hidePop();
                    showControl(true);
                }
            });
            showPop();
            hideControl();
        }
    }

    /**
     * The episode list comes from the VpParam; a wrong object type in objects[0] throws inside the
     * try and the panel is simply not shown.
     */
    private void showXuanJiPop() {
        if (objects != null && objects.length >= 1) {
            try {
                VpParam vpParam = (VpParam) objects[0];
                List<XuanJiBean> xuanjis = vpParam.getXuanji();
                if (!CollectionUtil.isEmpty(xuanjis)) {
                    player_pop_layout.showXuanJiPop(xuanjis, getCurrentIndex());
                    player_pop_layout.setOnTextClickListener(null);
                    player_pop_layout.setOnTextClickListener(new PlayerPopLayout.OnTextClickListener() {
                        @Override
                        public void onTextClick(Object object, String str, int index) {
                            // The "changeSelections" event is only fired when changeXuanJi returns
                            // true, that is, when the new episode actually began preparing; a
                            // paywalled or no-Wi-Fi outcome sends no event.
                            if (changeXuanJi(xuanjis, index)) {
                                EventBusModule eventBusModule = new EventBusModule();
                                HashMap map = new HashMap();
                                map.put("index", index);
                                eventBusModule.fireNativeGlobalEvent("changeSelections", map);
                            }
                            hidePop();
                            showControl(true);
                        }
                    });
                    showPop();
                    hideControl();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The "more" panel opens with the current speed highlighted. Unlike showSpeedPop, its click
     * handler applies the picked speed even when it matches the current one.
     */
    private void showMorePop() {
        Float[] values = new Float[]{1.0f, 1.25f, 1.5f, 2.0f};
        float s = (float) SPUtil.get(getContext(), getCurrentSpeedKey(), 1.0f);
        int oldIndex = getOldIndex(s, values);
        player_pop_layout.showMoreView(oldIndex);
        player_pop_layout.setOnTextClickListener(null);
        player_pop_layout.setOnTextClickListener(new PlayerPopLayout.OnTextClickListener() {
            @Override
            public void onTextClick(Object object, String str, int index) {
                float v = (float) object;
                SPUtil.put(getContext(), getCurrentSpeedKey(), v);
                speed.setText(str);
                changeSpeed(v);
            }
        });
        showPop();
        hideControl();
    }

    /**
     * Returns false without any change when the index is the current one, the list is empty, the
     * index is out of range or the entry is null. Otherwise it builds a new data source and
     * VpParam for that episode and hands them to resroePlay, whose result it returns.
     */
    public boolean changeXuanJi(List<XuanJiBean> xuanjis, int index) {
        if (index == getCurrentIndex()) {
            return false;
        }
        if (CollectionUtil.isEmpty(xuanjis)) {
            return false;
        }
        if (index < 0 ||
                index > xuanjis.size() - 1) {
            return false;
        }

        XuanJiBean xuanJiBean = xuanjis.get(index);
        if (xuanJiBean == null) {
            return false;
        }
        XuanJiBean.MediaBean mediaBean = xuanJiBean.getMedia();
        // Insertion order sets the clarity indices: with both URLs present SD is index 0 and HD is
        // index 1; if only one exists it becomes index 0 and the clarity button stays hidden
        // because the map has one entry.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        if (mediaBean != null) {
            if (mediaBean.getSd() != null &&
                    !StrOperationUtil.isEmpty(mediaBean.getSd().getUrl())) {
                linkedHashMap.put("标清", mediaBean.getSd().getUrl());
            }
            if (mediaBean.getHd() != null &&
                    !StrOperationUtil.isEmpty(mediaBean.getHd().getUrl())) {
                linkedHashMap.put("高清", mediaBean.getHd().getUrl());
            }
        }
        // Entries 1 to 4 of the current data source are carried over as they are, so
        // dataSourceObjects must hold at least five entries; entry 4 is also what
        // getCurrentSpeedKey reads.
        Object[] params = new Object[]{linkedHashMap, dataSourceObjects[1], dataSourceObjects[2], dataSourceObjects[3], dataSourceObjects[4]};
        VpParam vpParam = new VpParam();
        // The new VpParam takes the title, cover and index from the episode but keeps the speed
        // display mode, share type and full episode list from the old one, so the panel and next
        // button still work after the switch.
        VpParam oldParam = (VpParam) objects[0];
        vpParam.setTitle(xuanJiBean.getTitle());
        vpParam.setImgUrl(xuanJiBean.getCover());
        vpParam.setCurrentIndex(index);
        vpParam.setSpeedPos(oldParam.getSpeedPos());
        vpParam.setShareType(oldParam.getShareType());
        vpParam.setXuanji(oldParam.getXuanji());

        EventBusModule eventBusModule = new EventBusModule();
        HashMap hashMap = new HashMap();
        hashMap.clear();
        hashMap.put("position", index);
        // The "position" event is fired before resroePlay runs, so the host is told about the new
        // episode even if the paywall then stops playback.
        eventBusModule.fireNativeGlobalEvent("position", hashMap);
        return resroePlay(xuanJiBean, params, vpParam);
    }

    /**
     * Switches the shared media player to the new episode. It must release the current player
     * before setUp replaces the data source. setUp is given index 0, but it may still pick a
     * different clarity from preferences or the network type.
     */
    public boolean resroePlay(XuanJiBean xuanJiBean, Object[] params, VpParam vpParam) {

        goOnPlayOnPause();

        JZMediaManager.instance().releaseMediaPlayer();
        setUp(params, 0, currentScreen, vpParam);

        // Same paywall rule as startVideo: a non-trial, unbought episode shows a paywall overlay
        // and returns false before anything is prepared.
        boolean had_sub = xuanJiBean.isHad_sub();
        if (xuanJiBean.isTrial() || had_sub) {//免费试听
            if (nobuy_login_layout.getVisibility() == VISIBLE) {
                nobuy_login_layout.setVisibility(GONE);
            }
            if (nobuy_nologin_layout.getVisibility() == VISIBLE) {
                nobuy_nologin_layout.setVisibility(GONE);
            }
        } else {//购买课程
            String uid = (String) SPUtil.get(MyApplication.getContext(), "uid", "");
            if (!uid.equals("")) {
                nobuy_login_layout.setVisibility(VISIBLE);
            } else {
                nobuy_nologin_layout.setVisibility(VISIBLE);
            }
            return false;
        }
        // Reports 0% for the new episode and zeroes its played value so getSaveProgress returns 0
        // and playback starts at the beginning.
        saveProgress(0);
        xuanJiBean.setPlayed(0);
        // If the network check holds playback back, false is returned even though setUp already
        // moved the player to the new episode; goOnPlay later starts it from state 0.
        if (checkNetBeforeStart()) {
            return false;
        }
        JZMediaManager.instance().prepare();
        onStatePreparing();
        return true;
    }

    /**
     * Retry behaviour depends on the tag set on the error text: 1 (player error) reloads through
     * doRetry, 2 (set by the network listener) resumes in place only from state 5, and no tag
     * restarts only from state 6. Each path runs the network check first and stops if it holds
     * playback back.
     */
    private void retryClick() {
        if (dataSourceObjects == null || JZUtils.getCurrentFromDataSource(dataSourceObjects, currentUrlMapIndex) == null) {
            Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
            return;
        }
        int flag = tv_error_tip.getTag() != null ? (int) tv_error_tip.getTag() : 0;
        if (flag == 1) {
            if (checkNetBeforeStart()) {
                return;
            }
            doRetry();
        } else if (flag == 2) {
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
    }

    /**
     * Rebuilds the rendering surface before pointing the shared media manager at the current data
     * source and clarity URL; onStatePreparing then moves the state forward and refreshes the
     * overlays.
     */
    private void doRetry() {
        initTextureView();
        addTextureView();
        JZMediaManager.setDataSource(dataSourceObjects);
        JZMediaManager.setCurrentDataSource(JZUtils.getCurrentFromDataSource(dataSourceObjects, currentUrlMapIndex));
        onStatePreparing();
        onEvent(1);
    }

    @Override
    public void showWifiDialog() {
        no_wifi_layout.setVisibility(VISIBLE);
    }

    /**
     * Defaults to true, so the no-Wi-Fi prompt appears until noTipAndGoOnPlay stores false.
     */
    @Override
    protected boolean needShowNoWifi() {
        return (boolean) SPUtil.get(getContext().getApplicationContext(), "check_no_wifi_play_video_notify", true);
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        cancelDismissControlViewTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The countdown only restarts for states 4 and 5; in any other state the controls stay
        // where the drag left them.
        super.onStopTrackingTouch(seekBar);
        if (currentState == 4 || currentState == 5) {
            startDismissControlViewTimer();
        }
    }


    @Override
    public void setProgressAndText(long progress, long duration) {
        super.setProgressAndText(progress, duration);
    }

    @Override
    public void setBufferProgress(int bufferProgress) {
        super.setBufferProgress(bufferProgress);
    }

    @Override
    public void resetProgressAndTime() {
        super.resetProgressAndTime();
    }

    /**
     * Visibility of the top container alone decides the toggle, since both bars are always shown
     * and hidden together.
     */
    private void showOrHideControl() {
        if (topContainer.getVisibility() == View.VISIBLE) {
            hideControl();
        } else {
            showControl(true);
        }
    }


    /**
     * Returns early while the base views are not yet bound. The bars slide in from their own
     * heights. With delay set the auto-hide timer starts; without it the timer is cancelled so the
     * bars stay.
     */
    public void showControl(boolean delay) {
        if (topContainer == null) return;
        topContainer.setVisibility(View.VISIBLE);
        bottomContainer.setVisibility(View.VISIBLE);
        topContainer.startAnimation(getTranslateAnimation(0, 0, -1 * topContainer.getHeight(), 0, true));
        bottomContainer.startAnimation(getTranslateAnimation(0, 0, bottomContainer.getHeight(), 0, true));
        if (delay) {
            startDismissControlViewTimer();
        } else {
            cancelDismissControlViewTimer();
        }
    }

    /**
     * The bars are set to GONE right after their slide-out animation starts.
     */
    private void hideControl() {
        topContainer.startAnimation(getTranslateAnimation(0, 0, 0, -1 * topContainer.getHeight(), false));
        topContainer.setVisibility(View.GONE);
        bottomContainer.startAnimation(getTranslateAnimation(0, 0, 0, bottomContainer.getHeight(), false));
        bottomContainer.setVisibility(View.GONE);
    }

    /**
     * fillAfter is set only for show animations, so a shown bar keeps its final translation.
     */
    private TranslateAnimation getTranslateAnimation(float x1, float x2, float y1, float y2, boolean show) {
        TranslateAnimation ta = new TranslateAnimation(x1, x2, y1, y2);
        ta.setFillAfter(show);
        ta.setDuration(300);
        return ta;
    }

    /**
     * Player state is applied before screen mode, so for screen 3 the screen branch has the final
     * say on the loading view, thumbnail and start button.
     */
    private void refreshUiOnStateChange() {
        refreshViewByPlayerStatus();
        refreshViewByScreenStatus();
    }

    /**
     * 视频播放器状态栏改变，刷新相关UI
     */
    private void refreshViewByPlayerStatus() {
        // Returns early when init has not bound the views yet. States 4 and 2 show the pause icon
        // on the small start button; 0, 5, 1 and 3 show the play icon. States 7 and 6 only switch
        // the error and replay overlays and leave the other views as they were.
        PrintLog.d("refreshUiOnStateChange", "currentState = " + currentState);
        if (replay_layout == null) {
            return;
        }
        if (currentState == 4) {
            replay_layout.setVisibility(GONE);
            error_layout.setVisibility(GONE);
            no_wifi_layout.setVisibility(GONE);

            loadingProgressBar.setVisibility(GONE);
            thumbImageView.setVisibility(GONE);
            startButton.setVisibility(GONE);
            start_left.setVisibility(VISIBLE);
            start_left.setImageResource(R.mipmap.ic_zb_play_pause);
        } else if (currentState == 2) {
            replay_layout.setVisibility(GONE);
            error_layout.setVisibility(GONE);
            no_wifi_layout.setVisibility(GONE);
            loadingProgressBar.setVisibility(GONE);
            thumbImageView.setVisibility(GONE);
            startButton.setVisibility(GONE);
            start_left.setVisibility(VISIBLE);
            start_left.setImageResource(R.mipmap.ic_zb_play_pause);
        } else if (currentState == 7) {
            replay_layout.setVisibility(GONE);
            error_layout.setVisibility(VISIBLE);
            no_wifi_layout.setVisibility(GONE);
        } else if (currentState == 6) {
            replay_layout.setVisibility(VISIBLE);
            error_layout.setVisibility(GONE);
            no_wifi_layout.setVisibility(GONE);
        } else if (currentState == 0) {

            // In state 0 the cover and start buttons are shown only when no overlay is up, so a
            // paywall or error overlay is not covered by the start button.
            loadingProgressBar.setVisibility(GONE);
            startButton.setImageResource(R.drawable.jz_click_play_selector);
            if (uiIsNormal()) {
                thumbImageView.setVisibility(VISIBLE);
                startButton.setVisibility(VISIBLE);
                start_left.setVisibility(VISIBLE);
            } else {
                thumbImageView.setVisibility(GONE);
                startButton.setVisibility(GONE);
                start_left.setVisibility(GONE);
            }
            start_left.setImageResource(R.mipmap.ic_zb_play_play);
        } else if (currentState == 5) {
            loadingProgressBar.setVisibility(GONE);
            thumbImageView.setVisibility(GONE);
            startButton.setVisibility(GONE);
            start_left.setVisibility(VISIBLE);
            start_left.setImageResource(R.mipmap.ic_zb_play_play);
        } else if (currentState == 1) {
            replay_layout.setVisibility(GONE);
            error_layout.setVisibility(GONE);
            no_wifi_layout.setVisibility(GONE);

            loadingProgressBar.setVisibility(VISIBLE);
            thumbImageView.setVisibility(GONE);
            startButton.setVisibility(GONE);
            start_left.setVisibility(VISIBLE);
            start_left.setImageResource(R.mipmap.ic_zb_play_play);
        } else if (currentState == 3) {
            replay_layout.setVisibility(GONE);
            error_layout.setVisibility(GONE);
            no_wifi_layout.setVisibility(GONE);

            loadingProgressBar.setVisibility(VISIBLE);
            thumbImageView.setVisibility(GONE);
            startButton.setVisibility(GONE);
            start_left.setVisibility(VISIBLE);
            start_left.setImageResource(R.mipmap.ic_zb_play_play);
        }
    }

    /**
     * 视频播放器窗口状态改变，刷新相关UI
     */
    private void refreshViewByScreenStatus() {
        // Returns early when the base fullscreen button is not bound. Screen 2 is the mode the
        // fullscreen copy is created with in changeByOritation, and it is the only mode that shows
        // clarity, speed, episode and next controls.
        PrintLog.d("refreshUiOnStateChange", "currentScreen = " + currentScreen);
        if (fullscreenButton == null) {
            return;
        }
        if (currentScreen == 2) {
            fullscreenButton.setVisibility(GONE);
            tinyBackImageView.setVisibility(INVISIBLE);
            back_always.setVisibility(GONE);
            // The clarity button appears only when the map has two or more URLs, labelled with the
            // key at currentUrlMapIndex; a one-URL map or no data source hides it.
            if (dataSourceObjects != null && dataSourceObjects.length > 0) {
                LinkedHashMap map = ((LinkedHashMap) dataSourceObjects[0]);
                if (map.size() <= 1) {
                    clarity.setVisibility(GONE);
                } else {
                    clarity.setText(JZUtils.getKeyFromDataSource(dataSourceObjects, currentUrlMapIndex));
                    clarity.setVisibility(View.VISIBLE);
                }
            } else {
                clarity.setVisibility(GONE);
            }

            if (objects != null && objects.length >= 1) {

                VpParam vpParam = null;
                try {
                    vpParam = (VpParam) objects[0];
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (vpParam != null) {
                    // Speed position 0 shows the inline speed button; any other value shows the
                    // "more" icon instead and also shows the next button.
                    if (vpParam.getSpeedPos() == 0) {
                        speed.setVisibility(VISIBLE);
                        iv_more.setVisibility(GONE);
                    } else {
                        speed.setVisibility(GONE);
                        iv_more.setVisibility(View.VISIBLE);
                        iv_video_next.setVisibility(VISIBLE);
                    }
                    // The episode check comes last and decides the next button's final visibility:
                    // with one episode or none, both the episode button and next are hidden, even
                    // if the speed branch showed next.
                    if (!CollectionUtil.isEmpty(vpParam.getXuanji()) && vpParam.getXuanji().size() > 1) {
                        xuanji.setVisibility(View.VISIBLE);
                        iv_video_next.setVisibility(VISIBLE);
                    } else {
                        xuanji.setVisibility(GONE);
                        iv_video_next.setVisibility(GONE);
                    }
                }

            }


            // 设置全屏时的大小
            changeStartButtonSize((int) getResources().getDimension(R.dimen.jz_start_button_w_h_fullscreen));
        } else if (currentScreen == 0
                || currentScreen == 1) {
            // Screens 0 and 1 strip every fullscreen-only control and show the always-visible back
            // button and the fullscreen button.
            fullscreenButton.setVisibility(VISIBLE);
            tinyBackImageView.setVisibility(INVISIBLE);
            changeStartButtonSize((int) getResources().getDimension(R.dimen.jz_start_button_w_h_normal));

            clarity.setVisibility(GONE);
            speed.setVisibility(GONE);
            xuanji.setVisibility(GONE);
            iv_more.setVisibility(GONE);
            iv_video_next.setVisibility(GONE);
            back_always.setVisibility(View.VISIBLE);
        } else if (currentScreen == 3) {
            // Screen 3 shows only the tiny back button and the loading view, and hides both
            // control bars.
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
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
        if (mProgressDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.jz_dialog_progress, null);
            mDialogProgressBar = ((ProgressBar) localView.findViewById(R.id.duration_progressbar));
            mDialogSeekTime = ((TextView) localView.findViewById(R.id.tv_current));
            mDialogTotalTime = ((TextView) localView.findViewById(R.id.tv_duration));
            mDialogIcon = ((ImageView) localView.findViewById(R.id.duration_image_tip));
            mProgressDialog = createDialogWithView(localView);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
        mDialogSeekTime.setText(seekTime);
        mDialogTotalTime.setText(" / " + totalTime);
        mDialogProgressBar.setProgress(totalTimeDuration <= 0 ? 0 : (int) (seekTimePosition * 100 / totalTimeDuration));
        // The sign of the horizontal drag picks the icon: positive shows forward, zero or negative
        // shows backward.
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
            mDialogVolumeImageView = ((ImageView) localView.findViewById(R.id.volume_image_tip));
            mDialogVolumeTextView = ((TextView) localView.findViewById(R.id.tv_volume));
            mDialogVolumeProgressBar = ((ProgressBar) localView.findViewById(R.id.volume_progressbar));
            mVolumeDialog = createDialogWithView(localView);
        }
        if (!mVolumeDialog.isShowing()) {
            mVolumeDialog.show();
        }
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
        // Same lazy, reused dialog pattern as the volume dialog, with the percentage clamped to
        // 0..100 before display.
        super.showBrightnessDialog(brightnessPercent);
        if (mBrightnessDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.jz_dialog_brightness, null);
            mDialogBrightnessTextView = ((TextView) localView.findViewById(R.id.tv_brightness));
            mDialogBrightnessProgressBar = ((ProgressBar) localView.findViewById(R.id.brightness_progressbar));
            mBrightnessDialog = createDialogWithView(localView);
        }
        if (!mBrightnessDialog.isShowing()) {
            mBrightnessDialog.show();
        }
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


    /**
     * Builds the shared style for the gesture dialogs: a centred, wrap-content window (-2 is
     * WRAP_CONTENT).
     */
    public Dialog createDialogWithView(View localView) {
        Dialog dialog = new Dialog(getContext(), R.style.jz_style_dialog_progress);
        dialog.setContentView(localView);
        Window window = dialog.getWindow();
        // The three flags make the dialog window unfocusable and untouchable, so touches go
        // through to the player underneath and the drag gesture that opened the dialog can
        // continue.
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        window.setLayout(-2, -2);
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        localLayoutParams.gravity = Gravity.CENTER;
        window.setAttributes(localLayoutParams);
        return dialog;
    }

    /**
     * A new Timer is created on every start because a cancelled Timer cannot schedule again. The
     * task fires after 5000 ms and only posts the actual hide back to the view.
     */
    public void startDismissControlViewTimer() {
        cancelDismissControlViewTimer();
        DISMISS_CONTROL_VIEW_TIMER = new Timer();
        mDismissControlViewTimerTask = new DismissControlViewTimerTask();
        DISMISS_CONTROL_VIEW_TIMER.schedule(mDismissControlViewTimerTask, 5000);
    }

    /**
     * Cancels both the shared timer and this instance's task; because the timer is static, this
     * also stops a countdown started by another player.
     */
    public void cancelDismissControlViewTimer() {
        if (DISMISS_CONTROL_VIEW_TIMER != null) {
            DISMISS_CONTROL_VIEW_TIMER.cancel();
        }
        if (mDismissControlViewTimerTask != null) {
            mDismissControlViewTimerTask.cancel();
        }

    }

    protected DismissControlViewTimerTask mDismissControlViewTimerTask;

    @Override
    public void onAutoCompletion() {
        boolean o = (boolean) SPUtil.get(getContext(), "continus_play", true);
        if (!o || !goNext()) {
            super.onAutoCompletion();
        }
    }

    /**
     * Moves to the episode after getCurrentIndex. On the last episode a toast is shown and false
     * is returned, so onAutoCompletion falls back to normal completion. A wrong object type is
     * caught and also gives false.
     */
    private boolean goNext() {
        if (objects != null && objects.length > 0) {
            try {
                VpParam vpParam = (VpParam) objects[0];
                if (vpParam == null || CollectionUtil.isEmpty(vpParam.getXuanji())) {
                    return false;
                }
                int i = getCurrentIndex() + 1;
                if (i > (vpParam.getXuanji().size() - 1)) {
                    ToastShow.showShort(getContext(), "当前已是最后一个");
                    return false;
                }
                if (i < 0 ||
                        i > (vpParam.getXuanji().size() - 1)) {
                    return false;
                }
                return changeXuanJi(vpParam.getXuanji(), i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Falls back to 0 when there is no VpParam, no episodes, or objects[0] is another type, so
     * callers always receive an index; whether it is in range is checked where the list is used.
     */
    public int getCurrentIndex() {
        if (objects != null && objects.length > 0) {
            try {
                VpParam vpParam = (VpParam) objects[0];
                if (vpParam == null || CollectionUtil.isEmpty(vpParam.getXuanji())) {
                    return 0;
                }
                return vpParam.getCurrentIndex();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Returns null when there is no VpParam, the list is empty, or the stored index is out of
     * range (the IndexOutOfBoundsException is caught), which lets startVideo and getSaveProgress
     * fall back to default behaviour.
     */
    public XuanJiBean getCurrentXuanJi() {
        if (objects != null && objects.length > 0) {
            try {
                VpParam vpParam = (VpParam) objects[0];
                if (vpParam == null || CollectionUtil.isEmpty(vpParam.getXuanji())) {
                    return null;
                }
                return vpParam.getXuanji().get(vpParam.getCurrentIndex());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * A non-empty string in dataSourceObjects[4] becomes the preference key for playback speed;
     * otherwise "plant_speed" is used. Because changeXuanJi copies entry 4, the key stays the same
     * across episodes.
     */
    public String getCurrentSpeedKey(){
        if(dataSourceObjects!=null&&dataSourceObjects.length>4){
            String s = (String)dataSourceObjects[4];
            if(!StrOperationUtil.isEmpty(s)){
                return s;
            }
        }
        return "plant_speed";
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        cancelDismissControlViewTimer();
        if (null != clarityPopWindow) {
            clarityPopWindow.dismiss();
        }
    }


    /**
     * Runs from the timer thread, so the hide is posted onto the view's UI thread with the given
     * delay. States 0, 7 and 6 never hide the bars this way.
     */
    public void dissmissControlView(int times) {

        if (currentState != 0
                && currentState != 7
                && currentState != 6) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideControl();
                }
            }, times);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        NetWorkStatusHandler.getInstance().unRegListener(this);
    }

    @Override
    public void onNetStateChange(int nowNetType) {
        if (!isLocalFile()) {
            switch (nowNetType) {
                case 8001://切换到wifi
                case 8006:
                    if (no_wifi_layout.getVisibility() == VISIBLE) {//手机网络转wifi时，弹框消失
                        no_wifi_layout.setVisibility(GONE);
                        if (isResume) {//如果在前台，则播放视频
                            goOnPlay();
                        }
                    }
                    // Only an error overlay tagged 2 is cleared here; a player error (tag 1) stays
                    // until the user retries. The overlay is hidden before retryClick, which still
                    // reads tag 2 and resumes from state 5.
                    if (error_layout.getVisibility() == VISIBLE && tv_error_tip.getTag() != null
                            && (int) tv_error_tip.getTag() == 2) {
                        error_layout.setVisibility(GONE);
                        if (isResume) {
                            retryClick();
                        }
                    }
                    break;
                case 8004://切换到移动网络
                    if (currentState == 4) {
                        if (needShowNoWifi()) {
                            onEvent(3);
                            Log.d("JiaoZiVideoPlayer", "pauseVideo [" + this.hashCode() + "] ");
                            JZMediaManager.pause();
                            onStatePause();
                            no_wifi_layout.setVisibility(VISIBLE);
                        }
                    }
                    break;
                case 8003://网络异常
                case 8005:
                    if (currentState == 4) {
                        onEvent(3);
                        Log.d("JiaoZiVideoPlayer", "pauseVideo [" + this.hashCode() + "] ");
                        JZMediaManager.pause();
                        onStatePause();
                        error_layout.setVisibility(View.VISIBLE);
                        // Tag 2 marks the error as network-caused, which makes both this listener
                        // and retryClick treat it as resumable in place instead of reloading.
                        tv_error_tip.setTag(2);
                        tv_error_tip.setText("网路链接异常");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * True only when none of the five overlays (error, no-Wi-Fi, replay and both paywalls) is
     * visible; the cover click, the state-0 layout and canTouch all depend on it.
     */
    private boolean uiIsNormal() {
        return !(error_layout.getVisibility() == View.VISIBLE
                || no_wifi_layout.getVisibility() == View.VISIBLE
                || replay_layout.getVisibility() == View.VISIBLE
                || nobuy_login_layout.getVisibility() == View.VISIBLE
                || nobuy_nologin_layout.getVisibility() == View.VISIBLE);
    }

    private boolean canTouch() {
        return uiIsNormal() && (currentState == 5 || currentState == 4);
    }


    private ValueAnimator popAnimator;

    /**
     * Ignored while the panel is already marked shown. The right margin animates from the
     * panel-margin dimension to 0 over 500 ms, which slides the panel in from the right edge.
     */
    private void showPop() {
        if (popShow) {
            return;
        }
        popAnimator = ValueAnimator.ofInt(ResUtil.getResDimensionPixelOffset(getContext(), R.dimen.player_pop_margin_right), 0);
        popAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) player_pop_layout.getLayoutParams();
                layoutParams.rightMargin = animatedValue;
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

    /**
     * Ignored while the panel is already hidden. Reverses the show animation; popShow clears only
     * in onAnimationEnd, so the panel counts as shown until it has fully left the screen.
     */
    private void hidePop() {
        if (!popShow) {
            return;
        }
        popAnimator = ValueAnimator.ofInt(0, ResUtil.getResDimensionPixelOffset(getContext(), R.dimen.player_pop_margin_right));
        popAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) player_pop_layout.getLayoutParams();
                layoutParams.rightMargin = animatedValue;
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

    /**
     * Sets the screen mode directly without going through the base class, closes the side panel,
     * and redraws both player-state and screen-dependent views.
     */
    public void changeScreenState(int screen) {
        this.currentScreen = screen;
        PrintLog.d("refreshUiOnStateChange", "changeScreenState = " + screen);
        hidePop();
        refreshUiOnStateChange();
    }

    /**
     * Calls within 500 ms of the last switch are ignored, so repeated orientation callbacks cannot
     * enter or leave fullscreen twice. autoFull true builds a fullscreen copy of this player in
     * the activity content view; false copies the copy's state back and removes it.
     */
    public void changeByOritation(boolean autoFull) {
        if ((System.currentTimeMillis() - lastAutoFullscreenTime) < 500) {
            return;
        }
        if (autoFull) {
            hideSupportActionBar(getContext());

            ViewGroup vp = (ViewGroup) (JZUtils.scanForActivity(getContext())).findViewById(Window.ID_ANDROID_CONTENT);
            // Any earlier fullscreen copy is removed first so only one view with the fullscreen id
            // exists. The shared texture view is also detached from this player before the copy
            // attaches it.
            final View old = vp.findViewById(R.id.jz_fullscreen_id);
            if (old != null) {
                vp.removeView(old);
            }
            textureViewContainer.removeView(JZMediaManager.textureView);
            try {
                // The copy is built by reflection from this.getClass(), so a subclass gets a copy
                // of its own type, but it must have a public constructor taking only a Context.
                Constructor<GkVideoPlayer> constructor = (Constructor<GkVideoPlayer>) this.getClass().getConstructor(Context.class);
                GkVideoPlayer jzVideoPlayer = constructor.newInstance(getContext());
                jzVideoPlayer.setId(R.id.jz_fullscreen_id);
                vp.addView(jzVideoPlayer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                jzVideoPlayer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                // The copy is set up with screen 2 and the same data, clarity and state, and
                // receives this player's overlay snapshot, resume flag and share listener. A
                // VideoViewClickListener is not passed on.
                jzVideoPlayer.setUp(dataSourceObjects, currentUrlMapIndex, 2, objects);
                jzVideoPlayer.setState(currentState);
                jzVideoPlayer.resetUi(getRestUi());
                jzVideoPlayer.isResume(getResume());

                jzVideoPlayer.setPlayerShareListener(playerShareListener);
                jzVideoPlayer.addTextureView();
                // Registering the copy as the second floor lets the JZ manager route later player
                // events to it; this player then drops back to its normal state while the copy
                // takes over the progress display.
                JZVideoPlayerManager.setSecondFloor(jzVideoPlayer);
                onStateNormal();
                jzVideoPlayer.progressBar.setSecondaryProgress(progressBar.getSecondaryProgress());
                jzVideoPlayer.startProgressTimer();
                CLICK_QUIT_FULLSCREEN_TIME = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Only acts when a fullscreen copy is registered. State and clarity index are read
            // from the copy before it is removed, so a clarity or state change made in fullscreen
            // survives the return.
            if (JZVideoPlayerManager.getSecondFloor() != null) {
                currentState = JZVideoPlayerManager.getSecondFloor().currentState;
                currentUrlMapIndex = JZVideoPlayerManager.getSecondFloor().currentUrlMapIndex;
                showSupportActionBar(getContext());
                ViewGroup vp = (ViewGroup) (JZUtils.scanForActivity(getContext())).findViewById(Window.ID_ANDROID_CONTENT);
                final JZVideoPlayer fullJzvd = (JZVideoPlayer) vp.findViewById(R.id.jz_fullscreen_id);
                if (fullJzvd != null) {
                    // The copy's overlays and resume flag are copied back, and its texture view is
                    // removed from the copy before this player adds it to its own container, since
                    // a view can have only one parent.
                    resetUi(fullJzvd.getRestUi());
                    isResume(fullJzvd.getResume());
                    vp.removeView(fullJzvd);
                    if (fullJzvd.textureViewContainer != null)
                        fullJzvd.textureViewContainer.removeView(JZMediaManager.textureView);
                }
                JZVideoPlayerManager.setSecondFloor(null);
                setState(currentState);
                addTextureView();
            }
        }
        lastAutoFullscreenTime = System.currentTimeMillis();
    }

    /**
     * A non-static inner class, so each task holds its player and hides that player's bars when
     * the shared timer fires.
     */
    public class DismissControlViewTimerTask extends TimerTask {
        @Override
        public void run() {
            dissmissControlView(100);
        }
    }

    /**
     * The listener receives every view click after this class has handled it, including clicks
     * this class acts on itself.
     */
    public void setVideoViewClickListener(VideoViewClickListener videoViewClickListener) {
        this.videoViewClickListener = videoViewClickListener;
    }

    public interface VideoViewClickListener {
        void onViewClick(View v);
    }
}
