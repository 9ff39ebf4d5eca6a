/*
 * Shows the course page for a user who has not subscribed: a collapsing header with cover, a
 * swipeable set of tabs (intro, recommend, and comment when the server allows it), a bottom button
 * bar, and share and favourite icons in a transparent title bar. initModel and initPresenter set
 * up the favourite model and presenter, and initView builds the tab pager and the cover, bottom
 * and course-claim helpers before the base setup. While the host activity loads
 * "serv/v3/column/info", startRequest and endRequest pass the loading state on to the current tab
 * fragments and refresh the favourite icon. refreshByIntro creates new tab fragments and rebuilds
 * the tab lists. A favourite click goes through the presenter, and its success callbacks change
 * the fav bean held in the activity's shared intro together with the icon.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.fragment;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.fragment.BaseFragmentAdapter;
import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.smallelement.viewpager.RollCtrlViewPager;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.framework.util.GradientUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.fuction.report.TraceRecord;
import org.melvotro.geekTime.project.columnIntro.base.BaseIntroActivity;
import org.melvotro.geekTime.project.columnIntro.base.SubBaseFragment;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.tab.IntroTabFragment;
import org.melvotro.geekTime.project.columnIntro.tab.LeaveTabFragment;
import org.melvotro.geekTime.project.columnIntro.tab.RecommendTabFragment;
import org.melvotro.geekTime.project.common.mvp.collect.FavContact;
import org.melvotro.geekTime.project.common.mvp.collect.FavModel;
import org.melvotro.geekTime.project.common.mvp.collect.FavPresenter;
import org.melvotro.geekTime.project.opencourse.classIntro.helper.OcBottomHelper;
import org.melvotro.geekTime.project.opencourse.classIntro.helper.OcOneVidUnSubCover;
import org.melvotro.geekTime.project.opencourse.classIntro.helper.getgive.CourseGetGiveHelper;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.project.store.msgbean.StoreMsgBean;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 未订阅页
 */

public class OcOneVUnSubFragment extends SubBaseFragment<BasePresenter, BaseModel, BaseIntroActivity> implements FavContact.V {

