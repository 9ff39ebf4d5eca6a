/*
 * Shows one article in a bridged WebView and surrounds it with native title and bottom bars whose
 * buttons depend on purchase state, product type and promotions. extraInit or comeInInner builds
 * the hash-route URL and loads it. An article result handed to setArticleData is stored and
 * triggers a column-info request through columnIntroP. getV3ColumnIntroSuccess, or the offline
 * fallback in childInterceptException, then refreshes both bars, like state, tips, download
 * observers and any pending share or purchase. Most methods read the shared fields
 * mArticleDetailResult and mColumnIntroResult; refreshPage clears both before reloading, and RxBus
 * login or payment events set needRequestOnResume and loginFromKey so that onResume and the next
 * column result can resume the interrupted action.
 */
package org.melvotro.geekTime.project.article;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.http.EasyHttp;
import com.core.http.exception.ApiException;
import com.core.http.request.PostRequest;
import com.core.http.subsciber.BaseSubscriber;
import com.core.http.utils.GsonFaultCreator;
import com.core.log.CatchHook;
import com.core.log.PrintLog;
import com.core.rxcore.GkSubscribe;
import com.core.rxcore.RxBus;
import com.core.toast.ToastShow;
import com.core.util.DisplayUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.NetWorkUtil;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.NumberFormatUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.bramelor.BramelorAnaly;
import com.bramelor.bean.ShareAnalyBean;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.FileInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.bean.function.audio.ShareForSaleBean;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.function.down.db.AudioDbInfo;
import org.melvotro.geekTime.bean.function.down.db.Progress;
import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.bury.article.ArticleCatalogueBtnClick;
import org.melvotro.geekTime.bury.article.ArticleCatalogueBtnShow;
import org.melvotro.geekTime.bury.columnintro.ColumnArticleBuyBtnBury;
import org.melvotro.geekTime.bury.opencourse.ClickExploreOcBtnClick;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.framework.widget.view.GKWebViewClient;
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper;
import org.melvotro.geekTime.fuction.audioplayer.AudioForground;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.down.DownLoadActivity;
import org.melvotro.geekTime.fuction.down.core.down.DownloadTask;
import org.melvotro.geekTime.fuction.down.core.down.OkDownload;
import org.melvotro.geekTime.fuction.down.dbmanager.ProgressDaoManager;
import org.melvotro.geekTime.fuction.down.helper.AudioDownLoadHelper;
import org.melvotro.geekTime.fuction.down.helper.DbConverHelper;
import org.melvotro.geekTime.fuction.down.helper.DownLoadCheckUtil;
import org.melvotro.geekTime.fuction.down.listener.SampleDownLoadListenerIml;
import org.melvotro.geekTime.fuction.dsbridge.H5EventBus;
import org.melvotro.geekTime.fuction.dsbridge.api.ArticleDetatilsDsApi;
import org.melvotro.geekTime.fuction.dsbridge.api.CommentDsApi;
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi;
import org.melvotro.geekTime.fuction.evaluate.EvaluateUtil;
import org.melvotro.geekTime.fuction.input.InputOpenHelper;
import org.melvotro.geekTime.fuction.report.TraceRecord;
import org.melvotro.geekTime.project.article.mvp.ArticleDetailContact;
import org.melvotro.geekTime.project.article.mvp.ArticleDetailModel;
import org.melvotro.geekTime.project.article.mvp.ArticleDetailPresenter;
import org.melvotro.geekTime.project.autopay.AutoPayHelper;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroContact;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroModel;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroPresenter;
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.dialog.RebateExplanationDialog;
import org.melvotro.geekTime.project.columnIntro.utils.ColumDbUtil;
import org.melvotro.geekTime.project.common.mvp.collect.FavContact;
import org.melvotro.geekTime.project.common.mvp.collect.FavModel;
import org.melvotro.geekTime.project.common.mvp.collect.FavPresenter;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductFirstPromo;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductGroupBuy;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductShareSale;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTime.third.rewardShare.RewardShareViewUtil;
import org.melvotro.geekTime.third.umeng.IShareView;
import org.melvotro.geekTime.third.umeng.UmShareHelper;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.db.AppOfflineUpdateEntity;
import org.melvotro.geekTimeKtx.db.GeekTimeDatabase;
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager;
import org.melvotro.geekTimeKtx.funtion.note.NoteExplainDialog;
import org.melvotro.geekTimeKtx.project.articles.audio.ArticleDownloadHelper;
import org.melvotro.geekTimeKtx.project.articles.catalogue.CatalogueDialog;
import org.melvotro.geekTimeKtx.project.articles.catalogue.util.ArticlesRequestUtil;
import org.melvotro.geekTimeKtx.project.articles.image.ArticleImgDownloadHelper;
import org.melvotro.geekTimeKtx.project.articles.image.ArticleImgDownloadRepo;
import org.melvotro.geekTimeKtx.project.articles.web.ArticleWebResourceHelper;
import org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel;
import org.melvotro.geekTimeKtx.project.certificates.CertificateBoomHelper;
import org.melvotro.geekTimeKtx.project.comment.NiceCommentActivity;
import org.melvotro.geekTimeKtx.project.store.msgbean.StoreMsgBean;
import org.melvotro.geekTimeKtx.project.study.helper.StudyDialogHelper;
import org.melvotro.geekTimeKtx.project.study.helper.StudyTipsDataHelper;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

/**
 * Hilt-injected activity that is the view for three presenters: its own article presenter
 * (mPresenter), a favorites presenter for collecting, and a column-intro presenter for column
 * data. initPresenter wires the last two by hand with this activity's context and this view, so
 * their callbacks (doFavSuccess, unDoFavSuccess, getV3ColumnIntroSuccess, isForSaleSuccess) all
 * land here and update the same two result fields.
 */
