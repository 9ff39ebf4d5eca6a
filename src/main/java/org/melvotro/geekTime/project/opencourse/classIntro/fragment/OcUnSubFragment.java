/*
 * Shows a course to a user who has not subscribed: a title bar whose left title and background
 * fade in with the cover scroll, a collapsing header, a bottom bar and a tab pager. initView
 * builds the empty pager and the helpers. Each refreshByIntro then creates fresh tab fragments and
 * refills the shared title and fragment lists in a fixed order, with the comment tab only when the
 * intro allows it. Request start and end events for the column info call update the bottom bar,
 * the share and collection icons and the tab area, and are passed on to the current tab fragments.
 * The collection icon toggles the favourite state through storeP; unDoFavSuccess updates the local
 * flag and the icon.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.fragment;

import android.graphics.Point;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import org.melvotro.geekTime.project.columnIntro.base.SubBaseFragment;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.classListWidgets.ClassTitleListModeWidget;
import org.melvotro.geekTime.project.columnIntro.tab.IntroTabFragment;
import org.melvotro.geekTime.project.columnIntro.tab.LeaveTabFragment;
import org.melvotro.geekTime.project.columnIntro.tab.RecommendTabFragment;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;
import org.melvotro.geekTime.project.opencourse.classIntro.classList.OcUnSubClassList;
import org.melvotro.geekTime.project.opencourse.classIntro.helper.OcBottomHelper;
import org.melvotro.geekTime.project.opencourse.classIntro.helper.OcUnSubCoverHelper;
import org.melvotro.geekTime.project.opencourse.classIntro.helper.getgive.CourseGetGiveHelper;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.project.store.msgbean.StoreMsgBean;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课程 未订阅
 */
public class OcUnSubFragment extends SubBaseFragment<BasePresenter, BaseModel, OcIntroActivity> {
    //tab名称
    private static final String TAB_NAME_INTRO = "简介";
    /**
     * switchTab compares against literal strings equal to these titles, so renaming a title means
     * changing both places.
     */
    private static final String TAB_NAME_CATEGORY = "目录";
    private static final String TAB_NAME_RECOMMEND = "推荐";
    private static final String TAB_NAME_COMMENT = "评价";
    //tab标题
    private List<String> mTabTitles;
    /**
     * The adapter is built over mTabFragments and mTabTitles. refreshTabByIntro clears and refills
     * these same list objects and then notifies it.
     */
    private BaseFragmentAdapter mTabFragmentAdapter;
    private List<Fragment> mTabFragments;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;

    @BindView(R.id.vp)
    RollCtrlViewPager vp;
    @BindView(R.id.tab)
    public SlidingTabLayout tab;


    @BindView(R.id.app_bar)
    public AppBarLayout app_bar;

    @BindView(R.id.tv_teacher_subtitle)
    public TextView tv_teacher_subtitle;

    @BindView(R.id.tv_teacher_name)
    public TextView tv_teacher_name;

    @BindView(R.id.tv_count_pub)
    public TextView tv_count_pub;

    @BindView(R.id.tv_attention_num)
    public TextView tv_attention_num;

    @BindView(R.id.coll_top)
    public CollapsingToolbarLayout coll_top;
    @BindView(R.id.ll_tab_area)
    public LinearLayout ll_tab_area;

    @BindView(R.id.ll_bottom_btn)
    public LinearLayout ll_bottom_btn;

    @BindView(R.id.ll_ad_area)
    public LinearLayout ll_ad_area;
    @BindView(R.id.tv_main_title)
    public ClassTitleListModeWidget tv_main_title;
    /**
     * Created in initView with this fragment; its quickRate sets how far the title bar has faded
     * in.
     */
    private OcUnSubCoverHelper coverHelper;
    @BindView(R.id.iv_teacher_face)
    public ImageView iv_teacher_face;
    @BindView(R.id.tv_class_count)
    public TextView tv_class_count;
    @BindView(R.id.tv_left_desc)
    public TextView tv_left_desc;
    @BindView(R.id.tv_right_desc)
    public TextView tv_right_desc;
    private OcBottomHelper bottomHelper;

    @BindView(R.id.tv_column_single_bom_btn)
    public TextView tv_column_single_bom_btn;
    @BindView(R.id.tv_update_un_finish)
    public TextView tv_update_un_finish;

