/*
 * Abstract base for detail-page fragments hosted by UniversityIntroActivity, reached through mCIA
 * (set in onAttach), whose productInfo every handler reads. It sets up the title-bar actions
 * (playing icon, share, and a third button defined by the subclass) and a favourite presenter and
 * model pair. It reacts to the start and end of the product-info request by showing a loading,
 * failure or graduated cover, locking the app bar while the cover is up, and moving the floating
 * audio box's bottom offset. Subclasses supply the bottom view, title bar, cover height and
 * product refresh.
 */
package org.melvotro.geekTime.project.university;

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
import org.melvotro.geekTime.project.university.helper.ColumnShareHelper;
import org.melvotro.geekTime.project.university.helper.PublicRequestSyncHelper;
import org.melvotro.geekTime.project.university.helper.UniversitySubCoverHelper;
import org.melvotro.geekTime.third.umeng.UmengUtils;

/**
 * function: 详情页 基类
 */

@SuppressWarnings({"ResultOfMethodCallIgnored", "unused", "WeakerAccess"})
public abstract class SubBaseFragment<P extends BasePresenter, M extends BaseModel>
        extends AbsNetBaseFragment<P, M> implements PublicRequestSyncHelper.SynListener, FavContact.V {

    // 专栏信息类
    public UniversityIntroActivity mCIA;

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

    // 标题栏部分
    public LinearLayout title_default;
    public TextView tvTitleLeft;
    public ImageView ivPlaying;
    public RelativeLayout rlPlaying;
    public ImageView ivShare;
    public RelativeLayout rlShare;
    public RelativeLayout rlRight3;
    public ImageView ivRight3;

    // May return null; the floating box then falls back to the no-bottom offset.
    public abstract View getBottomView();
    public abstract DefaultTitleBar initTitleBar();
    public abstract void rlRight3Click();
    public abstract void refreshByIntro(ProductInfo productInfo);
    @Override
    public abstract void unDoFavSuccess(long mainId, long subId, int realMainId, BooleanResult info, Object... tags);
    // Pixel height written into the cover's layout params each time the cover is shown.
    public abstract int getLoadingCoverHeight();

    // Favourite presenter and model: the model comes from initModel, is paired with the presenter
    // in initPresenter, and the presenter is destroyed in onDestroy.
    public FavContact.P storeP;
    public FavContact.M storeM;

    // Turns a price in fen into a yuan string: 1990 has a nonzero remainder mod 100 and gives
    // "19.9" by float division, while 2000 gives "20" by integer division, so whole amounts carry
    // no ".0".
    public static String priceCoverFun(int price) {
        String originPriceDel100 = "";
        boolean hasFen = price % 10 > 0;
        boolean hasJiaoOrFen = price % 100 > 0;
        if (hasFen || hasJiaoOrFen) {// 只要有角分的存在，就是转成元的float
            originPriceDel100 += price / 100f;
        } else {
            originPriceDel100 += price / 100;
        }
        return originPriceDel100;
    }

    @Override
    public void initModel() {
        super.initModel();
        // 收藏相关
        storeM = new FavModel();
    }

    // setMV hands over storeM, so initModel must already have run, or the presenter gets a null
    // model.
    @Override
    public void initPresenter() {
        super.initPresenter();
        storeP = new FavPresenter();
        storeP.mContext = getContext();
        storeP.setMV(storeM, this);
    }

    @Override
    public void initView() {
        // 设置状态
        initTitle();
        // The cover is disabled while loading and re-enabled only after a failed or graduated
        // result, so a tap here asks the activity to reload the page data.
        if (cover_area != null) {

            // 遮罩区点击监听
            RxViewUtil.addOnClick(mRxManager, cover_area, o -> mCIA.reSetPageData());
        }
    }

    @Override
    public void extraInit() {
        super.extraInit();
        refreshPlayingStatus(true);
    }

    // Hosting this fragment in any activity other than UniversityIntroActivity makes this cast
    // throw ClassCastException.
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCIA = (UniversityIntroActivity) context;
    }

    public RxManager getRx() {
        return mRxManager;
    }

    // Empty hook called at the end of initTitle, after all title-bar views are assigned, so
    // overrides can use them.
    public void titleBarAnim() {

    }

    public void initTitle() {

        DefaultTitleBar titleBar = initTitleBar();

        mCIA.addIvPlayIcon2TitleBar(titleBar);

        // 播放gif位置默认不显示
        ivPlaying = (ImageView) titleBar.getInsideView(R.id.iv_title_right_1);
        rlPlaying = (RelativeLayout) titleBar.getInsideView(R.id.rl_title_iv_right_1);
        // The playing icon starts hidden and is shown later through refreshPlayingStatus.
        ivPlaying.setVisibility(View.GONE);

        title_default = (LinearLayout) titleBar.getInsideView(R.id.title_default);

        ivShare = (ImageView) titleBar.getInsideView(R.id.iv_title_right_2);
        rlShare = (RelativeLayout) titleBar.getInsideView(R.id.rl_title_iv_right_2);
        ivRight3 = (ImageView) titleBar.getInsideView(R.id.iv_title_right_3);
        rlRight3 = (RelativeLayout) titleBar.getInsideView(R.id.rl_title_iv_right_3);

        // A tap on the playing slot logs an analytics event, then hands off to the floating player
        // manager.
        RxViewUtil.addOnClick(mRxManager, rlPlaying, o -> {
            // 发送点击事件
            UmengUtils.execEvent(mContext, "audio_bar_open_btn_click", "topIcon");

            // 点击播放按钮
            FloatManager.getInstance().onInfoClick();

        });

        // rl_right2
        RxViewUtil.addOnClick(mRxManager, rlShare, o -> share());

        // rl_right3函数
        RxViewUtil.addOnClick(mRxManager, rlRight3, o -> SubBaseFragment.this.rlRight3Click());

        // 刷新播放图标的显示状态
        mRxManager.on("refresh_audio_icon", (Consumer<Object>) type -> {

            FloatUtil.showLog("University-SubBaseFragment", "regRxBus", "收到显示隐藏图标的通知: 类型为:" + type);

            // The payload must be an Integer, since the cast unboxes it: 0 syncs the icon with
            // current playback, 1 shows it, 2 hides it, and other values are ignored.
            switch ((int) type) {
                case 0:
                    final boolean isPlaying = FloatManager.getInstance().isPlaying();
                    changeIvPlayIcon(isPlaying);
                    break;
                case 1:
                    refreshPlayingStatus(true);
                    break;
                case 2:
                    refreshPlayingStatus(false);
                    break;
                default:
                    break;
            }

        });

        titleBarAnim();

    }

    // Does nothing unless the fragment's context is an AbsBaseActivity.
    private void changeIvPlayIcon(boolean isPlaying) {
        if (getContext() instanceof AbsBaseActivity) {
            ((AbsBaseActivity) getContext()).changeIvPlayIcon(ivPlaying, isPlaying);
        }
    }

    // For an audio product (neither video nor university) the floating box first moves to its
    // no-bottom offset. Then, for the product-info tag only, the cover appears disabled with a
    // spinner and the loading text, at the subclass's height, and the app bar stops scrolling.
    // Other tags only reach the offset step.
    @Override
    public void startRequest(String tag) {
        if (mCIA.productInfo != null
                && !mCIA.productInfo.isIs_video()
                && !mCIA.productInfo.isIs_university()
                && "serv/v3/product/info".equals(tag)) {
            mCIA.changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.audio_float_bottom_nothing));
        }
        // 收到开始请求的通知
        if ("serv/v3/product/info".equals(tag)) {
            if (cover_area != null) {
                // 禁用遮罩点击事件
                cover_area.setEnabled(false);
                cover_area.setVisibility(View.VISIBLE);

                // loading_cover_height
                if (coverBgResource() != 0) {
                    cover_area.setBackgroundResource(coverBgResource());
                }
                int height = getLoadingCoverHeight();
                ViewGroup.LayoutParams layoutParams = cover_area.getLayoutParams();
                layoutParams.height = height;
                cover_area.setLayoutParams(layoutParams);

                pb_loading.setVisibility(View.VISIBLE);
                iv_error.setVisibility(View.GONE);
                tv_try.setVisibility(View.GONE);
                tv_loading_content.setText(ResUtil.getResString(mCIA, R.string.loading));
                appbarScrollSet(false);
            }
        }
    }

    // A reported success becomes a failure when productInfo is missing or flagged as a data error,
    // so the cover later shows the failure state; otherwise the subclass refreshes from the
    // product.
    @Override
    public void endRequest(boolean isSuccess, String tag) {
        if (isSuccess && "serv/v3/product/info".equals(tag)) {
            if (mCIA.productInfo == null || mCIA.productInfo.isDataError()) {
                isSuccess = false;
            } else {
                // 刷新专栏内容
                refreshByIntro(mCIA.productInfo);
            }
        }

        // 非视频，非专栏
        if (isSuccess && "serv/v3/product/info".equals(tag) && mCIA.productInfo != null && !mCIA.productInfo
                .isIs_video() && !mCIA.productInfo
                .isIs_university()) {// 音频非专栏
            // An onboard, error-free audio product places the box above the bottom view (measured
            // height plus 10dp) whether or not it is a real sale product, or at the no-bottom
            // offset when there is no bottom view; any other audio product gets the no-bottom
            // offset.
            if (!mCIA.productInfo.isDataError() && mCIA.productInfo.isIs_real_onborad()) {
                if (!mCIA.productInfo.isIs_real_sale_product()) {
                    if (getBottomView() != null) {
                        // measure(0, 0) passes UNSPECIFIED specs, so the view reports its wanted
                        // height even before it has been laid out.
                        getBottomView().measure(0, 0);
                        mCIA.changeBoxBottomOffset(getBottomView().getMeasuredHeight() + ResUtil
                                .getResDimensionPixelOffset(mCIA, R.dimen.dp_10));
                    } else {
                        mCIA.changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(mCIA, R.dimen
                                .audio_float_bottom_nothing));
                    }
                } else {
                    if (!mCIA.productInfo.isIs_video()) {
                        if (getBottomView() != null) {
                            getBottomView().measure(0, 0);
                            mCIA.changeBoxBottomOffset(getBottomView().getMeasuredHeight() + ResUtil
                                    .getResDimensionPixelOffset(mCIA, R.dimen.dp_10));
                        } else {
                            mCIA.changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(mCIA, R.dimen
                                    .audio_float_bottom_nothing));
                        }
                    }
                }
            } else {
                mCIA.changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(mCIA, R.dimen
                        .audio_float_bottom_nothing));
            }
        } else if (mCIA.productInfo != null && !mCIA.productInfo
                .isIs_video() && !mCIA.productInfo
                .isIs_university()) {// 音频非专栏
            // Reached for an audio product on any other outcome, such as a failure or another tag,
            // and restores the no-bottom offset.
            mCIA.changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(mCIA, R.dimen
                    .audio_float_bottom_nothing));
        }
        // 收到请求结束的通知
        if ("serv/v3/product/info".equals(tag) && cover_area != null) {
            // 请求成功时只有已过期的专栏才显示遮罩层
            boolean isGraduated = false;
            // Example: a success with is_university and is_expired both true falls through with
            // isGraduated set, showing the sold-out image and class_graduated text; a failure
            // shows the no-network image and loading_fail. getExtra() must be non-null for any
            // successful product, while the university bean is read only when is_university is
            // true.
            if (isSuccess && mCIA.productInfo != null) {
                ExtraUniversityBean universityExtraBean = mCIA.productInfo.getExtra().getUniversity();
                if (!(mCIA.productInfo.isIs_university() && universityExtraBean.isIs_expired())) {
                    cover_area.setVisibility(View.GONE);
                    appbarScrollSet(true);
                    return;
                }
                isGraduated = true;
            }
            cover_area.setVisibility(View.VISIBLE);
            if (coverBgResource() != 0) {
                cover_area.setBackgroundResource(coverBgResource());
            }
            int height = getLoadingCoverHeight();
            ViewGroup.LayoutParams layoutParams = cover_area.getLayoutParams();
            layoutParams.height = height;
            cover_area.setLayoutParams(layoutParams);

            pb_loading.setVisibility(View.GONE);
            iv_error.setVisibility(View.VISIBLE);
            iv_error.setImageResource(isGraduated ? R.drawable.img_empty_sold_out : R.drawable.img_no_net);

            tv_try.setVisibility(View.VISIBLE);
            tv_loading_content.setText(ResUtil.getResString(mCIA, isGraduated ? R
                    .string.class_graduated : R.string.loading_fail));
            appbarScrollSet(false);
            // Enabling the cover again lets a tap start the retry wired in initView.
            cover_area.setEnabled(true);
        }
    }

    // An override returning 0 skips setting the background; the default keeps the cover
    // transparent.
    public int coverBgResource() {
        return R.color.transparent;
    }

    // Does nothing until productInfo has loaded; after that it logs the click with the title and
    // opens the share dialog.
    public void share() {
        ProductInfo info = mCIA.productInfo;
        if (info == null) {
            return;
        }
        // umeng事件
        UmengUtils.execEvent(BaseApplication.getContext(),
                "course_intro_share_click",
                info.getTitle());
        new ColumnShareHelper(mCIA, info).showShareDialog();
    }

    public abstract void appBarStateRefresh();

    // On success the product is marked as favourited locally, and if the caller passed an
    // ImageView as the first tag it switches to the selected icon; a false result only shows the
    // failure toast.
    @Override
    public void doFavSuccess(long mainId, long subId, int realMainId, BooleanResult info, Object... tags) {
        if (mCIA.productInfo == null)
            return;
        if (info.isResult()) {
            mCIA.productInfo.getExtra().getFav().setHad_done(true);
            toastLong(ResUtil.getResString(mCIA, R.string.sotre_class_suc));
            if (tags != null && tags.length > 0 && tags[0] instanceof ImageView) {
                ((ImageView) tags[0]).setImageResource(R.mipmap.ic_collection_selected);
            }
        } else {
            toastLong(ResUtil.getResString(mCIA, R.string.sotre_class_fail));
        }
    }

    // Releases the favourite presenter before the base class tears down.
    @Override
    public void onDestroy() {
        if (storeP != null) {
            storeP.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 送礼按钮点击事件
     */

    public void classAsGift() {
        // Logged-out users are sent to login and nothing else happens; logged-in users get the
        // in-app gift page only for products flagged core, with the product id filled into the
        // URL.
        if (!BaseFunction.isLogin(mContext)) {
            // 请先登录
            jump2Login();
            return;
        }
        if (mCIA.productInfo != null && mCIA.productInfo.isIs_core()) {
            // 点击送礼按钮时，在App内打开H5页面
            String url = String.format("https://time.melvotro.org/hybrid/gift/buy/%1$s", mCIA.productInfo.getId());
            CourseGiveWebActivity.comeIn(mContext, url);
        }
    }

    // Only under an AbsBaseActivity host; the tip popup is tried only when showing, with the
    // inherited isComeIn flag.
    public void refreshPlayingStatus(boolean isShow) {
        if (getActivity() instanceof AbsBaseActivity) {
            AbsBaseActivity activity = (AbsBaseActivity) getActivity();
            activity.refreshPlayingStatus(ivPlaying, isShow);
            if(isShow){
                activity.tryShowTipPopOnPlaying(ivPlaying,isComeIn);
            }
        }
    }

    // Only UniversityHasSubFragment has an app bar to change: its first child gets scroll plus
    // exit-until-collapsed flags when scrolling is allowed, or no flags so it stays fixed, and the
    // cover helper is then told.
    public void appbarScrollSet(boolean isCanScroll) {
        if (this instanceof UniversityHasSubFragment) {
            LinearLayout parentLayout = ((UniversityHasSubFragment) this).app_bar;
            if (parentLayout != null) {
                View child = parentLayout.getChildAt(0);
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) child.getLayoutParams();
                params.setScrollFlags(isCanScroll ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED : 0);
                child.setLayoutParams(params);
                UniversitySubCoverHelper coverHelper = ((UniversityHasSubFragment) this).coverHelper;
                if (coverHelper != null) {
                    coverHelper.appBarEnableChanged();
                }
            }
        }
    }
}
