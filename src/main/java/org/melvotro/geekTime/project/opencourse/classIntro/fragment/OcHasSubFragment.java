/*
 * Builds a course-intro screen inside OcIntroActivity (reached as mCIA). It has a collapsing app
 * bar header with cover, progress and status views, a transparent title bar with share and search
 * buttons, and an OcHasSubClassList catalogue placed as a child fragment. Request start and end
 * callbacks for every API go to the activity's shared request utility along with the current
 * catalogue fragment. The column info request also toggles the loss banner, the buy title and the
 * share icon. refreshByIntro fills the cover and creates the catalogue once an intro arrives, and
 * page-view and search-entrance events are reported on every resume.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.fragment;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;

import com.core.app.BaseApplication;
import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.bury.search.EnterSearchFunction;
import org.melvotro.geekTime.bury.search.SearchEntranceShow;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.fuction.report.TraceRecord;
import org.melvotro.geekTime.project.columnIntro.base.SubBaseFragment;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductShareSale;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;
import org.melvotro.geekTime.project.opencourse.classIntro.classList.OcHasSubClassList;
import org.melvotro.geekTime.project.opencourse.classIntro.helper.OcHasSubCoverHelper;
import org.melvotro.geekTime.project.opencourse.detail.OcHasSubDetailActivity;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.project.search.ColumnSearchActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class OcHasSubFragment extends SubBaseFragment<BasePresenter,BaseModel, OcIntroActivity> {


    @BindView(R.id.app_bar)
    public AppBarLayout app_bar;
    @BindView(R.id.app_bar_bg)
    public ImageView app_bar_bg;
    @BindView(R.id.app_bar_bg_cover)
    public View app_bar_bg_cover;
    @BindView(R.id.rl_content)
    public RelativeLayout rl_content;
    @BindView(R.id.coll_top)
    public CollapsingToolbarLayout coll_top;
    @BindView(R.id.update_time_header)
    public View update_time_header;
    @BindView(R.id.tv_update_time_header)
    public TextView tv_update_time_header;
    @BindView(R.id.tv_update_process_header1)
    public TextView tv_update_process_header1;
    @BindView(R.id.tv_update_process_header_unit1)
    public TextView tv_update_process_header_unit1;
    @BindView(R.id.tv_update_process_header2)
    public TextView tv_update_process_header2;
    @BindView(R.id.tv_update_process_header_unit2)
    public TextView tv_update_process_header_unit2;
    @BindView(R.id.header_right_icon)
    public View header_right_icon;
    @BindView(R.id.iv_learning_progress)
    public ImageView iv_learning_progress;
    @BindView(R.id.ll_learning_progress)
    public LinearLayout ll_learning_progress;
    @BindView(R.id.tv_learning_progress)
    public TextView tv_learning_progress;
    @BindView(R.id.fr_learning_progress)
    public FrameLayout fr_learning_progress;
    @BindView(R.id.pb_learning_progress)
    public ProgressBar pb_learning_progress;
    @BindView(R.id.ll_main_title)
    public LinearLayout ll_main_title;
    @BindView(R.id.tv_main_title)
    public TextView tv_main_title;
    @BindView(R.id.ll_chapter_selector_btn)
    public LinearLayout ll_chapter_selector_btn;
    @BindView(R.id.ll_class_info_had_sub)
    public LinearLayout ll_class_info_had_sub;
    @BindView(R.id.iv_video_icon)
     public ImageView iv_video_icon;
    @BindView(R.id.iv_setting_icon)
     public ImageView iv_setting_icon;
    @BindView(R.id.iv_download_icon)
     public ImageView iv_download_icon;
    @BindView(R.id.iv_class_finish)
    public ImageView iv_class_finish;
    @BindView(R.id.ll_class_losing)
    public LinearLayout ll_class_losing;
    @BindView(R.id.tv_class_losing)
    public TextView tv_class_losing;
    @BindView(R.id.tv_class_losing_detail)
    public TextView tv_class_losing_detail;
    @BindView(R.id.ll_column_class_buy_title)
    public LinearLayout ll_column_class_buy_title;
    @BindView(R.id.fr_losing_class_bg)
    public FrameLayout fr_losing_class_bg;

    /**
     * Replaced by a new instance on each refreshByIntro; before the first call it is null, and
     * that value is what startRequest and endRequest pass to the shared request utility.
     */
    public OcHasSubClassList catalogueTabFragment;
    /**
     * These three are filled on the first appBarStateRefresh and reused on later calls.
     */
    private AppBarLayout.Behavior behavior;
    private AppBarLayout.Behavior.DragCallback dragCallback;
    private CoordinatorLayout.LayoutParams params;

    public OcHasSubCoverHelper coverHelper;

    @Override
    public int getLoadingCoverHeight() {
        // Height left for the loading cover is the real screen height, minus the collapsing
        // header's layout height, minus the navigation bar height when it shows. For example, 2340
        // - 600 - 126 = 1614 pixels; with the bar hidden, the last term stays 0.
        ViewGroup.LayoutParams layoutParams = coll_top.getLayoutParams();
        Point realHeight = DensityUtil.getRealHeight(mCIA);
        int bottomHeight = 0;
        if (DisplayUtil.isNavigationBarShow(mCIA)) {
            bottomHeight = DisplayUtil.getBottomNavigatorHeight(mCIA);
        }
        return realHeight.y - layoutParams.height - bottomHeight;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_column_intro_hassub;
    }

    @Override
    public void startRequest(String apiName) {
        super.startRequest(apiName);
        if("serv/v3/column/info".equals(apiName)) {
            ll_class_losing.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the buy title's space in the layout while the info
            // reloads.
            ll_column_class_buy_title.setVisibility(View.INVISIBLE);
        }
        // Runs for every API, not only the column info one.
        mCIA.pubRequestUtil.synStartRequest(apiName,catalogueTabFragment);
    }

    @Override
    public void endRequest(boolean success, String apiName) {
        super.endRequest(success, apiName);
        if(success && "serv/v3/column/info".equals(apiName)) {
            ProductShareSale share = mCIA.intro.getExtra().getSharesale();
            ViewGroup.LayoutParams layoutParams = ivShare.getLayoutParams();
            // A non-null sharesale whose flag is set gets the larger money share icon at the large
            // size. Anything else gets the plain white icon at the normal size. Width and height
            // always get the same dimension, so the icon stays square.
            if(share != null && share.isIs()) {
                ivShare.setImageResource(R.mipmap.ic_share_money_daily_vip_titlebar);
                layoutParams.width = (int) ResUtil.getResDimen(mContext, R.dimen.title_bar_right_img_wh_large);
                layoutParams.height = (int) ResUtil.getResDimen(mContext, R.dimen.title_bar_right_img_wh_large);
            }else{
                ivShare.setImageResource(R.mipmap.ic_share_white_titlebar);
                layoutParams.width = (int) ResUtil.getResDimen(mContext, R.dimen.title_bar_right_img_wh);
                layoutParams.height = (int) ResUtil.getResDimen(mContext, R.dimen.title_bar_right_img_wh);
            }
            // Assigning the params back is what makes the view apply the new size.
            ivShare.setLayoutParams(layoutParams);
            // Once the info has loaded, both loss views are hidden and the buy title becomes
            // visible again, undoing what startRequest did.
            ll_class_losing.setVisibility(View.GONE);
            fr_losing_class_bg.setVisibility(View.GONE);
            ll_column_class_buy_title.setVisibility(View.VISIBLE);
        }
        mCIA.pubRequestUtil.synEndRequest(success,apiName,catalogueTabFragment);
    }

    @Override
    public int coverBgResource() {
        return R.drawable.class_intro_rv_bg;
    }

    @Override
    public void refreshByIntro(ColumnIntroResult extra) {
        ivRight3.setVisibility(View.GONE);
        rlRight3.setVisibility(View.GONE);
        coverHelper.fillCoverByIntro();
        // The child fragment manager is fetched the first time an intro arrives and reused after
        // that.
        if (fragmentManager == null) {
            fragmentManager = getChildFragmentManager();
        }
        // A fresh catalogue is created on every intro refresh and replaces whatever sits in the
        // fl_sub_content container. commit schedules the transaction rather than running it at
        // once, so the new fragment has no view yet when this method returns.
        catalogueTabFragment = new OcHasSubClassList();
        fragmentManager.beginTransaction().replace(R.id.fl_sub_content, catalogueTabFragment).commit();
    }

    @Override
    public DefaultTitleBar initTitleBar(){
        // Transparent bar over the header, with share in the second right slot and search in the
        // fourth; the fourth slot's click is wired up in initView.
        DefaultTitleBar titleBar = new DefaultTitleBar.DefaultBuilder(mContext,rl_content,-1)
                .setBackgroundColor(R.color.color_00000000)
                .setLeftImageResourceId(R.mipmap.ic_back_white_titlebar)
                .setRightImage2(R.mipmap.ic_share_white_titlebar)
                .setRightImage4(R.mipmap.ic_column_search_titlebar)
                .setDarkModeStartBar(2)
                .builder();
        return titleBar;
    }

    @Override
    public void appBarStateRefresh(){
        // The layout params, behavior and callback are looked up once. The callback returns true
        // for every check, so dragging the app bar directly is always allowed.
        if(params == null){
            params = (CoordinatorLayout.LayoutParams) app_bar.getLayoutParams();
            behavior = (AppBarLayout.Behavior) params.getBehavior();
            dragCallback = new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(AppBarLayout appBarLayout) {
                    return true;
                }
            };
        }
        // The layout params may carry no behavior, so the callback is only set when one exists.
        if(behavior != null) {
            behavior.setDragCallback(dragCallback);
        }
    }

    @Override
    public void rlRight3Click() {

    }

    @Override
    public void unDoFavSuccess(long id, long sku, int modelId, BooleanResult Result, Object... otherParams) {
        super.unDoFavSuccess(id, sku, modelId, Result, otherParams);
        ColumnIntroResult intro = mCIA.intro;
        // Nothing else runs when the intro is not loaded, including the toasts.
        if(intro == null){
            return;
        }
        if (Result.isResult()) {
            // On success the intro's favourite flag is cleared, so later reads see the course as
            // not favourited. The first extra parameter, if it is an ImageView, gets the normal
            // white collection icon.
            intro.getExtra().getFav().setHad_done(false);
            toastLong(ResUtil.getResString(mCIA, R.string.not_sotre_class_suc));
            if (otherParams != null && otherParams.length > 0) {
                Object param = otherParams[0];
                if (param instanceof ImageView) {
                    ((ImageView) otherParams[0]).setImageResource(R.mipmap.ic_collection_normal_white);
                }
            }
        } else {
            toastLong(ResUtil.getResString(mCIA, R.string.not_sotre_class_fail));
        }
    }

    @Override
    public void initView() {
        // Created before super.initView, so the cover helper already exists during the base
        // initialization.
        coverHelper = new OcHasSubCoverHelper(this);
        RxViewUtil.addOnClick(tv_class_losing_detail, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Reports the click with the course title, then opens the detail screen for this
                // intro with false as its flag.
                UmengUtils.execEvent(BaseApplication.getContext(),"column_benefit_subscribe_click",mCIA.intro.getTitle());
                OcHasSubDetailActivity.comeIn(getContext(),mCIA.intro,false);
            }
        });

        super.initView();
        RxViewUtil.addOnClick(rlRight4, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Search opens only once the intro has loaded. It targets the column sku and
                // reports the entry with a fixed page title and an empty default word.
                if (null != mCIA.intro) {
                    ColumnSearchActivity.comeIn(mContext, mCIA.columnSku);
                    EnterSearchFunction.getInstance(mContext).put("search_page_title", "课程目录页面")
                            .put("the_default_word", "").report();
                }
            }
        });
    }

    @Override
    public ViewGroup getBottomView() {
        return null;
    }

    @Override
    public View getViewById(int id) {
        // Only the app bar and the setting icon can be looked up here; any other id yields null.
        if(id == R.id.app_bar){
            return app_bar;
        }else if(id == R.id.iv_setting_icon){
            return iv_setting_icon;
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The params carry the sku whenever the activity is present, and the product type only
        // when the intro is loaded as well. If putOpt throws, the catch skips both reports below.
        JSONObject params = new JSONObject();
        try {
            if (null != mCIA) {
                params.putOpt("sku", String.valueOf(mCIA.columnSku));
                if (null != mCIA.intro) {
                    params.putOpt("product_type", mCIA.intro.getType());
                }
            }
            TraceRecord.getInstance().userTraceReport("page_course_list_bought", params);
            SearchEntranceShow.getInstance(mContext).put("search_page_title", "课程目录页面")
                    .report();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
