/*
 * Drives the screen for a university class product by filling the hooks of SubBaseFragment: the
 * layout id, a transparent title bar, view lookup by id, app-bar drag behaviour and the height of
 * the loading cover. initView creates the cover and QR-code helpers, so it must run before
 * refreshByIntro, startRequest or endRequest use them. refreshByIntro fills the cover and, unless
 * the product's university data is marked expired, mounts a UniversityHasSubClassList into
 * fl_sub_content. After that, each request start and end first updates the header rows here and is
 * then forwarded to mCIA.pubRequestUtil together with that child fragment. onResume sends a page
 * trace event every time the fragment resumes.
 */
package org.melvotro.geekTime.project.university;

import android.annotation.SuppressLint;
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
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.fuction.report.TraceRecord;
import org.melvotro.geekTime.project.university.base.SubBaseFragment;
import org.melvotro.geekTime.project.university.helper.UQrCodeHelper;
import org.melvotro.geekTime.project.university.helper.UniversitySubCoverHelper;
import org.melvotro.geekTime.project.university.tab.classlisttab.CatalogueTabFragment;
import org.melvotro.geekTime.project.university.tab.classlisttab.UniversityHasSubClassList;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The switch in getViewById uses R.id values as case labels, and this lint check flags that
 * because resource ids are not final constants in library modules.
 */
@SuppressLint("NonConstantResourceId")
public class UniversityHasSubFragment extends SubBaseFragment {

    /**
     * Container for the child catalogue fragment that refreshByIntro swaps in.
     */
    @BindView(R.id.fl_sub_content)
    FrameLayout fl_sub_content;

    @BindView(R.id.rl_content)
    public RelativeLayout rl_content;

    @BindView(R.id.coll_top)
    public CollapsingToolbarLayout coll_top;

    @BindView(R.id.app_bar)
    public AppBarLayout app_bar;

    @BindView(R.id.ll_main_title)
    public LinearLayout ll_main_title;

    @BindView(R.id.app_bar_bg)
    public ImageView app_bar_bg;

    @BindView(R.id.app_bar_bg_cover)
    public View app_bar_bg_cover;

    @BindView(R.id.iv_video_icon)
    public ImageView iv_video_icon;

    @BindView(R.id.tv_main_title)
    public TextView tv_main_title;

    @BindView(R.id.iv_column_header_page_jump)
    public ImageView iv_column_header_page_jump;

    @BindView(R.id.update_time_header)
    public View update_time_header;

    @BindView(R.id.tv_update_time_header)
    public TextView tv_update_time_header;

    @BindView(R.id.fr_learning_progress)
    public FrameLayout fr_learning_progress;

    @BindView(R.id.pb_learning_progress)
    public ProgressBar pb_learning_progress;

    @BindView(R.id.tv_update_process_header1)
    public TextView tv_update_process_header1;

    @BindView(R.id.tv_update_process_header_unit1)
    public TextView tv_update_process_header_unit1;

    @BindView(R.id.tv_update_process_header2)
    public TextView tv_update_process_header2;

    @BindView(R.id.tv_update_process_header_unit2)
    public TextView tv_update_process_header_unit2;

    @BindView(R.id.tv_learning_progress)
    public TextView tv_learning_progress;

    @BindView(R.id.iv_learning_progress)
    public ImageView iv_learning_progress;

    @BindView(R.id.iv_class_finish)
    public ImageView iv_class_finish;

    @BindView(R.id.ll_class_info_had_sub)
    public LinearLayout ll_class_info_had_sub;

    @BindView(R.id.iv_setting_icon)
    public ImageView iv_setting_icon;

    @BindView(R.id.iv_download_icon)
    public ImageView iv_download_icon;

    @BindView(R.id.header_right_icon)
    public View header_right_icon;

    @BindView(R.id.ll_learning_progress)
    public LinearLayout ll_learning_progress;

    @BindView(R.id.ll_chapter_selector_btn)
    public LinearLayout ll_chapter_selector_btn;

    /**
     * Made INVISIBLE, which keeps its space in the layout, when a column-info request starts, and
     * made visible again only after a successful product-info request.
     */
    @BindView(R.id.ll_column_class_buy_title)
    public LinearLayout ll_column_class_buy_title;

    @BindView(R.id.fr_losing_class_bg)
    public FrameLayout fr_losing_class_bg;

