/*
 * Shows a column's introduction by placing one of three fragments in fl_content: subscribed,
 * unsubscribed, or sold-out/error. request rebuilds the content on reloads, marks the column-info
 * request as started through ColumnRequestUtil, and asks the presenter for v3 and v1 column data.
 * The v3 result is handled in getV3ColumnIntroSuccess, and both results are saved for offline use.
 * refreshByColumnInfo uses the loaded intro to choose and attach the matching fragment, then ends
 * the request state on it. Static comeIn methods open the page, or close the top page when the
 * previous page already shows that column.
 */
package org.melvotro.geekTime.project.columnIntro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.core.app.AtyManager;
import com.core.app.BaseApplication;
import com.core.http.exception.ApiException;
import com.core.log.CatchHook;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.found.ColumnResult;
import org.melvotro.geekTime.project.article.ArticleDetailHelper;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroContact;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroModel;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroPresenter;
import org.melvotro.geekTime.project.columnIntro.mvp.util.ColumnRequestUtil;
import org.melvotro.geekTime.project.columnIntro.utils.ColumnStatusBarUtils;
import org.melvotro.geekTime.project.common.video.AbsVideoDetailActivity;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;
import org.melvotro.geekTimeKtx.network.response.bubble.TipsBubbleListBean;
import org.melvotro.geekTimeKtx.network.response.misc.FreeCard;
import org.melvotro.geekTimeKtx.project.articles.audio.ArticleDownloadHelper;
import org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel;
import org.melvotro.geekTimeKtx.project.pay.PayUtils;
import org.melvotro.geekTimeKtx.project.pay.data.PickTicketRepo;
import org.melvotro.geekTimeKtx.project.study.detail.ui.PlantDetailClick;
import org.melvotro.geekTimeKtx.project.study.plan.autoenter.AutoMakePlantTips;

