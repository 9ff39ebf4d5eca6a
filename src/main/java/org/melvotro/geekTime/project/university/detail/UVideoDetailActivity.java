/*
 * Shows one course video above a horizontal strip of the course's videos and a tabbed area
 * (details web page, AI summary, transcript), and keeps the player, the strip and the tabs on the
 * same item. At startup a downloaded copy may play first. Online, product info, then the video
 * list, then the article detail are fetched in that order; for large courses the list comes from a
 * chapter list and a window of chapters around the current one. Offline, the list is filled from
 * the download database. mArticleInfoList, mVideoPos and aid are the shared state every path
 * updates, and the player's callbacks hold the activity weakly because the player can come from or
 * go to a floating window.
 */
package org.melvotro.geekTime.project.university.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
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

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.http.EasyHttp;
import com.core.http.exception.ApiException;
import com.core.http.model.HttpParams;
import com.core.http.request.PostRequest;
import com.core.http.subsciber.BaseSubscriber;
import com.core.log.PrintLog;
import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.NetWorkUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StatusBarCompatUtil;
import com.google.gson.Gson;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;
import com.vp.core.listener.LockClickListener;
import com.vp.core.utils.OrientationUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.bean.article.ArticleInfoListResult;
import org.melvotro.geekTime.bean.article.ArticleInfoResult;
import org.melvotro.geekTime.bean.article.ChapterInfo;
import org.melvotro.geekTime.bean.article.ChapterListResult;
import org.melvotro.geekTime.bean.article.VideoBean;
import org.melvotro.geekTime.bean.article.VideoSubtitleBean;
import org.melvotro.geekTime.bean.framework.log.VideoLogBean;
import org.melvotro.geekTime.bean.function.down.DownLoadedAlbumContentBean;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.function.down.db.VideoDbInfo;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.search.AbsReport;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.framework.util.RxViewUtil;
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
import org.melvotro.geekTime.fuction.report.TraceRecord;
import org.melvotro.geekTime.fuction.vp.AbsTopRightHelper;
import org.melvotro.geekTime.fuction.vp.SampleVideoCallBack;
import org.melvotro.geekTime.fuction.vp.VideoPlayer;
import org.melvotro.geekTime.fuction.vp.dot.bean.VpDotItemBean;
import org.melvotro.geekTime.fuction.vp.imp.article.ArticleTopRightHelper;
import org.melvotro.geekTime.fuction.vp.imp.article.UCoverExtendHelper;
import org.melvotro.geekTime.fuction.vp.imp.article.UVideoPlayer;
import org.melvotro.geekTime.project.common.mvp.article.ArticleContact;
import org.melvotro.geekTime.project.common.mvp.article.ArticleListContact;
import org.melvotro.geekTime.project.common.mvp.article.ArticleListModel;
import org.melvotro.geekTime.project.common.mvp.article.ArticleListPresenter;
import org.melvotro.geekTime.project.common.mvp.article.ArticleModel;
import org.melvotro.geekTime.project.common.mvp.article.ArticlePresenter;
import org.melvotro.geekTime.project.common.mvp.article.ChapterListContact;
import org.melvotro.geekTime.project.common.mvp.article.ChapterListModel;
import org.melvotro.geekTime.project.common.mvp.article.ChapterListPresenter;
import org.melvotro.geekTime.project.common.mvp.collect.FavContact;
import org.melvotro.geekTime.project.common.mvp.collect.FavModel;
import org.melvotro.geekTime.project.common.mvp.collect.FavPresenter;
import org.melvotro.geekTime.project.common.mvp.product.ProductContact;
import org.melvotro.geekTime.project.common.mvp.product.ProductModel;
import org.melvotro.geekTime.project.common.mvp.product.ProductPresenter;
import org.melvotro.geekTime.project.common.video.AbsVideoDetailActivity;
import org.melvotro.geekTime.project.common.video.tab.VideoAIFragment;
import org.melvotro.geekTime.project.common.video.tab.VideoIntroductionFragment;
import org.melvotro.geekTime.project.common.video.tab.VideoTabFragment;
import org.melvotro.geekTime.project.common.video.tab.VideoWordsFragment;
import org.melvotro.geekTime.project.common.video.uihelper.IntroBottomUiHelper;
import org.melvotro.geekTime.project.found.syncprogress.SyncProgressContact;
import org.melvotro.geekTime.project.university.UniversityIntroActivity;
import org.melvotro.geekTime.project.university.helper.UQrCodeHelper;
import org.melvotro.geekTime.third.umeng.UmShareHelper;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.project.store.msgbean.StoreMsgBean;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class UVideoDetailActivity extends AbsVideoDetailActivity
        implements ProductContact.V, ArticleListContact.V, ArticleContact.V, FavContact.V, SyncProgressContact.V, ChapterListContact.V {

    /**
     * Intent extra keys written by comeIn and read back in doBeforeOnCreate; addPlayer2FloatWindow
     * writes the current aid under ARTICLE_ID into the extras it hands to the floating window, so
     * reopening from there lands on the video last played.
     */
    public static final String PRODUCT_SKU = "product_sku";
    public static final String ARTICLE_ID = "article_id";
    public static final String VIDEO_ORDER = "video_order";

    /**
     * Product id of the course; sent as pid with every request and used to build the discussion
     * id, the share link and the offline album key.
     */
    private long sku;
    /**
     * Id of the article being shown. List positions are recomputed from it in
     * changeHorVideoListByCurrentStatus and refreshVideoList, so it must be set before those run;
     * 0 means none was passed and skips local play and switch requests.
     */
    private int aid;
    /**
     * Order value sent only with the batch-download request; the list requests use the boolean
     * order field instead.
     */
    private String orderDes = "earliest";
    private boolean isRequetNextVideoAuto = false;
    /**
     * Set from the arguments of requestNextVideoList(boolean, boolean); while true,
     * changeHorVideoListByCurrentStatus does not snap the strip back to the playing item, so
     * paging the player's list does not move the strip.
     */
    private boolean isRequestNextVideoByScrollLoadMore = false;
    /**
     * Page size for list requests, and the article-count threshold used when deciding how many
     * chapters to request at once.
     */
    private int pageSize = 20;
    private boolean order = true;
    /**
     * Paging cursor: 0 for the first page, otherwise the score of the last loaded item, set in
     * requestNextVideoList(boolean, boolean).
     */
    private long prev;
    /**
     * Copied from each list page; it gates cursor paging and tells refreshVideoList whether to
     * keep paging while aid has not been found yet.
     */
    private boolean hasMore = false;
    /**
     * Busy flag for the chapter-window loads started by scrolling the strip; cleared on list
     * success and in childInterceptException when a list request fails.
     */
    private boolean isLoad = false;

    /**
     * True until a list page containing aid arrives; that page triggers the full first render and
     * the detail request, and later pages only refresh the strip.
     */
    private boolean firstArticleDetail = true;

    /**
     * True when the player was taken over from the floating window; its helpers are then reused
     * and refreshVideoPlayer does not restart it on the first refresh.
     */
    private boolean initPlayerIsFromFloatWindow;
    /**
     * Becomes true once a video has been put into the player; addPlayer2FloatWindow does nothing
     * until then.
     */
    private boolean hasRefreshPlayer;
    private boolean needRequestOnResume = false; // 一般在登录成功和购买以后标记为true，然后在Resume的时候如果为ture就刷新数据
    /**
     * Lets refreshVideoPlayer skip release and restart on its first call when the player came from
     * the floating window; firstPlayByLocal sets it back to true, so the later network refresh is
     * treated the same way.
     */
    private boolean isFirstRefreshVideoPlayer = true;
    private VideoIntroductionFragment introductionFragment = new VideoIntroductionFragment();//简介
    private VideoAIFragment aiFragment = new VideoAIFragment();//AI总结
    private VideoWordsFragment wordsFragment = new VideoWordsFragment();//文字
    /**
     * Videos in display order. The list is handed to the strip adapter and to the player, and
     * refreshVideoList and refreshVideoPlayer merge new items into it.
     */
    private List<ArticleInfo> mArticleInfoList = new ArrayList<>();
    /**
     * Index of the playing item in mArticleInfoList; getCurrentVideo returns null whenever it is
     * out of range.
     */
    private int mVideoPos = 0;


    private ProductInfo mProductInfo;

    private UVideoDetailHorListAdapter horListAdapter;
    /**
     * Created in doBeforeOnCreate and asked to open its dialog once product info arrives.
     */
    public UQrCodeHelper qrCodeHelper;

    //专栏部分
    private ProductContact.M productM;
    private ProductContact.P productP;
    private ArticleContact.M articleM;
    private ArticleContact.P articleP;
    private ArticleListContact.M articleListM;
    private ArticleListContact.P articleListP;
    private FavContact.M favM;
    private FavContact.P favP;
    private ChapterListContact.M chapterListM;
    private ChapterListContact.P chapterListP;

    private boolean isPrepared;
    /**
     * When true, the next list page replaces mArticleInfoList instead of merging into it; set by
     * requestFirstVideoList and cleared by refreshVideoList.
     */
    private boolean isRefresh;
    /**
     * Busy flags for the list and the detail request. Each is set before its request and cleared
     * on success or in childInterceptException, and showDownLoadDialog refuses to open while
     * either is set.
     */
    private boolean isRequestingVideoList;
    private boolean isRequestingArticleInfo;

    /**
     * Either a fresh player or the one taken from the floating window; in both cases it is
     * attached into videoContainer by initVideoPlayer.
     */
    UVideoPlayer videoPlayer;
    private OrientationUtils orientationUtils;
    private DownBatchDialogBase downBatchDialog;

    @BindView(R.id.videoContainer)
    FrameLayout videoContainer;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.rv_videos)
    RecyclerView rvVideos;
    @BindView(R.id.rl_left_scroll)
    RelativeLayout rlLeftScroll;
    @BindView(R.id.rl_right_scroll)
    RelativeLayout rlRightScroll;
    @BindView(R.id.ll_start_num)
    LinearLayout llStartNum;
    @BindView(R.id.rl_leave)
    RelativeLayout rlLeave;

    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tStartCount)
    TextView tStartCount;

    //############  底部购买专栏
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.tv_intro_des)
    TextView tvIntroDes;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_intro)
    ViewGroup rl_intro;

    @BindView(R.id.ll_bottom_btn)
    LinearLayout rl_bottom_btn;
    @BindView(R.id.rl_leave_area)
    RelativeLayout rl_leave_area;//留言

    @BindView(R.id.tv_try)
    TextView tv_try;
    @BindView(R.id.no_net_layout)
    RelativeLayout no_net_layout;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    private IntroBottomUiHelper introBottomUiHelper;
    DWebView dv_digest_leave_msg;
    /**
     * Ordered chapter list, loaded only for courses with more than 60 published articles; this
     * order decides whether a new page is prepended or appended and which chapters the strip loads
     * next.
     */
    private List<ChapterInfo> chapterInfos;
    /**
     * Chapter of aid, fetched separately in getCurrentChapterIdWithAid; it is the centre of the
     * first chapter window.
     */
    private int currentChapterId;

    private ArticleTopRightHelper topRightHelper;//顶部操作处理类
    private UCoverExtendHelper coverExtendHelper;
    /**
     * Time of the last progress post, used for the 10 s throttle in syncProgress.
     */
    private long lastSyncProgressTime;

    /**
     * Last page-trace payload; onResume re-reports it instead of rebuilding it.
     */
    private JSONObject udata;
    private VideoTabFragment tabFragment;//上部tab

    /**
     * Accepts a FragmentActivity, a Fragment or any other object as the caller. For an activity,
     * or a fragment attached to one, ProductInfoCheckHelper.checkByStatus can cancel the launch by
     * returning false. For other callers no check runs and the application context starts the
     * screen. The slide-up transition is applied only when the context is an Activity.
     */
    public static void comeIn(Object obj, long sku, int aid, boolean order, int university_status) {
        boolean isActivity = obj instanceof FragmentActivity;
        Context context;
        if (!isActivity && !(obj instanceof Fragment)) {
            context = null;
        } else {
            FragmentManager fragmentManager;
            FragmentActivity activity;
            if (isActivity) {
                activity = (FragmentActivity) obj;
                context = activity;
                fragmentManager = activity.getSupportFragmentManager();
            } else {
                Fragment fragment = (Fragment) obj;
                activity = fragment.getActivity();
                fragmentManager = fragment.getChildFragmentManager();
                context = activity;
            }
            // A fragment whose getActivity() returns null leaves context null, so the check is
            // skipped and the application context is used below.
            if (context != null && fragmentManager != null
                    && !ProductInfoCheckHelper.checkByStatus(activity, fragmentManager, sku, university_status)) {
                return;
            }
        }
        if (context == null) {
            context = BaseApplication.getContext();
        }
        Bundle bundle = new Bundle();
        bundle.putLong(PRODUCT_SKU, sku);
        bundle.putInt(ARTICLE_ID, aid);
        bundle.putBoolean(VIDEO_ORDER, order);
        Intent intent = new Intent(context, UVideoDetailActivity.class);
        intent.putExtras(bundle);
        ModuleStartActivityUtil.startActivity(context, intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_parent);
        }
    }

    @Override
    public void extraInit() {
        super.extraInit();
    }

    public boolean hideActionBarWhenFull() {
        return false;//竖版进入全屏是否隐藏默认Actionbar
    }

    public boolean hideStatusBarWhenFull() {
        return false;//进入全屏是否隐藏statusbar
    }

    public boolean getDetailOrientationRotateAuto() {
        return true;//旋转是否自动旋转
    }

    /**
     * Missing extras default to sku 0, aid 0 and order true. With aid 0 no list item matches, so
     * refreshVideoList keeps paging and falls back to position 0 once no more pages remain.
     */
    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        sku = getIntent().getLongExtra(PRODUCT_SKU, 0);
        aid = getIntent().getIntExtra(ARTICLE_ID, 0);
        order = getIntent().getBooleanExtra(VIDEO_ORDER, true);
        qrCodeHelper = new UQrCodeHelper();
    }

    @Override
    public void setCustomTheme() {
    }

    @Override
    public void initTraceRecord() {
        super.initTraceRecord();
        hasTrace = true;
    }

    @Override
    public StatusBarCompatUtil.Builder getBuilder() {
        return new StatusBarCompatUtil.Builder(this)
                .setSupportType(1)
                .setColor(R.color.color_000000)
                .setChangeIconType(2);
    }

    @Override
    public void setOrientation() {
        // do nothing
    }

    /**
     * Clears initCanShowFloat after the base sets it; this screen puts its player into the
     * floating window itself in addPlayer2FloatWindow.
     */
    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        initCanShowFloat = false;
    }

    /**
     * The tabs are configured first, and everything else waits for the details fragment to hand
     * over its web view, because the comments page, the bottom UI and the first requests all use
     * dv_digest_leave_msg. The order inside the callback matters: the player and the strip must
     * exist before initRequestAndUiByNet, whose local play and list callbacks write to them.
     */
    @Override
    public void initView() {
        updateTab();

        introductionFragment.webViewCall(mWebView -> {
            dv_digest_leave_msg = mWebView;
            initVideoPlayer();
            initVideoRv();
            initWebView();
            initScrollView();
            initBottom();
            initListeners();
            initListener();
            initRequestAndUiByNet();
            return null;
        });

    }

    /**
     * The models are created here, before initPresenter pairs each one with its presenter.
     */
    @Override
    public void initModel() {
        super.initModel();
        productM = new ProductModel();
        articleM = new ArticleModel();
        articleListM = new ArticleListModel();
        favM = new FavModel();
        chapterListM = new ChapterListModel();
    }

    /**
     * Each presenter gets this activity as its context and as its view, so request results come
     * back through the Success methods of this class.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        productP = new ProductPresenter();
        productP.mContext = this;
        productP.setMV(productM, this);

        articleP = new ArticlePresenter();
        articleP.mContext = this;
        articleP.setMV(articleM, this);

        articleListP = new ArticleListPresenter();
        articleListP.mContext = this;
        articleListP.setMV(articleListM, this);

        favP = new FavPresenter();
        favP.mContext = this;
        favP.setMV(favM, this);

        chapterListP = new ChapterListPresenter();
        chapterListP.mContext = this;
        chapterListP.setMV(chapterListM, this);
    }

    /**
     * Registers the three tabs in a fixed order (0 details, 1 AI summary, 2 transcript), which the
     * index checks below rely on. It also wires the AI tab's seek callback to the player and both
     * tabs' buy buttons to goBuy.
     */
    public void updateTab() {
        tabFragment = (VideoTabFragment) getSupportFragmentManager().findFragmentById(R.id.tabFragment);
        tabFragment.updateFragment("详情", introductionFragment)
                .updateFragment("AI总结", aiFragment)
                .updateFragment("文稿", wordsFragment)
                .reload();

        // Index 1 is reported with the tab's current title because updateFragmentData can rename
        // that tab to a shorter summary title.
        tabFragment.updateCurrentIndex(index -> {
            // 只有详情tab显示底部按钮
            if (rl_bottom_btn != null) {
                if (index == 0) {
                    rl_bottom_btn.setVisibility(View.VISIBLE);
                } else {
                    rl_bottom_btn.setVisibility(View.GONE);
                }
            }
            if (index == 1) {
                videoAiFeatureClick(false, tabFragment.getTitleWithIndex(index));
            } else if (index == 2) {
                videoAiFeatureClick(false, "文稿");
            }
            return null;
        });
        // The time from the summary goes straight to the player's video manager, so videoPlayer
        // must already exist when the user taps.
        aiFragment.playerSeekToTime(time -> {
            videoPlayer.getGSYVideoManager().seekTo(time);
            return null;
        });
        aiFragment.toBuy(() -> {
            goBuy(getCurrentVideo());
            return null;
        });
        wordsFragment.toBuy(() -> {
            goBuy(getCurrentVideo());
            return null;
        });
    }

    // 悬浮窗里播放的是同一个视频时复用该播放器，否则关闭悬浮窗
    private UVideoPlayer getFloatTargetPlayer() {
        // In every VideoPlayer case the floating view is first detached from its parent so it can
        // be re-added here. A UVideoPlayer whose current video has the same aid is returned for
        // reuse; any other player is discarded by clearFloat. Returns null when no video player
        // floats.
        View floatLeftView = FloatManager.getInstance().getFloatLeftView();
        if (floatLeftView instanceof VideoPlayer) {
            if (floatLeftView.getParent() instanceof ViewGroup) {
                ((ViewGroup) floatLeftView.getParent()).removeView(floatLeftView);
            }
            if (floatLeftView instanceof UVideoPlayer) {
                UVideoPlayer player = (UVideoPlayer) floatLeftView;
                ArticleInfo currentVideo = player.getCurrentVideo();
                if (currentVideo != null && currentVideo.getAid() == aid) {
                    return player;
                }
            }
            FloatManager.getInstance().clearFloat();
        }
        return null;
    }

    /**
     * Builds or reuses the player, attaches it and wires every listener. A reused player keeps its
     * playback, has rotation enabled at once and sets hasRefreshPlayer, so backing out immediately
     * can float it again. A new player stays unrotatable until VideoCallBack.onPrepared enables
     * rotation.
     */
    private void initVideoPlayer() {
        hasRefreshPlayer = false;
        UVideoPlayer floatTargetPlayer = getFloatTargetPlayer();
        if (floatTargetPlayer != null) {
            videoPlayer = floatTargetPlayer;
            if (videoPlayer.getParent() instanceof ViewGroup) {
                ((ViewGroup) videoPlayer.getParent()).removeView(videoPlayer);
            }
            videoPlayer.small2Normal();
            initPlayerIsFromFloatWindow = true;
            hasRefreshPlayer = true;
        } else {
            videoPlayer = new UVideoPlayer(BaseApplication.getContext());
        }
        // The height 200 is temporary: topAreaHeightRefresh resets it right away to 16:9 of the
        // screen width in portrait, or to the screen height in landscape.
        videoContainer.addView(videoPlayer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
        topAreaHeightRefresh();//底部CONTENT高度调整

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, videoPlayer);
        orientationUtils.setPortraitSystemUiVisibility(this.getWindow().getDecorView().getSystemUiVisibility());

        // A reused player already carries its helpers, so they are taken from it; otherwise they
        // are created and bound here. In both branches the listeners below are replaced, so
        // callbacks from a player that floated for an earlier screen now reach this activity.
        if (initPlayerIsFromFloatWindow) {
            topRightHelper = (ArticleTopRightHelper) videoPlayer.getTopRightHelper();
            coverExtendHelper = (UCoverExtendHelper) videoPlayer.getCoverExtendHelper();
            orientationUtils.setEnable(true);
        } else {
            //这里为弹窗使用做点需要注意的设置
            videoPlayer.setPlayTag(String.valueOf(hashCode()));

            topRightHelper = new ArticleTopRightHelper();
            topRightHelper.setShareType(-1);
            topRightHelper.init(videoPlayer);

            coverExtendHelper = new UCoverExtendHelper();
            coverExtendHelper.init(videoPlayer);

            videoPlayer.initUIState();

            orientationUtils.setEnable(false);
        }

        // topRightView 点击监听设置
        topRightHelper.setOnExtendViewClick(new MyOnExtendViewClick(this));

        //点击封面的监听
        coverExtendHelper.setOnCoverClickListener(new MyOnCoverClickListener(this));

        //返回键
        videoPlayer.getBackButton().setOnClickListener(new MyOnBackClickListener(this));

        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(new MyOnFullClickListener(this));

        //锁屏点击事件
        videoPlayer.setLockClickListener(new MyLockClickListener(this));

        //视频播放事件的监听
        videoPlayer.setVideoAllCallBack(new VideoCallBack(this));

        //切换视频和加载下一页的监听
        videoPlayer.setVideoPopListener(new MyVideoPopListener(this));

        //开启外部旋转横屏功能后设置为true
        videoPlayer.setNeedLockFull(true);
        //不要全屏动画
        videoPlayer.setShowFullAnimation(false);
    }

    /**
     * Also the retry path and the reload on resume. A downloaded copy of aid starts first, so
     * playback does not wait for the network. Online, the web page and product info are requested
     * and the list follows from getProductInfoSuccess; offline, the strip is filled from the
     * download database.
     */
    private void initRequestAndUiByNet() {
        if (aid != 0) {
            firstPlayByLocal();
        }
        if (NetWorkUtil.isNetworkConnected(mContext)) {
            initRequestHasNet();
        } else {
            initRequestNoNet();
        }
    }

    /**
     * firstArticleDetail is set back to true so the next matching list page redoes the full first
     * render, which a reload after login or payment needs.
     */
    private void initRequestHasNet() {
        initUiHasNet();
        firstArticleDetail = true;
        refreshDigestAndComments(aid);
        requestProductInfo();
    }

    private void initRequestNoNet() {
        initUiNoNet();
        requestDbData();
    }

    /**
     * Any NullPointerException here, for example from a view that is still null, is swallowed and
     * leaves the remaining views as they were.
     */
    private void initUiHasNet() {
        try {
            no_net_layout.setVisibility(View.GONE);
            rl_intro.setVisibility(View.VISIBLE);
            dv_digest_leave_msg.setVisibility(View.VISIBLE);
            rl_bottom_btn.setVisibility(View.VISIBLE);
        } catch (NullPointerException e) {

        }
    }

    private void initUiNoNet() {
        no_net_layout.setVisibility(View.VISIBLE);
        rl_intro.setVisibility(View.GONE);
        dv_digest_leave_msg.setVisibility(View.GONE);
        rl_bottom_btn.setVisibility(View.GONE);
    }

    private void initVideoRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvVideos.setLayoutManager(linearLayoutManager);

        horListAdapter = new UVideoDetailHorListAdapter(mContext, mArticleInfoList);
        rvVideos.setAdapter(horListAdapter);

        rvVideos.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemChildClick(BaseAdapter baseAdapter, View view, int position) {
                super.onItemChildClick(baseAdapter, view, position);
                if (view.getId() == R.id.tv_title) {
                    // Tapping the playing item does nothing. Otherwise the seek-to-old flag is
                    // cleared before the switch, and aid is taken from the tapped item because
                    // changInfoRequest recomputes mVideoPos from aid.
                    if (position == mVideoPos) {
                        return;
                    }
                    if (videoPlayer != null) {
                        videoPlayer.setNeedSeekToOld(false);
                    }
                    mVideoPos = position;
                    aid = (int) ((ArticleInfo) baseAdapter.getData(position)).getId();
                    changInfoRequest();
                }
            }
        });
        rvVideos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, an arrow points toward the playing item if it is not fully
                // visible: right if it lies after the last fully visible item, left if before the
                // first. Both arrows are hidden otherwise. Example: with items 3 to 6 visible and
                // mVideoPos 9, the right arrow shows.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (rlLeftScroll == null || rlRightScroll == null) {
                        return;
                    }
                    int first = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    int last = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    if (mVideoPos > last) {
                        rlLeftScroll.setVisibility(View.GONE);
                        rlRightScroll.setVisibility(View.VISIBLE);
                    } else if (mVideoPos < first) {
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
                // Near the left edge (offset under 10 px) the previous chapters are requested. At
                // or past the right end (offset at least the content width minus the view width)
                // the next chapters are requested. Both calls return at once while isLoad is set
                // or no chapter list is loaded, so courses listed without chapters do not page
                // here.
                int offset = recyclerView.computeHorizontalScrollOffset();
                int range = recyclerView.computeHorizontalScrollRange() - recyclerView.getWidth();
                if (offset < 10) {
                    requestLastVideoList();
                } else if (offset >= range) {
                    requestNextVideoList();
                }
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // The web view gets the common settings plus a JavaScript object named comment; the
        // add_discussion_success event later calls back into this page.
        DWebSetHelper.commonSetDWeb(mContext, dv_digest_leave_msg);
        dv_digest_leave_msg.addJavascriptObject(new CommentDsApi(mContext), "comment");
    }

    private void initScrollView() {
    }

    private void initBottom() {
        introBottomUiHelper = new IntroBottomUiHelper(this, mRxManager);
    }

    /**
     * The comment entry starts hidden; getArticleInfoSuccess shows it only for a subscribed
     * product and a non-work article.
     */
    private void initListeners() {
        rl_leave_area.setVisibility(View.GONE);
        // Opens the course intro; while the product is not loaded, status 0 is passed.
        RxViewUtil.addOnClick(mRxManager, tvGo, o -> {
            UniversityIntroActivity.comeIn(UVideoDetailActivity.this, sku, mProductInfo!=null?mProductInfo.getUniversityStatus():0,false);
        });

        // Both arrows scroll the strip back to the playing item and hide themselves.
        RxViewUtil.addOnClick(mRxManager, rlLeftScroll, o -> {
            rvVideos.scrollToPosition(mVideoPos);
            rlLeftScroll.setVisibility(View.GONE);
        });
        RxViewUtil.addOnClick(mRxManager, rlRightScroll, o -> {
            rvVideos.scrollToPosition(mVideoPos);
            rlRightScroll.setVisibility(View.GONE);
        });

        RxViewUtil.addOnClick(mRxManager, llStartNum, o -> {
            likeOrCancel();
        });

        RxViewUtil.addOnClick(mRxManager, rlLeave, o -> {
            if (!BaseFunction.isLogin(mContext)) {
                jump2Login();
                return;
            }
            // The discussion id is the decimal digits of sku followed by those of aid; for
            // example, sku 100 and aid 25 give 10025.
            long would_discussion_id = Long.parseLong(sku + "" + aid);
            InputOpenHelper.openUDiscussionAddActivity(mContext,
                    would_discussion_id, 0);
        });

        // Retry reruns the whole startup path, and only once the network is back.
        RxViewUtil.addOnClick(mRxManager, tv_try, o -> {
            if (!NetWorkUtil.isNetworkConnected(mContext)) {
                toast(ResUtil.getResString(mContext, R.string.no_net));
                return;
            }
            initRequestAndUiByNet();
        });
    }

    /**
     * Toggles the favourite state of the current video. It requires network, login and fav data on
     * the current item, and reads had_done to choose unDoFav or doFav. sku is passed as both album
     * id and product id. The result returns through doFavSuccess or unDoFavSuccess, which update
     * the count.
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
        if (getCurrentVideo() == null || getCurrentVideo().getExtra() == null || getCurrentVideo().getExtra().getFav() == null) {
            return;
        }
        boolean isFav = getCurrentVideo().getExtra().getFav().isHad_done();
        long id = getCurrentVideo().getId();
        String name = getCurrentVideo().getTitle();
        long albumId = sku;
        long productId = albumId;
        // The orientation flag comes from the player's fullscreen state, not from the device
        // configuration.
        boolean isScreenPortrait = !videoPlayer.isIfCurrentIsFullscreen();//是否竖屏
        StoreMsgBean msgBean = new StoreMsgBean(albumId, id, productId, 1, name, true);
        if (isFav) {
            favP.unDoFav(msgBean, isScreenPortrait);
        } else {
            favP.doFav(msgBean, isScreenPortrait);
        }
    }

    /**
     * Static and holding a WeakReference, like the other listener classes here, so a player that
     * outlives the activity in the floating window does not keep it reachable; clicks after the
     * activity is collected are dropped.
     */
    public static class MyOnExtendViewClick implements AbsTopRightHelper.OnExtendViewClick {
        private WeakReference<UVideoDetailActivity> reference;

        public MyOnExtendViewClick(UVideoDetailActivity videoActivity) {
            reference = new WeakReference<>(videoActivity);
        }

        @Override
        public void onExtendViewClick(View v) {
            UVideoDetailActivity uVideoDetailActivity = reference.get();
            if (uVideoDetailActivity != null) {
                uVideoDetailActivity.onExtendViewClick(v);
            }
        }
    }

    /**
     * Share waits for the value returned by backToProtVideo, used as the delay, so the dialog
     * opens once the screen is back in portrait; the network check runs when the delay ends. Share
     * does nothing while orientationUtils is null.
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
            doDownLoad();
        } else if (id == R.id.id_vp_class_store) {
            likeOrCancel();
        }
    }

    private void doDownLoad() {
        if (getCurrentVideo() != null) {
            UmengUtils.execEvent(mContext, "lesson_play_download_click", getCurrentVideo().getTitle());
        }
        // commonCheck receives pass() as this screen's condition. pass() refuses with a toast when
        // the current video is already downloaded or no video is selected yet, and the dialog
        // opens only from onSuccess.
        DownLoadCheckUtil.commonCheck(this, getSupportFragmentManager(), new DownLoadCheckUtil.CheckBusessListener() {
            @Override
            public boolean pass() {
                if (getCurrentVideo() != null && VideoDownLoadHelper.isLocalByAid((int) getCurrentVideo().getId(), mContext)) {
                    toast(ResUtil.getResString(mContext, R.string.has_down));
                    return false;
                } else if (getCurrentVideo() == null) {
                    toast(ResUtil.getResString(mContext, R.string.data_before_down));
                    return false;
                } else {
                    return true;
                }
            }
        }, new DownLoadCheckUtil.CheckResultListener() {
            @Override
            public void onSuccess() {
                showDownLoadDialog();
            }
        });
    }

    /**
     * Refuses while list or detail requests run or the strip is empty, because the dialog starts
     * from mVideoPos and hasMore. The dialog loads its own list from the start (prev 0, size 500).
     * Its height is a third of the screen width in fullscreen, e.g. 360 px on a 1080 px wide
     * screen; otherwise a helper derives it from rlInfo. The same fullscreen flag picks the
     * horizontal or vertical dialog.
     */
    private void showDownLoadDialog() {
        if (isRequestingVideoList || isRequestingArticleInfo) {
            toast("数据还在加载中，请稍后重试");
            return;
        }
        if (CollectionUtil.isEmpty(mArticleInfoList)) {
            toast("目标列表为空，请稍后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("pid", sku);
        params.put("size", 500);
        params.put("prev", 0);
        params.put("order", orderDes);
        boolean isFullscreen = videoPlayer.isIfCurrentIsFullscreen();
        int height = isFullscreen ? DisplayUtil.getScreenWidth(mContext) / 3
                : VideoDownLoadHelper.downDialogHeight(this, rlInfo, isNavBarShow);
        AlbumDbInfo albumDbInfo = VideoDownLoadHelper.columIntro2Album(mProductInfo);
        if (isFullscreen) {
            downBatchDialog = new DownBatchDialogH(mContext, getSupportFragmentManager());
        } else {
            downBatchDialog = new DownBatchDialogV(mContext, getSupportFragmentManager());
        }
        downBatchDialog.setHeight(height)
                .setAlbumDbInfo(albumDbInfo)
                .setBaseUrl("https://time.example/")
                .setUrlMethod("serv/v3/article/list")
                .setHttpParams(params)
                .setPos(mVideoPos)
                .setHasMore(hasMore)
                .showDialog();
    }

    /**
     * Bounds-checked lookup. Many callers call it several times in a row and rely on null when the
     * list is empty or mVideoPos is out of range.
     */
    private ArticleInfo getCurrentVideo() {
        if (!CollectionUtil.isEmpty(mArticleInfoList) && mVideoPos >= 0 && mVideoPos < mArticleInfoList.size()) {
            ArticleInfo articleInfo = mArticleInfoList.get(mVideoPos);
            return articleInfo;
        }
        return null;
    }

    /**
     * Linear search for aid, where the first match wins and -1 means absent; for example, ids [7,
     * 9, 12] with aid 9 give 1.
     */
    private int getCurrentVideoPosInResultList(List<ArticleInfo> articleInfoList) {
        int pos = -1;
        for (int i = 0; i < articleInfoList.size(); i++) {
            if (articleInfoList.get(i).getId() == aid) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    /**
     * Builds the share target names, adding one entry only when the tribe switch is on, and a map
     * of share fields. The map stays empty when no video is current. The product is serialised
     * with Gson into the map only when it is loaded.
     */
    private void doShare() {
        if (getCurrentVideo() != null) {
            UmengUtils.execEvent(mContext, "lesson_play_share_click", getCurrentVideo().getTitle());
        }
        final List<String> mList = new ArrayList<>();
        mList.add("WechatSession");
        mList.add("WechatTimeLine");
        mList.add("DingDing");
        mList.add("QQ");
        mList.add("Sina");
        if (AppFunction.isOpenTribeSwitch(BaseApplication.getContext())) {
            mList.add("Horde");
        }
        mList.add("Copy");
        HashMap<String, String> map = new HashMap();
        String title = getCurrentVideo() != null ? getCurrentVideo().getTitle() : "";
        String desp = mProductInfo != null ? mProductInfo.getTitle() : "";
        // The link is built from sku and aid, so it points at the same video as this screen.
        String url = "https://time.example/course/detail/" + sku + "-" + aid;
        String imgUrl = mProductInfo != null ? mProductInfo.getAuthor().getAvatar() : "";
        String weiboTitle = title + "\n" + desp + "\n分享自@示例应用 " + url;

        if (getCurrentVideo() != null) {
            map.put("title", title);
            map.put("desc", desp);
            map.put("link", url);
            map.put("imgUrl", imgUrl);
            map.put("weiboTitle", weiboTitle);
            map.put("type", "");
            map.put("dataUrl", "");
            map.put("shareArticleId", String.valueOf(getCurrentVideo().getId()));
            map.put("shareArticleAuthor", getCurrentVideo().getAuthor().getName());
            map.put("tribe_type", "5");

            if (mProductInfo != null) {
                map.put("classInfo_product_info", new Gson().toJson(mProductInfo));
                map.put("articleId", String.valueOf(getCurrentVideo().getId()));
            }
        }

        UmShareHelper.showShareDialogByItems(mContext, mList, "", "", map, false, null);
    }

    /**
     * Jumps using the redirect type and parameter from the product's university data, so
     * mProductInfo must already be loaded.
     */
    private void goBuy(ArticleInfo info) {
        ProductInfoCheckHelper.jump2UniversityDetail(mContext, mProductInfo.getUniversity().getRedirect_type(),
                mProductInfo.getUniversity().getRedirect_param());
    }

    private void goLogin(ArticleInfo info) {
        jump2Login();
    }

    private void goRenew(ArticleInfo info) {
    }

    /**
     * Forwards the cover's buy, login and renew actions to the activity through the weak
     * reference.
     */
    public static class MyOnCoverClickListener implements UCoverExtendHelper.OnCoverClickListener {
        private WeakReference<UVideoDetailActivity> reference;

        public MyOnCoverClickListener(UVideoDetailActivity videoActivity) {
            reference = new WeakReference<>(videoActivity);
        }

        @Override
        public void goBuy(ArticleInfo info) {
            UVideoDetailActivity videoActivity = reference.get();
            if (videoActivity != null) {
                videoActivity.goBuy(info);
            }
        }

        @Override
        public void goLogin(ArticleInfo info) {
            UVideoDetailActivity videoActivity = reference.get();
            if (videoActivity != null) {
                videoActivity.goLogin(info);
            }
        }

        @Override
        public void goRenew(ArticleInfo info) {
            UVideoDetailActivity videoActivity = reference.get();
            if (videoActivity != null) {
                videoActivity.goRenew(info);
            }
        }
    }

    /**
     * Locking the screen turns orientation following off so a locked video does not rotate;
     * unlocking turns it back on.
     */
    private void onLockClick(View view, boolean lock) {
        if (orientationUtils != null) {
            //配合下方的onConfigurationChanged
            orientationUtils.setEnable(!lock);
        }
    }

    public static class MyLockClickListener implements LockClickListener {
        private WeakReference<UVideoDetailActivity> reference;

        public MyLockClickListener(UVideoDetailActivity videoActivity) {
            reference = new WeakReference<>(videoActivity);
        }

        @Override
        public void onClick(View v, boolean lock) {
            UVideoDetailActivity uVideoDetailActivity = reference.get();
            if (uVideoDetailActivity != null) {
                uVideoDetailActivity.onLockClick(v, lock);
            }
        }
    }

    /**
     * The product is stored before the check runs. Only a passing checkProductInfo leads to the
     * intro refresh and the first list request, so a failed check ends the list and detail chain
     * there. The QR-code helper runs either way.
     */
    @Override
    public void getProductInfoSuccess(ProductInfo data, boolean fromCache) {
        mProductInfo = data;
        ProductInfoCheckHelper.checkProductInfo(data, this, getSupportFragmentManager(), new ProductInfoCheckHelper.CheckResultCallBack() {
            @Override
            public void onSuccess(ProductInfo productInfo) {
                refreshIntro(data);
                requestFirstVideoList();
            }
        });
        qrCodeHelper.autoOpenQrDialog(this, mProductInfo);
    }

    /**
     * Loads the course module page for sku and aid into the details web view; ignored while the
     * web view is null or aid is 0 or negative.
     */
    private void refreshDigestAndComments(int aid) {
        if (dv_digest_leave_msg != null && aid > 0) {
            Tracker.loadUrl(dv_digest_leave_msg, "https://time.example/hybrid/app/university-module/" + sku + "/" + aid);
        }
    }

    /**
     * Builds the summary line. For type u27 it shows the article count and total hours. Otherwise
     * it shows the article count followed by the full-set label when unlocked_status is 8, or else
     * by the unlocked count. Example: 30 articles with 5 unlocked give 共30讲 已解锁5讲.
     */
    private void refreshIntro(ProductInfo productInfo) {
        tvTitle.setText(productInfo.getTitle());
        String introString;
        int chapterNum = productInfo.getArticle().getCount();
        if ("u27".equals(productInfo.getType())) {
            introString = "共" + chapterNum + "讲 | " + productInfo.getUniversity().getTotal_hour() + "小时";
        } else {
            int unlockCount = productInfo.getExtra().getUniversity().getUnlocked_article_count();
            if (productInfo.getExtra().getUniversity().getUnlocked_status() == 8) {
                introString = "共" + chapterNum + "讲 " + "全集";
            } else {
                introString = "共" + chapterNum + "讲 " + "已解锁" + unlockCount + "讲";
            }
        }
        tvIntroDes.setText(introString);
        introBottomUiHelper.refreshUiByProductInfo(productInfo);
    }


    /**
     * Final step of a first load or a switch. The product is attached to the article first because
     * later player and UI code reads it from the article. Rotation is turned off for non-video
     * articles, then the player, the like UI, the tabs and the page trace are refreshed. The
     * comment entry shows only for a subscribed product and a non-work article.
     */
    @Override
    public void getArticleInfoSuccess(ArticleInfo data, boolean fromCache) {
        isRequestingArticleInfo = false;
        //填产品信息 后面要用到
        if (mProductInfo != null) {
            data.setLocal_product(mProductInfo);
        }

        // 竖版是否能旋转
        if (orientationUtils != null && !data.hasVideo()) {
            orientationUtils.setEnable(false);
        }

        //刷新播放器 + ui
        refreshArticleDetail(data);

        //刷新下面的Tab内容
        updateFragmentData(data);
        //刷新埋点
        createUdataAndTraceRecord();

        if (mProductInfo != null && mProductInfo.hasSub() && !data.isWork()) {
            rl_leave_area.setVisibility(View.VISIBLE);
        } else {
            rl_leave_area.setVisibility(View.GONE);
        }
    }

    /**
     * Handles both cursor pages and chapter-window pages. When the merged list has a usable
     * position, the first such page plays the video, loads the web page and requests the detail;
     * later pages only redraw the strip and keep its scroll position. When aid is still missing
     * and more pages exist, the next page is requested by cursor, repeating until aid is found or
     * hasMore turns false.
     */
    @Override
    public void getArticleListSuccess(ArticleInfoListResult result, boolean fromCache) {
        isLoad = false;
        isRequestingVideoList = false;
        fillProduct(result.getList());
        if (refreshVideoList(result)) {
            VideoDownLoadHelper.articleInfoListReset(mArticleInfoList, 3);//本地修正
            if (firstArticleDetail) {
                refreshVideoAndList(mArticleInfoList);
                refreshDigestAndComments(aid);
                requestArticleDetail(true);
                firstArticleDetail = false;
            } else {
                refreshVideoListWithNewList(mArticleInfoList, result.getList());
            }
        } else if (firstArticleDetail && hasMore && !CollectionUtil.isEmpty(mArticleInfoList)) {
            requestNextVideoList(false, false);
        }
    }

    /**
     * Large-course path: keeps the chapters, then fetches aid's chapter id, which centres the
     * first chapter window.
     */
    @Override
    public void getChapterListSuccess(ChapterListResult result, boolean fromCache) {
        chapterInfos = result.getList();
        getCurrentChapterIdWithAid();
    }

    /**
     * Attaches the product to each new item; does nothing until product info has loaded.
     */
    private void fillProduct(List<ArticleInfo> list) {
        if (mProductInfo == null || CollectionUtil.isEmpty(list)) {
            return;
        }
        for (ArticleInfo info : list) {
            info.setLocal_product(mProductInfo);
        }
    }

    /**
     * Merges one page into mArticleInfoList and decides whether aid can be shown. A page is
     * prepended when its chapter index is below the current first chapter's index, otherwise
     * appended; without chapters it is appended. Example: the list starts in chapter index 3 and
     * the page starts in index 1, so the page goes in front. Returns false for an empty page, or
     * when aid is absent and more pages exist; when aid is absent and none are left, position 0 is
     * used and aid is taken from it.
     */
    private boolean refreshVideoList(ArticleInfoListResult result) {
        if (result == null) {
            return false;
        }
        hasMore = result.getPage().isMore();
        List<ArticleInfo> list = result.getList();
        if (CollectionUtil.isEmpty(list)) {
            return false;
        }
        if (isRefresh) {
            isRefresh = false;
            mArticleInfoList.clear();
        }
        int oldChapterPos = -1;
        int chapterPos = -1;
        if (mArticleInfoList.size() > 0 && chapterInfos != null) {
            for (int i = 0; i < chapterInfos.size(); i++) {
                // Because of the else-if, chapterPos is set only for a chapter different from the
                // list's first chapter. A page starting in that same chapter leaves chapterPos at
                // -1, below oldChapterPos, and is therefore prepended.
                if (mArticleInfoList.get(0).getChapter_id() == (chapterInfos.get(i).getId())) {
                    oldChapterPos = i;
                } else if (list.get(0).getChapter_id() == (chapterInfos.get(i).getId())) {
                    chapterPos = i;
                }
            }
        }
        if (chapterPos < oldChapterPos) {
            mArticleInfoList.addAll(0, list);
        } else {
            mArticleInfoList.addAll(list);
        }
        // The position is recomputed from aid after the merge, so a prepended page shifts
        // mVideoPos along with the items.
        int pos = getCurrentVideoPosInResultList(mArticleInfoList);
        if (pos == -1 && hasMore) {
            return false;
        }
        if (pos == -1) {
            pos = 0;
        }
        mVideoPos = pos;
        if (getCurrentVideo() != null) {
            aid = (int) getCurrentVideo().getId();
        } else {
            return false;
        }
        return true;
    }

    /**
     * Sets the local flag on each listed article found in the strip, then redraws the strip and
     * the player's selection list; ids not in the strip are ignored.
     */
    private void refreshVideoListOnDownChange(List<Long> list, boolean isDown) {
        if (CollectionUtil.isEmpty(list) || CollectionUtil.isEmpty(mArticleInfoList)) {
            return;
        }
        for (ArticleInfo info : mArticleInfoList) {
            for (Long aid : list) {
                if (info.getId() == aid) {
                    if (isDown) {
                        info.setLocal(true);
                    } else {
                        info.setLocal(false);
                    }
                    break;
                }
            }
        }
        if (horListAdapter != null) {
            horListAdapter.notifyDataSetChangedOut();
        }

        if (videoPlayer != null) {
            videoPlayer.notifySelectionAdapter();
        }
    }

    /**
     * Runs after a later page is merged. If the list's first item now shares a chapter with the
     * page's first item, as after a prepend, the previously first item sits at index list.size();
     * the strip scrolls there with a 50 dp inset to keep the user's place, and the right arrow
     * shows. Otherwise the left arrow shows. Example: 12 prepended items scroll to index 12.
     */
    private void refreshVideoListWithNewList(List<ArticleInfo> mArticleInfoList, List<ArticleInfo> list) {
        if (CollectionUtil.isEmpty(mArticleInfoList) || CollectionUtil.isEmpty(this.mArticleInfoList)) {
            return;
        }
        if (horListAdapter != null) {
            horListAdapter.notifyDataSetChangedOut();
        }

        if (rvVideos != null) {
            if (this.mArticleInfoList.get(0).getChapter_id() == list.get(0).getChapter_id()) {
                // 50 dp converted to pixels with rounding; density 3.0 gives 150 px.
                int px50 = (int) (mContext.getResources().getDisplayMetrics().density * 50.0F + 0.5f);
                ((LinearLayoutManager) rvVideos.getLayoutManager()).scrollToPositionWithOffset(list.size(), px50);
                rlLeftScroll.setVisibility(View.GONE);
                rlRightScroll.setVisibility(View.VISIBLE);
            } else {
                rlLeftScroll.setVisibility(View.VISIBLE);
                rlRightScroll.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Switch path for strip taps, the player's selection list and the delayed return to portrait.
     * The highlight follows the new aid and a downloaded copy starts at once. Offline, it stops
     * after the no-net UI and the trace; online, it reloads the web page and requests the detail,
     * which completes the switch in getArticleInfoSuccess.
     */
    private void changInfoRequest() {
        if (aid == 0) {
            return;
        }
        changeHorVideoListByCurrentStatus();
        firstPlayByLocal();
        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            if (getCurrentVideo() != null) {
                initUiNoNet();
                createUdataAndTraceRecord();
            }
            return;
        }
        initUiHasNet();
        refreshDigestAndComments(aid);
        requestArticleDetail(false);
    }

    /**
     * Selection from inside the player. A video item switches at once; a non-video item first
     * returns to portrait and switches after the delay that backToProtVideo returns.
     */
    private void changeVideoInfo(ArticleInfo info, int pos) {
        if (mVideoPos == pos) {
            return;
        }
        mVideoPos = pos;
        aid = (int) info.getId();
        if (info.hasVideo()) {
            changInfoRequest();
        } else {
            if (orientationUtils != null) {
                //先回竖屏，再切换
                videoPlayer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        changInfoRequest();
                    }
                }, orientationUtils.backToProtVideo());
            }
        }
    }

    /**
     * Besides the weak reference, calls are dropped while the activity is finishing or destroyed,
     * since they come from a player that may keep running.
     */
    public static class MyVideoPopListener implements VideoPlayer.VideoPopListener<ArticleInfo> {
        private WeakReference<UVideoDetailActivity> reference;

        public MyVideoPopListener(UVideoDetailActivity videoActivity) {
            reference = new WeakReference<>(videoActivity);
        }

        private boolean isValidReference() {
            return reference != null && reference.get() != null && !reference.get().isFinishing() && !reference.get().isDestroyed();
        }

        @Override
        public void changeVideoInfo(ArticleInfo articleInfo, int position) {
            if (isValidReference()) {
                reference.get().changeVideoInfo(articleInfo, position);
            }
        }

        @Override
        public void requestNextVideo() {
            if (isValidReference()) {
                reference.get().requestNextVideo();
            }
        }
    }

    /**
     * Playback progress drives the transcript's scroll position.
     */
    public void initListener() {

        // 播放进度更新时文稿跟随滚动
        videoPlayer.onProgressListener(curr -> wordsFragment.scrollToIndex(curr));

        videoPlayer.subtitlesClickCall(show -> {
        });

    }

    /**
     * Non-video articles show only the details tab. For videos, the AI-subtitle flag follows
     * whether the first subtitle's type is 2. Unbought, non-free videos lock the AI and transcript
     * tabs. Otherwise the AI tab gets the summary and tips, and the transcript tab appears only
     * when manuscripts exist; without manuscripts the AI tab is retitled 总结. With no summary, tips
     * or manuscripts at all, only the details tab remains.
     */
    public void updateFragmentData(ArticleInfo result) {
        if (!result.isIs_video()) {
            tabFragment.updateDetialFragment();
            return;
        }
        tabFragment.udpateAllFragment();
        String summary = result.getSummary();
        List<VpDotItemBean> tips = result.getVideo().getTips();
        List<VideoBean.ManuscriptsItemBean> manuscripts = result.getVideo().getManuscripts();
        if (result.getVideo().getSubtitles().size() > 0) {
            VideoSubtitleBean subtitleBean = result.getVideo().getSubtitles().get(0);
            videoPlayer.isAiSubTitle = subtitleBean.getType() == 2;
        }
        if (!result.isVideo_has_sub() && !result.isVideo_free()) {
            // 未购买且非免费，显示锁定状态
            aiFragment.updateLock();
            wordsFragment.updateLock();
        } else {
            aiFragment.updateData(summary, tips, false);
            tabFragment.updateFragment("AI总结", aiFragment);
            // && binds tighter than ||, so this holds when any one of summary, tips or manuscripts
            // is non-empty.
            if (summary != null && summary.length() != 0 || tips != null && tips.size() != 0
                    || manuscripts != null && manuscripts.size() != 0) {
                if (manuscripts != null && manuscripts.size() != 0) {
                    tabFragment.udpateAllFragment();
                    wordsFragment.updateData(manuscripts);
                } else {
                    tabFragment.udpateFragmentWithNOWords();
                    tabFragment.updateFragment("总结", aiFragment);
                }
            } else {
                tabFragment.updateDetialFragment();
            }
            // A show event goes out for each feature present, using the AI tab's current title.
            if (summary != null && summary.length() > 0 || tips != null && tips.size() > 0) {
                videoAiFeatureShow(false, tabFragment.getTitleWithIndex(1));
            }
            if (manuscripts != null && manuscripts.size() > 0) {
                videoAiFeatureShow(false, "文稿");
            }
        }
    }

    /**
     * Reports a tab click with product and article fields. It returns silently when there is no
     * current video, no video data, no subtitle list or no loaded product.
     */
    public void videoAiFeatureClick(boolean b,String b_name){
        ArticleInfo data = this.getCurrentVideo();
        if (data == null) return;
        if (data.getVideo() == null) return;
        if (data.getVideo().getSubtitles() == null) return;
        if (data.getVideo().getSubtitles().size() > 0) {
            data.getVideo().getSubtitles().get(0).getType();
        }
        ProductInfo product = mProductInfo;
        if (product == null) return;
        AbsReport.getInstance(getBaseContext(), "video_ai_feature_click")
                .put("goods_firstcate",   "示例学院")
                .put("goods_secondcate",   "训练营")
                .put("goods_name", product.getTitle())
                .put("goods_sku", product.getId()+"")
                .put("goods_spu", BuryDataFormatUtils.getSpu(product.getId()))
                .put("chapter_id", data.getChapter_id())
                .put("chapter_name", data.getTitle())
                .put("article_id", String.valueOf(data.getId()))
                .put("article_title", data.getTitle())
                .put("button_name", b_name)
                .report();
    }

    /**
     * Same payload as videoAiFeatureClick, reported under the show event from updateFragmentData.
     */
    public void videoAiFeatureShow(boolean b,String b_name){
        ArticleInfo data = this.getCurrentVideo();
        if (data == null) return;
        if (data.getVideo() == null) return;
        if (data.getVideo().getSubtitles() == null) return;
        if (data.getVideo().getSubtitles().size() > 0) {
            data.getVideo().getSubtitles().get(0).getType();
        }
        ProductInfo product = mProductInfo;
        AbsReport.getInstance(getBaseContext(), "video_ai_feature_show")
                .put("goods_firstcate",   "示例学院")
                .put("goods_secondcate",   "训练营")
                .put("goods_name", product.getTitle())
                .put("goods_sku", product.getId()+"")
                .put("goods_spu", BuryDataFormatUtils.getSpu(product.getId()))
                .put("chapter_id", data.getChapter_id())
                .put("chapter_name", data.getTitle())
                .put("article_id", String.valueOf(data.getId()))
                .put("article_title", data.getTitle())
                .put("button_name", b_name)
                .report();
    }


    /**
     * The reload flag is cleared on pause. Payment, login and deletion events arriving while this
     * screen is in the background set it again before onResume reads it.
     */
    @Override
    public void onPause() {
        super.onPause();
        needRequestOnResume = false;
    }

    /**
     * Keeps the screen on while visible, and a fullscreen player gets its status bar restored
     * after 500 ms. The page trace is re-sent with the last payload, or built now when offline
     * with none yet.
     */
    @Override
    public void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (videoPlayer != null && videoPlayer.isIfCurrentIsFullscreen()) {
            videoPlayer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (videoPlayer != null) {
                        if (videoPlayer != null) {
                            videoPlayer.changeStatusBar(true);
                        }
                    }
                }
            }, 500);
        }

        // Full reload after login, payment or deletion of the current download.
        if (needRequestOnResume) {
            initRequestAndUiByNet();
        }

        if (udata != null) {
            TraceRecord.getInstance().userTraceReport("page_course_video_detail", udata);
        } else {
            if (!NetWorkUtil.isNetworkConnected(mContext)) {
                createUdataAndTraceRecord();
            }
        }
    }

    /**
     * Only a player that has shown a video is floated. The callbacks bound to this activity are
     * removed first so the floating player keeps no path to it. The float bean records this class
     * and the extras with the current aid, so the window can reopen here on the same video, plus a
     * subtitle taken from the product or from the downloaded album name.
     */
    @Override
    public void addPlayer2FloatWindow() {
        if (videoPlayer != null && hasRefreshPlayer) {
            videoPlayer.setVideoAllCallBack(null);
            videoPlayer.setVideoPopListener(null);
            videoPlayer.setGSYVideoProgressListener(null);
            AppFunction.setAudioFloatIsClose(false);

            Object object = FloatManager.getInstance().getFloatBean();
            // An existing video bean is reused; anything else is replaced by a new one.
            VideoFloatBean floatBean = object instanceof VideoFloatBean ? (VideoFloatBean) object : new VideoFloatBean();
            floatBean.setSourceType(UVideoDetailActivity.class);

            Bundle b = getIntent().getExtras();
            if (b != null) {
                b.putInt(ARTICLE_ID, aid);
                floatBean.setBundle(b);
            }

            if (mProductInfo != null) {
                floatBean.setSubTitleEnd("训练营 · " + mProductInfo.getTitle());
            } else if (getCurrentVideo() != null && getCurrentVideo().getAlbumDbInfo() != null) {
                floatBean.setSubTitleEnd("训练营 · " + getCurrentVideo().getAlbumDbInfo().getAlbum_name());
            }

            videoPlayer.change2SmallWindow();
            FloatManager.getInstance().addVideoFloat(floatBean, videoPlayer);

        }
    }

    /**
     * Releases the orientation listener and all five presenters, then clears the keep-screen-on
     * flag set in onResume before the base teardown.
     */
    @Override
    public void onDestroy() {
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        if (productP != null) {
            productP.onDestroy();
        }
        if (articleP != null) {
            articleP.onDestroy();
        }
        if (articleListP != null) {
            articleListP.onDestroy();
        }
        if (favP != null) {
            favP.onDestroy();
        }
        if (chapterListP != null) {
            chapterListP.onDestroy();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    /**
     * Set by VideoCallBack.onPrepared.
     */
    public void isPrepared(boolean prepared) {
        isPrepared = prepared;
    }

    /**
     * Hides the info area in landscape and shows it in portrait. Any download dialog is dismissed
     * because its horizontal or vertical variant was chosen by the orientation at open time. The
     * player adjusts itself, and the player height is refreshed before the base handling.
     */
    @Override
    @RequiresApi(api = 21)
    public void onConfigurationChanged(Configuration newConfig) {

        // 监听视频播放是否是竖屏模式，如果横屏则隐藏标题栏
        if (videoPlayer != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                rlInfo.setVisibility(View.VISIBLE);
            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                rlInfo.setVisibility(View.GONE);
            }

            if (downBatchDialog != null) {
                downBatchDialog.miss();
            }

            videoPlayer.onConfigurationChangedAfter(this, newConfig, orientationUtils,
                    hideActionBarWhenFull(), hideStatusBarWhenFull());
        }

        topAreaHeightRefresh();//底部CONTENT高度调整

        super.onConfigurationChanged(newConfig);
    }

    /**
     * 竖屏时播放器高度按16:9计算，横屏时铺满屏幕高度
     */
    private void topAreaHeightRefresh() {
        if (videoPlayer == null) {
            return;
        }

        if (isPortrait()) {
            // Example: a 1080 px wide screen gives 1080 * 9 / 16 = 607 px with integer division.
            int height = DisplayUtil.getScreenWidth(mContext) * 9 / 16;
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoPlayer.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = height;
            videoPlayer.setLayoutParams(params);
        } else {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoPlayer.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = DisplayUtil.getScreenHeight(mContext);
            videoPlayer.setLayoutParams(params);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_bottom_parent, R.anim.activity_bottom_out);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_university_article_detail;
    }

    /**
     * Any orientation other than landscape, including undefined, counts as portrait; the value is
     * read from the application context.
     */
    public boolean isPortrait() {
        return getApplicationContext().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public OrientationUtils getOrientationUtils() {
        return orientationUtils;
    }

    /**
     * Rotates to landscape the same way a rotation tap does, unless getIsLand already returns 1.
     */
    public void showFull() {
        if (orientationUtils.getIsLand() != 1) {
            //直接横屏
            orientationUtils.resolveByClick();
        }
    }

    /**
     * Back is swallowed while the player is locked, and while backToProtVideo returns more than 0,
     * the value other methods here wait on as the delay before portrait. Otherwise the evaluation
     * trigger time is recorded, the player goes to the floating window and the status bar is
     * adjusted before finishing.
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

    public boolean isAutoFullWithSize() {
        return false;
    }

    /**
     * The busy flags for list and detail requests are cleared on failure so later requests are not
     * blocked. Detail failures also send the page trace, and for every code except -4050 they
     * count as handled here by returning true; -4050 and all other URLs go on to the base handler.
     */
    @Override
    public boolean childInterceptException(String url, ApiException e) {
        if (url.equals("serv/v3/article/list")) {
            isRequestingVideoList = false;
            isLoad = false;
        }
        if (url.equals("serv/v3/article/info")) {
            isRequestingArticleInfo = false;
            createUdataAndTraceRecord();
            if (e.getCode() != -4050) {
                return true;
            }
        }
        return super.childInterceptException(url, e);
    }

    ///////////////////////////////////  数据请求//////////////////////////////

    private void firstPlayByLocal() {
        // Starts the downloaded copy of aid before any network reply, if one is recorded and found
        // in the database. isFirstRefreshVideoPlayer is then set back to true, so the following
        // network refresh of a player taken from the floating window still does not restart it.
        VideoDbInfo videoDbInfo;
        if (aid == 0) {
            return;
        }
        if (VideoDownLoadHelper.isLocalByAid(aid, mContext)) {
            videoDbInfo = VideoDaoManager.getInstance().getByAid(aid);
            if (videoDbInfo != null) {
                refreshVideoPlayer(VideoDownLoadHelper.videoDbInfo2ArticleInfo(videoDbInfo));
                isFirstRefreshVideoPlayer = true;
            }
        }
    }

    /**
     * Called by the player to load more of its list. It pages by cursor and marks the load as
     * scroll paging, so the strip is not snapped back.
     */
    private void requestNextVideo() {
        requestNextVideoList(false, true);
    }

    /**
     * Cursor paging: guarded by isRequestingVideoList and stopped when hasMore is false; it
     * continues after the score of the last item. It reads the last element, so mArticleInfoList
     * must not be empty.
     */
    private void requestNextVideoList(boolean isAutoVideo, boolean isScrollList) {
        if (isRequestingVideoList) {
            return;
        }
        isRequestingVideoList = true;
        if (!hasMore) {
            isRequestingVideoList = false;
            return;
        }
        isRefresh = false;
        isRequetNextVideoAuto = isAutoVideo;
        isRequestNextVideoByScrollLoadMore = isScrollList;
        prev = mArticleInfoList.get(mArticleInfoList.size() - 1).getScore();
        requestVideoList();
    }

    private void requestProductInfo() {
        productP.getProductInfo(sku, false, false);
    }

    /**
     * A second detail request is dropped until the running one succeeds or fails; the last
     * argument is false for the first load and true for switches.
     */
    private void requestArticleDetail(boolean isFromFirst) {
        if (isRequestingArticleInfo) {
            return;
        }
        isRequestingArticleInfo = true;
        articleP.getArticleInfo(sku, aid, false, !isFromFirst);
    }

    private void requestChapterList() {
        chapterListP.getChapterList(sku, false, false);
    }

    /**
     * First-page render: points the player's list at the current item and highlights it. The tabs
     * are filled from the list's first item now and again from the detail reply in
     * getArticleInfoSuccess.
     */
    private void refreshVideoAndList(List<ArticleInfo> list) {
        if (!CollectionUtil.isEmpty(list)) {
            refreshPlayerList(getCurrentVideo());
            changeHorVideoListByCurrentStatus();
            //顶部item detail刷新
            updateFragmentData(list.get(0));
        }
    }

    //更新列表的播放状态，同时小view更新
    private void changeHorVideoListByCurrentStatus() {
        // Marks each item whose id equals aid as playing, moves mVideoPos to it and clears the
        // mark on the rest; if none matches, mVideoPos keeps its old value. The strip jumps to the
        // item unless the change came from scroll paging, and the player's selection list is
        // synced.
        if (CollectionUtil.isEmpty(mArticleInfoList)) {
            return;
        }
        for (int i = 0; i < mArticleInfoList.size(); i++) {
            ArticleInfo info = mArticleInfoList.get(i);
            if (info.getId() == aid) {
                mVideoPos = i;
                info.setCurrentPlay(true);
            } else {
                info.setCurrentPlay(false);
            }
        }

        // 刷新列表显示当前播放状态
        if (horListAdapter != null) {
            horListAdapter.notifyDataSetChangedOut();
        }

        if (rvVideos != null && !isRequestNextVideoByScrollLoadMore) {
            // 定位list到当前播放的位置
            rvVideos.scrollToPosition(mVideoPos);
            rlLeftScroll.setVisibility(View.GONE);
            rlRightScroll.setVisibility(View.GONE);
        }

        if (videoPlayer != null) {
            videoPlayer.changePosInPlayList(mVideoPos);
            videoPlayer.notifySelectionAdapter();
        }
    }

    /**
     * 获取当前aid 的chapterId
     */
    private void getCurrentChapterIdWithAid() {
        // Fetches aid's article info directly only to learn its chapter id, then requests the
        // first chapter window around it.
        EasyHttp.post("serv/v3/article/info")
                .baseUrl("https://time.example/")
                .setParamConvert(new GkParamConvert())
                .params("pid", sku)
                .params("id", aid).execute(ArticleInfoResult.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ArticleInfoResult>(getBaseContext()) {

                    @Override
                    public void onResultSuccess(ArticleInfoResult result) {
                        currentChapterId = result.getInfo().getChapter_id();
                        requestVideoListWithChapterIds();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Finds the chapter of the first loaded item and collects earlier chapters, nearest first,
     * until their article counts exceed pageSize or the first chapter is reached. Example with
     * pageSize 20 and earlier chapters of 8, 7 and 6 articles: totals 8, 15, 21, so three chapters
     * are requested. Nothing is requested when the list already starts in the first chapter.
     */
    private void requestLastVideoList() {
        if (isLoad) return;
        if (CollectionUtil.isEmpty(chapterInfos)) return;
        isLoad = true;
        List<Integer> chapterIdLists = new ArrayList<>();
        int currentChapterIndex = -1;
        int num = 0;
        for (int i = 0; i < chapterInfos.size(); i++) {
            if (mArticleInfoList.get(0).getChapter_id() == (chapterInfos.get(i).getId())) {
                currentChapterIndex = i;
            }
        }
        if (currentChapterIndex == 0) {
            isLoad = false;
            return;
        }
        while (num <= pageSize && currentChapterIndex > 0) {
            ChapterInfo item = chapterInfos.get(--currentChapterIndex);
            if (item != null) {
                num += item.getAcount();
                chapterIdLists.add(item.getId());
            }
        }
        articleListP.getArticleList(sku, chapterIdLists, order, prev, pageSize, false, false);
    }

    /**
     * Mirror of requestLastVideoList for later chapters: starts after the chapter of the last
     * loaded item, walks forward until the article count exceeds pageSize, and requests nothing
     * when that chapter is already the last one.
     */
    private void requestNextVideoList() {
        if (isLoad) return;
        if (CollectionUtil.isEmpty(chapterInfos)) return;
        isLoad = true;
        List<Integer> chapterIdLists = new ArrayList<>();
        int currentChapterIndex = -1;
        int num = 0;
        for (int i = 0; i < chapterInfos.size(); i++) {
            if (mArticleInfoList.get(mArticleInfoList.size() - 1).getChapter_id() == (chapterInfos.get(i).getId())) {
                currentChapterIndex = i;
            }
        }
        if (currentChapterIndex == chapterInfos.size() - 1) {
            isLoad = false;
            return;
        }
        while (num <= pageSize && currentChapterIndex < chapterInfos.size() - 1) {
            ChapterInfo item = chapterInfos.get(++currentChapterIndex);
            if (item != null) {
                num += item.getAcount();
                chapterIdLists.add(item.getId());
            }
        }
        articleListP.getArticleList(sku, chapterIdLists, order, prev, pageSize, false, false);
    }

    // 以当前章节为中心，向前后两侧扩展章节，直到文章数超过一页
    private List<Integer> getChapterIds() {
        // Example with pageSize 20: a current chapter of 5 articles, then previous 6 and next 4,
        // gives 15; the next pair, 7 and 3, gives 25. Five ids are returned in the order current,
        // previous, next, previous, next. An unknown currentChapterId returns an empty list, and a
        // current chapter holding pageSize or more articles is returned alone.
        List<Integer> chapterIdLists = new ArrayList<Integer>();
        int currentChapterIndex = -1;
        int num = 0;
        for (int i = 0; i < chapterInfos.size(); i++) {
            if (chapterInfos.get(i).getId() == currentChapterId) {
                currentChapterIndex = i;
            }
        }
        if (currentChapterIndex < 0) {
            return chapterIdLists;
        }
        ChapterInfo item = chapterInfos.get(currentChapterIndex);
        if (item != null) {
            num += item.getAcount();
            chapterIdLists.add(item.getId());
            if (num >= pageSize) return chapterIdLists;
        }
        int arrivedTailPos = currentChapterIndex;
        while (num <= pageSize) {
            if (--currentChapterIndex >= 0) {
                ChapterInfo previousInfo = chapterInfos.get(currentChapterIndex);
                if (previousInfo != null) {
                    num += previousInfo.getAcount();
                    chapterIdLists.add(previousInfo.getId());
                }
            }
            if (++arrivedTailPos < chapterInfos.size()) {
                ChapterInfo tailInfo = chapterInfos.get(arrivedTailPos);
                if (tailInfo != null) {
                    num += tailInfo.getAcount();
                    chapterIdLists.add(tailInfo.getId());
                }
            }
        }
        return chapterIdLists;
    }

    private void requestVideoListWithChapterIds() {
        List<Integer> chapterIds = getChapterIds();
        articleListP.getArticleList(sku, chapterIds, order, prev, pageSize, false, true);
    }

    /**
     * No chapter filter; used for small courses and for cursor paging.
     */
    private void requestVideoList() {
        articleListP.getArticleList(sku, null, order, prev, pageSize, false, true);
    }

    /**
     * Start of the list chain once the product check passes. It resets the cursor and asks for the
     * list to be replaced. Courses with more than 60 published articles load the chapter list and
     * then a chapter window; smaller ones load pages directly.
     */
    private void requestFirstVideoList() {
        if (isRequestingVideoList) {
            return;
        }
        isRequestingVideoList = true;
        isRefresh = true;
        prev = 0;
        if (mProductInfo.getArticle().getCount_pub() > 60) {
            requestChapterList();
        } else {
            requestVideoList();
        }
    }

    /**
     * Offline path. The downloaded videos of this course, looked up by the album key u21_ plus sku
     * and sorted by article creation time ascending, replace the strip; the item matching aid is
     * highlighted and played. Does nothing when no downloads exist.
     */
    private void requestDbData() {
        String album_id = "u21_" + sku;
        List<VideoDbInfo> videoDbInfoList = VideoDaoManager.getInstance().getByAlbumOver(album_id);
        if (!CollectionUtil.isEmpty(videoDbInfoList)) {
            Collections.sort(videoDbInfoList, new Comparator<VideoDbInfo>() {
                @Override
                public int compare(VideoDbInfo o1, VideoDbInfo o2) {
                    if (o1.getArticleCtime() > o2.getArticleCtime()) {
                        return 1;
                    } else if (o1.getArticleCtime() < o2.getArticleCtime()) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });
            mArticleInfoList.clear();
            for (VideoDbInfo info : videoDbInfoList) {
                ArticleInfo articleInfo = VideoDownLoadHelper.videoDbInfo2ArticleInfo(info);
                VideoDownLoadHelper.articleInfoReset(articleInfo, 3);
                mArticleInfoList.add(articleInfo);
            }
            changeHorVideoListByCurrentStatus();
            refreshVideoPlayer(getCurrentVideo());
        }
    }

    //播放器和侧边列表包括播放位置resource
    private void refreshArticleDetail(ArticleInfo result) {
        refreshVideoPlayer(result);
        refreshArticleUi(result);
    }

    /**
     * Expects the detail reply to carry extra.fav.
     */
    private void refreshArticleUi(ArticleInfo result) {
        // like
        refreshLikeUi(result.getExtra().getFav().isHad_done(), result.getExtra().getFav().getCount());
    }

    /**
     * Puts an article into the player. With an empty list the article becomes the only item, at
     * position 0; otherwise its fields are copied onto the list item with the same key. On the
     * first call for a player from the floating window it stops before release, so playback
     * continues. Otherwise the player is released and given the cover; it starts from the saved
     * position only for an unlocked video, and locked or non-video items only refresh their dots.
     */
    private void refreshVideoPlayer(ArticleInfo articleInfo) {
        if (articleInfo == null) {
            return;
        }
        VideoDownLoadHelper.articleInfoReset(articleInfo, 3);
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
        if (isFirstRefreshVideoPlayer) {
            isFirstRefreshVideoPlayer = false;
            if (initPlayerIsFromFloatWindow) {
                return;
            }
        }

        videoPlayer.release();
        String coverUrl = (articleInfo.getVideo() != null) ? articleInfo.getVideo().getCover() : "";
        ImageView ivCover = new ImageView(BaseApplication.getContext());
        ImageLoadUtil.getInstance().loadImage(ivCover, GlideImageLoadConfig.builder()
                .source(coverUrl)
                .into(ivCover)
                .build());
        videoPlayer.setThumbImageView(ivCover);

        if (articleInfo.hasVideo() && articleInfo.isUnLocked()) {
            long oldSeek = VideoDownLoadHelper.getOldSeek(videoPlayer.isNeedSeekToOld(), articleInfo.getExtra().getRate(), articleInfo);
            videoPlayer.setSeekOnStart(oldSeek);
            videoPlayer.startPlayLogic();
        } else {
            videoPlayer.refreshVideoDot();
        }
    }

    /**
     * Hands the list and position to the player with the product id, or with the article's pid as
     * a string while product info is not loaded.
     */
    private void refreshPlayerList(ArticleInfo articleInfo) {
        if (articleInfo == null) {
            return;
        }
        if (mProductInfo != null) {
            videoPlayer.setDataResource(mArticleInfoList, mVideoPos, mProductInfo.getId());
        } else {
            videoPlayer.setDataResource(mArticleInfoList, mVideoPos, String.valueOf(articleInfo.getPid()));
        }
    }

    /**
     * Writes the new state and count into the current item first, because likeOrCancel and the fav
     * callbacks read them from there. Only the displayed count is clamped at 0: a count of 0 after
     * an un-favourite is stored as -1 and shown as 0.
     */
    private void refreshLikeUi(boolean isFav, int likeCount) {
        if (getCurrentVideo() != null) {
            getCurrentVideo().getExtra().getFav().setHad_done(isFav);
            getCurrentVideo().getExtra().getFav().setCount(likeCount);
        }

        if (topRightHelper != null) {
            if (getCurrentVideo() != null) {
                topRightHelper.setDownloaded(VideoDownLoadHelper.isLocalByAid((int) getCurrentVideo().getId(), mContext));
            }
            topRightHelper.setHad_faved(getCurrentVideo() != null && getCurrentVideo().getExtra().getFav().isHad_done());
            topRightHelper.refreshAbsTitle();
        }
        if (likeCount < 0) {
            likeCount = 0;
        }
        tStartCount.setText(String.valueOf(likeCount));
        ivCollection.setImageResource(isFav ? R.mipmap.ic_collection_selected : R.mipmap.ic_collection_normal);
    }

    /**
     * Posts the current video for progress saving when more than one second has played, the user
     * is logged in, and either progress reached 100 or more than 10 s passed since the last post.
     * Example: last post at 0 s; a call at 8 s with progress 50 is skipped, one at 11 s posts.
     */
    private void syncProgress(int progress, int second, int durSeconds) {
        ArticleInfo currentVideo = getCurrentVideo();
        // 播放完成或距上次同步超过10秒时才同步
        if (second > 1 && currentVideo != null && BaseFunction.isLogin(mContext)
                && (progress >= 100 || System.currentTimeMillis() - lastSyncProgressTime > 10000L)) {
            mRxManager.post("update_video_play_seconds", currentVideo);
            lastSyncProgressTime = System.currentTimeMillis();
        }
    }

    /**
     * The count rises by one from the stored value. refreshLikeUi has already updated the helper's
     * had_faved from the item, so the toast follows the new state.
     */
    @Override
    public void doFavSuccess(long pid, long aid, int detailType, BooleanResult result, Object... perform) {
        if (result != null && result.isResult() && getCurrentVideo() != null) {
            refreshLikeUi(true, getCurrentVideo().getExtra().getFav().getCount() + 1);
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
     * The count falls by one from the stored value; the toast choice again reads the state
     * refreshLikeUi just wrote.
     */
    @Override
    public void unDoFavSuccess(long pid, long aid, int detailType, BooleanResult result, Object... perform) {
        if (result != null && result.isResult() && getCurrentVideo() != null) {
            refreshLikeUi(false, getCurrentVideo().getExtra().getFav().getCount() - 1);
            if (topRightHelper != null && topRightHelper.getSupportStore()) {
                if (topRightHelper.getHad_faved()) {
                    toastLong(ResUtil.getResString(this, R.string.sotre_class_suc));
                } else {
                    toastLong(ResUtil.getResString(this, R.string.not_sotre_class_suc));
                }
            }
        }
    }

    @Override
    public void syncProgressSuccess(Boolean aBoolean) {
        PrintLog.d("syncProgressSuccess", aBoolean + "true");
    }


    /////////////////////////Rx事件//////////////////////////////////


    @Override
    public void regRxBus() {
        super.regRxBus();
        // Background and foreground events. When the back_play preference is off (it defaults to
        // on), the video pauses on going to the background and resumes on return; with it on,
        // playback is left alone.
        mRxManager.on("back_evet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Boolean backEvent = (Boolean) o;
                Boolean isBackPlay = (Boolean) SPUtil.get(mContext, "back_play", true);
                if (backEvent) { // 退到后台
                    if (!isBackPlay) {
                        if (videoPlayer != null) {
                            videoPlayer.onVideoPause();
                        }
                    }
                } else { // 回到前台
                    if (!isBackPlay) {
                        if (videoPlayer != null) {
                            videoPlayer.onVideoResume();
                        }
                    }
                }
            }
        });


        //支付成功后的刷新
        mRxManager.on("column_intro_class_pay_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                VideoLogBean.logRecord("支付成功,回到该页面会刷新数据");
                needRequestOnResume = true;
            }
        });

        //登录的时候刷新
        mRxManager.on("login_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                VideoLogBean.logRecord("登录成功,回到该页面会刷新数据");
                needRequestOnResume = true;
            }
        });

        // 输入评论后，刷新web
        mRxManager.on("add_discussion_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Passes the new comment to the web page's updateComment handler.
                if (dv_digest_leave_msg != null) {
                    dv_digest_leave_msg.callHandler("updateComment",
                            new Object[]{o});
                }
            }
        });

        // 离线视频删除 刷新页面上的小view的状态
        mRxManager.on("down_remove_event", new Consumer<List<DownLoadedAlbumContentBean>>() {
            @Override
            public void accept(List<DownLoadedAlbumContentBean> beanList) throws Exception {
                // Only entries of type 1 are handled, and an id that fails to parse becomes 0.
                // Deleting the playing video schedules a full reload on resume, and every deleted
                // id loses its local mark in the strip.
                if (!CollectionUtil.isEmpty(beanList)) {
                    List<Long> list = new ArrayList<>();
                    for (DownLoadedAlbumContentBean b : beanList) {
                        if (b.getType() != 1) {
                            continue;
                        }
                        long aid = 0L;
                        try {
                            aid = Long.parseLong(b.getArtitleId());
                        } catch (Exception e) {
                        }
                        list.add(aid);
                        ArticleInfo info = getCurrentVideo();
                        if (info != null && info.getId() == aid) {
                            VideoLogBean.logRecord("删除本地视频,回到该页面会刷新数据");
                            needRequestOnResume = true;
                        }
                    }
                    refreshVideoListOnDownChange(list, false);
                }
            }
        });

        // 离线视频添加 刷新页面上的小view的状态
        mRxManager.on("down_finish_event", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Marks the finished article as downloaded in the strip and in the player's list.
                if (o instanceof VideoDbInfo) {
                    VideoDbInfo info = ((VideoDbInfo) o);
                    long aid = info.getArticleId();
                    List<Long> list = new ArrayList<>();
                    list.add(aid);
                    refreshVideoListOnDownChange(list, true);
                }
            }
        });

    }

    /**
     * The player's back button goes through onBackPressed, so the locking, orientation and
     * floating rules there apply.
     */
    public static class MyOnBackClickListener implements View.OnClickListener {
        private WeakReference<UVideoDetailActivity> reference;

        public MyOnBackClickListener(UVideoDetailActivity videoActivity) {
            reference = new WeakReference<>(videoActivity);
        }

        @Override
        public void onClick(View v) {
            Tracker.onClick(v);
            UVideoDetailActivity videoActivity = reference.get();
            if (videoActivity != null) {
                videoActivity.onBackPressed();
            }

        }
    }

    public static class MyOnFullClickListener implements View.OnClickListener {
        private WeakReference<UVideoDetailActivity> reference;

        public MyOnFullClickListener(UVideoDetailActivity videoActivity) {
            reference = new WeakReference<>(videoActivity);
        }

        @Override
        public void onClick(View v) {
            Tracker.onClick(v);
            UVideoDetailActivity videoActivity = reference.get();
            if (videoActivity != null) {
                videoActivity.showFull();
            }
        }
    }

    /**
     * Compares keys with TextUtils.equals, which also treats two nulls as equal, and copies from
     * current onto the first match only.
     */
    private void copyOneByCurrent(List<ArticleInfo> originalList, ArticleInfo current) {
        if (CollectionUtil.isEmpty(originalList) || current == null) {
            return;
        }

        for (ArticleInfo info : originalList) {
            if (TextUtils.equals(info.getKey(), current.getKey())) {
                VideoDownLoadHelper.copyArticleInfo(current, info);
                break;
            }
        }
    }

    /**
     * Builds and reports the page trace for the current video; the bought flag and the product
     * type are added only when the product is loaded. The payload is kept in udata so onResume can
     * re-report it. Nothing happens without a current video.
     */
    private void createUdataAndTraceRecord() {
        ArticleInfo item = getCurrentVideo();
        if (item == null) {
            return;
        }
        udata = new JSONObject();
        try {
            udata.putOpt("sku", item.getPid());
            if (mProductInfo != null) {
                udata.putOpt("is_bought", String.valueOf(mProductInfo.hasSub() ? 1 : 0));
                udata.putOpt("product_type", mProductInfo.getType());
            }
            udata.putOpt("aid", String.valueOf(item.getId()));
            TraceRecord.getInstance().userTraceReport("page_course_video_detail", udata);
        } catch (JSONException e) {
        }
    }

    /**
     * Player events reach the activity only while it is alive and not finishing.
     */
    public static class VideoCallBack extends SampleVideoCallBack {
        private WeakReference<UVideoDetailActivity> reference;

        public VideoCallBack(UVideoDetailActivity gkVideo) {
            reference = new WeakReference<>(gkVideo);
        }

        private UVideoDetailActivity getGkVideo() {
            return reference.get();
        }

        private boolean isValidReference() {
            return reference != null && reference.get() != null && !reference.get().isFinishing() && !reference.get().isDestroyed();
        }

        /**
         * Rotation is enabled once playback is prepared: here getDetailOrientationRotateAuto
         * returns true and isAutoFullWithSize returns false, so the argument is true.
         */
        @Override
        public void onPrepared(String url, Object... objects) {
            if (isValidReference()) {
                if (getGkVideo().getOrientationUtils() != null) {
                    getGkVideo().getOrientationUtils().setEnable(getGkVideo().getDetailOrientationRotateAuto() && !getGkVideo().isAutoFullWithSize());
                }
                getGkVideo().isPrepared(true);
            }
        }

        /**
         * Leaving fullscreen from the player also returns the screen to portrait.
         */
        @Override
        public void onQuitFullscreen(String url, Object... objects) {
            super.onQuitFullscreen(url, objects);
            if (isValidReference()) {
                if (getGkVideo().getOrientationUtils() != null) {
                    getGkVideo().getOrientationUtils().backToProtVideo();
                }
            }
        }
    }

}