    @BindView(R.id.rl_video_icon)
    public RelativeLayout rl_video_icon;
    private CourseGetGiveHelper courseGetGiveHelper;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_oc_class_unsub;
    }

    @Override
    public DefaultTitleBar initTitleBar() {
        // The left title is one line, ellipsized at the end, 17sp and left-aligned. Its text is
        // set in refreshByIntro and its alpha in titleBarAnim.
        tvTitleLeft = new TextView(mContext);
        tvTitleLeft.setMaxLines(1);
        tvTitleLeft.setEllipsize(TextUtils.TruncateAt.END);
        tvTitleLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitleLeft.setTextColor(ResUtil.getResColor(mCIA, R.color.color_404040));
        tvTitleLeft.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tvTitleLeft.setLayoutParams(layoutParams);
        // The bar starts with a transparent background; titleBarAnim later paints it. Right image
        // 2 is the share icon and right image 3 the collection icon, which endRequest and the
        // favourite callbacks swap.
        return new DefaultTitleBar.DefaultBuilder(mContext,rl_content,-1)
                .setCustomRelativeCenterArea(tvTitleLeft)
                .setBackgroundColor(R.color.color_00000000)
                .setRightImage2(R.mipmap.ic_share_8a8a8a_titlebar)
                .setRightImage3(R.mipmap.ic_collection_normal)
                .builder();
    }

    @Override
    public void initView() {
        // The pager and tab strip get their adapter before the helpers are made and before the
        // base initView runs.
        initTab();
        coverHelper=new OcUnSubCoverHelper(this);
        bottomHelper=new OcBottomHelper(mCIA);
        courseGetGiveHelper = new CourseGetGiveHelper(mCIA, getChildFragmentManager(), mCIA.getNetBaseHeplperUtil());
        // Once the course has been obtained, the activity reloads the whole page data.
        courseGetGiveHelper.setCourseGetGiveResultCallBack(new CourseGetGiveHelper.CourseGetGiveResultCallBack() {
            @Override
            public void onGetSuccess(ColumnIntroResult columnIntroResult) {
                mCIA.reSetPageData();
            }
        });
        super.initView();
    }

    private void initTab() {
        mTabFragments = new ArrayList<>();
        mTabTitles = new ArrayList<>();
        mTabFragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), mTabFragments, mTabTitles);
        // An offscreen limit of 4 keeps up to four pages alive on each side, which covers every
        // tab this fragment can add.
        vp.setScrollble(true);
        vp.setAdapter(mTabFragmentAdapter);
        vp.setOffscreenPageLimit(4);
        tab.setSmoothScrollOnTabClick(true);
        tab.setViewPager(vp);
        tab.setOnTabClickListener(new OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                // Guards against a position outside the current title list before reporting the
                // clicked tab's title to the analytics event.
                if (!CollectionUtil.isEmpty(mTabTitles) && mTabTitles.size() > position) {
                    String currentTabTitle = mTabTitles.get(position);
                    UmengUtils.execEvent(BaseApplication.getContext(), "column_intro_tab_click", currentTabTitle);
                }
            }
        });
    }


    /**
     * Tab order is intro, catalogue, optional comment, then recommend. For example, with comments
     * disabled the titles are [简介, 目录, 推荐], and recommend sits at index 2 instead of 3.
     */
    private void refreshTabByIntro(ColumnIntroResult columnIntro) {
        mTabTitles.clear();
        mTabFragments.clear();
        mTabTitles.add(TAB_NAME_INTRO);
        mTabFragments.add(introTabFragment);
        mTabTitles.add(TAB_NAME_CATEGORY);
        mTabFragments.add(catalogueTabFragment);


        // isDataError is checked first so getExtra().getTab() is read only when the data reports
        // no error.
        if (!columnIntro.isDataError()) {
            if (columnIntro.getExtra().getTab().isComment()) {
                mTabTitles.add(TAB_NAME_COMMENT);
                mTabFragments.add(leaveTabFragment);
            }
        }

        mTabTitles.add(TAB_NAME_RECOMMEND);
        mTabFragments.add(recommendTabFragment);

        mTabFragmentAdapter.notifyDataSetChanged();
        tab.notifyDataSetChanged();
        // Posting waits until the tab strip has rebuilt its tabs. The bubble goes on index 1,
        // which is always the catalogue tab, and says 试看 for video courses and 试读 otherwise.
        tab.post(() -> {
            if (columnIntro.isIs_include_preview() && tab!=null) {
                TextView tvBubble = (TextView) View.inflate(mCIA, R.layout.layout_colum_tab_bubble, null);
                int bodyHeight = ResUtil.getResDimensionPixelOffset(mCIA, R.dimen.dp_6);
                tvBubble.setText(columnIntro.isIs_video() ? "试看" : "试读");
                tab.showBubble(1, tvBubble, bodyHeight);
            }
        });
    }
    /**
     * These fields are replaced with new instances on every refreshByIntro, so older references
     * point to fragments no longer in the pager.
     */
    public IntroTabFragment introTabFragment;
    public CatalogueTabFragment catalogueTabFragment;
    public RecommendTabFragment recommendTabFragment;
    public LeaveTabFragment leaveTabFragment;

    @Override
    public void refreshByIntro(ColumnIntroResult columnIntro) {
        tvTitleLeft.setText(columnIntro.getTitle());
        coverHelper.fillCoverByIntro();
        bottomHelper.fillByColumnInfo(columnIntro);
        // Every refresh builds new tab fragments; the catalogue tab uses OcUnSubClassList.
        introTabFragment=new IntroTabFragment();
        catalogueTabFragment=new OcUnSubClassList();
        recommendTabFragment=new RecommendTabFragment();
        leaveTabFragment=new LeaveTabFragment();
        refreshTabByIntro(columnIntro);
    }

    private CoordinatorLayout.LayoutParams params;
    private AppBarLayout.Behavior behavior;
    private AppBarLayout.Behavior.DragCallback dragCallback;
    @Override
    public void appBarStateRefresh() {
        // Layout params, behavior and callback are looked up once and cached. If the app bar has
        // no behavior, nothing is set.
        if(params==null){
            params = (CoordinatorLayout.LayoutParams) app_bar.getLayoutParams();
            behavior = (AppBarLayout.Behavior) params.getBehavior();
            // canDrag always returns true, so the app bar can be dragged directly regardless of
            // the scroll state.
            dragCallback=new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return true;
            }};
        }
        if(behavior!=null){
            behavior.setDragCallback(dragCallback);
        }
    }

    /**
     * 渐变特效
     */
    @Override
    public void titleBarAnim() {
        // quickRate serves both as the title alpha and as the fraction that blends the bar
        // background from color_00FFFFFF toward color_FFFFFF.
        tvTitleLeft.setAlpha(coverHelper.quickRate);
        int evalColor1 = GradientUtil.eval(coverHelper.quickRate, ResUtil.getResColor(BaseApplication.getContext(), R.color.color_00FFFFFF), ResUtil.getResColor(BaseApplication.getContext(), R.color.color_FFFFFF));
        title_default.setBackgroundColor(evalColor1);
    }

    /**
     * 获取底部栏
     */
    @Override
    public ViewGroup getBottomView() {
        return ll_bottom_btn;
    }

    public OcBottomHelper getUnSubBottomHelper(){
        return bottomHelper;
    }
    @Override
    public int getLoadingCoverHeight() {
        // Measuring with 0 (UNSPECIFIED) for both dimensions gives coll_top its content height
        // even before layout.
        coll_top.measure(0,0);
        Point point = DensityUtil.getRealHeight(mCIA);
        int navigationBarHeight = 0;
        if (DisplayUtil.isNavigationBarShow(mCIA)){
            navigationBarHeight = DisplayUtil.getBottomNavigatorHeight(mCIA);
        }
        // The result is the real screen height minus the header and any visible navigation bar.
        // For example, 2340 − 800 − 130 = 1410 pixels.
        return point.y - coll_top.getMeasuredHeight() -navigationBarHeight;
    }

    @Override
    public int coverBgResource() {
        return R.color.color_FFFFFF;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The report is sent even when mCIA is null, with an empty object in that case.
        // product_type is added only once the intro is loaded, and putOpt skips a null type.
        JSONObject jsonObject = new JSONObject();
        try {
            if (mCIA != null) {
                jsonObject.putOpt("sku", String.valueOf(mCIA.columnSku));
                if(mCIA.intro != null) {
                    jsonObject.putOpt("product_type", mCIA.intro.getType());
                }
            }
            TraceRecord.getInstance().userTraceReport("page_course_list_bought", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startRequest(String url) {
        super.startRequest(url);
        // The bottom bar shows loading only for the column info URL. The tab fragments are told
        // about serv/v3/column/info whatever URL arrived, using a snapshot array of the current
        // tabs.
        if("serv/v3/column/info".equals(url)){
            bottomHelper.pageLoading();
        }
        mCIA.pubRequestUtil.synStartRequest("serv/v3/column/info",mTabFragments.toArray(new Fragment[mTabFragments.size()]));
    }

    @Override
    public void endRequest(boolean isSuc, String url) {
        super.endRequest(isSuc, url);
        // On success this reads mCIA.intro, so that request must have set it. The collection icon
        // follows fav.isHad_done, and the tab area becomes visible only from this point.
        if (isSuc && "serv/v3/column/info".equals(url)) {
            ColumnIntroResult.ExtraBean.FavBean fav = mCIA.intro.getExtra().getFav();
            ivShare.setImageResource(R.mipmap.ic_share_8a8a8a_titlebar);
            if (fav.isHad_done()) {
                ivRight3.setImageResource(R.mipmap.ic_collection_selected);
            } else {
                ivRight3.setImageResource(R.mipmap.ic_collection_normal);
            }
            ll_tab_area.setVisibility(View.VISIBLE);
        }
        mCIA.pubRequestUtil.synEndRequest(isSuc, "serv/v3/column/info",mTabFragments.toArray(new Fragment[mTabFragments.size()]));

    }

    @Override
    public void rlRight3Click() {
        //【专栏收藏的】
        ColumnIntroResult intro = mCIA.intro;
        // Without a loaded intro there is nothing to collect. A logged-out user is sent to login
        // instead.
        if (intro == null) {
            return;
        }
        if (!BaseFunction.isLogin(mCIA)) {
            jump2Login();
            return;
        }
        try {
            ColumnIntroResult.ExtraBean.FavBean fav = intro.getExtra().getFav();
            StoreMsgBean storeMsgBean = new StoreMsgBean(intro.getId(), 4, intro.getTitle(), false);
            // The current fav state decides whether to add or remove. ivRight3 is passed along so
            // unDoFavSuccess can update it as obj[0].
            if (fav.isHad_done()) {
                storeP.unDoFav(storeMsgBean, true, ivRight3);
            } else {
                storeP.doFav(storeMsgBean, true, ivRight3);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void unDoFavSuccess(long fid, long id, int col, BooleanResult data, Object... obj) {
        super.unDoFavSuccess(fid, id, col, data, obj);
        ColumnIntroResult intro = mCIA.intro;
        if (intro == null) {
            return;
        }
        // Only a true result clears the local fav flag and resets the icon; the icon is found as
        // an ImageView in the first extra argument.
        if (data.isResult()) {
            intro.getExtra().getFav().setHad_done(false);
            toastLong(ResUtil.getResString(mCIA, R.string.not_sotre_class_suc));
            if (obj != null && obj.length > 0) {
                if (obj[0] instanceof ImageView) {
                    ((ImageView) obj[0]).setImageResource(R.mipmap.ic_collection_normal);
                }
            }
        } else {
            toastLong(ResUtil.getResString(mCIA, R.string.not_sotre_class_fail));
        }
    }
    /**
     * Maps the keys intro, articles, recommend and comment to tab titles. An unknown key, or
     * comment when that tab is absent, leaves the current tab unchanged. The index is looked up
     * because the comment tab shifts recommend from 2 to 3.
     */
    public void switchTab(String position) {
        if (mTabTitles == null || mTabTitles.isEmpty() || !isValidActivity() || tab == null) {
            return;
        }
        String positionKey = "";
        if (TextUtils.equals(position, "intro")) {
            positionKey = "简介";
        } else if (TextUtils.equals(position, "articles")) {
            positionKey = "目录";
        } else if (TextUtils.equals(position, "recommend")) {
            positionKey = "推荐";
        } else if (TextUtils.equals(position, "comment")) {
            positionKey = "评价";
        }
        if (!TextUtils.isEmpty(positionKey) && mTabTitles.contains(positionKey)) {
            tab.setCurrentTab(mTabTitles.indexOf(positionKey));
        }
    }
}
