/*
 * Shows the intro page of a column that has not been bought: a collapsing cover header, a
 * see-through title bar with a share-award pill, a bottom button area and a tab pager whose tabs
 * depend on the loaded intro. The view model is made before the view is created, and initView
 * builds an empty tab adapter and the two helpers. When the intro arrives, refreshByIntro creates
 * fresh tab fragments, refills the shared title and fragment lists, wires callbacks between tabs
 * and subscribes to player events. startRequest and endRequest drive the helpers' loading state
 * and forward every request to the current tab fragments through the host's pubRequestUtil. Scroll
 * progress, read as coverHelper.quickRate, drives title bar colour, icons and status bar style,
 * while the host's intro holds the data all of these read.
 */
package org.melvotro.geekTime.project.columnIntro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.AtyManager;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.fragment.FragmentStatePagerAdapter;
import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;
import com.smallelement.viewpager.RollCtrlViewPager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.search.PopupTrainingAd;
import org.melvotro.geekTime.framework.util.GradientUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.fuction.report.TraceRecord;
import org.melvotro.geekTime.project.columnIntro.base.SubBaseFragment;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.helper.UnSubBottomHelper;
import org.melvotro.geekTime.project.columnIntro.helper.UnSubCoverHelper;
import org.melvotro.geekTime.project.columnIntro.tab.IntroTabFragment;
import org.melvotro.geekTime.project.columnIntro.tab.LeaveTabFragment;
import org.melvotro.geekTime.project.columnIntro.tab.PackageTabFragment;
import org.melvotro.geekTime.project.columnIntro.tab.RecommendTabFragment;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.UnSubClassList;
import org.melvotro.geekTime.project.columnIntro.utils.ColumnStatusBarUtils;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductShareSale;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.framework.justhandler.JustHandler;
import org.melvotro.geekTimeKtx.framework.justhandler.invoke.InvokeFun;
import org.melvotro.geekTimeKtx.framework.justhandler.invoke.InvokeThreadType;
import org.melvotro.geekTimeKtx.project.column.UnSubViewModel;
import org.melvotro.geekTimeKtx.project.search.ui.PopAdTipsDialog;
import org.melvotro.geekTimeKtx.project.store.msgbean.StoreMsgBean;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hilt entry point whose generated base class takes the host activity type, so mCIA is typed as
 * ColumnIntroActivity and its intro, sku and request utilities can be read directly.
 */
@AndroidEntryPoint
public class UnSubFragment extends Hilt_UnSubFragment<BasePresenter, BaseModel, ColumnIntroActivity> {

    @BindView(R.id.rl_content)
    public RelativeLayout rl_content;

    /**
     * Hands out the bottom button container as this page's bottom area, the same view bound as
     * fl_bottom_btn below.
     */
    @Override
    public ViewGroup getBottomView() {
        return fl_bottom_btn;
    }

    @BindView(R.id.fl_bottom_btn)
    public FrameLayout fl_bottom_btn;

    @BindView(R.id.iv_teacher_face)
    public ImageView iv_teacher_face;
    @BindView(R.id.tv_main_title)
    public TextView tv_main_title;
    @BindView(R.id.ll_price_info)
    public LinearLayoutCompat ll_price_info;
    @BindView(R.id.class_info_point)
    public View class_info_point;
    @BindView(R.id.tv_rank_info)
    public TextView tv_rank_info;
    @BindView(R.id.ll_tab_area)
    public LinearLayout ll_tab_area;
    @BindView(R.id.ll_tab_content_parent)
    public LinearLayout ll_tab_content_parent;
    @BindView(R.id.ll_class_gift_btn)
    public LinearLayout ll_class_gift_btn;

