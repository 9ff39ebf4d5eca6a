/*
 * Provides a shared base activity that manages the floating audio-player bar, a playing icon in
 * the title bar, a one-time tip popup, app-rating prompts and common dialog and keyboard helpers.
 * Lifecycle hooks run in a fixed order: doBeforeOnCreate enables the float and sets its bottom
 * offset, doAfterSetContentView builds the FloatBox, extraInit registers for player callbacks, and
 * onResume and onPause show and detach the float. Audio callbacks, RxBus events
 * ("refresh_audio_icon", "close_audio_float", dialog lifecycle) and vertical swipes in
 * dispatchTouchEvent all end up in showOrHideFloat or refreshPlayingStatus. The global close
 * switch in AppFunction decides between the floating bar and the title-bar icon.
 */
package org.melvotro.geekTime.framework.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.base.AbsHelperUtil;
import com.core.base.BaseActivity;
import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.http.subsciber.BaseSubscriber;
import com.core.log.PrintLog;
import com.core.rxcore.RxBus;
import com.core.screen.AdaptScreenUtils;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.smallelement.dialog.BasePowfullDialog;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.CountDownBean;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.bean.function.evaluate.EvaluateDialogHelper;
import org.melvotro.geekTime.bean.function.evaluate.EvaluteResult;
import org.melvotro.geekTime.bury.suspend.ClickFloatingPlayerClosePopup;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.util.helperutil.AbsBaseHelperUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.audioplayer.AudioForground;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.audioplayer.IAudioServiceListener;
import org.melvotro.geekTime.fuction.evaluate.EvaluateUtil;
import org.melvotro.geekTime.fuction.floatWindow.FloatBox;
import org.melvotro.geekTime.fuction.floatWindow.FloatManager;
import org.melvotro.geekTime.fuction.floatWindow.FloatUtil;
import org.melvotro.geekTime.fuction.report.TraceRecord;
import org.melvotro.geekTime.project.mine.study.StudyRecord;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.framework.extension.ActivityExtensionKt;
import org.melvotro.geekTimeKtx.funtion.verify.VerifyHelper;

/**
 * Subclasses get null model and presenter by default and override createModel and createPresenter
 * to supply their own. Every empty IAudioServiceListener method below is a hook that subclasses
 * may override.
 */
public abstract class AbsBaseActivity<P extends BasePresenter, M extends BaseModel> extends BaseActivity<P, M> implements IAudioServiceListener {
    /**
     * Minimum vertical travel in pixels, measured from the ACTION_DOWN point, before a swipe shows
     * or hides the float.
     */
    private final static int TARCH_DIS = 50;
    protected FloatBox mFloatBox; //悬浮条
    /**
     * Set to true by initAudioFloatParam during doBeforeOnCreate. While false, showOrHideFloat can
     * only hide, and dispatchTouchEvent skips swipe handling.
     */
    protected boolean initCanShowFloat = false; //是否可以添加音频播放悬浮条
    /**
     * Pixel distance of the float from the bottom edge. It is read when the FloatBox is built and
     * reapplied on each show.
     */
    protected int mAudioFloatOffsetToBottom = 0;
    protected Unbinder mUnbinder; //绑定监听
    protected boolean isNavBarShow = false;
    protected boolean hasTrace = false; //当前页，是否有跟踪系列。无就刷新计数
    protected boolean isAlowFloatViewMove = true; // 浮动条是否允许移动

    /**
     * These latches make each swipe direction toggle the float only once per gesture; reversing
     * direction clears the opposite latch.
     */
    private boolean hasTarchUp;
    private boolean hasTarchDown;
    /**
     * Y of the last ACTION_DOWN, in view coordinates (getY, not getRawY).
     */
    private float downY = 0;
    /**
     * Set by addIvPlayIcon2TitleBar before extraInit runs; the RxBus handlers and the tip popup
     * act on this view.
     */
    protected ImageView iv_playing; //if not null, 则显示播放状态

    //设置状态栏
    public void defaultStatusBar(View topView, int changeIcon) {
        // Support type 0 with topView as the padding-adjusted view; changeIcon is forwarded as the
        // icon style. The one-argument overload passes 1.
        new StatusBarCompatUtil.Builder(this)
                .setSupportType(0)
                .setPaddingChangedView(topView)
                .setChangeIconType(changeIcon)
                .builder().apply();
    }

