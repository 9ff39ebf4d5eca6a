/*
 * Builds the app's main screen, a bottom tab bar over a five-page pager (discover, training camp,
 * courses, study, mine), and routes launch and new intents, push-notification clicks and deep
 * links to the right tab or screen. Tab entities are filled in doBeforeSetContentView, and
 * fragments are created or restored and wired to the bar in initView. Start-up work (view model,
 * login prompts, push tags, webview preload, red-dot checks) runs in extraInit. RxBus events and a
 * JustHandler message feed tab switches and badge updates, and most view work is posted to the tab
 * bar's message queue so it runs after layout.
 */
package org.melvotro.geekTime.project.start;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.fragment.BaseFragmentAdapter;
import com.core.http.EasyHttp;
import com.core.http.exception.ApiException;
import com.core.http.subsciber.BaseSubscriber;
import com.core.log.PrintLog;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.core.util.URLDecoderUtil;
import com.bramelor.BramelorAnaly;
import com.smallelement.badageview.Badge;
import com.smallelement.badageview.QBadgeView;
import com.smallelement.viewpager.RollCtrlViewPager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.common.ClickResourcePosition;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.SystemUtils;
import org.melvotro.geekTime.framework.widget.view.IMainTabSelectListener;
import org.melvotro.geekTime.framework.widget.view.MainBottomTabEntity;
import org.melvotro.geekTime.framework.widget.view.MainBottomTabLayout;
import org.melvotro.geekTime.framework.widget.wv.DWebPrepareHelper;
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper;
import org.melvotro.geekTime.fuction.dsbridge.api.TribeDsApi;
import org.melvotro.geekTime.fuction.live.activity.GkLivePlayActivity;
import org.melvotro.geekTime.project.common.fragment.MainBaseFragment;
import org.melvotro.geekTime.project.found.main.beans.SearchBarBean;
import org.melvotro.geekTime.project.foundv3.FoundMainFragment;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTime.project.start.mvp.MainContact;
import org.melvotro.geekTime.project.start.mvp.MainModel;
import org.melvotro.geekTime.project.start.mvp.MainPresenter;
import org.melvotro.geekTime.project.study.util.StudyDotHelper;
import org.melvotro.geekTime.project.training.TrainingMainFragment;
import org.melvotro.geekTime.project.tribe.TribeMainActivity;
import org.melvotro.geekTime.project.tribe.bean.TribeMessageBean;
import org.melvotro.geekTime.third.umeng.NotificationClickData;
import org.melvotro.geekTime.third.umeng.UmengPushHelper;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.framework.application.AppFunctionKt;
import org.melvotro.geekTimeKtx.framework.fragment.FragmentShowHelper;
import org.melvotro.geekTimeKtx.framework.justhandler.JustHandler;
import org.melvotro.geekTimeKtx.framework.justhandler.invoke.InvokeFun;
import org.melvotro.geekTimeKtx.framework.justhandler.invoke.InvokeThreadType;
import org.melvotro.geekTimeKtx.framework.permission.ActivityResultLauncherCompat;
import org.melvotro.geekTimeKtx.framework.permission.PermissionRequestHelper;
import org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel;
import org.melvotro.geekTimeKtx.project.member.MemberCenterFragment;
import org.melvotro.geekTimeKtx.project.mine.minefragment.MineFragmentKt;
import org.melvotro.geekTimeKtx.project.mine.minefragment.datahelper.MineTabDotDataHelper;
import org.melvotro.geekTimeKtx.project.store.MakeStoreTagActivity;
import org.melvotro.geekTimeKtx.project.store.msgbean.StoreMsgBean;
import org.melvotro.geekTimeKtx.project.study.main.StudyMainFragment;

import wendu.dsbridge.DWebView;

/**
 * Main tab host activity that acts as the MVP view for MainPresenter; the tab index used
 * throughout is the position in both mTabEntities and mFragments, which must stay in the same
 * order.
 */
public class BaseMainActivity<P extends MainPresenter, M extends MainModel> extends AbsNetBaseActivity<P, M> implements MainContact.View {

    /**
     * Pager pages in tab order: found (0), training (1), member center (2), study (3), mine (4);
     * rebuilt on every initView.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Bottom bar entries; filled in doBeforeSetContentView and passed to setTabData in initView,
     * so its order must match mFragments.
     */
    private ArrayList<MainBottomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show the toast.
     */
    private long exitTime = 0;