    /**
     * Inflates the custom centre area and caches its share-award views in fields;
     * refreshShareAward, refreshTitleBtn and titleBarAnim use them, so they only work after the
     * title bar has been built here.
     */
    @Override
    public DefaultTitleBar initTitleBar() {
        View inflate = View.inflate(mContext, R.layout.layout_column_unsub_title, null);
        llShareAward = inflate.findViewById(R.id.llShareAward);
        // The click subscription is registered on mRxManager, so it shares that manager's lifetime
        // instead of holding a plain listener.
        RxViewUtil.addOnClick(mRxManager, llShareAward, o -> {
            onShareAwardClicked();
        });
        tvTitleLeft = inflate.findViewById(R.id.tvTitleLeft);
        tvShareAwardDesc = inflate.findViewById(R.id.tvShareAwardDesc);
        tvShareAwardAmount = inflate.findViewById(R.id.tvShareAwardAmount);
        ivShareAward = inflate.findViewById(R.id.ivShareAward);
        // Matching the parent and centring vertically lets the custom area fill the bar between
        // the back and audio buttons.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        inflate.setLayoutParams(layoutParams);

        // The bar starts with a fully transparent background and grey icons; titleBarAnim and
        // refreshTitleBtn later recolour it as the header scrolls.
        return new DefaultTitleBar.DefaultBuilder(mContext, rl_content, -1)//
                .setCustomRelativeCenterArea(inflate)
                .setBackgroundColor(R.color.color_00000000)
                .setLeftImageResourceId(R.mipmap.ic_back_gray_titlebar)
                .setRightImage1(R.mipmap.ic_audio_play_gray_titlebar)
                .builder();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_column_intro_unsub;
    }


    @Override
    public int coverBgResource() {
        return R.drawable.class_intro_rv_bg_8;
    }

    /**
     * Cached on the first appBarStateRefresh call and reused, so the behaviour lookup and callback
     * allocation happen once.
     */
    private CoordinatorLayout.LayoutParams params;
    private AppBarLayout.Behavior behavior;
    private AppBarLayout.Behavior.DragCallback dragCallback;

    @Override
    public void rlRight3Click() {
    }

    /**
     * Runs as the cover scrolls: quickRate sets the title text alpha and is the blend fraction
     * between transparent white and opaque white for the bar background, so the title fades in
     * together with the bar.
     */
    @Override
    public void titleBarAnim() {
        refreshTitleBtn();
        tvTitleLeft.setAlpha(coverHelper.quickRate);
        int colorFrom = ResUtil.getResColor(BaseApplication.getContext(), R.color.color_00FFFFFF);
        int colorTo = ResUtil.getResColor(BaseApplication.getContext(), R.color.color_FFFFFF);

        int eval = GradientUtil.eval(coverHelper.quickRate, colorFrom, colorTo);

        title_default.setBackgroundColor(eval);
    }


    @BindView(R.id.coll_top)
    public CollapsingToolbarLayout coll_top;

    /**
     * Measuring with 0,0 uses unspecified specs, so the header's natural height is known even
     * before layout. Result is the real screen height minus that height minus the navigation bar
     * when shown, e.g. 2400 - 900 - 120 = 1380 px.
     */
    @Override
    public int getLoadingCoverHeight() {
        coll_top.measure(0, 0);
        Point point = DensityUtil.getRealHeight(mCIA);
        int measuredHeight = coll_top.getMeasuredHeight();
        int bottomNavigatorHeight = 0;
        if (DisplayUtil.isNavigationBarShow(mCIA, R.id.rl_content)) {
            bottomNavigatorHeight = DisplayUtil.getBottomNavigatorHeight(mCIA);
        }
        return point.y - measuredHeight - bottomNavigatorHeight;
    }