    /**
     * These titles are shown on the tabs and are also sent as the label of the tab-click analytics
     * event.
     */
    private final static String TAB_NAME_COMMENT = "评价";
    private final static String TAB_NAME_INTRO = "简介";
    private final static String TAB_NAME_RECOMMEND = "推荐";

    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.vp)
    RollCtrlViewPager vp;
    @BindView(R.id.coll_top)
    public CollapsingToolbarLayout coll_top;
    @BindView(R.id.app_bar)
    public AppBarLayout app_bar;

    @BindView(R.id.iv_cover)
    public ImageView iv_cover;

    @BindView(R.id.tv_teacher_subtitle)
    public TextView tv_teacher_subtitle;
    @BindView(R.id.tv_teacher_name)
    public TextView tv_teacher_name;
    @BindView(R.id.tv_main_title)
    public TextView tv_main_title;
    @BindView(R.id.tv_count_pub)
    public TextView tv_count_pub;
    @BindView(R.id.iv_video_icon)
    public ImageView iv_video_icon;

    @BindView(R.id.class_length_divider)
    public View class_length_divider;
    @BindView(R.id.tv_left_desc)
    public TextView tv_left_desc;
    @BindView(R.id.tv_right_desc)
    public TextView tv_right_desc;

    @BindView(R.id.ll_ad_area)
    public LinearLayout ll_ad_area;
    @BindView(R.id.tab)
    public SlidingTabLayout tab;
    @BindView(R.id.tv_attention_num)
    public TextView tv_attention_num;//关注人数
    @BindView(R.id.ll_tab_area)
    public LinearLayout ll_tab_area;

    @BindView(R.id.ll_bottom_btn)
    public LinearLayout ll_bottom_btn;
    @BindView(R.id.tv_column_single_bom_btn)
    public TextView tv_column_single_bom_btn;


    /**
     * The adapter shares these two lists, so they are changed in place and the adapter is notified
     * afterwards; they must never be replaced with new lists.
     */
    private List<Fragment> mTabFragments;
    private List<String> mTabTitles;
    private BaseFragmentAdapter mTabFragmentAdapter;

    /**
     * Filled lazily on the first appBarStateRefresh and reused on every later call.
     */
    private CoordinatorLayout.LayoutParams params;
    private AppBarLayout.Behavior behavior;
    private AppBarLayout.Behavior.DragCallback dragCallback;

    //介绍
    public IntroTabFragment introTabFragment;
    //推荐
    public RecommendTabFragment recommendTabFragment;
    //评价
    public LeaveTabFragment leaveTabFragment;
    //介绍封面
    private OcOneVidUnSubCover coverHelper;
    private OcBottomHelper bottomHelper;
    /**
     * The model is created in initModel and handed to the presenter in initPresenter, so initModel
     * has to run first.
     */
    protected FavContact.M storeArticleM;
    protected FavContact.P storeArticleP;

    private CourseGetGiveHelper courseGetGiveHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_oc_one_vid_unsub;
    }

    @Override
    public void initModel() {
        super.initModel();
        storeArticleM = new FavModel();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        storeArticleP = new FavPresenter();
        // The presenter takes its context from the fragment, so this step needs the fragment to be
        // attached already.
        storeArticleP.mContext = getContext();
        storeArticleP.setMV(storeArticleM, this);
    }

    @Override
    public void initView() {
        // The pager and tab strip are wired before the helpers and before super.initView, so they
        // already exist when the base setup runs.
        initTab();
        coverHelper = new OcOneVidUnSubCover(this);
        // bottomHelper is used later by startRequest and refreshByIntro, so initView must complete
        // before either of them is called.
        bottomHelper = new OcBottomHelper(mCIA);
        courseGetGiveHelper = new CourseGetGiveHelper(mCIA, getChildFragmentManager(), mCIA.getNetBaseHeplperUtil());
        courseGetGiveHelper.setCourseGetGiveResultCallBack(new CourseGetGiveHelper.CourseGetGiveResultCallBack() {
            @Override
            public void onGetSuccess(ColumnIntroResult recieverIntro) {
                //领取成功，通知activity页面更新
                mCIA.reSetPageData();
            }
        });
        super.initView();
    }

    @Override
    public ViewGroup getBottomView() {
        return ll_bottom_btn;
    }

    @Override
    public int coverBgResource() {
        return R.color.color_FFFFFF;
    }

    @Override
    public DefaultTitleBar initTitleBar() {
        // This title text is later faded in by titleBarAnim as the header collapses.
        tvTitleLeft = new TextView(mContext);
        tvTitleLeft.setMaxLines(1);
        tvTitleLeft.setEllipsize(TextUtils.TruncateAt.END);
        tvTitleLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitleLeft.setTextColor(ResUtil.getResColor(mCIA, R.color.color_404040));
        tvTitleLeft.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);//居左居中
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tvTitleLeft.setLayoutParams(params);
        // The bar starts fully transparent; titleBarAnim paints its background as the user
        // scrolls.
        return new DefaultTitleBar.DefaultBuilder(mContext, rl_content, -1)
                .setCustomRelativeCenterArea(tvTitleLeft)
                .setBackgroundColor(R.color.color_00000000)
                .setRightImage2(R.mipmap.ic_share_8a8a8a_titlebar)
                .builder();
    }

    private void initTab() {
        mTabTitles = new ArrayList<>();
        mTabFragments = new ArrayList<>();
        mTabFragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), mTabFragments, mTabTitles);
        vp.setScrollble(true);//允许viewpager滑动
        vp.setAdapter(mTabFragmentAdapter);
        // There are at most three tabs, so a limit of 4 keeps every tab page alive while the user
        // swipes.
        vp.setOffscreenPageLimit(4);
        tab.setSmoothScrollOnTabClick(true);
        tab.setViewPager(vp);
        tab.setOnTabClickListener(new OnTabClickListener() {

            @Override
            public void onTabClick(int position) {
                // The bounds check skips the analytics event if the tab list has shrunk below the
                // clicked position.
                if (!CollectionUtil.isEmpty(mTabTitles) && mTabTitles.size() > position) {
                    UmengUtils.execEvent(BaseApplication.getContext(), "column_intro_tab_click", mTabTitles.get(position));
                }
            }
        });
    }

    @Override
    public void startRequest(String tag) {
        super.startRequest(tag);
        // Only the column-info request puts the bottom bar into its loading state.
        if ("serv/v3/column/info".equals(tag)) {
            bottomHelper.pageLoading();
        }
        // The tab fragments present at this moment are copied into an array; fragments added to
        // the list later are not notified of this start.
        mCIA.pubRequestUtil.synStartRequest("serv/v3/column/info", mTabFragments.toArray(new Fragment[mTabFragments.size()]));
    }

    @Override
    public void endRequest(boolean isRequestSuc, String tag) {
        super.endRequest(isRequestSuc, tag);
        // The favourite icon is shown only when the response has a fav bean, and it shows the
        // selected image if the user has already favourited the course.
        if (isRequestSuc && "serv/v3/column/info".equals(tag)) {
            ColumnIntroResult.ExtraBean.FavBean fav = mCIA.intro.getExtra().getFav();
            ivShare.setImageResource(R.mipmap.ic_share_8a8a8a_titlebar);
            if (fav != null) {
                ivRight3.setVisibility(View.VISIBLE);
                if (fav.isHad_done()) {
                    ivRight3.setImageResource(R.mipmap.ic_collection_selected);
                } else {
                    ivRight3.setImageResource(R.mipmap.ic_collection_normal);
                }
            } else {
                ivRight3.setVisibility(View.GONE);
            }
            ll_tab_area.setVisibility(View.VISIBLE);
        }
        // Tab fragments get the end notice whether the request failed or succeeded.
        mCIA.pubRequestUtil.synEndRequest(isRequestSuc, "serv/v3/column/info", mTabFragments.toArray(new Fragment[mTabFragments.size()]));
    }

    //根据返回数据刷新tab
    private void refreshTabByIntro(ColumnIntroResult pRecieverIntro) {
        // For example, with comments enabled and a video preview the tabs are intro (0), recommend
        // (1) and comment (2), and a "试看" bubble is shown on index 1; without comments only
        // indexes 0 and 1 exist.
        mTabTitles.clear();
        mTabFragments.clear();

        mTabTitles.add(TAB_NAME_INTRO);
        mTabFragments.add(introTabFragment);

        mTabTitles.add(TAB_NAME_RECOMMEND);
        mTabFragments.add(recommendTabFragment);

        // isDataError is checked first, so getExtra is never read from an errored result.
        if (!pRecieverIntro.isDataError() && pRecieverIntro.getExtra().getTab().isComment()) {
            mTabTitles.add(TAB_NAME_COMMENT);
            mTabFragments.add(leaveTabFragment);
        }
        // The adapter and the tab strip are both notified, because each keeps its own view of the
        // titles.
        mTabFragmentAdapter.notifyDataSetChanged();
        tab.notifyDataSetChanged();
        if (pRecieverIntro.isIs_include_preview()) {
            TextView tv = (TextView) View.inflate(mCIA, R.layout.layout_colum_tab_bubble, null);
            int width = ResUtil.getResDimensionPixelOffset(mCIA, R.dimen.dp_6);
            if (pRecieverIntro.isIs_video()) {
                tv.setText("试看");
                // The bubble always goes on position 1, the second tab, which in this list is the
                // recommend tab.
                tab.showBubble(1, tv, width);
            } else {
                tv.setText("试读");
                tab.showBubble(1, tv, width);
            }
        }

    }

    @Override
    public void refreshByIntro(ColumnIntroResult pRecieverIntro) {
        tvTitleLeft.setText(pRecieverIntro.getTitle());
        coverHelper.fillCoverByIntro();
        bottomHelper.fillByColumnInfo(pRecieverIntro);
        // New tab fragment instances are made on each refresh and then replace the old ones in the
        // shared lists.
        introTabFragment = new IntroTabFragment();
        recommendTabFragment = new RecommendTabFragment();
        leaveTabFragment = new LeaveTabFragment();

        refreshTabByIntro(pRecieverIntro);
    }

    @Override
    public void titleBarAnim() {
        // coverHelper.quickRate drives both the title text alpha and the colour given by
        // GradientUtil.eval from transparent white to opaque white, so the text and bar change
        // together.
        tvTitleLeft.setAlpha(coverHelper.quickRate);
        int resultColor = GradientUtil.eval(coverHelper.quickRate, ResUtil.getResColor(BaseApplication.getContext(), R.color.color_00FFFFFF),
                ResUtil.getResColor(BaseApplication.getContext(), R.color.color_FFFFFF));
        title_default.setBackgroundColor(resultColor);
    }

    @Override
    public void rlRight3Click() {
        //收藏或取消收藏
        ColumnIntroResult intro = mCIA.intro;
        // Nothing happens before the intro has loaded; a guest is sent to login and no favourite
        // request is made.
        if (intro == null) {
            return;
        } else {
            if (!BaseFunction.isLogin(mCIA)) {
                jump2Login();
                return;
            }
        }
        ColumnIntroResult.ExtraBean.FavBean fav = mCIA.intro.getExtra().getFav();
        StoreMsgBean storeMsgBaenBean = new StoreMsgBean(intro.getId(), 4,
                intro.getTitle(), true);
        // With no fav bean the click does nothing; otherwise it toggles the favourite based on the
        // current had_done flag.
        if (fav != null) {
            if (fav.isHad_done()) {
                storeArticleP.unDoFav(storeMsgBaenBean, true);
            } else {
                storeArticleP.doFav(storeMsgBaenBean, true);
            }
        }

    }

    /**
     * 允许拖动appbar
     */
    @Override
    public void appBarStateRefresh() {
        // params being null marks the first call; the lookup and callback creation happen once.
        if (params == null) {
            params = (CoordinatorLayout.LayoutParams) app_bar.getLayoutParams();
            behavior = (AppBarLayout.Behavior) params.getBehavior();
            dragCallback = new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(AppBarLayout appBarLayout) {
                    return true;
                }
            };
        }
        // The layout params may carry no AppBarLayout.Behavior, in which case dragging is left
        // unchanged.
        if (behavior != null) {
            behavior.setDragCallback(dragCallback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A trace event is sent on every resume: sku is always included when the activity is
        // present, while product_type is added only once the intro has loaded.
        JSONObject pagejson = new JSONObject();
        try {
            if (mCIA != null) {
                pagejson.putOpt("sku", String.valueOf(mCIA.columnSku));
                if (mCIA.intro != null) {
                    pagejson.putOpt("product_type", mCIA.intro.getType());
                }
            }
            TraceRecord.getInstance().userTraceReport("page_course_list_bought", pagejson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLoadingCoverHeight() {
        // measure(0, 0) uses UNSPECIFIED for both sides, so the header reports its natural height
        // even before layout.
        coll_top.measure(0, 0);
        int realHeight = DensityUtil.getRealHeight(mCIA).y;
        int bottomHeight = 0;
        if (DisplayUtil.isNavigationBarShow(mCIA)) {
            bottomHeight = DisplayUtil.getBottomNavigatorHeight(mCIA);
        }
        // For example, a real height of 2340 px, a header of 900 px and a visible 130 px
        // navigation bar give a cover height of 1310 px.
        return realHeight - coll_top.getMeasuredHeight() - bottomHeight;
    }

    @Override
    public CourseGetGiveHelper getCourseGetGiveHelper() {
        return courseGetGiveHelper;
    }

    @Override
    public void doFavSuccess(long id, long sku, int type, BooleanResult dataResult, Object... mess) {
        ColumnIntroResult intro = mCIA.intro;
        if (intro == null) return;

        ColumnIntroResult.ExtraBean.FavBean fav = intro.getExtra().getFav();
        if (fav == null) {
            return;
        }
        // The shared intro's fav bean is updated locally, so the icon and count stay right without
        // reloading the page.
        fav.setHad_done(true);
        fav.setCount(fav.getCount() + 1);
        ivRight3.setImageResource(R.mipmap.ic_collection_selected);
        toastLong(ResUtil.getResString(mCIA, R.string.sotre_class_suc));
    }

    @Override
    public void unDoFavSuccess(long id, long sku, int type, BooleanResult dataResult, Object... mess) {
        ColumnIntroResult intro = mCIA.intro;
        if (intro == null) return;
        ColumnIntroResult.ExtraBean.FavBean fav = intro.getExtra().getFav();
        if (fav == null) {
            return;
        }
        fav.setHad_done(false);
        // The count is clamped so that it never goes negative; a count of 0 stays 0.
        fav.setCount(Math.max(fav.getCount() - 1, 0));
        ivRight3.setImageResource(R.mipmap.ic_collection_normal);
        toastLong(ResUtil.getResString(mCIA, R.string.not_sotre_class_suc));
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the base teardown, and the null check covers a fragment
        // destroyed before initPresenter ran.
        if (storeArticleP != null) {
            storeArticleP.onDestroy();
        }
        super.onDestroy();
    }
}
