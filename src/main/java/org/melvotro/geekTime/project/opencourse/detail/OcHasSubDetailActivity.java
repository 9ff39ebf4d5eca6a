/*
 * Shows the detail page of a course the user has already bought, built from a `ColumnIntroResult`.
 * `comeIn` passes that result in the launch intent, and `doBeforeOnCreate` reads it into `mIntro`.
 * `extraInit` renders it at once, and `request` re-fetches it through the column presenter, whose
 * success callback replaces `mIntro` and renders again. A second, favourite presenter handles the
 * collect button, and its callbacks flip the favourite flag on `mIntro`. `mIntro` is the state
 * nearly every handler reads. Event-bus messages close the page on logout or mark a payment, which
 * triggers a reload on the next resume.
 */
package org.melvotro.geekTime.project.opencourse.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.fragment.BaseFragmentAdapter;
import com.core.http.exception.ApiException;
import com.core.rxcore.RxManager;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.smallelement.viewpager.RollCtrlViewPager;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.report.TraceRecord;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.classListWidgets.ClassTitleListModeWidget;
import org.melvotro.geekTime.project.columnIntro.detail.base.BaseHasSubDetailActivity;
import org.melvotro.geekTime.project.columnIntro.detail.tab.IntroTabFragment;
import org.melvotro.geekTime.project.columnIntro.detail.tab.LeaveTabFragment;
import org.melvotro.geekTime.project.columnIntro.detail.tab.RecommendTabFragment;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroContact;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroModel;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroPresenter;
import org.melvotro.geekTime.project.columnIntro.utils.ColumnBramelorUtils;
import org.melvotro.geekTime.project.common.mvp.collect.FavContact;
import org.melvotro.geekTime.project.common.mvp.collect.FavModel;
import org.melvotro.geekTime.project.common.mvp.collect.FavPresenter;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductShareSale;
import org.melvotro.geekTime.project.mine.courseGive.CourseGiveWebActivity;
import org.melvotro.geekTime.project.opencourse.classIntro.helper.getgive.CourseGetGiveHelper;
import org.melvotro.geekTime.project.opencourse.classIntro.util.OcClassShareUtil;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.project.store.msgbean.StoreMsgBean;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类详情已订阅
 */
public class OcHasSubDetailActivity extends BaseHasSubDetailActivity<ColumnIntroPresenter, ColumnIntroModel> implements ColumnIntroContact.V, FavContact.V {

