/*
 * Plays one live room chosen by the id in the intent. The room's detail picks which status panel
 * shows, and its program and path data fill the announcement, the recommend tab and the player.
 * For a living room, the player logs into the live SDK room with a token chosen by login state and
 * purview, then starts once the network check allows. Room events reach LiveListener and are
 * posted to the UI thread, where they feed the chat, Q&A and announcement views. The player view
 * is shared with the floating window: it is taken back at start and handed over on back press.
 */
package org.melvotro.geekTime.fuction.live.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.Answer;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.Question;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.fragment.FragmentStatePagerAdapter;
import com.core.http.utils.GsonFaultCreator;
import com.core.log.PrintLog;
import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.NetWorkUtil;
import com.core.util.SPUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.vp.core.utils.OrientationUtils;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.zhibo.LivePreResult;
import org.melvotro.geekTime.bean.function.zhibo.LivePreStatusResult;
import org.melvotro.geekTime.bean.function.zhibo.LiveTokenResult;
import org.melvotro.geekTime.bean.function.zhibo.ZbFormBean;
import org.melvotro.geekTime.bean.function.zhibo.ZbInfoBean;
import org.melvotro.geekTime.bean.function.zhibo.ZbPathBean;
import org.melvotro.geekTime.bean.function.zhibo.ZbProgramBean;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.floatWindow.FloatManager;
import org.melvotro.geekTime.fuction.floatWindow.FloatUtil;
import org.melvotro.geekTime.fuction.floatWindow.bean.LiveFloatBean;
import org.melvotro.geekTime.fuction.live.ZbConfig;
import org.melvotro.geekTime.fuction.live.bean.LiveFormCommitResult;
import org.melvotro.geekTime.fuction.live.fragment.ChatFragment;
import org.melvotro.geekTime.fuction.live.fragment.DocFragment;
import org.melvotro.geekTime.fuction.live.fragment.MoreRecommendFragment;
import org.melvotro.geekTime.fuction.live.fragment.QaFragment;
import org.melvotro.geekTime.fuction.live.listener.SampleDWLiveListener;
import org.melvotro.geekTime.fuction.live.listener.SampleLivePlayerListener;
import org.melvotro.geekTime.fuction.live.manage.LivePlayerViewManager;
import org.melvotro.geekTime.fuction.live.module.ChatEntity;
import org.melvotro.geekTime.fuction.live.module.MoreRecommendBean;
import org.melvotro.geekTime.fuction.live.mvp.LiveDetailContact;
import org.melvotro.geekTime.fuction.live.mvp.LiveDetailModel;
import org.melvotro.geekTime.fuction.live.mvp.LiveDetailPresenter;
import org.melvotro.geekTime.fuction.live.mvp.LivePreContact;
import org.melvotro.geekTime.fuction.live.mvp.LivePreModel;
import org.melvotro.geekTime.fuction.live.mvp.LivePrePresenter;
import org.melvotro.geekTime.fuction.live.view.BarrageLayout;
import org.melvotro.geekTime.fuction.live.view.LivePlayerView;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTime.third.umeng.UmShareHelper;

/**
 * 直播播放页面: the live player on top, the chat, Q&A, document and recommendation tabs below.
 * Live status 1 is not started (reservation panel), 2 is living, 3 is ended.
 */