@AndroidEntryPoint
@SuppressLint("NonConstantResourceId")
public class ArticleDetailsActivity extends Hilt_ArticleDetailsActivity<ArticleDetailPresenter, ArticleDetailModel>
        implements ArticleDetailContact.V, FavContact.V, ColumnIntroContact.V {

    /**
     * Intent extra keys filled by comeIn. The aid is read as an int in extraInit, where 0 means no
     * article and nothing is loaded; note id and free are read as strings in doBeforeOnCreate and
     * only reach the URL when non-empty.
     */
    public static final String EXTRA_ARTICLE_DETAIL_AID = "extra_article_detail_aid";
    public static final String EXTRA_ARTICLE_DETAIL_NOTE_ID = "extra_article_detail_note_id";
    public static final String EXTRA_ARTICLE_DETAIL_FREE = "extra_article_detail_free";
    /**
     * Log tag used by the PrintLog calls in setArticleData and getV3ColumnIntroSuccess.
     */
    private static final String IML_TAG = "ImlTag_ArticleDetailsActivity";
    /**
     * Bridged web view that renders the article; initWebSet registers the "common", "comment" and
     * "article" JavaScript objects on it, and native code talks back through callHandler.
     */
    @BindView(R.id.webView)
    DWebView webView;
    @BindView(R.id.llBottomBar)
    LinearLayout llBottomBar;
    @BindView(R.id.rlDiscus)
    RelativeLayout rlDiscus;
    @BindView(R.id.tv_say)
    TextView tv_say;
    @BindView(R.id.rlRoot)
    RelativeLayout rlRoot;
    /**
     * Centre title text, inflated in initTitle and written by setTitle, so setTitle must not run
     * before initView has built the title bar.
     */
    private TextView tvTitle;
    private LinearLayout llTitleBar;
    @BindView(R.id.llBottomShareBtn)
    LinearLayoutCompat llBottomShareBtn;
    @BindView(R.id.tvBottomShare)
    TextView tvBottomShare;
    @BindView(R.id.ivBottomShare)
    AppCompatImageView ivBottomShare;
    @BindView(R.id.tvCatalogue)
    TextView tvCatalogue;
    @BindView(R.id.tvDiscus)
    TextView tvDiscus;
    @BindView(R.id.tvLike)
    TextView tvLike;
    @BindView(R.id.llRightNow)
    LinearLayout llRightNow;
    @BindView(R.id.tvRightNowBtn)
    TextView tvRightNowBtn;
    @BindView(R.id.llLikeBtn)
    LinearLayoutCompat llLikeBtn;
    @BindView(R.id.ivLike)
    AppCompatImageView ivLike;
    @BindView(R.id.llSubscribe)
    LinearLayout llSubscribe;
    @BindView(R.id.tvNewCusBtn)
    TextView tvNewCusBtn;
    @BindView(R.id.tvSubscribeBtn)
    TextView tvSubscribeBtn;
    @BindView(R.id.tvNewCus)
    TextView tvNewCus;
    @BindView(R.id.tvMidTitle)
    TextView tvMidTitle;
    @BindView(R.id.tvMidSubTitle)
    TextView tvMidSubTitle;
    @BindView(R.id.llBuyBtns)
    LinearLayout llBuyBtns;
    @BindView(R.id.llDiscusBtn)
    LinearLayoutCompat llDiscusBtn;
    @BindView(R.id.llCatalogueBtn)
    LinearLayoutCompat llCatalogueBtn;
    @BindView(R.id.llDiscus)
    LinearLayout llDiscus;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.tipsContainer)
    FrameLayout tipsContainer;
    @BindView(R.id.llFirstPromo)
    LinearLayout llFirstPromo;
    /**
     * Tag values stored on ivShareOrSetting; the second right icon's click handler reads the tag
     * to decide between sharing and opening the style panel, and refreshTopBarUi switches the tag
     * when purchase state changes.
     */
    private static final String IV_TAG_SHARE = "share";
    private static final String IV_TAG_SETTING = "setting";
    @Inject
    ArticleImgDownloadRepo articleImgDownloadRepo;
    @Inject
    public CertificateBoomHelper certificateBoomHelper;
    private ImageView ivShareOrSetting;
    private ImageView ivCollect;
    private ImageView mind;
    /**
     * Current article. It is null before the first result and after refreshPage, and most handlers
     * return early in that case.
     */
    private ArticleDetailResult mArticleDetailResult;
    /**
     * Column data for the article's product. Null until getV3ColumnIntroSuccess receives a
     * non-null result; setArticleData reuses it when the new sku matches its id.
     */
    private ColumnIntroResult mColumnIntroResult;
    /**
     * Article id loaded in the page. Set by extraInit and comeInInner and read by the mind-map
     * click handler.
     */
    private int aid;
    /**
     * Request helper created in doBeforeOnCreate as an ArticlesRequestUtil and exposed through
     * getPubRequestUtil.
     */
    private BaseRequestUtil pubRequestUtil;
    /**
     * Product sku taken from getProductSku in setArticleData; childInterceptException uses it to
     * look up offline column data when the network request fails.
     */
    private long sku;
    /**
     * True from requestNewColumnIntro until a column result or a column-info failure arrives; the
     * catalogue button checks it so that repeated taps do not start duplicate requests.
     */
    private boolean isColumnRequesting = false;
    /**
     * Set when the catalogue button is tapped before column data exists; getV3ColumnIntroSuccess
     * clears it and opens the catalogue dialog once.
     */
    private boolean isShowCatalogueAtRequestEnd = false;
    /**
     * Set by setArticleData for every result; a cached article skips the downloaded-resource
     * update check and the first tryPopShare in getV3ColumnIntroSuccess.
     */
    private boolean articleFromCache = false;
    /**
     * Values put under "from" when login is opened from this page. The login_success handler
     * copies that value into loginFromKey, and tryPayWhenPromo and tryPopShare compare it to
     * resume a purchase or a share.
     */
    public static final String KEY_LOGIN_FROM_ARTICLE_DETAIL_BUY = "login_from_article_detail_buy";
    private static final String KEY_LOGIN_FROM_ARTICLE_SHARE = "login_from_article_share";
    private String loginFromKey;
    /**
     * Starts non-null and is replaced only by non-null results in isForSaleSuccess, so the share
     * code and sale texts read an empty bean until the first response.
     */
    private ShareForSaleBean shareForSaleBean = new ShareForSaleBean();
    /**
     * onPause clears this flag, so onResume refreshes only when a login or payment event arrived
     * while the activity was paused.
     */
    private boolean needRequestOnResume = false; //登录成功需要刷新响应的标志
    /**
     * Floating-audio visibility captured in onResume; refreshBarByStatus restores it when the
     * bottom toolbar comes back.
     */
    private boolean audioFloatShowStatus;
    /**
     * True while a study tip is on screen, set by the listener passed in showTipsIfNeed.
     */
    private boolean showTips = false;
    /**
     * Replaced by the colour name from the page's custom style in refreshBarByStatus and read back
     * through getThemeColor.
     */
    private String themeColor = "white"; //主题颜色
    /**
     * True while hideSystemUI is in effect; updateShowOrHideTips hides the tip container whenever
     * it is true.
     */
    private boolean isFullUi;
    /**
     * Stored catalogue sort for the column. isArticleReverse compares the new value with this one
     * and tells the page only when it changes; "newest" maps to descending order.
     */
    private String isFlashback;
    /**
     * One-shot timer from initTitle that clears isWaitingLoad; cancelled in onDestroy.
     */
    private Timer timer;
    /**
     * View model whose candy card updates can trigger refreshPage (see initModel); it is also
     * passed to the tips helper.
     */
    private CandyViewModel candyViewModel;
    /**
     * Favorites model and presenter used by doCollect; the presenter is built in initPresenter and
     * destroyed in onDestroy.
     */
    protected FavContact.M storeArticleM;
    protected FavContact.P storeArticleP;
    /**
     * Column-intro model and presenter; requestNewColumnIntro calls the presenter, which reports
     * back through getV3ColumnIntroSuccess.
     */
    private ColumnIntroContact.M columnIntroM;
    private ColumnIntroContact.P columnIntroP;
    private static final String ARTICLE_DOWNLOAD_LISTENER_TAG = "Article_Download_Listener_Tag";
    /**
     * Restored download task for this article's audio; registerDownloadObserver replaces it and
     * releaseDownloadTask removes the listener by its tag.
     */
    private DownloadTask downloadTask;
    @Inject
    StudyDialogHelper studyDialogHelper;
    @Inject
    StudyTipsDataHelper studyTipsDataHelper;
    //是否刚刚进入
    private boolean isWaitingLoad = true;
    private String noteId;
    private String free;
    /**
     * Written on the UI thread and read by the WebView's request-interception thread in
     * initWebSet, hence volatile.
     */
    private volatile String webUrl;
    /**
     * Reports an exposure when a registered view is shown; refCatalogueBtn registers the catalogue
     * button with it.
     */
    private final ExposureManager exposureManager = new ExposureManager(this);

    /**
     * Decides whether a new article result needs processing. A null on either side counts as a
     * change, so the first result is always taken. Otherwise both are serialized with the same
     * Gson configuration and the JSON strings are compared, so any field difference, even a like
     * count, makes the result count as new.
     */
    private boolean articleHasChange(ArticleDetailResult newArticle, ArticleDetailResult oldArticle) {
        if (newArticle == null || oldArticle == null) {
            return true;
        } else {
            String newArticleJson = GsonFaultCreator.createFaultGsonObject().create().toJson(newArticle);
            String oldArticleJson = GsonFaultCreator.createFaultGsonObject().create().toJson(oldArticle);
            return !newArticleJson.equals(oldArticleJson);
        }
    }

    /**
     * Checks, on an io thread, whether a previously downloaded version of this article is
     * outdated. It runs only when the article has an offline file name. A missing database record
     * gives false, so nothing is shown for articles that were never downloaded.
     */
    private void checkNeedUpdateDownloadedResource() {
        if (mArticleDetailResult != null && mArticleDetailResult.getOffline() != null
                && !TextUtils.isEmpty(mArticleDetailResult.getOffline().getFile_name())) {
            // The subscription is added to mRxManager with the activity's other subscriptions; the
            // dialog is shown on the main thread.
            mRxManager.add(Observable.create(new GkSubscribe<Boolean>() {
                @Override
                public Boolean execute() {
                    AppOfflineUpdateEntity appOfflineUpdateData = GeekTimeDatabase.Companion.getInstance(mContext)
                            .appOfflineUpdateDao().getAppOfflineUpdateData(mArticleDetailResult.id + "");
                    if (appOfflineUpdateData == null) {
                        return false;
                    }
                    // For example, a stored name "a" against a server name "b" gives true and
                    // opens the update dialog; equal names give false.
                    return !TextUtils.equals(mArticleDetailResult.getOffline().getFile_name(), appOfflineUpdateData.getOfflineFileName());
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(updateResource -> {
                        if (updateResource) {
                            showDownloadedResourceUpdateDialog();
                        }
                    })
            );
        }
    }

    /**
     * True when no column is loaded or the loaded column's id differs from the sku. For example, a
     * loaded id of 100 and a new sku of 100 give false, so setArticleData reuses the cached column
     * instead of requesting it again.
     */
    private boolean columnIntroSkuHasChange(long sku) {
        if (mColumnIntroResult == null) {
            return true;
        }
        return mColumnIntroResult.getId() != sku;
    }


    /**
     * 启动文章详情页
     */
    public static void comeIn(final Context mContext, int aid, String noteId, String free) {
        // An aid of 0 is rejected because extraInit also treats 0 as having no article and would
        // load nothing.
        if (mContext == null || aid == 0) {
            ToastShow.showLong(mContext, "参数错误");
        } else {
            // Only the three extras are set; the activity itself decides in extraInit whether the
            // aid is usable.
            Intent intent = new Intent(mContext, ArticleDetailsActivity.class);
            intent.putExtra(EXTRA_ARTICLE_DETAIL_AID, aid);
            intent.putExtra(EXTRA_ARTICLE_DETAIL_NOTE_ID, noteId);
            intent.putExtra(EXTRA_ARTICLE_DETAIL_FREE, free);
            ModuleStartActivityUtil.startActivity(mContext, intent);
        }
    }

    /**
     * 埋点
     */
    private void createUdataAndTraceRecord() {
        // Sends the page trace only when an article is present. The bought flag is sent as "1" or
        // "0", and aid and product type as strings; a JSON failure drops the report silently.
        if (mArticleDetailResult != null) {
            JSONObject extraParam = new JSONObject();
            try {
                extraParam.putOpt("sku", mArticleDetailResult.getSku());
                extraParam.putOpt("is_bought", String.valueOf(mArticleDetailResult.isColumn_had_sub() ? 1 : 0));
                extraParam.putOpt("aid", String.valueOf(mArticleDetailResult.getId()));
                extraParam.putOpt("product_type", String.valueOf(mArticleDetailResult.getProduct_type()));
                TraceRecord.getInstance().userTraceReport("page_course_video_detail", extraParam);
            } catch (JSONException e) {
                //ignore
            }
        }
    }

    /**
     * Toggles the collected state. A logged-out user is sent to login first. A non-numeric sku is
     * logged and no request is made; otherwise the current had_liked flag chooses undo or do, and
     * the new state arrives later through doFavSuccess or unDoFavSuccess.
     */
    private void doCollect() {
        if (!BaseFunction.isLogin(mContext)) {
            jump2Login();
            return;
        }
        String originalSku;
        if (mArticleDetailResult != null) {
            int id = mArticleDetailResult.id;
            boolean had_liked = mArticleDetailResult.had_liked;
            originalSku = mArticleDetailResult.sku;
            try {
                long sku = Long.parseLong(originalSku);
                // The sku is parsed before this line, so a failed parse skips the favorites
                // request entirely.
                StoreMsgBean storeMsgBean = new StoreMsgBean(sku, id, 1, mArticleDetailResult.article_title, false);
                if (had_liked) {
                    storeArticleP.unDoFav(storeMsgBean, true);
                } else {
                    storeArticleP.doFav(storeMsgBean, true);
                }
            } catch (NumberFormatException e) {
                CatchHook.catchHook(e);
            }
        }
        if (mArticleDetailResult == null) {
            return;
        }
        // This analytics event is sent whenever an article exists, even when the sku could not be
        // parsed and no request was made.
        HashMap<String, String> params = new HashMap<>();
        params.put("article_id", mArticleDetailResult.getId() + "");
        params.put("article_title", mArticleDetailResult.getArticle_title());
        UmengUtils.execEvent(mContext, "article_btn_collect_click", params);
    }

    /**
     * Builds share data and opens the share dialog. A bought article, or sharing-for-sale with a
     * logged-in user, takes the invite path through doShareWithShareCode unless the product type
     * is p29, p30 or d. Every other case takes the trial-reading path below, whose title, link and
     * cover depend on the product type. Both paths fill the same params map.
     */
    private void doShare() {
        if (mArticleDetailResult == null) {
            return;
        }
        int aid = mArticleDetailResult.getId();
        int cid = mArticleDetailResult.getColumn_id();
        boolean isInner = mArticleDetailResult.column_had_sub;
        // Stays 0 when the sku is missing or not numeric, and is then sent as "0" in every
        // analytics map.
        long mSku = 0;
        try {
            mSku = Long.parseLong(mArticleDetailResult.sku);
        } catch (Exception e) {

        }
        String title = mArticleDetailResult.article_title;
        if (title == null) {
            title = "";
        }

        String shareTitle = mArticleDetailResult.article_sharetitle;
        if (shareTitle == null) {
            shareTitle = "";
        }
        String article_summary = mArticleDetailResult.article_summary;
        if (article_summary == null) {
            article_summary = "";
        }

        // Column-derived values default to empty, false or 0 when column data has not arrived, so
        // sharing still works before getV3ColumnIntroSuccess.
        String columnTitle = mColumnIntroResult == null ? "" : mColumnIntroResult.getTitle();
        String productType = mArticleDetailResult.getProduct_type() == null ? "" : mArticleDetailResult.getProduct_type();
        boolean isShareSale = mColumnIntroResult != null && mColumnIntroResult.isShareSale();
        int fightStatus = mColumnIntroResult == null ? 0 : mColumnIntroResult.getSubCount();

        String content = mColumnIntroResult == null ? "" : mColumnIntroResult.getAuthorIntro();
        String author_name = mArticleDetailResult.author_name == null ? "" : mArticleDetailResult.author_name;
        ColumnIntroResult.OcShareBean ocShareResult = mColumnIntroResult != null && mColumnIntroResult.getShare() != null ? mColumnIntroResult.getShare() : null;
        //日课分享数据
        ArticleDetailResult.ShareBean dailyShareResult = mArticleDetailResult.getShare();

        // Shared parameter map; the tracking fields go in first and each path later adds title,
        // link, desc, imgUrl and weiboTitle.
        HashMap<String, String> params = new HashMap<>();
        params.put("shareArticleId", String.valueOf(aid));
        params.put("shareArticleClassSku", mSku + "");
        params.put("shareArticleHadSub", String.valueOf(isInner));
        params.put("shareArticleIsInvite", isInner ? "1" : "0");
        params.put("shareArticleAuthor", author_name);
        params.put("tribe_type", String.valueOf(5));

        // Reader counts below 1000 use a fixed phrase; for example 999 gives the fixed phrase,
        // while 12000 gives the NumberFormatUtil text for 12000 followed by the reader suffix.
        String fightStatusText;
        if (fightStatus < 1000) {
            fightStatusText = "大家都在读";
        } else {
            fightStatusText = NumberFormatUtil.shareLearnCountFormat(fightStatus) + "人在读";
        }

        // 神策埋点
        ShareAnalyBean analyBean = new ShareAnalyBean();
        // First tracking event, recording the share intent as not yet shared. The reward flag
        // depends on the sale switch only for product type c1 and is "no reward" for every other
        // type.
        analyBean.setShareType("链接分享");
        analyBean.setShareContent("文章分享");
        // 若 TextUtils.equals("c1", productType)：是否有赏―赋值：isShareSale为true―有赏；isShareSale为false―无赏
        if (TextUtils.equals("c1", productType)) {
            analyBean.setRewardOrNot(isShareSale ? "有赏" : "无赏");
        } else {
            analyBean.setRewardOrNot("无赏");
        }
        analyBean.setShareLink(params.get("link"));
        analyBean.setArticleId(aid);
        analyBean.setArticleTitle(title);
        analyBean.setShareOrNot("未分享");
        analyBean.setMoreMsg("右上角位置分享");
        analyBean.setGoodsSku(mSku);
        analyBean.setGoodsName(columnTitle);
        analyBean.setProductType(productType);
        analyBean.trackShare(mContext);

        String title2, content2, cover2, weiboTitle, link2;
        List<String> platforms = new ArrayList<>();
        HashMap<String, String> articleData = new HashMap<>();
        // Invite path condition: the column is bought, or sale sharing is on and the user is
        // logged in. The inner check then excludes types p29, p30 and d, which fall through to the
        // trial path.
        if (isInner || (isShareSale && BaseFunction.isLogin(mContext))) {
            //文章已购买 或者（分销开启且登入了）
            if (!TextUtils.equals("p29", productType)
                    && !TextUtils.equals("p30", productType)
                    && !TextUtils.equals("d", productType)) {
                articleData.put("from", "article");
                articleData.put("isShareSale", isShareSale ? "true" : "false");
                articleData.put("article_id", String.valueOf(aid));
                articleData.put("article_title", title);
                articleData.put("column_title", columnTitle);
                articleData.put("column_sku", String.valueOf(mSku));
                UmengUtils.execEvent(mContext, "article_invite_friend_btn_click", articleData);
                // Platform list for the invite path; the tribe entry is added only when the app's
                // tribe switch is on.
                platforms.add("WechatSession");
                platforms.add("WechatTimeLine");
                platforms.add("Sina");
                platforms.add("QQ");
                platforms.add("DingDing");
                //部落
                if (AppFunction.isOpenTribeSwitch(BaseApplication.getContext())) {
                    platforms.add("Horde");
                }
                platforms.add("Copy");
                // A bought article first fetches an invite code, and the dialog opens only from
                // onResultSuccess with that code; a user who has not bought shares without an
                // invite code.
                if (isInner) {
                    //已购买，先获取邀请码再走分销分享
                    mRxManager.add(EasyHttp.post("serv/v1/article/invite/store").baseUrl("https://www.courses.example/")
                            .params("aid", aid).setParamConvert(new GkParamConvert()).execute(String.class)
                            .subscribeWith(new BaseSubscriber<String>(mContext) {
                                @Override
                                public void onResultSuccess(String localCodeStr) {
                                    doShareWithShareCode(isShareSale, fightStatusText, localCodeStr, params, platforms);
                                }
                            }));
                } else {
                    doShareWithShareCode(isShareSale, fightStatusText, "", params, platforms);
                }
                // Returns so that the trial-reading path below never runs after the invite path
                // has been taken.
                return;
            }
        }

        //试看分享
        articleData.put("article_id", String.valueOf(aid));
        // Trial-reading path: reached by unbought articles without sale sharing, and by types p29,
        // p30 and d in any purchase state.
        articleData.put("article_title", title);
        articleData.put("column_title", columnTitle);
        articleData.put("column_sku", String.valueOf(mSku));
        UmengUtils.execEvent(mContext, "'article_btn_trial_reading_share_click'", articleData);
        // The trial path lists DingDing before QQ and Sina, unlike the invite path, and also ends
        // with the optional tribe entry and Copy.
        platforms.add("WechatSession");
        platforms.add("WechatTimeLine");
        platforms.add("DingDing");
        platforms.add("QQ");
        platforms.add("Sina");
        //部落
        if (AppFunction.isOpenTribeSwitch(BaseApplication.getContext())) {
            platforms.add("Horde");
        }
        //copy
        platforms.add("Copy");
        // Type c9 uses the article's share title, the plain article link, the summary and the
        // share cover, and builds its own weibo text.
        if ("c9".equals(productType)) {
            title2 = shareTitle;
            link2 = "https://www.courses.example/column/article/" + aid;
            content2 = article_summary;
            cover2 = getShareCover();
            weiboTitle = "【推荐】" + "星光视频 | " + shareTitle + "\n" + content2 + "\n分享自@云学苑" + link2;
            params.put("title", title2);
            params.put("link", link2);
            params.put("desc", content2);
            params.put("imgUrl", cover2);
            params.put("weiboTitle", weiboTitle);
        } else {
            // Types c8 and b3 also carry a mini-program id and a page path that embeds the article
            // id and an app source marker.
            if ("c8".equals(productType) || "b3".equals(productType)) {
                params.put("miniID", "YOUR_MINI_PROGRAM_ID");
                params.put("pagePath", "pages/articlepro/articlepro?id=" + aid + "&from=app");
            }
            link2 = "https://www.courses.example/column/article/" + aid;
            // Type p30 shares the column's share data; without it the method returns and no dialog
            // appears.
            if (TextUtils.equals("p30", productType)) {
                if (ocShareResult == null) {
                    return;
                }
                title2 = ocShareResult.getTitle();
                content2 = ocShareResult.getContent();
                cover2 = ocShareResult.getCover();
                weiboTitle = "";
            } else if (!TextUtils.equals("d", productType)) {
                String shareCode = getShareCode();
                if (!StrOperationUtil.isEmpty(shareCode)) {
                    link2 += StrOperationUtil.addParam2Link(link2, "code") + shareCode;
                }
                // The title combines the share title with the reader-count text from above.
                title2 = shareTitle + " | " + fightStatusText;
                // The author-intro text is used only when both intro and author name are
                // non-empty; otherwise a fixed recommendation line is used.
                if (!StrOperationUtil.isEmpty(content) && !StrOperationUtil.isEmpty(author_name)) {
                    content2 = content + author_name + "推荐你读";
                } else {
                    content2 = "云学苑推荐你读";
                }
                cover2 = getShareCover();
                // Weibo text: c8 names author, column and article; otherwise a non-empty column
                // title is used, and the last branch falls back to the summary.
                weiboTitle = "c8".equals(productType) ?
                        "【推荐】" + author_name + " · " + columnTitle + " | " + title + "\n" + article_summary + "\n分享自@云学苑 " + link2
                        : !StrOperationUtil.isEmpty(columnTitle) ? "【推荐】" + columnTitle + "\n" + article_summary + "\n分享自@云学苑 " + link2
                        : "【推荐】" + article_summary + "\n" + article_summary + "\n分享自@云学苑 " + link2;
            } else {
                //日课
                if (dailyShareResult == null) {
                    // Daily-lesson type d shares the article's own share data and links by sku
                    // rather than by article id; without share data nothing is shown.
                    return;
                }
                title2 = dailyShareResult.getTitle();
                content2 = dailyShareResult.getContent();
                cover2 = dailyShareResult.getCover();
                link2 = "https://www.courses.example/dailylesson/detail/" + mSku;
                weiboTitle = "";
            }
            params.put("title", title2);
            params.put("link", link2);
            params.put("desc", content2);
            params.put("imgUrl", cover2);
            params.put("weiboTitle", weiboTitle);
        }
        // Effectively final copies so the anonymous interceptor can capture them.
        long finalMSku = mSku;
        String finalColumnTitle = columnTitle;
        boolean finalIsInner = isInner;
        String finalShareTitle = shareTitle;
        String finalTitle = title;
        UmShareHelper.showShareDialogByItems(mContext, platforms, "", "", params, false,
                new UmShareHelper.ShareInterceptor() {
                    @Override
                    public boolean shareBefore(Context context, HashMap<String, String> params, String platform) {
                        String eventId = getEventIdByPlatform(platform);
                        HashMap<String, String> articleData = new HashMap<>();
                        articleData.put("source", ArticleDetailsActivity.this.getClass().getSimpleName());
                        articleData.put("cid", String.valueOf(cid));
                        articleData.put("article_id", String.valueOf(aid));
                        articleData.put("title", finalShareTitle);
                        UmengUtils.execEvent(mContext, eventId, articleData);
                        return false;
                    }

                    @Override
                    public boolean shareAfter(Context context, HashMap<String, String> params, String platform) {
                        //神策
                        ShareAnalyBean shareAnalyBean = new ShareAnalyBean();
                        shareAnalyBean.setShareType("链接分享");
                        shareAnalyBean.setShareContent("文章分享");
                        // 若 TextUtils.equals("c1", product_type)：是否有赏―赋值：isShareSale为true―有赏；isShareSale为false―无赏
                        if (TextUtils.equals("c1", productType)) {
                            shareAnalyBean.setRewardOrNot(isShareSale ? "有赏" : "无赏");
                        } else {
                            shareAnalyBean.setRewardOrNot("无赏");
                        }
                        shareAnalyBean.setSharePlatform(platform);
                        shareAnalyBean.setShareLink(params.get("link"));
                        shareAnalyBean.setArticleId(aid);
                        shareAnalyBean.setArticleTitle(finalTitle);
                        shareAnalyBean.setShareOrNot("已分享");
                        shareAnalyBean.setMoreMsg("右上角位置分享");
                        shareAnalyBean.setBuyOrNot(finalIsInner ? "已购买" : "未购买");
                        shareAnalyBean.setGoodsSku(finalMSku);
                        shareAnalyBean.setGoodsName(finalColumnTitle);
                        shareAnalyBean.setProductType(productType);
                        shareAnalyBean.trackShare(context);
                        return false;
                    }

                    @Override
                    public boolean shareCancel() {
                        return false;
                    }
                });
    }

    /**
     * Invite and for-sale share. With a non-empty invite code the main link uses the code-based
     * share route and the tribe link is the plain article link. The sale code from getShareCode is
     * then appended to both links. Titles, descriptions and the weibo text come from the article
     * and column; when sale sharing is on, a reward share view is passed along with the dialog.
     */
    private void doShareWithShareCode(boolean isShareSale, String fightStatusText, String shareCode, HashMap<String, String> params, List<String> platforms) {
        String friendCode;
        String content;
        String contentCommon = "";
        String titleCommon = "";
        if (mArticleDetailResult == null) {
            return;
        }
        // The sale title and description override the dialog's default texts only when sale
        // sharing is on and the sale description is non-empty; otherwise both stay empty.
        if (isShareSale &&
                shareForSaleBean != null &&
                shareForSaleBean.getSharesale() != null &&
                !StrOperationUtil.isEmpty(shareForSaleBean.getSharesale().getDescription())
        ) {
            contentCommon = shareForSaleBean.getSharesale().getDescription();
            titleCommon = shareForSaleBean.getSharesale().getTitle();
        }
        String title = mArticleDetailResult.getArticle_sharetitle() == null ? "" : mArticleDetailResult.getArticle_sharetitle();
        String authorIntro = mColumnIntroResult != null && mColumnIntroResult.getAuthorIntro() != null ? mColumnIntroResult.getAuthorIntro() : "";
        String authorName = mColumnIntroResult != null && mColumnIntroResult.getAuthorName() != null ? mColumnIntroResult.getAuthorName() : "";
        int aid = mArticleDetailResult.id;
        String link2;
        String tribeArticleLink;
        // The purchase state reported by this path comes from had_sub, while doShare reads
        // column_had_sub.
        boolean isInner = mArticleDetailResult.had_sub;
        long mSku = 0;
        try {
            mSku = Long.parseLong(mArticleDetailResult.sku);
        } catch (Exception e) {
            //
        }
        // The share title gets the reader-count text computed in doShare.
        title += " | " + fightStatusText;
        content = authorIntro + authorName + "推荐你读";
        final String columnType = mArticleDetailResult.getProduct_type() == null ? "" : mArticleDetailResult.getProduct_type();
        String columnTitle = mColumnIntroResult == null || mColumnIntroResult.getTitle() == null ? "" : mColumnIntroResult.getTitle();
        String articleTribeTitle = title;
        String articleTitle = mArticleDetailResult.article_title == null ? "" : mArticleDetailResult.article_title;
        String article_summary = mArticleDetailResult.article_summary == null ? "" : mArticleDetailResult.article_summary;
        boolean isInner2 = isInner;
        friendCode = getShareCode();
        // For example, with an empty invite code and an empty sale code, the link is the plain
        // article link and the tribe link stays empty, so it is left out of params below.
        if (!StrOperationUtil.isEmpty(shareCode)) {
            link2 = "https://www.courses.example/column/article/" + shareCode + "/share";
        } else {
            link2 = "https://www.courses.example/column/article/" + aid;
        }
        if (!StrOperationUtil.isEmpty(shareCode)) {
            tribeArticleLink = "https://www.courses.example/column/article/" + aid;
        } else {
            tribeArticleLink = "";
        }
        if (!StrOperationUtil.isEmpty(friendCode)) {
            link2 += StrOperationUtil.addParam2Link(link2, "code") + friendCode;
            tribeArticleLink += StrOperationUtil.addParam2Link(tribeArticleLink, "code") + friendCode;
        }
        String weiboTitle = "c8".equals(columnType) ?
                "【推荐】" + authorName + " · " + columnTitle + " | " + articleTitle +
                        "\n" + article_summary + "\n分享自@云学苑 " + link2
                : !StrOperationUtil.isEmpty(columnTitle) ? "【推荐】" + columnTitle + "\n" + article_summary + "\n分享自@云学苑 " + link2
                :
                "【推荐】" + articleTitle + "\n" +
                        article_summary + "\n分享自@云学苑 " + link2;
        String imgUrl = getShareCover();
        params.put("title", title);
        params.put("link", link2);
        params.put("desc", content);
        // The tribe link is put into params only when non-empty; the tribe title is always put and
        // equals the share title.
        if (!StrOperationUtil.isEmpty(tribeArticleLink))
            params.put("articleTribeLink", tribeArticleLink);
        params.put("articleTribeTitle", articleTribeTitle);
        params.put("weiboTitle", weiboTitle);
        params.put("imgUrl", imgUrl);
        // A reward share view is built only for sale sharing; otherwise null is passed and the
        // dialog uses its default view.
        IShareView shareView = isShareSale ? RewardShareViewUtil.getShareView(params, RewardShareViewUtil.getRewardContent()) : null;
        long finalMSku1 = mSku;
        boolean finalIsInner2 = isInner2;
        String finalColumnTitle1 = columnTitle;
        String finalArticleTitle = articleTitle;
        int finalAid = aid;
        UmShareHelper.showShareDialogByItems(mContext, platforms,
                titleCommon, contentCommon, params, false,
                new UmShareHelper.ShareInterceptor() {
                    @Override
                    public boolean shareBefore(Context context, HashMap<String, String> params, String platform) {
                        return false;
                    }

                    @Override
                    public boolean shareAfter(Context context, HashMap<String, String> params, String platform) {
                        //神策
                        ShareAnalyBean shareAnalyBean = new ShareAnalyBean();
                        shareAnalyBean.setShareType("链接分享");
                        shareAnalyBean.setShareContent("文章分享");
                        // 若 TextUtils.equals("c1", product_type)：是否有赏―赋值：isShareSale为true―有赏；isShareSale为false―无赏
                        if (TextUtils.equals("c1", columnType)) {
                            shareAnalyBean.setRewardOrNot(isShareSale ? "有赏" : "无赏");
                        } else {
                            shareAnalyBean.setRewardOrNot("无赏");
                        }
                        shareAnalyBean.setSharePlatform(platform);
                        shareAnalyBean.setShareLink(params.get("link"));
                        shareAnalyBean.setGoodsSku(finalMSku1);
                        shareAnalyBean.setArticleId(finalAid);
                        shareAnalyBean.setArticleTitle(finalArticleTitle);
                        shareAnalyBean.setShareOrNot("已分享");
                        shareAnalyBean.setMoreMsg("右上角位置分享");
                        shareAnalyBean.setBuyOrNot(finalIsInner2 ? "已购买" : "未购买");
                        shareAnalyBean.setGoodsSku(finalMSku1);
                        shareAnalyBean.setGoodsName(finalColumnTitle1);
                        shareAnalyBean.setProductType(columnType);
                        shareAnalyBean.trackShare(context);
                        return false;
                    }

                    @Override
                    public boolean shareCancel() {
                        return false;
                    }
                }, shareView);
    }

    /**
     * Maps a platform key to its click-event id. Eight keys have their own id, and any other key
     * falls back to the WeChat session event.
     */
    private String getEventIdByPlatform(String platform) {
        String eventId;
        switch (platform) {
            case "WechatSession":
                eventId = "share_weixin_btn_click";
                break;
            case "WechatTimeLine":
                eventId = "share_timeline_btn_click";
                break;
            case "DingDing":
                eventId = "share_dingding_btn_click";
                break;
            case "QQ":
                eventId = "share_qq_btn_click";
                break;
            case "Copy":
                eventId = "share_copy_btn_click";
                break;
            case "Sina":
                eventId = "share_weibo_btn_click";
                break;
            case "Horde":
                eventId = "share_horde_btn_click";
                break;
            case "GeneratePoster":
                eventId = "share_poster_btn_click";
                break;
            default:
                eventId = "share_weixin_btn_click";
                break;
        }
        return eventId;
    }

    /**
     * Returns the sale code, or an empty string when there is no sale data, the code is empty, or
     * the code is "0"; callers append a code only when this is non-empty.
     */
    private String getShareCode() {
        if (shareForSaleBean != null && shareForSaleBean.getSharesale() != null
                && !StrOperationUtil.isEmpty(shareForSaleBean.getSharesale().getCode())
                && !"0".equals(shareForSaleBean.getSharesale().getCode())) {
            return shareForSaleBean.getSharesale().getCode();
        }
        return "";
    }

    /**
     * 分享的封面， 先取文章封面，再取专栏封面
     */
    private String getShareCover() {
        String shareCover = mArticleDetailResult != null ? mArticleDetailResult.getArticle_cover() : "";
        shareCover = TextUtils.isEmpty(shareCover) ? mArticleDetailResult.getColumn_cover() : shareCover;
        shareCover = mColumnIntroResult != null && mColumnIntroResult.getAuthorAvatar() != null
                && TextUtils.isEmpty(shareCover) ? mColumnIntroResult.getAuthorAvatar() : shareCover;
        return shareCover;
    }

    /**
     * Builds the hash route for this article. noteid and free are appended only when non-empty.
     * For example, aid 42 with noteId "7" and an empty free gives
     * <base>#/column/article/42?&noteid=7.
     */
    private String getUrlByParam(int tempAid) {
        // With an empty note id and an empty free value, the URL ends at the bare "?".
        String articleUrl =
                ArticleWebResourceHelper.Companion.getArticleDetailUrl() + "#/column/article/" + tempAid + "?";
        if (!StrOperationUtil.isEmpty(noteId)) {
            articleUrl += "&noteid=" + noteId;
        }
        if (!StrOperationUtil.isEmpty(free)) {
            articleUrl += "&free=" + free;
        }

        return articleUrl;
    }

    @SuppressLint("ObsoleteSdkInt")
    private void hideSystemUI() {
        View decorView = getWindow().getDecorView();
        int sdkInt = Build.VERSION.SDK_INT;
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        if (sdkInt >= Build.VERSION_CODES.P) {
            getWindow().setNavigationBarDividerColor(Color.TRANSPARENT);
        }
        int uiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE;
        decorView.setSystemUiVisibility(uiVisibility);

        isFullUi = true;
        updateShowOrHideTips();
    }

    /**
     * Wires the bottom bar. Comment input, catalogue, comment list and collect first check the
     * network and show a toast when offline. Share runs its own check inside onShareClick, while
     * the buy and promo buttons act without one.
     */
    private void initClickListener() {
        RxViewUtil.addOnClick(rlDiscus, event -> {
            if (!NetWorkUtil.isNetworkConnected(mContext)) {
                toast("请在网络恢复后使用该功能");
                return;
            }
            if (mArticleDetailResult != null) {
                // Opens comment input for this article in the "column" scope, then sends the
                // editor-click event.
                InputOpenHelper.openCommentStoreActivity(mContext, mArticleDetailResult.getId(), "column");
                HashMap<String, String> params = new HashMap<>();
                params.put("article_id", mArticleDetailResult.getId() + "");
                params.put("article_title", mArticleDetailResult.getArticle_title());
                UmengUtils.execEvent(mContext, "article_btn_comment_editor_click", params);
            }
        });
        RxViewUtil.addOnClick(llCatalogueBtn, event -> {
            if (!NetWorkUtil.isNetworkConnected(mContext)) {
                toast("请在网络恢复后使用该功能");
                return;
            }
            ArticleCatalogueBtnClick.getInstance(mContext)
                    .put("button_name", "目录")
                    .report();
            // Column data is loaded on demand: the tap is remembered and a request starts unless
            // one is already running, and getV3ColumnIntroSuccess opens the dialog once the data
            // arrives.
            if (mColumnIntroResult == null) {
                isShowCatalogueAtRequestEnd = true;
                if (!isColumnRequesting && mArticleDetailResult != null) {
                    requestNewColumnIntro(mArticleDetailResult.sku, true);
                }
            } else {
                CatalogueDialog.Companion.show(getSupportFragmentManager());
            }
        });
        RxViewUtil.addOnClick(llDiscusBtn, event -> {
            if (!NetWorkUtil.isNetworkConnected(mContext)) {
                toast("请在网络恢复后使用该功能");
                return;
            }
            if (mArticleDetailResult != null) {
                // With at least one comment the list page opens; with none, the comment input
                // opens directly.
                if (mArticleDetailResult.getComment_count() > 0) {
                    //评论列表页
                    NiceCommentActivity.Companion.comeIn(mContext, mArticleDetailResult.getId());
                } else {
                    InputOpenHelper.openCommentStoreActivity(mContext, mArticleDetailResult.getId(), "column");
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("article_id", mArticleDetailResult.getId() + "");
                params.put("article_title", mArticleDetailResult.getArticle_title());
                UmengUtils.execEvent(mContext, "article_btn_comment_choice_click", params);
            }
        });
        RxViewUtil.addOnClick(llLikeBtn, event -> {
            if (!NetWorkUtil.isNetworkConnected(mContext)) {
                toast("请在网络恢复后使用该功能");
                return;
            }
            doCollect();
        });
        RxViewUtil.addOnClick(llBottomShareBtn, event -> {
            onShareClick();
        });
        // Both buy containers lead to subBtnClick; refreshBottomBarUi decides which of them is
        // visible.
        RxViewUtil.addOnClick(llRightNow, event -> {
            if (mArticleDetailResult != null) {
                subBtnClick(mArticleDetailResult);
            }
        });
        RxViewUtil.addOnClick(llSubscribe, event -> {
            if (mArticleDetailResult != null) {
                subBtnClick(mArticleDetailResult);
            }
        });
        // The first-order promo strip opens the rebate explanation dialog.
        RxViewUtil.addOnClick(llFirstPromo, event -> {
            RebateExplanationDialog.Companion.show(getSupportFragmentManager());
        });
    }

    /**
     * Builds the title bar. It starts the 2000 ms timer that enables the share and setting icon,
     * puts the inflated title text in the centre, wires the share-or-setting and collect icons,
     * and prepares the hidden mind-map icon. It also pushes the tip container below the status bar
     * and title bar.
     */
    private void initTitle() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                isWaitingLoad = false;
            }
        }, 2000);
        // 插入扩展内容区
        tvTitle = (TextView) View.inflate(mContext, R.layout.title_text, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        tvTitle.setLayoutParams(params);
        // The second right icon acts on ivShareOrSetting's tag, and the third right icon collects
        // after a network check.
        DefaultTitleBar.DefaultBuilder builder = new DefaultTitleBar.DefaultBuilder(mContext, rlRoot, -1)
                .setCustomRelativeCenterArea(tvTitle)
                //分享或者设置
                .setRightImage2ClickListner(v -> {
                    if (isWaitingLoad) {
                        return;
                    }
                    if (ivShareOrSetting != null && ivShareOrSetting.getTag() instanceof String) {
                        String s = (String) ivShareOrSetting.getTag();
                        if (IV_TAG_SHARE.equals(s)) {
                            onShareClick();
                        } else if (IV_TAG_SETTING.equals(s)) {
                            onSettingClick();
                        }
                    }
                })
                //收藏按钮
                .setRightImage3ClickListner(v -> {
                    if (!NetWorkUtil.isNetworkConnected(mContext)) {
                        toast("请在网络恢复后使用该功能");
                        return;
                    }
                    doCollect();
                });

        DefaultTitleBar titleBar = builder.builder();
        llTitleBar = (LinearLayout) titleBar.getInsideView(R.id.title_default);
        ivShareOrSetting = (ImageView) titleBar.getInsideView(R.id.iv_title_right_2);
        // Starts in share mode; refreshTopBarUi may switch it to setting once article data
        // arrives.
        ivShareOrSetting.setTag(IV_TAG_SHARE);
        ivCollect = (ImageView) titleBar.getInsideView(R.id.iv_title_right_3);
        // Mind-map icon, hidden until setupMind finds a mind map on the article.
        mind = (ImageView) titleBar.getInsideView(R.id.iv_title_right_4);
        mind.setVisibility(View.GONE);
        mind.setImageResource(R.mipmap.mind_icon);
        mind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the aid field, so it follows comeInInner when the article changes in place.
                String articleId = String.valueOf(aid);
                String mindMapUrl = "time://webview?url=https://www.courses.example/hybrid/next/mindmap/" + articleId;
                // Opens the mind-map page through the router, with query options appended to the
                // URL.
                RouterUtil.rootPresenterActivity(mContext, mindMapUrl + "?hiddenRightAudioItem=1&canHiddenNavigationBarBackgroundView=3");
                //埋点
                ArticleMindBtnClick.getInstance(mContext)
                        .put("article_id", articleId)
                        .put("article_title", mColumnIntroResult == null ? "" : mColumnIntroResult.getArticle())
                        .report();
            }
        });
        ImageView ivBack = (ImageView) titleBar.getInsideView(R.id.iv_title_left);
        ivBack.setImageResource(R.mipmap.ic_back_gray_titlebar);
        // The title bar gets status-bar padding, and the tip container's top margin is set to
        // status height plus title height; for example 24 px plus 48 px gives a 72 px margin.
        StatusBarCompatUtil.addPadding(llTitleBar, 0);
        addIvPlayIcon2TitleBar(titleBar);
        int statusHeight = StatusBarCompatUtil.getStatusBarHeight(mContext);
        int titleBarHeight = ResUtil.getResDimensionPixelOffset(this, R.dimen.title_bar_height);
        RelativeLayout.LayoutParams tipsLayoutParams = (RelativeLayout.LayoutParams) tipsContainer.getLayoutParams();
        tipsLayoutParams.topMargin = statusHeight + titleBarHeight;
        tipsContainer.setLayoutParams(tipsLayoutParams);
    }

    /**
     * Configures the web view. An interceptor serves cached article images from local files, a
     * chrome client handles fullscreen video, and three JavaScript bridge objects are registered.
     */
    private void initWebSet() {
        DWebSetHelper.
                commonSetDWeb(mContext, null, GKWebViewClient.builder(mContext)
                        .shouldInterceptRequest((view, request) -> {
                            // WebView calls this interceptor off the UI thread; returning null
                            // lets the request go to the network as usual.
                            if (!isValidActivity()) {
                                return null;
                            }
                            if (request == null) {
                                return null;
                            }
                            // view.getUrl must run on the UI thread, so it is posted there. The
                            // webUrl read just below can therefore still hold the previous value
                            // for this request.
                            runOnUiThread(() -> {
                                String url = view.getUrl();
                                if (url != null && !url.equals(webUrl)) {
                                    webUrl = url;
                                }
                            });
                            ArticleImgDownloadHelper helper = ArticleImgDownloadHelper.INSTANCE;
                            // An article id of 0 means the current page is not an article route,
                            // so nothing is intercepted.
                            long articleIdFromRequestUrl = helper.getArticleIdFromRequestUrl(webUrl);
                            if (articleIdFromRequestUrl == 0) {
                                return null;
                            }
                            // The URL is lower-cased only to detect the image type; the repository
                            // gets the original URL.
                            String urlToLowerCase = request.getUrl().toString().toLowerCase();
                            String imageType = helper.getImageType(urlToLowerCase);
                            if (imageType == null) {
                                return null;
                            }
                            // A null stream, meaning no local file, leaves resourceResponse null,
                            // which falls back to the network.
                            FileInputStream is = articleImgDownloadRepo.requestImg(articleIdFromRequestUrl, request.getUrl().toString());
                            WebResourceResponse resourceResponse = null;
                            if (is != null) {
                                resourceResponse = new WebResourceResponse(helper.getImageMineType(imageType), "utf-8", is);
                            }
                            return resourceResponse;
                        })
                        .build(), webView);
        // Fullscreen video: the custom view is added to the web view's parent while playing and
        // removed on hide, and the callback is notified and cleared. Both handlers do nothing once
        // the activity is no longer valid.
        webView.setWebChromeClient(new WebChromeClient() {
            View vCustom;
            CustomViewCallback mCallback;

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                if (!isValidActivity()) {
                    return;
                }
                // Leaves fullscreen and shows the web view again before the custom view is
                // removed.
                setFullscreen(false);
                if (vCustom != null) {
                    ViewGroup view = (ViewGroup) webView.getParent();
                    view.removeView(vCustom);
                    vCustom = null;
                }
                if (mCallback != null) {
                    mCallback.onCustomViewHidden();
                    mCallback = null;
                }
            }

            @Override
            public void onProgressChanged(WebView web, final int progress) {
                super.onProgressChanged(web, progress);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                if (!isValidActivity()) {
                    return;
                }
                // Enters fullscreen, which also hides the web view, then adds the video view to
                // the same parent.
                setFullscreen(true);
                this.vCustom = view;
                this.mCallback = callback;
                if (vCustom != null) {
                    ViewGroup parent = (ViewGroup) webView.getParent();
                    parent.addView(vCustom);
                }
            }
        });
        //common 接口
        CommonDsApi commonDsApi = new CommonDsApi(webView);
        commonDsApi.setApiCallBack(new CommonDsApi.CommonDsApiCallBack() {
            @Override
            public void isKeepScreenOn(Object isKeepScreenOn) {
                // Only the string "true" turns keep-screen-on on; any other value turns it off.
                ArticleDetailsActivity.this.isKeepScreenOn("true".equals(isKeepScreenOn));
            }
        });
        // Bridge names the page uses to reach native code: common, comment and article.
        webView.addJavascriptObject(commonDsApi, "common");
        //comment 接口
        webView.addJavascriptObject(new CommentDsApi(mContext), "comment");
        //article 接口
        webView.addJavascriptObject(new ArticleDetatilsDsApi(this), "article");
        webView.setVerticalScrollBarEnabled(true);
    }

    /**
     * Syncs the catalogue sort with the page. Without a numeric sku nothing happens. The stored
     * sort is read from ColumDbUtil, and the page is told only when the value differs from the
     * last one, so the first call always notifies.
     */
    private void isArticleReverse(ArticleDetailResult mArticleDetailResult) {
        long sku = -1;
        if (mArticleDetailResult == null) {
            return;
        }
        try {
            sku = Long.parseLong(mArticleDetailResult.sku);
        } catch (Exception e) {
            //ignore
        }
        if (sku == -1) return;
        String old = isFlashback;
        isFlashback = ColumDbUtil.getSort(sku);
        if (!isFlashback.equals(old)) {
            // For example, "newest" sends "desc", and any other stored value sends "asc".
            String sort = isFlashback.equals("newest") ? "desc" : "asc";
            webView.callHandler("article.setOrderBy", new String[]{sort});
        }
    }

    /**
     * Does nothing while finishing or when the decor view already has the requested state.
     */
    private void isKeepScreenOn(boolean screenOn) {
        if (isFinishing()) return;
        View decorView = getWindow().getDecorView();
        if (decorView == null) return;
        if (decorView.getKeepScreenOn() == screenOn) return;
        decorView.setKeepScreenOn(screenOn);
    }

    @Override
    public boolean childInterceptException(String url, ApiException e) {
        if ("serv/v1/column/sharesale".equals(url)) {
            return true;
        }

        if ("serv/v3/column/info".equals(url)) {
            // Cleared first so that the catalogue button can start a new request even if the
            // offline lookup also fails.
            isColumnRequesting = false;
            ArticleDownloadHelper.INSTANCE.getOfflineV3ColumnIntro(sku, (result) -> {
                if (result != null) {
                    getV3ColumnIntroSuccess(result);
                } else {
                    ArticleDetailsActivity.super.childInterceptException(url, e);
                }
                return null;
            });
            return true;
        }

        return super.childInterceptException(url, e);
    }

    /**
     * Reports that learning started, using the article converted to a play-list bean; nothing
     * happens without an article.
     */
    public void clickLearning() {
        ArticleDetailResult mArticleDetailResult = getArticleDetail();
        if (mArticleDetailResult == null) return;
        PlayListBean playListBean = DbConverHelper.addArticle2PlayListBean(new PlayListBean(), mArticleDetailResult);
        AudioForground.getInstance().trackClickLearning(playListBean, "看文章");
    }

    /**
     * Switches to another article inside this activity. An aid of 0 is ignored, and otherwise note
     * id and free are replaced, even by null, before the URL is rebuilt and loaded.
     */
    public void comeInInner(int tempAid, String tempNoteId, String tempFree) {
        if (tempAid == 0) {
            return;
        }
        noteId = tempNoteId;
        free = tempFree;
        aid = tempAid;
        webUrl = getUrlByParam(tempAid);
        webView.loadUrl(webUrl);
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // Note id and free are read before layout, so getUrlByParam sees them when extraInit runs.
        noteId = getIntent().getStringExtra(EXTRA_ARTICLE_DETAIL_NOTE_ID);
        free = getIntent().getStringExtra(EXTRA_ARTICLE_DETAIL_FREE);
        pubRequestUtil = new ArticlesRequestUtil(this);
    }

    @Override
    public void doFavSuccess(long sku, long id, int type, BooleanResult result, Object... objects) {
        if (mArticleDetailResult == null) {
            return;
        }
        int likeCount = mArticleDetailResult.like_count + 1;
        refreshLikeUi(true, likeCount);
        //更新听书收藏按钮状态
        likeOrCancelLikeSuccess(likeCount, true);
    }

    @Override
    public void unDoFavSuccess(long sku, long id, int type, BooleanResult result, Object... objects) {
        if (mArticleDetailResult == null) {
            return;
        }
        // Clamped at zero; for example a like count of 0 stays 0.
        int likeCount = Math.max(mArticleDetailResult.like_count - 1, 0);
        refreshLikeUi(false, likeCount);
        //更新听书收藏按钮状态
        likeOrCancelLikeSuccess(likeCount, false);
    }

    /**
     * Sends the like state to the audio player keyed by article id, so the player's collect button
     * matches this page.
     */
    private void likeOrCancelLikeSuccess(int likeCount, boolean isLike) {
        if (mArticleDetailResult != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("had_liked", isLike);
            bundle.putInt("like_count", likeCount);
            AudioPlayer.changeCurrentInfo(String.valueOf(mArticleDetailResult.id), bundle);
        }
    }

    @Override
    public void extraInit() {
        super.extraInit();
        int tempAid = getIntent().getIntExtra(EXTRA_ARTICLE_DETAIL_AID, 0);
        if (tempAid == 0) {
            return;
        }
        aid = tempAid;
        webUrl = getUrlByParam(tempAid);
        webView.loadUrl(webUrl);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_detatils_web;
    }

    @Override
    public void initModel() {
        super.initModel();
        storeArticleM = new FavModel();
        columnIntroM = new ColumnIntroModel();
        candyViewModel = new ViewModelProvider(this).get(CandyViewModel.class);
        candyViewModel.candyLiveData.observe(this, card -> {
            if (card != null) {
                if (Boolean.FALSE.equals(card.isCanGet()) && Boolean.TRUE.equals(card.isShowTip())) {
                    refreshPage();
                }
            }
        });
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
        FavPresenter favPresenter = new FavPresenter();
        storeArticleP = favPresenter;
        favPresenter.mContext = this.mContext;
        favPresenter.setMV(storeArticleM, this);
        ColumnIntroPresenter columnIntroPresenter = new ColumnIntroPresenter();
        columnIntroP = columnIntroPresenter;
        columnIntroPresenter.mContext = this.mContext;
        columnIntroPresenter.setMV(columnIntroM, this);
    }

    @Override
    public void initView() {
        initTitle();
        initWebSet();
        initClickListener();
    }

    @Override
    public void isForSaleSuccess(ShareForSaleBean shareForSaleBean) {
        if (shareForSaleBean != null) {
            this.shareForSaleBean = shareForSaleBean;
        }
    }

    /**
     * Sends the page a JSON object of type "audio:info" whose data holds downloadStatus; the
     * download-finish handler sends 2.
     */
    public void notifyH5AudioDownloadStatusChanged(int status) {
        JsonObject rootObject = new JsonObject();
        JsonObject dataObject = new JsonObject();
        rootObject.addProperty("type", "audio:info");
        dataObject.addProperty("downloadStatus", status);
        rootObject.add("data", dataObject);
        webView.callHandler("notifyH5", new Object[]{rootObject.toString()});
    }

    @Override
    public void onBackPressed() {
        showStudyFinishDialogIfNeed();
        EvaluateUtil.setTriggerShowEvaluateDialogTime("从某篇文章返回");
        notifyLearned();
        isKeepScreenOn(false);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        studyTipsDataHelper.onDestroy();
        releaseDownloadTask();
        if (storeArticleP != null) storeArticleP.onDestroy();
        if (columnIntroP != null) columnIntroP.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        needRequestOnResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRequestOnResume) {
            refreshPage();
        } else {
            createUdataAndTraceRecord();
        }
        audioFloatShowStatus = isAudioFloatShow();
    }


    @Override
    public void playPause() {
        super.playPause();
        notifyH5AudioStatusChanged("audio:pause");
    }

    @Override
    public void playStart() {
        super.playStart();
        notifyH5AudioStatusChanged("audio:play");
    }

    /**
     * Applies the page's bar state. Visibility 1 shows a bar and any other value hides it,
     * animating only on change. Showing the toolbar also restores system UI and the floating audio
     * view; hiding it hides the float and goes immersive. Display "input" or "normal" picks the
     * comment control, and other values leave it unchanged. The custom style colours are applied
     * last.
     */
    public void refreshBarByStatus(BarStatusBean barBeanStatus) {
        if (llTitleBar == null || llBottomBar == null || barBeanStatus == null) {
            return;
        }
        BarStatusBean.NavbarBean navbar = barBeanStatus.getNavbar();
        BarStatusBean.ToolbarBean toolbar = barBeanStatus.getToolbar();
        BarStatusBean.CustomStyleBean customStyle = barBeanStatus.getCustomStyle();
        if (customStyle != null) {
            themeColor = customStyle.getColor();
        }
        if (navbar != null) {
            if (navbar.getVisibility() == 1) {
                if (llTitleBar.getVisibility() != View.VISIBLE) {
                    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.navbar_in);
                    llTitleBar.startAnimation(animation);
                    llTitleBar.setVisibility(View.VISIBLE);
                }
            } else {
                if (llTitleBar.getVisibility() == View.VISIBLE) {
                    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.navbar_out);
                    llTitleBar.startAnimation(animation);
                    llTitleBar.setVisibility(View.GONE);
                }
            }
        }

        if (toolbar != null) {
            if (toolbar.getVisibility() == 1) {
                if (llBottomBar.getVisibility() != View.VISIBLE) {
                    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.toolbar_in);
                    llBottomBar.startAnimation(animation);
                    llBottomBar.setVisibility(View.VISIBLE);
                    showSystemUI();
                    isAlowFloatViewMove = true;
                    showOrHideFloat(audioFloatShowStatus, true, false);
                }
            } else {
                if (llBottomBar.getVisibility() == View.VISIBLE) {
                    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.toolbar_out);
                    llBottomBar.startAnimation(animation);
                    llBottomBar.setVisibility(View.GONE);
                    showOrHideFloat(false, true, false);
                    isAlowFloatViewMove = false;
                    hideSystemUI();
                }
            }
            String display = toolbar.getDisplay();
            if (TextUtils.equals("input", display)) {
                llDiscusBtn.setVisibility(View.GONE);
                rlDiscus.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("normal", display)) {
                rlDiscus.setVisibility(View.GONE);
                llDiscusBtn.setVisibility(View.VISIBLE);
            }
        }

        // Style colours are applied after visibility so that views shown just above are coloured
        // too.
        if (customStyle != null) {
            BarStatusBean.CustomStyleBean.ColorConfigBean.ColorStyleBean colorStyleByColorType = customStyle.getColorStyleByColorType();
            refreshStyleByStyle(colorStyleByColorType);
        }
    }

    @Override
    public void regRxBus() {
        super.regRxBus();
        // All three note events send the same note:success message; only note_success also opens
        // the note explanation dialog.
        mRxManager.on("note_update", o -> {
            //笔记编辑完成，通知h5刷新
            (webView).callHandler("notifyH5", new Object[]{"{\"type\":\"note:success\"}"});
        });
        mRxManager.on("note_success", o -> {
            NoteExplainDialog.show(getSupportFragmentManager());
            (webView).callHandler("notifyH5", new Object[]{"{\"type\":\"note:success\"}"});
        });
        mRxManager.on("note_delete", o -> {
            (webView).callHandler("notifyH5", new Object[]{"{\"type\":\"note:success\"}"});
        });
        // The login source is kept so that getV3ColumnIntroSuccess can resume a purchase or share;
        // a non-map payload leaves the previous key in place, and an exception clears it.
        mRxManager.on("login_success", objMap -> {
            //对登录成功从哪里来做了个缓存，如果处于登录过程中，可以手动触发响应的操作
            //判断数据类型，可能出现类型断言失败的情况
            needRequestOnResume = true;
            try {
                if (objMap instanceof HashMap) {
                    Object o = ((HashMap) objMap).get("from");
                    loginFromKey = o != null ? o.toString() : null;
                }
            } catch (Exception e) {
                loginFromKey = null;
            }
        });
        mRxManager.on("column_intro_class_pay_success", ob -> {
            //处于支付流程中标记为true
            needRequestOnResume = true;
        });
        // The payload is inserted as-is as the JSON id value.
        mRxManager.on("add_discussion_success", ob -> {
            (webView).callHandler("notifyH5", new Object[]{"{\"type\":\"updateComment\",\"data\":{\"id\":" + ob + "}}"});
        });
        // Applies like changes made in the audio player. A missing or non-numeric article id
        // becomes 0, a non-boolean flag becomes false and a non-integer count becomes 0; the UI
        // changes only when the id matches this article.
        mRxManager.on("audio_play_article_like_event", ob -> {
            if (mArticleDetailResult == null) {
                return;
            }
            if (ob instanceof HashMap) {
                Object article_id = ((HashMap) ob).get("article_id");
                String aid = article_id == null ? "0" : String.valueOf(article_id);
                int id = 0;
                try {
                    id = Integer.parseInt(aid);
                } catch (NumberFormatException e) {

                }
                Object had_liked = ((HashMap) ob).get("had_liked");
                Object like_count = ((HashMap) ob).get("like_count");
                boolean mHadLiked = had_liked instanceof Boolean ? (boolean) had_liked : false;
                int mLikeCount = like_count instanceof Integer ? (int) like_count : 0;
                if (id == mArticleDetailResult.id) {
                    refreshLikeUi(mHadLiked, mLikeCount);
                }
            }
        });

        mRxManager.on("discus_detatils_back", (String ob) -> {
            (webView).callHandler("notifyH5", new Object[]{"{\"type\":\"updateComment\",\"data\":{\"id\":" + ob + "}}"});
        });

        // A finished download is reported to the page with status 2 only when its audio md5
        // matches this article's.
        mRxManager.on("down_finish_event", (Serializable obj) -> {
            if (isFinishing() || obj == null) return;
            if (mArticleDetailResult != null && mArticleDetailResult.audio_md5 != null) {
                if (obj instanceof AudioDbInfo) {
                    AudioDbInfo audioDbInfo = (AudioDbInfo) obj;
                    if (TextUtils.equals(audioDbInfo.getAudioMd5(), mArticleDetailResult.audio_md5)) {
                        notifyH5AudioDownloadStatusChanged(2);
                    }
                }
            }
        });
    }

    /**
     * Re-attaches download progress for this article's audio. The previous listener is released
     * first; without an article or a saved progress record, no task is registered.
     */
    public void registerDownloadObserver() {
        releaseDownloadTask();
        if (mArticleDetailResult == null) return;
        Progress progress = ProgressDaoManager.getInstance().get(mArticleDetailResult.audio_md5);
        if (progress == null) return;
        downloadTask = OkDownload.restore(progress);
        downloadTask.register(new ArticleDownloadListener());
    }

    /**
     * Entry point for article data. The cache flag is recorded even when the result is unchanged,
     * but an unchanged result stops before any UI work. A changed result updates sku, the mind-map
     * icon and the learning report, then requests column data or reuses the loaded column.
     */
    public void setArticleData(ArticleDetailResult articleDetailResult, boolean fromCache) {
        if (articleDetailResult == null) return;
        PrintLog.i(IML_TAG, "getArticleDetailByIdSuccess() ");
        articleFromCache = fromCache;
        if (!articleHasChange(articleDetailResult, mArticleDetailResult)) {
            return;
        }
        mArticleDetailResult = articleDetailResult;
        sku = mArticleDetailResult.getProductSku();
        setupMind();
        clickLearning();
        if (columnIntroSkuHasChange(sku)) {
            // A new sku leads to a request; a matching sku replays the success path with the
            // cached column so that the bars still refresh.
            requestNewColumnIntro(String.valueOf(sku), false);
        } else {
            getV3ColumnIntroSuccess(mColumnIntroResult);
        }
    }

    public void setIsFlashback(String mIsFlashback) {
        isFlashback = mIsFlashback;
    }

    /**
     * Empty or null titles become an empty string; the tip area is then recomputed.
     */
    public void setTitle(String title) {
        if (!StrOperationUtil.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("");
        }
        updateShowOrHideTips();
    }

    public ArticleDetailResult getArticleDetail() {
        return mArticleDetailResult;
    }

    public ColumnIntroResult getIntro() {
        return mColumnIntroResult;
    }

    public BaseRequestUtil getPubRequestUtil() {
        return pubRequestUtil;
    }

    public String getIsFlashback() {
        return isFlashback;
    }

    public String getThemeColor() {
        return themeColor;
    }

    @Override
    public void getV3ColumnIntroSuccess(ColumnIntroResult columnIntroResult) {
        isColumnRequesting = false;
        if (columnIntroResult == null) return;
        PrintLog.i(IML_TAG, "getColumnIntroSuccess()");
        mColumnIntroResult = columnIntroResult;
        // Resets the floating audio view's bottom offset; setFirstPro may raise it again during
        // refreshUi.
        changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(mContext, R.dimen.audio_float_bottom_tab));
        //处理文章正反序
        isArticleReverse(mArticleDetailResult);
        refreshUi(mArticleDetailResult, columnIntroResult);
        createUdataAndTraceRecord();
        if (BaseFunction.isLogin(mContext) && NetWorkUtil.isNetworkConnected(mContext)) {
            // Sale data is requested only when logged in and online; its result arrives in
            // isForSaleSuccess.
            mPresenter.isForSale(String.valueOf(columnIntroResult.getId()));
        }
        tvDiscus.setText(mArticleDetailResult.comment_count > 0 ? String.valueOf(mArticleDetailResult.comment_count) : "留言");
        refreshLikeUi(mArticleDetailResult.had_liked, mArticleDetailResult.like_count);
        // A column with a non-zero column id that is not on board and not subscribed goes straight
        // to the purchase flow, and this page closes.
        if (mArticleDetailResult.getCid() != 0 && !mArticleDetailResult.isColumn_is_onboard() && !mArticleDetailResult.isColumn_had_sub()) {
            //直接跳转支付页
            subBtnClick(mArticleDetailResult);
            finish();
        }
        showTipsIfNeed();
        updateShowOrHideTips();
        showStudyFinishDialogIfNeed();
        registerDownloadObserver();
        //文章来自缓存就不需要检查
        if (!articleFromCache) {
            checkNeedUpdateDownloadedResource();
        }

        //查询展示勋章
        tryShowFinishBoom(mArticleDetailResult);

        //分享
        if (!articleFromCache)
            tryPopShare();
        //支付
        tryPayWhenPromo(true);

        // Opens the catalogue that a tap asked for before the column data was loaded.
        if (isShowCatalogueAtRequestEnd) {
            isShowCatalogueAtRequestEnd = false;
            CatalogueDialog.Companion.show(getSupportFragmentManager());
        }
        tryPopShare();
        tryPayWhenPromo(true);
    }

    public DWebView getWebView() {
        return webView;
    }

    /**
     * Converts an amount in hundredths to display text, keeping decimals only when there is a
     * remainder. For example 1990 gives "19.9", 1905 gives "19.05" and 2000 gives "20".
     */
    public static String priceCoverFun(int amount) {
        if (amount % 10 > 0 || amount % 100 > 0) {
            return amount / 100f + "";
        } else {
            return amount / 100 + "";
        }
    }

    /**
     * Tracks a buy tap. First-order promotions override the sale type; otherwise types 1, 2, 3, 6
     * and 7 map to promotion labels and any other type sends none. Purchase state and the pvip
     * flag (in_pvip equal to 1) are added.
     */
    private void logClickButtonBuyCourse() {
        if (mArticleDetailResult == null || mColumnIntroResult == null) {
            return;
        }
        int saleType = mColumnIntroResult.getSaleType();
        HashMap<String, Object> data = new HashMap<>();
        data.put("goods_sku", mColumnIntroResult.getId());
        data.put("goods_name", mColumnIntroResult.getTitle() == null ? "" : mColumnIntroResult.getTitle());
        if (mColumnIntroResult.isFirstPromo()) {
            data.put("sales_promotion", "新人首单");
            data.put("show_position", "文章页");
        } else {
            if (saleType == 1) {
                data.put("sales_promotion", "原价");
            } else if (saleType == 2) {
                data.put("sales_promotion", "限时特价");
            } else if (saleType == 3) {
                data.put("sales_promotion", "拼团");
            } else if (saleType == 6) {
                data.put("sales_promotion", "免费领取");
            } else if (saleType == 7) {
                data.put("sales_promotion", "赠一得一");
            }
        }
        if (mArticleDetailResult.had_sub) {
            data.put("buy_or_not", "已购买");
        } else {
            data.put("buy_or_not", "未购买");
        }
        data.put("is_pvip", mArticleDetailResult.getIn_pvip() == 1);

        BramelorAnaly.trackEvent(mContext, "click_button_buy_course", data);

    }

    /**
     * Shakes the mind-map icon 10 px sideways, two cycles over 500 ms; the cycle ends back at
     * offset 0.
     */
    private void mindAnimotaion() {
        TranslateAnimation animation = new TranslateAnimation(0.0f, 10.0f, 0, 0);
        animation.setDuration(500);
        animation.setInterpolator(new CycleInterpolator(2));
        animation.setFillAfter(true);
        mind.startAnimation(animation);
    }

    /**
     * 当前播放的音频属于本文章时，通知h5播放状态
     */
    private void notifyH5AudioStatusChanged(String type) {
        // The current audio's article id is compared as a string with this article's id, so any
        // other track sends nothing.
        JsonObject rootObject;
        PlayListBean bean = AudioPlayer.getCurrentAudio();
        if (bean == null || mArticleDetailResult == null || bean.getArticle_id() == null
                || !bean.getArticle_id().equals(String.valueOf(mArticleDetailResult.getId()))) {
            //当前播放的音频和文章不一致就不回调
            return;
        }
        String audio_md5 = bean.getAudio_md5();
        rootObject = new JsonObject();
        JsonObject dataObject = new JsonObject();
        dataObject.addProperty("audio_md5", audio_md5);
        rootObject.addProperty("type", type);
        rootObject.add("data", dataObject);
        webView.callHandler("notifyH5", new Object[]{rootObject.toString()});
    }

    /**
     * Posts the reading state for list pages under "last_read_article_id": collect state and
     * count, free-read counts and sort order. The chapter id prefers the source chapter id when it
     * is positive.
     */
    private void notifyLearned() {
        if (mArticleDetailResult != null) {
            HashMap<String, Object> result = new HashMap<>();
            result.put("id", mArticleDetailResult.getId());
            result.put("sku", mArticleDetailResult.getSku());
            result.put("is_store", mArticleDetailResult.isHad_liked());
            result.put("collect_count", mArticleDetailResult.getLike_count());
            result.put("freelyread_total", mArticleDetailResult.getFreelyread_total());
            result.put("freelyread_count", mArticleDetailResult.getFreelyread_count());
            result.put("is_flashback", isFlashback);
            int chapterId = mArticleDetailResult.getChapterIntId();
            int chapterMid = mArticleDetailResult.getChapterSourceIntId();
            result.put("chapter_id", chapterMid > 0 ? chapterMid : chapterId);
            RxBus.getInstance().post("last_read_article_id", result);
        }
    }

    /**
     * Asks the page to show its style panel and sends the setting-click event.
     */
    private void onSettingClick() {
        if (mArticleDetailResult == null) {
            return;
        }
        (webView).callHandler("notifyH5", new Object[]{"{\"type\": \"stylePanel:show\"}"});
        HashMap<String, String> params = new HashMap<>();
        params.put("article_id", mArticleDetailResult.getId() + "");
        params.put("article_title", mArticleDetailResult.getArticle_title());
        UmengUtils.execEvent(mContext, "article_btn_set_click", params);
    }

    /**
     * Starts sharing after a network check. A logged-out user with sale sharing on first sees a
     * dialog showing the maximum reward. Giving up shares anyway; going ahead opens login with the
     * share source, so tryPopShare reopens sharing after login.
     */
    private void onShareClick() {
        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            toast("请在网络恢复后使用该功能");
            return;
        }
        ProductShareSale shareSaleBean = mColumnIntroResult != null ? mColumnIntroResult.getShareSale() : null;
        int maxAmount = shareSaleBean == null ? 0 : shareSaleBean.getMax_amount();
        boolean isShareSale = mColumnIntroResult != null && mColumnIntroResult.isShareSale();
        if (!BaseFunction.isLogin(mContext) && isShareSale) {
            //分销开启，并且未登入时提示
            new BasePowfullDialog.Builder(R.layout.dialog_column_share_login_ensure,
                    mContext, getSupportFragmentManager())
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .builder()
                    .setViewOnClickListener(R.id.tvGiveUp, v1 -> {
                        doShare();
                    })
                    .setViewOnClickListener(R.id.GoAhead, v1 -> {
                        LoginJumpHelper helper = null;
                        HashMap<String, Object> bundleData = new HashMap<>();
                        bundleData.put("from", KEY_LOGIN_FROM_ARTICLE_SHARE);
                        helper = new LoginJumpHelper(bundleData);
                        helper.openLogin();
                    })
                    .setPwDialogLife(new IPwDialogLifeIml() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onViewCreated(View reallyContentView, @Nullable Bundle savedInstanceState) {
                            super.onViewCreated(reallyContentView, savedInstanceState);
                            TextView tvAmount = reallyContentView.findViewById(R.id.tvAmount);
                            // The maximum amount is formatted by priceCoverFun; for example 500
                            // shows as 5.
                            tvAmount.setText("¥" + priceCoverFun(maxAmount));
                        }
                    }).showDialog();
        } else {
            doShare();
        }
    }

    /**
     * The catalogue button stays hidden without an article, without a product type, with a sku of
     * 0 or less, or for types d and p30. In every other case it is shown and registered for
     * exposure reporting.
     */
    private void refCatalogueBtn() {
        if (mArticleDetailResult == null) {
            llCatalogueBtn.setVisibility(View.GONE);
            return;
        }
        String product_type = mArticleDetailResult.getProduct_type();
        long sku = 0;
        try {
            sku = Long.parseLong(mArticleDetailResult.sku);
        } catch (Exception e) {

        }
        if (product_type == null || sku <= 0) {
            llCatalogueBtn.setVisibility(View.GONE);
        } else {
            if ("d".equals(product_type)) {
                llCatalogueBtn.setVisibility(View.GONE);
            } else if ("p30".equals(product_type)) {
                llCatalogueBtn.setVisibility(View.GONE);
            } else {
                llCatalogueBtn.setVisibility(View.VISIBLE);
                exposureManager.regView(llCatalogueBtn, () -> {
                    ArticleCatalogueBtnShow.getInstance(mContext)
                            .put("button_name", "目录")
                            .report();
                    return null;
                });
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void refreshBottomBarUi(ArticleDetailResult mArticleDetailResult, ColumnIntroResult mColumnIntroResult) {
        if (mColumnIntroResult == null) {//这点应该不会出现
            llSubscribe.setVisibility(View.GONE);
            llDiscus.setVisibility(View.VISIBLE);
            llBuyBtns.setVisibility(View.GONE);
            llFirstPromo.setVisibility(View.GONE);
            refCatalogueBtn();
            return;
        }
        String product_type = mArticleDetailResult.getProduct_type() == null ? "" : mArticleDetailResult.getProduct_type();
        boolean column_had_sub = mArticleDetailResult.had_sub;
        ProductGroupBuy groupBuyBean = mColumnIntroResult.getGroupBuy();
        String title = mColumnIntroResult.getTitle() == null ? "" : mColumnIntroResult.getTitle();
        if (TextUtils.equals("d", product_type)) {//日课
            llSubscribe.setVisibility(View.GONE);
            llDiscus.setVisibility(View.VISIBLE);
            llBuyBtns.setVisibility(View.GONE);
            llFirstPromo.setVisibility(View.GONE);
            refCatalogueBtn();
            return;
        }
        if (!mArticleDetailResult.column_had_sub) {
            llDiscus.setVisibility(View.GONE);
            //是否可以免费读
            if (!mArticleDetailResult.isArticle_could_preview() && mArticleDetailResult.freelyread_total > 0) {
                llSubscribe.setVisibility(View.GONE);
                llBuyBtns.setVisibility(View.VISIBLE);
                tvMidTitle.setText(mArticleDetailResult.freelyread_count + "/" + mArticleDetailResult.freelyread_total);
                if (BaseFunction.isLogin(mContext)) {
                    // Type p29 shows the learned count, and sale types 6 and 7 relabel the button;
                    // other sale types keep the button's current text.
                    if (TextUtils.equals("p29", product_type)) {
                        String content = "<html style=\"color: #543100\"> 你已学<font color=\"#FA8919\">" +
                                mArticleDetailResult.freelyread_count + "</font>讲，获得课程后可学习全部内容。<font color=\"#FA8919\"></font></html>";
                        tvMidSubTitle.setText(Html.fromHtml(content));

                        int sale_type = mArticleDetailResult.getColumn_sale_type();
                        if (sale_type == 6) {
                            tvRightNowBtn.setText("免费领取");
                        } else if (sale_type == 7) {
                            tvRightNowBtn.setText("赠一得一");
                        }
                    } else {
                        String content = "<html style=\"color: #543100\">你可以任选<font color=\"#FA8919\">" +
                                mArticleDetailResult.freelyread_total + "</font>讲全文学习，目前已学<font color=\"#FA8919\">" +
                                mArticleDetailResult.freelyread_count + "</font>讲。</html>";
                        tvMidSubTitle.setText(Html.fromHtml(content));
                        if (mArticleDetailResult.getIn_pvip() == 1) {
                            tvRightNowBtn.setText("立即订阅");
                        } else {
                            tvRightNowBtn.setText("立即订阅");
                            tvRightNowBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                        }
                    }
                } else {
                    // Logged-out users see the quota text and a login button.
                    String content = "<html style=\"color: #543100\"> 登录后，你可以任选<font color=\"#FA8919\">" +
                            mArticleDetailResult.freelyread_total + "</font>讲全文学习<font color=\"#FA8919\"></font>。</html>";
                    tvMidSubTitle.setText(Html.fromHtml(content));
                    tvRightNowBtn.setText("立即登录");
                }
                setFirstPro(tvNewCus);
            } else if (!column_had_sub && groupBuyBean != null && groupBuyBean.isCould_groupbuy() && groupBuyBean.isHad_join()) {
                llSubscribe.setVisibility(View.VISIBLE);
                tvNewCusBtn.setVisibility(View.GONE);
                llBuyBtns.setVisibility(View.GONE);
                tvSubscribeBtn.setText("已参与拼团，查看拼团进度");
            } else {
                // These content types hide buying even when unbought and show comments instead.
                if (TextUtils.equals("c8", mArticleDetailResult.getProduct_type()) || TextUtils.equals("c9", mArticleDetailResult.getProduct_type())
                        || TextUtils.equals("b3", mArticleDetailResult.getProduct_type()) || TextUtils.equals("d", mArticleDetailResult.getProduct_type())) {
                    llSubscribe.setVisibility(View.GONE);//文章,视频隐藏购买
                    llBuyBtns.setVisibility(View.GONE);
                    llDiscus.setVisibility(View.VISIBLE);//显示留言
                    return;
                }
                llSubscribe.setVisibility(View.VISIBLE);
                llBuyBtns.setVisibility(View.GONE);
                // Type p29 uses the free-subscribe prefix and all others the plain one; the
                // first-order price goes on the subscribe button's label.
                if (TextUtils.equals("p29", product_type)) {
                    setSubscribeText(title, "免费订阅《");

                } else {
                    setSubscribeText(title, "去订阅《");
                }
                setFirstPro(tvNewCusBtn);
            }
        } else {
            llSubscribe.setVisibility(View.GONE);
            llDiscus.setVisibility(View.VISIBLE);
            llBuyBtns.setVisibility(View.GONE);
            llFirstPromo.setVisibility(View.GONE);
            refCatalogueBtn();

        }
    }

    /**
     * Writes the like state back into the article result, so doCollect's next toggle and
     * notifyLearned see it, then updates both collect icons. A count of 0 shows the text label
     * instead of a number.
     */
    private void refreshLikeUi(boolean hadLiked, int likeCount) {
        if (mArticleDetailResult == null) return;
        mArticleDetailResult.setHad_liked(hadLiked);
        mArticleDetailResult.setLike_count(likeCount);
        ivCollect.setImageResource(hadLiked ? R.mipmap.ic_collection_selected : R.mipmap.ic_collection_normal);
        int likeImgRes = hadLiked ? R.mipmap.ic_article_bottom_collection_selected : R.mipmap.ic_article_bottom_collection;
        if (ivLike != null) {
            ivLike.setImageResource(likeImgRes);
        }
        if (tvLike != null) {
            tvLike.setText(likeCount > 0 ? String.valueOf(likeCount) : "收藏");
        }
    }

    /**
     * Forgets both results and the cache flag, hides the native bars and icons, and reloads the
     * page, so the next article result is always treated as new.
     */
    private void refreshPage() {
        mArticleDetailResult = null;
        mColumnIntroResult = null;
        articleFromCache = false;
        llBottomBar.setVisibility(View.GONE);
        ivShareOrSetting.setVisibility(View.GONE);
        ivCollect.setVisibility(View.GONE);
        (webView).reload();
    }

    /**
     * 根据传入的style设置native的样式
     * 可能出现类型断言失败的情况
     */
    private void refreshStyleByStyle(BarStatusBean.CustomStyleBean.ColorConfigBean.ColorStyleBean colorStyleByColorType) {
        if (colorStyleByColorType != null) {
            try {
                //背景颜色
                String background = colorStyleByColorType.getBackground();
                if (TextUtils.equals("#4d4d4d", background)) {
                    vLine.setVisibility(View.GONE);
                } else {
                    vLine.setVisibility(View.VISIBLE);
                }
                llTitleBar.setBackgroundColor(Color.parseColor(background));
                llBottomBar.setBackgroundColor(Color.parseColor(background));

                //标题
                String titleColor = colorStyleByColorType.getTitleColor();
                tvTitle.setTextColor(Color.parseColor(titleColor));

                //一般文字
                String textColor = colorStyleByColorType.getColor();
                tvCatalogue.setTextColor(Color.parseColor(textColor));
                tvDiscus.setTextColor(Color.parseColor(textColor));
                tvLike.setTextColor(Color.parseColor(textColor));
                tvBottomShare.setTextColor(Color.parseColor(textColor));

                //留言框
                String borderColor = colorStyleByColorType.getBorderColor();
                String inputBackground = colorStyleByColorType.getInputBackground();
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(Color.parseColor(inputBackground));          //设置颜色
                gradientDrawable.setCornerRadius(ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_200));
                gradientDrawable.setStroke(2, Color.parseColor(borderColor));    //线宽  线颜色
                rlDiscus.setBackground(gradientDrawable);

                //留言文字
                String inputColor = colorStyleByColorType.getInputColor();
                tv_say.setTextColor(Color.parseColor(inputColor));
            } catch (Exception e) {
            }
        }

    }

    /**
     * A column that cannot be bought, or is already bought, shows the setting icon, and sale
     * sharing animates the bottom share icon. Otherwise the icon shares, with an animated sale
     * icon when sale sharing is on. The collect icon is shown only for columns that can be bought
     * and are not bought.
     */
    private void refreshTopBarUi(ArticleDetailResult mArticleDetailResult, ColumnIntroResult mColumnIntroResult) {
        boolean isShareSale = mColumnIntroResult != null && mColumnIntroResult.isShareSale();
        //刷新TitleBar
        if (!mArticleDetailResult.column_could_sub || mArticleDetailResult.column_had_sub) {
            ivShareOrSetting.setVisibility(View.VISIBLE);
            ivShareOrSetting.setTag(IV_TAG_SETTING);
            resetShareImgSize(false);
            ivShareOrSetting.setImageResource(R.mipmap.ic_setting_titlebar);

            if (isShareSale) {
                //分销 替换底部分享图
                tryShowBottomShareAnim(true);
            } else {
                ivBottomShare.setImageResource(R.mipmap.ic_article_bottom_share);
            }
        } else {
            ivShareOrSetting.setVisibility(View.VISIBLE);
            ivShareOrSetting.setTag(IV_TAG_SHARE);
            if (isShareSale) {
                tryShowShareAnim(true);
            } else {
                resetShareImgSize(true);
                //恢复默认显示
                ivShareOrSetting.setImageResource(R.mipmap.ic_share_8a8a8a_titlebar);
            }
        }

        // Same condition as above, so the collect icon and the share-mode icon appear together.
        if (!mArticleDetailResult.isColumn_could_sub() || mArticleDetailResult.isColumn_had_sub()) {
            ivCollect.setVisibility(View.GONE);
        } else {
            ivCollect.setVisibility(View.VISIBLE);
        }
        refreshLikeUi(mArticleDetailResult.had_liked, mArticleDetailResult.like_count);
    }

    /**
     * Nothing is refreshed without an article; a null column is handled inside refreshBottomBarUi.
     */
    private void refreshUi(ArticleDetailResult mArticleDetailResult, ColumnIntroResult mColumnIntroResult) {
        if (mArticleDetailResult == null) return;
        refreshTopBarUi(mArticleDetailResult, mColumnIntroResult);
        refreshBottomBarUi(mArticleDetailResult, mColumnIntroResult);
    }

    /**
     * Removes this activity's listener by its tag; the task stays referenced until the next
     * registerDownloadObserver.
     */
    private void releaseDownloadTask() {
        if (downloadTask != null)
            downloadTask.unRegister(ARTICLE_DOWNLOAD_LISTENER_TAG);
    }

    /**
     * Starts the column request. A non-numeric sku is logged and the requesting flag is not set,
     * so the catalogue button can try again.
     */
    private void requestNewColumnIntro(String sku, boolean showDialog) {
        try {
            long columnIntroSku = Long.parseLong(sku);
            isColumnRequesting = true;
            columnIntroP.getV3ColumnIntro(columnIntroSku, true, showDialog);
        } catch (NumberFormatException e) {
            CatchHook.catchHook(e);
        }
    }

    /**
     * 重设分享图的大小
     */
    private void resetShareImgSize(boolean isWrapContent) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivShareOrSetting.getLayoutParams();
        if (isWrapContent) {
            params.width = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.title_bar_right_img_wh);
            params.height = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.title_bar_right_img_wh);
        } else {
            params.width = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.title_bar_right_img_wh_large);
            params.height = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.title_bar_right_img_wh_large);
        }
        ivShareOrSetting.setLayoutParams(params);
    }

    //显示首单价格
    @SuppressLint("SetTextI18n")
    private void setFirstPro(TextView tvNewCus) {
        if (mArticleDetailResult == null || mColumnIntroResult == null) return;
        ProductFirstPromo firstPro = mColumnIntroResult.getFirstPromo();
        if (mColumnIntroResult.isFirstPromo()) {
            tvNewCus.setVisibility(View.VISIBLE);
            tvNewCus.setText("新人首单¥" + NumberFormatUtil.pec2yuan(firstPro.getPrice()));
        } else {
            tvNewCus.setVisibility(View.GONE);
        }
        boolean could_join = firstPro != null ? firstPro.isCould_join() : false;
        boolean inColumn = mArticleDetailResult.column_had_sub;
        if (could_join && !inColumn) {//可以购买专栏是显示
            llFirstPromo.setVisibility(View.VISIBLE);
            changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(mContext, R.dimen.audio_float_bottom_tab_msg));
        } else {
            llFirstPromo.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void setFullscreen(boolean fullscreen) {
        if (mContext != null && mContext instanceof Activity && webView != null) {
            Activity activity = (Activity) mContext;
            if (fullscreen) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

                webView.setVisibility(View.GONE);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                webView.setVisibility(View.VISIBLE);
            }

            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }

        }
    }

    @SuppressLint("SetTextI18n")
    private void setSubscribeText(String title, String prefix) {
        if (title != null && title.length() >= 16) {
            tvSubscribeBtn.setText(prefix + title.substring(0, 15) + "...》");
        } else {
            tvSubscribeBtn.setText(prefix + title + "》");
        }
    }

    /**
     * The mind-map icon is shown and shaken only when the article has a non-empty mind-map value.
     */
    private void setupMind() {
        String ai_mindmap = mArticleDetailResult.getAi_mindmap();
        if (ai_mindmap != null && ai_mindmap.length() > 0) {
            mind.setVisibility(View.VISIBLE);
            mindAnimotaion();
        } else {
            mind.setVisibility(View.GONE);
        }
    }

    /**
     * Confirming the update dialog removes the old download record on an io thread, then on the
     * main thread rebuilds the download entries and restarts the download after the common checks
     * pass. It then opens the download page and closes this one; missing article or column data
     * stops it at either step.
     */
    private void showDownloadedResourceUpdateDialog() {
        DialogFactory.createDefalutMessageDialog(mContext, ((FragmentActivity) mContext).getSupportFragmentManager(),
                "提示", "本节内容有更新，是否立即更新已下载的内容", "取消", "确定",
                null, v -> {
                    if (mArticleDetailResult == null || mColumnIntroResult == null) return;
                    mRxManager.add(Observable.create(new GkSubscribe<Boolean>() {
                        @Override
                        public Boolean execute() {
                            if (mArticleDetailResult != null && mArticleDetailResult.audio_md5 != null) {
                                try {
                                    Progress progress = ProgressDaoManager.getInstance().get(mArticleDetailResult.audio_md5);
                                    if (progress != null) {
                                        OkDownload.restore(progress).remove(0);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return true;
                            } else {
                                return true;
                            }
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(b -> {
                                if (mArticleDetailResult == null || mColumnIntroResult == null) return;
                                // 重新发起下载
                                try {
                                    PlayListBean playListBean = DbConverHelper.addArticle2PlayListBean(new PlayListBean(), mArticleDetailResult);
                                    AlbumDbInfo albumDbInfo = DbConverHelper.columnIntro2AlumDbInfo(mColumnIntroResult);
                                    AudioDbInfo audioDbInfo = DbConverHelper.batchDownLoadItemBean2AudioDb(playListBean, albumDbInfo.album_id);
                                    Progress progress = DbConverHelper.batchDownLoadItemBean2TempProgress(playListBean);
                                    DownLoadCheckUtil.commonCheck(ArticleDetailsActivity.this, getSupportFragmentManager(), () -> true, new DownLoadCheckUtil.CheckResultListener() {
                                        @Override
                                        public void onSuccess() {
                                            AudioDownLoadHelper.startOrPauseDownLoadOne(true, false, progress, audioDbInfo, albumDbInfo, null, null);
                                            DownLoadActivity.comeIn(ArticleDetailsActivity.this, 1, 0);
                                            finish();
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            })
                    );
                }, 0, 0).showDialog();
    }

    /**
     * The study-finish dialog check needs the article's product id and article id; without an
     * article nothing is checked.
     */
    private void showStudyFinishDialogIfNeed() {
        if (mArticleDetailResult != null) {
            studyDialogHelper.getFinishPlanOrFinishWeekDialogForArticleDetail(mArticleDetailResult.product_id,
                    mArticleDetailResult.id);
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private void showSystemUI() {
        View decorView = getWindow().getDecorView();
        getWindow().setNavigationBarColor(Color.BLACK);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        getBuilder().builder().apply();

        isFullUi = false;
        updateShowOrHideTips();
    }

    /**
     * Hides any tip first, then lets the helper request one; its show and dismiss callbacks drive
     * showTips and the page's banner height.
     */
    private void showTipsIfNeed() {
        if (mArticleDetailResult == null) return;
        showTips = false;
        studyTipsDataHelper.requestArticleTips(tipsContainer, candyViewModel, mArticleDetailResult,
                new StudyTipsDataHelper.OnArticleTipsListener() {
                    @Override
                    public void onDismiss() {
                        showTips = false;
                        updateShowOrHideTips();
                    }

                    @Override
                    public void onShow() {
                        showTips = true;
                        updateShowOrHideTips();
                    }
                });
    }

    /**
     * Handles buy taps. The bus event carries the parsed sku, or 0 if parsing failed. Types p29
     * and p30 open the open-course intro page. Other types run the purchase without a source
     * check, so first-order promotions pay directly and unbought columns open the column page.
     * Both branches end with the buy analytics.
     */
    private void subBtnClick(ArticleDetailResult tempArticleDetailResult) {
        if (tempArticleDetailResult == null) {
            return;
        }
        String productType = tempArticleDetailResult.getProduct_type();
        long sku = 0;
        try {
            sku = Long.parseLong(tempArticleDetailResult.getSku());
        } catch (NumberFormatException e) {
            CatchHook.catchHook(e);
        }
        mRxManager.post("course_buy_click_in_detail", sku);
        if (TextUtils.equals("p29", productType) || TextUtils.equals("p30", productType)) {

            OcIntroActivity.comeIn(mContext, sku, tempArticleDetailResult.getProduct_type(), tempArticleDetailResult.isColumn_had_sub(), false);
            notifyLearned();
            if (mColumnIntroResult == null) return;
            ClickExploreOcBtnClick.simpleUpdate("试看详情页", "进入详情页", mColumnIntroResult);

        } else {
            tryPayWhenPromo(false);
            String isFirstPro = !BaseFunction.isLogin(this) || mColumnIntroResult == null ? "非新人首单" : mColumnIntroResult.isFirstPromo() ? "新人首单" : "非新人首单";
            ColumnArticleBuyBtnBury.getInstance(this)
                    .put("goods_sku", sku)
                    .put("is_couple_first_single", isFirstPro)
                    .report();
        }
        logClickButtonBuyCourse();
    }

    /**
     * With checkSource true, it continues only when the login came from a buy tap; with false, it
     * always continues. The key is cleared either way. A first-order promotion pays directly, and
     * otherwise an unbought column opens its intro page.
     */
    private void tryPayWhenPromo(boolean checkSource) {
        //登入后有优惠，尝试自动打开支付页面
        if (mArticleDetailResult != null && mColumnIntroResult != null) {
            if (!checkSource || KEY_LOGIN_FROM_ARTICLE_DETAIL_BUY.equals(loginFromKey)) {
                loginFromKey = null;
                if (mColumnIntroResult.isFirstPromo()) {
                    AutoPayHelper.pay(mColumnIntroResult, KEY_LOGIN_FROM_ARTICLE_DETAIL_BUY);
                } else if (!mArticleDetailResult.had_sub) {//如果登录前没买，自动跳转
                    long tempSku = mColumnIntroResult.getId();
                    ColumnIntroActivity.comeIn(mContext, tempSku, false, false);
                    notifyLearned();
                }
            }
        }
    }

    /**
     * Reopens sharing once when the login came from the share dialog, clearing the key so that
     * later loads do not share again.
     */
    private void tryPopShare() {
        //分享的判定
        if (mArticleDetailResult != null && mColumnIntroResult != null) {
            if (KEY_LOGIN_FROM_ARTICLE_SHARE.equals(loginFromKey)) {
                loginFromKey = null;
                doShare();
            }
        }
    }

    /**
     * Loads the share GIF into the bottom share icon and plays it once after a 2 s delay. A
     * non-GIF result or a cleared load shows the static icon instead.
     */
    private void tryShowBottomShareAnim(final boolean hasSale) {
        final int gifResId = hasSale ? R.mipmap.ic_share_gif_with_sale_titlebar : R.mipmap.ic_share_gif_without_sale_titlebar;
        final int normalResId = hasSale ? R.mipmap.ic_share_sale_titlebar : R.mipmap.ic_share_no_sale_titlebar;
        if (isFinishing() || isDestroyed()) {
            return;
        }
        Glide.with(mContext).load(gifResId).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull @NotNull Drawable resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Drawable> transition) {
                if (isFinishing()) return;
                if (ArticleDetailsActivity.this.ivBottomShare != null) {
                    if (resource instanceof GifDrawable) {
                        GifDrawable gifDrawable = (GifDrawable) resource;
                        gifDrawable.setLoopCount(1);
                        ArticleDetailsActivity.this.ivBottomShare.setImageDrawable(gifDrawable);
                        if (isFinishing()) return;
                        ArticleDetailsActivity.this.ivBottomShare.postDelayed(() -> {
                            try {
                                gifDrawable.start();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }, 2 * 1000);
                    } else {
                        ArticleDetailsActivity.this.ivBottomShare.setImageResource(normalResId);
                    }
                }
            }

            @Override
            public void onLoadCleared(@Nullable @org.jetbrains.annotations.Nullable Drawable placeholder) {
                if (isFinishing()) {
                    return;
                }
                if (ArticleDetailsActivity.this.ivBottomShare != null) {
                    ArticleDetailsActivity.this.ivBottomShare.setImageResource(normalResId);
                }
            }
        });
    }

    /**
     * Asks the certificate helper for badge info with the sku and article id; a non-numeric sku is
     * only logged.
     */
    private void tryShowFinishBoom(ArticleDetailResult mArticleDetailResult) {
        if (mArticleDetailResult == null) return;
        try {
            long sku = Long.parseLong(mArticleDetailResult.sku);
            HashMap<String, Object> info = new HashMap<>();
            info.put("aid", mArticleDetailResult.id);
            certificateBoomHelper.getBoomInfo(sku, info);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same as the bottom animation but for the title icon: a GIF gets the large size and plays
     * once after 2 s, while a static or cleared result returns to the normal size.
     */
    private void tryShowShareAnim(final boolean hasSale) {
        final int gifResId = hasSale ? R.mipmap.ic_share_gif_with_sale_titlebar : R.mipmap.ic_share_gif_without_sale_titlebar;
        final int normalResId = hasSale ? R.mipmap.ic_share_sale_titlebar : R.mipmap.ic_share_no_sale_titlebar;
        if (isFinishing() || isDestroyed()) {
            return;
        }
        Glide.with(mContext).load(gifResId).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull @NotNull Drawable resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Drawable> transition) {
                if (isFinishing() || ArticleDetailsActivity.this.ivShareOrSetting == null) return;
                if (resource instanceof GifDrawable) {
                    ArticleDetailsActivity.this.resetShareImgSize(false);
                    GifDrawable gifDrawable = (GifDrawable) resource;
                    gifDrawable.setLoopCount(1);
                    ArticleDetailsActivity.this.ivShareOrSetting.setImageDrawable(gifDrawable);
                    if (isFinishing()) return;
                    ArticleDetailsActivity.this.ivShareOrSetting.postDelayed(() -> {
                        try {
                            gifDrawable.start();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }, 2 * 1000);
                } else {
                    ArticleDetailsActivity.this.resetShareImgSize(true);
                    ArticleDetailsActivity.this.ivShareOrSetting.setImageDrawable(ResUtil.getResDrawable(mContext, normalResId));
                }
            }

            @Override
            public void onLoadCleared(@Nullable @org.jetbrains.annotations.Nullable Drawable placeholder) {
                if (isFinishing() || ArticleDetailsActivity.this.ivShareOrSetting == null) {
                    return;
                }
                ArticleDetailsActivity.this.resetShareImgSize(true);
                ArticleDetailsActivity.this.ivShareOrSetting.setImageDrawable(ResUtil.getResDrawable(mContext, normalResId));
            }
        });
    }

    /**
     * Shows the tip container only when a tip is active and the UI is not immersive. After layout
     * it sends the page the container height in dp, or 0 when hidden, so the page can offset its
     * content.
     */
    private void updateShowOrHideTips() {
        if (tipsContainer == null) {
            return;
        }
        if (showTips && !isFullUi) {
            tipsContainer.setVisibility(View.VISIBLE);
            tipsContainer.post(() -> {
                View view = tipsContainer;
                if (view != null && ArticleDetailsActivity.this.webView != null) {
                    webView.callHandler("getArtcileTopBannerHeight", new Object[]{DisplayUtil.px2dip(ArticleDetailsActivity.this, view.getHeight())});
                }
            });
        } else {
            tipsContainer.setVisibility(View.GONE);
            tipsContainer.post(() -> {
                View view = tipsContainer;
                if (view != null && ArticleDetailsActivity.this.webView != null) {
                    webView.callHandler("getArtcileTopBannerHeight", new Object[]{0});
                }
            });
        }
    }

    /**
     * Static listener registered under the same tag that releaseDownloadTask removes. Each
     * progress update is posted to the page bus as an audioDownloadStatus message with an integer
     * percentage and the md5.
     */
    public static class ArticleDownloadListener extends SampleDownLoadListenerIml {
        public ArticleDownloadListener() {
            super(ARTICLE_DOWNLOAD_LISTENER_TAG);
        }

        @Override
        public void onProgress(Progress progress) {
            super.onProgress(progress);
            try {
                HashMap<String, String> data = new HashMap<>();
                // The fraction is truncated, not rounded; for example 0.456 gives 45.
                data.put("downloadProgress", "" + ((int) (progress.fraction * 100)));
                data.put("md5", progress.affiliation);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("name", "audioDownloadStatus");
                jsonObject.put("msg", new JSONObject(new Gson().toJson(data)));
                H5EventBus.getInstance().post(jsonObject);
            } catch (JSONException e) {
                CatchHook.catchHook(e);
            }
        }
    }
}
