/*
 * Runs the discovery screen: a top tab strip bound to a ViewPager of child pages, a search bar
 * that rotates hot words, and message and sign-in entries with badges. Three presenters share this
 * fragment as their view: the primary one loads tabs and sign-in status, MainPresenter loads
 * search words, and RefundPresenter checks for a charge dialog. requestData starts a refresh, and
 * the results come back through setMainTabs, getSignInStatusSuccess and getSearchBarSuccess. RxBus
 * events for login, logout, gifts, sign-in and message counts trigger refreshes. initModel must
 * run before initPresenter, because setMV hands over the models it creates.
 */
package org.melvotro.geekTime.project.foundv3;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.http.exception.ApiException;
import com.core.log.PrintLog;
import com.core.rxcore.RxBus;
import com.core.util.CollectionUtil;
import com.core.util.NetWorkUtil;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;
import com.bramelor.AbsEvent;
import com.bramelor.BramelorAnaly;
import com.smallelement.badageview.Badge;
import com.smallelement.badageview.QBadgeView;
import com.smallelement.dialog.BasePowfullDialog;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.found.NewComerGiftBean;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.expurse.ResourcePositionShow;
import org.melvotro.geekTime.bury.found.ClickExploreResource;
import org.melvotro.geekTime.bury.found.ClickSignin;
import org.melvotro.geekTime.bury.punch.GroupClick;
import org.melvotro.geekTime.bury.search.EnterSearchFunction;
import org.melvotro.geekTime.bury.search.SearchEntranceShow;
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.fuction.account.refund.mvp.RefundContact;
import org.melvotro.geekTime.fuction.account.refund.mvp.RefundModel;
import org.melvotro.geekTime.fuction.account.refund.mvp.RefundPresenter;
import org.melvotro.geekTime.fuction.account.refund.mvp.RefundResult;
import org.melvotro.geekTime.fuction.down.ali.AliDownManager;
import org.melvotro.geekTime.fuction.floatWindow.FloatManager;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.fuction.report.TraceRecord;
import org.melvotro.geekTime.fuction.tableScreen.TableScreenManager;
import org.melvotro.geekTime.project.common.fragment.ActivityWebFragment;
import org.melvotro.geekTime.project.found.main.beans.SearchBarBean;
import org.melvotro.geekTime.project.found.main.mvp.AppUpdateHelper;
import org.melvotro.geekTime.project.found.shake.ShakeFunction;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundSignInEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundTabEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB1;
import org.melvotro.geekTime.project.foundv3.data.type.HotWordsEnum;
import org.melvotro.geekTime.project.foundv3.mvp.FoundMainContract;
import org.melvotro.geekTime.project.foundv3.mvp.FoundMainModel;
import org.melvotro.geekTime.project.foundv3.mvp.FoundMainPresenter;
import org.melvotro.geekTime.project.mine.message.MessageCenterActivity;
import org.melvotro.geekTime.project.start.mvp.MainContact;
import org.melvotro.geekTime.project.start.mvp.MainModel;
import org.melvotro.geekTime.project.start.mvp.MainPresenter;
import org.melvotro.geekTime.project.tribe.util.TribePermission;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.framework.widget.tablayout.ColorRefreshListener;
import org.melvotro.geekTimeKtx.framework.widget.tablayout.DrawableRefreshListener;
import org.melvotro.geekTimeKtx.framework.widget.tablayout.FreeTabLayout;
import org.melvotro.geekTimeKtx.framework.widget.tablayout.TabRefreshListener;
import org.melvotro.geekTimeKtx.framework.widget.tablayout.TabSelectListener;
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager;
import org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel;
import org.melvotro.geekTimeKtx.project.member.adapter.MainAdapter;
import org.melvotro.geekTimeKtx.project.member.util.FoundTabParseUtil;
import org.melvotro.geekTimeKtx.project.punch.FoundPunchFragment;
import org.melvotro.geekTimeKtx.project.search.SearchActivity;

/**
 * Implements three view contracts so that every presenter calls back into this one instance; the
 * two generic arguments pick the primary presenter and model, used below as mPresenter and mModel.
 */