    /**
     * Row offering to add the head teacher; endRequest sets its visibility from qrCodeHelper after
     * every request.
     */
    @BindView(R.id.ll_class_losing)
    public LinearLayout ll_class_losing;

    @BindView(R.id.tv_class_losing)
    public TextView tv_class_losing;

    @BindView(R.id.tv_class_losing_detail)
    public TextView tv_class_losing_detail;

    /**
     * Fetched from getChildFragmentManager on first use in refreshByIntro and reused after that.
     */
    private FragmentManager fragmentManager;

    /**
     * Stays null until refreshByIntro sees a product that is not expired, and is replaced by a new
     * instance on each such call; the request hooks pass it on in whatever state it is in.
     */
    public CatalogueTabFragment catalogueTabFragment;

    public UniversitySubCoverHelper coverHelper;

    public UQrCodeHelper qrCodeHelper;

    /**
     * Together with the next two fields, filled once on the first appBarStateRefresh call; a null
     * params marks that this has not happened yet.
     */
    private CoordinatorLayout.LayoutParams params;

    private AppBarLayout.Behavior behavior;

    private AppBarLayout.Behavior.DragCallback dragCallback;

    /**
     * This screen has no bottom view, so the base class always gets null here.
     */
    @Override
    public View getBottomView() {
        return null;
    }

