/*
 * Shows one open-course video page: it loads column info for a SKU, hosts a single video fragment,
 * and answers that fragment's callbacks through OcVidPlayBridge. comeIn builds the intent, and
 * doBeforeOnCreate reads it back and creates pubRequestUtil. initView places the fragment, and
 * extraInit calls request(), which marks the column-info request as started on pubRequestUtil and
 * asks the presenter. getV3ColumnIntroSuccess or childInterceptException then ends that request
 * with a success flag, and refreshByIntro either redirects to OcIntroActivity or refreshes the
 * fragment. Login events set a flag that onResume consumes to request again, and intro survives
 * recreation through saved state.
 */
package org.melvotro.geekTime.project.opencourse.vdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.core.app.AtyManager;
import com.core.app.BaseApplication;
import com.core.http.exception.ApiException;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.Serializable;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.audioplayer.AudioForground;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroContact;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroModel;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroPresenter;
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;
import org.melvotro.geekTime.project.columnIntro.utils.ColumnBramelorUtils;
import org.melvotro.geekTime.project.columnIntro.utils.ColumnStatusBarUtils;
import org.melvotro.geekTime.project.common.video.AbsVideoDetailActivity;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;
import org.melvotro.geekTime.project.opencourse.classIntro.fragment.OcBaseOneVidFragment;
import org.melvotro.geekTime.project.opencourse.classIntro.fragment.OcVidPlayBridge;

/**
 * 视频页面
 */
public class OcVideoDetailActivity extends AbsVideoDetailActivity<ColumnIntroPresenter, ColumnIntroModel> implements ColumnIntroContact.V, OcVidPlayBridge {
    /**
     * Intent extra keys that comeIn writes and doBeforeOnCreate reads back.
     */
    public static final String EXTRA_COLUMN_SKU = "extra_column_sku";
    public static final String EXTRA_IS_FROM_SHARE = "extra_is_from_share";
    public static final String EXTRA_ARTICLE_ID = "extra_article_id";

    /**
     * Last column info received; it is public because comeIn reads it from the previous activity
     * to detect the same course, and onCreate restores it from saved state.
     */
    public ColumnIntroResult intro;
    private long sku;
    private long articleId;
    /**
     * Set or cleared by the RxBus login handlers and consumed in onResume.
     */
    public boolean isRefreshByLoginState = false;
    private boolean isFromShare;
    protected FragmentManager fragmentManager;
    /**
     * Created in doBeforeOnCreate and null before that, so request() and childInterceptException
     * depend on that method having run.
     */
    public BaseRequestUtil pubRequestUtil;

    /**
     * The only content fragment, placed into fl_content by initView or refreshByColumnInfo and
     * passed to every synStartRequest and synEndRequest call.
     */
    public OcBaseOneVidFragment hasSubOneVFragment;

    /**
     * Opens nothing for a non-positive SKU, so a started page never sees a SKU of 0 from this
     * path.
     */
    static public void comeIn(Context context, long column_sku, long articleId, boolean isFromShare) {
        if (column_sku <= 0) {
            return;
        }
        if (context == null) {
            context = BaseApplication.getContext();
        }
        Intent intent = new Intent(context, OcVideoDetailActivity.class);
        intent.putExtra(EXTRA_COLUMN_SKU, column_sku);
        intent.putExtra(EXTRA_ARTICLE_ID, articleId);
        intent.putExtra(EXTRA_IS_FROM_SHARE, isFromShare);
        AtyManager instance = AtyManager.getInstance();
        //上一个页面已是同一课程的视频页时，关闭当前页面回到该页，不再新开
        if (instance.preActivity() instanceof OcVideoDetailActivity) {
            ColumnIntroResult intro = ((OcVideoDetailActivity) instance.preActivity()).intro;
            // When the previous page has not loaded its intro yet, this check fails and a new page
            // is opened.
            if (intro != null && intro.getId() == column_sku) {
                Activity activity = instance.currentActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
        }
        ModuleStartActivityUtil.startActivity(context, intent);
        // The bottom-in transition only applies to Activity callers; the application-context
        // fallback gets the default transition.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_parent);
        }
    }

    @Override
    public void addPlayer2FloatWindow() {
        // Calls made before the fragment has created its view are dropped.
        if (hasSubOneVFragment != null && hasSubOneVFragment.isHasCreateView()) {
            hasSubOneVFragment.addPlayer2FloatWindow();
        }
    }