    /**
     * Passes a null cancel listener through to the helper.
     */
    public void showLoadingDialog() {
        showLoadingDialog(null);
    }

    /**
     * Does nothing unless mHelperUtil is an AbsBaseHelperUtil; createHelperUtil in this class
     * always returns one, so only subclass overrides can skip it.
     */
    public void showMsgDialg(String title, String message) {
        AbsHelperUtil mHelperUtil = this.mHelperUtil;
        if (mHelperUtil != null && mHelperUtil instanceof AbsBaseHelperUtil) {
            ((AbsBaseHelperUtil) this.mHelperUtil).showMsgDialg(title, message);
        }
    }

    public void showLoadingDialog(AbsBaseHelperUtil.OnLoadingDialogCanceledListener listener) {
        AbsHelperUtil mHelperUtil = this.mHelperUtil;
        if (mHelperUtil != null && mHelperUtil instanceof AbsBaseHelperUtil) {
            ((AbsBaseHelperUtil) this.mHelperUtil).showLoadingDialog(listener);
        }
    }

    /**
     * Uses "提示" as the default title.
     */
    public void showMsgDialg(String message) {
        showMsgDialg("提示", message);
    }

    public void defaultStatusBar(View topView) {
        defaultStatusBar(topView, 1);
    }

    /**
     * 播放布局的点击事件:开启播放布局
     *
     * @param ivClickView
     */
    private void addIvPlayingListener(View ivClickView) {
        // A null view means the page has no play icon, so no click handler is added.
        if (ivClickView != null) {
            RxViewUtil.addOnClick(mRxManager, ivClickView, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    // Logs the analytics event first, then asks FloatManager to open the player
                    // info.
                    UmengUtils.execEvent(mContext, "audio_bar_open_btn_click", "topIcon");
                    FloatManager.getInstance().onInfoClick();
                }
            });
        }
    }

    //判断当前点是否是在View上面
    private boolean isTouchPointInView(View view, int x, int y) {
        // Returns false for a null view, so swipe handling in dispatchTouchEvent still runs when
        // no float view exists. Coordinates are screen coordinates, matching getRawX and getRawY,
        // and the bounds are inclusive on all four sides.
        if (view == null) {
            return false;
        }
        int[] leftTop = {0, 0};
        //获取控件当前的位置
        view.getLocationOnScreen(leftTop);
        int left = leftTop[0];
        int top = leftTop[1];
        int bottom = top + view.getMeasuredHeight();
        int right = left + view.getMeasuredWidth();
        if (y >= top && y <= bottom && x >= left
                && x <= right) {
            return true;
        }
        return false;
    }

    /**
     * Called on every ACTION_DOWN, so any touch counts as user activity for study-time tracking.
     */
    private void recordStudy() {
        StudyRecord.getInstance().saveTime(true);
    }

    private void showEvaluateDialog(EvaluteResult result, String showTime) {
        EvaluateDialogHelper.INSTANCE.showEvaluateDialog(this, getSupportFragmentManager(), result, showTime);
    }

    //尝试触发评价弹框
    private void tryTriggerShowEvaluate() {
        // Runs on every onResume and returns early unless some other code has armed the trigger.
        if (!EvaluateUtil.isTriggerShowEvaluateDialog()) {
            return;
        }

        final String tempTime = EvaluateUtil.getTriggerShowEvaluateDialogTime();
        // The stored time is cleared before the login check, so the trigger is used up even when
        // the user is logged out and no request is sent.
        EvaluateUtil.setTriggerShowEvaluateDialogTime(null);

        if (!BaseFunction.isLogin(mContext)) {
            return;
        }
        // The params go through GkParamConvert. The request carries no body fields here.
        PostRequest request = EasyHttp.post("serv/v3/misc/app_evaluate")
                .baseUrl("https://api.example/")
                .setParamConvert(new GkParamConvert());
        Disposable disposable = request.execute(EvaluteResult.class)
                .subscribeWith(new BaseSubscriber<EvaluteResult>(mContext) {

                    @Override
                    public void onResultSuccess(final EvaluteResult info) {
                        // The dialog needs both the server flag and the local permission from
                        // EvaluateUtil; tempTime is the trigger time captured before it was
                        // cleared.
                        if (info != null && info.isShow()) {
                            if (EvaluateUtil.isLocalShowEvaluateDialog()) {
                                showEvaluateDialog(info, tempTime);
                            }
                        }
                    }
                });
        // The subscription is added to mRxManager so it is tracked with the activity's other
        // subscriptions.
        mRxManager.add(disposable);
    }

    /**
     * Stricter than a plain visibility check: the icon counts as visible only if it and every
     * ViewGroup ancestor are VISIBLE.
     */
    private boolean visibleAll(@Nullable ImageView ivPlaying) {
        if (ivPlaying == null) {
            return false;
        }
        if (ivPlaying.getVisibility() != View.VISIBLE) {
            return false;
        }

        ViewParent parent = ivPlaying.getParent();
        // The walk stops at the first parent that is not a ViewGroup, which is the view
        // hierarchy's root holder.
        while (parent instanceof ViewGroup) {
            if (((ViewGroup) parent).getVisibility() != View.VISIBLE) {
                return false;
            }
            parent = parent.getParent();
        }
        return true;
    }

    public void addIvPlayIcon2TitleBar(DefaultTitleBar titleBar) {
        // Uses the first right-hand icon slot of the title bar as the playing icon, and its
        // surrounding layout as the click target.
        iv_playing = (ImageView) titleBar.getInsideView(R.id.iv_title_right_1);
        addIvPlayingListener(titleBar.getInsideView(R.id.rl_title_iv_right_1));
    }

    //覆盖播放事件
    @Override
    public void buffering(int per) {

    }

    @Override
    public void playSeekStatus(PlayListBean currentBean, long seek, long dur) {

    }

    @Override
    public void playListChanged(List<PlayListBean> newList) {
    }

    @Override
    public void getServiceInfoSuccess(int pos, PlayListBean curInfo,
                                      List<PlayListBean> playList, long seek, boolean isPlaying, long dur) {
        // The float is added only when the player has a current track, so an empty play list
        // leaves the float unchanged.
        if (AudioPlayer.getCurrentAudio() != null) {
            FloatUtil.showLog("MainActivity", "getServiceInfoSuccess", "启动主页时拿到了音频服务的数据，将添加显示悬浮条");
            FloatManager.getInstance().addAudioFloat();
            showOrHideFloat(true, false, true);
        }
    }

    @Override
    public void reloadFinish(boolean isSuccess) {
        // On success it replays the player state through tryGetServiceInfoSuccess; on failure it
        // hides the float without animation.
        if (isSuccess) {
            tryGetServiceInfoSuccess();
        } else {
            showOrHideFloat(false, false, true);
        }
    }

    @Override
    public void autoComplete(PlayListBean currentInfo, int currentPos) {
    }

    @Override
    public void sendOldBeforeChange(PlayListBean oldInfo, int oldPos) {

    }

    @Override
    public void playStart() {
        // Each start of playback shows the float again, unless the global close switch is on (see
        // showOrHideFloat).
        showOrHideFloat(true, false, true);
    }

    @Override
    public void playPause() {

    }

    @Override
    public void loadingStatus(boolean isLoading) {

    }

    @Override
    public void loadMoreFinish(boolean success, boolean hasMore) {

    }

    @Override
    public void playNewInfo(PlayListBean playListBean, int pos, long setp, long dur) {

    }

    @Override
    public void onCountDownRuning(CountDownBean info, String msg) {

    }

    @Override
    public void butterKnifeBind() {
        // The Unbinder is kept so onDestroy can release the bindings.
        mUnbinder = ButterKnife.bind(this);
    }

    /**
     * Stores the offset so later show calls in showOrHideFloat reapply it.
     */
    public void changeBoxBottomOffset(int bottomOffset) {
        mAudioFloatOffsetToBottom = bottomOffset;
        FloatManager.getInstance().changeBottom(mFloatBox, mAudioFloatOffsetToBottom);
    }

    public void changeIvPlayIcon(final ImageView ivPlaying, final boolean playing) {
        if (ivPlaying == null) {
            return;
        }
        // Posting defers the Glide load until the view has been handled by its message queue; the
        // guard inside covers activities destroyed or views detached in the meantime.
        ivPlaying.post(() -> {
            if (isDestroyed() || !ivPlaying.isAttachedToWindow()) {
                return;
            }
            // Playing loads the animated GIF through asGif; paused loads the static drawable.
            // Subclasses can swap both through getAudio_play_high and getAudio_play_normal.
            if (playing) {
                Glide.with(ivPlaying)
                        .asGif()
                        .load(getAudio_play_high())
                        .into(ivPlaying);
            } else {
                Glide.with(ivPlaying)
                        .asDrawable()
                        .load(getAudio_play_normal())
                        .into(ivPlaying);
            }
        });
    }

    public void closeOrShowFloatAndShowIcon(boolean isClose) {
        // The flag is stored first so that any receiver reading AppFunction.isAudioFloatIsClose
        // already sees the new value. Every registered activity receives the bus event.
        AppFunction.setAudioFloatIsClose(isClose);
        RxBus.getInstance().post("close_audio_float", isClose);
    }

    @Override
    public AbsHelperUtil createHelperUtil() {
        return new AbsBaseHelperUtil(this);
    }

    @Override
    public M createModel() {
        return null;
    }

    @Override
    public P createPresenter() {
        return null;
    }

    /**
     * Called from onPause so that only the activity in front holds the float view.
     */
    public void detachFloatBox() {
        if (mFloatBox != null) {
            mFloatBox.detach();
        }
    }

    /**
     * 屏幕的事件
     * 记录当前用户操作 活动为用户操作依据
     **/
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Study time is recorded on every ACTION_DOWN, even when the float is disabled.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            recordStudy();
        }
        // Swipes are tracked only when the float is enabled, movement is allowed and the touch did
        // not start on the float view itself. The event is always passed on to super, so swipes
        // never consume touches.
        if (initCanShowFloat && !isTouchPointInView(FloatManager.getInstance().getFloatView(), (int) ev.getRawX(), (int) ev.getRawY()) && isAlowFloatViewMove) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN://按下
                    hasTarchUp = false;
                    hasTarchDown = false;
                    // Example: down at y=400 and a move to y=460 gives +60, more than 50, so the
                    // float is shown with animation. A later move to y=330 gives -70 and hides it.
                    downY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE://滑动
                    // Positive delta means the finger moved down the screen, which shows the
                    // float; negative delta hides it.
                    if (ev.getY() - downY > 0 && Math.abs(ev.getY() - downY) > TARCH_DIS && !hasTarchUp) {
                        showOrHideFloat(true, true, false);
                        hasTarchUp = true;
                        hasTarchDown = false;
                    } else if (ev.getY() - downY < 0 && Math.abs(ev.getY() - downY) > TARCH_DIS && !hasTarchDown) {
                        showOrHideFloat(false, true, false);
                        hasTarchDown = true;
                        hasTarchUp = false;
                    }
                    break;
                case MotionEvent.ACTION_UP://松开
                    hasTarchUp = false;
                    hasTarchDown = false;
                    // Both latches reset on release so the next gesture can toggle again.
                    // ACTION_CANCEL is not handled, so the latches are reset only by the next
                    // ACTION_DOWN.
                    downY = 0;
                    break;
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void doAfterSetContentView() {
        super.doAfterSetContentView();
        // The FloatBox must be built after the content view exists. It takes the offset already
        // set by initAudioFloatParam in doBeforeOnCreate, so calling these hooks in another order
        // would use the initial 0 offset.
        mFloatBox = new FloatBox(this, mAudioFloatOffsetToBottom);
    }

    @Override
    public void doBeforeOnCreate() {
        // The action bar and orientation are set before the theme and status bar builder, all
        // before onCreate inflates any layout.
        setActionBar();
        setOrientation();
        setCustomTheme();
        // getBuilder here never returns null, but subclasses may override it to return null and
        // skip status-bar styling.
        if (getBuilder() != null) {
            getBuilder().builder().apply();
        }
        initAudioFloatParam();
        initTraceRecord();
    }

    @Override
    public void doBeforeSetContentView() {

    }

    @Override
    public void extraInit() {
        super.extraInit();
        // The matching unRegListener call is in onDestroy; without it the player singleton would
        // keep a reference to this activity.
        AudioForground.getInstance().regListener(this);
        // Starts hidden; the "refresh_audio_icon" handler with status 1 makes it visible when
        // appropriate.
        if (iv_playing != null) {
            iv_playing.setVisibility(View.GONE);
        }
        addIvPlayingListener(iv_playing);

        DisplayUtil.isNavBarShowOrHide(this, new DisplayUtil.OnNavigationStateListener() {
            @Override
            public void onNavigationState(boolean isShowing, int navHeight) {
                // Stores the latest navigation bar state for isNavBarShow; the reported height is
                // only logged.
                isNavBarShow = isShowing;
                PrintLog.i("isNavBarShowOrHide", "isShowing=" + isShowing + " ,nH=" + navHeight);
            }
        });
    }

    /**
     * Overridable so pages with a different title-bar colour can use other icons.
     */
    public int getAudio_play_high() {
        return R.mipmap.ic_audio_play_gif_yellow_titlebar;
    }

    public int getAudio_play_normal() {
        return R.mipmap.ic_audio_play_gray_titlebar;
    }

    /**
     * Builds a fresh builder on each call from the overridable support type (default 0) and icon
     * type (default 1).
     */
    public StatusBarCompatUtil.Builder getBuilder() {
        return new StatusBarCompatUtil.Builder(this)
                .setSupportType(getSupportType())
                .setChangeIconType(getChangeIconType());
    }

    public int getChangeIconType() {
        return 1;
    }

    public int getSupportType() {
        return 0;
    }

    public void hideInput() {
        // Does nothing when the window has no decor view yet, because there is no window token to
        // hide against.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = this.getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public void initAudioFloatParam() {
        initCanShowFloat = true;
        // The default bottom offset comes from the dimension resource; subclasses can override
        // this to disable the float or move it.
        mAudioFloatOffsetToBottom = ResUtil.getResDimensionPixelOffset(this, R.dimen.audio_float_bottom_nothing);
    }

    @Override
    public void initModel() {

    }

    @Override
    public void initPresenter() {
        // Gives the presenter this activity's context when a subclass created one.
        if (mPresenter != null) {
            mPresenter.mContext = this.mContext;
        }
    }

    public void initTraceRecord() {
        // Defaults to false, so tryResetTrace refreshes the last-page trace count on each resume
        // unless a subclass sets it.
        hasTrace = false;
    }

    public boolean isAudioFloatShow() {
        // Reports whether the float is allowed, not whether it is on screen right now.
        return initCanShowFloat;
    }

    public boolean isNavBarShow() {
        return isNavBarShow;
    }

    @Override
    public Resources matchScreen(Resources resources) {
        // Scales resources against a design width of 375.
        return AdaptScreenUtils.match(resources, 375.0F);
    }

    public void missLoadingDialog() {
        AbsHelperUtil mHelperUtil = this.mHelperUtil;
        if (mHelperUtil != null && mHelperUtil instanceof AbsBaseHelperUtil) {
            ((AbsBaseHelperUtil) this.mHelperUtil).missLoadingDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are also passed to the Umeng share SDK; any exception it throws is printed and
        // swallowed so the activity result flow goes on.
        try {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so no player callback reaches a destroyed activity.
        AudioForground.getInstance().unRegListener(this);
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    public void onDialogLifeEvent(BasePowfullDialog.DialogLifeEventBean rxBean) {
        String lifeName = rxBean.lifeName;
        BasePowfullDialog dialog = rxBean.dialog;
        // Reacts only at the view-created stage. Any dialog with a non-empty tag other than the
        // loading dialog hides the float without animation.
        if (lifeName.equals("dialog_life_on_view_created")) {
            BasePowfullDialog.Builder.Params params = dialog.getParams();
            if (params != null) {
                String dialogTag = params.dialogTag;
                if (!StrOperationUtil.isEmpty(dialogTag) && !dialogTag.equals("loading_dialog_tag")) {
                    showOrHideFloat(false, false, false);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs after super so the float is detached as the page leaves the foreground.
        detachFloatBox();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The trace reset and rating check run before the float is shown again, on every resume.
        tryResetTrace();

        tryTriggerShowEvaluate();

        if (mFloatBox != null) {
            mFloatBox.onResume();
        }
        // Uses isHandAdd=true without animation, so returning to the page shows the float again at
        // once unless the close switch is on.
        showOrHideFloat(true, false, true);
    }

    /**
     * The icon is shown only when the float is allowed on the page, a float has been added, the
     * caller asks for it and the global close switch is on. So the icon stands in for the float
     * while the float is closed. Any other case hides it.
     */
    public void refreshPlayingStatus(ImageView ivPlaying, boolean needShow) {
        if (ivPlaying == null) {
            return;
        }

        //第一个总开关控制float的显示，然后屏蔽单个页面
        if (initCanShowFloat && AppFunction.hasAddFloat()
                && needShow
                && AppFunction.isAudioFloatIsClose()) {
            ivPlaying.setVisibility(View.VISIBLE);
            changeIvPlayIcon(ivPlaying, FloatManager.getInstance().isPlaying());
        } else {
            ivPlaying.setVisibility(View.GONE);
        }
    }

    @Override
    public void regRxBus() {
        super.regRxBus();
        // Each handler is a subscription on mRxManager; regRxBus must call super first so the base
        // bus registrations stay in place.
        mRxManager.on("refresh_audio_icon", new Consumer() {

            @Override
            public void accept(Object integer) throws Exception {
                // Events that arrive while the page is not resumed are dropped; onResume shows the
                // float again on its own.
                if (!isResume) {
                    return;
                }
                // The payload must be an Integer; any other type throws ClassCastException inside
                // the handler.
                int status = (int) integer;
                FloatUtil.showLog("AbsBaseActivity", "regRxBus", "收到显示隐藏图标的通知: 类型为:" + status);
                // Status 0 only swaps the icon image, 1 shows the icon and may show the first-play
                // tip, and 2 hides the icon. Values 1 and 2 also notify AudioForground of the icon
                // state.
                switch (status) {
                    case 0:
                        boolean isPlaying = FloatManager.getInstance().isPlaying();
                        changeIvPlayIcon(iv_playing, isPlaying);
                        break;
                    case 1:
                        refreshPlayingStatus(iv_playing, true);
                        tryShowTipPopOnPlaying(iv_playing, isResume);
                        AudioForground.notifyAudioIconStatus();
                        break;
                    case 2:
                        refreshPlayingStatus(iv_playing, false);
                        AudioForground.notifyAudioIconStatus();
                        break;
                }
            }
        });

        // The payload is the isClose flag posted by closeOrShowFloatAndShowIcon; a close hides the
        // float and an open shows it.
        mRxManager.on("close_audio_float", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                //false是显示，true是关闭
                if (o instanceof Boolean) {
                    Boolean isClose = (Boolean) o;

                    showOrHideFloat(!isClose, false, true);
                }
            }
        });

        // Events with a null bean, an empty life name or no dialog are dropped before
        // onDialogLifeEvent, which needs both fields.
        mRxManager.on("event_dialog_life", new Consumer<BasePowfullDialog.DialogLifeEventBean>() {
            @Override
            public void accept(BasePowfullDialog.DialogLifeEventBean rxBean) throws Exception {
                if (rxBean == null) {
                    return;
                }
                String lifeName = rxBean.lifeName;
                BasePowfullDialog dialog = rxBean.dialog;
                if (StrOperationUtil.isEmpty(lifeName) || dialog == null) {
                    return;
                }
                onDialogLifeEvent(rxBean);
            }
        });

        // Only the resumed activity jumps to verification, so several activities in the back stack
        // do not all open it.
        mRxManager.on("account_un_verify", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Throwable {
                if (!isResume) {
                    return;
                }
                VerifyHelper.jump2Verify();
            }
        });
    }

    public void regShowUmMsgCard(String cardName) {
        AbsHelperUtil mHelperUtil = this.mHelperUtil;
        // Like the dialog helpers, this does nothing unless the helper is an AbsBaseHelperUtil.
        if (mHelperUtil != null && mHelperUtil instanceof AbsBaseHelperUtil) {
            ((AbsBaseHelperUtil) this.mHelperUtil).regShowUmMsgCard(this, cardName);
        }
    }

    public void setActionBar() {
        // Any exception from the support action bar is swallowed, so a missing action bar cannot
        // stop onCreate.
        try {
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }
        } catch (Exception e) {
        }
    }

    public void setCustomTheme() {
        setTheme(R.style.GtAppTheme);
    }

    public void setInitCanShowFloat(boolean canAdd) {
        initCanShowFloat = canAdd;
    }

    public void setOrientation() {
        // Every subclass is locked to portrait unless it overrides this.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void showInput(final EditText et) {
        // Forces the soft input to show when the window gets focus, then requests it directly.
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et, 1);
    }

    /**
     * @param isShow          是否是显示悬浮条
     * @param isNeedAnimation 是否需要动画
     * @param isHandAdd       传给悬浮条显示/隐藏的通知标记
     */
    public void showOrHideFloat(boolean isShow, boolean isNeedAnimation, boolean isHandAdd) {
        // Does nothing before doAfterSetContentView has created mFloatBox.
        if (mFloatBox == null) {
            return;
        }
        if (isShow && initCanShowFloat) {
            // When the user has closed the float, nothing is shown. The icon state is refreshed
            // instead so the title-bar icon can take its place.
            if (!AppFunction.isAudioFloatIsClose()) {
                FloatManager.getInstance().show(mFloatBox, isNeedAnimation, isHandAdd);
                changeBoxBottomOffset(mAudioFloatOffsetToBottom);
            } else {
                //当添加悬浮开关处于关闭状态，需要刷新一下图标的显示状态
                AudioForground.notifyAudioIconHide(false);
            }
        } else {
            // Hiding runs even when the float is not allowed, so a disabled page can always remove
            // a float left by another page.
            FloatManager.getInstance().hide(mFloatBox, isNeedAnimation, isHandAdd);
        }
    }

    //从播放器读取当前播放状态，有列表时回调 getServiceInfoSuccess
    public void tryGetServiceInfoSuccess() {
        // Reads the player singleton's state and replays it through the same getServiceInfoSuccess
        // path that service callbacks use.
        int pos = AudioPlayer.getPlayPos();
        PlayListBean info = AudioPlayer.getCurrentAudio();
        List<PlayListBean> playList = AudioPlayer.getAudioList();
        long seek = AudioPlayer.position();
        boolean isPlaying = AudioPlayer.isPlaying();
        long dur = AudioPlayer.duration();
        PrintLog.d("tryGetServiceInfoSuccess", "pos=" + pos + ", info=" + info + ", seek=" + seek + ", dur="
                + dur + ", playList=" + playList);
        // A negative position or a null list means nothing has been loaded, so no callback runs.
        if (pos >= 0 && playList != null) {
            getServiceInfoSuccess(pos, info, playList, seek, isPlaying, dur);
        }
    }

    public void tryResetTrace() {
        // Refreshes the count only on pages that do not keep their own trace.
        if (!hasTrace) {
            TraceRecord.getInstance().userTraceRefreshCountLastPage();
        }
    }

    /**
     * Time of the last tip attempt that passed the 1 s throttle below. It is guarded by the
     * synchronized method.
     */
    private long lastRunTime = 0L;

    /**
     * 播放时，首次在播放图标下方显示提示框
     */
    public synchronized void tryShowTipPopOnPlaying(@Nullable ImageView ivPlaying, boolean isPageShow) {
        // The checks run from cheapest to strictest: icon present, fully visible, hosted by a
        // FragmentActivity, page shown, throttled, and never shown before.
        if (ivPlaying == null) {
            PrintLog.i("tryShowTipPopOnPlaying", "AbsBaseActivity ivPlaying == null");
            return;
        }

        if (visibleAll(ivPlaying) == false) {
            PrintLog.i("tryShowTipPopOnPlaying", "AbsBaseActivity visibleAll == false");
            return;
        }

        // The tip is added through the icon's own host activity's fragment manager, so the icon's
        // real context is unwrapped first.
        Context ivContext = ActivityExtensionKt.realContext(ivPlaying.getContext());
        if (!(ivContext instanceof FragmentActivity)) {
            PrintLog.i("tryShowTipPopOnPlaying", "AbsBaseActivity ivContext is not FragmentActivity");
            return;
        }

        if (isPageShow == false) {
            PrintLog.i("tryShowTipPopOnPlaying", "AbsBaseActivity pageShow == false");
            return;
        }
        final Context finalIvContext = ivContext;
        PrintLog.i("tryShowTipPopOnPlaying", "AbsBaseActivity 尝试显示提示框 : iv=" + ivPlaying.getContentDescription());

        // 拦截1s内的重复通知
        long currentTimeMillis = System.currentTimeMillis();
        // Example: attempts at t=1000 ms and t=1600 ms differ by 600, so the second is dropped. An
        // attempt at 2100 passes and resets the stamp.
        if (currentTimeMillis - lastRunTime < 1000L) {
            PrintLog.i("tryShowTipPopOnPlaying", "AbsBaseActivity 触发间隔<1s,中断显示");
            return;
        }
        lastRunTime = currentTimeMillis;

        if (!(Boolean) SPUtil.get(mContext, "is_first_show_playing_icon", Boolean.TRUE)) {
            PrintLog.i("tryShowTipPopOnPlaying", "AbsBaseActivity isFirstShowPlayingIcon == false");
            return;
        }

        /**
         * 利用activity存活的 ivPlaying 延迟显示，activity不可用时不显示弹框
         */
        ivPlaying.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The 500 ms delay lets layout settle; the activity is checked again because it
                // may have finished in between.
                if (isValidActivity() == false) {
                    PrintLog.i("tryShowTipPopOnPlaying", "AbsBaseActivity activity is not valid");
                    return;
                }

                // Size and screen position are read inside the delayed run, after layout, so that
                // they are non-zero.
                int ivW = ivPlaying.getMeasuredWidth();
                int ivH = ivPlaying.getMeasuredHeight();

                int[] temp = new int[2];
                ivPlaying.getLocationOnScreen(temp);
                int ivX = temp[0];
                int ivY = temp[1];

                // Example for a 1080 px wide screen: dW = int(1080*290.5/375)+1 = 836+1 = 837, and
                // arrowXPercent = int(1080*26/375)+1 = 74+1 = 75.
                int screenW = DisplayUtil.getScreenWidth(getApplicationContext());
                // 弹框宽度按 375 设计稿中的 290.5 等比缩放
                int dW = (int) (screenW * 290.5 / 375) + 1;
                int arrowXPercent = (int)(screenW * 1.0f * 26 / 375) + 1;
                // Aligns the dialog's arrow under the icon's centre: with ivW=60, ivX=990 and the
                // numbers above, ofX = 30+990-837+75 = 258. ofY puts the dialog 10 px below the
                // icon, so ivY=100 and ivH=60 give 170.
                int ofX = ivW / 2 + ivX - dW + arrowXPercent;
                int ofY = ivY + ivH + 10;
                int[] ofXY = new int[]{ofX, ofY};

                // A zero width or position means the icon was not laid out or is off screen, so
                // the tip is skipped and the first-show flag stays true for a later try.
                if (ivW <= 0 || ivX <= 0) {
                    PrintLog.i("tryShowTipPopOnPlaying", "AbsBaseActivity ivW <= 0 || ivX <= 0");
                    return;
                }
                PrintLog.i("tryShowTipPopOnPlaying", "AbsBaseActivity will show tip dialog  ivW=" + ivW + ",ivH=" + ivH + " ,ivX=" + ivX + ",ivY=" + ivY + " ,dW=" + dW + " ,ofX=" + ofX + ",ofY=" + ofY);
                FragmentActivity activity = (FragmentActivity) finalIvContext;
                // Top-left gravity makes the offsets absolute screen coordinates, and the mask
                // dims the page behind the tip.
                new BasePowfullDialog.Builder(
                        R.layout.pop_player_right_icon_playing,
                        activity,
                        activity.getSupportFragmentManager())
                        .setDialogTag("Float_Tip")
                        .setIsNeedMask(true)
                        .setGravity(Gravity.TOP | Gravity.LEFT)
                        .setOffsetXY(ofXY)
                        .setDialogWidth(dW)
                        .builder()
                        .setViewOnClickListener(R.id.tv_btn_back_continue, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Continue resumes playback, refreshes the icon state, stores
                                // false under "close_float_player_close" and reports the button
                                // name.
                                Tracker.onClick(v);
                                FloatManager.getInstance().playPlayer();
                                AudioForground.notifyAudioIconStatus();
                                SPUtil.put(mContext, "close_float_player_close", false);
                                ClickFloatingPlayerClosePopup.getInstance(BaseApplication.getContext())
                                        .put("button_name", "继续播放")
                                        .report();
                            }
                        })
                        .setViewOnClickListener(R.id.tv_btn_stop, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Tracker.onClick(v);
                                // Stop pauses playback, refreshes the icon state, stores true
                                // under "close_float_player_close" and reports the button name.
                                FloatManager.getInstance().pausePlayer();
                                AudioForground.notifyAudioIconStatus();
                                SPUtil.put(mContext, "close_float_player_close", true);
                                ClickFloatingPlayerClosePopup.getInstance(BaseApplication.getContext())
                                        .put("button_name", "停止播放")
                                        .report();
                            }
                        })
                        .showDialog();

                // Written only after showDialog, so the tip appears at most once after a show
                // attempt gets this far.
                SPUtil.put(mContext, "is_first_show_playing_icon", false);
            }
        }, 500);
    }

}