    /**
     * Only the app bar and the settings icon can be looked up through this method; any other id
     * yields null.
     */
    @Override
    public View getViewById(int id) {
        switch (id){
            case R.id.app_bar:
                return app_bar;
            case R.id.iv_setting_icon:
                return iv_setting_icon;
            default:
                return null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_column_intro_hassub;
    }

    /**
     * Builds the title bar inside rl_content, so rl_content must already be bound; the -1 and 2
     * arguments go to the builder as they are.
     */
    @Override
    public DefaultTitleBar initTitleBar() {
        DefaultTitleBar defaultTitleBar = new DefaultTitleBar.DefaultBuilder(mContext, rl_content, -1)
                .setBackgroundColor(R.color.color_00000000)
                .setLeftImageResourceId(R.mipmap.ic_back_white_titlebar)
                .setRightImage2(R.mipmap.ic_share_white_titlebar)
                .setDarkModeStartBar(2)
                .builder();
        return defaultTitleBar;
    }

    @Override
    public void initView() {
        // The helpers are set before super.initView() runs, so they already exist during the
        // superclass's initialisation.
        coverHelper = new UniversitySubCoverHelper(this);
        qrCodeHelper = new UQrCodeHelper();
        // mCIA.productInfo is read when the text is clicked, not when the listener is attached, so
        // the dialog uses the product data loaded most recently.
        RxViewUtil.addOnClick(tv_class_losing_detail, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                qrCodeHelper.openQrDialog(mCIA, mCIA.productInfo);
            }
        });
        super.initView();
    }

    @Override
    public void refreshByIntro(ProductInfo productInfo) {
        rlShare.setVisibility(View.GONE);
        coverHelper.fillCoverByIntro();

        // When the product is expired, no fragment is mounted and catalogueTabFragment keeps its
        // earlier value, which is null on the first call.
        if (!productInfo.getExtra().getUniversity().isIs_expired()) {
            if(fragmentManager == null){
                fragmentManager = getChildFragmentManager();
            }
            catalogueTabFragment = new UniversityHasSubClassList();
            // replace removes whatever fragment the container held before; commit schedules the
            // transaction instead of running it at once.
            fragmentManager.beginTransaction().replace(R.id.fl_sub_content, catalogueTabFragment).commit();
        }
    }

    // Lets the app bar always be dragged.
    @Override
    public void appBarStateRefresh() {
        // The lookup and the callback are built only once; every later call just sets the cached
        // callback again.
        if(params ==  null){
            params = (CoordinatorLayout.LayoutParams) app_bar.getLayoutParams();
            behavior = (AppBarLayout.Behavior) params.getBehavior();
            dragCallback = new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(AppBarLayout appBarLayout) {
                    return true;
                }
            };
        }
        // getBehavior returns null when the app bar's layout params carry no behaviour, so in that
        // case no callback is set.
        if (behavior !=  null){
            behavior.setDragCallback(dragCallback);
        }
    }

    @Override
    public int coverBgResource() {
        return R.drawable.class_intro_rv_bg;
    }

    @Override
    public void startRequest(String apiName) {
        super.startRequest(apiName);
        // At the start of a column-info request the head-teacher row is hidden and the buy title
        // is made invisible until product info arrives.
        if ("serv/v3/column/info".equals(apiName)) {
            ll_class_losing.setVisibility(View.GONE);
            ll_column_class_buy_title.setVisibility(View.INVISIBLE);
        }
        // This fragment's own views are updated before the shared request helper is told about the
        // request.
        mCIA.pubRequestUtil.synStartRequest(apiName, catalogueTabFragment);
    }

    @Override
    public void endRequest(boolean isSuccess, String apiName) {
        super.endRequest(isSuccess, apiName);
        // The buy title is restored only on success; a failed product-info request leaves it as
        // startRequest set it.
        if(isSuccess){
            if("serv/v3/product/info".equals(apiName)){
                ll_column_class_buy_title.setVisibility(View.VISIBLE);
            }
        }

        // This runs after every request, whether it succeeded or failed, so the row always matches
        // the product data held at that moment.
        if(qrCodeHelper.isShowQrCodeBtn(mCIA.productInfo)){
            ll_class_losing.setVisibility(View.VISIBLE);
            fr_losing_class_bg.setVisibility(View.VISIBLE);
            tv_class_losing.setText(ResUtil.getResString(mContext, R.string.add_head_teacher_text));
            tv_class_losing_detail.setText(ResUtil.getResString(mContext, R.string.add_head_teacher_btn));
        }else{
            ll_class_losing.setVisibility(View.GONE);
            fr_losing_class_bg.setVisibility(View.GONE);
        }
        // The shared helper is told last, after this fragment's views reflect the result.
        mCIA.pubRequestUtil.synEndRequest(isSuccess, apiName, catalogueTabFragment);
    }


    /**
     * Turns off the fav flag only when the result reports success; objects[0], if it is an
     * ImageView, gets the normal white icon, and null or empty objects are ignored.
     */
    @Override
    public void unDoFavSuccess(long itemId, long cid, int type, BooleanResult doReport, Object... objects) {
        ProductInfo productInfo = mCIA.productInfo;
        if (productInfo ==  null){ return;}
        if(doReport.isResult()){
            productInfo.getExtra().getFav().setHad_done(false);
            toastLong(ResUtil.getResString(mCIA, R.string.not_sotre_class_suc));
            //刷新iv 颜色
            if(objects !=  null && objects.length > 0 && objects[0] instanceof ImageView){
                ((ImageView)objects[0]).setImageResource(R.mipmap.ic_collection_normal_white);
            }
        }else{
            toastLong(ResUtil.getResString(mCIA, R.string.not_sotre_class_fail));
        }
    }

    /**
     * Only core products can be given as a gift; for other products, or when no product is loaded,
     * the click does nothing.
     */
    @Override
    public void rlRight3Click() {
        ProductInfo productInfo = mCIA.productInfo;
        if (productInfo != null) {
            if (productInfo.isIs_core()) {
                classAsGift();
            }
        }
    }

    /**
     * Space left under the collapsing header: with a real screen height of 2340, a header height
     * of 600 and a 130-pixel navigation bar, it returns 2340 − 600 − 130 = 1610.
     */
    @Override
    public int getLoadingCoverHeight() {
        ViewGroup.LayoutParams layoutParams = coll_top.getLayoutParams();
        Point mPoint = DensityUtil.getRealHeight(mCIA);
        int sbHeight = 0;
        if (DisplayUtil.isNavigationBarShow(mCIA)) {
            sbHeight = DisplayUtil.getBottomNavigatorHeight(mCIA);
        }
        return mPoint.y - layoutParams.height - sbHeight;
    }

    /**
     * The trace is reported on every resume, even when mCIA is null, in which case the parameters
     * are empty.
     */
    @Override
    public void onResume() {
        super.onResume();
        JSONObject param = new JSONObject();
        try {
            if(mCIA != null){
                param.putOpt("sku", String.valueOf(mCIA.columnSku));
                ProductInfo productInfo = mCIA.productInfo;
                if(productInfo !=  null){
                    // putOpt skips null values, so product_type is left out when the product has
                    // no type.
                    param.putOpt("product_type", productInfo.getType() );
                }
            }
            TraceRecord.getInstance().userTraceReport("page_course_list_bought",param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
