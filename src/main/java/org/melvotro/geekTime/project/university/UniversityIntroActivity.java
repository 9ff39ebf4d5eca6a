/*
 * Shows the detail page for one product, identified by a SKU passed in the launch intent, inside a
 * UniversityHasSubFragment. The static comeIn builds the intent and starts the page.
 * doBeforeSetContentView reads the extras, initView installs the fragment, and extraInit starts
 * loading through ProductPresenter. Every load is bracketed by pubRequestUtil: synStartRequest
 * runs first, and synEndRequest later reports success or failure for "serv/v3/product/info". RxBus
 * login, logout and payment events only set flags, and onResume turns those flags into a reload.
 * The loaded ProductInfo is kept across activity recreation through the saved-state key "intro".
 */
package org.melvotro.geekTime.project.university;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.core.app.AtyManager;
import com.core.app.BaseApplication;
import com.core.http.exception.ApiException;
import com.core.http.utils.GsonFaultCreator;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;
import com.google.gson.Gson;
import com.bramelor.BramelorAnaly;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.product.UniversityBean;
import org.melvotro.geekTime.bean.product.extra.ExtraUniversityBean;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.project.columnIntro.utils.ColumnStatusBarUtils;
import org.melvotro.geekTime.project.common.mvp.product.ProductContact;
import org.melvotro.geekTime.project.common.mvp.product.ProductModel;
import org.melvotro.geekTime.project.common.mvp.product.ProductPresenter;
import org.melvotro.geekTime.project.common.video.AbsVideoDetailActivity;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;
import org.melvotro.geekTime.project.university.detail.ProductInfoCheckHelper;
import org.melvotro.geekTime.project.university.mvp.uitl.BaseRequestSyncHelper;
import org.melvotro.geekTime.project.university.mvp.uitl.PublicRequestSyncHelper;
import org.melvotro.geekTime.project.university.tab.classlisttab.CatalogueTabFragment;
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager;

public class UniversityIntroActivity extends AbsNetBaseActivity<ProductPresenter, ProductModel> implements ProductContact.V {
    /**
     * Intent extra keys written by comeIn and read back in doBeforeSetContentView.
     */
    public static final String EXTRA_UNIVERSITY_SKU = "extra_university_intro_column_sku";
    public static final String EXTRA_UNIVERSITY_SALE_CODE = "extra_university_intro_column_sale_code";
    public static final String EXTRA_IS_FROM_SHARE = "extra_is_from_share";
    /**
     * A new instance is created on each resetContent, and it is passed to every synStartRequest
     * and synEndRequest call.
     */
    public UniversityHasSubFragment hasSubFragment;
    /**
     * Last product info passed to refreshByIntro or restored in onCreate; comeIn also reads it on
     * another instance to compare its id with a requested SKU.
     */
    public ProductInfo productInfo;
    public Gson gson = GsonFaultCreator.createFaultGsonObject().create();
    /**
     * Set by RxBus handlers and consumed by onResume, which clears both flags once it has issued a
     * reload.
     */
    public boolean isPaySucceed = false;
    public boolean isRefreshByLoginState = false;
    /**
     * Falls back to 0 when the launch intent carries no SKU extra.
     */
    public long columnSku;
    public final ExposureManager exposureManager = new ExposureManager(this);
    /**
     * These are created in initModel and initPresenter, and the presenter is torn down in
     * onDestroy.
     */
    protected ProductContact.M productM;
    protected ProductContact.P productP;
    public BaseRequestSyncHelper pubRequestUtil;
    private FragmentManager fragmentManager;
    private String saleCode;
    private boolean isFromShare; // 是否分享进入的
    private int audioResId = R.mipmap.ic_audio_play_gray_titlebar;

    /**
     * Same as the full overload, but with an empty sale code.
     */
    public static void comeIn(Object object, long sku, int status, boolean isFromShare) {
        comeIn(object, sku, "", status, isFromShare);
    }