    @BindView(R.id.mBottomTabLayout)
    @Nullable
    MainBottomTabLayout mBottomTabLayout;
    /**
     * Pager whose pages are driven by mBottomTabLayout through setViewPager.
     */
    @BindView(R.id.vp)
    RollCtrlViewPager viewPager;
    /**
     * Intent extra keys read by createOrNewIntent; a value of -1 or a missing extra means "do
     * nothing".
     */
    public static final String FOUND_PAGE_TAG = "found_page_tag";
    public static final String FOUND_PAGE_Daka = "found_page_daka";
    public static final String TRAINING_PAGE_TAG = "training_page_tag";
    public static final String CLASS_ROOM_TAG = "class_room_tag";
    @BindView(R.id.fl_web_pre)
    @Nullable
    FrameLayout fl_web_pre;

    /**
     * Red-dot badges attached to tab icons; showOrHide*Dot methods skip their work while the
     * matching badge is still null.
     */
    private Badge tribeBadge;
    private Badge mineBadge;
    private Badge studyBadge;

    /**
     * Set in doBeforeSetContentView and used in extraInit to log how long main-screen start-up
     * took.
     */
    private long startTime;

    /**
     * Tab fragments, either restored from the FragmentManager by simple class name or newly
     * created in initView.
     */
    FoundMainFragment foundFragment = null;
    TrainingMainFragment trainingMainFragment = null;
    MemberCenterFragment memberCenterFragment = null;
    StudyMainFragment studyFragment = null;
    MineFragmentKt mineFragment = null;
    /**
     * Helpers created as fields so they exist for the activity's whole lifetime and are exposed to
     * fragments through the getters below.
     */
    private final PermissionRequestHelper permissionRequestHelper = new PermissionRequestHelper(this, this);
    private final ActivityResultLauncherCompat<Intent, ActivityResult> startActivityForResultLauncherCompat = new ActivityResultLauncherCompat(this, new ActivityResultContracts.StartActivityForResult());
    /**
     * Last status reported by the member tab through memberTabStatus(int); onTabReselect only
     * scrolls that page to top when it equals TAB_STATUS_ANIMATED.
     */
    private int memberTabStatus;
    private int fl_change_visible = 0;