    /**
     * Intent key for the serialized intro result. It is read back in `doBeforeOnCreate`.
     */
    public static final String EXTRA_INTRO = "ColumnHasSubDetailActivity_extan_intro";
    public static final String EXTRA_IS_FROM_SHARE = "extra_is_from_share";
    /**
     * These three tab titles are shown in the tab strip. `switchUnSubTab` also looks them up in
     * `mTabTitles` to find a tab's index.
     */
    private static final String TAB_NAME_INTRO = "简介";
    private static final String TAB_NAME_COMMENT = "评价";
    private static final String TAB_NAME_RECOMMEND = "推荐";
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.iv_teacher_face)
    ImageView iv_teacher_face;
    @BindView(R.id.tv_teacher_subtitle)
    TextView tv_teacher_subtitle;
    @BindView(R.id.tv_teacher_name)
    TextView tv_teacher_name;
    @BindView(R.id.tv_count_pub)
    TextView tv_count_pub;
    @BindView(R.id.tv_update_un_finish)
    TextView tv_update_un_finish;
    @BindView(R.id.tv_class_count)
    TextView tv_class_count;

    @BindView(R.id.tv_attention_num)
    TextView tv_attention_num;


    /**
     * Product id taken from the passed intro and sent to every detail request. A value of zero
     * makes `doBeforeOnCreate` finish the page.
     */
    private long sku = 0;
    /**
     * Latest intro shown on screen. It starts as the intent copy and is replaced by each good
     * server response.
     */
    private ColumnIntroResult mIntro = null;
    /**
     * Title-bar title. It is hidden until the header has mostly collapsed.
     */
    private TextView tvTitle;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp)
    RollCtrlViewPager vp;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty_btn)
    TextView tvEmptyBtn;

    /**
     * `initTab` gives these two lists to the adapter once. `fillTab` clears and refills the same
     * instances, so they must not be reassigned or the adapter would keep stale lists.
     */
    private List<Fragment> mTabFragments;
    private List<String> mTabTitles;
    private BaseFragmentAdapter mTabFragmentAdapter;
    private IntroTabFragment introTabFragment;
    private RecommendTabFragment recommendTabFragment;
    private LeaveTabFragment leaveTabFragment;

    /**
     * Share icon from the title bar. `fillCover` swaps its image and size.
     */
    private ImageView ivShare;

    @BindView(R.id.rl_video_icon)
    RelativeLayout rl_video_icon;
    @BindView(R.id.tv_main_title)
    ClassTitleListModeWidget tv_main_title;
    //是否是从分享页进来
    private boolean isFromShare;
    private CourseGetGiveHelper courseGetGiveHelper;

    /**
     * 收藏图标
     */
    private ImageView ivCollect;
    /**
     * Favourite presenter and model, kept apart from the column presenter that the base class
     * provides.
     */
    private FavContact.P storeP;
    private FavContact.M storeM;

    /**
     * 跳转进入类详情页
     *
     * @param context
     * @param columnIntroResult
     */
    public static void comeIn(Context context, ColumnIntroResult columnIntroResult, boolean isFromShare) {
        // A null context falls back to the application context, and a null intro makes the call a
        // no-op. The page starts for result with request code 4097, so the caller gets the
        // collection flag that `onBackPressed` sets.
        if (context == null) {
            context = BaseApplication.getContext();
        }
        if (context == null) {
            return;
        }
        if (columnIntroResult == null) {
            return;
        }
        Intent intent = new Intent(context, OcHasSubDetailActivity.class);
        intent.putExtra(EXTRA_INTRO, columnIntroResult);
        intent.putExtra(EXTRA_IS_FROM_SHARE, isFromShare);
        ModuleStartActivityUtil.startActivityForResult(context, intent, 4097);
    }


    /**
     * Registers the header scroll listener. `initTitle` must run first, because the listener uses
     * `tvTitle`.
     */
    @SuppressLint("SetTextI18n")
    private void initCover() {

        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float totalScrollRange = appBarLayout.getTotalScrollRange();
                // The offset is divided by 60% of the scroll range, so the title shows once about
                // 54% of the range is scrolled. For example, with range 200: offset -120 gives
                // 1.0, so the title is visible, while offset -100 gives about 0.83, so it is gone.
                // At offset 0 the ratio is 0 and visibility is left as it was.
                float abs = Math.abs(verticalOffset * 1.0f / (totalScrollRange * 0.6f));
                if (totalScrollRange == 0) {
                    return;
                }
                if (abs > 0) {
                    if (abs > 0.9) {
                        tvTitle.setVisibility(View.VISIBLE);
                    } else {
                        tvTitle.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Builds the title bar with a centre title and share and collect icons. It then keeps
     * references to the two icon views for `fillCover` and the favourite callbacks.
     */
    private void initTitle() {
        tvTitle = new TextView(mContext);
        tvTitle.setMaxLines(1);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTextColor(ResUtil.getResColor(this, R.color.color_404040));
        tvTitle.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        tvTitle.setLayoutParams(layoutParams);
        tvTitle.setVisibility(View.GONE);

        DefaultTitleBar defaultTitleBar = new DefaultTitleBar.DefaultBuilder(this)
                .setCustomRelativeCenterArea(tvTitle)
                .setRightImage2(R.mipmap.ic_share_8a8a8a_titlebar)
                .setRightImage2ClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        share();
                    }
                })
                .setRightImage3(R.mipmap.ic_collection_normal)
                .setRightImage3ClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        collect();
                    }
                })
                .builder();

        addIvPlayIcon2TitleBar(defaultTitleBar);

        // These lookups rely on the builder placing image 2 and image 3 under these ids.
        ivShare = (ImageView) defaultTitleBar.getInsideView(R.id.iv_title_right_2);
        ivCollect = (ImageView) defaultTitleBar.getInsideView(R.id.iv_title_right_3);
    }


    /**
     * Login comes first; a user who is not logged in is sent to login. Without favourite data
     * nothing happens. The current `isHad_done` flag decides between unfavouriting and
     * favouriting.
     */
    private void collect() {
        if (!BaseFunction.isLogin(mContext)) {
            jump2Login();
            return;
        }
        if (mIntro == null || mIntro.getExtra() == null || mIntro.getExtra().getFav() == null) {
            return;
        }
        ColumnIntroResult.ExtraBean.FavBean favBean = mIntro.getExtra().getFav();
        // Type 4 and the `false` flag are sent as-is. `ivCollect` is passed as the extra parameter
        // that the success callbacks use to swap the icon.
        StoreMsgBean storeMsgBean = new StoreMsgBean(mIntro.getId(), 4, mIntro.getTitle(), false);
        if (favBean.isHad_done()) {
            storeP.unDoFav(storeMsgBean, true, ivCollect);
        } else {
            storeP.doFav(storeMsgBean, true, ivCollect);
        }

    }

    /**
     * The empty view starts hidden. Its retry button re-runs the detail request.
     */
    private void initEmpty() {
        rlEmpty.setVisibility(View.GONE);
        RxViewUtil.addOnClick(mRxManager, tvEmptyBtn, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                request();
            }
        });
    }

    /**
     * Returns the latest collection state to the caller under "has_collect", but only when
     * favourite data exists. Otherwise no result is set.
     */
    @Override
    public void onBackPressed() {
        if (mIntro != null && mIntro.getExtra() != null && mIntro.getExtra().getFav() != null) {
            Intent intent = getIntent();
            intent.putExtra("has_collect", mIntro.getExtra().getFav().isHad_done());
            setResult(Activity.RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    /**
     * Records an analytics click with the course title, then opens the share dialog. The dialog
     * gets the give helper so that giving a course can be offered from it.
     */
    private void share() {
        if (mIntro == null) {
            return;
        }
        UmengUtils.execEvent(BaseApplication.getContext(), "course_intro_share_click", mIntro.getTitle());
        OcClassShareUtil.showShareDialog(this, mIntro, courseGetGiveHelper);
    }

    /**
     * Set by the payment-success bus event. `onResume` reads it, re-requests the detail and then
     * clears it.
     */
    public boolean isPaySucceed;

    public RxManager getRx() {
        return mRxManager;
    }

    /**
     * Maps the external names "intro", "recommend" and "comment" to tab titles and selects that
     * tab. An unknown name, or the comment tab being absent, leaves the selection unchanged.
     */
    public void switchUnSubTab(String tabName) {
        if (mTabTitles == null || mTabTitles.isEmpty()) {
            return;
        }
        if (!isValidActivity()) {
            return;
        }
        if (tab == null) {
            return;
        }
        String tabTitle = "";
        if (TextUtils.equals(tabName, "intro")) {
            tabTitle = TAB_NAME_INTRO;
        } else if (TextUtils.equals(tabName, "recommend")) {
            tabTitle = TAB_NAME_RECOMMEND;
        } else if (TextUtils.equals(tabName, "comment")) {
            tabTitle = TAB_NAME_COMMENT;
        }
        if (!TextUtils.isEmpty(tabTitle) && mTabTitles.contains(tabTitle)) {
            tab.setCurrentTab(mTabTitles.indexOf(tabTitle));

        }
    }

    /**
     * An invalid or null result shows the empty view. A valid one fills the header and tabs.
     */
    private void refreshByIntro(ColumnIntroResult result) {
        if (result == null || result.isDataError()) {
            rlEmpty.setVisibility(View.VISIBLE);

        } else {
            rlEmpty.setVisibility(View.GONE);
            fillCover(result);
            fillTab(result);
            refreshAudioByIntro();
            showAboutAudioFloatByInfo();
        }
        //神策
        if (result != null&&!result.isDataError()) {
            // The page-view report is sent only for valid data. It reads `mIntro`, which the
            // success callback sets before calling here.
            ColumnBramelorUtils.ColumnOrOcIntroUpload(new ColumnBramelorUtils.BuryBean(mIntro,null, isFromShare));
        }
    }

    private void refreshAudioByIntro() {
    }

    private void showAboutAudioFloatByInfo() {
    }

    /**
     * Rebuilds the tabs from scratch. Intro and recommend are always present, and comment is added
     * between them only when the server enables it. With comment enabled the indices are 0, 1 and
     * 2; otherwise there are two tabs.
     */
    private void fillTab(ColumnIntroResult columnIntroResult) {
        //内容
        mTabTitles.clear();
        mTabFragments.clear();

        mTabTitles.add(TAB_NAME_INTRO);
        mTabFragments.add(introTabFragment);
        introTabFragment.refreshByIntro(columnIntroResult);

        if (!columnIntroResult.isDataError() && columnIntroResult.getExtra().getTab().isComment()) {
            mTabTitles.add(TAB_NAME_COMMENT);
            mTabFragments.add(leaveTabFragment);
            leaveTabFragment.refreshByIntro(columnIntroResult);
        }

        mTabTitles.add(TAB_NAME_RECOMMEND);
        mTabFragments.add(recommendTabFragment);
        recommendTabFragment.refreshByIntro(columnIntroResult);
        // The offscreen limit equals the tab count, so every tab fragment stays alive while you
        // swipe.
        vp.setOffscreenPageLimit(mTabTitles.size());
        // Both the adapter and the tab strip must be notified, or the titles and pages would get
        // out of step.
        mTabFragmentAdapter.notifyDataSetChanged();
        tab.notifyDataSetChanged();
    }


    /**
     * Creates the three tab fragments once; `fillTab` later picks which of them appear.
     */
    private void initTab() {
        mTabFragments = new ArrayList<>();
        mTabTitles = new ArrayList<>();
        introTabFragment = new IntroTabFragment();
        recommendTabFragment = new RecommendTabFragment();
        leaveTabFragment = new LeaveTabFragment();

        mTabFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), mTabFragments, mTabTitles);
        vp.setScrollble(true);
        vp.setAdapter(mTabFragmentAdapter);
        vp.setOffscreenPageLimit(3);
        tab.setSmoothScrollOnTabClick(true);
        tab.setViewPager(vp);
        tab.setOnTabClickListener(new OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                // Checks the bounds before reporting the clicked tab title, since the lists can be
                // refilled at any time.
                if (!CollectionUtil.isEmpty(mTabTitles) && mTabTitles.size() > position) {
                    UmengUtils.execEvent(BaseApplication.getContext(), "column_intro_tab_click", mTabTitles.get(position));
                }
            }
        });
    }


    /**
     * Fills the header from a valid result. It uses `ivShare` and `ivCollect`, so `initTitle` must
     * have run first.
     */
    private void fillCover(ColumnIntroResult columnIntroResult) {
        if (columnIntroResult != null && !columnIntroResult.isDataError()) {
            int width = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_82);
            int height = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_104);
            ImageLoadUtil.getInstance()
                    .loadImage(iv_teacher_face, GlideImageLoadConfig
                            .builder()
                            .source(columnIntroResult.getCover()
                                    .getRectangle())
                            .transformationType(1)
                            .override(width, height)
                            .roundRadius(ResUtil.getResDimen(mContext, R.dimen.dp_4))
                            .placeholder(R.mipmap.icon_study_default)
                            .into(iv_teacher_face)
                            .build());
            tvTitle.setText(columnIntroResult.getTitle());
            tv_main_title.setText(columnIntroResult.getTitle());
            // Video courses show a video badge, and the first title line is indented to make room
            // for it.
            if (columnIntroResult.isIs_video()) {
                tv_main_title.setFirstLineLeftMargin(ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_25));
                rl_video_icon.setVisibility(View.VISIBLE);
            } else {
                rl_video_icon.setVisibility(View.GONE);
            }

            tv_teacher_subtitle.setText(columnIntroResult.getSubtitle());
            tv_teacher_name.setText(columnIntroResult.getAuthor().getName() + "  " + columnIntroResult.getAuthor().getIntro());

            tv_class_count.setText(String.valueOf(columnIntroResult.getArticle().getCount()));

            // A finished course with a positive total length shows its duration. Otherwise it
            // shows the published lesson count. For a finished course under one minute the
            // duration text is empty.
            if (columnIntroResult.isIs_finish() && columnIntroResult.getTotal_length() > 0) {
                tv_count_pub.setText(formatDuring(columnIntroResult.getTotal_length()));
                tv_update_un_finish.setVisibility(View.VISIBLE);
                tv_update_un_finish.setText(ResUtil.getResString(this, R.string.update_finish));
            } else {
                tv_count_pub.setText(getString(R.string.class_update_unfinish, columnIntroResult.getArticle().getCount_pub()));
                tv_update_un_finish.setVisibility(View.VISIBLE);
                tv_update_un_finish.setText(ResUtil.getResString(this, R.string.update_unfinish));
            }

            tv_attention_num.setText(String.valueOf(columnIntroResult.getExtra().getSub().getCount()));

            //分销
            ProductShareSale sale = columnIntroResult.getExtra().getSharesale();
            ViewGroup.LayoutParams layoutParams = ivShare.getLayoutParams();
            // When the share-sale flag is on, the share icon becomes the larger earnings icon.
            // Otherwise the plain icon at normal size is used.
            if (sale != null && sale.isIs()) {
                ivShare.setImageResource(R.mipmap.ic_share_money_daily_mine_titlebar);
                layoutParams.width = (int) ResUtil.getResDimen(mContext, R.dimen.title_bar_right_img_wh_large);
                layoutParams.height = (int) ResUtil.getResDimen(mContext, R.dimen.title_bar_right_img_wh_large);
            } else {
                ivShare.setImageResource(R.mipmap.ic_share_8a8a8a_titlebar);
                layoutParams.width = (int) ResUtil.getResDimen(mContext, R.dimen.title_bar_right_img_wh);
                layoutParams.height = (int) ResUtil.getResDimen(mContext, R.dimen.title_bar_right_img_wh);
            }
            ivShare.setLayoutParams(layoutParams);

            //收藏
            if (columnIntroResult.getExtra().getFav() != null) {
                if (columnIntroResult.getExtra().getFav().isHad_done()) {
                    ivCollect.setImageResource(R.mipmap.ic_collection_selected);
                } else {
                    ivCollect.setImageResource(R.mipmap.ic_collection_normal);
                }
            }
        }
    }

    /**
     * Treats the value as seconds. For example, 5400 gives 1 hour and 30 minutes, and 1800 gives 0
     * hours, so the minutes-only string is used with 30. Anything under 60 gives 0 and 0, and an
     * empty string is returned.
     */
    private String formatDuring(long mss) {
        long hours = mss / (60 * 60);
        long minutes = mss % (60 * 60) / 60;
        //时长为0时,不展示时长信息
        if (hours == 0 && minutes == 0) {
            return "";
        }
        if (hours == 0) {
            return BaseApplication.getContext().getString(R.string.class_total_minute, minutes);
        }
        return BaseApplication.getContext().getString(R.string.class_total_hour_minute, hours, minutes);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_oc_has_sub_detail;
    }

    @Override
    public void initView() {
        // Order matters: the title bar must exist before the cover listener and `fillCover` use
        // its views.
        initTitle();
        initCover();
        initTab();
        initEmpty();
        courseGetGiveHelper = new CourseGetGiveHelper(this, getSupportFragmentManager(), getNetBaseHeplperUtil());
        // After a course is claimed through the give helper, the detail is reloaded to show the
        // new state.
        courseGetGiveHelper.setCourseGetGiveResultCallBack(new CourseGetGiveHelper.CourseGetGiveResultCallBack() {
            @Override
            public void onGetSuccess(ColumnIntroResult intro) {
                request();
            }
        });
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Renders the copy passed in the intent right away, before any network reply arrives.
        if (mIntro != null) {
            refreshByIntro(mIntro);
        }
    }


    /**
     * 赠送课程
     */
    public void classAsGift() {
        // Login is required first. Only intros flagged as core open the gift purchase page, whose
        // address is built from the course id.
        if (!BaseFunction.isLogin(mContext)) {
            jump2Login();
            return;
        }
        if (mIntro != null && mIntro.isIs_core()) {
            String giftUrl = "https://courses.example/hybrid/gift/buy/" + mIntro.getId();
            CourseGiveWebActivity.comeIn(mContext, giftUrl);
        }
    }

    /**
     * Reads the launch extras before the base setup runs. A missing intro or an id of 0 shows a
     * toast and finishes the page.
     */
    @Override
    public void doBeforeOnCreate() {
        //拿到上面页面传递过来的参数
        mIntro = (ColumnIntroResult) getIntent().getSerializableExtra(EXTRA_INTRO);
        isFromShare = getIntent().getBooleanExtra(EXTRA_IS_FROM_SHARE, false);
        if (mIntro != null) {
            sku = mIntro.getId();
            if (sku == 0) {
                toast("抱歉，数据异常，请稍后重试");
                finish();
            }
        } else {
            toast("抱歉，数据异常，请稍后重试");
            finish();
        }
        super.doBeforeOnCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The favourite presenter is created here rather than by the base class, so it is torn
        // down here too.
        if (storeP != null) {
            storeP.onDestroy();
        }
    }

    @Override
    public void initTraceRecord() {
        super.initTraceRecord();
        hasTrace = true;

    }

    @Override
    public void regRxBus() {
        super.regRxBus();

        // Logging out closes this page, since it is only for a user who has bought the course.
        mRxManager.on("LOGIN_OUT_SUCCESS", new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

        mRxManager.on("column_intro_class_pay_success", new Consumer() {
            @Override
            public void accept(Object data) throws Exception {

                if (data != null) {
                    // A payment event is ignored if the current intro already shows a
                    // subscription. Otherwise the flag is set so that `onResume` reloads.
                    if (mIntro != null && !mIntro.isDataError() && mIntro.getExtra().getSub().isHad_done()) {
                        return;
                    }
                    isPaySucceed = true;
                }
            }
        });
    }

    @Override
    public void request() {
        // The `sku` set in `doBeforeOnCreate` is used. The reply goes to
        // `getV3ColumnIntroSuccess`.
        mPresenter.getV3ColumnIntro(sku, true);
    }

    @Override
    public void initModel() {
        super.initModel();
        // `initPresenter` binds this model, so it must be created before that runs.
        storeM = new FavModel();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Binds the favourite presenter by hand to `storeM` and this view. Its context is set
        // directly on the field.
        mPresenter.setMV(mModel, this);
        FavPresenter presenter = new FavPresenter();
        storeP = presenter;
        presenter.mContext = mContext;
        presenter.setMV(storeM, this);
    }

    @Override
    public void getV3ColumnIntroSuccess(ColumnIntroResult result) {
        // Invalid or null replies are dropped, leaving the current `mIntro` on screen.
        if (result != null && !result.isDataError()) {
            //沿用已有的 saleCode
            if (mIntro != null) {
                // The sale code came from the page that opened this one and is not in the reply,
                // so it is copied across.
                result.setSaleCode(mIntro.getSaleCode());
            }
            if (result.getPrice().getSale_type() == 2) {
                //计算剩余的限免时长(秒)
                long endTime = result.getPrice().getPromo_end_time();
                long systemTime = System.currentTimeMillis() / 1000;
                result.setLocal_promoHadTime(endTime > systemTime ? endTime - systemTime : 0);
            }
            mIntro = result;
            refreshByIntro(result);
        }
    }

    @Override
    public boolean childInterceptException(String url, ApiException e) {
        //详情接口出错且没有数据时显示空页面
        if (mIntro == null && url.equals("serv/v3/column/info")) {
            rlEmpty.setVisibility(View.VISIBLE);
        }
        return super.childInterceptException(url, e);
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both the reload and the trace report are skipped when there is no valid intro.
        if (mIntro != null && !mIntro.isDataError()) {
            if (isPaySucceed) {
                // The request is made before the flag is cleared, so one payment leads to exactly
                // one reload.
                request();
                isPaySucceed = false;
            }
            //页面埋点

            JSONObject obj = new JSONObject();
            try {
                if (mIntro != null) {
                    obj.putOpt("sku", String.valueOf(mIntro.getId()));
                    obj.putOpt("product_type", mIntro.getType());
                }

                // Page-view trace with the sku and product type. A JSON error only prints the
                // stack trace.
                TraceRecord.getInstance().userTraceReport("page_course_intro_bought", obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void doFavSuccess(long fid, long id, int type, BooleanResult bean, Object... params) {
        // With no intro loaded the reply is ignored. A failed result, or missing favourite data,
        // shows the failure toast.
        if (mIntro == null) {
            return;
        }
        if (bean.isResult() && mIntro.getExtra() != null && mIntro.getExtra().getFav() != null) {
            mIntro.getExtra().getFav().setHad_done(true);
            toastLong(ResUtil.getResString(mContext, R.string.sotre_class_suc));
            //刷新图标
            if (params != null && params.length > 0) {
                if (params[0] instanceof ImageView) {
                    ((ImageView) params[0]).setImageResource(R.mipmap.ic_collection_selected);
                }
            }
        } else {
            toastLong(ResUtil.getResString(mContext, R.string.sotre_class_fail));
        }

    }

    @Override
    public void unDoFavSuccess(long fid, long id, int type, BooleanResult bean, Object... params) {
        // Mirrors `doFavSuccess`: on success the flag is cleared, which `onBackPressed` then
        // returns, and the icon goes back to normal.
        if (mIntro == null) {
            return;
        }
        if (bean.isResult() && mIntro.getExtra() != null && mIntro.getExtra().getFav() != null) {
            mIntro.getExtra().getFav().setHad_done(false);
            toastLong(ResUtil.getResString(mContext, R.string.not_sotre_class_suc));
            //刷新图标
            if (params != null && params.length > 0) {
                if (params[0] instanceof ImageView) {
                    ((ImageView) params[0]).setImageResource(R.mipmap.ic_collection_normal);
                }
            }
        } else {
            toastLong(ResUtil.getResString(mContext, R.string.not_sotre_class_fail));
        }
    }
}