    /**
     * 异常信息拦截
     */
    @Override
    public boolean childInterceptException(String url, ApiException exception) {
        // Only the column-info request is handled here: it is ended as failed for the fragment,
        // and true tells the caller it was handled, while other URLs return false.
        if (url.equals("serv/v3/column/info")) {
            pubRequestUtil.synEndRequest(false, "serv/v3/column/info", hasSubOneVFragment);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // Missing extras fall back to 0 and false.
        sku = getIntent().getLongExtra(EXTRA_COLUMN_SKU, 0);
        articleId = getIntent().getLongExtra(EXTRA_ARTICLE_ID, 0);
        isFromShare = getIntent().getBooleanExtra(EXTRA_IS_FROM_SHARE, false);
        pubRequestUtil = new OcVidPlayRequestUtil(this);
    }

    @Override
    public void extraInit() {
        super.extraInit();
        AudioForground.getInstance().unRegListener(this);
        request();
    }

    @Override
    public void finish() {
        // Plays the exit counterpart of the entry animation set in comeIn.
        super.finish();
        overridePendingTransition(R.anim.activity_bottom_parent, R.anim.activity_bottom_out);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_course_detail;
    }

    /**
     * 获取专栏信息成功
     */
    @Override
    public void getV3ColumnIntroSuccess(ColumnIntroResult result) {
        // A result counts as valid only if it is present, has no data error and has open-course
        // data; otherwise the started request is ended as failed.
        if (result != null && !result.isDataError() && result.getOpencourse() != null) {
            refreshByIntro(result);
            ColumnBramelorUtils.ColumnOrOcIntroUpload(new ColumnBramelorUtils.BuryBean(result, null, isFromShare));
        } else {
            pubRequestUtil.synEndRequest(false, "serv/v3/column/info", hasSubOneVFragment);
        }
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // Overrides whatever the base setup left in initCanShowFloat.
        initCanShowFloat = false;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void initView() {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }

        ColumnStatusBarUtils.setStatusBarBgColor(this, ResUtil.getResColor(this, R.color.color_00FFFFFF));
        ColumnStatusBarUtils.setAndroidNativeLightStatusBar(this, true);
        // A fresh fragment is made on each initView, and commitAllowingStateLoss avoids an
        // exception if the state is already saved.
        hasSubOneVFragment = new OcBaseOneVidFragment();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_content, hasSubOneVFragment).commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the back press first; true means it consumed it.
        if (hasSubOneVFragment != null && hasSubOneVFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restores intro before super.onCreate so it is already set for anything the base onCreate
        // triggers; an intro that is already set is kept.
        if (savedInstanceState != null) {
            Serializable intro = savedInstanceState.getSerializable("intro");
            if (intro instanceof ColumnIntroResult && this.intro == null) {
                this.intro = (ColumnIntroResult) intro;
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-requests at most once per login state change.
        if (isRefreshByLoginState) {
            request();
            isRefreshByLoginState = false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only once loaded; the whole ColumnIntroResult goes in as a Serializable.
        if (intro != null && outState != null) {
            outState.putSerializable("intro", intro);
        }
    }

    /**
     * 根据专栏信息刷新页面
     */
    public void refreshByColumnInfo() {
        ColumnStatusBarUtils.setStatusBarBgColor(this, ResUtil.getResColor(this, R.color.color_00FFFFFF));

        // An attached fragment is only told the request succeeded; otherwise a new fragment is
        // swapped in with custom animations and then told.
        if (hasSubOneVFragment != null && hasSubOneVFragment.isAdded()) {
            pubRequestUtil.synEndRequest(true, "serv/v3/column/info", hasSubOneVFragment);
        } else {
            ColumnStatusBarUtils.setAndroidNativeLightStatusBar(this, true);
            hasSubOneVFragment = new OcBaseOneVidFragment();

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.fragment_in_anim, R.anim.slide_out_anim);
            transaction.replace(R.id.fl_content, hasSubOneVFragment).commitAllowingStateLoss();
            pubRequestUtil.synEndRequest(true, "serv/v3/column/info", hasSubOneVFragment);
        }
    }

    public void refreshByIntro(ColumnIntroResult result) {
        intro = result;
        // Redirects to the intro page for the same id and type and closes this one. Coming from
        // getV3ColumnIntroSuccess, the first two checks have already passed, so only a false
        // isIs_real_onborad leads here on that path.
        if (intro.isDataError() || intro.getOpencourse() == null || !intro.isIs_real_onborad()) {
            OcIntroActivity.comeIn(mContext, intro.getId(), intro.getType(), false, false);
            finish();
        } else {
            refreshByColumnInfo();
        }
    }

    @Override
    public void regRxBus() {
        super.regRxBus();
        mRxManager.on("LOGIN_OUT_SUCCESS", new Consumer<Object>() {
            @Override
            public void accept(Object event) throws Exception {
                // After logout, a refresh is scheduled when nothing usable is loaded or the sub
                // state reports had_done; otherwise any pending refresh is cancelled.
                if (intro == null || intro.isDataError() || intro.getExtra().getSub().isHad_done()) {
                    isRefreshByLoginState = true;
                } else {
                    isRefreshByLoginState = false;
                }
            }
        });
        mRxManager.on("login_success", new Consumer<Object>() {
            @Override
            public void accept(Object event) throws Exception {
                // Any login success schedules a re-request on the next resume.
                isRefreshByLoginState = true;
            }
        });
    }

    /**
     * 网络请求
     */
    public void request() {
        // The start is marked before the presenter call so that a later synEndRequest for the same
        // URL closes it.
        pubRequestUtil.synStartRequest("serv/v3/column/info", hasSubOneVFragment);
        mPresenter.getV3ColumnIntro(sku, false);
    }

    @Override
    public void setCustomTheme() {

    }


    @Override
    public void setOrientation() {

    }

    @Override
    public long vidGetArticleId() {
        // A positive articleId from the intent wins. Otherwise the intro's article id is used if
        // positive, else 0. For example, extra 0 and intro article id 42 gives 42.
        if (articleId <= 0) {
            if (intro == null) {
                return 0;
            } else if (intro.getArticle() != null && intro.getArticle().getId() > 0) {
                return intro.getArticle().getId();
            } else {
                return 0;
            }
        }
        return articleId;
    }

    /***********************  Fragment回调Activity **********************/

    @Override
    public ColumnIntroResult vidGetIntro() {
        // While finishing, these bridge methods return null or 0, or do nothing, so fragment
        // callbacks do not act on a closing page.
        if (isFinishing()) {
            return null;
        }
        return intro;
    }

    @Override
    public long vidGetProductSku() {
        if (isFinishing()) {
            return 0;
        }
        return sku;
    }

    @Override
    public void vidRestPageData() {
        if (isFinishing()) {
            return;
        }
        request();
    }
}