    /**
     * A drag callback that always returns true lets the app bar be dragged by touches on the bar
     * itself. It is set again on each call, and nothing is set when the layout params carry no
     * Behavior.
     */
    @Override
    public void appBarStateRefresh() {
        if (params == null) {
            params = (CoordinatorLayout.LayoutParams) app_bar.getLayoutParams();
            behavior = (AppBarLayout.Behavior) params.getBehavior();
            dragCallback = new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(AppBarLayout appBarLayout) {
                    // Returning true unconditionally keeps dragging enabled whatever the bar's
                    // state.
                    return true;
                }
            };
        }
        if (behavior != null) {
            behavior.setDragCallback(dragCallback);
        }
    }

    /**
     * Parallel lists handed to the pager adapter: title i belongs to fragment i. refreshTabByIntro
     * clears and refills them in place, then notifies the adapter and the tab strip.
     */
    private List<String> mTabTitles;
    private List<Fragment> mTabFragments;
    private FragmentStatePagerAdapter mTabFragmentAdapter;
    public PackageTabFragment packageTabFragment;
    public LeaveTabFragment leaveTabFragment;
    public RecommendTabFragment recommendTabFragment;
    public IntroTabFragment introTabFragment;
    public CatalogueTabFragment<?> catalogueTabFragment;
    private TextView tvShareAwardDesc;
    private TextView tvShareAwardAmount;
    private ImageView ivShareAward;
    private LinearLayout llShareAward;

    @BindView(R.id.tab)
    public SlidingTabLayout tab;
    @BindView(R.id.vp)
    RollCtrlViewPager vp;

    @BindView(R.id.tv_class_count)
    public TextView tv_class_count;
    @BindView(R.id.tv_class_count_end)
    public TextView tv_class_count_end;
    @BindView(R.id.tv_class_count_title)
    public TextView tv_class_count_title;

    @BindView(R.id.tv_attention_num)
    public TextView tv_attention_num;

    @BindView(R.id.app_bar)
    public AppBarLayout app_bar;

    @BindView(R.id.tv_attention_num_end)
    public TextView tv_attention_num_end;

    @BindView(R.id.tv_teacher_name)
    public TextView tv_teacher_name;

    private boolean pageEnable;

    private UnSubViewModel viewModel;

    @Override
    public void doBeforeOnCreateView() {
        super.doBeforeOnCreateView();
        // ViewModelProvider(this) scopes the view model to this fragment, so it lives as long as
        // the fragment and not the host activity.
        viewModel = new ViewModelProvider(this).get(UnSubViewModel.class);
    }

    @Override
    public void initView() {
        initTab();
        coverHelper = new UnSubCoverHelper(this);
        unSubBottomHelper = new UnSubBottomHelper(this);
        super.initView();

    }

    /**
     * Sets up an empty pager; real tabs only appear once refreshByIntro fills the lists.
     */
    private void initTab() {
        mTabFragments = new ArrayList<>();
        mTabTitles = new ArrayList<>();
        mTabFragmentAdapter = new FragmentStatePagerAdapter(getChildFragmentManager(), mTabFragments, mTabTitles);
        vp.setScrollble(true);// 开启/关闭  viewPage滑动
        vp.setAdapter(mTabFragmentAdapter);
        // At most five tabs exist, so an offscreen limit of 4 keeps every tab page alive whichever
        // one is current.
        vp.setOffscreenPageLimit(4);
        tab.setSmoothScrollOnTabClick(true);
        tab.setViewPager(vp);
        // Each click sends an analytics event carrying the tab title and then a bury event chosen
        // by matching the title against the tab-name constants; the intro tab also gets onStart()
        // called directly.
        tab.setOnTabClickListener(new OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                if (!CollectionUtil.isEmpty(mTabTitles) && mTabTitles.size() > position) {
                    UmengUtils.execEvent(BaseApplication.getContext(), "column_intro_tab_click", mTabTitles.get(position));
                }

                String tabName = mTabTitles.get(position);
                if (tabName.equals(TAB_NAME_INTRO)) {
                    introTabFragment.onStart();
                    mCIA.notifyBury("课程详情页-简介Tab");
                } else if (tabName.equals(TAB_NAME_PACKAGE)) {
                    mCIA.notifyBury("课程详情页-套餐Tab");
                } else if (tabName.equals(TAB_NAME_CATEGORY)) {
                    mCIA.notifyBury("课程详情页-目录Tab");
                } else if (tabName.equals(TAB_NAME_COMMENT)) {
                    mCIA.notifyBury("课程详情页-评价Tab");
                } else if (tabName.equals(TAB_NAME_RECOMMEND)) {
                    mCIA.notifyBury("课程详情页-推荐Tab");
                }
            }
        });
    }

    /**
     * Called after the column info request succeeds. When the intro carries a share-sale entry
     * with its flag set, the plain share icon is hidden and the award pill shows the maximum
     * amount after a ¥ sign; otherwise the plain icon is shown.
     */
    @SuppressLint("SetTextI18n")
    private void refreshShareAward() {
        ColumnIntroResult intro = mCIA.intro;
        // Relies on the intro having an extra block, which holds share sale, tab flags and
        // favourite state.
        ProductShareSale sharesale = intro.getExtra().getSharesale();
        boolean isShow = sharesale != null && sharesale.isIs();
        if (isShow) {
            ivShare.setVisibility(View.GONE);
            llShareAward.setVisibility(View.VISIBLE);
            tvShareAwardDesc.setText(getString(R.string.column_share_btn_start_content));
            tvShareAwardAmount.setText("¥" + SubBaseFragment.priceCoverFun(mCIA.intro.getExtra().getSharesale().getMax_amount()));
        } else {
            ivShare.setVisibility(View.VISIBLE);
            llShareAward.setVisibility(View.GONE);
        }
    }

    /**
     * @param tabName role: intro articles recommend comment package
     */
    public void switchTab(String tabName) {
        // Maps an external role name to a tab title and selects that tab. It does nothing before
        // tabs exist, when the activity is no longer valid or when the tab strip is unbound.
        if (mTabTitles == null || mTabTitles.isEmpty() || !isValidActivity()) {
            return;
        }
        if (tab == null) {
            return;
        }
        String valueToCheck = "";
        if (TextUtils.equals(tabName, "intro")) {
            valueToCheck = TAB_NAME_INTRO;
        } else if (TextUtils.equals(tabName, "articles")) {
            valueToCheck = TAB_NAME_CATEGORY;
        } else if (TextUtils.equals(tabName, "recommend")) {
            valueToCheck = TAB_NAME_RECOMMEND;
        } else if (TextUtils.equals(tabName, "comment")) {
            valueToCheck = TAB_NAME_COMMENT;
        } else if (TextUtils.equals(tabName, "package")) {
            valueToCheck = TAB_NAME_PACKAGE;
        }
        // Any role name outside the five known ones leaves valueToCheck empty and is ignored.
        if (TextUtils.isEmpty(valueToCheck)) {
            return;
        }
        // The index comes from the current title list, so one role can sit at different positions:
        // comment is index 3 when package exists and index 2 when it does not. A role whose tab is
        // absent is ignored.
        if (mTabTitles.contains(valueToCheck)) {
            tab.setCurrentTab(mTabTitles.indexOf(valueToCheck));
        }
    }

    private static final String TAB_NAME_INTRO = "简介";
    private static final String TAB_NAME_PACKAGE = "套餐";
    private static final String TAB_NAME_CATEGORY = "目录";
    private static final String TAB_NAME_COMMENT = "评价";
    private static final String TAB_NAME_RECOMMEND = "推荐";

    /**
     * Rebuilds tabs in a fixed order: intro and catalogue are always indexes 0 and 1, package and
     * comment are added only when the intro has no data error and the matching tab flag is set,
     * and recommend is always last. With both flags on there are five tabs; with neither, three.
     */
    private void refreshTabByIntro(ColumnIntroResult intro) {
        mTabTitles.clear();
        mTabFragments.clear();

        mTabTitles.add(TAB_NAME_INTRO);
        mTabFragments.add(introTabFragment);

        mTabTitles.add(TAB_NAME_CATEGORY);
        mTabFragments.add(catalogueTabFragment);

        if (!intro.isDataError() && intro.getExtra().getTab().isHasPackage()) {
            mTabTitles.add(TAB_NAME_PACKAGE);
            mTabFragments.add(packageTabFragment);
        }

        if (!intro.isDataError() && intro.getExtra().getTab().isComment()) {
            mTabTitles.add(TAB_NAME_COMMENT);
            mTabFragments.add(leaveTabFragment);
        }
        mTabTitles.add(TAB_NAME_RECOMMEND);
        mTabFragments.add(recommendTabFragment);

        mTabFragmentAdapter.notifyDataSetChanged();
        tab.notifyDataSetChanged();

        // Posting waits until the tab strip has redrawn its new tabs, so the bubbles attach to
        // laid-out tab views.
        tab.post(() -> {
            if (intro.isIs_include_preview() && tab != null) {
                TextView textView = (TextView) View.inflate(mCIA, R.layout.layout_colum_tab_bubble, null);
                int bubbleWidth = ResUtil.getResDimensionPixelOffset(mCIA, R.dimen.dp_6);
                textView.setText(intro.isIs_video() ? "试看" : "试读");
                // Index 1 is always the catalogue tab; its bubble text depends on whether the
                // column is video.
                tab.showBubble(1, textView, bubbleWidth);
            }
            if (!intro.isDataError() && intro.getExtra().getTab().isHasPackage() && tab != null) {
                TextView textView = (TextView) View.inflate(mCIA, R.layout.layout_colum_tab_bubble, null);
                int bubbleWidth = ResUtil.getResDimensionPixelOffset(mCIA, R.dimen.dp_6);
                textView.setText("省");
                // Index 2 is the package tab whenever the package flag is set, because package is
                // added straight after catalogue.
                tab.showBubble(2, textView, bubbleWidth);
            }
        });

    }

    /**
     * Updates title and cover, fills the bottom bar, then creates new instances of all five tab
     * fragments before rebuilding the tab lists, so the lists always hold the instances the
     * callbacks below are wired to.
     */
    @Override
    public void refreshByIntro(ColumnIntroResult intro) {
        tvTitleLeft.setText(intro.getTitle());
        coverHelper.fillCoverByIntro();
        unSubBottomHelper.fillByColumnInfo(intro);
        introTabFragment = new IntroTabFragment();
        catalogueTabFragment = new UnSubClassList();
        recommendTabFragment = new RecommendTabFragment();
        leaveTabFragment = new LeaveTabFragment();
        packageTabFragment = new PackageTabFragment();
        refreshTabByIntro(intro);
        // Index 1 is fixed as the catalogue tab by refreshTabByIntro, so the intro tab can jump
        // there by position.
        introTabFragment.toCatalogue(() -> {
            tab.setCurrentTab(1);
        });
        // Audio started from the intro or comment tab is passed by md5 to the catalogue list,
        // which handles the actual playback.
        introTabFragment.toAudioWithMd5((s, isPaly) -> {
            catalogueTabFragment.audioPlayWithMd5(s, isPaly);
        });
        // While a swipe runs inside the intro tab the pager is told not to intercept touches, and
        // it is released when the swipe ends.
        introTabFragment.tapSwipe(() -> {
            vp.requestDisallowInterceptTouchEvent(true);
        }, () -> {
            vp.requestDisallowInterceptTouchEvent(false);
        });
        leaveTabFragment.toAudioWithMd5((s, isPaly) -> {
            catalogueTabFragment.audioPlayWithMd5(s, isPaly);
        });
        addAudioNotifion();
    }

    /**
     * Relays player events to the intro and comment tabs with the md5 of the current audio: start
     * marks it playing, while pause and complete mark it stopped.
     */
    public void addAudioNotifion() {
        mRxManager.on("media_pause", o -> {
            PlayListBean pl = AudioPlayer.getCurrentAudio();
            introTabFragment.audioPlay(pl.getAudio_md5(), false);
            leaveTabFragment.audioPlay(pl.getAudio_md5(), false);
        });
        mRxManager.on("media_start", o -> {
            PlayListBean pl = AudioPlayer.getCurrentAudio();
            introTabFragment.audioPlay(pl.getAudio_md5(), true);
            leaveTabFragment.audioPlay(pl.getAudio_md5(), true);
        });
        mRxManager.on("media_complete", o -> {
            PlayListBean pl = AudioPlayer.getCurrentAudio();
            introTabFragment.audioPlay(pl.getAudio_md5(), false);
            leaveTabFragment.audioPlay(pl.getAudio_md5(), false);
        });
    }

    /**
     * A successful column info request reveals the tab area and sets up the share-award pill.
     */
    @Override
    public void endRequest(boolean isRequestSuc, String requester) {
        super.endRequest(isRequestSuc, requester);
        if (isRequestSuc && "serv/v3/column/info".equals(requester)) {
            ll_tab_area.setVisibility(View.VISIBLE);
            refreshShareAward();
        }
        // This tag matches the "from" value sent with the login opened in onShareAwardClicked, and
        // a success under it goes straight to sharing.
        if (isRequestSuc && "un_sub_fragment_share".equals(requester)) {
            share();
        }
        // Every request end, whatever its requester, is forwarded to all current tab fragments
        // under the column info tag; before the first refreshByIntro the array is empty.
        Fragment[] fragments = mTabFragments.toArray(new Fragment[mTabFragments.size()]);
        mCIA.pubRequestUtil.synEndRequest(isRequestSuc, "serv/v3/column/info", fragments);
    }

    /**
     * Two thresholds apply: from quickRate 1.0 the award pill switches to its deep style, and from
     * the host's appBarRateDiv the status bar turns light with grey back and share icons. The
     * audio icon is refreshed only when its current resource differs from the colour wanted.
     */
    public void refreshTitleBtn() {
        // Skips work until the intro exists and while the host is finishing.
        if (mCIA.intro == null || mCIA.isFinishing()) {
            return;
        }

        if (coverHelper.quickRate >= 1.0f) {
            Drawable rightShape = ResUtil.getResDrawable(mContext, R.drawable.shape_fbf5ee_ffe6c9);
            llShareAward.setBackground(rightShape);
            ivShareAward.setImageResource(R.mipmap.ic_column_share_deep);
        } else {
            Drawable rightShape = ResUtil.getResDrawable(mContext, R.drawable.shape_14868686_14);
            llShareAward.setBackground(rightShape);
            ivShareAward.setImageResource(R.mipmap.ic_column_share);
        }
        if (coverHelper.quickRate >= mCIA.appBarRateDiv) {
            ColumnStatusBarUtils.setAndroidNativeLightStatusBar(mCIA, true);
            ivTitleLeft.setImageResource(R.mipmap.ic_back_gray_titlebar);
            ivShare.setImageResource(R.mipmap.ic_share_8a8a8a_titlebar);
            if (mCIA.audioNormalResId() != R.mipmap.ic_audio_play_gray_titlebar) {
                mCIA.refreshAudioByIntro();
            }
        } else {
            ColumnStatusBarUtils.setAndroidNativeLightStatusBar(mCIA, false);
            ivTitleLeft.setImageResource(R.mipmap.ic_back_white_titlebar);
            ivShare.setImageResource(R.mipmap.ic_share_white_titlebar);
            if (mCIA.audioNormalResId() != R.mipmap.ic_audio_play_white_titlebar) {
                mCIA.refreshAudioByIntro();
            }
        }
    }

    /**
     * Refreshes the cover's price info from the current intro and the bottom buttons with the
     * ticket state.
     */
    public void myTicketsRefresh(boolean is_other) {
        coverHelper.fillPriceInfo(mCIA.intro);
        unSubBottomHelper.fillByTicketInfo(is_other);
    }

    public UnSubCoverHelper coverHelper;
    public UnSubBottomHelper unSubBottomHelper;

    /**
     * Column info requests put the cover and bottom helpers into loading state; every start is
     * then forwarded to the current tab fragments under the column info tag.
     */
    @Override
    public void startRequest(String requester) {
        super.startRequest(requester);
        if ("serv/v3/column/info".equals(requester)) {
            coverHelper.pageLoading();
            unSubBottomHelper.pageLoading();
        }
        Fragment[] fragments = mTabFragments.toArray(new Fragment[mTabFragments.size()]);
        mCIA.pubRequestUtil.synStartRequest("serv/v3/column/info", fragments);
    }

    /**
     * Sends a page-view trace each time the page resumes. The sku is always sent as a string and
     * product_type only once the intro has loaded; a JSON error is only printed.
     */
    @Override
    public void onResume() {
        super.onResume();
        JSONObject resultJson = new JSONObject();
        try {
            if (mCIA != null) {
                resultJson.putOpt("sku", String.valueOf(mCIA.columnSku));
                if (mCIA.intro != null) {
                    resultJson.putOpt("product_type", mCIA.intro.getType());
                }
            }
            TraceRecord.getInstance().userTraceReport("page_course_intro_unbought", resultJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A logged-in user shares at once. Otherwise a dialog shows the maximum award: its give-up
     * button shares without logging in, and its go-ahead button opens login tagged
     * "un_sub_fragment_share", which endRequest turns into a share.
     */
    private void onShareAwardClicked() {
        boolean isLogin = BaseFunction.isLogin(mContext);
        if (!isLogin) {
            new BasePowfullDialog.Builder(R.layout.dialog_column_share_login_ensure, mContext, getChildFragmentManager())//
                    .setCancelable(true)//
                    .setCanceledOnTouchOutside(true)//
                    .builder()//
                    .setPwDialogLife(new IPwDialogLifeIml() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onViewCreated(View contentView, @Nullable Bundle savedInstanceState) {
                            super.onViewCreated(contentView, savedInstanceState);
                            TextView tvAmount = contentView.findViewById(R.id.tvAmount);
                            // Reads the share-sale amount straight from the intro, so the dialog
                            // expects share-sale data to be present.
                            tvAmount.setText("¥" + SubBaseFragment.priceCoverFun(mCIA.intro.getExtra().getSharesale().getMax_amount()));
                        }
                    })
                    .setViewOnClickListener(R.id.tvGiveUp, view -> {
                        Tracker.onClick(view);
                        share();
                    })
                    .setViewOnClickListener(R.id.GoAhead, view -> {
                        Tracker.onClick(view);
                        HashMap<String, Object> loginParams = new HashMap<>();
                        loginParams.put("from", "un_sub_fragment_share");
                        new LoginJumpHelper(loginParams).openLogin();
                    })
                    .showDialog();
        } else {

            share();
        }
    }

    /**
     * Clears the local favourite flag only when the server reports success, so the next collect()
     * call picks the right action; a toast reports either outcome.
     */
    @Override
    public void unDoFavSuccess(long userId, long requestId, int status, BooleanResult result, Object... paramObjs) {
        ColumnIntroResult intro = mCIA.intro;
        if (intro == null) {
            return;
        }
        if (result.isResult()) {
            intro.getExtra().getFav().setHad_done(false);
            toastLong(ResUtil.getResString(mCIA, R.string.not_sotre_class_suc));
            unSubBottomHelper.collectRefresh(intro);
        } else {
            toastLong(ResUtil.getResString(mCIA, R.string.not_sotre_class_fail));
        }
    }

    /**
     * Mirror of unDoFavSuccess: sets the local favourite flag on success and refreshes the collect
     * button.
     */
    @Override
    public void doFavSuccess(long userId, long requestId, int status, BooleanResult result, Object... paramObjs) {
        ColumnIntroResult intro = mCIA.intro;
        if (intro == null) {
            return;
        }
        if (result.isResult()) {
            intro.getExtra().getFav().setHad_done(true);
            toastLong(ResUtil.getResString(mCIA, R.string.sotre_class_suc));
            unSubBottomHelper.collectRefresh(intro);
        } else {
            toastLong(ResUtil.getResString(mCIA, R.string.sotre_class_fail));
        }
    }

    /**
     * Registers three listeners that live as long as this fragment.
     */
    @Override
    public void extraInit() {
        super.extraInit();
        // Acts only when the host is alive, the intro and view exist, the pager has pages and the
        // event's sku equals this intro's id; then it shows page 0 and scrolls the intro tab to
        // the top.
        mRxManager.on("course_buy_click_in_detail", (Long sku) -> {
            if (mCIA != null && !mCIA.isFinishing() && mCIA.intro != null && getView() != null) {
                if (mTabFragmentAdapter != null && mTabFragmentAdapter.getCount() != 0) {
                    if (mCIA.intro.getId() != sku) {
                        return;
                    }
                    vp.setCurrentItem(0);
                    if (introTabFragment != null) {
                        introTabFragment.back2Top();
                    }
                }
            }
        });
        // Each value from the view model first sends an ad-popup bury report with the product's
        // sku, spu and name, then shows the dialog only while this fragment still has a view.
        viewModel.getShowAdLiveData().observe(this, string -> {
            if (mCIA != null && mCIA.intro != null) {
                PopupTrainingAd.getInstance(getActivity())
                        .put("show_position", "收藏后")//弹窗位置：点收藏后
                        .put("goods_sku", mCIA.intro.getId())// 商品的sku
                        .put("goods_spu", BuryDataFormatUtils.getSpu(mCIA.intro.getId()))// 商品的spu
                        .put("goods_name", mCIA.intro.getTitle())
                        .report();
            }
            if (getView() != null) {
                PopAdTipsDialog.Companion.show(1.29f, string, 0, true, getChildFragmentManager());
            }
        });

        // Runs on the main thread, ignores payloads that are not Long, and acts only when this
        // fragment's host is the foreground activity, so a background copy of the page does not
        // ask for the favourite bubble.
        JustHandler.getMsg(this, new InvokeFun("make_store_page_close_msg_tag", InvokeThreadType.MAIN_THREAD) {
            @Override
            public void invoke(@Nullable Object obj) {
                if (!(obj instanceof Long)) {
                    return;
                }
                long requestID = (long) obj;
                Activity currentActivity = AtyManager.getInstance().currentActivity();
                if (currentActivity != mCIA) {
                    return;
                }
                viewModel.getFavBubble(requestID);
            }
        });
    }

    /**
     * Toggles the favourite for the current intro, sending a user who is not logged in to login
     * instead. The stored flag chooses undo or do, and the result callbacks above update that
     * flag.
     */
    public void collect() {
        ColumnIntroResult intro = mCIA.intro;
        if (intro == null) {
            return;
        }
        if (!BaseFunction.isLogin(mCIA)) {
            jump2Login();
        } else {
            try {
                ColumnIntroResult.ExtraBean.FavBean fav = intro.getExtra().getFav();
                StoreMsgBean storeMsgBean = new StoreMsgBean(intro.getId(), 4, intro.getTitle(), intro.isIs_video());
                if (fav.isHad_done()) {
                    storeP.unDoFav(storeMsgBean, true);
                } else {
                    storeP.doFav(storeMsgBean, true);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }
}
