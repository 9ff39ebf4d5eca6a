/*
 * Base fragment for product intro pages hosted by UniversityIntroActivity. It shows a loading,
 * failure or expired cover while the product-info request runs, and it drives the host's title
 * bar, favorite actions and the floating audio box. onAttach stores the host in mCIA, and most
 * methods read the shared mCIA.productInfo, so the fragment must be attached before any of them
 * run. startRequest and endRequest react only to the "serv/v3/product/info" method: they resize
 * and fill cover_area, lock or unlock app bar scrolling, and set the floating box's bottom offset.
 * Favorite results come back through doFavSuccess and unDoFavSuccess from a FavPresenter created
 * in initPresenter.
 */
package org.melvotro.geekTime.project.university.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.rxcore.RxManager;
import com.core.util.ResUtil;
import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.product.extra.ExtraUniversityBean;
import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.framework.activity.AbsBaseActivity;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.floatWindow.FloatManager;
import org.melvotro.geekTime.fuction.floatWindow.FloatUtil;
import org.melvotro.geekTime.project.common.mvp.collect.FavContact;
import org.melvotro.geekTime.project.common.mvp.collect.FavModel;
import org.melvotro.geekTime.project.common.mvp.collect.FavPresenter;
import org.melvotro.geekTime.project.mine.courseGive.CourseGiveWebActivity;
import org.melvotro.geekTime.project.university.UniversityHasSubFragment;
import org.melvotro.geekTime.project.university.UniversityIntroActivity;
import org.melvotro.geekTime.project.university.helper.ColumnShareHelper;
import org.melvotro.geekTime.project.university.mvp.uitl.BaseRequestSyncHelper;
import org.melvotro.geekTime.third.umeng.UmengUtils;

/**
 * Subclasses supply the title bar, the bottom view, the cover height, the refresh from loaded
 * product data, the third title icon's click and the unfavorite result. SynListener supplies
 * startRequest and endRequest, and FavContact.V supplies the favorite callbacks.
 */
public abstract class SubBaseFragment<P extends BasePresenter, M extends BaseModel> extends AbsNetBaseFragment<P, M> implements BaseRequestSyncHelper.SynListener, FavContact.V{

    /**
     * 公用组件
     */
    protected FavContact.M  storeM;
    /**
     * A favorite presenter kept apart from the generic P. It is created in initPresenter and
     * destroyed in onDestroy.
     */
    protected FavContact.P storeP;

    /**
     * Set in onAttach by casting the context, so attaching this fragment to any other activity
     * throws ClassCastException.
     */
    public UniversityIntroActivity mCIA;

    /**
     * Overlay used as the loading, failure and expired cover. Code that touches it checks it for
     * null first.
     */
    @BindView(R.id.cover_area)
    public LinearLayout cover_area;
    @BindView(R.id.pb_loading)
    public ProgressBar pb_loading;
    @BindView(R.id.iv_error)
    public ImageView iv_error;
    @BindView(R.id.tv_loading_content)
    public TextView tv_loading_content;
    @BindView(R.id.tv_try)
    public TextView tv_try;

    /**
     * 公共title  id
     */
    protected ImageView ivPlaying;
    /**
     * These title views are filled in by initTitle from the bar returned by initTitleBar, and stay
     * null until it runs.
     */
    protected RelativeLayout rlPlaying;
    protected LinearLayout title_default;

    protected ImageView ivShare;
    protected RelativeLayout rlShare;

    protected ImageView ivRight3;
    protected RelativeLayout rlRight3;
    protected TextView tvTitleLeft;

    public abstract DefaultTitleBar initTitleBar();

    public abstract void appBarStateRefresh();

    /**
     * Gives helpers the fragment's RxManager, the one used here for the click and bus
     * subscriptions.
     */
    public RxManager getRx(){
        return  mRxManager;
    }

    public View getViewById(int id) {
        return null;
    }

    @Override
    public void initModel() {
        super.initModel();
        // initPresenter passes storeM to setMV, so this has to run first or the presenter receives
        // null.
        storeM = new FavModel();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        storeP = new FavPresenter();
        storeP.mContext = getContext();
        storeP.setMV(storeM, this);
    }

