/*
 * Drives a column intro screen inside its host activity (mCIA), whose loaded intro data it reads
 * to set up the title bar, the plan button, the cover and the catalogue. initView() creates the
 * two helpers and the click handlers, and refreshByIntro() and onResume() depend on them, so
 * initView() must run first. startRequest() and endRequest() bracket each API call. For
 * "serv/v3/column/info" they hide, then restore and reconfigure, the header views. Both forward
 * every call to mCIA.pubRequestUtil along with the current catalogue fragment. refreshByIntro()
 * refills the cover and swaps in a new catalogue list, and an event subscribed in extraInit()
 * keeps the study-plan button in step with plans made elsewhere.
 */
package org.melvotro.geekTime.project.columnIntro;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.functions.Consumer;

import javax.inject.Inject;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.bury.search.EnterSearchFunction;
import org.melvotro.geekTime.bury.search.SearchEntranceShow;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.fuction.report.TraceRecord;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnStudyPlant;
import org.melvotro.geekTime.project.columnIntro.helper.HasSubCoverHelper;
import org.melvotro.geekTime.project.columnIntro.helper.LosingAndFirstAwardHelper;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.HasSubClassList;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductShareSale;
import org.melvotro.geekTimeKtx.project.certificates.CertificateBoomHelper;
import org.melvotro.geekTimeKtx.project.search.ColumnSearchActivity;
import org.melvotro.geekTimeKtx.project.study.detail.LearnPlanActivity;
import org.melvotro.geekTimeKtx.project.study.detail.ui.PlantDetailClick;
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanSuccessEntity;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NonConstantResourceId")
@AndroidEntryPoint
public class HasSubFragment extends Hilt_HasSubFragment<BasePresenter, BaseModel, ColumnIntroActivity> {


    @BindView(R.id.tv_update_process_header1)
    public TextView tv_update_process_header1;
    @BindView(R.id.tv_update_process_header2)
    public TextView tv_update_process_header2;
    @BindView(R.id.tv_update_process_header_unit1)
    public TextView tv_update_process_header_unit1;
    @BindView(R.id.tv_update_process_header_unit2)
    public TextView tv_update_process_header_unit2;

    @BindView(R.id.tv_update_time_header)
    public TextView tv_update_time_header;
    @BindView(R.id.update_time_header)
    public View update_time_header;
    @BindView(R.id.iv_setting_icon)
    public ImageView iv_setting_icon;
    @BindView(R.id.ll_main_title)
    public LinearLayout ll_main_title;
    @BindView(R.id.ll_column_class_buy_title)
    public LinearLayout ll_column_class_buy_title;
    @BindView(R.id.tv_main_title)
    public TextView tv_main_title;
    @BindView(R.id.ll_chapter_selector_btn)
    public LinearLayout ll_chapter_selector_btn;
    @BindView(R.id.coll_top)
    public CollapsingToolbarLayout coll_top;

    @BindView(R.id.fr_losing_class_bg)
    public FrameLayout fr_losing_class_bg;
    @BindView(R.id.ll_class_losing)
    public LinearLayout ll_class_losing;
    @BindView(R.id.tv_class_losing)
    public TextView tv_class_losing;
    @BindView(R.id.tv_class_losing_detail)
    public TextView tv_class_losing_detail;
    @BindView(R.id.iv_class_finish)
    public ImageView iv_class_finish;
    @BindView(R.id.app_bar)
    public AppBarLayout app_bar;
    @BindView(R.id.ll_class_info_had_sub)
    public LinearLayout ll_class_info_had_sub;


    @BindView(R.id.iv_video_icon)
    public ImageView iv_video_icon;
    @BindView(R.id.header_right_icon)
    public View header_right_icon;
    @BindView(R.id.iv_download_icon)
    public ImageView iv_download_icon;
    @BindView(R.id.tvUnFinishedCoinCount)
    public TextView tvUnFinishedCoinCount;
    @BindView(R.id.tvCashBackUnFinished)
    public TextView tvCashBackUnFinished;
    @BindView(R.id.llCashBackUnFinished)
    public LinearLayout llCashBackUnFinished;
    @BindView(R.id.tvFinishedCoinCount)
    public TextView tvFinishedCoinCount;
    @BindView(R.id.tvCashBackFinished)
    public TextView tvCashBackFinished;
    @BindView(R.id.tvFinishedBtn)
    public TextView tvFinishedBtn;
    @BindView(R.id.llCashBackFinished)
    public LinearLayout llCashBackFinished;
    @BindView(R.id.app_bar_bg)
    public ImageView app_bar_bg;
    @BindView(R.id.app_bar_bg_cover)
    public View app_bar_bg_cover;
    //进度条
    @BindView(R.id.ll_learning_progress)
    public LinearLayout ll_learning_progress;