    private CandyViewModel candyViewModel;
    /**
     * True when the first-run login prompt is still owed; set in doBeforeSetContentView and
     * cleared once userLand opens the prompt.
     */
    private boolean isShowFirstLogin = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initPresenter() {
        // super creates mPresenter, so the context and model/view binding must come after it.
        super.initPresenter();
        mPresenter.mContext = mContext;
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void initView() {
        // Click listener on the preload container only forwards the click to Tracker.
        fl_web_pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
            }
        });
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager already holds the old tab fragments; reusing them
        // by tag keeps the pager from showing duplicates, and any failed cast is caught so a fresh
        // instance is created below.
        if (mSavedInstanceState != null) {
            try {
                foundFragment = (FoundMainFragment) fragmentManager.findFragmentByTag(FoundMainFragment.class.getSimpleName());
                trainingMainFragment = (TrainingMainFragment) fragmentManager.findFragmentByTag(TrainingMainFragment.class.getSimpleName());
                memberCenterFragment = (MemberCenterFragment) fragmentManager.findFragmentByTag(MemberCenterFragment.class.getSimpleName());
                studyFragment = (StudyMainFragment) fragmentManager.findFragmentByTag(StudyMainFragment.class.getSimpleName());
                mineFragment = (MineFragmentKt) fragmentManager.findFragmentByTag(MineFragmentKt.class.getSimpleName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (foundFragment == null) {
            foundFragment = new FoundMainFragment();
        }
        if (trainingMainFragment == null) {
            trainingMainFragment = new TrainingMainFragment();
        }
        if (memberCenterFragment == null) {
            memberCenterFragment = new MemberCenterFragment();
        }
        if (studyFragment == null) {
            studyFragment = new StudyMainFragment();
        }
        if (mineFragment == null) {
            mineFragment = new MineFragmentKt();
        }
        // Clearing first keeps the list at exactly five pages if initView runs again.
        mFragments.clear();
        mFragments.add(foundFragment);
        mFragments.add(trainingMainFragment);
        mFragments.add(memberCenterFragment);
        mFragments.add(studyFragment);
        mFragments.add(mineFragment);
        String phoneModle = SystemUtils.getPhoneModle();

        int dimensionPixelOffset;
        // The listed model strings get a taller bar (dp_65) and 26-unit icons; every other device
        // uses dp_55 with the bar's default icon size.
        if (phoneModle.equals("OE106") || phoneModle.equals("DE106") || phoneModle.equals("OS105") || phoneModle.equals("ONEPLUS A6010")) {
            dimensionPixelOffset = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_65);
            mBottomTabLayout.setIconHeight(26);
            mBottomTabLayout.setIconWidth(26);
        } else {
            dimensionPixelOffset = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_55);
        }
        ViewGroup.LayoutParams layoutParams = mBottomTabLayout.getLayoutParams();
        layoutParams.height = dimensionPixelOffset;
        mBottomTabLayout.setLayoutParams(layoutParams);

        mBottomTabLayout.setTabData(mTabEntities);
        viewPager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), mFragments));
        // Limit equals the page count (5), so every tab fragment stays alive while the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(mFragments.size());
        mBottomTabLayout.setViewPager(viewPager);
        mBottomTabLayout.setOnTabSelectListener(new IMainTabSelectListener() {
            @Override
            public boolean onTabSelect(int position) {
                // Returning false lets the tab layout carry out the selection itself.
                return false;
            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting the member tab scrolls its page to top, but only while the tab shows
                // its animated state.
                if (position == 2) {// 会员
                    if (memberTabStatus == MainBottomTabLayout.TAB_STATUS_ANIMATED) {
                        if (memberCenterFragment != null) {
                            memberCenterFragment.goTop();
                        }
                    }
                }
            }

            @Override
            public void onTabRestore(int position) {
                // Restoring the discover tab resets its icon to normal and scrolls the recommend
                // list back to top.
                if (position == 0) {// 发现
                    mBottomTabLayout.switchIcon(0, MainBottomTabLayout.TAB_STATUS_NORMAL);
                    if (foundFragment != null) {
                        foundFragment.recommendGoTop();
                    }
                }
            }
        });
        // Posted so the icons are measured before createBadgeByTab reads their sizes; the last tab
        // is mine and the one before it is study.
        mBottomTabLayout.post(new Runnable() {
            @Override
            public void run() {
                if (mBottomTabLayout != null) {
                    ImageView iconView = mBottomTabLayout.getIconView(mBottomTabLayout.getTabCount() - 1);// 个人中心
                    mineBadge = createBadgeByTab(iconView);
                    ImageView studyIcon = mBottomTabLayout.getIconView(mBottomTabLayout.getTabCount() - 2);// 学习
                    studyBadge = createBadgeByTab(studyIcon);
                }
            }
        });
    }

    /**
     * Enlarges the icon view by one dp_1 on each side and at the top and pads it by the same
     * amount, giving the badge room at the top-end corner. Example: a 26x26 px icon with dp_1 = 3
     * px becomes 32 px wide and 29 px high. Badge offsets, text size and padding are passed with
     * the dp flag set to true.
     */
    private Badge createBadgeByTab(View view) {
        int resDimensionPixelOffset = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_1);
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = measuredWidth + resDimensionPixelOffset + resDimensionPixelOffset;
        layoutParams.height = measuredHeight + resDimensionPixelOffset;
        view.setLayoutParams(layoutParams);
        view.setPadding(resDimensionPixelOffset, resDimensionPixelOffset, resDimensionPixelOffset, 0);
        return new QBadgeView(mContext).bindTarget(view)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setBadgeBackgroundColor(ResUtil.getResColor(mContext, R.color.msg_dot_color))
                .setGravityOffset(0, 0, true)
                .setBadgeTextSize(10, true)
                .setBadgePadding(4, true)
                .setShowShadow(false);
    }

    @Override
    public void regRxBus() {
        super.regRxBus();
        // After login the nav info is fetched again and the mine dot is rechecked; logout only
        // rechecks the dot.
        mRxManager.on("login_success", new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                requestAlbumTypeInfo();
                tryShowMineDot();
            }
        });
        mRxManager.on("LOGIN_OUT_SUCCESS", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                tryShowMineDot();
            }
        });
        mRxManager.on("main_tab_change", new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // Ignores null indexes and events that arrive before the tab bar is bound.
                if (integer == null) {
                    return;
                }
                if (mBottomTabLayout == null) {
                    return;
                }
                changeTab(integer);
            }
        });
        mRxManager.on("mine_msg_dot", new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                showOrHideMineDot(integer);
            }
        });
        mRxManager.on("syncMessageStatus", new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // Any positive unread count shows the tribe dot; zero or less hides it.
                showOrHideTribeDot(integer > 0);
            }
        });

        mRxManager.on("study_tab_dot", new Consumer<Integer>() {
            @Override
            public void accept(Integer dotType) throws Exception {
                showOrHideStudyDot(dotType);
            }
        });

        // Only a true value starts the unread-count request.
        mRxManager.on("socket_success", new Consumer<Boolean>() {
            @Override
            public void accept(Boolean ready) throws Exception {
                if (ready != null && ready) {
                    onSocketSuccess();
                }
            }
        });

        // Store success messages are delivered on the main thread and only StoreMsgBean payloads
        // open MakeStoreTagActivity.
        JustHandler.getMsg(this, new InvokeFun("store_suc_msg_tag", InvokeThreadType.MAIN_THREAD) {
            @Override
            public void invoke(@Nullable Object o) {
                if (o instanceof StoreMsgBean) {
                    MakeStoreTagActivity.comeIn((StoreMsgBean) o);
                }

            }
        });
    }

    /**
     * Fetches the tribe unread message count after the socket connects and re-posts it as
     * syncMessageStatus, which the handler in regRxBus turns into the tribe dot; a null result
     * posts nothing.
     */
    private void onSocketSuccess() {
        mRxManager.add(EasyHttp.post("serv/v1/message/info")
                .baseUrl("https://tribe.example/")
                .setParamConvert(new GkParamConvert())
                .execute(TribeMessageBean.class)
                .subscribeWith(new BaseSubscriber<TribeMessageBean>(mContext) {
                    @Override
                    public void onResultSuccess(TribeMessageBean result) {
                        if (result != null) {
                            mRxManager.post("syncMessageStatus", result.getMessage_num());
                        }
                    }
                }));
    }

    /**
     * Two back presses within 2000 ms exit the app. Example: a press at 10000 ms shows the toast
     * and stores 10000; a press at 11500 ms (gap 1500) tracks $AppEnd and exits, while a press at
     * 12500 ms (gap 2500) shows the toast again.
     */
    private void exit() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序",
                    Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            BramelorAnaly.trackEvent(this, "$AppEnd", new HashMap<>());
            AppFunction.exitApp(mContext);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to exit() and is not passed to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns whatever the tab layout reports for the switch, or false before the layout is bound;
     * callers in createOrNewIntent only touch the target fragment when this is true.
     */
    public boolean changeTab(int index) {
        if (mBottomTabLayout != null) {
            return mBottomTabLayout.changeTab(index);
        }
        return false;
    }

    /**
     * 刷新单个tab样式
     */
    public void refreshTab(int index, int status) {
        if (mBottomTabLayout != null) {
            mBottomTabLayout.switchIcon(index, status);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first because jumpToPresentActivity reads getIntent() rather than
        // the parameter.
        setIntent(intent);
        createOrNewIntent(intent);
    }

    /**
     * Handles both the launch intent (from extraInit) and later intents. The tab-extra checks are
     * delayed 50 ms, each switch then waits another 100 ms before calling into the target
     * fragment; when several extras are present they run in order and the last switch wins.
     * Notification data and jumpToPresentActivity run at once, before the delayed tab work.
     */
    private void createOrNewIntent(Intent intent) {
        if (intent != null) {
            if (fl_web_pre != null) {
                fl_web_pre.postDelayed(() -> {
                    // Any value other than -1 for the daka extra opens the discover tab and its
                    // daka page.
                    if (intent.getIntExtra(FOUND_PAGE_Daka, -1) != -1) {
                        if (mBottomTabLayout != null) {
                            boolean result = changeTab(0);
                            if (result) {
                                fl_web_pre.postDelayed(() -> foundFragment.changeTabDaka(), 100);
                            }
                        }
                    }
                    int found_tag = intent.getIntExtra(FOUND_PAGE_TAG, -1);
                    if (found_tag != -1) {
                        if (mBottomTabLayout != null) {
                            boolean result = changeTab(0);
                            if (result) {
                                fl_web_pre.postDelayed(() -> foundFragment.changeTab(found_tag), 100);
                            }

                        }
                    }
                    // Any value other than -1 opens the training tab's first page; the value
                    // itself is not used.
                    int exit_tag = intent.getIntExtra(TRAINING_PAGE_TAG, -1);
                    if (exit_tag != -1) {
                        if (mBottomTabLayout != null) {
                            boolean result = changeTab(1);
                            if (result) {
                                fl_web_pre.postDelayed(() -> trainingMainFragment.changeTab(0), 100);
                            }
                        }
                    }

                    int classroom_tag = intent.getIntExtra(CLASS_ROOM_TAG, -1);
                    if (classroom_tag != -1) {
                        if (mBottomTabLayout != null) {
                            // Only classroom values 0 and 6 act, and both open the member center's
                            // first page; other values are ignored.
                            if (classroom_tag == 0) {
                                boolean changeTab = changeTab(2);
                                if (changeTab) {
                                    fl_web_pre.postDelayed(() -> memberCenterFragment.changeTab(0), 100);
                                }
                            } else if (classroom_tag == 6) {
                                boolean changeTab = changeTab(2);
                                if (changeTab) {
                                    fl_web_pre.postDelayed(() -> memberCenterFragment.changeTab(0), 100);
                                }
                            }
                        }
                    }
                }, 50);
            }
            // A notification click routes to its target, reports the push click position with a
            // time-area bucket, and tracks AppOpenNotification only when the notification carries
            // non-empty params.
            NotificationClickData notificationClickData = intent.getParcelableExtra("notification_click_data");
            if (notificationClickData != null) {
                UmengPushHelper.jumpByNotificationData(this, notificationClickData);

                ClickResourcePosition.getInstance(mContext)
                        .put("position_name", "App push")
                        .put("position_num", BuryDataFormatUtils.getTimeArea(System.currentTimeMillis()))
                        .report();

                Map<String, Object> params = notificationClickData.getBramelorParams();
                if (!CollectionUtil.isEmpty(params)) {
                    params.put("$sf_landing_type", "URL_SCHEME");
                    params.put("$sf_msg_title", notificationClickData.title);
                    params.put("$sf_msg_content", notificationClickData.text);
                    // A missing urlScheme is sent as an empty string so the key is always present
                    // in the tracked params.
                    if (notificationClickData.urlScheme != null) {
                        params.put("$sf_link_url", notificationClickData.urlScheme);
                    } else {
                        params.put("$sf_link_url", "");
                    }
                    BramelorAnaly.trackEvent(mContext, "AppOpenNotification", params);
                }
            }
        }
        jumpToPresentActivity();
    }

    /**
     * A data URI takes priority over extras. The query is compared as exact strings for the
     * live-room and tab=1 cases; any other query is parsed and routed only when it has a urlscheme
     * key. Without a URI, the weixin_jump_activity extra is handled and then removed. Clearing the
     * data at the end stops the same URI from being handled again when this runs for a later
     * intent.
     */
    private void jumpToPresentActivity() {
        Intent intent = getIntent();
        if (intent == null) return;
        Bundle extras = intent.getExtras();
        Uri uri = intent.getData();
        if (uri != null) {
            String url = uri.getQuery();
            if (url != null) {
                if (url.equals("views/live.js?url=https://live.example/room/btree")) {
                    Intent gkLive = new Intent(this, GkLivePlayActivity.class);
                    gkLive.addCategory(Intent.CATEGORY_DEFAULT);
                    gkLive.addCategory(Intent.CATEGORY_BROWSABLE);
                    ModuleStartActivityUtil.startActivity(this, gkLive);
                } else if (url.equals("tab=1")) {
                    changeTab(1);
                } else {
                    Map<String, String> params = URLDecoderUtil.URLRequest(url);
                    if (params.containsKey("urlscheme")) {
                        RouterUtil.rootPresenterActivity(mContext, params.get("urlscheme"));
                    }
                }
            }
        } else if (extras != null) {
            String path = extras.getString("weixin_jump_activity");
            if (!StrOperationUtil.isEmpty(path)) {
                AppFunction.weixinUriPace(this, path);
            }
            intent.removeExtra("weixin_jump_activity");
        }
        intent.setData(null);
    }

    @Override
    public void doBeforeSetContentView() {
        // Captured before super so the RuntimeCost log covers the whole main-screen start-up.
        startTime = System.currentTimeMillis();
        super.doBeforeSetContentView();
        // Only the discover tab gets background rings and an animated sub icon, used by its
        // restore and status switching.
        MainBottomTabEntity mainBottomTabEntity = new MainBottomTabEntity("发现", R.mipmap.ic_tabbar_discover_normal_selected, R.mipmap.ic_tabbar_discover_normal_unselected);
        mainBottomTabEntity.setNeedBg(true);
        mainBottomTabEntity.setSelectedBg(R.mipmap.ic_fa8919_circle);
        mainBottomTabEntity.setUnSelectedBg(R.mipmap.ic_979797_ring);
        mainBottomTabEntity.setSubSelectedIcon(R.mipmap.ic_tabbar_discover_animated);
        mTabEntities.add(mainBottomTabEntity);

        mTabEntities.add(new MainBottomTabEntity("训练营", R.mipmap.ic_tabbar_training_hl, R.mipmap.ic_tabbar_training));
        mTabEntities.add(new MainBottomTabEntity("课程", R.mipmap.ic_tabbar_mainframehl, R.mipmap.ic_tabbar_mainframe));
        mTabEntities.add(new MainBottomTabEntity("学习", R.mipmap.ic_tabbar_study, R.mipmap.ic_tabbar_studyhl));
        mTabEntities.add(new MainBottomTabEntity("我的", R.mipmap.ic_tabbar_mehl, R.mipmap.ic_tabbar_me));
        // On the first launch after accepting the protocol, the first-login prompt is owed only if
        // the launch-login switch is on and no user is logged in; otherwise the flag is reset on
        // the intent so it is not acted on again.
        if (getIntent() != null && getIntent().getBooleanExtra(LaunchActivity.FIRST_ALLOW_PROTOCOL, false)) {
            //登录开关开着
            if (AppFunctionKt.INSTANCE.isLaunchLogin() && !BaseFunction.isLogin(mContext)) {
                isShowFirstLogin = true;
            } else {
                if (getIntent() != null) {
                    getIntent().putExtra(LaunchActivity.FIRST_ALLOW_PROTOCOL, false);
                }
            }

        }
    }

    @Override
    public void extraInit() {
        // Must run before userLand, which observes candyViewModel.candyLiveData and would hit a
        // null view model otherwise.
        initCandyViewModel();
        super.extraInit();
        userLand();
        addFirstLaunchTag();
        requestAlbumTypeInfo();
        // Clears the comment preference file on each start of the main screen.
        SPUtil.clear(mContext, "comment");
        createOrNewIntent(getIntent());
        prepareWebView();
        tryShowMineDot();
        tryShowStudyDot();
        miAutoLogin();
        BramelorAnaly.trackInstall(this, AppParams.getInstance().getUserLand());
        PrintLog.i("RuntimeCost", "main time = " + (System.currentTimeMillis() - startTime));
        PrintLog.i("RuntimeCost", "all time = " + (System.currentTimeMillis() - AppParams.getInstance().getStartTime()));
    }

    /**
     * Creates the view model scoped to this activity and starts the candy info request whose
     * result userLand observes.
     */
    private void initCandyViewModel() {
        candyViewModel = new ViewModelProvider(this).get(CandyViewModel.class);
        candyViewModel.requestCandyInfo();
    }

    private void userLand() {
        int userLand = AppParams.getInstance().getUserLand();
        if (userLand == 1) {
            boolean isShowedUserPreference = (boolean) SPUtil.get(mContext, "is_showed_user_preference", false);
        } else if (userLand == 0) {
            // For userLand 0 each candy info update may open one login prompt: the first-login
            // page when it is owed and the server time is positive, or else the monthly login page
            // once per process when no user is logged in.
            candyViewModel.candyLiveData.observe(this, info -> {
                if (isShowFirstLogin && info.getServTime() != null && info.getServTime() > 0
                ) {
                    isShowFirstLogin = false;
                    new org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper().openLoginFirst(info);
                    if (getIntent() != null) {
                        getIntent().putExtra(LaunchActivity.FIRST_ALLOW_PROTOCOL, false);
                    }
                } else if (!isShowFirstLogin && !BaseFunction.isLogin(mContext) && !monthShow) {
                    monthShow = true;
                    new LoginJumpHelper().openLoginMonth();
                }
            });
        }
    }

    /**
     * Static, so it is shared by all instances and stays true until the process ends, limiting the
     * monthly login prompt to once per process.
     */
    static boolean monthShow = false;

    /**
     * Keeps each pair of push tags mutually exclusive: for both preference switches the matching
     * open or close tag is added and the other is deleted. The callbacks ignore the result, so a
     * failed tag call is not retried here.
     */
    private void addFirstLaunchTag() {

        boolean updateStatus = (boolean) SPUtil.get(BaseApplication.getContext(), "content_and_activity_update_switch_enabled", false);
        boolean subscribeUpdateStatus = (boolean) SPUtil.get(BaseApplication.getContext(), "subscribe_column_update_switch_enabled", false);

        if (updateStatus) {
            UmengUtils.deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {

                }
            }, "content_and_activity_update_close");
            UmengUtils.addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {

                }
            }, "content_and_activity_update_open");
        } else {
            UmengUtils.addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {

                }
            }, "content_and_activity_update_close");
            UmengUtils.deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {

                }
            }, "content_and_activity_update_open");

        }

        if (subscribeUpdateStatus) {
            UmengUtils.deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {

                }
            }, "subscribe_column_update_close");
            UmengUtils.addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {

                }
            }, "subscribe_column_update_open");
        } else {
            UmengUtils.addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {

                }
            }, "subscribe_column_update_close");
            UmengUtils.deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {

                }
            }, "subscribe_column_update_open");
        }

    }

    public void miAutoLogin(){
    }

    @Override
    public void getServiceInfoSuccess(int pos, PlayListBean curInfo, List<PlayListBean> playList, long seek, boolean isPlaying, long dur) {
        super.getServiceInfoSuccess(pos, curInfo, playList, seek, isPlaying, dur);
    }

    /**
     * The nav request is only made for a logged-in user; it also runs again on login_success.
     */
    private void requestAlbumTypeInfo() {
        if (BaseFunction.isLogin(mContext)) {
            mPresenter.getDownNavs();
        }
    }

    public ActivityResultLauncherCompat<Intent, ActivityResult> getStartActivityForResultLauncherCompat() {
        return startActivityForResultLauncherCompat;
    }

    /**
     * Preloads the tribe page into ll_tribe and the shared agreement webview into fl_web_pre; once
     * loading is prepared the webview gets common settings and a JS object registered under
     * "horde". destroyPrepareWebView undoes both in onDestroy.
     */
    private void prepareWebView() {
        TribeMainActivity.tribePreLoad(this, (ViewGroup) findViewById(R.id.ll_tribe));
        DWebView dWebView = AppParams.getInstance().getAgreeWeb(this);
        DWebPrepareHelper.prepareLoad(this, dWebView, fl_web_pre, "https://tribe.example/statement", () -> {
            DWebSetHelper.commonSetDWeb(this, dWebView);
            dWebView.addJavascriptObject(new TribeDsApi(this, dWebView), "horde");
        });
    }

    @Override
    public boolean childInterceptException(String url, ApiException exception) {
        // When the hot-words request fails, every tab that is a MainBaseFragment still refreshes
        // its search view; super then decides how the exception is handled.
        if (url.equals("serv/v3/search/hot_words")) {
            if (!CollectionUtil.isEmpty(mFragments)) {
                for (int i = 0; i < mFragments.size(); i++) {
                    if (mFragments.get(i) instanceof MainBaseFragment) {
                        ((MainBaseFragment) mFragments.get(i)).refreshSearchView();
                    }
                }
            }
        }
        return super.childInterceptException(url, exception);
    }

    @Override
    public void getSearchBarSuccess(SearchBarBean result) {
        if (!CollectionUtil.isEmpty(mFragments)) {
            for (int i = 0; i < mFragments.size(); i++) {
                if (mFragments.get(i) instanceof MainBaseFragment) {
                    ((MainBaseFragment) mFragments.get(i)).refreshSearchView();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        UMShareAPI.get(this).release();
        MobclickAgent.onKillProcess(this);
        SPUtil.remove(BaseApplication.getContext(), "copylink");
        // The preloaded webview is detached before super.onDestroy tears the activity down.
        destroyPrepareWebView();
        super.onDestroy();
    }

    private void destroyPrepareWebView() {
        TribeMainActivity.tribeResolve();
        DWebPrepareHelper.detachParent(AppParams.getInstance().getAgreeWeb(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Tells the hosted fragments that they became hidden or visible together with the
        // activity.
        FragmentShowHelper.notifyFragmentsVisibilityChanged(this, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentShowHelper.notifyFragmentsVisibilityChanged(this, true);
    }

    public PermissionRequestHelper getPermissionRequestHelper() {
        return permissionRequestHelper;
    }

    @Override
    public void playStart() {
        super.playStart();
    }

    @Override
    public void playPause() {
        super.playPause();
    }

    @Override
    public void initModel() {
        super.initModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate because super may run initView and related set-up during
        // creation.
        if (savedInstanceState != null) {
            fl_change_visible = savedInstanceState.getInt("fl_change_visible");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Moves the discover page's inner pager to the given item; item 0 also makes its tribe section
     * visible. Does nothing until the discover fragment and its pager exist.
     */
    public void foundVpToPosition(int item) {
        if ((foundFragment != null) && (foundFragment.getVp() != null)) {
            foundFragment.getVp().setCurrentItem(item);
            if (item == 0) {
                foundFragment.setTribeVisible(true);
            }
        }
    }

    public void memberTabStatus(int status) {
        memberTabStatus = status;
    }

    /**
     * Only type -1 acts: it asks MineTabDotDataHelper whether any item needs a dot, then badge
     * number -1 shows a plain dot and 0 hides it. Posting queues this after the badge-creating
     * runnable from initView.
     */
    private void showOrHideMineDot(int type) {
        if (mBottomTabLayout != null) {
            mBottomTabLayout.post(new Runnable() {
                @Override
                public void run() {
                    if (mineBadge != null) {
                        if (type == -1) {
                            MineTabDotDataHelper.isShowMineTabDotByItem(showDot -> {
                                if (showDot) {
                                    mineBadge.setBadgeNumber(-1); // 显示小红点
                                } else {
                                    mineBadge.setBadgeNumber(0); // 隐藏小红点
                                }
                                return null;
                            });
                        }
                    }
                }
            });

        }
    }

    /**
     * Shows the study dot for type -1 or whenever StudyDotHelper reports a dot, and hides it only
     * for type 0 when the helper reports none. Example: type 0 while the helper returns true still
     * shows the dot.
     */
    private void showOrHideStudyDot(int type) {
        if (mBottomTabLayout != null) {
            mBottomTabLayout.post(new Runnable() {
                @Override
                public void run() {
                    if (studyBadge != null) {
                        if (type == -1 || StudyDotHelper.isShowStudyTabDotByItem()) {
                            studyBadge.setBadgeNumber(-1);
                        } else if (type == 0) {
                            studyBadge.setBadgeNumber(0); // 隐藏小红点
                        }
                    }
                }
            });
        }
    }

    /**
     * Badge number -1 shows a plain dot and 0 hides it; nothing happens while tribeBadge is null.
     */
    private void showOrHideTribeDot(Boolean isShow) {
        if (mBottomTabLayout != null) {
            mBottomTabLayout.post(new Runnable() {
                @Override
                public void run() {
                    if (tribeBadge != null) {
                        if (isShow) {
                            tribeBadge.setBadgeNumber(-1); // 显示小红点
                        } else {
                            tribeBadge.setBadgeNumber(0); // 隐藏小红点
                        }
                    }
                }
            });
        }
    }

    /**
     * Goes through the bus instead of calling showOrHideMineDot directly, so it takes the same
     * path as external mine_msg_dot events.
     */
    private void tryShowMineDot() {
        mRxManager.post("mine_msg_dot", -1);
    }
    /**
     * Posts -1 to show or 0 to hide; the handler checks StudyDotHelper again when it runs, so the
     * dot follows the latest state.
     */
    private void tryShowStudyDot() {
        if(StudyDotHelper.isShowStudyTabDotByItem()){
            mRxManager.post("study_tab_dot", -1);
        }else{
            mRxManager.post("study_tab_dot", 0);
        }
    }
}