    /**
     * 进入训练营详情页；若上一页已是同一训练营详情，则关闭当前页返回
     *
     * @param status      课程状态
     */
    public static void comeIn(Object object, long sku, String saleCode, int status, boolean isFromShare) {
        // A FragmentActivity supplies itself and its support manager, while a Fragment supplies
        // its host activity and child manager; any other object leaves context null.
        Context context = null;
        FragmentManager fragmentManager = null;
        if (object instanceof FragmentActivity) {
            context = (Context) object;
            fragmentManager = ((FragmentActivity) object).getSupportFragmentManager();
        } else if (object instanceof Fragment) {
            Fragment fragment = (Fragment) object;
            context = fragment.getActivity();
            fragmentManager = fragment.getChildFragmentManager();
        }
        // The status check runs only for a live, non-finishing activity, and a false result means
        // the page is not opened at all.
        if (context != null && !((Activity) context).isFinishing()) {
            boolean isJump = ProductInfoCheckHelper.checkByStatus((FragmentActivity) context, fragmentManager, sku, status);
            if (!isJump) {
                return;
            }
        }
        // Without a usable activity the status check is skipped and the application context is
        // used to start the page.
        if (context == null) {
            context = BaseApplication.getContext();
        }
        Intent intent = new Intent(context, UniversityIntroActivity.class);
        intent.putExtra(EXTRA_UNIVERSITY_SKU, sku);
        intent.putExtra(EXTRA_UNIVERSITY_SALE_CODE, saleCode);
        intent.putExtra(EXTRA_IS_FROM_SHARE, isFromShare);
        AtyManager atyManager = AtyManager.getInstance();
        // If the activity directly below the top one is already this page for the same product id,
        // the top activity is finished instead of stacking a duplicate. For example, with stack
        // [intro for 42, OcIntroActivity], comeIn(..., 42, ...) finishes OcIntroActivity and
        // returns; if the lower page has not loaded productInfo yet, a new page is launched.
        if (atyManager.preActivity() instanceof UniversityIntroActivity) {
            UniversityIntroActivity lastActivity = (UniversityIntroActivity) atyManager.preActivity();
            if (lastActivity.productInfo != null && lastActivity.productInfo.getId() == sku) {
                Activity currentActivity = atyManager.currentActivity();
                if (currentActivity != null) {
                    // Video pages hand their player to the floating window before they are
                    // finished, and an OcIntroActivity does so only when isVideo is true.
                    if (currentActivity instanceof OcIntroActivity) {
                        OcIntroActivity ocIntroActivity = (OcIntroActivity) currentActivity;
                        if (ocIntroActivity.isVideo()) {
                            ocIntroActivity.addPlayer2FloatWindow();
                        }
                    } else if (currentActivity instanceof AbsVideoDetailActivity) {
                        ((AbsVideoDetailActivity) currentActivity).addPlayer2FloatWindow();
                    }
                    currentActivity.finish();
                }
                // Returns without launching anything, even when there was no current activity to
                // finish.
                return;
            }
        }
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public void addIvPlayIcon2TitleBar(DefaultTitleBar titleBar) {
        super.addIvPlayIcon2TitleBar(titleBar);
    }

    @Override
    public boolean childInterceptException(String url, ApiException error) {
        // A failed product-info call ends the pending request as failed and is reported handled;
        // every other URL falls through to the base handling.
        if (url.equals("serv/v3/product/info")) {
            pubRequestUtil.synEndRequest(false, "serv/v3/product/info", hasSubFragment);
            return true;
        }
        return false;
    }

    @Override
    public void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        pubRequestUtil = new PublicRequestSyncHelper(this);
        columnSku = getIntent().getLongExtra(EXTRA_UNIVERSITY_SKU, 0);
        saleCode = getIntent().getStringExtra(EXTRA_UNIVERSITY_SALE_CODE);
        isFromShare = getIntent().getBooleanExtra(EXTRA_IS_FROM_SHARE, false);
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Initial load, issued after initView has created hasSubFragment, which request passes to
        // the sync helper.
        request(true);
    }