    @BindView(R.id.iv_learning_progress)
    public ImageView iv_learning_progress;
    @BindView(R.id.tv_learning_progress)
    public TextView tv_learning_progress;
    @BindView(R.id.pb_learning_progress)
    public ProgressBar pb_learning_progress;
    @BindView(R.id.fr_learning_progress)
    public FrameLayout fr_learning_progress;
    @BindView(R.id.tv_learn_plant_enter)
    public TextView tv_learn_plant_enter;
    @BindView(R.id.rl_content)
    public RelativeLayout rl_content;

    /**
     * behavior, dragCallback and params are resolved once, on the first appBarStateRefresh(), and
     * reused after that.
     */
    private AppBarLayout.Behavior behavior;
    private AppBarLayout.Behavior.DragCallback dragCallback;
    private CoordinatorLayout.LayoutParams params;
    public HasSubCoverHelper coverHelper;
    public CatalogueTabFragment catalogueTabFragment;
    public boolean wannaFirstAward = false; //为 true 时在 onResume 中刷新首购奖励
    public LosingAndFirstAwardHelper losingAndAwardHelper;

    /**
     * Filled by Hilt through HasSubFragment_MembersInjector.
     */
    @Inject
    public CertificateBoomHelper certificateBoomHelper;

    /**
     * Installs a drag callback whose canDrag always returns true, so the app bar can be dragged by
     * touch. Each call sets the same callback again on the same behavior.
     */
    @Override
    public void appBarStateRefresh() {
        // params acts as the "already resolved" flag. If the behavior was null on the first call,
        // it stays null, because this block never runs again.
        if (this.params == null) {
            this.params = (CoordinatorLayout.LayoutParams) this.app_bar.getLayoutParams();
            this.behavior = (AppBarLayout.Behavior) this.params.getBehavior();

            this.dragCallback = new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return true;
                }
            };

        }
        if (this.behavior != null) {
            this.behavior.setDragCallback(this.dragCallback);
        }
    }

    @Override
    public int coverBgResource() {
        return R.drawable.class_intro_rv_bg;
    }

    /**
     * super runs first. Only a successful "serv/v3/column/info" reconfigures the header, while the
     * forward to pubRequestUtil at the end runs for every API and every outcome.
     */
    @Override
    public void endRequest(boolean isRequestSuc, String apiName) {
        super.endRequest(isRequestSuc, apiName);
        if (isRequestSuc) {
            if ("serv/v3/column/info".equals(apiName)) {
                mCIA.intro.getId();

                ColumnStudyPlant study_plan = mCIA.intro.getExtra().getStudy_plan();
                ProductShareSale sharesale = mCIA.intro.getExtra().getSharesale();
                // The share icon grows to the large title-bar size when sharesale is present and
                // flagged, and otherwise uses the normal size. The same LayoutParams object is
                // edited and then set back so the new size takes effect.
                ViewGroup.LayoutParams layoutParams = ivShare.getLayoutParams();
                if (sharesale != null && sharesale.isIs()) {
                    ivShare.setImageResource(R.mipmap.ic_share_money_daily_vip_titlebar);
                    layoutParams.width = (int) ResUtil.getResDimen(mContext, R.dimen.title_bar_right_img_wh_large);
                    layoutParams.height = (int) ResUtil.getResDimen(mContext, R.dimen.title_bar_right_img_wh_large);
                } else {
                    ivShare.setImageResource(R.mipmap.ic_share_white_titlebar);
                    layoutParams.width = (int) ResUtil.getResDimen(mContext, R.dimen.title_bar_right_img_wh);
                    layoutParams.height = (int) ResUtil.getResDimen(mContext, R.dimen.title_bar_right_img_wh);
                }
                ivShare.setLayoutParams(layoutParams);
                // Only product types c1, c3, p29 and p35 show the search icon in right slot 4.
                // Every other type hides both the slot and the icon.
                if (TextUtils.equals(mCIA.intro.getType(), "c1") || TextUtils.equals(mCIA.intro.getType(), "c3")
                        || TextUtils.equals(mCIA.intro.getType(), "p29") || TextUtils.equals(mCIA.intro.getType(), "p35")) {
                    rlRight4.setVisibility(View.VISIBLE);
                    ivRight4.setVisibility(View.VISIBLE);
                    ivRight4.setImageResource(R.mipmap.ic_column_search_titlebar);
                } else {
                    rlRight4.setVisibility(View.GONE);
                    ivRight4.setVisibility(View.GONE);
                }
                //制定学习计划按钮
                refreshPlantBtn(study_plan);
                // Restores the buy title that startRequest() set to INVISIBLE for this same API.
                ll_column_class_buy_title.setVisibility(View.VISIBLE);
            }
        }
        // catalogueTabFragment is null until refreshByIntro() has run once, so early calls pass
        // null here.
        mCIA.pubRequestUtil.synEndRequest(isRequestSuc, apiName, catalogueTabFragment);
    }

    /**
     * The button appears only for c1 and c3. Its text depends on the plan id: null or an id of 0
     * or below shows the make-plan text, and an id such as 12 shows the my-plan text.
     */
    private void refreshPlantBtn(ColumnStudyPlant study_plan) {
        if ("c1".equals(mCIA.intro.getType()) || "c3".equals(mCIA.intro.getType())) {
            tv_learn_plant_enter.setVisibility(View.VISIBLE);
            if (study_plan == null || study_plan.getId() <= 0) {
                tv_learn_plant_enter.setText(R.string.column_intro_make_plan);
            } else {
                tv_learn_plant_enter.setText(R.string.column_intro_mine_plan);
            }
        } else {
            tv_learn_plant_enter.setVisibility(View.GONE);
        }
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Listens on mRxManager for plans made elsewhere. The event is ignored if the activity is
        // gone or finishing, if intro is missing or marked as a data error, or if the event's sku
        // differs from the intro id. Otherwise the new plan id is stored on the intro, creating
        // the plan object if needed, so the next button click opens that plan instead of creating
        // one.
        mRxManager.on("study_make_plan_success", new Consumer<StudyMakePlanSuccessEntity>() {
            @Override
            public void accept(StudyMakePlanSuccessEntity result) throws Exception {
                if (mCIA == null || mCIA.isFinishing() || result == null) {
                    return;
                }
                if (mCIA.intro == null || mCIA.intro.isDataError() || mCIA.intro.getId() != result.getSku()) {
                    return;
                }
                ColumnStudyPlant study_plan = mCIA.intro.getExtra().getStudy_plan();
                if (study_plan == null) {
                    study_plan = new ColumnStudyPlant();
                    study_plan.setId(result.getPlanId());
                    mCIA.intro.getExtra().setStudy_plan(study_plan);
                } else {
                    study_plan.setId(result.getPlanId());
                }
                refreshPlantBtn(study_plan);
            }
        });
    }

    @Override
    public ViewGroup getBottomView() {
        // No bottom view for this layout.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_column_intro_hassub;
    }

    /**
     * Returns the real screen height minus the collapsing header's layout height, minus the
     * navigation bar height when that bar is shown. For example, 2400 − 600 − 130 = 1670 pixels
     * are left for the loading cover.
     */
    @Override
    public int getLoadingCoverHeight() {
        ViewGroup.LayoutParams params = coll_top.getLayoutParams();
        Point point = DensityUtil.getRealHeight(mCIA);
        int dnh = 0;
        if (DisplayUtil.isNavigationBarShow(mCIA)) {
            dnh = DisplayUtil.getBottomNavigatorHeight(mCIA);
        }
        return point.y - params.height - dnh;
    }

    @Override
    public View getViewById(int viewId) {
        // Only app_bar and iv_setting_icon are exposed by id. Any other id gives null.
        switch (viewId) {
            case R.id.app_bar:
                return app_bar;
            case R.id.iv_setting_icon:
                return iv_setting_icon;
        }
        return null;
    }

    @Override
    public DefaultTitleBar initTitleBar() {
        // Builds a transparent title bar over rl_content with a white back icon, an audio icon and
        // a share icon. The share icon is later resized or replaced by endRequest().
        DefaultTitleBar titleBar = new DefaultTitleBar.DefaultBuilder(mContext, rl_content, -1).setBackgroundColor(R.color.color_00000000)
                .setLeftImageResourceId(R.mipmap.ic_back_white_titlebar)
                .setRightImage1(R.mipmap.ic_audio_play_white_titlebar)
                .setRightImage2(R.mipmap.ic_share_white_titlebar)
                .setDarkModeStartBar(2).builder();
        // Pads the title container by the status bar height so the transparent bar sits below the
        // status bar.
        StatusBarCompatUtil.addPadding((LinearLayout) titleBar.getInsideView(R.id.title_default), 0);
        RxViewUtil.addOnClick(mRxManager, titleBar.getInsideView(R.id.rl_title_left_iv), new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                mCIA.onBackPressed();
            }

        });
        return titleBar;
    }

    @Override
    public void initView() {
        // Both helpers take this fragment and are needed later by refreshByIntro() and onResume().
        losingAndAwardHelper = new LosingAndFirstAwardHelper(this);
        coverHelper = new HasSubCoverHelper(this);
        RxViewUtil.addOnClick(tv_learn_plant_enter, new Consumer() {
            @Override
            public void accept(Object object) throws Exception {
                // The plan is read at click time, so it includes any id stored by the
                // study_make_plan_success handler.
                ColumnStudyPlant study_plan = mCIA.intro.getExtra().getStudy_plan();
                // An id of 0 or below starts plan creation. Any other id opens the existing plan.
                if (study_plan == null || study_plan.getId() <= 0) {
                    // The two strings are the page and action labels passed along with the column
                    // id and title.
                    PlantDetailClick.buildPlan(mCIA, mCIA.intro.getId(), mCIA.intro.getTitle(), "目录页", "制定计划", false);
                } else {
                    LearnPlanActivity.comeIn(mCIA, study_plan.getId());
                }
            }
        });
        super.initView();
        // The search click is ignored until intro has loaded. It opens search for columnSku and
        // reports the entry with an empty default word.
        RxViewUtil.addOnClick(rlRight4, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (mCIA.intro != null) {
                    ColumnSearchActivity.comeIn(mContext, mCIA.columnSku);
                    EnterSearchFunction.getInstance(mContext).put("search_page_title", "课程目录页面").put("the_default_word", "").report();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // sku and product_type are added only when the activity and intro exist, so the trace may
        // carry an empty object. A JSONException skips the remaining report but still lets the
        // award check below run.
        JSONObject jsonObject = new JSONObject();
        try {
            if (mCIA != null) {
                jsonObject.putOpt("sku", String.valueOf(mCIA.columnSku));
                if (mCIA.intro != null) {
                    jsonObject.putOpt("product_type", mCIA.intro.getType());
                }
            }
            TraceRecord.getInstance().userTraceReport("page_course_list_bought", jsonObject);
            SearchEntranceShow.getInstance(mContext).put("search_page_title", "课程目录页面").report();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (wannaFirstAward) {
            // The flag is cleared before the refresh, so each time it is set the award refreshes
            // on one resume only.
            wannaFirstAward = false;
            losingAndAwardHelper.refreshAwardAfterResume();
        }
    }

    @Override
    public void refreshByIntro(ColumnIntroResult columnIntroResult) {
        losingAndAwardHelper.refreshByColumnIntro();
        coverHelper.fillCoverByIntro();
        //内容 目录
        if (fragmentManager == null) {
            fragmentManager = getChildFragmentManager();
        }
        // Each call puts a fresh HasSubClassList into fl_sub_content, in place of any earlier one,
        // and makes it the target of later request callbacks.
        catalogueTabFragment = new HasSubClassList();
        fragmentManager.beginTransaction().replace(R.id.fl_sub_content, catalogueTabFragment).commit();
    }

    @Override
    public void rlRight3Click() {

    }

    @Override
    public void startRequest(String apiName) {
        super.startRequest(apiName);
        // For the column info call, the losing banner and both cash-back blocks are hidden. The
        // buy title becomes INVISIBLE, which keeps its space, until endRequest() shows it again.
        if ("serv/v3/column/info".equals(apiName)) {
            ll_class_losing.setVisibility(View.GONE);
            llCashBackFinished.setVisibility(View.GONE);
            llCashBackUnFinished.setVisibility(View.GONE);
            ll_column_class_buy_title.setVisibility(View.INVISIBLE);
        }
        mCIA.pubRequestUtil.synStartRequest(apiName, catalogueTabFragment);
    }

    @Override
    public void unDoFavSuccess(long sku, long articleId, int sourceType, BooleanResult result, Object... otherParams) {
        super.unDoFavSuccess(sku, articleId, sourceType, result, otherParams);
        // Returns early when intro has not loaded. Otherwise the result decides between the
        // success toast and the failure toast.
        ColumnIntroResult intro = mCIA.intro;
        if (intro == null) {
            return;
        }
        if (result.isResult()) {
            // Marks the column as no longer favourited in the cached intro so later reads agree
            // with the server.
            intro.getExtra().getFav().setHad_done(false);
            toastLong(ResUtil.getResString(mCIA, R.string.not_sotre_class_suc));
            // A caller may pass the favourite icon as the first extra argument. Only then is it
            // reset to the normal white icon.
            if (otherParams != null && otherParams.length > 0 && otherParams[0] instanceof ImageView) {
                ((ImageView) (otherParams[0])).setImageResource(R.mipmap.ic_collection_normal_white);
            }
        } else {
            toastLong(ResUtil.getResString(mCIA, R.string.not_sotre_class_fail));
        }

    }

}