    /**
     * 初始化标题栏图标及点击事件
     */
    public void initTitle() {
        // The host adds its play icon to the bar before ivPlaying is looked up, and the icon stays
        // hidden until refreshPlayingStatus shows it.
        DefaultTitleBar bar = initTitleBar();
        mCIA.addIvPlayIcon2TitleBar(bar);
        ivPlaying = (ImageView) bar.getInsideView(R.id.iv_title_right_1);
        rlPlaying = (RelativeLayout) bar.getInsideView(R.id.rl_title_iv_right_1);
        ivPlaying.setVisibility(View.GONE);
        title_default = (LinearLayout) bar.getInsideView(R.id.title_default);
        ivShare = (ImageView) bar.getInsideView(R.id.iv_title_right_2);
        rlShare = (RelativeLayout) bar.getInsideView(R.id.rl_title_iv_right_2);
        ivRight3 = (ImageView) bar.getInsideView(R.id.iv_title_right_3);
        rlRight3 = (RelativeLayout) bar.getInsideView(R.id.rl_title_iv_right_3);
        RxViewUtil.addOnClick(mRxManager, rlPlaying, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                UmengUtils.execEvent(mContext, "audio_bar_open_btn_click", "topIcon");
                FloatManager.getInstance().onInfoClick();
            }
        });
        RxViewUtil.addOnClick(mRxManager, rlShare, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                share();
            }
        });
        RxViewUtil.addOnClick(mRxManager, rlRight3, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                rlRight3Click();
            }
        });
        // 0: 刷新播放状态图标  1: 显示  2: 隐藏
        mRxManager.on("refresh_audio_icon", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The bus payload is cast to Integer, so any other payload type throws here.
                // Values other than 0, 1 and 2 are ignored.
                int type = (Integer) o;
                FloatUtil.showLog("University-SubBaseFragment", "regRxBus",
                        "\u6536\u5230\u663e\u793a\u9690\u85cf\u56fe\u6807\u7684\u901a\u77e5: \u7c7b\u578b\u4e3a:" + type);
                if (type == 0) {
                    // Type 0 only swaps the icon for the current play state and leaves its
                    // visibility unchanged.
                    boolean playing = FloatManager.getInstance().isPlaying();
                    changeIvPlayIcon(playing);
                } else if (type == 1) {
                    refreshPlayingStatus(true);
                } else if (type == 2) {
                    refreshPlayingStatus(false);
                }
            }
        });
        // No-op hook that subclasses override to animate the title bar.
        titleBarAnim();
    }


    @Override
    public void extraInit() {
        super.extraInit();
        // Shows the play icon once extra initialisation is done.
        refreshPlayingStatus(true);
    }

    @Override
    public void initView() {
        initTitle();
        if(cover_area != null){
            // A tap reloads the page through the host. startRequest disables the cover and
            // endRequest re-enables it, so taps are ignored while a load is running.
            RxViewUtil.addOnClick(mRxManager, cover_area, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    mCIA.reSetPageData();
                }
            });
        }
    }

    /**
     * 标题栏动画  子类按需实现
     */
    public void titleBarAnim(){

    }

    public abstract View getBottomView();

    public abstract void refreshByIntro(ProductInfo productInfo);

    @Override
    public void doFavSuccess(long courseId, long type, int result_code, BooleanResult bean, Object... ivStore) {
        // Returns early with no toast when no product is loaded. On success it marks the favorite
        // done on the local product data and, if the first extra argument is an ImageView,
        // switches it to the selected icon. A false result only shows the failure toast.
        ProductInfo productInfo = mCIA.productInfo;
        if(productInfo == null){
            return;
        }
        if(bean.isResult()){
            productInfo.getExtra().getFav().setHad_done(true);
            toastLong(ResUtil.getResString(mCIA,R.string.sotre_class_suc));
            if(ivStore != null && ivStore.length > 0){
                Object ivStore_y = ivStore[0];
                if(ivStore_y instanceof ImageView)
                    ((ImageView) ivStore_y).setImageResource(R.mipmap.ic_collection_selected);
            }
        }else {
            toastLong(ResUtil.getResString(mCIA,R.string.sotre_class_fail));
        }
    }

    @Override
    public abstract void unDoFavSuccess(long courseId, long type, int result_code, BooleanResult bean, Object... ivStore);


    @Override
    public void onDestroy() {
        // Releases the favorite presenter before the base class tears down.
        if(storeP != null)
            storeP.onDestroy();
        super.onDestroy();
    }

    /**
     * Divides by 100 and keeps decimals only when the last two digits are not both zero. For
     * example, 1990 becomes "19.9", 1905 becomes "19.05" and 2000 becomes "20", because integer
     * division is used for 2000.
     */
    public static String priceCoverFun(int showPrice){
        if (showPrice % 10 > 0 || showPrice % 100 > 0) {
            return showPrice / 100f + "";
        }
        return showPrice / 100 + "";
    }

    public void appbarScrollSet(boolean isCanScroll){
        // Acts only on a UniversityHasSubFragment whose app_bar exists; every other subclass is
        // left unchanged.
        if(this instanceof UniversityHasSubFragment){
            UniversityHasSubFragment universityHasSubFragment = (UniversityHasSubFragment)this;
            if(universityHasSubFragment.app_bar == null){
                return;
            }
            View mChildAt = universityHasSubFragment.app_bar.getChildAt(0);
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mChildAt.getLayoutParams();
            if (isCanScroll) {
                // Scroll flags on the app bar's first child let it scroll and collapse. Flags of 0
                // pin it, so the cover cannot be scrolled away.
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            } else {
                params.setScrollFlags(0);
            }
            // The params are set back so the new flags take effect, and then the cover helper is
            // told that scrolling changed.
            mChildAt.setLayoutParams(params);
            if(universityHasSubFragment.coverHelper != null){
                universityHasSubFragment.coverHelper.appBarEnableChanged();
            }
        }
    }

    /**
     * 设置title_bar右上角 分享
     */
    public void share() {
        // Does nothing until product info has loaded.
        ProductInfo productInfo = mCIA.productInfo;
        if(productInfo == null){
            return;
        }
        UmengUtils.execEvent(BaseApplication.getContext(), "course_intro_share_click", productInfo.getTitle());
        ColumnShareHelper shareHelper = new ColumnShareHelper(mCIA, productInfo);
        shareHelper.showShareDialog();
    }


    /**
     * 赠送课程
     */
    public void classAsGift() {
        // Login is checked before the product, so a logged-out user is always sent to login. Only
        // core products go on to the gift page built from the product id.
        if(!BaseFunction.isLogin(mContext)){
            jump2Login();
            return;
        }
        ProductInfo productInfo = mCIA.productInfo;
        if(productInfo == null || !productInfo.isIs_core()){
            return;
        }
        String url = "https://courses.example/hybrid/gift/buy/" + mCIA.productInfo.getId();
        CourseGiveWebActivity.comeIn(mContext, url);
    }

    private void changeIvPlayIcon(boolean playing){
        // Nothing happens when the host is not an AbsBaseActivity.
        if(getActivity() instanceof AbsBaseActivity){
            AbsBaseActivity activity = (AbsBaseActivity) getActivity();
            activity.changeIvPlayIcon(ivPlaying, playing);
        }
    }

    /**
     * 刷新播放图标状态
     * @param isShow true  需要展示 播放icon
     */
    public void refreshPlayingStatus(boolean isShow){
        if(getActivity() instanceof AbsBaseActivity){
            AbsBaseActivity activity = (AbsBaseActivity) getActivity();
            activity.refreshPlayingStatus(ivPlaying, isShow);
            if(isShow){
                // The tip popup is tried only when the icon is being shown, and the inherited
                // isComeIn flag is passed along.
                activity.tryShowTipPopOnPlaying(ivPlaying, isComeIn);
            }
        }
    }

    /**
     * 第三个icon点击
     */
    public abstract void rlRight3Click();


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCIA = (UniversityIntroActivity) context;
    }

    public abstract int getLoadingCoverHeight();

    /**
     * bg 默认透明色
     */
    public int coverBgResource(){
        // An override that returns 0 skips setBackgroundResource, so the cover keeps its current
        // background.
        return R.color.transparent;
    }

    @Override
    public void startRequest(String method) {
        ProductInfo productInfo = mCIA.productInfo;
        // Uses product info left from an earlier load. On the first request it is null, so the
        // offset stays as it is.
        if(productInfo != null && !productInfo.isIs_video() && !mCIA.productInfo.isIs_university()){
            if ("serv/v3/product/info".equals(method)) {
                mCIA.changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.audio_float_bottom_nothing));
            }
        }
        // Puts the cover into its loading state: it is disabled, sized by the subclass, shows only
        // the spinner and loading text, and locks app bar scrolling.
        if ("serv/v3/product/info".equals(method)) {
            if(cover_area != null) {
                cover_area.setEnabled(false);
                cover_area.setVisibility(View.VISIBLE);
                if (coverBgResource() != 0) {
                    cover_area.setBackgroundResource(coverBgResource());
                }

                int coverHeight = getLoadingCoverHeight();
                ViewGroup.LayoutParams layoutParams = cover_area.getLayoutParams();
                layoutParams.height = coverHeight;
                cover_area.setLayoutParams(layoutParams);

                pb_loading.setVisibility(View.VISIBLE);
                iv_error.setVisibility(View.GONE);
                tv_try.setVisibility(View.GONE);
                tv_loading_content.setText(ResUtil.getResString(mCIA, R.string.loading));
                appbarScrollSet(false);
            }
        }
    }

    @Override
    public void endRequest(boolean isSyc, String method) {
        // isSyc is treated as success. It is downgraded to false when the product is missing or
        // flagged as a data error, so the branches below show the failure cover, and
        // refreshByIntro only receives valid data.
        if (isSyc && "serv/v3/product/info".equals(method)) {
            if (null == mCIA.productInfo || mCIA.productInfo.isDataError()) {
                isSyc = false;
            } else {
                refreshByIntro(mCIA.productInfo);
            }
        }
        // Sets the floating box offset for loaded non-video, non-university products. It uses the
        // no-bar offset for data errors or products not really on board; otherwise it uses the
        // bottom view's height plus dp_10, or the no-bar offset when there is no bottom view.
        if (isSyc && "serv/v3/product/info".equals(method) && mCIA.productInfo != null && !mCIA.productInfo.isIs_video() && !mCIA.productInfo.isIs_university()) {
            if (mCIA.productInfo.isDataError() || !mCIA.productInfo.isIs_real_onborad()) {
                mCIA.changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(mCIA, R.dimen.audio_float_bottom_nothing));
            } else {
                if (!mCIA.productInfo.isIs_real_sale_product()) {
                    if(getBottomView() != null){
                        // measure(0, 0) measures with UNSPECIFIED specs, so the view's wanted
                        // height is known even before layout.
                        getBottomView().measure(0, 0);
                        mCIA.changeBoxBottomOffset(getBottomView().getMeasuredHeight() + ResUtil.getResDimensionPixelOffset(mCIA, R.dimen.dp_10));
                    }else{
                        mCIA.changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(mCIA, R.dimen.audio_float_bottom_nothing));
                    }
                } else {
                    if (!mCIA.productInfo.isIs_video()) {
                        if(getBottomView() != null){
                            getBottomView().measure(0, 0);
                            mCIA.changeBoxBottomOffset(getBottomView().getMeasuredHeight() + ResUtil.getResDimensionPixelOffset(mCIA, R.dimen.dp_10));
                        }else{
                            mCIA.changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(mCIA, R.dimen.audio_float_bottom_nothing));
                        }
                    }
                }
            }
        } else {
            // Runs on failure and for every other method too: any loaded non-video, non-university
            // product gets the no-bar offset.
            if(mCIA.productInfo != null && !mCIA.productInfo.isIs_video() && !mCIA.productInfo.isIs_university()){
                mCIA.changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(mCIA, R.dimen.audio_float_bottom_nothing));
            }
        }
        if ("serv/v3/product/info".equals(method)) {
            // Without the cover there is nothing to show, so the method stops here.
            if (cover_area == null) {
                return;
            }
            if (isSyc && mCIA.productInfo != null) {
                ExtraUniversityBean uni_extra = mCIA.productInfo.getExtra().getUniversity();
                // An expired university product keeps the cover, showing the sold-out image and
                // graduated text, and enables tapping so the page can be reloaded.
                if(mCIA.productInfo.isIs_university() && uni_extra.isIs_expired()){
                    cover_area.setVisibility(View.VISIBLE);
                    if (coverBgResource() != 0) {
                        cover_area.setBackgroundResource(coverBgResource());
                    }

                    int coverHeight = getLoadingCoverHeight();
                    ViewGroup.LayoutParams layoutParams = cover_area.getLayoutParams();
                    layoutParams.height = coverHeight;
                    cover_area.setLayoutParams(layoutParams);

                    pb_loading.setVisibility(View.GONE);
                    iv_error.setVisibility(View.VISIBLE);
                    iv_error.setImageResource(R.drawable.img_empty_sold_out);
                    tv_try.setVisibility(View.VISIBLE);
                    tv_loading_content.setText(ResUtil.getResString(mCIA, R.string.class_graduated));
                    appbarScrollSet(false);
                    cover_area.setEnabled(true);
                }else{
                    // Normal success hides the cover and lets the app bar scroll again.
                    cover_area.setVisibility(View.GONE);
                    appbarScrollSet(true);
                }
            } else {
                // Failure shows the no-network image and fail text with the retry text, and
                // enables the cover so a tap reloads through reSetPageData.
                cover_area.setVisibility(View.VISIBLE);
                if (coverBgResource() != 0) {
                    cover_area.setBackgroundResource(coverBgResource());
                }

                int coverHeight = getLoadingCoverHeight();
                ViewGroup.LayoutParams layoutParams = cover_area.getLayoutParams();
                layoutParams.height = coverHeight;
                cover_area.setLayoutParams(layoutParams);

                pb_loading.setVisibility(View.GONE);
                iv_error.setVisibility(View.VISIBLE);
                iv_error.setImageResource(R.drawable.img_no_net);
                tv_try.setVisibility(View.VISIBLE);
                tv_loading_content.setText(ResUtil.getResString(mCIA, R.string.loading_fail));
                appbarScrollSet(false);
                cover_area.setEnabled(true);
            }
        }
    }
}
