/*
 * Runs the playback page for a course video: a player at the top, then the intro, topic,
 * discussion group, episode strip, recommendations and a comments web view, with a bottom bar for
 * buying or commenting. Loading starts from the sku in the intent. A downloaded copy plays first
 * if there is one, then the product is requested, which leads to either a paged topic list or a
 * one-item list. The current article's detail then restarts the player and fills the like state,
 * play count and analytics. mArticleInfoList and mVideoPos are the shared state behind the episode
 * strip, the player's playlist and the getCurrent helpers, and sku follows the product id of the
 * selected entry. In-flight flags guard the list and detail requests, bus events and VIP changes
 * trigger reloads, and pressing back hands the player to the floating window before the page
 * closes.
 */
package org.melvotro.geekTime.project.qcon.vdetail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.AtyManager;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.http.exception.ApiException;
import com.core.http.model.HttpParams;
import com.core.log.CatchHook;
import com.core.log.PrintLog;
import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.NetWorkUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.google.gson.Gson;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;
import com.bramelor.AbsEvent;
import com.bramelor.BramelorAnaly;
import com.bramelor.bean.ShareAnalyBean;
import com.vp.core.listener.LockClickListener;
import com.vp.core.utils.OrientationUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.bean.article.AttachFileBean;
import org.melvotro.geekTime.bean.framework.log.VideoLogBean;
import org.melvotro.geekTime.bean.function.down.DownLoadedAlbumContentBean;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.function.down.db.VideoDbInfo;
import org.melvotro.geekTime.bean.function.ws.WsPreMsgBean;
import org.melvotro.geekTime.bean.product.AuthorBean;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.product.QconBean;
import org.melvotro.geekTime.bean.product.ShareBean;
import org.melvotro.geekTime.bean.product.extra.QconApplyBean;
import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.bean.project.common.UrlResult;
import org.melvotro.geekTime.bury.vip.ClickOpenPvip;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RemoveHTMLUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.framework.widget.view.GKNestedScrollView;
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper;
import org.melvotro.geekTime.fuction.down.dbmanager.VideoDaoManager;
import org.melvotro.geekTime.fuction.down.downbatch.DownBatchDialogBase;
import org.melvotro.geekTime.fuction.down.downbatch.DownBatchDialogH;
import org.melvotro.geekTime.fuction.down.downbatch.DownBatchDialogV;
import org.melvotro.geekTime.fuction.down.helper.DownLoadCheckUtil;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.fuction.dsbridge.api.CommentDsApi;
import org.melvotro.geekTime.fuction.evaluate.EvaluateUtil;
import org.melvotro.geekTime.fuction.floatWindow.FloatManager;
import org.melvotro.geekTime.fuction.floatWindow.FloatUtil;
import org.melvotro.geekTime.fuction.floatWindow.bean.VideoFloatBean;
import org.melvotro.geekTime.fuction.input.InputOpenHelper;
import org.melvotro.geekTime.fuction.vp.AbsTopRightHelper;
import org.melvotro.geekTime.fuction.vp.SampleVideoCallBack;
import org.melvotro.geekTime.fuction.vp.VideoPlayer;
import org.melvotro.geekTime.fuction.vp.VpBaseModel;
import org.melvotro.geekTime.fuction.vp.dot.bean.VpDotItemBean;
import org.melvotro.geekTime.fuction.vp.imp.qcon.QConVideoPlayer;
import org.melvotro.geekTime.fuction.vp.imp.qcon.QconCoverHelper;
import org.melvotro.geekTime.fuction.vp.imp.qcon.QconTopRightHelper;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.mvp.appoint.AppointHelper;
import org.melvotro.geekTime.project.common.mvp.appoint.AppointResult;
import org.melvotro.geekTime.project.common.mvp.article.ArticleContact;
import org.melvotro.geekTime.project.common.mvp.article.ArticleModel;
import org.melvotro.geekTime.project.common.mvp.article.ArticlePresenter;
import org.melvotro.geekTime.project.common.mvp.article.ResourceSignContact;
import org.melvotro.geekTime.project.common.mvp.article.ResourceSignModel;
import org.melvotro.geekTime.project.common.mvp.article.ResourceSignPresenter;
import org.melvotro.geekTime.project.common.mvp.collect.FavContact;
import org.melvotro.geekTime.project.common.mvp.collect.FavModel;
import org.melvotro.geekTime.project.common.mvp.collect.FavPresenter;
import org.melvotro.geekTime.project.common.mvp.product.ProductContact;
import org.melvotro.geekTime.project.common.mvp.product.ProductListContact;
import org.melvotro.geekTime.project.common.mvp.product.ProductListModel;
import org.melvotro.geekTime.project.common.mvp.product.ProductListPresenter;
import org.melvotro.geekTime.project.common.mvp.product.ProductModel;
import org.melvotro.geekTime.project.common.mvp.product.ProductPresenter;
import org.melvotro.geekTime.project.common.mvp.product.ProductRelateContact;
import org.melvotro.geekTime.project.common.mvp.product.ProductRelateModel;
import org.melvotro.geekTime.project.common.mvp.product.ProductRelatePresenter;
import org.melvotro.geekTime.project.common.video.AbsVideoDetailActivity;
import org.melvotro.geekTime.project.qcon.bean.TopicInfo;
import org.melvotro.geekTime.project.qcon.buybtnhelper.BuyBtnHelperForDailyQCon;
import org.melvotro.geekTime.project.qcon.intro.JoinQConPGroupActivity;
import org.melvotro.geekTime.project.qcon.intro.QconIntroActivity;
import org.melvotro.geekTime.project.qcon.main.item.QconItemClickListener;
import org.melvotro.geekTime.project.qcon.main.item.QconItemCoverHelper;
import org.melvotro.geekTime.project.qcon.result.ProductListResult;
import org.melvotro.geekTime.third.umeng.UmShareHelper;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;
import org.melvotro.geekTimeKtx.project.pay.PayUtils;
import org.melvotro.geekTimeKtx.project.store.msgbean.StoreMsgBean;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

/**
 * QCon 视频详情
 */