@AndroidEntryPoint
public class GkLivePlayActivity extends Hilt_GkLivePlayActivity<LiveDetailPresenter, LiveDetailModel>
        implements LiveDetailContact.V, LivePreContact.V {
    /**
     * Intent keys; EXTRA_LIVE_ID is also read back from a floating window's bundle to decide
     * whether that window plays this same room.
     */
    public static final String EXTRA_LIVE_ID = "GkLivePlayActivity_extra_live_id";
    public static final String EXTRA_SHARE_ID = "GkLivePlayActivity_extra_share_id";

    /**
     * Compared with ZbInfoBean.getStatus(); refreshStatusUi handles any value other than 1 or 2
     * the same way as ended.
     */
    private static final int LIVE_STATUS_PRE = 1;
    private static final int LIVE_STATUS_LIVING = 2;
    private static final int LIVE_STATUS_END = 3;

    // Bound by GkLivePlayActivity_ViewBinding.
    public View mRoot;
    public LinearLayout ll_contnet;
    public RelativeLayout rl_zb_area;
    public RelativeLayout rl_img;
    public RelativeLayout rlLiveTopLayout;
    public BarrageLayout blPcBarrage;
    public TextView tvPcPortraitStatusTips;
    public RelativeLayout rlLiveInfosLayout;
    public SlidingTabLayout mTabLayout;
    public ViewPager infoLayoutContainer;
    public RelativeLayout rlAnnouncement;
    public LinearLayout llAnnouncement;
    public TextView tvAnnouncement;
    public HorizontalScrollView hsvAnnouncement;
    public RelativeLayout rl_no_net;
    public LinearLayout ll_no_net_content;
    public RelativeLayout live_retry_layout;
    public TextView live_retry_btn;
    public ImageView live_error_back;
    public TextView live_tv_retry_case;
    public RelativeLayout live_no_wifi_layout;
    public ImageView live_no_wifi_back;
    public TextView live_go_on_btn;
    public TextView live_no_tip_btn;
    public LinearLayout ll_pre;
    public LinearLayout ll_pre_close;
    public ImageView iv_pre_close;
    public TextView tv_pre_close_des;
    public RelativeLayout rl_pre_content;
    public TextView tv_start_time;
    public TextView tv_pre_action;
    public LinearLayout ll_pre_success;
    public FrameLayout liveProductContainer;
    public ViewGroup btnLiveProductRecommend;
    public LottieAnimationView ivGoodsRecommend;
    public FrameLayout liveProductPushContainer;
    public ImageView ivLivePushClose;
    public RelativeLayout rlFormUnSubmit;
    public ImageView ivFormUnSubmit;
    public ImageView ivFormUnSubmitBack;
    public ImageView ivFormUnSubmitShare;
    public TextView btnFormUnSubmit;

    /**
     * Used only to hide the soft keyboard when the screen turns landscape.
     */
    public InputMethodManager mImm;

    /**
     * 0 when the intent carries no id; the value is sent unchanged to every detail, form,
     * reservation and token request.
     */
    private long liveId;
    /**
     * Forwarded only to the reservation request; 0 when comeIn was called without a share id.
     */
    private int shareId;
    /**
     * Null until the first detail arrives, so requestLive passes true as getLiveDetail's second
     * argument on the first load and false after that.
     */
    private ZbInfoBean currentZbInfoBean;
    private ZbProgramBean zbProgramBean;
    /**
     * Its purview decides both whether a guest may enter the room and whether the chat tab asks
     * for login (purview 1).
     */
    private ZbPathBean currentPathBean;

    private LivePreContact.M livePreM;
    private LivePreContact.P livePreP;

    private LivePlayerView livePlayerView;
    private LivePlayerViewManager livePlayerViewManager;
    private OrientationUtils orientationUtils;
    /**
     * True when the player view was adopted from the floating window instead of being built here.
     */
    private boolean initPlayerIsFromFloatWindow;
    /**
     * Set once the player view is handed to the floating window; onDestroy then leaves that view
     * running instead of destroying it.
     */
    private boolean playerMovedToFloat;
    /**
     * True after a successful room login, or when an adopted floating player is already in the
     * room. It stops setUpLivingPlayer from logging in twice, and it lets play/pause start the
     * stream directly. login_success clears it so the room is entered again.
     */
    private boolean hasLoginLive;
    private boolean isBarrageOpen = true;
    private boolean isVideo = true;
    /**
     * Whether the user has submitted this room's form; read by the chat tab through
     * refreshTabsByStatus.
     */
    private boolean hasSubmitForm;

    private ChatFragment chatFragment;
    private QaFragment qaFragment;
    private DocFragment docFragment;
    private MoreRecommendFragment moreRecommendFragment;
    /** Every chat message of this room so far, replayed into the chat tab when its view is made. */
    private final List<ChatEntity> chatLogs = new ArrayList<>();
    /**
     * Makes the SDK's history chat batch apply only once for this page; later batches are ignored.
     */
    private boolean hasHistoryChat;

    private SampleDWLiveListener dwLiveListener;
    private SampleLivePlayerListener livePlayerListener;

    /**
     * Opens the room with share id 0.
     */
    public static void comeIn(Context context, long liveId) {
        comeIn(context, liveId, 0);
    }

    public static void comeIn(Context context, long liveId, int shareId) {
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_LIVE_ID, liveId);
        bundle.putInt(EXTRA_SHARE_ID, shareId);
        Intent intent = new Intent(context, GkLivePlayActivity.class);
        intent.putExtras(bundle);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // Both extras fall back to 0 when missing.
        liveId = getIntent().getLongExtra(EXTRA_LIVE_ID, 0L);
        shareId = getIntent().getIntExtra(EXTRA_SHARE_ID, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gk_live;
    }

    @Override
    public StatusBarCompatUtil.Builder getBuilder() {
        return new StatusBarCompatUtil.Builder(this)
                .setSupportType(1)
                .setColor(R.color.color_000000)
                .setChangeIconType(2);
    }

    /**
     * Left empty, so nothing here sets a requested orientation at creation; rotation is driven by
     * OrientationUtils and by the back handling.
     */
    @Override
    public void setOrientation() {
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // Set after super so this page's value is the one that stays.
        this.initCanShowFloat = false;
    }

    @Override
    public void initModel() {
        super.initModel();
        // initPresenter passes livePreM to the reservation presenter, so the model is created here
        // first.
        livePreM = new LivePreModel();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
        // A second presenter for reservations, set up by hand here: its context and its model/view
        // pair are assigned directly.
        LivePrePresenter livePrePresenter = new LivePrePresenter();
        livePreP = livePrePresenter;
        livePrePresenter.mContext = this;
        livePrePresenter.setMV(livePreM, this);
    }

    @Override
    public void initView() {
        mImm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        ll_pre.setVisibility(View.GONE);
        rl_no_net.setVisibility(View.GONE);
        live_no_wifi_layout.setVisibility(View.GONE);
        rlAnnouncement.setVisibility(View.GONE);
        rlFormUnSubmit.setVisibility(View.GONE);
        liveProductContainer.setVisibility(View.GONE);
        // Player, then tabs, then click handlers. requestLive waits until extraInit, so detail
        // callbacks find the fragments already created.
        initPlayer();
        initTabs();
        initListeners();
    }

    @Override
    public void extraInit() {
        super.extraInit();
        requestLive();
    }

    @Override
    public void regRxBus() {
        super.regRxBus();
        // Bus topics: share and buy requests from other views, form commit results, and logins.
        mRxManager.on("live_go_share", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                share();
            }
        });
        mRxManager.on("live_go_buy", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showLiveProductList();
            }
        });
        mRxManager.on("liveFormCommitResult", new Consumer<LiveFormCommitResult>() {
            @Override
            public void accept(LiveFormCommitResult result) throws Exception {
                // Only a successful commit (result 1) for this same room counts; commits for other
                // rooms are ignored.
                if (result != null && result.getResult() == 1 && result.getLiveId() == liveId) {
                    hasSubmitForm = true;
                    rlFormUnSubmit.setVisibility(View.GONE);
                    refreshTabsByStatus("liveFormCommitResult");
                }
            }
        });
        mRxManager.on("login_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // A login changes the viewer's token, so the room is entered again.
                hasLoginLive = false;
                requestLive();
            }
        });
    }

    private void initPlayer() {
        // Either adopts the floating window's player for this room or builds a fresh one.
        LivePlayerView floatPlayer = getFloatTargetPlayer();
        if (floatPlayer != null) {
            livePlayerView = floatPlayer;
            initPlayerIsFromFloatWindow = true;
            // The adopted player is already inside the room, so no second SDK login is made for
            // it.
            hasLoginLive = true;
        } else {
            // Built on the application context; the same view can later be handed to the floating
            // window when this page closes.
            livePlayerView = new LivePlayerView(BaseApplication.getContext());
        }
        // Index 0 puts the video beneath the controller layout added next.
        rl_zb_area.addView(livePlayerView, 0, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View controller = LayoutInflater.from(this).inflate(R.layout.layout_zb_controller, rl_zb_area, false);
        rl_zb_area.addView(controller);
        // Constructed after the controller is added, and it receives rl_zb_area, the layout that
        // holds both the player and the controller.
        livePlayerViewManager = new LivePlayerViewManager(this, rl_zb_area);
        // true selects the portrait form, matching onConfigurationChanged, which passes its
        // portrait flag here.
        livePlayerViewManager.changeLiveFull(true);
        livePlayerViewManager.onBarrageChanged(isBarrageOpen);
        livePlayerViewManager.onVideoAudioChanged(isVideo);
        // An adopted floating player may already be playing, so the controller starts in the
        // player's real state.
        livePlayerViewManager.onPlayingChange(livePlayerView.isPlaying());
        livePlayerViewManager.initTitle();

        orientationUtils = new OrientationUtils(this, livePlayerView);
        // Sensor-driven rotation is off; the orientation changes through the back handling
        // instead.
        orientationUtils.setEnable(false);
        regPlayerListener();
        // Sets the first 16:9 height of the player area for the current orientation.
        zbAreaHeightRefresh();
    }

    /**
     * The floating window's live player is taken over when it plays this same room; any other
     * floating player is closed.
     */
    private LivePlayerView getFloatTargetPlayer() {
        // With no floating view there is nothing to adopt or clear.
        View floatLeftView = FloatManager.getInstance().getFloatLeftView();
        if (floatLeftView == null) {
            return null;
        }
        Object floatBean = FloatManager.getInstance().getFloatBean();
        if (floatLeftView instanceof LivePlayerView && floatBean instanceof LiveFloatBean) {
            Bundle bundle = ((LiveFloatBean) floatBean).getBundle();
            if (bundle != null && bundle.getLong(EXTRA_LIVE_ID, 0) == liveId) {
                // A view can have only one parent, so it is detached from the floating window
                // before initPlayer adds it to rl_zb_area; adding it while still attached would
                // throw IllegalStateException.
                if (floatLeftView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) floatLeftView.getParent()).removeView(floatLeftView);
                }
                return (LivePlayerView) floatLeftView;
            }
        }
        // Reached when the floating content is not a live player, lacks a matching bundle, or
        // plays another room; it is cleared before this page builds its own player.
        FloatManager.getInstance().clearFloat();
        return null;
    }

    private void regPlayerListener() {
        // onPrepared may arrive off the main thread, so the controller update is posted to the UI
        // thread and skipped once the page is no longer valid.
        livePlayerListener = new SampleLivePlayerListener() {
            @Override
            public void onPrepared() {
                super.onPrepared();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isValidActivity()) {
                            livePlayerViewManager.onPlayingChange(true);
                            livePlayerViewManager.initTitle();
                        }
                    }
                });
            }
        };
        // Room events go through a listener that holds this page weakly.
        dwLiveListener = new LiveListener(this);
        livePlayerView.setOutLivePlayerListener(livePlayerListener);
        livePlayerView.setOutDwLiveListener(dwLiveListener);
    }

    /**
     * Detaches this page's listeners from the player view, before the view goes to the floating
     * window or is destroyed, so its callbacks no longer reach this page.
     */
    private void unRegPlayerListener() {
        if (livePlayerView != null) {
            livePlayerView.setOutLivePlayerListener(null);
            livePlayerView.setOutDwLiveListener(null);
        }
    }

    private void initTabs() {
        chatFragment = new ChatFragment();
        qaFragment = new QaFragment();
        docFragment = new DocFragment();
        moreRecommendFragment = new MoreRecommendFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(chatFragment);
        fragments.add(qaFragment);
        fragments.add(docFragment);
        fragments.add(moreRecommendFragment);
        List<String> titles = new ArrayList<>();
        titles.add("观众讨论");
        titles.add("问答");
        titles.add("文档");
        titles.add("更多推荐");
        // A limit equal to the page count (4) keeps every tab's fragment alive, so room events can
        // reach the chat and Q&A tabs while another tab shows.
        infoLayoutContainer.setOffscreenPageLimit(fragments.size());
        // Titles are matched to fragments by position, so both lists must keep the same order.
        infoLayoutContainer.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), fragments, titles));
        mTabLayout.setViewPager(infoLayoutContainer);
        mTabLayout.setCurrentTab(0);
    }

    private void initListeners() {
        RxViewUtil.addOnClick(mRxManager, live_retry_btn, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                requestLive();
            }
        });
        RxViewUtil.addOnClick(mRxManager, live_error_back, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        RxViewUtil.addOnClick(mRxManager, live_no_wifi_back, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        RxViewUtil.addOnClick(mRxManager, live_go_on_btn, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                live_no_wifi_layout.setVisibility(View.GONE);
                startPlay();
            }
        });
        RxViewUtil.addOnClick(mRxManager, live_no_tip_btn, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Turns the mobile-network prompt off for later sessions; needShowNoWifi reads the
                // same key with default true.
                SPUtil.put(getApplicationContext(), "check_no_wifi_play_video_notify", false);
                live_no_wifi_layout.setVisibility(View.GONE);
                startPlay();
            }
        });
        RxViewUtil.addOnClick(mRxManager, tv_pre_action, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Reservations need a logged-in user; a guest is sent to login instead.
                if (!BaseFunction.isLogin(mContext)) {
                    new LoginJumpHelper().openLogin();
                    return;
                }
                livePreP.livePre(liveId, true, shareId);
            }
        });
        RxViewUtil.addOnClick(mRxManager, ll_pre_close, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                ll_pre.setVisibility(View.GONE);
            }
        });
        RxViewUtil.addOnClick(mRxManager, btnLiveProductRecommend, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                showLiveProductList();
            }
        });
        RxViewUtil.addOnClick(mRxManager, ivLivePushClose, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                liveProductPushContainer.setVisibility(View.GONE);
            }
        });
        RxViewUtil.addOnClick(mRxManager, ivFormUnSubmitBack, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        RxViewUtil.addOnClick(mRxManager, ivFormUnSubmitShare, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                share();
            }
        });
    }

    /**
     * Asks for the room's detail; without a network only the no-net layout is shown, and its retry
     * button calls this again.
     */
    private void requestLive() {
        // The no-net layout shows the retry button, and its click calls this method again.
        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            rl_no_net.setVisibility(View.VISIBLE);
            live_retry_layout.setVisibility(View.VISIBLE);
            live_tv_retry_case.setText(R.string.no_net);
            return;
        }
        rl_no_net.setVisibility(View.GONE);
        // Detail and form status are requested together. Their results may come back in either
        // order, and each one refreshes the tabs on its own.
        mPresenter.getLiveDetail(liveId, currentZbInfoBean == null);
        // The login state travels with the request and returns as getLiveFormStatusSuccess's
        // islogined argument.
        mPresenter.getLiveFormStatus(liveId, BaseFunction.isLogin(mContext));
    }

    public ZbInfoBean getCurrentZbInfoBean() {
        return currentZbInfoBean;
    }

    public boolean isInitPlayerIsFromFloatWindow() {
        return initPlayerIsFromFloatWindow;
    }

    public OrientationUtils getOrientationUtils() {
        return orientationUtils;
    }

    public boolean isPortrait() {
        // Any value other than landscape, including an undefined orientation, counts as portrait.
        return getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void getLiveDetailSuccess(ZbInfoBean liveDetail) {
        // A null detail leaves every earlier value and panel as it was.
        if (liveDetail == null) {
            return;
        }
        currentZbInfoBean = liveDetail;
        // Program and path are fetched as two more requests. Only the path result can start the
        // player; the program fills the announcement and recommend tab.
        if (!StrOperationUtil.isEmpty(liveDetail.getProg())) {
            mPresenter.getLiveDetailData(liveDetail.getProg(), LiveDetailContact.LIVE_DETAIL_TYPE_PROGRAM);
        }
        if (!StrOperationUtil.isEmpty(liveDetail.getPath())) {
            mPresenter.getLiveDetailData(liveDetail.getPath(), LiveDetailContact.LIVE_DETAIL_TYPE_PATH);
        }
        // Runs at once with the new status, before the program and path data come back.
        refreshStatusUi();
    }

    private void refreshStatusUi() {
        // With no detail yet, the page shows the not-started panel.
        int status = currentZbInfoBean != null ? currentZbInfoBean.getStatus() : LIVE_STATUS_PRE;
        if (status == LIVE_STATUS_PRE) {
            ll_pre.setVisibility(View.VISIBLE);
            rl_pre_content.setVisibility(View.VISIBLE);
            tvPcPortraitStatusTips.setVisibility(View.VISIBLE);
            tvPcPortraitStatusTips.setText("直播未开始");
            if (BaseFunction.isLogin(mContext)) {
                // Only a logged-in user has a reservation status to fetch; a guest sees the
                // reservation button as laid out.
                livePreP.getLivePreStatus(liveId, false);
            }
        } else if (status == LIVE_STATUS_LIVING) {
            ll_pre.setVisibility(View.GONE);
            tvPcPortraitStatusTips.setVisibility(View.GONE);
        } else {
            ll_pre.setVisibility(View.GONE);
            tvPcPortraitStatusTips.setVisibility(View.VISIBLE);
            tvPcPortraitStatusTips.setText("直播已结束");
            // When the room has ended, a still-playing stream is stopped and the controller is
            // marked as stopped.
            if (livePlayerView != null && livePlayerView.isPlaying()) {
                livePlayerView.stopLive();
                livePlayerViewManager.onPlayingChange(false);
            }
        }
        refreshTabsByStatus("refreshStatusUi");
    }

    private boolean isLiving() {
        return currentZbInfoBean != null && currentZbInfoBean.getStatus() == LIVE_STATUS_LIVING;
    }

    private void refreshTabsByStatus(String from) {
        // Purview 1 means the room needs login; with no path yet, login is not required.
        boolean needLogin = currentPathBean != null && currentPathBean.getPurview() == 1;
        // The from tag names the caller for the chat tab. The chat tab gets living, login and form
        // state, while the Q&A tab gets only the living flag.
        chatFragment.changeUiByIsLiving(from, isLiving(), needLogin, hasSubmitForm);
        qaFragment.changeUiByIsLiving(isLiving());
    }

    @Override
    public void getLiveDetailDataSuccess(String result, String type) {
        if (StrOperationUtil.isEmpty(result)) {
            return;
        }
        if (LiveDetailContact.LIVE_DETAIL_TYPE_PROGRAM.equals(type)) {
            try {
                // The same JSON is read twice, into the program bean and into the recommend tab's
                // bean, with the fault-tolerant Gson builder.
                Gson gson = GsonFaultCreator.createFaultGsonObject().create();
                zbProgramBean = gson.fromJson(result, ZbProgramBean.class);
                // The program carries the past events and extension blocks the recommend tab shows.
                moreRecommendFragment.refresh(gson.fromJson(result, MoreRecommendBean.class));
                refreshProgramUi();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (LiveDetailContact.LIVE_DETAIL_TYPE_PATH.equals(type)) {
            try {
                ZbPathBean pathBean = new Gson().fromJson(result, ZbPathBean.class);
                if (pathBean != null) {
                    currentPathBean = pathBean;
                    refreshTabsByStatus("path");
                    // Tabs are refreshed before setup because the new path changes the chat tab's
                    // login rule even when no login follows.
                    setUpLivingPlayer(pathBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void refreshProgramUi() {
        if (zbProgramBean == null) {
            return;
        }
        List<ZbProgramBean.NoticeBean> notices = zbProgramBean.getNotices();
        // Only the first notice is used: its start time goes into the reservation panel and its
        // content into the announcement bar. An empty list changes nothing.
        if (!CollectionUtil.isEmpty(notices) && notices.get(0) != null) {
            tv_start_time.setText(TimeFromatUtil.formatData("yyyy-MM-dd HH:mm", notices.get(0).getStart_time()));
            rlAnnouncement.setVisibility(View.VISIBLE);
            tvAnnouncement.setText(notices.get(0).getContent());
        }
    }

    /**
     * Only a living room of source type 3 is entered. A logged-in user fetches a real token first; a
     * guest enters only when the room's purview is not 1.
     */
    private void setUpLivingPlayer(ZbPathBean pathBean) {
        // Path results can arrive more than once; hasLoginLive keeps a room that is already
        // entered from being logged into again.
        if (!isLiving() || pathBean.getSource_type() != 3 || hasLoginLive) {
            return;
        }
        if (BaseFunction.isLogin(mContext)) {
            // Both getTokenSuccess and getTokenFailure go on to loginLive, so a logged-in user
            // always attempts the room login.
            mPresenter.getToken(pathBean, true);
        } else if (pathBean.getPurview() != 1) {
            // A guest enters with the fixed name and a token taken from ZbConfig.
            loginLive(pathBean, "游客", ZbConfig.noNeedNoLoginToken());
        } else {
            // A room with purview 1 and no logged-in user only shows the login tip; nothing is
            // played.
            tvPcPortraitStatusTips.setVisibility(View.VISIBLE);
            tvPcPortraitStatusTips.setText("登录后才可以观看直播");
        }
    }

    @Override
    public void getTokenSuccess(LiveTokenResult tokenResult, ZbPathBean zbPathBean, boolean needSaveProgress) {
        if (tokenResult == null || StrOperationUtil.isEmpty(tokenResult.getToken())) {
            // An empty or missing token falls back to a fixed ZbConfig token; a failed request
            // uses another one at 719.
            loginLive(zbPathBean, getLoginUserName(), ZbConfig.code0TokenNullToken());
        } else {
            loginLive(zbPathBean, getLoginUserName(), tokenResult.getToken());
        }
    }

    @Override
    public void getTokenFailure(ZbPathBean zbPathBean, boolean needSaveProgress) {
        loginLive(zbPathBean, getLoginUserName(), ZbConfig.codeNo0Token());
    }

    private String getLoginUserName() {
        // The stored user name, or the guest name when none is saved.
        String name = (String) SPUtil.get(BaseApplication.getContext(), "userName", "");
        if (TextUtils.isEmpty(name)) {
            name = "游客";
        }
        return name;
    }

    private void loginLive(ZbPathBean pathBean, String name, String token) {
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setUserId("YOUR_CC_USER_ID");
        // The SDK room id is the path's source field.
        loginInfo.setRoomId(pathBean.getSource());
        loginInfo.setViewerName(name);
        loginInfo.setViewerToken(token);
        // The document tab's view shows the room's document page.
        DWLive.getInstance().setDWLivePlayDocView(docFragment.getDocView());
        DWLive.getInstance().startLogin(loginInfo, new MyDWLiveLoginListener(this));
    }

    private void onLiveLogin() {
        // Marked before play starts, so later play/pause clicks call startLive directly.
        hasLoginLive = true;
        livePlayerViewManager.initTitle();
        // Playback waits for the no-Wi-Fi prompt; its continue buttons call startPlay.
        if (!needShowNoWifi()) {
            startPlay();
        }
    }

    /**
     * Without Wi-Fi: no network shows the no-net layout, a mobile network shows the no-Wi-Fi
     * prompt while its setting (on by default) is on.
     */
    private boolean needShowNoWifi() {
        // Cases: Wi-Fi gives false; no network shows no-net and gives true; mobile with the
        // setting on shows the prompt and gives true; mobile with the setting off gives false.
        if (NetWorkUtil.isWifiContected(mContext)) {
            return false;
        }
        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            rl_no_net.setVisibility(View.VISIBLE);
            live_tv_retry_case.setText(R.string.no_net);
            return true;
        }
        // The setting defaults to true, so a first run on mobile data always shows the prompt.
        if ((Boolean) SPUtil.get(getApplicationContext(), "check_no_wifi_play_video_notify", true)) {
            live_no_wifi_layout.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    private void startPlay() {
        // Does nothing while already playing, so repeated calls never restart the stream.
        if (livePlayerView != null && !livePlayerView.isPlaying()) {
            livePlayerView.startLive();
        }
    }

    @Override
    public void getLiveFormStatusSuccess(ZbFormBean zbFormBean, boolean islogined) {
        // Only status 1 counts as submitted; a null bean counts as not submitted.
        hasSubmitForm = zbFormBean != null && zbFormBean.getStatus() == 1;
        refreshTabsByStatus("getLiveFormStatusSuccess");
    }

    @Override
    public void getLivePreStatusSuccess(LivePreStatusResult livePreStatus) {
        if (livePreStatus != null) {
            refreshPreUi(livePreStatus.isPre());
        }
    }

    @Override
    public void livePreSuccess(LivePreResult livePreResult) {
        // Results carrying another room's id are ignored.
        if (livePreResult != null && livePreResult.getLocalLiveTd() == liveId) {
            refreshPreUi(livePreResult.isPre());
        }
    }

    private void refreshPreUi(boolean isPre) {
        // After a reservation, the success note replaces the reserve button; otherwise the button
        // shows again.
        ll_pre_success.setVisibility(isPre ? View.VISIBLE : View.GONE);
        tv_pre_action.setVisibility(isPre ? View.GONE : View.VISIBLE);
    }

    /**
     * Gives the chat tab every message kept so far; the tab calls this once its view exists.
     */
    public void refreshChatLogs() {
        if (chatFragment == null) {
            return;
        }
        // Loops over a copy, so chatLogs growing during the loop cannot break the iteration. Every
        // replayed message is flagged as history.
        for (ChatEntity chatEntity : new ArrayList<>(chatLogs)) {
            chatFragment.addChatEntity(chatEntity, true);
        }
    }

    private void onChatMessage(ChatMessage msg, boolean isHistory) {
        if (msg == null) {
            return;
        }
        ChatEntity chatEntity = new ChatEntity();
        // A null user id becomes an empty string; the other fields are copied as they are.
        chatEntity.setUserId(msg.getUserId() == null ? "" : msg.getUserId());
        chatEntity.setUserName(msg.getUserName());
        chatEntity.setUserAvatar(msg.getAvatar());
        chatEntity.setUserRole(msg.getUserRole());
        chatEntity.setmMsg(msg.getMessage());
        chatEntity.setTime(msg.getTime());
        chatEntity.setPrivate(false);
        // Marked as publisher only when the role is exactly "publisher".
        chatEntity.setPublisher("publisher".equals(msg.getUserRole()));
        // Stored before being sent to the tab, so refreshChatLogs can replay it later.
        chatLogs.add(chatEntity);
        chatFragment.addChatEntity(chatEntity, isHistory);
    }

    public void changeBarrageStatus() {
        // The barrage layer's visibility and the controller's icon follow the same flag.
        isBarrageOpen = !isBarrageOpen;
        blPcBarrage.setVisibility(isBarrageOpen ? View.VISIBLE : View.GONE);
        livePlayerViewManager.onBarrageChanged(isBarrageOpen);
    }

    public void livePlayOrPause() {
        if (livePlayerView == null) {
            return;
        }
        // Playing stops the stream. A room already entered restarts it. Otherwise the whole
        // detail, path and login chain runs again through requestLive.
        if (livePlayerView.isPlaying()) {
            livePlayerView.stopLive();
            livePlayerViewManager.onPlayingChange(false);
        } else if (hasLoginLive) {
            livePlayerView.startLive();
            livePlayerViewManager.onPlayingChange(true);
        } else {
            requestLive();
        }
    }

    public void changeVideoAudioStatus() {
        if (livePlayerView == null) {
            return;
        }
        livePlayerView.changeVideoAudioStatus();
        // The flag starts as true (video) and flips with each player switch, so the two stay in
        // step only while every switch goes through here.
        isVideo = !isVideo;
        livePlayerViewManager.onVideoAudioChanged(isVideo);
    }

    public void showLiveProductList() {
        liveProductContainer.setVisibility(View.VISIBLE);
    }

    public void onPlayOnClick(View view) {
        if (livePlayerViewManager != null) {
            livePlayerViewManager.onPlayClick();
        }
    }

    public void onLiveBackClicked() {
        // In landscape the back control returns to portrait; in portrait it acts like the system
        // back.
        if (!isPortrait()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (orientationUtils != null) {
                orientationUtils.backToProtVideo();
            }
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Each step consumes the press in turn: the product list first, then OrientationUtils,
        // then landscape, and only then leaving the page.
        if (liveProductContainer.getVisibility() == View.VISIBLE) {
            liveProductContainer.setVisibility(View.GONE);
            return;
        }
        // A positive return from backToProtVideo means it already handled the press.
        if (orientationUtils != null && orientationUtils.backToProtVideo() > 0) {
            return;
        }
        if (!isPortrait()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        // The chat tab handles back only after it has been initialised.
        if (chatFragment != null && chatFragment.isHasInited()) {
            chatFragment.onBackPressed();
        }
        FloatUtil.changeStatusBarOnBackForVideo(this);
        // The player is handed to the floating window before super closes the page;
        // addPlayer2FloatWindow decides whether it qualifies.
        addPlayer2FloatWindow();
        super.onBackPressed();
    }

    public void share() {
        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            toast("网络连接异常，请检查网络设置");
            return;
        }
        List<String> lisShareItems = new ArrayList<>();
        lisShareItems.add("WechatSession");
        lisShareItems.add("WechatTimeLine");
        lisShareItems.add("DingDing");
        lisShareItems.add("QQ");
        lisShareItems.add("Sina");
        if (AppFunction.isOpenTribeSwitch(BaseApplication.getContext())) {
            lisShareItems.add("Horde");
        }
        lisShareItems.add("Copy");

        // The title falls back to the room detail's title when the program has no share data; the
        // description and logo fall back to empty strings.
        ZbProgramBean.ShareWechatBean shareBean = zbProgramBean != null ? zbProgramBean.getShare_wechat() : null;
        String title = shareBean != null ? shareBean.getTitle()
                : (currentZbInfoBean != null ? currentZbInfoBean.getTitle() : "");
        String content = shareBean != null ? shareBean.getDesp() : "";
        String logo = shareBean != null ? shareBean.getLogo() : "";
        // The share link is built from liveId alone.
        String link = "https://live.example/room/" + liveId;
        HashMap<String, String> shareMap = new HashMap<>();
        shareMap.put("title", title);
        shareMap.put("desc", content);
        shareMap.put("link", link);
        shareMap.put("imgUrl", logo);
        // The Weibo text joins title, description, a fixed tag and the link with newlines.
        shareMap.put("weiboTitle", title + "\n" + content + "\n" + "分享自@示例应用 " + link);
        shareMap.put("type", "");
        shareMap.put("dataUrl", "");
        shareMap.put("tribe_type", "5");
        UmShareHelper.showShareDialogByItems(mContext, lisShareItems, "", "", shareMap, false, null);
    }

    /**
     * A prepared player moves into the floating window and keeps playing there; GkLivePlayActivity
     * takes it back when this room is opened again.
     */
    @Override
    public void addPlayer2FloatWindow() {
        // Only a player that is prepared and playing is moved; otherwise onDestroy destroys it as
        // usual.
        if (livePlayerView == null || !livePlayerView.hasPrepared() || !livePlayerView.isPlaying()) {
            return;
        }
        // Detached first so events from the floating player no longer reach this page.
        unRegPlayerListener();
        LiveFloatBean liveFloatBean = new LiveFloatBean();
        // The intent's own extras are kept, with the ids written in, so getFloatTargetPlayer can
        // match this room when the page opens again.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        extras.putLong(EXTRA_LIVE_ID, liveId);
        extras.putInt(EXTRA_SHARE_ID, shareId);
        liveFloatBean.setBundle(extras);
        if (currentZbInfoBean != null) {
            liveFloatBean.setTitle(currentZbInfoBean.getTitle());
            // The float window gets the room's current status value.
            liveFloatBean.setCurrentStage(currentZbInfoBean.getStatus());
        }
        if (zbProgramBean != null) {
            liveFloatBean.setSubTitle(zbProgramBean.getSubtitle());
        }
        // Detached from rl_zb_area, since the floating window needs a view without a parent.
        if (livePlayerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) livePlayerView.getParent()).removeView(livePlayerView);
        }
        FloatManager.getInstance().addLiveFloat(liveFloatBean, livePlayerView);
        // Tells onDestroy to leave the view alive.
        playerMovedToFloat = true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        boolean portrait = newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE;
        // The tabs are hidden in landscape so the player fills the screen.
        rlLiveInfosLayout.setVisibility(portrait ? View.VISIBLE : View.GONE);
        if (livePlayerViewManager != null) {
            livePlayerViewManager.changeLiveFull(portrait);
        }
        if (!portrait && mImm != null) {
            // Hides any open keyboard when turning landscape, using the root view's window token.
            mImm.hideSoftInputFromWindow(mRoot.getWindowToken(), 0);
        }
        zbAreaHeightRefresh();
    }

    private void zbAreaHeightRefresh() {
        ViewGroup.LayoutParams layoutParams = rl_zb_area.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // In portrait the height is width times 9/16 with integer division: a screen 1080 wide
        // gives 9720 / 16 = 607. Landscape fills the parent.
        layoutParams.height = isPortrait() ? DisplayUtil.getScreenWidth(mContext) * 9 / 16
                : ViewGroup.LayoutParams.MATCH_PARENT;
        rl_zb_area.setLayoutParams(layoutParams);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the screen on while the page is shown; onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDestroy() {
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        if (livePlayerViewManager != null) {
            livePlayerViewManager.onDestory();
        }
        if (livePreP != null) {
            livePreP.onDestroy();
        }
        // A player handed to the floating window is skipped here. Otherwise it is destroyed, and a
        // floating window still showing it is cleared first.
        if (livePlayerView != null && !playerMovedToFloat) {
            unRegPlayerListener();
            if (FloatManager.getInstance().getFloatLeftView() == livePlayerView) {
                FloatManager.getInstance().clearFloat();
            }
            livePlayerView.destroyLive();
            livePlayerView.releaseAudioFocus();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    /**
     * Holds the activity weakly, so a login still pending in the live SDK does not keep the page
     * alive; the result is handled on the UI thread.
     */
    public static class MyDWLiveLoginListener implements DWLiveLoginListener {
        /**
         * A weak reference lets a login result that arrives after the page is gone do nothing.
         */
        private final WeakReference<GkLivePlayActivity> reference;

        public MyDWLiveLoginListener(GkLivePlayActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
            final GkLivePlayActivity activity = reference.get();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again on the UI thread, since the page may have finished between
                        // the post and the run.
                        if (activity.isValidActivity()) {
                            activity.onLiveLogin();
                        }
                    }
                });
            }
        }

        @Override
        public void onException(final DWLiveException e) {
            // The error is logged even when the page is gone; the toast appears only while it is
            // valid.
            PrintLog.e("GkLivePlayActivity", "登录直播间异常" + (e != null ? e.getMessage() : "e is null"));
            final GkLivePlayActivity activity = reference.get();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (activity.isValidActivity()) {
                            activity.toast("登录直播间失败");
                        }
                    }
                });
            }
        }
    }

    /**
     * Room events from the player view: chat, Q&A, announcement and live status, handled on the
     * UI thread while the page is alive.
     */
    public static class LiveListener extends SampleDWLiveListener {
        private final WeakReference<GkLivePlayActivity> reference;

        public LiveListener(GkLivePlayActivity activity) {
            reference = new WeakReference<>(activity);
        }

        /**
         * Runs action on the UI thread only while the page exists and is valid. Anything action
         * throws is printed and dropped, so a single bad event does not crash the page.
         */
        private void onUi(final Consumer<GkLivePlayActivity> action) {
            final GkLivePlayActivity activity = reference.get();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.isValidActivity()) {
                        try {
                            action.accept(activity);
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                }
            });
        }

        @Override
        public void onPublicChatMessage(final ChatMessage msg) {
            onUi(new Consumer<GkLivePlayActivity>() {
                @Override
                public void accept(GkLivePlayActivity activity) {
                    // Live messages are added as non-history and also kept in chatLogs.
                    activity.onChatMessage(msg, false);
                }
            });
        }

        @Override
        public void onHistoryChatMessage(final ArrayList<ChatMessage> messageList) {
            onUi(new Consumer<GkLivePlayActivity>() {
                @Override
                public void accept(GkLivePlayActivity activity) {
                    // The first non-null batch wins; hasHistoryChat is never cleared here, so
                    // later batches, including those after a new login, are ignored.
                    if (messageList != null && !activity.hasHistoryChat) {
                        activity.hasHistoryChat = true;
                        for (ChatMessage msg : messageList) {
                            activity.onChatMessage(msg, true);
                        }
                    }
                }
            });
        }

        @Override
        public void onQuestion(final Question question) {
            onUi(new Consumer<GkLivePlayActivity>() {
                @Override
                public void accept(GkLivePlayActivity activity) {
                    activity.qaFragment.addQuestion(question);
                }
            });
        }

        @Override
        public void onAnswer(final Answer answer) {
            onUi(new Consumer<GkLivePlayActivity>() {
                @Override
                public void accept(GkLivePlayActivity activity) {
                    activity.qaFragment.addAnswer(answer);
                }
            });
        }

        @Override
        public void onHistoryQuestionAnswer(final List<Question> questionList, final List<Answer> answerList) {
            onUi(new Consumer<GkLivePlayActivity>() {
                @Override
                public void accept(GkLivePlayActivity activity) {
                    // History replaces everything shown: the list is cleared, then all questions
                    // are added, then all answers.
                    activity.qaFragment.clearQaInfo();
                    if (questionList != null) {
                        for (Question question : questionList) {
                            activity.qaFragment.addQuestion(question);
                        }
                    }
                    if (answerList != null) {
                        for (Answer answer : answerList) {
                            activity.qaFragment.addAnswer(answer);
                        }
                    }
                }
            });
        }

        @Override
        public void onAnnouncement(final boolean status, final String content) {
            onUi(new Consumer<GkLivePlayActivity>() {
                @Override
                public void accept(GkLivePlayActivity activity) {
                    // status true removes the announcement.
                    if (status || StrOperationUtil.isEmpty(content)) {
                        activity.rlAnnouncement.setVisibility(View.GONE);
                    } else {
                        // Non-empty content with status false shows the bar with that text,
                        // replacing any program notice set earlier.
                        activity.rlAnnouncement.setVisibility(View.VISIBLE);
                        activity.tvAnnouncement.setText(content);
                    }
                }
            });
        }

        @Override
        public void onLiveStatus(final DWLive.PlayStatus playStatus) {
            onUi(new Consumer<GkLivePlayActivity>() {
                @Override
                public void accept(GkLivePlayActivity activity) {
                    if (activity.currentZbInfoBean != null) {
                        // Only PLAYING promotes the room to living; any other play status leaves
                        // the stored status unchanged, so the ended state comes from the detail
                        // request.
                        activity.currentZbInfoBean.setStatus(playStatus == DWLive.PlayStatus.PLAYING
                                ? LIVE_STATUS_LIVING : activity.currentZbInfoBean.getStatus());
                    }
                    activity.livePlayerViewManager.onPlayingChange(playStatus == DWLive.PlayStatus.PLAYING);
                    // Redraws the panels; a page with no detail yet still shows the not-started
                    // panel.
                    activity.refreshStatusUi();
                }
            });
        }

        @Override
        public void onStreamEnd(boolean isNormal) {
            onUi(new Consumer<GkLivePlayActivity>() {
                @Override
                public void accept(GkLivePlayActivity activity) {
                    // The controller is marked stopped at once, whatever isNormal says.
                    activity.livePlayerViewManager.onPlayingChange(false);
                    // The room detail tells whether the live has ended.
                    activity.requestLive();
                }
            });
        }
    }
}