    @Override
    public int getAudio_play_normal() {
        return R.mipmap.ic_audio_play_white_titlebar;
    }

    @Override
    public StatusBarCompatUtil.Builder getBuilder() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_intro;
    }

    @Override
    public void getProductInfoSuccess(ProductInfo productInfo, boolean isFromCache) {
        if (productInfo == null) {
            pubRequestUtil.synEndRequest(false, "serv/v3/product/info", hasSubFragment);
            return;
        }
        ProductInfoCheckHelper.checkProductInfo(productInfo, this, getSupportFragmentManager(), new ProductInfoCheckHelper.CheckResultCallBack() {
            @Override
            public void onSuccess(ProductInfo info) {
                // Uses the outer productInfo captured from the method argument, not the callback's
                // info parameter.
                refreshByIntro(productInfo);
            }

            @Override
            public boolean onFail(int errorCode, ProductInfo info) {
                refreshByIntro(productInfo);
                // After refreshing, onFail still returns the helper's default result.
                return super.onFail(errorCode, info);
            }
        });
        // The view-page event is tracked only for valid data that the user has already bought, and
        // it runs whatever the check outcome.
        if (!productInfo.isDataError()) {
            if (productInfo.getExtra().getSub().isHad_done()) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("page_name", "训练营详情页");
                map.put("goods_sku", productInfo.getId());
                map.put("goods_name", productInfo.getTitle());
                map.put("buy_or_not", "已购买");
                map.put("by_share", isFromShare ? "是" : "否");
                map.put("product_type", productInfo.getType());
                // Recorded as a boolean: true only when getIn_pvip() equals 1.
                map.put("is_pvip", productInfo.getIn_pvip() == 1);
                BramelorAnaly.trackEvent(this, "view_page_course_detail", map);
            }
        }
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
    }

    @Override
    public void initModel() {
        super.initModel();
        productM = new ProductModel();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        productP = new ProductPresenter();
        // setMV binds the model and this view, so presenter results arrive in
        // getProductInfoSuccess.
        productP.mContext = mContext;
        productP.setMV(productM, this);
    }

    @Override
    public void initTraceRecord() {
        super.initTraceRecord();
        hasTrace = true;
    }

    @Override
    public void initView() {
        resetContent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restores the saved info before super.onCreate runs, and only if no info is already set.
        if (savedInstanceState != null && savedInstanceState.getSerializable("intro") instanceof ProductInfo) {
            if (productInfo == null) {
                productInfo = (ProductInfo) savedInstanceState.getSerializable("intro");
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Null-checked in case the activity is destroyed before initPresenter has run.
        if (productP != null) {
            productP.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A reload happens only when valid info is already shown and a login or payment event has
        // arrived. For example, a payment event while paused sets isPaySucceed, and the next
        // onResume reloads and resets it.
        if (productInfo != null && !productInfo.isDataError()) {
            if (isPaySucceed || isRefreshByLoginState) {
                request(false);
                isPaySucceed = false;
                isRefreshByLoginState = false;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (productInfo != null && outState != null) {
            // Stored under the same "intro" key that onCreate reads back.
            outState.putSerializable("intro", productInfo);
        }
    }

    @Override
    public void playPause() {
        super.playPause();
        // Syncs the catalogue's play icon with the player. This requires the catalogue fragment to
        // be attached, an audio to be current, info to be loaded and the product to be bought, and
        // the state is matched by the audio's md5.
        CatalogueTabFragment classFragment = pubRequestUtil.getClassListFragment();
        if (classFragment != null && classFragment.isAdded()) {
            PlayListBean bean = AudioPlayer.getCurrentAudio();
            if (bean != null && productInfo != null) {
                boolean isBuy = productInfo.getExtra().getSub().isHad_done();
                if (isBuy) {
                    classFragment.getAdapter().playAudioStartOrPause(bean.audio_md5, AudioPlayer.isPlaying(), 0);
                }
            }
        }
    }

    @Override
    public void playSeekStatus(PlayListBean bean, long seekto, long duration) {
        super.playSeekStatus(bean, seekto, duration);
    }

    @Override
    public void playStart() {
        super.playStart();
        // Same icon sync as playPause, applied when playback starts.
        CatalogueTabFragment classFragment = pubRequestUtil.getClassListFragment();
        if (classFragment != null && classFragment.isAdded()) {
            PlayListBean bean = AudioPlayer.getCurrentAudio();
            if (bean != null && productInfo != null) {
                boolean isBuy = productInfo.getExtra().getSub().isHad_done();
                if (isBuy) {
                    classFragment.getAdapter().playAudioStartOrPause(bean.audio_md5, AudioPlayer.isPlaying(), 0);
                }
            }
        }
    }

    public void reSetPageData() {
        // Public entry for a non-initial reload of the page data.
        request(false);
    }

    @Override
    public void regRxBus() {
        super.regRxBus();
        mRxManager.on("login_success", new Consumer<Object>() {
            @Override
            public void accept(Object col) throws Exception {
                // Any login marks the page for a reload on the next resume.
                isRefreshByLoginState = true;
            }
        });
        mRxManager.on("LOGIN_OUT_SUCCESS", new Consumer<Object>() {
            @Override
            public void accept(Object col) throws Exception {
                // On logout a reload is needed unless valid, unpurchased info is already shown, in
                // which case the flag is cleared.
                if (productInfo == null || productInfo.isDataError() || productInfo.getExtra().getSub().isHad_done()) {
                    isRefreshByLoginState = true;
                } else {
                    isRefreshByLoginState = false;
                }
            }
        });
        mRxManager.on("column_intro_class_pay_success", new Consumer<Object>() {
            @Override
            public void accept(Object col) throws Exception {
                // A null payload is ignored, and the flag is set only when the page does not
                // already know the product as bought.
                if (col == null) {
                    return;
                }
                if (productInfo == null || productInfo.isDataError() || !productInfo.getExtra().getSub().isHad_done()) {
                    isPaySucceed = true;
                }
            }
        });
    }

    private void resetContent() {
        // Fetched lazily and cached for later calls.
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        ColumnStatusBarUtils.setStatusBarBgColor(this, ResUtil.getResColor(this, R.color.color_00FFFFFF));
        hasSubFragment = new UniversityHasSubFragment();
        // Replaces whatever is in fl_content, so repeated calls leave only the newest fragment.
        fragmentManager.beginTransaction().replace(R.id.fl_content, hasSubFragment).commit();
    }

    private void request(boolean isInitRequest) {
        // Start is signalled before the presenter call, and each start is matched by one
        // synEndRequest from getProductInfoSuccess, refreshByIntro or childInterceptException.
        pubRequestUtil.synStartRequest("serv/v3/product/info", hasSubFragment);
        productP.getProductInfo(columnSku, false, false);
    }

    private void refreshByIntro(ProductInfo productInfo) {
        this.productInfo = productInfo;
        // Attaches the sale code from the intent, which is null when the extra was absent.
        productInfo.setSaleCode(saleCode);
        refreshAudioByIntro();
        showAboutAudioFloatByInfo();
        // The request counts as successful only when the data has no error and both the university
        // bean and its extra bean are present.
        if (productInfo.isDataError()) {
            pubRequestUtil.synEndRequest(false, "serv/v3/product/info", hasSubFragment);
        } else {
            UniversityBean universityBean = productInfo.getUniversity();
            ExtraUniversityBean extraBean = productInfo.getExtra().getUniversity();
            if (universityBean == null || extraBean == null) {
                pubRequestUtil.synEndRequest(false, "serv/v3/product/info", hasSubFragment);
            } else {
                pubRequestUtil.synEndRequest(true, "serv/v3/product/info", hasSubFragment);
            }
        }
    }

    private void refreshAudioByIntro() {
    }

    private void showAboutAudioFloatByInfo() {
    }

}