public class QConVideoDetailActivity extends AbsVideoDetailActivity implements ProductContact.V, ArticleContact.V,
        ProductListContact.V, FavContact.V, ProductRelateContact.V, ResourceSignContact.V,
        AppointHelper.AppointSuccessCallBack {

    /**
     * Intent extra key for the product sku to open. doBeforeOnCreate reads it with 0 as the
     * default, and addPlayer2FloatWindow writes the current sku back under it so that reopening
     * from the floating window lands on the video last shown.
     */
    public static final String EXTRA_SKU = "QConVideoDetailActivity_extra_sku";
    /**
     * Intent extra key for whether the page was opened from a share. It only feeds the by_share
     * field of the page-view analytics.
     */
    public static final String EXTRA_IS_FROM_SHARE = "extra_is_from_share";

    /**
     * Product id of the selected video. It starts from the intent, changes on episode taps and
     * playlist switches, and refreshVideoList resets it to the id of the product it located. It is
     * public so that comeIn can compare it on an existing instance. Zero means no product, and
     * then the local-copy lookup is skipped.
     */
    public long sku;
    /**
     * Set by the payment-success event and by deletion of the current video, and cleared in
     * onPause. So only an event that arrives while the page is in the background makes onResume
     * reload everything.
     */
    private boolean needRequestOnResume = false;

    /**
     * Records whether the last next-page request came from the strip's scroll or the player. While
     * it is true, refreshVideoListOnDownChange leaves the player's selection list untouched.
     */
    private boolean isRequestNextVideoByScrollLoadMore = false;
    /**
     * Lets the first successful list load after initRequestHasNet request the article detail once.
     * refreshByCurrentProduct clears it, so later pages of the same list do not request the detail
     * again.
     */
    private boolean firstArticleDetail = true;
    /**
     * Copied from the page info of the last list result. requestNextVideoList stops without a
     * request once this is false.
     */
    private boolean hasMore = false;
    /**
     * Topic of the current product. Above zero, the videos come from the paged topic list and the
     * download dialog lists the whole topic. At zero, only the single product is shown and
     * requestProductList returns without a request.
     */
    private int topicId = 0;
    /**
     * True for a first page, so refreshVideoList replaces mArticleInfoList, and false for later
     * pages, so results are appended after the existing entries.
     */
    private boolean isRefresh;
    /**
     * Opens the page for a sku with a bottom slide-in animation. An existing instance that already
     * shows the same non-zero sku is finished first, so the same video is not stacked twice. An
     * instance showing a different sku stays open underneath.
     */
    public static void comeIn(Context context, long sku, boolean isFromShare) {
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_SKU, sku);
        bundle.putBoolean(EXTRA_IS_FROM_SHARE, isFromShare);
        Intent intent = new Intent(context, QConVideoDetailActivity.class);
        intent.putExtras(bundle);
        QConVideoDetailActivity targetActivity = (QConVideoDetailActivity) AtyManager.getInstance().getTargetActivity(QConVideoDetailActivity.class);
        if (targetActivity != null && targetActivity.sku != 0L && targetActivity.sku == sku) {
            targetActivity.finish();
        }
        ModuleStartActivityUtil.startActivity(context, intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_parent);
        }
    }

    /**
     * Reverses the slide used by comeIn, so the page slides out at the bottom. The transition call
     * comes after super.finish so that it applies to this closing transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_bottom_parent, R.anim.activity_bottom_out);
    }

    /**
     * Info area below the player. onConfigurationChanged hides it in landscape so the player gets
     * the whole screen, and shows it again in portrait.
     */
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    /**
     * Scroll view around the page content. initScrollView hooks its reach-bottom callback, and
     * collapsing the intro scrolls it back to the top.
     */
    @BindView(R.id.nsl_content)
    GKNestedScrollView nsl;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Offline overlay. initUiNoNet shows it and initUiHasNet hides it, and tvTry retries loading
     * once a network is available.
     */
    @BindView(R.id.no_net_layout)
    RelativeLayout noNetLayout;
    @BindView(R.id.tv_try)
    TextView tvTry;
    @BindView(R.id.tv_error_des)
    TextView tvErrorDes;

    /**
     * Not bound from the layout. initVideoPlayer either takes the floating window's player or
     * builds a new one, then inserts it into rlVideo.
     */
    QConVideoPlayer videoPlayer;

    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;

    /**
     * Sliding appointment panel. Its right margin moves between minus preContentWidth (folded,
     * pushed off the right edge) and zero (open).
     */
    @BindView(R.id.ll_pre)
    LinearLayout llPre;
    @BindView(R.id.rl_pre_content)
    RelativeLayout rlPreContent;
    @BindView(R.id.ll_pre_success)
    LinearLayout llPreSuccess;
    @BindView(R.id.ll_pre_close)
    LinearLayout llPreClose;
    @BindView(R.id.iv_pre_close)
    ImageView ivPreClose;
    @BindView(R.id.tv_pre_close_des)
    TextView tvPreCloseDes;
    @BindView(R.id.tv_pre_action)
    TextView tvPreAction;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_pre_des)
    TextView tv_pre_des;
    /**
     * Cached layout params of llPre. Both animators change its right margin on every frame and
     * reapply it to move the panel.
     */
    private RelativeLayout.LayoutParams llPreLayoutParams;
    /**
     * Duration in milliseconds of each fold or unfold animation.
     */
    private static final int PRE_SHOW_HIDE_DUR = 500;
    /**
     * Pixel distance the panel slides. It is read from a dimension in initPreArea and captured in
     * each animator's range when that animator is first built.
     */
    private int preContentWidth = 0;
    /**
     * Each animator is built lazily on its first use and then reused. onDestroy cancels both so
     * that no frame update touches views after teardown.
     */
    private ValueAnimator preHideValueAnimator;
    private ValueAnimator preShowValueAnimator;
    /**
     * Fold state: 0 is folded, 1 is open and -1 means an animation is running. In state -1,
     * extendOrClosePre matches neither branch and ignores the tap; each animator's end listener
     * sets the final state.
     */
    private int preFoldStatus = 0;
    /**
     * Sends appointment requests and reports success back through onAppointSuccess, which this
     * activity implements.
     */
    private AppointHelper appointHelper;

    @BindView(R.id.ll_intro)
    LinearLayout llIntro;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.iv_teacher_head)
    ImageView iv_teacher_head;
    @BindView(R.id.rl_collection)
    LinearLayout rlCollection;
    @BindView(R.id.tStartCount)
    TextView tStartCount;
    @BindView(R.id.tvVideoTitle)
    TextView tvVideoTitle;
    @BindView(R.id.tvAuthorName)
    TextView tvAuthorName;
    @BindView(R.id.tv_study_count)
    TextView tvStudyCount;
    @BindView(R.id.tvVideoDes)
    TextView tvVideoDes;
    /**
     * Expanded intro rendered as HTML. tvVideoDes holds the same intro as plain text for the
     * collapsed state, and tvExpand switches between the two.
     */
    @BindView(R.id.webViewIntro)
    DWebView webViewIntro;
    @BindView(R.id.tvExpand)
    TextView tvExpand;
    @BindView(R.id.tv_speak)
    TextView tvSpeak;
    @BindView(R.id.tv_topic_name)
    TextView tvTopicName;
    @BindView(R.id.tv_topic_course_count)
    TextView tvTopicCourseCount;
    @BindView(R.id.ll_topic)
    LinearLayout llTopic;
    /**
     * Web view for the author's info paragraph. It is shown and hidden together with the expanded
     * intro.
     */
    @BindView(R.id.dv_teacher_info)
    DWebView dv_teacher_info;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.ll_discuss)
    LinearLayout llDiscuss;
    @BindView(R.id.tv_discuss_title)
    TextView tvDiscussTitle;
    @BindView(R.id.tv_discuss_info)
    TextView tvDiscussInfo;
    @BindView(R.id.tv_discuss_action)
    TextView tvDiscussAction;

    @BindView(R.id.ll_teacher_intro)
    LinearLayout ll_teacher_intro;
    @BindView(R.id.tv_teacher_intro)
    TextView tv_teacher_intro;
    @BindView(R.id.tv_teacher_name)
    TextView tv_teacher_name;

    @BindView(R.id.tv_courseware_down)
    TextView tvCoursewareDown;
    /**
     * Arrow buttons that appear when the playing episode has scrolled out of the strip's fully
     * visible range. Tapping either one scrolls the strip back to it.
     */
    @BindView(R.id.rl_left_scroll)
    RelativeLayout rlLeftScroll;
    @BindView(R.id.rl_right_scroll)
    RelativeLayout rlRightScroll;
    @BindView(R.id.rv_videos)
    RecyclerView rvVideos;

    /**
     * Recommendation section. It stays hidden until a non-empty related list arrives, and a failed
     * related request hides it again.
     */
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.rvReconmmend)
    RecyclerView rvReconmmend;

    /**
     * Comments tab and its web view. showOrHideLeaveWeb collapses them to zero height rather than
     * changing their visibility, so refreshLeaveInfo can still test the tab's visibility.
     */
    @BindView(R.id.rl_leave_tap)
    RelativeLayout rlLeaveTap;
    @BindView(R.id.rl_leave_area)
    RelativeLayout rlLeaveArea;
    @BindView(R.id.llWriteComment)
    LinearLayout llWriteComment;
    @BindView(R.id.rl_leave)
    RelativeLayout rlLeave;
    @BindView(R.id.tv_leave_des)
    TextView tvLeaveDes;
    @BindView(R.id.tv_leave_count)
    TextView tvLeaveCount;
    @BindView(R.id.rlLeaveWeb)
    RelativeLayout rlLeaveWeb;
    /**
     * Loads the comments page for the current article. It exposes the comment JavaScript object,
     * which reports the comment count back to native code.
     */
    @BindView(R.id.d_web_view)
    DWebView dWebView;

    /**
     * Ordered episode list shared by the strip adapter and the player's playlist. The adapter
     * receives this same instance, so the list is cleared and filled in place and never
     * reassigned.
     */
    private List<ArticleInfo> mArticleInfoList = new ArrayList<>();
    /**
     * Index of the playing entry in mArticleInfoList. getCurrentVideo returns null whenever this
     * index is out of range.
     */
    private int mVideoPos = 0;
    /**
     * Set once refreshVideoPlayer, or a reused floating player, has given the player content.
     * addPlayer2FloatWindow does nothing until then.
     */
    private boolean hasRefreshPlayer;
    private OrientationUtils orientationUtils;
    private QconVideoInfoHorListAdapter horListAdapter;
    private ProductRelateContact.P productRelateP;
    private ProductRelateContact.M productRelateM;
    private BaseLayoutItemAdapter recommendVideoListAdapter;
    private QconTopRightHelper topRightHelper;
    private QconCoverHelper coverExtendHelper;
    /**
     * Last list page received. The topic lookups for the discuss, topic and appointment areas
     * search it, and its page cursor feeds the next page request.
     */
    private ProductListResult qconProductListResult;
    @BindView(R.id.rl_bottom_btn)
    RelativeLayout rlBottomBtn;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.frBuyBottom)
    FrameLayout frBuyBottom;
    @BindView(R.id.ll_start_num)
    LinearLayout llStartNum;

    /**
     * Presenter and model pairs. initModel builds the models, initPresenter pairs each one with
     * this activity as its view, and onDestroy releases the presenters.
     */
    private ResourceSignContact.P resourceSignP;
    private ResourceSignContact.M resourceSignM;

    private FavContact.M favM;
    private FavContact.P favP;
    private ProductContact.M productM;
    private ProductContact.P productP;
    private ArticleContact.M articleInfoM;
    private ArticleContact.P articleInfoP;
    private ProductListContact.M productListM;
    private ProductListContact.P productListP;

    /**
     * In-flight guards. Each request method returns early while its flag is set, so both the
     * success path and childInterceptException clear them. showDownLoadDialog also waits until
     * both are clear.
     */
    private boolean isRequestingVideoList;
    private boolean isRequestingArticleInfo;
    /**
     * The download dialog that is open. onConfigurationChanged dismisses it because the horizontal
     * or vertical variant is chosen from the orientation at the moment it opens.
     */
    private DownBatchDialogBase downBatchDialog;
    private QconItemClickListener itemClickListener;
    private boolean isFromShare;
    /**
     * Lets refreshVideoPlayer recognise its first run. Together with initPlayerIsFromFloatWindow,
     * this keeps a player taken over from the floating window playing instead of restarting it.
     */
    private boolean isFirstRefreshVideoPlayer = true;
    /**
     * True when initVideoPlayer reused the floating window's player for the same sku.
     */
    private boolean initPlayerIsFromFloatWindow;

    /**
     * Page-view analytics payload. It stays null until createUdataAndTraceRecord finds a product,
     * and onResume resends it whenever it is set.
     */
    HashMap<String, Object> udata = null;

    /**
     * Configures the status bar through the shared helper with a black colour. The numeric type
     * arguments are passed to the helper as they are.
     */
    @Override
    public StatusBarCompatUtil.Builder getBuilder() {
        return new StatusBarCompatUtil.Builder(this).setSupportType(1)
                .setColor(R.color.color_000000)
                .setChangeIconType(2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qcon_video_detail;
    }

    /**
     * Clears per-request state when an API call fails, then leaves the rest to the base class.
     * Without resetting the list and detail flags, their guards would refuse every later request.
     * A failed detail also collapses the comments area and still records the page view. The relate
     * path starts with a slash, unlike the other two, so the match must keep that exact form.
     */
    @Override
    public boolean childInterceptException(String apiName, ApiException exception) {
        if (apiName.equals("serv/v3/product/list")) {
            isRequestingVideoList = false;
        }

        if (apiName.equals("serv/v3/article/info")) {
            isRequestingArticleInfo = false;
            showOrHideLeaveWeb(false);
            createUdataAndTraceRecord();
        }

        if (apiName.equals("/serv/v3/product/relate")) {
            llRecommend.setVisibility(View.GONE);
        }
        return super.childInterceptException(apiName, exception);
    }

    /**
     * Reads the sku and share flag before the base onCreate builds views, so initView and the
     * first requests already see them.
     */
    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        sku = getIntent().getLongExtra(EXTRA_SKU, 0L);
        isFromShare = getIntent().getBooleanExtra(EXTRA_IS_FROM_SHARE, false);
    }

    /**
     * Runs after a successful like. refreshLikeUi first stores the liked state and the count plus
     * one, and in doing so refreshes the top-right helper's faved flag. The toast check that
     * follows therefore reads the new state and shows the saved message. Nothing changes when the
     * result is false or no video is current.
     */
    @Override
    public void doFavSuccess(long pid, long aid, int method, BooleanResult result, Object... params) {
        ArticleInfo articleInfo = getCurrentVideo();
        if (result != null && result.isResult() && articleInfo != null) {
            refreshLikeUi(true, articleInfo.favCount() + 1);
            if (topRightHelper != null && topRightHelper.getSupportStore()) {
                if (topRightHelper.getHad_faved()) {
                    toastLong(ResUtil.getResString(this, R.string.sotre_class_suc));
                } else {
                    toastLong(ResUtil.getResString(this, R.string.not_sotre_class_suc));
                }
            }
        }
    }

    /**
     * Mirror of doFavSuccess for removing a like: the count drops by one and the faved flag is
     * refreshed to false first, so the toast check shows the not-saved message. A count that would
     * fall below zero is shown as 0 by refreshLikeUi.
     */
    @Override
    public void unDoFavSuccess(long pid, long aid, int method, BooleanResult result, Object... params) {
        ArticleInfo articleInfo = getCurrentVideo();
        if (result != null && result.isResult() && articleInfo != null) {
            refreshLikeUi(false, articleInfo.favCount() - 1);
            if (topRightHelper != null && topRightHelper.getSupportStore()) {
                if (topRightHelper.getHad_faved()) {
                    toastLong(ResUtil.getResString(this, R.string.sotre_class_suc));
                } else {
                    toastLong(ResUtil.getResString(this, R.string.not_sotre_class_suc));
                }
            }
        }
    }

    /**
     * Opens the first PDF courseware of the current video. The click is reported to analytics
     * first. Users who are neither VIP nor subscribed then get a hint and stop; when no product is
     * known, this gate is skipped. The first attachment whose URL ends in ".pdf" (case-sensitive)
     * is signed and opened, and any other outcome ends in the not-uploaded toast.
     */
    public void downLoadFile() {
        ProductInfo productInfo = getCurrentProductInfo();
        if (productInfo != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("is_qconplusvip", VipInfo.isQconVip());
            map.put("goods_sku", productInfo.getId());
            map.put("goods_name", productInfo.getTitle());
            BramelorAnaly.trackEvent(mContext, "click_pptdownload", map);
        }
        if (!VipInfo.isQconVip() && productInfo != null && !productInfo.hasSub()) {
            toast(ResUtil.getResString(mContext, R.string.open_qcon_vip_can_down_file));
            return;
        }
        ArticleInfo articleInfo = getCurrentVideo();
        if (articleInfo != null && !CollectionUtil.isEmpty(articleInfo.getAttachments())) {
            // 取第一个 pdf 课件
            AttachFileBean firstPdf = null;
            for (AttachFileBean bean : articleInfo.getAttachments()) {
                if (!StrOperationUtil.isEmpty(bean.getUrl()) && bean.getUrl().endsWith(".pdf")) {
                    firstPdf = bean;
                    break;
                }
            }
            if (firstPdf != null) {
                getResourceAndOpen(firstPdf);
                return;
            }
        }
        toast("此课程暂未上传课件");
    }

    /**
     * Starts loading after the base initialization, once initView has built the areas that the
     * responses fill.
     */
    @Override
    public void extraInit() {
        super.extraInit();
        initRequestAndUiByNet();
    }

    /**
     * Applies an article detail response. The current product is attached to the article, its tip
     * dots are emptied, and then the play count, player, like state, courseware button and
     * analytics are refreshed in that order.
     */
    @Override
    public void getArticleInfoSuccess(ArticleInfo articleInfo, boolean isFromCache) {
        if (isFinishing() || articleInfo == null) {
            return;
        }

        isRequestingArticleInfo = false;
        ProductInfo productInfo = getCurrentProductInfo();
        if (productInfo != null) {
            articleInfo.setLocal_product(productInfo);
        }
        if (articleInfo.getVideo() != null && articleInfo.getVideo().getTips() != null && articleInfo.getVideo().getTips().size() > 0) {
            List<VpDotItemBean> dotItemBeans = articleInfo.getVideo().getTips();
            // Calling removeAll with the list itself as the argument empties it, so this article
            // carries no tip dots into the player.
            dotItemBeans.removeAll(dotItemBeans);
        }
        refreshIntroByArticle(productInfo != null ? productInfo.getQconp() : null);
        refreshVideoPlayer(articleInfo);
        refreshLikeUi(articleInfo.favHasDone(), articleInfo.favCount());
        refreshAttach(articleInfo);
        createUdataAndTraceRecord();
    }

    /**
     * Read by VideoCallBack.onPrepared. Combined with isAutoFullWithSize returning false, it
     * enables sensor-driven rotation once a video is prepared.
     */
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    public OrientationUtils getOrientationUtils() {
        return orientationUtils;
    }

    /**
     * Chooses where the episode list comes from. With a topic id above zero, the first page of
     * that topic is requested. Otherwise a one-item list result is built around this product and
     * passed straight to getProductListSuccess, so both cases share one path. A null product, or
     * one without QCon data, changes nothing.
     */
    @Override
    public void getProductInfoSuccess(ProductInfo productInfo, boolean isFromCache) {
        if (productInfo != null && productInfo.getQconp() != null) {
            topicId = productInfo.getQconp().getTopic_id();
            if (topicId > 0) {
                requestFirstVideoList();
            } else {
                ProductListResult productListResult = new ProductListResult();
                List<ProductInfo> products = new ArrayList<>();
                products.add(productInfo);
                productListResult.setList(products);
                getProductListSuccess(productListResult, false);
            }
        }
    }

    /**
     * Handles one list page. The in-flight flag is cleared before the finishing check so that it
     * cannot stay set. After product data is spread onto the articles and the download helper
     * resets them, the rest runs only if refreshVideoList located the current video. It then
     * refreshes the playlist, the strip selection and every product area, with fromProductList set
     * to true.
     */
    @Override
    public void getProductListSuccess(ProductListResult productListResult, boolean isFromCache) {
        isRequestingVideoList = false;
        if (isFinishing() || productListResult == null) {
            return;
        }
        qconProductListResult = productListResult;

        ProductListResult.fillProductInfo2ArticleInfo(productListResult);
        VideoDownLoadHelper.articleInfoListReset(productListResult.getArticles(), 4);

        if (refreshVideoList(productListResult)) {
            refreshPlayerList(getCurrentVideo());
            changeHorVideoListByCurrentStatus();
            refreshByCurrentProduct(getCurrentProductInfo(), true);
        }
    }

    /**
     * Fills the recommendations only when the list is non-empty. An empty list leaves the section
     * as it was.
     */
    @Override
    public void getProductRelateSuccess(ProductListResult productListResult) {
        if (productListResult != null && !CollectionUtil.isEmpty(productListResult.getList())) {
            refreshRecommendArea(productListResult.getList());
        }
    }

    /**
     * Opens the signed courseware URL with a view intent, so another app shows the file. Any
     * exception while starting it goes to CatchHook instead of crashing the page.
     */
    @Override
    public void getResourceSignSuccess(UrlResult urlResult) {
        if (urlResult != null && !StrOperationUtil.isEmpty(urlResult.getUrl())) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlResult.getUrl()));
                ModuleStartActivityUtil.startActivity(mContext, intent);
            } catch (Exception e) {
                CatchHook.catchHook(e);
            }
        }
    }

    /**
     * Both methods return false, so full screen keeps the action bar and status bar. Their values
     * are passed to the player's configuration handling in onConfigurationChanged.
     */
    public boolean hideActionBarWhenFull() {
        return false;
    }

    public boolean hideStatusBarWhenFull() {
        return false;
    }

    /**
     * Turns off the base class's audio floating window for this page by clearing initCanShowFloat
     * after the base setup.
     */
    @Override
    public void initAudioFloatParam(){
        super.initAudioFloatParam();
        initCanShowFloat = false;
    }
    /**
     * The models created here are wired to presenters in initPresenter, which uses them.
     */
    @Override
    public void initModel() {
        super.initModel();
        productM = new ProductModel();
        articleInfoM = new ArticleModel();
        productListM = new ProductListModel();
        favM = new FavModel();
        productRelateM = new ProductRelateModel();
        resourceSignM = new ResourceSignModel();
    }

    /**
     * Each presenter gets a context and its model, with this activity as the view, so the success
     * callbacks in this class receive their responses.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        productP = new ProductPresenter();
        productP.mContext = this.mContext;
        productP.setMV(productM, this);

        articleInfoP = new ArticlePresenter();
        articleInfoP.mContext = mContext;
        articleInfoP.setMV(articleInfoM, this);

        productListP = new ProductListPresenter();
        productListP.mContext = mContext;
        productListP.setMV(productListM, this);

        favP = new FavPresenter();
        favP.mContext = this;
        favP.setMV(favM, this);

        productRelateP = new ProductRelatePresenter();
        productRelateP.mContext = this;
        productRelateP.setMV(productRelateM, this);

        resourceSignP = new ResourceSignPresenter();
        resourceSignP.mContext = this;
        resourceSignP.setMV(resourceSignM, this);
    }

    /**
     * The player is set up first and sized for the current orientation. The other areas start
     * hidden or empty, and the refresh methods reveal them as data arrives.
     */
    @Override
    public void initView() {
        initVideoPlayer();
        initPreArea();
        initIntroArea();
        initDiscussArea();
        initTopicArea();
        initVideoListArea();
        initRecommendArea();
        initLeaveArea();
        initScrollView();
        initBottomArea();
        initNoNetArea();
    }

    /**
     * Read by onPrepared. Returning false keeps sensor rotation enabled once playback is ready.
     */
    public boolean isAutoFullWithSize() {
        return false;
    }

    /**
     * Reads the application configuration. Any orientation other than landscape, including an
     * undefined one, counts as portrait, and topAreaHeightRefresh sizes the video area from this.
     */
    public boolean isPortrait() {
        return getApplicationContext().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * After a successful appointment, shows the booked state at once, then reloads so that counts
     * and appointment data match the server.
     */
    @Override
    public boolean onAppointSuccess(AppointResult appointResultResponseBean) {
        refreshPreUiByStatus(true);
        initRequestAndUiByNet();
        return false;
    }

    /**
     * Handles back in order. A locked player swallows the press. A positive value from
     * backToProtVideo means the player is leaving landscape, and that consumes the press.
     * Otherwise an evaluation trigger is recorded, the player moves to the floating window and the
     * page closes.
     */
    @Override
    public void onBackPressed() {
        if (videoPlayer != null && videoPlayer.isInLocking()) {
            return;
        }
        if (orientationUtils != null && orientationUtils.backToProtVideo() > 0) {
            return;
        }
        EvaluateUtil.setTriggerShowEvaluateDialogTime("从视频播放页返回");
        addPlayer2FloatWindow();
        FloatUtil.changeStatusBarOnBackForVideo(this);
        super.onBackPressed();
    }

    /**
     * Hides the info area in landscape so the player fills the screen, and restores it in
     * portrait. An open download dialog is dismissed because its variant depends on orientation.
     * The player then adapts to the new configuration, and the video area is resized.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (videoPlayer != null) {
            //如接口使用时Activity设置了Manifest设置了configChanges
            //configChanges="orientation|keyboardHidden|keyboard|screenSize|smallestScreenSize|screenLayout",
            //Configuration切换不会执行改变
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                rlInfo.setVisibility(View.VISIBLE);
            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                rlInfo.setVisibility(View.GONE);
            }
            if (downBatchDialog != null) {
                downBatchDialog.miss();
            }
            videoPlayer.onConfigurationChangedAfter(this, newConfig, orientationUtils, hideActionBarWhenFull(), hideStatusBarWhenFull());
        }

        topAreaHeightRefresh();

        super.onConfigurationChanged(newConfig);
    }

    /**
     * Releases the recommendation listener, the orientation listener, the presenters and the
     * appointment helper. It also cancels the panel animations, whose frames update views, and
     * drops the keep-screen-on flag set in onResume.
     */
    @Override
    public void onDestroy() {
        if (itemClickListener != null) {
            itemClickListener.onDestroy();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        if (productP != null) {
            productP.onDestroy();
        }
        if (productRelateP != null) {
            productRelateP.onDestroy();
        }
        if (articleInfoP != null) {
            articleInfoP.onDestroy();
        }
        if (productListP != null) {
            productListP.onDestroy();
        }
        if (favP != null) {
            favP.onDestroy();
        }
        if (appointHelper != null) {
            appointHelper.onDestroy();
        }
        if (resourceSignP != null) {
            resourceSignP.onDestroy();
        }
        cancelPreAnimation();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    /**
     * Clearing the flag here means only events received after the page was left cause a reload on
     * return.
     */
    @Override
    public void onPause() {
        super.onPause();
        needRequestOnResume = false;
    }

    /**
     * Keeps the screen on while the page is visible. In full screen, the player's status bar
     * handling is reapplied after a 500 ms delay. The page reloads if a bus event asked for it.
     * Then the page view is sent again; when offline no response will build the payload, so it is
     * built here.
     */
    @Override
    public void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if(videoPlayer != null && videoPlayer.isIfCurrentIsFullscreen()){
            videoPlayer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(videoPlayer != null) {
                        if(videoPlayer != null) videoPlayer.changeStatusBar(true);
                    }
                }
            }, 500);
        }
        if (needRequestOnResume) {
            initRequestAndUiByNet();
        }

        if(udata != null) {
            BramelorAnaly.trackEvent(this, "view_page_course_detail", udata);
        } else if (!NetWorkUtil.isNetworkConnected(mContext)) {
            createUdataAndTraceRecord();// 在请求回来后创建，这里没网络需要主动创建
        }
    }

    /**
     * Subscribes to bus events and to VIP changes. The VIP observer is tied to this activity's
     * lifecycle through observe(this).
     */
    @Override
    public void regRxBus() {
        super.regRxBus();
        // A true payload pauses the player and a false payload resumes it, but only when the
        // stored back_play setting (default true) is false.
        mRxManager.on("back_evet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                boolean mFromBack = (boolean) o;
                boolean mBack = (boolean) SPUtil.get(mContext, "back_play", true);

                if (mFromBack) {
                    if (!mBack) {
                        if (videoPlayer != null) {
                            videoPlayer.onVideoPause();
                        }
                    }
                } else {
                    if (!mBack) {
                        if (videoPlayer != null) {
                            videoPlayer.onVideoResume();
                        }
                    }
                }
            }
        });
        // 当支付成功会收到消息
        mRxManager.on("column_intro_class_pay_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                VideoLogBean.logRecord("支付成功,回到该页面会刷新数据");
                needRequestOnResume = true;
            }
        });
        // 删除离线缓存后，也要做个刷新
        mRxManager.on("down_remove_event", new Consumer<List<DownLoadedAlbumContentBean>>() {
            @Override
            public void accept(List<DownLoadedAlbumContentBean> list) throws Exception {
                if (CollectionUtil.isEmpty(list)) {
                    return;
                }

                List<Long> needRefreshAids = new ArrayList<>();
                for (DownLoadedAlbumContentBean bean : list) {
                    if (bean.getType() != 1) {
                        continue;
                    }

                    long aid = 0L;
                    try {
                        aid = Long.parseLong(bean.getArtitleId());
                    } catch (Exception e) {
                    }
                    needRefreshAids.add(aid);

                    if (getCurrentAid() == aid) {
                        VideoLogBean.logRecord("删除本地视频,回到该页面会刷新数据");
                        needRequestOnResume = true;
                        break;
                    }
                }
                refreshVideoListOnDownChange(needRefreshAids, false);
            }
        });
        // 缓存后，也要做个刷新
        mRxManager.on("down_finish_event", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (o instanceof VideoDbInfo) {
                    long aid = ((VideoDbInfo) o).getArticleId();
                    List<Long> needRefreshAids = new ArrayList<>();
                    needRefreshAids.add(aid);
                    refreshVideoListOnDownChange(needRefreshAids, true);
                }
            }
        });

        // Shows the booked state when an appointment message targets the product that is currently
        // shown. Messages for other products are ignored.
        mRxManager.on("qcon_appoint_success", new Consumer<WsPreMsgBean>() {
            @Override
            public void accept(WsPreMsgBean wsPreMsgBean) throws Exception {
                if (wsPreMsgBean != null) {
                    ProductInfo productInfo = getCurrentProductInfo();
                    if (productInfo != null && wsPreMsgBean.getTarget_id() == productInfo.getId()) {
                        refreshPreUiByStatus(true);
                    }
                }
            }
        });

        // Any VIP status change reloads the page, because download, comment and courseware
        // permissions and the appointment texts depend on VIP status.
        AppParams.getInstance().getVipInfoLiveData().observe(this, vipInfo -> {
            initRequestAndUiByNet();
        });
    }

    @Override
    public void setCustomTheme() {
    }

    @Override
    public void setOrientation() {
    }

    /**
     * Rotates to landscape on a button press unless the orientation helper already reports
     * landscape (getIsLand equal to 1).
     */
    public void showFull() {
        if (orientationUtils.getIsLand() != 1) {
            //直接横屏
            orientationUtils.resolveByClick();
        }
    }

    /**
     * Moves the live player into the floating window. It needs a player with content. The player's
     * callbacks are detached so the floating player no longer calls into this page, and an
     * existing float bean is reused. The intent extras are copied with the current sku, so opening
     * the float returns to this video. The subtitle uses the topic title, or the album name when
     * no topic is known, as with offline data.
     */
    @Override
    public void addPlayer2FloatWindow() {
        if(videoPlayer == null || !hasRefreshPlayer){
            return;
        }
        videoPlayer.setVideoAllCallBack(null);
        videoPlayer.setVideoPopListener(null);
        videoPlayer.setGSYVideoProgressListener(null);
        AppFunction.setAudioFloatIsClose(false);

        VideoFloatBean videoFloatBean;
        Object floatBean = FloatManager.getInstance().getFloatBean();
        if (floatBean instanceof VideoFloatBean) {
            videoFloatBean = (VideoFloatBean) floatBean;
        } else {
            videoFloatBean = new VideoFloatBean();
        }
        videoFloatBean.setSourceType(QConVideoDetailActivity.class);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            bundle.putLong(EXTRA_SKU, sku);
            videoFloatBean.setBundle(bundle);
        }

        if(getCurrentTopicInfo() != null) {
            videoFloatBean.setSubTitleEnd("大厂案例" + " · " + getCurrentTopicInfo().getTitle());
        } else {
            VpBaseModel baseModel = getCurrentVideo();
            if(baseModel != null && baseModel.getAlbumDbInfo() != null ){
                videoFloatBean.setSubTitleEnd("大厂案例" + " · " + baseModel.getAlbumDbInfo().getAlbum_name());
            }
        }

        videoPlayer.change2SmallWindow();
        FloatManager.getInstance().addVideoFloat(videoFloatBean, videoPlayer);
    }

    /**
     * Starts payment for the current product. The click is ignored until a product is known.
     */
    private void buyOnClick() {
        ProductInfo productInfo = getCurrentProductInfo();
        if (productInfo != null) {
            PayUtils.INSTANCE.pay(this, productInfo);
        }
    }

    /**
     * Moves the selection to sku. Each entry whose product id equals sku is marked as playing and
     * mVideoPos moves to it; if none matches, mVideoPos keeps its value. The strip is then redrawn
     * and scrolled to the entry, the arrows are hidden and the player moves to the same index.
     */
    private void changeHorVideoListByCurrentStatus() {
        if (CollectionUtil.isEmpty(mArticleInfoList)) {
            return;
        }
        for (int i = 0; i < mArticleInfoList.size(); i++) {
            ArticleInfo articleInfo = mArticleInfoList.get(i);
            if (articleInfo.getPid() == sku) {
                mVideoPos = i;
                articleInfo.setCurrentPlay(true);
            } else {
                articleInfo.setCurrentPlay(false);
            }
        }

        if (horListAdapter != null) {
            horListAdapter.notifyDataSetChangedOut();
        }

        if (rvVideos != null) {
            rvVideos.scrollToPosition(mVideoPos);
            rlLeftScroll.setVisibility(View.GONE);
            rlRightScroll.setVisibility(View.GONE);
            if (CollectionUtil.isEmpty(mArticleInfoList)) {
                rvVideos.setVisibility(View.GONE);
            } else {
                rvVideos.setVisibility(View.VISIBLE);
            }
        }

        if (videoPlayer != null) {
            videoPlayer.changePosInPlayList(mVideoPos);
            videoPlayer.notifySelectionAdapter();
        }
    }

    /**
     * Switches the page to the entry already chosen through mVideoPos and sku. A null llContent
     * means views are not bound, and nothing happens. A local copy plays first. Offline, only the
     * overlay and analytics are updated. Online, the product areas are refreshed with
     * fromProductList false, which requests the article detail with a loading indicator.
     */
    private void changInfoRequest() {
        if (llContent == null) {
            return;
        }
        changeHorVideoListByCurrentStatus();
        firstPlayByLocal();
        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            ArticleInfo articleInfo = getCurrentVideo();
            if (articleInfo != null) {
                initUiNoNet();
                createUdataAndTraceRecord();
            }
            return;
        }

        initUiHasNet();
        ProductInfo productInfo = getCurrentProductInfo();
        refreshByCurrentProduct(productInfo, false);
    }

    /**
     * Called when the player's own playlist changes video. The position already playing is
     * ignored; otherwise sku follows the chosen entry and the page switches.
     */
    private void changeVideoInfo(ArticleInfo articleInfo, int pos) {
        if (isFinishing() || pos == mVideoPos) {
            return;
        }

        mVideoPos = pos;
        sku = articleInfo.getPid();
        changInfoRequest();
    }

    /**
     * Stops both panel animators. onDestroy calls this so no update listener runs on torn-down
     * views.
     */
    private void cancelPreAnimation() {
        if (preHideValueAnimator != null) {
            preHideValueAnimator.cancel();
        }
        if (preShowValueAnimator != null) {
            preShowValueAnimator.cancel();
        }
    }

    /**
     * Finds the first entry with the same article id and product id and merges the detail through
     * VideoDownLoadHelper.copyArticleInfo, so the strip and playlist see it. A list with no match
     * is left unchanged.
     */
    private void copyOneByCurrent(List<ArticleInfo> newList, ArticleInfo current) {
        if (CollectionUtil.isEmpty(newList) || current == null) {
            return;
        }
        for (ArticleInfo articleInfo : newList) {
            if (articleInfo.getId() == current.getId() && articleInfo.getPid() == current.getPid()) {
                VideoDownLoadHelper.copyArticleInfo(current, articleInfo);
                break;
            }
        }
    }

    /**
     * Builds and sends the page-view payload: product id, title and type, VIP state, share origin
     * and the in-pvip flag. is_permanent is added only for subscribed products, as 1 for a single
     * subscription and 0 otherwise. Without a product nothing is sent and udata keeps its previous
     * value.
     */
    private void createUdataAndTraceRecord() {
        ProductInfo productInfo = getCurrentProductInfo();
        if(productInfo != null) {
            udata = new HashMap<>();
            udata.put("page_name", "QCon+ 课程详情页");
            udata.put("goods_sku", productInfo.getId());
            udata.put("goods_name", productInfo.getTitle());
            udata.put("is_qconplusvip", VipInfo.isQconVip());
            udata.put("by_share", isFromShare ? "是" : "否");
            udata.put("product_type", productInfo.getType());
            if(productInfo.hasSub()) udata.put("is_permanent", productInfo.getExtra().getSub().isSingleSub() ? 1 : 0);
            udata.put("is_pvip", productInfo.getIn_pvip() == 1);
            BramelorAnaly.trackEvent(this, "view_page_course_detail", udata);
        }
    }

    /**
     * Reports the download click, then runs the shared download checks together with this page's
     * rules. A video already downloaded gets a toast, and one that cannot be downloaded gets the
     * VIP hint. Only when both checks pass does onSuccess open the batch dialog.
     */
    private void doDownLoadVideo() {
        ArticleInfo articleInfo = getCurrentVideo();
        if (articleInfo != null) {
            UmengUtils.execEvent(mContext, "qcon_play_download_click", articleInfo.getTitle());
            DownLoadCheckUtil.commonCheck(this, getSupportFragmentManager(), new DownLoadCheckUtil.CheckBusessListener() {
                @Override
                public boolean pass() {
                    if (VideoDownLoadHelper.isLocalByAid((int) articleInfo.getId(), mContext)) {
                        toast(ResUtil.getResString(mContext, R.string.has_down));
                        return false;
                    }
                    if (!articleInfo.isCanDown()) {
                        toast(ResUtil.getResString(mContext, R.string.open_qcon_vip_can_down_video));
                        return false;
                    }
                    return true;
                }
            }, new DownLoadCheckUtil.CheckResultListener() {
                @Override
                public void onSuccess() {
                    showDownLoadDialog();
                }
            });
        }
    }

    /**
     * Opens the comment input for VIP users or for products bought as a single subscription;
     * everyone else gets a hint. The map carries the article id under both id and aid.
     */
    private void doLeave() {
        ArticleInfo articleInfo = getCurrentVideo();
        if (articleInfo == null) {
            return;
        }
        if (VipInfo.isQconVip() || articleInfo.productHasSingleSub()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("product_id", articleInfo.getPid());
            map.put("id", articleInfo.getId());
            map.put("aid", articleInfo.getId());
            map.put("product_type", articleInfo.getLocalProductType());
            InputOpenHelper.openQconLeave(mContext, map);
        } else {
            toast(ResUtil.getResString(mContext, R.string.open_qcon_vip_can_leave));
        }
    }

    /**
     * Requires login. It then books the current product through the appointment helper, passing
     * the product as extra data, and the result comes back in onAppointSuccess.
     */
    private void doPre() {
        if (!BaseFunction.isLogin(mContext)) {
            jump2Login();
            return;
        }
        ProductInfo productInfo = getCurrentProductInfo();
        if (appointHelper != null && productInfo != null) {
            appointHelper.setExtraData(productInfo);
            appointHelper.appoint(1, productInfo.getId(), "qcon", true);
        }
    }

    /**
     * Shares the current course. It needs a network connection, a product and a current video. The
     * share texts come from the product's share data, with empty strings when that data is
     * missing.
     */
    private void doShare() {
        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            toast("网络连接异常，请检查网络设置");
            return;
        }

        final ProductInfo productInfo = getCurrentProductInfo();
        if (productInfo == null) {
            return;
        }
        ArticleInfo articleInfo = getCurrentVideo();
        if (articleInfo == null) return;

        UmengUtils.execEvent(mContext, "Qcon_play_share_click", articleInfo.getTitle());

        // The order of additions sets the order of targets in the share dialog. The tribe target
        // is added only when its switch is on, and Copy stays last.
        List<String> shareTypeArr = new ArrayList<>();
        shareTypeArr.add("WechatSession");
        shareTypeArr.add("WechatTimeLine");
        shareTypeArr.add("DingDing");
        shareTypeArr.add("QQ");
        shareTypeArr.add("Sina");

        if (AppFunction.isOpenTribeSwitch(BaseApplication.getContext())) {
            shareTypeArr.add("Horde");
        }

        shareTypeArr.add("Copy");
        String title = "";
        String contentTxt = "";
        String pic = "";
        HashMap<String, String> shareMap = new HashMap<>();
        ShareBean shareBean = productInfo.getShare();
        if (shareBean != null) {
            title = shareBean.getTitle();
            contentTxt = shareBean.getContent();
            pic = shareBean.getCover();
        }
        // The share link is a fixed course address followed by sku. The weibo text joins the
        // title, the content, an attribution and the link on separate lines.
        String url = "https://courses.example/qconplus/detail/" + sku;
        String weiboTitle = title + "\n" + contentTxt + "\n" + "分享自@知识课堂 " + url;
        shareMap.put("title", title);
        shareMap.put("desc", contentTxt);
        shareMap.put("link", url);
        shareMap.put("imgUrl", pic);
        shareMap.put("weiboTitle", weiboTitle);
        shareMap.put("type", "");
        shareMap.put("dataUrl", "");
        shareMap.put("shareArticleId", String.valueOf(articleInfo.getId()));
        shareMap.put("shareArticleAuthor", articleInfo.getAuthor().getName());
        shareMap.put("tribe_type", "5");
        shareMap.put("classInfo_product_info", new Gson().toJson(productInfo));
        shareMap.put("articleId", String.valueOf(articleInfo.getId()));

        // Records that the share dialog opened. shareAfter records a second event that also names
        // the platform the user picked.
        ShareAnalyBean shareAnalyBean = new ShareAnalyBean();
        shareAnalyBean.setShareType("链接分享");
        shareAnalyBean.setShareContent("课程分享");
        shareAnalyBean.setRewardOrNot("无赏");
        shareAnalyBean.setShareLink(shareMap.get("link"));
        shareAnalyBean.setGoodsSku(productInfo.getId());
        shareAnalyBean.setGoodsName(productInfo.getTitle());
        shareAnalyBean.setProductType(productInfo.getType());
        shareAnalyBean.trackShare(mContext);

        UmShareHelper.showShareDialogByItems(mContext, shareTypeArr, "", "", shareMap, false, new UmShareHelper.ShareInterceptor() {
            @Override
            public boolean shareBefore(Context context, HashMap<String, String> params, String shareType) {
                // For the tribe target, the link is passed through processShareLink. When params
                // also hold an article tribe link, that one is written second and replaces it.
                if ("Horde".equals(shareType)) {
                    String shareUrl = params.get("link");
                    String articleTribeLink = params.get("articleTribeLink");
                    if(!StrOperationUtil.isEmpty(shareUrl)) {
                        params.put("link", UmShareHelper.processShareLink(shareUrl));
                    }
                    if(!StrOperationUtil.isEmpty(articleTribeLink)) {
                        params.put("link", UmShareHelper.processShareLink(articleTribeLink));
                    }
                }
                return false;
            }

            @Override
            public boolean shareAfter(Context context, HashMap<String, String> params, String shareType) {
                ShareAnalyBean shareAnalyBean = new ShareAnalyBean();
                shareAnalyBean.setShareType("链接分享");
                shareAnalyBean.setShareContent("课程分享");
                shareAnalyBean.setRewardOrNot("无赏");
                shareAnalyBean.setSharePlatform(shareType);
                shareAnalyBean.setShareLink(params.get("link"));
                shareAnalyBean.setGoodsSku(productInfo.getId());
                shareAnalyBean.setGoodsName(productInfo.getTitle());
                shareAnalyBean.setProductType(productInfo.getType());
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
     * 展开或者关闭pre
     */
    private void extendOrClosePre() {
        // Toggles the appointment panel by fold state. For example, with a width of 300 px,
        // opening animates rightMargin from -300 to 0 over 500 ms and switches the arrow and label
        // to close; the state stays -1 until the end listener sets 1. Folding runs the same path
        // in reverse, ending in state 0.
        if (llPre == null) {
            return;
        }
        if (preFoldStatus == 0) {//收起到展开
            if (preShowValueAnimator == null) {
                preShowValueAnimator = ValueAnimator.ofInt(-1 * preContentWidth, 0);
                preShowValueAnimator.setDuration(PRE_SHOW_HIDE_DUR);
                preShowValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (llPre == null || llPreLayoutParams == null) {
                            return;
                        }
                        int distance = (int) animation.getAnimatedValue();
                        llPreLayoutParams.rightMargin = distance;
                        llPre.setLayoutParams(llPreLayoutParams);
                    }
                });
                preShowValueAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        preFoldStatus = 1;
                    }
                });
            }
            ivPreClose.setImageResource(R.mipmap.ic_double_arrow_right_ffffff);
            tvPreCloseDes.setText(R.string.qcon_pre_arrow_close_des);
            preShowValueAnimator.start();
            // The state is marked busy after start(). The end listener, which runs on a later
            // frame, replaces -1 with the final state.
            preFoldStatus = -1;
        } else if (preFoldStatus == 1) {//展开到收起
            if (preHideValueAnimator == null) {
                preHideValueAnimator = ValueAnimator.ofInt(0, -1 * preContentWidth);
                preHideValueAnimator.setDuration(PRE_SHOW_HIDE_DUR);
                preHideValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (llPre == null || llPreLayoutParams == null) {
                            return;
                        }
                        int distance = (int) animation.getAnimatedValue();
                        llPreLayoutParams.rightMargin = distance;
                        llPre.setLayoutParams(llPreLayoutParams);
                    }
                });
                preHideValueAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        preFoldStatus = 0;
                    }
                });
            }
            ivPreClose.setImageResource(R.mipmap.ic_double_arrow_left_ffffff);
            tvPreCloseDes.setText(R.string.qcon_pre_arrow_extend_des);
            preHideValueAnimator.start();
            preFoldStatus = -1;
        }
    }

    /**
     * Plays a downloaded copy of sku at once, before any network response. Resetting
     * isFirstRefreshVideoPlayer makes the next network-driven refresh count as the first one
     * again, so a player reused from the floating window is not restarted by it either.
     */
    private void firstPlayByLocal() {
        if (sku != 0L && VideoDownLoadHelper.isLocalBySku("" + sku, mContext)) {
            VideoDbInfo videoDbInfo = VideoDaoManager.getInstance().getBySku("" + sku);
            if (videoDbInfo != null) {
                ArticleInfo articleInfo = VideoDownLoadHelper.videoDbInfo2ArticleInfo(videoDbInfo);
                ProductInfo productInfo = getCurrentProductInfo();
                if (productInfo != null) {
                    articleInfo.setLocal_product(productInfo);
                }
                refreshVideoPlayer(articleInfo);
                isFirstRefreshVideoPlayer = true;
            }
        }
    }

    /**
     * Article id of the current entry, cast to int, or 0 when no entry is current. Many checks
     * treat 0 as "no article".
     */
    private int getCurrentAid() {
        ArticleInfo articleInfo = getCurrentVideo();
        if (articleInfo != null) {
            return (int) articleInfo.getId();
        } else {
            return 0;
        }
    }

    /**
     * Product attached to the current entry by the list or detail handling. It is null until an
     * entry exists.
     */
    private ProductInfo getCurrentProductInfo() {
        ArticleInfo articleInfo = getCurrentVideo();
        if (articleInfo != null) {
            return articleInfo.getLocal_product();
        } else {
            return null;
        }
    }

    /**
     * Needs both a list page and a current product. Otherwise it returns null, and the topic,
     * discuss and start-time texts fall back to their defaults.
     */
    private TopicInfo getCurrentTopicInfo() {
        if (qconProductListResult != null) {
            ProductInfo productInfo = getCurrentProductInfo();
            if (productInfo != null) {
                return ProductListResult.getTopInfoByProductInfo(productInfo, qconProductListResult);
            }
        }
        return null;
    }

    /**
     * Bounds-checked access to mArticleInfoList at mVideoPos. An empty list or an out-of-range
     * index gives null.
     */
    private ArticleInfo getCurrentVideo() {
        if (!CollectionUtil.isEmpty(mArticleInfoList) && mVideoPos >= 0 && mVideoPos < mArticleInfoList.size()) {
            ArticleInfo articleInfo = mArticleInfoList.get(mVideoPos);
            return articleInfo;
        } else {
            return null;
        }
    }

    /**
     * Returns the index of the first entry whose product id equals sku, or -1 if there is none;
     * refreshVideoList uses -1 to decide whether to load another page.
     */
    private int getCurrentVideoPosInResultList(List<ArticleInfo> resultList) {
        for (int i = 0; i < resultList.size(); i++) {
            if (resultList.get(i).getPid() == sku) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 拿到悬浮窗的播放器
     */
    private QConVideoPlayer getFloatTargetPlayer() {
        // Detaches the floating window's view from its parent. It is reused only when it is a QCon
        // player whose current video sku matches sku. Otherwise the float is cleared and null is
        // returned, so initVideoPlayer builds a new player. A float view that is not a VideoPlayer
        // is left as it is.
        View targetPlayer = FloatManager.getInstance().getFloatLeftView();
        if (targetPlayer instanceof VideoPlayer) {
            VideoPlayer videoPlayer = (VideoPlayer) targetPlayer;
            if (videoPlayer.getParent() instanceof ViewGroup) {
                ((ViewGroup) videoPlayer.getParent()).removeView(videoPlayer);
            }
            if(targetPlayer instanceof  QConVideoPlayer) {
                QConVideoPlayer qConVideoPlayer = (QConVideoPlayer) targetPlayer;
                ArticleInfo articleInfo = qConVideoPlayer.getCurrentVideo();
                if(articleInfo != null && articleInfo.getVideo_sku().equals(String.valueOf(sku))) {
                    return qConVideoPlayer;
                }
            }
            FloatManager.getInstance().clearFloat();
        }
        return null;
    }

    /**
     * 请求课件资源签名并打开
     */
    private void getResourceAndOpen(AttachFileBean pdf) {
        // Both ids must be non-zero, otherwise nothing is requested. The signed URL arrives later
        // in getResourceSignSuccess.
        int aid = getCurrentAid();
        int rid = pdf != null ? pdf.getId() : 0;
        if (aid == 0 || rid == 0) {
            return;
        }
        if (resourceSignP != null) {
            resourceSignP.getResourceSign(aid, rid, true);
        }
    }


    /**
     * The bottom bar stays hidden until refreshBottomArea has a product. The like and comment
     * buttons check login on every click, because login can change while the page is open.
     */
    private void initBottomArea() {
        rlBottomBtn.setVisibility(View.GONE);

        RxViewUtil.addOnClick(mRxManager, llStartNum, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (!BaseFunction.isLogin(mContext)) {
                    QConVideoDetailActivity.this.jump2Login();
                    return;
                }
                likeOrCancel();
            }
        });

        RxViewUtil.addOnClick(mRxManager, rlLeave, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (!BaseFunction.isLogin(mContext)) {
                    QConVideoDetailActivity.this.jump2Login();
                    return;
                }
                doLeave();
            }
        });
    }

    /**
     * The discussion card starts hidden. Its button opens the group page only for subscribed
     * products whose topic has a group.
     */
    private void initDiscussArea() {
        llDiscuss.setVisibility(View.GONE);
        RxViewUtil.addOnClick(mRxManager, tvDiscussAction, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                ProductInfo productInfo = getCurrentProductInfo();
                if (productInfo != null && productInfo.hasSub()) {
                    llDiscuss.setVisibility(View.VISIBLE);
                    TopicInfo topicInfo = ProductListResult.getTopInfoByProductInfo(productInfo, qconProductListResult);
                    if (topicInfo != null && topicInfo.getGroup() != null) {
                        JoinQConPGroupActivity.comeIn(mContext, topicInfo.getId(), topicInfo.getGroup().getTitle());
                    }
                }
            }
        });
    }

    /**
     * Collapsed by default: the plain-text intro is shown and the HTML intro and author block are
     * hidden. tvExpand switches between the two states and flips its arrow. Collapsing scrolls
     * back to the top. The courseware button is visible from the start, and downLoadFile does the
     * gating.
     */
    private void initIntroArea() {
        rlCollection.setVisibility(View.GONE);
        vDivider.setVisibility(View.GONE);

        ll_teacher_intro.setVisibility(View.GONE);

        DWebSetHelper.commonSetDWeb(mContext, webViewIntro);
        DWebSetHelper.commonSetDWeb(mContext, dv_teacher_info);

        RxViewUtil.addOnClick(mRxManager, tvExpand, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (webViewIntro.getVisibility() == View.VISIBLE) {
                    webViewIntro.setVisibility(View.GONE);
                    ll_teacher_intro.setVisibility(View.GONE);
                    tvVideoDes.setVisibility(View.VISIBLE);
                    tvExpand.setText("展开");
                    tvExpand.setCompoundDrawables(null, null, ResUtil.getTextDrawable(tvExpand.getContext(), R.mipmap.ic_arrow_down), null);
                    nsl.smoothScrollTo(0, 0);
                } else {
                    tvVideoDes.setVisibility(View.GONE);
                    webViewIntro.setVisibility(View.VISIBLE);
                    ll_teacher_intro.setVisibility(View.VISIBLE);
                    tvExpand.setText("收起");
                    tvExpand.setCompoundDrawables(null, null, ResUtil.getTextDrawable(tvExpand.getContext(), R.mipmap.ic_arrow_up), null);
                }
            }
        });

        tvCoursewareDown.setVisibility(View.VISIBLE);
        RxViewUtil.addOnClick(mRxManager, tvCoursewareDown, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                downLoadFile();
            }
        });
    }

    /**
     * The write-comment button is shown only if the user is logged in when the page is built, and
     * its click checks login again. The comments web view is set up with the shared helper and
     * starts collapsed.
     */
    private void initLeaveArea() {
        showOrHideLeaveWeb(false);
        tvLeaveCount.setVisibility(View.GONE);
        if (BaseFunction.isLogin(this)) {
            llWriteComment.setVisibility(View.VISIBLE);
            RxViewUtil.addOnClick(mRxManager, llWriteComment, o -> {
                if (!BaseFunction.isLogin(mContext)) {
                    QConVideoDetailActivity.this.jump2Login();
                    return;
                }
                doLeave();
            });
        } else {
            llWriteComment.setVisibility(View.GONE);
        }
        DWebSetHelper.commonSetDWeb(mContext, dWebView);

        CommentDsApi commentDsApi = new CommentDsApi(mContext);
        // The page reports the count either as a plain number or as JSON with a count field.
        // Values that cannot be parsed are ignored, so the label keeps its last state.
        commentDsApi.setCallBack(new CommentDsApi() {
            @Override
            public void refreshCommentCount(Object count) {
                if (count != null) {
                    String countStr = count.toString();
                    try {
                        int commentCount = Integer.parseInt(countStr);
                        refreshLeaveInfo(commentCount);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void setCommentInfo(Object count) {
                if (count != null) {
                    String countStr = count.toString();
                    try {
                        JSONObject jsonObject = new JSONObject(countStr);
                        int commentCount = jsonObject.optInt("count");
                        refreshLeaveInfo(commentCount);
                    } catch (Exception e) {
                    }
                }
            }
        });

        // Registered under the comment namespace, so the page script reaches these callbacks as
        // comment methods.
        dWebView.addJavascriptObject(commentDsApi, "comment");
    }

    /**
     * The overlay's click listener only reports the tap, but setting it makes the overlay consume
     * touches, so the content beneath cannot be tapped while offline.
     */
    private void initNoNetArea() {
        noNetLayout.setVisibility(View.GONE);
        noNetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
            }
        });
        RxViewUtil.addOnClick(mRxManager, tvTry, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (!NetWorkUtil.isNetworkConnected(mContext)) {
                    toast(ResUtil.getResString(mContext, R.string.no_net));
                } else {
                    initRequestAndUiByNet();
                }
            }
        });
    }

    /**
     * Starts the appointment panel hidden and folded, with the open arrow and the button-only
     * state, and creates the appointment helper. The click listener on llPre consumes taps on the
     * panel body.
     */
    private void initPreArea() {
        llPre.setVisibility(View.GONE);
        preContentWidth = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.live_pre_content_width);
        preFoldStatus = 0;
        llPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
            }
        });
        // Pushes the panel off the right edge by its own width, which matches the starting range
        // of the open animation.
        llPreLayoutParams = (RelativeLayout.LayoutParams) llPre.getLayoutParams();
        llPreLayoutParams.rightMargin = -1 * preContentWidth;
        llPre.setLayoutParams(llPreLayoutParams);
        ivPreClose.setImageResource(R.mipmap.ic_double_arrow_left_ffffff);
        tvPreCloseDes.setText(R.string.qcon_pre_arrow_extend_des);
        llPreClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                extendOrClosePre();
            }
        });

        tvPreAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                doPre();
            }
        });
        tvPreAction.setVisibility(View.VISIBLE);
        llPreSuccess.setVisibility(View.GONE);
        appointHelper = new AppointHelper(this, this);
    }

    /**
     * Vertical scrolling is disabled and nested scrolling is off, because the list lives inside
     * the page's scroll view and shows all its rows there.
     */
    private void initRecommendArea() {
        llRecommend.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvReconmmend.setLayoutManager(linearLayoutManager);
        rvReconmmend.setNestedScrollingEnabled(false);
        rvReconmmend.setHasFixedSize(true);
        rvReconmmend.setFocusable(false);
        BlockClearRvTouchListenersHelper.clearRvDecorations(rvReconmmend);
        BlockClearRvTouchListenersHelper.clearRvTouchListeners(rvReconmmend);
        GirdItemDecoration girdItemDecoration = new GirdItemDecoration(1, 0, 0);
        girdItemDecoration.setLastDefinitionDistance(ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_20));
        rvReconmmend.addItemDecoration(girdItemDecoration);
        recommendVideoListAdapter = new BaseLayoutItemAdapter(mContext);
        rvReconmmend.setAdapter(recommendVideoListAdapter);
        // The item click listener is kept in a field so that onDestroy can release it.
        itemClickListener = new QconItemClickListener(recommendVideoListAdapter);
        rvReconmmend.addOnItemTouchListener(itemClickListener);
    }

    /**
     * Plays any local copy first, then either starts the network requests or shows the offline
     * overlay and reads the database.
     */
    private void initRequestAndUiByNet() {
        if (sku != 0L) {
            // 先走本地缓存
            firstPlayByLocal();
        }
        if (NetWorkUtil.isNetworkConnected(mContext)) {
            initRequestHasNet();
        } else {
            initRequestNoNet();
        }
    }

    /**
     * Resets firstArticleDetail so the first list page after this reload requests the article
     * detail again.
     */
    private void initRequestHasNet() {
        initUiHasNet();
        firstArticleDetail = true;
        requestProductInfo();
    }

    /**
     * Offline path: shows the overlay and builds a one-entry list from the downloaded copy, if one
     * exists.
     */
    private void initRequestNoNet() {
        initUiNoNet();
        requestDbData();
    }

    /**
     * When the page scroll reaches the bottom, the comments page is asked to load more through its
     * loadMore handler.
     */
    private void initScrollView() {
        nsl.registerOnScrollViewScrollToBottom(() -> {
            if (dWebView != null) {
                dWebView.callHandler("loadMore", new Object[]{});
            }
        });

    }

    /**
     * The topic card starts hidden. A click opens the topic intro page for the current product's
     * topic id.
     */
    private void initTopicArea() {
        llTopic.setVisibility(View.GONE);
        RxViewUtil.addOnClick(mRxManager, llTopic, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                ProductInfo productInfo = getCurrentProductInfo();
                if (productInfo != null) {
                    QconIntroActivity.comeIn(mContext, productInfo.getTopicId(), 0);
                }
            }
        });
    }

    private void initUiHasNet() {
        noNetLayout.setVisibility(View.GONE);
    }

    private void initUiNoNet() {
        noNetLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Horizontal episode strip backed by mArticleInfoList. The strip and its arrows start hidden
     * until a list arrives.
     */
    private void initVideoListArea() {
        rlLeftScroll.setVisibility(View.GONE);
        rlRightScroll.setVisibility(View.GONE);
        rvVideos.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvVideos.setLayoutManager(linearLayoutManager);
        horListAdapter = new QconVideoInfoHorListAdapter(mContext, mArticleInfoList);
        rvVideos.setAdapter(horListAdapter);
        // A tap on another episode clears the player's seek-to-old flag, moves mVideoPos and sku
        // to the tapped entry and switches the page. A tap on the playing episode does nothing.
        rvVideos.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter baseAdapter, View view, int position) {
                super.onItemClick(baseAdapter, view, position);
                PrintLog.i("ChangeItemStart---mVideoPos = " + mVideoPos + " ,position = " + position);
                if (position == mVideoPos) {
                    return;
                }

                if(videoPlayer != null) {
                    videoPlayer.setNeedSeekToOld(false);
                }
                mVideoPos = position;
                sku = (int) ((ArticleInfo) baseAdapter.getData(position)).getPid();
                changInfoRequest();
                PrintLog.i("ChangeItemEnd---mVideoPos = " + mVideoPos + " ,position = " + position);
            }
        });

        rvVideos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && rlLeftScroll != null && rlRightScroll != null) {
                    // Once scrolling stops, the arrows point back to the playing entry. For
                    // example, with items 3 to 6 fully visible and mVideoPos at 9, the right arrow
                    // shows; at 1, the left arrow shows; at 4, neither does.
                    int firstItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    if (mVideoPos > lastItemPosition) {
                        rlLeftScroll.setVisibility(View.GONE);
                        rlRightScroll.setVisibility(View.VISIBLE);
                    } else if (mVideoPos < firstItemPosition) {
                        rlLeftScroll.setVisibility(View.VISIBLE);
                        rlRightScroll.setVisibility(View.GONE);
                    } else {
                        rlLeftScroll.setVisibility(View.GONE);
                        rlRightScroll.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // When the last item is fully visible, the next page is requested as a scroll
                // load. The in-flight and hasMore guards keep repeated scroll events from sending
                // duplicate requests.
                int lastItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                if (lastItemPosition == horListAdapter.getItemCount() - 1) {
                    requestNextVideoList(true);
                }
            }
        });

        RxViewUtil.addOnClick(mRxManager, rlLeftScroll, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                rvVideos.scrollToPosition(mVideoPos);
                rlLeftScroll.setVisibility(View.GONE);
            }
        });

        RxViewUtil.addOnClick(mRxManager, rlRightScroll, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                rvVideos.scrollToPosition(mVideoPos);
                rlRightScroll.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sets up the player. If the floating window holds a player for this sku, that player is taken
     * back at normal size and marked as already showing content; otherwise a new one is created
     * with the application context. Helpers and listeners are attached afterwards.
     */
    private void initVideoPlayer() {
        hasRefreshPlayer = false;
        QConVideoPlayer intentPlayer = getFloatTargetPlayer();
        if (intentPlayer != null) {
            videoPlayer = intentPlayer;
            if (videoPlayer.getParent() instanceof ViewGroup) {
                ((ViewGroup) videoPlayer.getParent()).removeView(videoPlayer);
            }
            videoPlayer.small2Normal();
            initPlayerIsFromFloatWindow = true;
            hasRefreshPlayer = true;
        } else {
            videoPlayer = new QConVideoPlayer(BaseApplication.getContext());
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Inserting at index 0 places the player beneath the other children of rlVideo.
        rlVideo.addView(videoPlayer, 0, params);
        topAreaHeightRefresh();

        // A reused player already plays, so rotation is enabled right away. A new player keeps it
        // disabled until onPrepared enables it.
        orientationUtils = new OrientationUtils(this, videoPlayer);
        orientationUtils.setPortraitSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
        if (initPlayerIsFromFloatWindow) {
            topRightHelper = (QconTopRightHelper) videoPlayer.getTopRightHelper();
            coverExtendHelper = (QconCoverHelper) videoPlayer.getCoverExtendHelper();
            orientationUtils.setEnable(true);
        } else {
            // A new player gets a play tag built from this instance's hash code, and its own
            // top-right and cover helpers. A reused player keeps the helpers it was built with.
            videoPlayer.setPlayTag("" + hashCode());
            topRightHelper = new QconTopRightHelper();
            topRightHelper.setShareType(0);
            topRightHelper.init(videoPlayer);
            coverExtendHelper = new QconCoverHelper();
            coverExtendHelper.init(videoPlayer);
            videoPlayer.initUIState();
            orientationUtils.setEnable(false);
        }
        topRightHelper.setOnExtendViewClick(new MyOnExtendViewClick(this));

        coverExtendHelper.setOnActionClickListener(new MyOnActionClickListener(this));

        videoPlayer.getBackButton().setOnClickListener(new MyOnBackClickListener(this));

        videoPlayer.getFullscreenButton().setOnClickListener(new MyOnFullClickListener(this));

        videoPlayer.setLockClickListener(new MyLockClickListener(this));

        videoPlayer.setVideoAllCallBack(new VideoCallBack(this));
        videoPlayer.setVideoPopListener(new MyVideoPopListener(this));
        videoPlayer.setNeedLockFull(true);
        videoPlayer.setShowFullAnimation(false);
    }

    /**
     * Forwards cover action clicks to the page through a weak reference. The player can outlive
     * the page in the floating window, and a cleared reference turns the call into a no-op.
     */
    public static class MyOnActionClickListener implements QconCoverHelper.OnActionClickListener {

        private WeakReference<QConVideoDetailActivity> reference;

        public MyOnActionClickListener(QConVideoDetailActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void onAction(int vipStatus) {
            QConVideoDetailActivity detailActivity = reference.get();
            if (detailActivity != null) {
                detailActivity.onAction(detailActivity, vipStatus);
            }
        }
    }

    /**
     * Back button on the player, routed through onBackPressed so that locking, leaving landscape
     * and the floating handoff all apply.
     */
    public static class MyOnBackClickListener implements View.OnClickListener {

        private WeakReference<QConVideoDetailActivity> reference;

        public MyOnBackClickListener(QConVideoDetailActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void onClick(View v) {
            Tracker.onClick(v);
            QConVideoDetailActivity detailActivity = reference.get();
            if (detailActivity != null) {
                detailActivity.onBackPressed();
            }
        }
    }

    /**
     * Forwards taps on the player's share, download and save icons to onExtendViewClick.
     */
    public static class MyOnExtendViewClick implements AbsTopRightHelper.OnExtendViewClick {

        private WeakReference<QConVideoDetailActivity> reference;

        public MyOnExtendViewClick(QConVideoDetailActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void onExtendViewClick(View v) {
            QConVideoDetailActivity detailActivity = reference.get();
            if (detailActivity != null) {
                detailActivity.onExtendViewClick(v);
            }
        }
    }

    /**
     * Full-screen button, which rotates the page to landscape through showFull.
     */
    public static class MyOnFullClickListener implements View.OnClickListener {

        private WeakReference<QConVideoDetailActivity> reference;

        public MyOnFullClickListener(QConVideoDetailActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void onClick(View v) {
            Tracker.onClick(v);
            QConVideoDetailActivity detailActivity = reference.get();
            if (detailActivity != null) {
                detailActivity.showFull();
            }
        }
    }

    /**
     * Passes the lock state to onLockClick, which turns rotation off while the player is locked.
     */
    public static class MyLockClickListener implements LockClickListener {

        private WeakReference<QConVideoDetailActivity> reference;

        public MyLockClickListener(QConVideoDetailActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void onClick(View view, boolean lock) {
            QConVideoDetailActivity detailActivity = reference.get();
            if (detailActivity != null) {
                detailActivity.onLockClick(view, lock);
            }
        }
    }

    /**
     * Player lifecycle callbacks. Preparing a video enables rotation, and leaving full screen
     * returns the page to portrait. Both are skipped when the page is finishing or destroyed.
     */
    public static class VideoCallBack extends SampleVideoCallBack {

        private WeakReference<QConVideoDetailActivity> reference;

        public VideoCallBack(QConVideoDetailActivity activity) {
            reference = new WeakReference<>(activity);
        }

        private QConVideoDetailActivity getGkVideo() {
            return reference.get();
        }

        private boolean isValidReference(){
            return reference != null
                    && reference.get() != null
                    && !reference.get().isFinishing()
                    && !reference.get().isDestroyed();
        }

        @Override
        public void onPrepared(String url, Object... objects) {
            if (isValidReference() && getGkVideo().getOrientationUtils() != null) {
                getGkVideo().getOrientationUtils().setEnable(getGkVideo().getDetailOrientationRotateAuto() && !getGkVideo().isAutoFullWithSize());
            }
        }

        @Override
        public void onQuitFullscreen(String url, Object... objects) {
            super.onQuitFullscreen(url, objects);
            if (isValidReference() && getGkVideo().getOrientationUtils() != null) {
                getGkVideo().getOrientationUtils().backToProtVideo();
            }
        }
    }

    /**
     * Forwards playlist switches and next-page requests from the player. They are dropped when the
     * page is finishing or destroyed.
     */
    public static class MyVideoPopListener implements VideoPlayer.VideoPopListener<ArticleInfo> {

        private WeakReference<QConVideoDetailActivity> reference;

        public MyVideoPopListener(QConVideoDetailActivity activity) {
            reference = new WeakReference<>(activity);
        }

        private boolean isValidReference(){
            return reference != null
                    && reference.get() != null
                    && !reference.get().isFinishing()
                    && !reference.get().isDestroyed();
        }

        @Override
        public void changeVideoInfo(ArticleInfo articleInfo, int pos) {
            if(isValidReference()) {
                reference.get().changeVideoInfo(articleInfo, pos);
            }
        }

        @Override
        public void requestNextVideo() {
            if(isValidReference()) {
                reference.get().requestNextVideo();
            }
        }
    }

    /**
     * Toggles the like for the current video. It needs a network, a login and positive article and
     * product ids. The second argument of doFav and unDoFav is true only when the player is not
     * full screen.
     */
    private void likeOrCancel() {
        if (!NetWorkUtil.isNetworkConnected(BaseApplication.getContext())) {
            toastShort("网络异常，请稍后再试");
            return;
        }
        if (!BaseFunction.isLogin(mContext)) {
            jump2Login();
            return;
        }
        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            toast("网络连接异常，请检查网络设置");
            return;
        }

        ArticleInfo articleInfo = getCurrentVideo();
        if (articleInfo != null) {
            boolean favHasDone = articleInfo.favHasDone();
            long aid = articleInfo.getId();
            long pid = articleInfo.getPid();
            String title = articleInfo.getTitle();
            if (aid > 0 && pid > 0) {
                StoreMsgBean storeMsgBean = new StoreMsgBean(pid, aid, 1, title, true);
                if (favHasDone) {
                    favP.unDoFav(storeMsgBean, !videoPlayer.isIfCurrentIsFullscreen());
                } else {
                    favP.doFav(storeMsgBean, !videoPlayer.isIfCurrentIsFullscreen());
                }
            }
        }
    }

    /**
     * Opens the VIP purchase flow with the current product id, or 0 if there is none, and reports
     * the click with its position and button name.
     */
    private void makeVip() {
        AppFunction.openPVip(mContext, getCurrentProductInfo() != null ? getCurrentProductInfo().getId() : 0, false);

        AbsEvent absEvent = ClickOpenPvip.getInstance(mContext).put("show_position", "大厂案例(播放页)").put("button_name", "开通按钮");
        if (getCurrentProductInfo() != null) {
            absEvent.put("goods_sku", getCurrentProductInfo().getId());
        }
        absEvent.report();
    }

    /**
     * Cover action handler. It opens the VIP purchase flow with the current product id, or 0 if
     * there is none.
     */
    private void onAction(QConVideoDetailActivity context, int type) {
        AppFunction.openPVip(context, getCurrentProductInfo() != null ? getCurrentProductInfo().getId() : 0, false);
    }

    /**
     * Dispatches the player's top-right icons. Share is posted with the delay that backToProtVideo
     * returns, so the share dialog opens after the page is back in portrait, and it checks the
     * network again at that time.
     */
    private void onExtendViewClick(View v) {
        int id = v.getId();
        if (id == R.id.id_vp_share) {
            if (orientationUtils != null) {
                videoPlayer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetWorkUtil.isNetworkConnected(BaseApplication.getContext())) {
                            toastShort("网络异常，请稍后再试");
                            return;
                        }
                        doShare();
                    }
                }, orientationUtils.backToProtVideo());
            }
        } else if (id == R.id.id_vp_download) {
            doDownLoadVideo();
        } else if (id == R.id.id_vp_class_store) {
            likeOrCancel();
        }
    }

    /**
     * A locked player turns sensor rotation off, and unlocking turns it back on.
     */
    private void onLockClick(View view, boolean lock) {
        if (orientationUtils != null) {
            //配合下方的onConfigurationChanged
            orientationUtils.setEnable(!lock);
        }
    }

    private void refreshAttach(ArticleInfo articleInfo) {
        if (articleInfo == null || CollectionUtil.isEmpty(articleInfo.getAttachments())) {
            tvCoursewareDown.setVisibility(View.VISIBLE);
        } else {
            tvCoursewareDown.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Subscribed products hide the buy button and show the comment entry, unless the product is
     * still awaiting appointment or no article is current. Other products show a buy button priced
     * at the sale price, or 0 when there is no price, and hide comments.
     */
    private void refreshBottomArea(ProductInfo productInfo) {
        if (productInfo == null) {
            return;
        }

        rlBottomBtn.setVisibility(View.VISIBLE);
        if (productInfo.hasSub()) {// 订阅
            frBuyBottom.setVisibility(View.GONE);
            if (productInfo.isQconAppointCould() || getCurrentAid() == 0) {
                rlLeaveArea.setVisibility(View.GONE);
            } else {
                rlLeaveArea.setVisibility(View.VISIBLE);
            }
        } else {// 非订阅
            frBuyBottom.setVisibility(View.VISIBLE);
            rlLeaveArea.setVisibility(View.GONE);

            int price = 0;
            if (productInfo.getPrice() != null) {
                price = productInfo.getPrice().getSale();
            }
            BuyBtnHelperForDailyQCon.buildBuyBtn(frBuyBottom, price, () -> buyOnClick());
        }
    }

    /**
     * Refreshes every product-driven area. From the list path, the article detail is requested
     * only the first time after a reload, without a loading indicator. A user switch always
     * requests it, with a loading indicator.
     */
    private void refreshByCurrentProduct(ProductInfo productInfo, boolean fromProductList) {
        if (productInfo == null) {
            return;
        }
        refreshPreArea(productInfo);
        refreshIntroArea(productInfo);
        refreshTopicArea(productInfo);
        refreshDiscussArea(productInfo);
        refreshLeaveArea(productInfo);
        refreshBottomArea(productInfo);
        requestRecommend(productInfo);

        if (fromProductList) {
            if (firstArticleDetail) {
                requestArticleInfo(productInfo, false);
                firstArticleDetail = false;
            }
        } else {
            requestArticleInfo(productInfo, true);
        }
    }

    /**
     * The discussion card shows only for subscribed products whose topic group has its QR flag
     * set, using the group's title and description.
     */
    private void refreshDiscussArea(ProductInfo productInfo) {
        if (productInfo == null) {
            return;
        }

        llDiscuss.setVisibility(View.GONE);
        if (productInfo.hasSub()) {
            TopicInfo topicInfo = ProductListResult.getTopInfoByProductInfo(productInfo, qconProductListResult);
            if (topicInfo != null && topicInfo.getGroup() != null && topicInfo.getGroup().isQrcode_show()) {
                llDiscuss.setVisibility(View.VISIBLE);
                TopicInfo.GroupBean groupBean = topicInfo.getGroup();
                tvDiscussTitle.setText(groupBean.getTitle());
                tvDiscussInfo.setText(groupBean.getDescription());
            }
        }
    }

    /**
     * Fills the title, author line, avatar and both intro forms. For appointment products, the
     * count shows at least 1; for example, 0 appointments shows as 1. refreshIntroByArticle later
     * replaces this text with a play count when article data arrives.
     */
    private void refreshIntroArea(ProductInfo productInfo) {
        if (productInfo == null) {
            return;
        }

        rlCollection.setVisibility(View.VISIBLE);
        vDivider.setVisibility(View.VISIBLE);

        if (productInfo.isQconAppointCould()) {
            int appointCount = productInfo.getQcoonAppointCount();
            if (appointCount <= 0) {
                appointCount = 1;
            }
            tvStudyCount.setText(appointCount + " 人已预约");
        }
        tvVideoTitle.setText(productInfo.getTitle());

        AuthorBean authorBean = productInfo.getAuthor();
        if (authorBean != null) {
            tvAuthorName.setText(authorBean.getName() + " " + authorBean.getIntro());

            ImageLoadUtil.getInstance().loadImage(iv_teacher_head, GlideImageLoadConfig.builder().source( authorBean.getAvatar()).
                    into( iv_teacher_head).placeholder(R.mipmap.img_avr_normal).transformationType(3).build());

            tv_teacher_name.setText(authorBean.getName());
            tv_teacher_intro.setText(authorBean.getIntro());

            // The author info is wrapped in a paragraph, preceded by the inline bridge script, a
            // click script that passes links and images to native routes, and the shared style
            // sheet, then loaded without a base URL.
            String source = "<p>" + authorBean.getInfo() + "</p>";
            String data =
                    "<script>\n" +
                            "    var bridge={default:this,call:function(b,a,c){var e=\"\";\"function\"==typeof a&&(c=a,a={});a={data:void 0===a?null:a};if(\"function\"==typeof c){var g=\"dscb\"+window.dscb++;window[g]=c;a._dscbstub=g}a=JSON.stringify(a);if(window._dsbridge)e=_dsbridge.call(b,a);else if(window._dswk||-1!=navigator.userAgent.indexOf(\"_dsbridge\"))e=prompt(\"_dsbridge=\"+b,a);return JSON.parse(e||\"{}\").data},register:function(b,a,c){c=c?window._dsaf:window._dsf;window._dsInit||(window._dsInit=!0,setTimeout(function(){bridge.call(\"_dsb.dsinit\")},\n" +
                            "0));\"object\"==typeof a?c._obs[b]=a:c[b]=a},registerAsyn:function(b,a){this.register(b,a,!0)},hasNativeMethod:function(b,a){return this.call(\"_dsb.hasNativeMethod\",{name:b,type:a||\"all\"})},disableJavascriptDialogBlock:function(b){this.call(\"_dsb.disableJavascriptDialogBlock\",{disable:!1!==b})}};\n" +
                            "!function(){if(!window._dsf){var b={_dsf:{_obs:{}},_dsaf:{_obs:{}},dscb:0,dsBridge:bridge,close:function(){bridge.call(\"_dsb.closePage\")},_handleMessageFromNative:function(a){var e=JSON.parse(a.data),b={id:a.callbackId,complete:!0},c=this._dsf[a.method],d=this._dsaf[a.method],h=function(a,c){b.data=a.apply(c,e);bridge.call(\"_dsb.returnValue\",b)},k=function(a,c){e.push(function(a,c){b.data=a;b.complete=!1!==c;bridge.call(\"_dsb.returnValue\",b)});a.apply(c,e)};if(c)h(c,this._dsf);else if(d)k(d,this._dsaf);\n" +
                            "else if(c=a.method.split(\".\"),!(2>c.length)){a=c.pop();var c=c.join(\".\"),d=this._dsf._obs,d=d[c]||{},f=d[a];f&&\"function\"==typeof f?h(f,d):(d=this._dsaf._obs,d=d[c]||{},(f=d[a])&&\"function\"==typeof f&&k(f,d))}}},a;for(a in b)window[a]=b[a];bridge.register(\"_hasJavascriptMethod\",function(a,b){b=a.split(\".\");if(2>b.length)return!(!_dsf[b]&&!_dsaf[b]);a=b.pop();b=b.join(\".\");return(b=_dsf._obs[b]||_dsaf._obs[b])&&!!b[a]})}}();\n" +
                            "    </script>\n" +
                            "    <script>\n" +
                            "      var imgs = []\n" +
                            "      var ARTICLE_REG = /^https*:\\/\\/courses\\.example\\/(column\\/)*article\\/([\\d]+)/i\n" +
                            "      var COLUMN_DETAIL_REG = /^https*:\\/\\/courses\\.example\\/column\\/([\\d]+)/i\n" +
                            "      var COURSE_REG = /^https?:\\/\\/courses\\.example\\/course\\/(intro|detail)\\/.+/i\n" +
                            "      var COLUMN_INTRO_REG = /^https*:\\/\\/courses\\.example\\/column\\/intro\\/([\\w]+)/i\n" +
                            "      var TIME_SCHEME_REG = /^time:\\/\\//i\n" +
                            "      document.querySelectorAll('img').forEach(item => imgs.push(item.src))\n" +
                            "\n" +
                            "      document.addEventListener('click', function (event) {\n" +
                            "        if (event.target.nodeName.toLowerCase() === 'a' || event.target.parentNode.nodeName.toLowerCase() === 'a') {\n" +
                            "          event.preventDefault()\n" +
                            "          var link = event.target.href || event.target.parentNode.href\n" +
                            "          var urlscheme = ''\n" +
                            "\n" +
                            "          if (link.match(ARTICLE_REG)) {\n" +
                            "            var id = link.match(ARTICLE_REG)[2]\n" +
                            "            urlscheme = `time://article?id=${id}`\n" +
                            "          } else if (link.match(COLUMN_INTRO_REG)) {\n" +
                            "            var id = link.match(COLUMN_INTRO_REG)[1]\n" +
                            "            urlscheme = `time://columnIntro?id=${id}`\n" +
                            "          } else if (link.match(COLUMN_DETAIL_REG)) {\n" +
                            "            var id = link.match(COLUMN_DETAIL_REG)[1]\n" +
                            "            urlscheme = `time://columnDetail?id=${id}`\n" +
                            "          } else if (link.match(COURSE_REG)) {\n" +
                            "            var id = link.match(/\\/(intro|detail)\\/(\\w+)/i)[2]\n" +
                            "            var aid = link.match(/\\/detail\\/\\w+\\-(\\w+)/i) ? link.match(/\\/detail\\/\\w+\\-(\\w+)/i)[1] : 0\n" +
                            "            var type = link.match(COURSE_REG)[1]\n" +
                            "            urlscheme = type === 'intro' ? `time://courseIntro?id=${id}` : `time://courseDetail?id=${id}&aid=${aid}`\n" +
                            "          } else if (link.match(TIME_SCHEME_REG)) {\n" +
                            "            urlscheme = link\n" +
                            "          } else {\n" +
                            "            urlscheme = `time://webview?url=${encodeURIComponent(link)}`\n" +
                            "          }\n" +
                            "\n" +
                            "          if (dsBridge.hasNativeMethod('common.routeJump')) {\n" +
                            "            dsBridge.call('common.routeJump', urlscheme, function () {alert('调起成功')})\n" +
                            "          }\n" +
                            "        } else if (event.target.nodeName.toLowerCase() === 'img' && event.target.src) {\n" +
                            "          if (dsBridge.hasNativeMethod('imageClick')) {\n" +
                            "            var index = imgs.indexOf(event.target.src)\n" +
                            "            var params = {\n" +
                            "              images: index > -1 ? imgs : [event.target.src],\n" +
                            "              pos: index > -1 ? index : 0\n" +
                            "            }\n" +
                            "            dsBridge.call('imageClick', params, function () {alert('调起成功')})\n" +
                            "          }\n" +
                            "        }\n" +
                            "      })\n" +
                            "    </script>" +
                            "<style>html { -webkit-font-smoothing: antialiased; text-rendering: optimizelegibility; }body {margin: 0; padding: 5px 0 0 0;}h1, h2, h3, h4,h5 {color: #363636; font-weight: 700;margin: 10px 0 4px 0;padding:0;}h1 {font-size: 18px;}h2 {font-size: 18px;}h3 {font-size: 18px;}h4 {font-size: 18px;}h5 {font-size: 18px;}p {  font-size: 14px;  color: #4c4c4c;  font-weight: 400;  white-space: normal;  word-break: break-all;  line-height: 1.7rem;  padding: 0;  margin: 0;}ol,ul {  margin: 0;  padding: 0;  margin-left: 1.3em;  display:block;}li {  margin: 0;  padding: 0;  color: #4c4c4c;  font-size: 14px;  line-height: 2;  white-space: normal;  word-break: break-all;}hr {  border: none;  margin-top: 24px;  margin-bottom: 24px;  border-top: 1px solid #f5f5f5;  height: 1px;  background: none;}pre {  background-color: #F8F8F8;  border: 1px solid #CCCCCC;  border-radius: 3px;  overflow: auto;  padding: 5px;}pre code {  background-color: #F8F8F8;  border: none;  padding: 5px;  font-size: 14px;  font-family: Consolas,\"Liberation Mono\",Menlo,monospace,Courier;}code {  font-family: Consolas, Monaco, Andale Mono, monospace;  background-color:#F8F8F8;  border: 1px solid #CCCCCC;  border-radius: 3px;  padding: 0 3px;  line-height: 1.5;}a { color: #0645ad; text-decoration: none; outline: 0; }a:visited { color: #0b0080; }a:hover { color: #06e; }a:active { color:#faa700; }a:focus { outline: thin dotted; }span.orange { color: #ff5a05!important;}span.reference { color: #888!important;}img { max-width: 100%; }video { max-width: 100%; }</style>" + source;
            Tracker.loadDataWithBaseURL(dv_teacher_info, null, data, "text/html", "utf-8", null);
        }

        // The collapsed view shows the intro with tags removed. The HTML version is loaded only
        // when the intro is not empty, and it is wrapped with the same script and style as the
        // author info.
        String introHtml = productInfo.getIntro_html();
        tvVideoDes.setText(RemoveHTMLUtil.Html2Text(introHtml));

        String data = introHtml;
        if(!TextUtils.isEmpty(data)) {
            data = "<script>\n" +
                    "    var bridge={default:this,call:function(b,a,c){var e=\"\";\"function\"==typeof a&&(c=a,a={});a={data:void 0===a?null:a};if(\"function\"==typeof c){var g=\"dscb\"+window.dscb++;window[g]=c;a._dscbstub=g}a=JSON.stringify(a);if(window._dsbridge)e=_dsbridge.call(b,a);else if(window._dswk||-1!=navigator.userAgent.indexOf(\"_dsbridge\"))e=prompt(\"_dsbridge=\"+b,a);return JSON.parse(e||\"{}\").data},register:function(b,a,c){c=c?window._dsaf:window._dsf;window._dsInit||(window._dsInit=!0,setTimeout(function(){bridge.call(\"_dsb.dsinit\")},\n" +
                    "0));\"object\"==typeof a?c._obs[b]=a:c[b]=a},registerAsyn:function(b,a){this.register(b,a,!0)},hasNativeMethod:function(b,a){return this.call(\"_dsb.hasNativeMethod\",{name:b,type:a||\"all\"})},disableJavascriptDialogBlock:function(b){this.call(\"_dsb.disableJavascriptDialogBlock\",{disable:!1!==b})}};\n" +
                    "!function(){if(!window._dsf){var b={_dsf:{_obs:{}},_dsaf:{_obs:{}},dscb:0,dsBridge:bridge,close:function(){bridge.call(\"_dsb.closePage\")},_handleMessageFromNative:function(a){var e=JSON.parse(a.data),b={id:a.callbackId,complete:!0},c=this._dsf[a.method],d=this._dsaf[a.method],h=function(a,c){b.data=a.apply(c,e);bridge.call(\"_dsb.returnValue\",b)},k=function(a,c){e.push(function(a,c){b.data=a;b.complete=!1!==c;bridge.call(\"_dsb.returnValue\",b)});a.apply(c,e)};if(c)h(c,this._dsf);else if(d)k(d,this._dsaf);\n" +
                    "else if(c=a.method.split(\".\"),!(2>c.length)){a=c.pop();var c=c.join(\".\"),d=this._dsf._obs,d=d[c]||{},f=d[a];f&&\"function\"==typeof f?h(f,d):(d=this._dsaf._obs,d=d[c]||{},(f=d[a])&&\"function\"==typeof f&&k(f,d))}}},a;for(a in b)window[a]=b[a];bridge.register(\"_hasJavascriptMethod\",function(a,b){b=a.split(\".\");if(2>b.length)return!(!_dsf[b]&&!_dsaf[b]);a=b.pop();b=b.join(\".\");return(b=_dsf._obs[b]||_dsaf._obs[b])&&!!b[a]})}}();\n" +
                    "    </script>\n" +
                    "    <script>\n" +
                    "      var imgs = []\n" +
                    "      var ARTICLE_REG = /^https*:\\/\\/courses\\.example\\/(column\\/)*article\\/([\\d]+)/i\n" +
                    "      var COLUMN_DETAIL_REG = /^https*:\\/\\/courses\\.example\\/column\\/([\\d]+)/i\n" +
                    "      var COURSE_REG = /^https?:\\/\\/courses\\.example\\/course\\/(intro|detail)\\/.+/i\n" +
                    "      var COLUMN_INTRO_REG = /^https*:\\/\\/courses\\.example\\/column\\/intro\\/([\\w]+)/i\n" +
                    "      var TIME_SCHEME_REG = /^time:\\/\\//i\n" +
                    "      document.querySelectorAll('img').forEach(item => imgs.push(item.src))\n" +
                    "\n" +
                    "      document.addEventListener('click', function (event) {\n" +
                    "        if (event.target.nodeName.toLowerCase() === 'a' || event.target.parentNode.nodeName.toLowerCase() === 'a') {\n" +
                    "          event.preventDefault()\n" +
                    "          var link = event.target.href || event.target.parentNode.href\n" +
                    "          var urlscheme = ''\n" +
                    "\n" +
                    "          if (link.match(ARTICLE_REG)) {\n" +
                    "            var id = link.match(ARTICLE_REG)[2]\n" +
                    "            urlscheme = `time://article?id=${id}`\n" +
                    "          } else if (link.match(COLUMN_INTRO_REG)) {\n" +
                    "            var id = link.match(COLUMN_INTRO_REG)[1]\n" +
                    "            urlscheme = `time://columnIntro?id=${id}`\n" +
                    "          } else if (link.match(COLUMN_DETAIL_REG)) {\n" +
                    "            var id = link.match(COLUMN_DETAIL_REG)[1]\n" +
                    "            urlscheme = `time://columnDetail?id=${id}`\n" +
                    "          } else if (link.match(COURSE_REG)) {\n" +
                    "            var id = link.match(/\\/(intro|detail)\\/(\\w+)/i)[2]\n" +
                    "            var aid = link.match(/\\/detail\\/\\w+\\-(\\w+)/i) ? link.match(/\\/detail\\/\\w+\\-(\\w+)/i)[1] : 0\n" +
                    "            var type = link.match(COURSE_REG)[1]\n" +
                    "            urlscheme = type === 'intro' ? `time://courseIntro?id=${id}` : `time://courseDetail?id=${id}&aid=${aid}`\n" +
                    "          } else if (link.match(TIME_SCHEME_REG)) {\n" +
                    "            urlscheme = link\n" +
                    "          } else {\n" +
                    "            urlscheme = `time://webview?url=${encodeURIComponent(link)}`\n" +
                    "          }\n" +
                    "\n" +
                    "          if (dsBridge.hasNativeMethod('common.routeJump')) {\n" +
                    "            dsBridge.call('common.routeJump', urlscheme, function () {alert('调起成功')})\n" +
                    "          }\n" +
                    "        } else if (event.target.nodeName.toLowerCase() === 'img' && event.target.src) {\n" +
                    "          if (dsBridge.hasNativeMethod('imageClick')) {\n" +
                    "            var index = imgs.indexOf(event.target.src)\n" +
                    "            var params = {\n" +
                    "              images: index > -1 ? imgs : [event.target.src],\n" +
                    "              pos: index > -1 ? index : 0\n" +
                    "            }\n" +
                    "            dsBridge.call('imageClick', params, function () {alert('调起成功')})\n" +
                    "          }\n" +
                    "        }\n" +
                    "      })\n" +
                    "    </script>" +
                    "<style>html { -webkit-font-smoothing: antialiased; text-rendering: optimizelegibility; }body {margin: 0; padding: 5px 0 0 0;}h1, h2, h3, h4,h5 {color: #363636; font-weight: 700;margin: 10px 0 4px 0;padding:0;}h1 {font-size: 18px;}h2 {font-size: 18px;}h3 {font-size: 18px;}h4 {font-size: 18px;}h5 {font-size: 18px;}p {  font-size: 14px;  color: #4c4c4c;  font-weight: 400;  white-space: normal;  word-break: break-all;  line-height: 1.7rem;  padding: 0;  margin: 0;}ol,ul {  margin: 0;  padding: 0;  margin-left: 1.3em;  display:block;}li {  margin: 0;  padding: 0;  color: #4c4c4c;  font-size: 14px;  line-height: 2;  white-space: normal;  word-break: break-all;}hr {  border: none;  margin-top: 24px;  margin-bottom: 24px;  border-top: 1px solid #f5f5f5;  height: 1px;  background: none;}pre {  background-color: #F8F8F8;  border: 1px solid #CCCCCC;  border-radius: 3px;  overflow: auto;  padding: 5px;}pre code {  background-color: #F8F8F8;  border: none;  padding: 5px;  font-size: 14px;  font-family: Consolas,\"Liberation Mono\",Menlo,monospace,Courier;}code {  font-family: Consolas, Monaco, Andale Mono, monospace;  background-color:#F8F8F8;  border: 1px solid #CCCCCC;  border-radius: 3px;  padding: 0 3px;  line-height: 1.5;}a { color: #0645ad; text-decoration: none; outline: 0; }a:visited { color: #0b0080; }a:hover { color: #06e; }a:active { color:#faa700; }a:focus { outline: thin dotted; }span.orange { color: #ff5a05!important;}span.reference { color: #888!important;}img { max-width: 100%; }video { max-width: 100%; }</style>" + introHtml;
            Tracker.loadDataWithBaseURL(webViewIntro, null, data, "text/html", "utf-8", null);
        }
    }

    /**
     * Shows the article's play count, clamped to at least 1; for example, a count of 0 shows as 1.
     * Nothing changes when the article has no QCon data.
     */
    private void refreshIntroByArticle(QconBean qconBean) {
        if(qconBean == null) {
            return;
        }
        int studyCount = qconBean.getArticle().getVideo_hot();
        if (studyCount <= 0) {
            studyCount = 1;
        }
        tvStudyCount.setText(studyCount + " 次播放");
    }

    /**
     * Loads the comments page for the current article and expands the area. With no article id,
     * the area collapses instead.
     */
    private void refreshLeaveArea(ProductInfo productInfo) {
        if (dWebView == null) {
            return;
        }
        int aid = getCurrentAid();
        if (aid != 0) {
            showOrHideLeaveWeb(true);
            Tracker.loadUrl(dWebView, "https://courses.example/comment/nice-module/" + aid);
        } else {
            showOrHideLeaveWeb(false);
        }
    }

    /**
     * Shows the all-comments label with the count only when the count is positive and the tab is
     * visible; for example, 12 shows as "(12)". Otherwise the curated-comments label is shown and
     * the count is hidden.
     */
    private void refreshLeaveInfo(int commentCount) {
        if (commentCount > 0 && rlLeaveTap.getVisibility() == View.VISIBLE) {
            tvLeaveDes.setText(getString(R.string.all_leave_comment));
            tvLeaveCount.setVisibility(View.VISIBLE);
            tvLeaveCount.setText("(" + commentCount + ")");
        } else {
            tvLeaveDes.setText(getString(R.string.choice_ness_leave_comment));
            tvLeaveCount.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the like state and count on the current article and updates the top-right icons. The
     * label shows the count clamped at 0; for example, removing a like from 0 gives -1, which
     * shows as 0. The count stored on the article is not clamped.
     */
    private void refreshLikeUi(boolean isLike, int favCount) {
        ArticleInfo articleInfo = getCurrentVideo();
        if (articleInfo != null) {
            articleInfo.chaneHasDone(isLike);
            articleInfo.chaneFavCount(favCount);
            if (topRightHelper != null) {
                topRightHelper.setDownloaded(VideoDownLoadHelper.isLocalByAid(getCurrentAid(), mContext));
                topRightHelper.setHad_faved(getCurrentAid() != 0 && articleInfo.favHasDone());
                topRightHelper.refreshAbsTitle();
            }

            if (favCount < 0) {
                favCount = 0;
            }
            tStartCount.setText(String.valueOf(favCount));
            ivCollection.setImageResource(isLike ? R.mipmap.ic_collection_selected : R.mipmap.ic_collection_normal);
        }

    }

    /**
     * Gives the player the whole episode list, the index to play and the product id as a string.
     */
    private void refreshPlayerList(ArticleInfo articleInfo) {
        if (articleInfo == null) {
            return;
        }
        // 刷新播放器列表
        videoPlayer.setDataResource(mArticleInfoList, mVideoPos, String.valueOf(articleInfo.getPid()));
    }

    /**
     * The panel shows only when the product's appointment data allows booking. It then shows
     * either the booked or the not-yet-booked state.
     */
    private void refreshPreArea(ProductInfo productInfo) {
        if (productInfo == null || productInfo.getExtra() == null || productInfo.getExtra().getAppoint() == null) {
            llPre.setVisibility(View.GONE);
            return;
        }
        QconApplyBean appointBean = productInfo.getExtra().getAppoint();
        if (appointBean.isCould_do()) {
            llPre.setVisibility(View.VISIBLE);
            if (appointBean.isHad_done()) {
                refreshPreUiByStatus(true);
            } else {
                refreshPreUiByStatus(false);
            }
        } else {
            llPre.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the start time from the topic (0 when there is none) and picks texts by booking state
     * and VIP status. The fold listener is set again here. In the not-booked case the panel is
     * toggled, which slides it open when it is folded.
     */
    private void refreshPreUiByStatus(boolean isSuccess) {
        long startTime = 0L;
        TopicInfo topicInfo = getCurrentTopicInfo();
        if (topicInfo != null) {
            startTime = topicInfo.getStart_time();
        }

        tvStartTime.setText(TimeFromatUtil.formatData(TimeFromatUtil.dateFormatMDHMofChinese4, startTime) + " 开播");


        boolean isQConVip = VipInfo.isQconVip();

        int tipResId;

        if (isSuccess) {
            tvPreAction.setVisibility(View.GONE);
            llPreSuccess.setVisibility(View.VISIBLE);
            if(isQConVip) {
                tipResId = R.string.qcon_pre_success_vip_pop;
            } else {
                tipResId = R.string.qcon_pre_before_novip_pop;
            }
        } else {
            tvPreAction.setVisibility(View.VISIBLE);
            llPreSuccess.setVisibility(View.GONE);
            if(isQConVip) {
                tvPreAction.setText(R.string.qcon_pre_before_vip_btn_des);
                tipResId = R.string.qcon_pre_before_vip_pop;
            } else {
                tvPreAction.setText(R.string.qcon_pre_before_novip_btn_des);
                tipResId = R.string.qcon_pre_before_novip_pop;
            }
        }

        tv_pre_des.setText(tipResId);

        llPreClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                extendOrClosePre();
            }
        });
        if (!isSuccess) {
            extendOrClosePre();
        }
    }

    /**
     * Shows the section with the converted items, or hides it when the list is empty or the
     * adapter is not ready.
     */
    private void refreshRecommendArea(List<ProductInfo> productInfos) {
        if (llRecommend == null) return;
        if (CollectionUtil.isEmpty(productInfos) || recommendVideoListAdapter == null) {
            llRecommend.setVisibility(View.GONE);
        } else {
            llRecommend.setVisibility(View.VISIBLE);
            recommendVideoListAdapter.replaceAllItem(QconItemCoverHelper.covert2DetailRecommendItems(productInfos));
        }
    }

    /**
     * The topic card shows only when the list page contains this product's topic, with its title
     * and episode count.
     */
    private void refreshTopicArea(ProductInfo productInfo) {
        if (productInfo == null) {
            return;
        }

        llTopic.setVisibility(View.GONE);
        TopicInfo topicInfo = ProductListResult.getTopInfoByProductInfo(productInfo, qconProductListResult);
        if (topicInfo != null) {
            llTopic.setVisibility(View.VISIBLE);
            tvTopicName.setText("专题: " + topicInfo.getTitle());
            tvTopicCourseCount.setText("共" + topicInfo.getCount() + "讲");
        }
    }

    /**
     * @return 列表已经包含当前视频
     */
    private boolean refreshVideoList(ProductListResult productListResult) {
        // Appends or replaces entries with this page, then looks for sku. For example, if the page
        // holds 20 entries without sku and more pages exist, the next page is requested and false
        // is returned. If no page is left, or sku was found, the selection becomes the match or
        // the first entry, sku becomes that product's id, and true is returned.
        if (productListResult == null) {
            return false;
        }
        hasMore = productListResult.getPage().isMore();
        List<ArticleInfo> resultList = productListResult.getArticles();
        if (!CollectionUtil.isEmpty(resultList)) {
            if (isRefresh) {
                mArticleInfoList.clear();
            }
            mArticleInfoList.addAll(resultList);
            int currentPosInResult = getCurrentVideoPosInResultList(mArticleInfoList);
            if (currentPosInResult == -1 && hasMore) {
                requestNextVideoList(false);
            } else {
                if(currentPosInResult == -1) {
                    mVideoPos = 0;
                } else {
                    mVideoPos = currentPosInResult;
                }
                ProductInfo productInfo = getCurrentProductInfo();
                if(productInfo != null) {
                    sku = productInfo.getId();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sets the local flag on entries whose article ids are listed, then redraws the strip. The
     * player's selection is redrawn only when the last page request did not come from scrolling.
     */
    private void refreshVideoListOnDownChange(List<Long> refreshAids, boolean down) {
        if (!CollectionUtil.isEmpty(refreshAids) && !CollectionUtil.isEmpty(mArticleInfoList)) {
            for (ArticleInfo articleInfo : mArticleInfoList) {
                for (Long aid : refreshAids) {
                    if (articleInfo.getId() == aid) {
                        if (down) {
                            articleInfo.setLocal(true);
                        } else {
                            articleInfo.setLocal(false);
                        }
                        break;
                    }
                }
            }
            if (horListAdapter != null) {
                horListAdapter.notifyDataSetChangedOut();
            }

            if (videoPlayer != null && !isRequestNextVideoByScrollLoadMore) {
                videoPlayer.notifySelectionAdapter();
            }
        }
    }

    /**
     * Plays an article. An empty list is seeded with it as the only entry; otherwise the detail is
     * merged into the matching entry. On the first refresh, a player taken from the floating
     * window keeps playing and returns here. Otherwise the player is released and restarted with a
     * cover, download permission and a resume position.
     */
    private void refreshVideoPlayer(ArticleInfo articleInfo) {
        if (articleInfo == null) {
            return;
        }
        VideoDownLoadHelper.articleInfoReset(articleInfo, 4);

        if (CollectionUtil.isEmpty(mArticleInfoList)) {
            mVideoPos = 0;
            articleInfo.setCurrentPlay(true);
            mArticleInfoList.add(articleInfo);
            changeHorVideoListByCurrentStatus();
        } else {
            copyOneByCurrent(mArticleInfoList, articleInfo);
        }

        refreshPlayerList(articleInfo);
        hasRefreshPlayer = true;
        // 只在首次刷新视频时检查是否是悬浮播放状态做区分处理
        if (isFirstRefreshVideoPlayer) {
            isFirstRefreshVideoPlayer = false;
            if(initPlayerIsFromFloatWindow) {
                return;
            }
        }

        videoPlayer.release();
        String cover_appoint = "";
        ProductInfo productInfo = articleInfo.getLocal_product(); //getCurrentProductInfo()已经改变

        // Appointment products use the appointment cover and disable downloading. Other products
        // enable downloading and show whether this article is already stored locally.
        if (productInfo != null) {
            if (productInfo.isQconAppointCould() && productInfo.getQconp() != null) {
                cover_appoint = productInfo.getQconp().getCover_appoint();
                if(topRightHelper != null) {
                    topRightHelper.setSupportDownload(false);
                    topRightHelper.refreshAbsTitle();
                }
            } else {
                if(topRightHelper != null) {
                    topRightHelper.setSupportDownload(true);
                    topRightHelper.setDownloaded(VideoDownLoadHelper.isLocalByAid((int) articleInfo.getId(), mContext));
                    topRightHelper.refreshAbsTitle();
                }
            }
        }

        // Falls back to the video's own cover when no appointment cover is set.
        String firObjUrl = cover_appoint;
        if (StrOperationUtil.isEmpty(firObjUrl) && (articleInfo.getVideo() != null) && !StrOperationUtil.isEmpty(articleInfo.getVideo().getCover())) {
            firObjUrl = articleInfo.getVideo().getCover();
        }


        ImageView imageView = new ImageView(BaseApplication.getContext());
        ImageLoadUtil.getInstance().loadImage(imageView, GlideImageLoadConfig.builder().source( firObjUrl).into( imageView).build());
        videoPlayer.setThumbImageView(imageView);

        // A playable article resumes at the position the download helper computes from the seek
        // flag, the rate and the article. Without a video, only the progress dots are refreshed.
        if (articleInfo.hasVideo()) {
            long oldTime = VideoDownLoadHelper.getOldSeek(videoPlayer.isNeedSeekToOld(), articleInfo.getExtra().getRate(), articleInfo);
            videoPlayer.setSeekOnStart(oldTime);
            videoPlayer.startPlayLogic();
        } else {
            videoPlayer.refreshVideoDot();
        }

    }

    /**
     * Skipped while a detail request is in flight. With no article id, the player is refreshed
     * from the list entry as it is. Otherwise the flag is set and the detail is requested by
     * article id.
     */
    private void requestArticleInfo(ProductInfo productInfo, boolean showLoading) {
        if (isRequestingArticleInfo) {
            return;
        }
        int aid = getCurrentAid();
        if (aid == 0) {
            refreshVideoPlayer(getCurrentVideo());
            return;
        }
        isRequestingArticleInfo = true;
        articleInfoP.getArticleInfo(0, aid, false, showLoading);
    }

    /**
     * Offline path: replaces the list with the single downloaded entry for sku, selects it and
     * plays it. When no download exists, the list is left as it was.
     */
    private void requestDbData() {
        VideoDbInfo videoDbInfo = VideoDaoManager.getInstance().getBySku("" + sku);
        if (videoDbInfo != null) {
            mArticleInfoList.clear();
            ArticleInfo articleInfo = VideoDownLoadHelper.videoDbInfo2ArticleInfo(videoDbInfo);
            VideoDownLoadHelper.articleInfoReset(articleInfo, 4);
            mArticleInfoList.add(articleInfo);
            changeHorVideoListByCurrentStatus();
            ArticleInfo currentVideo = getCurrentVideo();
            refreshVideoPlayer(currentVideo);
        }
    }

    /**
     * Starts the topic list from the beginning: the in-flight guard is set, replace mode is chosen
     * and the cursor is reset to 0.
     */
    private void requestFirstVideoList() {
        if (isRequestingVideoList) {
            return;
        }
        isRequestingVideoList = true;
        isRefresh = true;
        prev = 0;
        requestProductList();
    }

    /**
     * Page cursor sent as prev. It is 0 for the first page and then the score from the last page's
     * info.
     */
    private long prev;

    /**
     * Next-page request from the player. It is treated as a scroll-type load, which keeps the
     * player's selection list untouched on download changes.
     */
    private void requestNextVideo() {
        requestNextVideoList(true);
    }

    /**
     * Requests the page after the last one when more exist. The cursor comes from the last page's
     * score. A score of 0 or less ends paging and clears the in-flight flag.
     */
    private void requestNextVideoList(boolean byScroll) {
        if (isRequestingVideoList) {
            return;
        }
        isRequestingVideoList = true;
        if (!hasMore) {
            isRequestingVideoList = false;
            return;
        }
        isRefresh = false;

        isRequestNextVideoByScrollLoadMore = byScroll;

        if (qconProductListResult != null && qconProductListResult.getPage() != null) {
            prev = qconProductListResult.getPage().getScore();
        }
        if (prev > 0) {
            requestProductList();
        } else {
            isRequestingVideoList = false;
        }

    }

    /**
     * Starts a reload in replace mode, so the list rebuilt after the product arrives replaces the
     * old entries.
     */
    private void requestProductInfo() {
        isRefresh = true;
        productP.getProductInfo(sku, false, false);
    }

    /**
     * Requests 20 products of the topic, newest first, after the cursor prev. A topic id of 0
     * sends nothing.
     */
    private void requestProductList() {
        if (topicId == 0) {
            return;
        }
        productListP.getProductList(false, 0, "new", prev, 20, topicId, "q", false, false, true);
    }

    /**
     * Requests products related to the current one. The result arrives in getProductRelateSuccess.
     */
    private void requestRecommend(ProductInfo productInfo) {
        if (productInfo != null) {
            productRelateP.getProductRelate(productInfo.getId(), false);
        }
    }

    /**
     * Opens the batch download dialog once no list or detail request is in flight. A topic product
     * has the dialog list up to 500 products of the topic; a single product has it load the
     * current article. The height is a third of the screen width in full screen, for example 1080
     * / 3 = 360 px, and the helper computes it in portrait.
     */
    private void showDownLoadDialog() {
        if (!isRequestingVideoList && !isRequestingArticleInfo) {
            HttpParams httpParams = new HttpParams();
            String method = null;
            if (topicId > 0) {
                method = "serv/v3/product/list";
                httpParams.put("desc", false);
                httpParams.put("label_id", 0);
                httpParams.put("orderby", "new");
                httpParams.put("prev", 0);
                httpParams.put("size", 500);
                httpParams.put("topic_id", topicId);
                httpParams.put("type", "q");
                httpParams.put("with_articles", true);
            } else {
                int currentAid = getCurrentAid();
                if (currentAid <= 0) {
                    return;
                }
                method = "serv/v3/article/info";
                httpParams.put("pid", sku);
                httpParams.put("id", currentAid);
            }
            boolean isFullScreen = videoPlayer.isIfCurrentIsFullscreen();
            int height;
            if (isFullScreen) {
                height = DisplayUtil.getScreenWidth(mContext) / 3;
            } else {
                height = VideoDownLoadHelper.downDialogHeight(QConVideoDetailActivity.this, rlInfo, isNavBarShow);
            }
            AlbumDbInfo albumDbInfo = VideoDownLoadHelper.staticCreateQConAlbum();
            if (isFullScreen) {
                downBatchDialog = new DownBatchDialogH(mContext, getSupportFragmentManager());
            } else {
                downBatchDialog = new DownBatchDialogV(mContext, getSupportFragmentManager());
            }
            downBatchDialog.setHeight(height)
                    .setAlbumDbInfo(albumDbInfo)
                    .setBaseUrl("https://courses.example/")
                    .setUrlMethod(method)
                    .setHttpParams(httpParams)
                    .setPos(mVideoPos)
                    .setHasMore(hasMore)
                    .showDialog();
        } else {
            toast("数据还在加载中，请稍后重试");
        }
    }

    /**
     * Expands both views to wrap their content with a 15 dp bottom margin, or collapses them to
     * zero height with 5 dp. Visibility is left unchanged, so the views stay laid out.
     */
    private void showOrHideLeaveWeb(boolean show) {
        ViewGroup.LayoutParams layoutParams = rlLeaveTap.getLayoutParams();
        RelativeLayout.LayoutParams webLayoutParam = (RelativeLayout.LayoutParams) dWebView.getLayoutParams();
        if (show) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            webLayoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            webLayoutParam.bottomMargin = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_15);
        } else {
            layoutParams.height = 0;
            webLayoutParam.height = 0;
            webLayoutParam.bottomMargin = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_5);
        }
        rlLeaveTap.setLayoutParams(layoutParams);
        dWebView.setLayoutParams(webLayoutParam);
    }


    /**
     * In portrait, the video area keeps a 16:9 ratio from the screen width; for example, a width
     * of 1080 gives 1080 * 9 / 16 = 607 px after integer division. In landscape, it takes the full
     * screen height.
     */
    private void topAreaHeightRefresh() {
        if (rlVideo == null) {
            return;
        }

        if (isPortrait()) {
            int width = DisplayUtil.getScreenWidth(mContext);
            int height = width * 9 / 16;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlVideo.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = height;
            rlVideo.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlVideo.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = DisplayUtil.getScreenHeight(mContext);
            rlVideo.setLayoutParams(layoutParams);
        }
    }
}