@AndroidEntryPoint
public class FoundMainFragment extends Hilt_FoundMainFragment<FoundMainPresenter, FoundMainModel>
        implements FoundMainContract.V, RefundContact.V, MainContact.View {

    /**
     * Bound to vp in refreshTab; its scroll position and blend rate drive every color and drawable
     * listener that setMainTabs registers.
     */
    @BindView(R.id.tabLayout)
    FreeTabLayout tabLayout;

    @BindView(R.id.vp)
    ViewPager vp;

    @BindView(R.id.rl_search)
    ViewGroup rl_search;

    @BindView(R.id.iv_search)
    AppCompatImageView ivSearch;

    @BindView(R.id.iv_msg)
    ImageView iv_msg;

    @BindView(R.id.iv_sign)
    ImageView iv_sign;

    @BindView(R.id.tv_sign)
    TextView tv_sign;

    @BindView(R.id.rl_msg)
    ViewGroup rl_msg;

    @BindView(R.id.rl_sign)
    ViewGroup rl_sign;

    /**
     * Holds one TextView per hot word, rebuilt in getSearchBarSuccess; the child currently shown
     * is the default word passed on a search click.
     */
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;

    /**
     * Receives the per-tab background drawable; initView gives it a minimum height equal to the
     * measured llTab height so the image covers the header.
     */
    @BindView(R.id.ivBitmapBgHolder)
    AppCompatImageView ivBitmapBgHolder;

    /**
     * Gets top padding equal to the status bar height in initView, and its background color
     * follows the tab colors.
     */
    @BindView(R.id.llTab)
    LinearLayout llTab;
    /**
     * Starts hidden in initView; only a true value on the "foundFirstGif" event shows it.
     */
    @BindView(R.id.foundFirstGif)
    FoundFirstGif foundFirstGif;

    /**
     * These three page instances are created once with this fragment and passed to
     * adapter.getFoundFrList on every tab refresh; recommendGoTop, setTribeVisible and
     * trackAppPageloading call these same objects.
     */
    private final FoundTribeFragment foundTribeFragment
            = new FoundTribeFragment();
    private final FoundRecommendFragment foundRecommendFragment
            = new FoundRecommendFragment();
    private final FoundPunchFragment foundPunchFragment
            = FoundPunchFragment.newInstance();

    /**
     * Created in initView with the child fragment manager; setMainTabs replaces its pages on every
     * tab response.
     */
    private MainAdapter adapter;
    /**
     * Tracks exposure for tabs, flipper words and the message entry; setMainTabs and
     * getSearchBarSuccess remove old views from it before they register new ones.
     */
    private ExposureManager exposureManager;

    /**
     * Bound to rl_msg; showMsgCount is the only place that updates its number.
     */
    private Badge messageBadge;

    /**
     * Bound to rl_sign; onSignStatusChanged sets it to 0 when signed in today and to -1 otherwise.
     */
    private Badge signBadge;
    /**
     * True once today's sign-in is known, from the server result or the h5 event; the sign badge
     * and the sign-text color listener both read it.
     */
    private boolean isSign;

    private RefundContact.P refundPresenter;
    private RefundContact.M refundModel;

    /**
     * Last tab position the user was allowed to select; a denied tribe permission sends the pager
     * back here.
     */
    private int vpPot = 0;

    private MainContact.Presenter mainPresenter;
    private MainContact.Model mainModel;

    /**
     * Turns the tab list into parallel per-tab lists of colors and drawables, which setMainTabs
     * feeds to the tab layout listeners.
     */
    private final FoundTabParseUtil tabParseUtil
            = new FoundTabParseUtil();
    /**
     * Created in initView; onPause, onResume, doLoad, onInvisible and leave call it without a null
     * check, so initView must run before any of them.
     */
    private ShakeFunction shakeFunction;

    /**
     * 是否从新人券入口登录成功
     */
    private boolean loginSuccessFromNewCoupons = false;

    @NonNull
    @Override
    public ViewPager getVp() {
        return vp;
    }

    /**
     * Creates the two extra models; initPresenter passes them to setMV, so this must run first or
     * the presenters would get null models.
     */
    @Override
    public void initModel() {
        super.initModel();
        refundModel = new RefundModel();
        mainModel = new MainModel();
    }

    /**
     * Each extra presenter gets mContext before setMV, and all three take this fragment as their
     * view, so every callback lands in this class.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);

        RefundPresenter refund = new RefundPresenter();
        refundPresenter = refund;
        refund.mContext = mContext;
        refund.setMV(refundModel, this);

        MainPresenter main = new MainPresenter();
        mainPresenter = main;
        main.mContext = mContext;
        main.setMV(mainModel, this);
    }

    /**
     * 检查是否有主动弹框需要弹的
     */
    private void checkAccountUserCharge() {
        // The result arrives in accountUserChargeSuccess, which shows the refund dialog when the
        // account is overdue.
        refundPresenter.accountUserCharge(false);
    }

    /**
     * Observes the candy card scoped to this fragment and reloads the page data only when the card
     * can't be claimed yet and a tip should show; for example isCanGet false with isShowTip true
     * calls requestData, and isCanGet null makes isMustLogin false, so nothing happens.
     */
    private void initViewModel() {
        CandyViewModel viewModel = new ViewModelProvider(this).get(CandyViewModel.class);
        viewModel.candyLiveData.observe(this, (card) -> {
            if (card == null) return;
            boolean isMustLogin = card.isCanGet() != null
                    && !Boolean.TRUE.equals(card.isCanGet());
            boolean isShowCandyGetDialog = card.isShowTip() != null
                    && Boolean.TRUE.equals(card.isShowTip());

            if (isMustLogin && isShowCandyGetDialog) {
                requestData();
            }
        });
    }

    @Override
    public void initView() {
        // Pushes the tab row below the status bar, because the header is drawn under it.
        llTab.setPadding(0, StatusBarCompatUtil.getStatusBarHeight(BaseApplication.getContext()), 0, 0);
        // post waits for layout so that getHeight returns the measured value; the getView check
        // skips the work if the view was destroyed before the runnable ran.
        llTab.post(() -> {
            if (getView() != null) {
                int height = llTab.getHeight();
                ivBitmapBgHolder.setMinimumHeight(height);
            }
        });
        super.initView();
        // Uses the child fragment manager so that the pages follow this fragment's lifecycle.
        adapter = new MainAdapter(getChildFragmentManager());
        exposureManager = new ExposureManager(this);
        // The helper is cast to NetBaseHelperUtil; the cast throws if mHelperUtil has any other
        // type.
        shakeFunction = new ShakeFunction(getActivity(), (NetBaseHelperUtil)mHelperUtil);
        initTitle();
        initTab();
        initListener();
        regRxBus();

        foundFirstGif.setVisibility(View.GONE);
        // Fires on the RxBus event of that name; true shows the image and false hides it.
        mRxManager.on("foundFirstGif", (Boolean show) ->{
            if (show) {
                foundFirstGif.setVisibility(View.VISIBLE);
            } else {
                foundFirstGif.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds both header badges; each is attached to its container view by bindTarget, so the
     * containers must already be bound.
     */
    private void initTitle() {
        messageBadge = new QBadgeView(mContext)
                .bindTarget(rl_msg)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setBadgeBackground(ResUtil.getResDrawable(mContext, R.drawable.found_msg_dot))
                .setGravityOffset(5, 0, true)
                .setBadgeTextSize(10, true)
                .setBadgePadding(5, true)
                .setShowShadow(false);

        // Uses a solid color instead of the drawable the message badge uses; its number is set
        // only in onSignStatusChanged.
        signBadge = new QBadgeView(mContext)
                .bindTarget(rl_sign)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setBadgeBackgroundColor(ResUtil.getResColor(mContext, R.color.msg_dot_color))
                .setGravityOffset(10, 3, true)
                .setBadgeTextSize(10, true)
                .setBadgePadding(4, true)
                .setShowShadow(false);
    }

    private void initTab() {
        vp.setAdapter(adapter);

        // The first and last tabs get an edge offset of 3dp scaled by rate; if 3dp is 9px, a rate
        // of 0.5 gives (int) 4.5 = 4px.
        tabLayout.setRefreshListener(new TabRefreshListener() {
            @Override
            public int getFirstTabStartFix(float rate) {
                return (int) (DensityUtil.dp2px(BaseApplication.getContext(), 3) * rate);
            }

            @Override
            public int getLastTabEndFix(float rate) {
                return (int) (DensityUtil.dp2px(BaseApplication.getContext(), 3) * rate);
            }

            @Override
            public void tabRefresh(int tabPosition, @NonNull View tabView, int suggestTextColor, float suggestTextSize, boolean isSelect, float rate) {
                // All per-tab styling goes to tabParseUtil; the suggested text size is ignored, so
                // tab text size comes only from the parsed data.
                tabParseUtil.tabRefresh(tabPosition, tabView, suggestTextColor, isSelect, rate);
            }
        });

        tabLayout.setTabSelectListener(new TabSelectListener() {
            @Override
            public void onTabSelect(@NonNull View tabView, int position) {
                // With the tribe switch on, position 0 is the tribe page, which needs a permission
                // check before the selection is kept.
                boolean isOpenTribeSwitch = AppFunction.isOpenTribeSwitch(tabLayout.getContext());
                if (position == 0 && isOpenTribeSwitch) {
                    //点击部落的tag
                    //需要验证权限
                    if(TribePermission.reqPermission("tribe_found_tag")) {
                        vpPot = position;
                    } else {
                        vp.setCurrentItem(vpPot, false);
                    }
                } else {
                    vpPot = position;
                }
                // The recommend page reports no click event; every other tab reports
                // ClickExploreResource with its title.
                if (adapter.getItem(position) instanceof FoundRecommendFragment) {
                    //推荐的
                } else {
                    TextView textView = tabView.findViewById(R.id.tv_tab_title);
                    AbsEvent event = ClickExploreResource.getInstance(getContext())
                            .put("show_position", "发现页")
                            .put("position_name", "顶部活动tab(发现页)")
                            .put("click_content", textView.getText());

                    // checkRuter is true only while changeTabDaka switches pages, so a
                    // programmatic jump to the punch tab doesn't count as a GroupClick; a user tap
                    // on it does.
                    if (textView.getText().equals("打卡") && !checkRuter) {
                        GroupClick.getInstance(getContext()).put("button_name", "发现页入口").report();
                    }
                    if (adapter.getItem(position) instanceof ActivityWebFragment) {
                        // Gives a 1-based index among the web tabs; for example, if the first web
                        // page is at index 2, tapping position 3 gives i = 2.
                        int i = 1 + position - adapter.getFirstWebFrIndex();
                        event.put("position_num", BuryDataFormatUtils.getPositionNum(i));
                    }
                    event.report();
                }
            }

            @Override
            public void onTabReselect(@NonNull View tabView, int position) {

            }
        });
    }

    /**
     * Raised only inside changeTabDaka to mark a page switch that no user started.
     */
    private boolean checkRuter = false;

    /**
     * Jumps to the punch tab when the adapter has one; the flag is true only during
     * setCurrentItem, so it suppresses the report only for selection callbacks made inside that
     * call.
     */
    public void changeTabDaka() {
        if (getView() != null && vp != null
                && adapter.getDakaIndex() >= 0) {
            checkRuter = true;
            vp.setCurrentItem(adapter.getDakaIndex(), false);
            checkRuter = false;
        }
    }

    /**
     * Smooth-scrolls to the given page; ViewPager clamps an out-of-range index to the first or
     * last page.
     */
    public void changeTab(int switchTab) {
        if (getView() != null && vp != null) {
            vp.setCurrentItem(switchTab);
        }
    }

    private void initListener() {
        // Does nothing until initView has created shakeFunction; the sign-in click is reported
        // only after the page opens.
        RxViewUtil.addOnClick(mRxManager, rl_sign, ignore -> {
            if (shakeFunction != null) {
                shakeFunction.openSignInPage();
                ClickSignin.getInstance(mContext).put("button_name", "发现页签到入口").report();
            }
        });

        // Umeng and the tracked event fire before the login check, so they count taps from
        // logged-out users too; only a logged-in tap opens the message center and reports
        // ClickExploreResource.
        RxViewUtil.addOnClick(mRxManager, rl_msg, ignore -> {
            UmengUtils.execEvent(mContext, "msg_icon_click");
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("button_name", "消息中心图标");
            BramelorAnaly.trackEvent(mContext, "click_mine_button", map);
            if (!BaseFunction.isLogin(mContext)) {
                jump2Login();
                return;
            }
            MessageCenterActivity.comeIn(mContext);
            ClickExploreResource.getInstance(mContext).put("position_name", "消息通知").report();
        });

        // Takes the visible flipper word as the default search word, or an empty string if the
        // current child isn't a TextView.
        RxViewUtil.addOnClick(mRxManager, rl_search, ignore -> {
            String currentText = "";
            if (viewFlipper.getCurrentView() instanceof TextView) {
                TextView view = (TextView) viewFlipper.getCurrentView();
                currentText = view.getText().toString();
            }
            SearchActivity.comeIn(mContext,
                    "",
                    false,
                    "",
                    currentText,
                    "发现页面"
            );
            EnterSearchFunction.getInstance(mContext)
                    .put("search_page_title", "发现页面")
                    .put("the_default_word", currentText)
                    .report();
        });

        // Reports the message entry each time the exposure manager sees it; the lambda returns
        // null to satisfy the callback type.
        exposureManager.regView(rl_msg, () -> {
            ResourcePositionShow.getInstance(mContext).put("module_name", "消息通知").report();
            return null;
        });
    }

    /**
     * Every subscription goes through mRxManager, so it shares that manager's lifetime.
     */
    private void regRxBus() {
        // The 50 ms delay moves the work to a later pass on the main thread; onLoginSuccess then
        // checks that the activity is still valid before it reloads.
        mRxManager.on("login_success", (object) -> {
            if (tabLayout != null) {
                tabLayout.postDelayed(() -> onLoginSuccess(object), 50);
            }
        });
        mRxManager.on("LOGIN_OUT_SUCCESS", (object) -> {
            if (tabLayout != null) {
                tabLayout.postDelayed(() -> onLoginOutSuccess(object), 50);
            }
        });
        // The payload is ignored; any event of this name triggers a full reload.
        mRxManager.on("newcus_little_icon", (String claim) -> requestData());
        // If the page has already been entered, the gift is fetched now; otherwise the flag is
        // saved in AppParams, and onResume or doLoad consume and clear it.
        mRxManager.on("has_new_gift", (Boolean haveNewGift) -> {
            if (haveNewGift) {
                if (isComeIn) {
                    getGift();
                } else {
                    AppParams.getInstance().setNeedRequestGiftOnFound(true);
                }
            }
        });
        // The boolean payload is ignored; the event always marks today as signed and then repaints
        // the tabs so the sign text color updates.
        mRxManager.on("h5_signin_checked", (Boolean signInFlag) -> {
            isSign = true;
            onSignStatusChanged();
            tabLayout.invalidateTab();
        });
        mRxManager.on("found_msg_dot", this::showMsgCount);
    }

    /**
     * On logout the page reloads, the message badge clears and the sign state resets to unsigned,
     * which brings back the sign badge.
     */
    private void onLoginOutSuccess(Object object) {
        if (!isValidActivity()) {
            return;
        }
        PrintLog.i("LOGIN_STATUS_CHANGE", "login_out_success requestData");
        requestData();
        showMsgCount(0);
        isSign = false;
        onSignStatusChanged();
        tabLayout.invalidateTab();
    }

    /**
     * The map keys are optional: "from" = "newcoupons" arms the coupon gift refetch on the next
     * resume, and "signin" = "yes" opens the check-in web page at once.
     */
    private void onLoginSuccess(Object object) {
        if (!isValidActivity()) {
            return;
        }
        PrintLog.i("LOGIN_STATUS_CHANGE", "login_success requestData");
        requestData();
        if (object instanceof HashMap) {
            HashMap<String, String> map = (HashMap<String, String>) object;
            if (map.containsKey("from") && "newcoupons".equals(String.valueOf(map.get("from")))) {
                // Cleared again by getBadgeSuccess for coupons_prompt, or by
                // childInterceptException when that request fails.
                loginSuccessFromNewCoupons = true;
            }

            if (map.containsKey("signin") && "yes".equals(String.valueOf(map.get("signin")))) {
                BaseParentDWebViewTitleActivity.comeIn(mContext, "https://app.example/hybrid/activity/clock-in", "", false, 3);
            }
        }
    }

    /**
     * The badge shows 0 when signed in and -1 otherwise; how each number looks is left to the
     * badge implementation.
     */
    private void onSignStatusChanged() {
        if (isSign) {
            signBadge.setBadgeNumber(0);
        } else {
            signBadge.setBadgeNumber(-1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_found_main;
    }

    /**
     * Sets the sign badge to its current state before the first requestData; the server result
     * then corrects it in getSignInStatusSuccess.
     */
    @Override
    public void extraInit() {
        super.extraInit();
        refreshSearchView();
        checkUpdate();
        checkAccountUserCharge();
        initViewModel();
        onSignStatusChanged();
        requestData();

        // A Handler without arguments uses the looper of the calling thread; network state is
        // checked when the 2000 ms delay ends, not when the task is posted.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (NetWorkUtil.isNetworkConnected(BaseApplication.getContext())){
                AliDownManager.getInstance().startDownload();
            }
        }, 2000);

    }

    /**
     * Sends three independent requests whose results arrive, in any order, in setMainTabs,
     * getSignInStatusSuccess and getSearchBarSuccess.
     */
    private void requestData() {
        mPresenter.requestMainTabs();
        mPresenter.requestSignInStatus();
        mainPresenter.getSearchBar(HotWordsEnum.Explore.getScene());
    }

    private void checkUpdate() {
        AppUpdateHelper.checkUpdate(true);
    }

    /**
     * A positive count shows that number, 0 clears the badge, and -2 fetches fresh counts from the
     * server; any other negative value, such as -1, is ignored.
     */
    public void showMsgCount(int count) {

        if (messageBadge != null) {
            if (count > 0) {
                messageBadge.setBadgeNumber(count);
            } else if (count == 0) {
                messageBadge.setBadgeNumber(0);
            } else if (count == -2) {
                getMineDotInfo();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the shake detection while the page is paused; onResume turns it back on only if
        // the fragment is visible.
        shakeFunction.closeShake();
    }

    /**
     * Runs only when the fragment is visible: comeNumber == 1 (the first entry) or a pending gift
     * flag fetches the gift, and the flag is then cleared. With loginSuccessFromNewCoupons set,
     * getGift runs again in the same pass. The page-load tracking runs even when the fragment is
     * hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isFragmentVisible) {
            shakeFunction.openShake();
            TableScreenManager.getInstance().tryShowScreenOnResume(1, getContext(), getChildFragmentManager());
            TraceRecord.getInstance().userTraceRefreshCountLastPage();
            if (comeNumber == 1 || AppParams.getInstance().isNeedRequestGiftOnFound()) {
                getGift();
                if (AppParams.getInstance().isNeedRequestGiftOnFound()) {
                    AppParams.getInstance().setNeedRequestGiftOnFound(false);
                }
            }
            tryGetMsgCount();
            if (loginSuccessFromNewCoupons) {
                getGift();
            }
        }
        trackAppPageloading();
    }

    /**
     * Does the same work as onResume, but the gate is comeNumber >= 1 instead of visibility, so it
     * also covers visibility changes that don't pass through a resume.
     */
    @Override
    public void doLoad() {
        super.doLoad();
        if (comeNumber >= 1) {
            shakeFunction.openShake();
            TableScreenManager.getInstance().tryShowScreenOnResume(1, getContext(), getChildFragmentManager());
            TraceRecord.getInstance().userTraceRefreshCountLastPage();
            if (comeNumber == 1 || AppParams.getInstance().isNeedRequestGiftOnFound()) {
                getGift();
                if (AppParams.getInstance().isNeedRequestGiftOnFound()) {
                    AppParams.getInstance().setNeedRequestGiftOnFound(false);
                }
            }
            tryGetMsgCount();
            if (loginSuccessFromNewCoupons) {
                getGift();
            }
        }
        trackAppPageloading();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        shakeFunction.closeShake();
    }

    /**
     * Uses a separate shake shutdown for leaving the page, different from the one used for pause
     * and invisibility.
     */
    @Override
    public void leave() {
        super.leave();
        shakeFunction.closeShakeByLeave();
    }

    /**
     * A logged-out user can't have messages, so the badge is cleared locally and no request is
     * sent.
     */
    private void tryGetMsgCount() {
        if (BaseFunction.isLogin(mContext)) {
            getMineDotInfo();
        } else {
            showMsgCount(0);
        }
    }

    /**
     * The two extra presenters are destroyed before the base class tears down; the null checks
     * cover a destroy that happens before initPresenter ran.
     */
    @Override
    public void onDestroy() {
        if (refundPresenter != null) refundPresenter.onDestroy();
        if (mainPresenter != null) mainPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void refreshSearchView() {

    }

    /**
     * Stores today's sign state, then invalidates the tabs so the sign text listener recomputes
     * color and label with the new value.
     */
    @Override
    public void getSignInStatusSuccess(FoundSignInEntity entity) {
        isSign = entity.isToday();
        onSignStatusChanged();
        tabLayout.invalidateTab();
    }

    public void recommendGoTop() {
        foundRecommendFragment.goTop();
    }

    /**
     * An empty or null list returns early and keeps the current pages. With fewer than two tabs
     * the strip is hidden. Old tab views are removed from exposure tracking before new ones
     * register, and the target page is chosen before the adapter changes, because getCount and
     * getCurrentItem change after refreshData.
     */
    @Override
    public void setMainTabs(List<FoundTabEntity> tabs) {
        if (CollectionUtil.isEmpty(tabs)) {
            return;
        }

        if (tabs.size() < 2) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }

        boolean isOpenTribeSwitch = AppFunction.isOpenTribeSwitch(tabLayout.getContext());
        List<View> oldTabs = tabLayout.getTabs();
        for (View tab : oldTabs) {
            exposureManager.remove(tab);
        }

        // On the first load the adapter is empty, so the target is 1 when the tribe switch is on
        // (skipping the tribe page at 0), or 0 otherwise; on later loads the current page is kept.
        int i = (adapter.getCount() == 0)
                ? (isOpenTribeSwitch ? 1 : 0)
                : vp.getCurrentItem();

        tabParseUtil.parseTabLayoutData(tabs);

        tabLayout.setTextSelectColors(tabParseUtil.getTextSelectColors().toArray(new Integer[0]));
        tabLayout.setTextUnselectColors(tabParseUtil.getTextUnSelectColors().toArray(new Integer[0]));
        tabLayout.setIndicatorColors(tabParseUtil.getIndicatorColors().toArray(new Integer[0]));

        // Tints ivPlaying: on web and punch pages it keeps the parsed color, and on other pages it
        // uses a fixed color while FloatManager reports audio playing.
        tabLayout.addColorsListener(new ColorRefreshListener(tabParseUtil.getAudioImgColors().toArray(new Integer[0])) {
            @Override
            public int getCurrentColor(int currentPosition, int suggestColor, int scrollOrientation, float rate) {
                // 切换到其他tab，并且有音频进行播放时，tabLayout icon色值修改为#FA8919
                boolean isDarkTab = adapter.getItem(currentPosition) instanceof ActivityWebFragment
                        || adapter.getItem(currentPosition) instanceof FoundPunchFragment;
                return isDarkTab ? suggestColor : FloatManager.getInstance().isPlaying() ? Color.parseColor("#FA8919") : suggestColor;
            }

            @Override
            public int getNextColor(int currentPosition, int suggestColor, int scrollOrientation, float rate) {
                // The last tab has no next page, so the parsed color is returned without looking
                // past the end of the adapter.
                if (currentPosition == adapter.getCount() - 1) {
                    return suggestColor;
                }
                boolean isDarkTab = adapter.getItem(currentPosition + 1) instanceof ActivityWebFragment
                        || adapter.getItem(currentPosition + 1) instanceof FoundPunchFragment;
                return isDarkTab ? suggestColor : FloatManager.getInstance().isPlaying() ? Color.parseColor("#FA8919") : suggestColor;
            }

            @Override
            public void newColor(int currentPosition, int suggestColor, float rate) {
                if (getView() == null) return;
                ivPlaying.setColorFilter(suggestColor);
            }
        });

        // Tints the message, sign and search icons together; the next listener sets the search
        // icon tint again, so whichever runs last decides its color.
        tabLayout.addColorsListener(new ColorRefreshListener(tabParseUtil.getOtherIconColors().toArray(new Integer[0])) {
            @Override
            public void newColor(int currentPosition, int suggestColor, float rate) {
                if (getView() == null) return;
                iv_msg.setImageTintList(ColorStateList.valueOf(suggestColor));
                iv_sign.setImageTintList(ColorStateList.valueOf(suggestColor));
                ivSearch.setImageTintList(ColorStateList.valueOf(suggestColor));
            }
        });
        tabLayout.addColorsListener(new ColorRefreshListener(tabParseUtil.getSearchImgColors().toArray(new Integer[0])) {
            @Override
            public void newColor(int currentPosition, int suggestColor, float rate) {
                if (getView() == null) return;
                ivSearch.setImageTintList(ColorStateList.valueOf(suggestColor));
            }
        });
        // Stops at the first TextView that already has the target color, on the basis that all
        // flipper words are recolored together.
        tabLayout.addColorsListener(new ColorRefreshListener(tabParseUtil.getSearchTextColors().toArray(new Integer[0])) {
            @Override
            public void newColor(int currentPosition, int suggestColor, float rate) {
                if (getView() == null) return;

                for (int i = 0; i < viewFlipper.getChildCount(); i++) {
                    View view = viewFlipper.getChildAt(i);
                    if (view instanceof TextView) {
                        TextView textView = ((TextView) view);
                        int textColor = textView.getTextColors().getDefaultColor();
                        if (textColor == suggestColor) {
                            break;
                        }
                        textView.setTextColor(suggestColor);
                    }
                }
            }
        });
        // On web and punch pages the parsed color is used; on every other page the color depends
        // only on isSign, so the parsed sign colors are ignored there.
        tabLayout.addColorsListener(new ColorRefreshListener(tabParseUtil.getSignTextColors().toArray(new Integer[0])) {
            @Override
            public int getCurrentColor(int currentPosition, int suggestColor, int scrollOrientation, float rate) {
                if (adapter.getItem(currentPosition) instanceof FoundWebFragment
                        || adapter.getItem(currentPosition) instanceof FoundPunchFragment) {
                    return suggestColor;
                }
                if (isSign) {
                    return ResUtil.getResColor(requireActivity(), R.color.color_979797);
                } else {
                    return ResUtil.getResColor(requireActivity(), R.color.color_FA8919);
                }
            }

            @Override
            public int getNextColor(int currentPosition, int suggestColor, int scrollOrientation, float rate) {
                // Past the last page there is no next tab, so the suggested color is returned.
                if (currentPosition + 1 >= adapter.getCount()) {
                    return suggestColor;
                }
                if (adapter.getItem(currentPosition + 1) instanceof FoundWebFragment
                        || adapter.getItem(currentPosition + 1) instanceof FoundPunchFragment) {
                    return suggestColor;
                }
                if (isSign) {
                    return ResUtil.getResColor(requireActivity(), R.color.color_979797);
                } else {
                    return ResUtil.getResColor(requireActivity(), R.color.color_FA8919);
                }
            }

            @Override
            public void newColor(int currentPosition, int suggestColor, float rate) {
                // Also switches the label between signed and unsigned text, and sets it only when
                // it differs so the view isn't invalidated for no reason.
                if (getView() == null) return;
                tv_sign.setTextColor(suggestColor);
                String signText = isSign ? "已签" : "签到";
                if (!signText.contentEquals(tv_sign.getText())) {
                    tv_sign.setText(signText);
                }
            }
        });

        // Each listener checks getView first, because the tab layout can call it after the
        // fragment's view is gone.
        tabLayout.addDrawablesListener(new DrawableRefreshListener(tabParseUtil.getTabBgDrawables().toArray(new Drawable[0])) {
            @Override
            public void newDrawable(int tabPosition, @NonNull Drawable drawable, float rate) {
                if (getView() == null) return;
                ivBitmapBgHolder.setBackground(drawable);
            }
        });

        tabLayout.addColorsListener(new ColorRefreshListener(tabParseUtil.getTabBgColors().toArray(new Integer[0])) {
            @Override
            public void newColor(int currentPosition, int suggestColor, float rate) {
                if (getView() == null) return;
                llTab.setBackgroundColor(suggestColor);
            }
        });

        tabLayout.addDrawablesListener(new DrawableRefreshListener(tabParseUtil.getSearchBgDrawables().toArray(new Drawable[0])) {
            @Override
            public void newDrawable(int tabPosition, @NonNull Drawable drawable, float rate) {
                if (getView() == null) return;
                rl_search.setBackground(drawable);
            }
        });
        // The callback runs after the adapter holds the new pages. The offscreen limit of count -
        // 1 keeps every page alive; with one page that is 0, which ViewPager raises to 1.
        adapter.refreshData(adapter.getFoundFrList(foundTribeFragment, foundRecommendFragment, foundPunchFragment, tabs), () -> {
            if (getView() == null) return null;
            vp.setOffscreenPageLimit(adapter.getCount() - 1);
            refreshTab(tabs);

            // Restores the chosen page only when it still exists; for example, with i = 1 and a
            // single page, the pager stays where it is.
            if (vp.getCurrentItem() != i && i < adapter.getCount()) {
                vp.setCurrentItem(i, false);
            }
            return null;
        });
    }


    /**
     * Each tab item is built by tabParseUtil, and an exposure report is registered only when its
     * entity has explore product data. The lookup uses the same index into tabs, so the tab list
     * and the pager pages must be in the same order.
     */
    public void refreshTab(List<FoundTabEntity> tabs) {
        tabLayout.setViewPager(vp, (tabPosition, inflater, group) -> {
            View tabItem = tabParseUtil.getTabItem(tabPosition, inflater, group);
            FoundTabEntity item = tabs.get(tabPosition);
            if (null == item || null == item.getExploreProductB1()) {
                return tabItem;
            }
            exposureManager.regView(tabItem, () -> {
                ExploreProductB1 exploreProduct = item.getExploreProductB1();
                ResourcePositionShow.getInstance(requireActivity())
                        .put("module_name", "发现页顶部TAB")
                        .put("tab_name", exploreProduct.getTitle())
                        .put("tab_sort", BuryDataFormatUtils.getPositionNum(tabPosition))
                        .put("usergroup", exploreProduct.getBannerScGroupId())
                        .put("task_id", String.valueOf(exploreProduct.getId()))
                        .report();
                return null;
            });
            return tabItem;
        });
    }


    /**
     * Handles two badge positions: coupons_prompt can open the cards dialog, and nav_my forwards
     * the message count.
     */
    @Override
    public void getBadgeSuccess(List<NewComerGiftBean> data, String position) {
        if (TextUtils.equals(position, "coupons_prompt")) {
            boolean isNotEmpty = !CollectionUtil.isEmpty(data)
                    && data.get(0) != null
                    && !CollectionUtil.isEmpty(data.get(0).getExtra_arr());
            if (isNotEmpty) {
                NewComerGiftBean giftBean = data.get(0);
                if (TextUtils.equals("coupons_prompt", giftBean.getPosition())) {
                    // count is the size before filtering, so for 3 items with 1 left after
                    // filterData the dialog gets one item and a count of 3.
                    int count = giftBean.getExtra_arr().size();
                    List<NewComerGiftBean.ExtraArrBean> newData = filiterData(giftBean.getExtra_arr());
                    // The dialog shows only when the page has been entered and at least one item
                    // is left after filtering.
                    if (!CollectionUtil.isEmpty(newData) && isComeIn) {
                        showCardsDialog(newData, count);
                    }
                }
            }

            // Clears the login flag once the coupons response arrives, so later resumes don't
            // fetch the gift again.
            if (loginSuccessFromNewCoupons) {
                loginSuccessFromNewCoupons = false;
            }
        } else if (TextUtils.equals(position, "nav_my")) {
            if (CollectionUtil.isEmpty(data)) return;
            if (data.get(0) == null) return;
            NewComerGiftBean giftBean = data.get(0);

            if (TextUtils.equals("nav_my", giftBean.getPosition())) {
                // Goes through RxBus to the found_msg_dot subscription, which calls showMsgCount
                // with this count.
                RxBus.getInstance().post("found_msg_dot", giftBean.getCount());
            }

        }
    }

    /**
     * A failure on the coupons endpoint also clears the login flag, which stops onResume from
     * retrying; the base class then handles the error.
     */
    @Override
    public boolean childInterceptException(String url, ApiException e) {
        if (url.equals("serv/v1/badges_coupons_prompt") && loginSuccessFromNewCoupons) {
            loginSuccessFromNewCoupons = false;
        }
        return super.childInterceptException(url, e);
    }

    /**
     * A null result is ignored; any nonzero overdue value shows the refund dialog at 80% of the
     * screen width, and btn_left closes it.
     */
    @Override
    public void accountUserChargeSuccess(RefundResult refundResult) {
        if (refundResult == null) return;
        if (refundResult.getOverdue() != 0) {
            int dialogLayout = R.layout.dialog_account_refund;
            BasePowfullDialog.Builder builder = new BasePowfullDialog.Builder(dialogLayout, mContext, getChildFragmentManager())
                    .setDialogTag("Refund")
                    .setDialogWidthForScreen(0.8);
            builder.builder()
                    .setViewClickCancel(R.id.btn_left)
                    .showDialog();
        }
    }

    /**
     * Forwards visibility to the tribe page only when the view exists and the tribe switch is on.
     */
    public void setTribeVisible(boolean isVisible) {
        boolean isOpenTribeSwitch = AppFunction.isOpenTribeSwitch(tabLayout.getContext());
        if (getView() != null && isOpenTribeSwitch) {
            foundTribeFragment.setTribeVisible(isVisible);
        }

    }

    public void trackAppPageloading() {
        // Tracks only while the current page is the recommend tab.
        int current = vp.getCurrentItem();
        // The index check also covers an empty adapter before the first setMainTabs, where current
        // is 0 and getCount is 0.
        if (current < adapter.getCount() && adapter.getItem(current) instanceof FoundRecommendFragment) {
            foundRecommendFragment.trackAppPageloading();
        }
    }

    @Override
    public void getSearchBarSuccess(SearchBarBean searchBanerBean) {
        // An empty word list gets one fallback word, the search_bar text or else the literal
        // "Agent", so the flipper always has at least one child; the bean's own list is changed.
        if (searchBanerBean.getWords().isEmpty()) {
            if (TextUtils.isEmpty(searchBanerBean.getSearch_bar()))
                searchBanerBean.getWords().add("Agent");
            else
                searchBanerBean.getWords().add(searchBanerBean.getSearch_bar());
        }

        // The rebuild runs once when the main queue goes idle; returning false removes the idle
        // handler after that run.
        Looper.getMainLooper().getQueue().addIdleHandler(() -> {
            for (int i = 0; i < viewFlipper.getChildCount(); i++) {
                View child = viewFlipper.getChildAt(i);
                exposureManager.remove(child);
            }

            viewFlipper.removeAllViews();
            // Clearing the map re-arms exposure reporting, so every word is reported again after
            // each rebuild.
            searchReports.clear();
            for (int i = 0; i < searchBanerBean.getWords().size(); i++) {
                String text = searchBanerBean.getWords().get(i);
                TextView textView = new TextView(mContext);
                textView.setTextColor(ResUtil.getResColor(mContext, R.color.color_888888));
                textView.setText(text);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                viewFlipper.addView(textView);

                // Each word starts unreported, and the exposure callback flips it to false after
                // the first report; duplicate words share one key, so for ["a", "a"] only one
                // report is sent.
                searchReports.put(text, true);
                exposureManager.regView(textView, () -> {
                    String text1 = textView.getText().toString();
                    if (Boolean.TRUE.equals(searchReports.get(text1))) {
                        PrintLog.d("search_show", "发现页 搜索词轮播 " + text1);
                        SearchEntranceShow
                                .getInstance(mContext)
                                .put("search_page_title", "发现页面")
                                .put("the_default_word", text1)
                                .report();
                        searchReports.replace(text1, false);
                    }
                    return null;
                });
            }

            // Flipping every 4000 ms starts only with two or more words; with a single word any
            // running flip is stopped.
            if (searchBanerBean.getWords().size() >= 2) {
                viewFlipper.setAutoStart(true);
                viewFlipper.setFlipInterval(4000);
                viewFlipper.startFlipping();
            } else {
                viewFlipper.stopFlipping();
            }
            // Repaints the tabs so the search text color listener recolors the new TextViews,
            // which were created with a default gray.
            tabLayout.invalidateTab();
            return false;
        });

    }

    /**
     * Repaints the tabs so the color listeners run again and the audio icon tint follows the new
     * playing state.
     */
    @Override
    public void onIvPlayingShowOrHide(boolean show) {
        tabLayout.invalidateTab();
    }

    @Override
    public void onIvInsidePlayingShowOrHide(boolean show) {

    }
}