@AndroidEntryPoint
public class ColumnIntroActivity extends
        Hilt_ColumnIntroActivity<ColumnIntroPresenter,
                ColumnIntroModel>
        implements
        ColumnIntroContact.V {
    public HasSubFragment hasSubFragment;                             // 订阅后栏目
    public UnSubFragment unSubFragment;                               // 未订阅栏目
    public SlodOutFragment slodOutFragment;                           // 售罄、数据为空或有错误的页面

    @Inject
    public PickTicketRepo pickTicketRepo;

    /**
     * Injected; after a v3 intro loads, it offers building a study plan for most column types.
     */
    @Inject
    AutoMakePlantTips autoMakePlantTips;

    /**
     * Created in extraInit; its candy LiveData can trigger a full reload.
     */
    private CandyViewModel candyViewModel;

    /**
     * Threshold on the unsubscribed cover helper's quickRate for the title-bar audio icon: a
     * quickRate of 0.6 gives gray and 0.4 gives white.
     */
    public float appBarRateDiv = 0.5F;

    /**
     * Delegates to the full version with an empty sale code.
     */
    public static void comeIn(Context mContext, long columnSku, boolean hasSubOutside, boolean isInShareProcess) {
        comeIn(mContext, columnSku, "", hasSubOutside, isInShareProcess);
    }

    /**
     * An empty sku returns without opening anything; a non-numeric one such as "12a" goes to
     * CatchHook instead of being thrown.
     */
    public static void comeIn(Context mContext, String columnSku, String saleCode, boolean hasSubOutside, boolean isInShareProcess) {
        if (StrOperationUtil.isEmpty(columnSku)) {
            return;
        }

        try {
            comeIn(mContext, Long.parseLong(columnSku), saleCode, hasSubOutside, isInShareProcess);
        } catch (NumberFormatException e) {
            CatchHook.catchHook(e);
        }


    }

    public static void comeIn(Context context, long columnSku, String saleCode, boolean hasSubOutside, boolean isInShareProcess) {
        Context mContext = context;
        // A null context falls back to the application context.
        if (mContext == null) {
            mContext = BaseApplication.getContext();
        }

        Intent intent = new Intent(mContext, ColumnIntroActivity.class);
        intent.putExtra("extra_column_sku", columnSku);
        intent.putExtra("extra_column_sale_code", saleCode);
        intent.putExtra("extra_column_has_sub", hasSubOutside);
        intent.putExtra("extra_column_is_from_share", isInShareProcess);

        AtyManager atyManager = AtyManager.getInstance();
        Activity activity = atyManager.preActivity();
        boolean isSame = false;
        // A match is found when the sku equals either the intro id or the extra's cid. With no
        // extra, cid is -1, so only the id can match; for example, id 100 with cid 7 matches sku
        // 100 or 7.
        if (activity instanceof ColumnIntroActivity) {
            ColumnIntroActivity columnIntroActivity = (ColumnIntroActivity) activity;
            ColumnIntroResult intro_ = columnIntroActivity.intro;
            if (intro_ != null) {
                long intro_id = intro_.getId();
                long cid = intro_.getExtra() == null ? -1 : intro_.getExtra().getCid();
                isSame = intro_id == columnSku || cid == columnSku;
            }
        }
        // 上一页就是同一栏目时，关闭当前页返回，而不是再打开一页
        if (isSame) {
            // A video player on the top page is moved to the float window before the page is
            // finished. OcIntroActivity does this only when isVideo is true.
            Activity topActivity = atyManager.currentActivity();
            if (topActivity != null) {
                if (topActivity instanceof OcIntroActivity) {
                    OcIntroActivity ocIntroActivity = (OcIntroActivity) topActivity;
                    if (ocIntroActivity.isVideo()) {
                        ocIntroActivity.addPlayer2FloatWindow();
                    }
                } else if (topActivity instanceof AbsVideoDetailActivity) {
                    ((AbsVideoDetailActivity) topActivity).addPlayer2FloatWindow();
                }
                topActivity.finish();
            }
        } else {
            // Only reached when no match was found, so the intent built above is used only here.
            ModuleStartActivityUtil.startActivity(mContext, intent);
        }
    }

    @Override
    public void initModel() {
        super.initModel();
    }


    /**
     * url must be non-null. Returning true handles the column-info error here; any other url
     * returns false.
     */
    @Override
    public boolean childInterceptException(String url, ApiException e) {
        // 栏目详情接口出错时，结束各页面的请求状态
        if (url.equals("serv/v3/column/info")) {
            pubRequestUtil.synEndRequest(false, "serv/v3/column/info", hasSubFragment, unSubFragment, slodOutFragment);
            return true;
        }
        return false;
    }


    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // The single request-state helper used by request, refreshByColumnInfo, the success
        // callbacks and the error path.
        pubRequestUtil = new ColumnRequestUtil(this);
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // 预先获取文章详情的 HTML 字符串
        ArticleDetailHelper.getArticleDetailHtmlStr();
        // The observer is tied to this activity's lifecycle. Its request(false, "") rebuilds the
        // fragments and takes the plain v3 path, because the key is empty.
        candyViewModel = new ViewModelProvider(this).get(CandyViewModel.class);
        candyViewModel.candyLiveData.observe(this, (FreeCard candy) -> {
            //监听课程中糖果，不可领取，并且弹框展示时，更新数据
            if (!candy.isCanGet() && candy.isShowTip()) request(false, "");
        });
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Binds the model and this activity as view before the presenter's request methods are
        // used.
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void getV3ColumnIntroSuccess(ColumnIntroResult bean) {
        // A null bean is treated as a failure: the request state ends unsuccessfully on all three
        // fragments.
        if (bean == null) {
            pubRequestUtil.synEndRequest(false, "serv/v3/column/info", hasSubFragment, unSubFragment, slodOutFragment);
        } else {
            super.getV3ColumnIntroSuccess(bean);
            String type = intro.getType();
            // type must be non-null. Types x49 and x50 skip the study-plan tip; its callback
            // builds a plan only while the activity is still valid.
            if (!type.equals("x49") && !type.equals("x50")) {
                autoMakePlantTips.columnIntroFun(intro, (TipsBubbleListBean tipsBean) -> {
                    if (isValidActivity()) {
                        PlantDetailClick.buildPlan(mContext, intro.getId(), intro.getTitle(), "订阅课程后", "制定计划", true);
                    }
                    return null;
                });
            }
            // 配置离线使用的数据
            ArticleDownloadHelper.INSTANCE.saveOfflineV3ColumnResult(bean);
        }
    }

    @Override
    public void getV1ColumnInfoSuccess(ColumnResult bean) {
        // 配置离线使用的数据
        ArticleDownloadHelper.INSTANCE.saveOfflineV1ColumnResult(bean);
    }

    // 登录后取得栏目详情：满足首单优惠时直接唤起支付
    @Override
    public void onGetColumnIntroSuccessAfterLogin(ColumnIntroResult bean, String requestFromKey) {
        // 首单直降
        if (TextUtils.equals(requestFromKey, "un_sub_fragment_buy")) {
            //首单优惠，直接支付
            if (bean != null && bean.getExtra() != null && bean.getExtra().getFirst_promo() != null
                    && bean.getExtra().getFirst_promo().isCould_join()) {
                // Paying here needs bean, extra and first_promo all non-null and could_join true;
                // otherwise nothing happens after login.
                PayUtils.INSTANCE.pay(ColumnIntroActivity.this, bean);
            }
        } else if (TextUtils.equals(requestFromKey, "un_sub_fragment_share")) {
            // Only an unsubscribed fragment that is still attached gets its share request state
            // ended as successful; other keys do nothing.
            if (unSubFragment != null && unSubFragment.isAdded()) {
                pubRequestUtil.synEndRequest(true, "un_sub_fragment_share", unSubFragment);
            }
        }
    }


    // 刷新一次初始化的标题栏音频播放图标
    @Override
    public void refreshAudioByIntro() {
        if (intro != null) {
            if (intro.isDataError()) {
                // Data errors leave the current icon untouched.
                return;
            }
            // Needs extra and sub non-null, and, when not subscribed, unSubFragment non-null as
            // well.
            if (!intro.getExtra().getSub().isHad_done()) {
                // With the default threshold, quickRate 0.5 gives gray and 0.49 gives white; a
                // missing coverHelper also gives white.
                if (null != unSubFragment.coverHelper
                        && unSubFragment.coverHelper.quickRate >= appBarRateDiv) {
                    audioResId = R.mipmap.ic_audio_play_gray_titlebar;
                } else {
                    audioResId = R.mipmap.ic_audio_play_white_titlebar;
                }
            } else {
                audioResId = R.mipmap.ic_audio_play_white_titlebar;
            }
            super.refreshPlayingStatus(iv_playing, isAudioIconShow);
        }
    }

    /**
     * Error data or a column not really on board shows the sold-out fragment. Otherwise
     * sub.had_done picks subscribed or unsubscribed. An attached fragment of that kind is reused;
     * otherwise a new one replaces the content, with animation. The status bar is light for
     * sold-out and unsubscribed, and dark for subscribed. Needs intro to be non-null.
     */
    @Override
    public void refreshByColumnInfo() {
        // The sold-out branch runs before sub is read, so error data never reaches
        // getExtra().getSub().
        if (intro.isDataError() || !intro.isIs_real_onborad()) {
            if (slodOutFragment != null && slodOutFragment.isAdded()) {
                // When the matching fragment is already attached, only the request state ends;
                // there is no new transaction and no status-bar change.
                pubRequestUtil.synEndRequest(true, "serv/v3/column/info", slodOutFragment);
            } else {
                ColumnStatusBarUtils.setAndroidNativeLightStatusBar(this, true);
                slodOutFragment = new SlodOutFragment();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setCustomAnimations(R.anim.fragment_in_anim, R.anim.slide_out_anim);
                transaction.replace(R.id.fl_content, slodOutFragment).commit();
                pubRequestUtil.synEndRequest(true, "serv/v3/column/info", slodOutFragment);
            }
        } else if (!intro.getExtra().getSub().isHad_done()) {
            if (unSubFragment != null && unSubFragment.isAdded()) {
                pubRequestUtil.synEndRequest(true, "serv/v3/column/info", unSubFragment);
            } else {
                ColumnStatusBarUtils.setAndroidNativeLightStatusBar(this, true);
                unSubFragment = new UnSubFragment();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setCustomAnimations(R.anim.fragment_in_anim, R.anim.slide_out_anim);
                transaction.replace(R.id.fl_content, unSubFragment).commit();
                pubRequestUtil.synEndRequest(true, "serv/v3/column/info", unSubFragment);
            }
        } else if (intro.getExtra().getSub().isHad_done()) {
            if (hasSubFragment != null && hasSubFragment.isAdded()) {
                pubRequestUtil.synEndRequest(true, "serv/v3/column/info", hasSubFragment);
            } else {
                ColumnStatusBarUtils.setAndroidNativeLightStatusBar(this, false);
                hasSubFragment = new HasSubFragment();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setCustomAnimations(R.anim.fragment_in_anim, R.anim.slide_out_anim);
                transaction.replace(R.id.fl_content, hasSubFragment).commit();
                pubRequestUtil.synEndRequest(true, "serv/v3/column/info", hasSubFragment);
            }

        }
    }

    @Override
    public void request(boolean isInit, String loginFromKey) {
        // Reloads (isInit false) rebuild the fragments through resetContent first; the first load
        // skips this.
        if (!isInit) {
            resetContent();
        }
        // All three fields are passed even though some may be null.
        pubRequestUtil.synStartRequest("serv/v3/column/info", hasSubFragment, unSubFragment, slodOutFragment);
        // A null or empty key takes the plain v3 call; any other key goes to the after-login
        // variant along with that key.
        if (TextUtils.isEmpty(loginFromKey)) {
            mPresenter.getV3ColumnIntro(columnSku, true);
        } else {
            mPresenter.getV3ColumnIntroAfterLogin(columnSku, true, loginFromKey);
        }
        // v1 column info is fetched in every case; its shown callback only stores offline data.
        mPresenter.getV1ColumnInfo(columnSku);
    }

    // 栏目：恢复内容
    @Override
    public void resetContent() {
        // Created lazily, because this can run before fragmentManager is set.
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        // All attached fragments are removed in one transaction, which is why add rather than
        // replace is used below.
        FragmentTransaction removeTransaction = fragmentManager.beginTransaction();
        if (hasSubFragment != null && hasSubFragment.isAdded()) {
            removeTransaction.remove(hasSubFragment);
        }
        if (unSubFragment != null && unSubFragment.isAdded()) {
            removeTransaction.remove(unSubFragment);
        }
        if (slodOutFragment != null && slodOutFragment.isAdded()) {
            removeTransaction.remove(slodOutFragment);
        }
        removeTransaction.commit();
        ColumnStatusBarUtils.setStatusBarBgColor(this, ResUtil.getResColor(this, R.color.color_00FFFFFF));
        // Without usable intro data, the hasSubOutside flag picks the placeholder; with it,
        // sub.had_done decides. The sold-out fragment is never added here; only
        // refreshByColumnInfo creates it.
        if (intro == null || intro.isDataError() || !intro.isIs_real_onborad()) {
            if (hasSubOutside) {
                ColumnStatusBarUtils.setAndroidNativeLightStatusBar(this, false);
                hasSubFragment = new HasSubFragment();
                fragmentManager.beginTransaction().add(R.id.fl_content, hasSubFragment).commit();
            } else {
                //暂时认为未订阅
                ColumnStatusBarUtils.setAndroidNativeLightStatusBar(this, true);
                unSubFragment = new UnSubFragment();
                fragmentManager.beginTransaction().add(R.id.fl_content, unSubFragment).commit();
            }
        } else {
            if (intro.getExtra().getSub().isHad_done()) {
                ColumnStatusBarUtils.setAndroidNativeLightStatusBar(this, false);
                hasSubFragment = new HasSubFragment();
                fragmentManager.beginTransaction().add(R.id.fl_content, hasSubFragment).commit();
            } else {
                ColumnStatusBarUtils.setAndroidNativeLightStatusBar(this, true);
                unSubFragment = new UnSubFragment();
                fragmentManager.beginTransaction().add(R.id.fl_content, unSubFragment).commit();
            }

        }
    }


    //切换tab
    public void switchUnSubTab(String tabName) {
        // Does nothing when there is no unsubscribed fragment.
        if (unSubFragment != null) {
            unSubFragment.switchTab(tabName);
        }
    }

    //重新拉取tickets
    @Override
    public void myTicketsRefresh(boolean isGroupBuy) {
        // Needs the fragment's view too, so calls made before its view exists or after it is gone
        // are dropped.
        if (unSubFragment != null && unSubFragment.getView() != null)
            unSubFragment.myTicketsRefresh(isGroupBuy);
    }

    //非拼团相关处理
    @Override
    public void notGroupBuyFunction(ColumnIntroResult intro) {
        // This and the next two delegates assume unSubBottomHelper is set whenever unSubFragment
        // exists.
        if (unSubFragment != null) {
            unSubFragment.unSubBottomHelper.notGroupBuyFunction(intro);
        }
    }

    //拼团相关处理
    @Override
    public void groupBuyFunction(ColumnIntroResult intro) {
        if (unSubFragment != null) {
            unSubFragment.unSubBottomHelper.groupBuyFunction(intro);
        }
    }

    //上报购买事件
    @Override
    public void upLoadBuyEvent(ColumnIntroResult intro, boolean isFormBuyAll) {
        if (unSubFragment != null) {
            unSubFragment.unSubBottomHelper.upLoadBuyEvent(intro, isFormBuyAll);
        }
    }
}
