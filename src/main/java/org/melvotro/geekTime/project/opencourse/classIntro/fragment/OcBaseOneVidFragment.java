/*
 * Drives a single open-course video page: a video player across the top, a hybrid web page with
 * the article content below it, and a bottom bar for comments, favourites or subscribing. The host
 * activity must implement OcVidPlayBridge, which supplies the column intro, article id and product
 * sku. Loading runs as a chain through endRequest: column info leads to the article list, the list
 * leads to the first article's detail, and the detail fills the page and starts the player.
 * cover_area works as the shared loading, error and retry panel, and its tag records which request
 * a tap retries. The player can be reclaimed from the floating window when the page opens and
 * handed back to it on back, so every player listener reaches the fragment only through a weak
 * reference.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.http.exception.ApiException;
import com.core.log.CatchHook;
import com.core.rxcore.RxManager;
import com.core.toast.ToastShow;
import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;
import com.core.util.NetWorkUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.vp.core.listener.GSYVideoProgressListener;
import com.vp.core.listener.LockClickListener;
import com.vp.core.utils.OrientationUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.down.db.VideoDbInfo;
import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.bury.opencourse.ClickExploreOcBtnClick;
import org.melvotro.geekTime.framework.activity.AbsBaseActivity;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.framework.widget.view.GKNestedScrollView;
import org.melvotro.geekTime.framework.widget.view.GKScrollView;
import org.melvotro.geekTime.framework.widget.view.GKWebViewClient;
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper;
import org.melvotro.geekTime.fuction.down.dbmanager.VideoDaoManager;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.fuction.dsbridge.api.CommentDsApi;
import org.melvotro.geekTime.fuction.dsbridge.api.OpenCourseDsApi;
import org.melvotro.geekTime.fuction.evaluate.EvaluateUtil;
import org.melvotro.geekTime.fuction.floatWindow.FloatManager;
import org.melvotro.geekTime.fuction.floatWindow.FloatUtil;
import org.melvotro.geekTime.fuction.floatWindow.bean.VideoFloatBean;
import org.melvotro.geekTime.fuction.input.InputOpenHelper;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.fuction.report.TraceRecord;
import org.melvotro.geekTime.fuction.vp.AbsTopRightHelper;
import org.melvotro.geekTime.fuction.vp.SampleVideoCallBack;
import org.melvotro.geekTime.fuction.vp.VideoPlayer;
import org.melvotro.geekTime.fuction.vp.VpBaseModel;
import org.melvotro.geekTime.fuction.vp.imp.oc.OcCoverHelper;
import org.melvotro.geekTime.fuction.vp.imp.oc.OcTopRightHelper;
import org.melvotro.geekTime.fuction.vp.imp.oc.OcVideoPlayer;
import org.melvotro.geekTime.project.columnIntro.bean.classList.articleProgress.ArticleProgressBean;
import org.melvotro.geekTime.project.columnIntro.bean.classList.articleProgress.ProgressSyncInfo;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;
import org.melvotro.geekTime.project.columnIntro.utils.ColumnStatusBarUtils;
import org.melvotro.geekTime.project.common.mvp.articlev1.ArticleListV1Contact;
import org.melvotro.geekTime.project.common.mvp.articlev1.ArticleListV1Model;
import org.melvotro.geekTime.project.common.mvp.articlev1.ArticleListV1Presenter;
import org.melvotro.geekTime.project.common.mvp.articlev1.ArticleV1Contact;
import org.melvotro.geekTime.project.common.mvp.articlev1.ArticleV1Model;
import org.melvotro.geekTime.project.common.mvp.articlev1.ArticleV1Presenter;
import org.melvotro.geekTime.project.common.mvp.collect.FavContact;
import org.melvotro.geekTime.project.common.mvp.collect.FavModel;
import org.melvotro.geekTime.project.common.mvp.collect.FavPresenter;
import org.melvotro.geekTime.project.common.video.bean.ArticleListResult;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductShareSale;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;
import org.melvotro.geekTime.project.opencourse.classIntro.helper.OcOneVidDownLoadHelper;
import org.melvotro.geekTime.project.opencourse.classIntro.helper.OcOneVidHasSubCover;
import org.melvotro.geekTime.project.opencourse.classIntro.helper.getgive.CourseGetGiveHelper;
import org.melvotro.geekTime.project.opencourse.classIntro.mvp.OcVidLearnProContact;
import org.melvotro.geekTime.project.opencourse.classIntro.mvp.OcVidLearnProModel;
import org.melvotro.geekTime.project.opencourse.classIntro.mvp.OcVidLearnProPresenter;
import org.melvotro.geekTime.project.opencourse.classIntro.util.OcClassShareUtil;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.project.store.msgbean.StoreMsgBean;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/**
 * The type parameters go to the base fragment. The class also acts as the view for the four
 * presenters built in initPresenter, which deliver results to the *Success callbacks and, through
 * them, to endRequest.
 */
public class OcBaseOneVidFragment<P extends BasePresenter, M extends BaseModel> extends AbsNetBaseFragment<P, M>
        implements BaseRequestUtil.SynListener, ArticleListV1Contact.V, OcVidLearnProContact.V, FavContact.V, ArticleV1Contact.V {


    @BindView(R.id.cl_layout)
    public CoordinatorLayout cl_layout;
    @BindView(R.id.fr_video_view)
    public FrameLayout fr_video_view;
    @BindView(R.id.fr_video_fake_area)
    public FrameLayout fr_video_fake_area;

    /**
     * This field is not bound from the layout. initVideoPlayer either creates it or takes it over
     * from the floating window, then inserts it into fr_video_view.
     */
    public OcVideoPlayer videoPlayer;
    /**
     * WebView方式
     */
    @BindView(R.id.dwebview)
    public DWebView dwebview;
    @BindView(R.id.tv_column_single_bom_btn)
    public TextView tv_column_single_bom_btn;
    @BindView(R.id.ll_bottom_btn)
    public LinearLayout ll_bottom_btn;
    @BindView(R.id.llDiscus)
    public LinearLayout llDiscus;
    @BindView(R.id.rlDiscus)
    public RelativeLayout rlDiscus;
    @BindView(R.id.ll_like)
    public LinearLayout ll_like;
    @BindView(R.id.divider_view)
    public View divider_view;
    @BindView(R.id.ivLike)
    public ImageView ivLike;
    @BindView(R.id.tvLike)
    public TextView tvLike;

    @BindView(R.id.rl_content)
    public RelativeLayout rl_content;
    /**
     * These title bar views are looked up in initTitle rather than bound, so they stay null until
     * initTitle has run.
     */
    protected LinearLayout title_default;
    public ImageView ivRight3;
    public RelativeLayout rlRight3;
    public ImageView ivShare;
    public RelativeLayout rlShare;

    // 关注数量
    @BindView(R.id.tv_attention_num)
    public TextView tv_attention_num;

    // 进入课程按钮
    @BindView(R.id.ll_class_status)
    public LinearLayout ll_class_status;
    @BindView(R.id.cover_area)
    public LinearLayout cover_area;
    @BindView(R.id.iv_cover_bg)
    public ImageView iv_cover_bg;
    @BindView(R.id.pb_loading)
    public ProgressBar pb_loading;
    @BindView(R.id.iv_error)
    public ImageView iv_error;
    @BindView(R.id.tv_loading_content)
    public TextView tv_loading_content;
    @BindView(R.id.tv_try)
    public TextView tv_try;
    @BindView(R.id.tv_learning_progress_title)
    public TextView tv_learning_progress_title;
    @BindView(R.id.tv_learning_progress)
    public TextView tv_learning_progress;

    @BindView(R.id.ll_read_article)
    public LinearLayout ll_read_article; // 阅读专栏按钮区域
    @BindView(R.id.rl_other_content)
    public RelativeLayout rl_other_content; //其它内容区域

    @BindView(R.id.app_bar)
    public AppBarLayout app_bar;

    @BindView(R.id.coll_top)
    public CollapsingToolbarLayout coll_top;

    protected ImageView iv_title_left;
    /**
     * prev and prevId form the paging cursor for the article list. getArticleListSuccess takes
     * them from the last returned item (its score parsed as a long, and its id), and every
     * getArticleList call passes them back.
     */
    protected long prev;
    protected long prevId;

    /**
     * onAttach casts the host context to this type. A host of any other type fails with a
     * ClassCastException before the bridge check runs.
     */
    public AbsNetBaseActivity mCIA;
    protected FragmentManager fragmentManager;
    /**
     * 页面信息
     */
    public ArticleListResult listResult;
    /**
     * Set only by getArticleDetailByIdSuccess. endRequest treats a null value after that call as a
     * failed article request.
     */
    public ArticleDetailResult articleDetail;
    /**
     * 视频相关
     */
    private OrientationUtils orientationUtils;
    public OcVidPlayBridge bridge;

    /**
     * Time of the last progress post, used by syncProgress. It starts at 0, so the first eligible
     * progress tick posts straight away.
     */
    private long lastSyncProgressTime;

    /**
     * Tag stored on cover_area for the column-info state, and also as the idle tag once content is
     * shown. The cover click handler matches neither article tag against it, so a tap in this
     * state takes the branch that resets page data through the bridge.
     */
    private static final String COLUMN_INFO = "columnInfoRequest";

    /**
     * Exposes the fragment's subscription manager to code outside this class, so its subscriptions
     * end with the fragment.
     */
    public RxManager getRx() {
        return mRxManager;
    }

    /**
     * ############## mvp #################
     */

    /**
     * 视频列表接口M、P
     */
    protected ArticleListV1Contact.M vidListM;
    protected ArticleListV1Contact.P vidListP;

    protected OcVidLearnProContact.M processSynM;
    protected OcVidLearnProContact.P processSynP;

    protected FavContact.M storeM;
    protected FavContact.P storeP;

    protected ArticleV1Contact.P articleV1P;
    protected ArticleV1Contact.M articleV1M;

    /**
     * 下拉加载处理
     */
    private int webScrollY = 0;
    @BindView(R.id.scrollView)
    public GKNestedScrollView scrollView;
    protected CourseGetGiveHelper courseGetGiveHelper;

    @Override
    public void initView() {
        initTitle();
        initWebView();
        initScrollView();
        initVideoPlayer();
        downloadHelper = new OcOneVidDownLoadHelper(this);
        courseGetGiveHelper = new CourseGetGiveHelper(mCIA, mCIA.getSupportFragmentManager(), mCIA.getNetBaseHeplperUtil());
        // A tap on the cover retries whichever request its tag names. For example, with tag
        // "serv/v1/column/articles" and the intro loaded, it shows the loading state and asks for
        // the list again from the saved cursor. With the column-info tag, or with no intro, it
        // restarts from the column info through the bridge.
        if (cover_area != null)
            RxViewUtil.addOnClick(mRxManager, cover_area, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    Object tag = cover_area.getTag();
                    ColumnIntroResult intro = bridge.vidGetIntro();
                    if (intro != null && "serv/v1/column/articles".equals(tag)) {
                        startRequest("serv/v1/column/articles");
                        // Same arguments as the list request in endRequest, so a retry asks for
                        // the same page and ordering.
                        vidListP.getArticleList(intro.getId(), false, 500, "earliest", prev, prevId, false);
                    } else if (intro != null && "serv/v1/article".equals(tag)) {
                        startRequest("serv/v1/article");
                        // Asks again for the article the host supplied. The id is narrowed to int
                        // to match the presenter call.
                        articleV1P.getArticleDetailById((int) bridge.vidGetArticleId(), false, false, false, false);
                    } else {
                        startRequest("serv/v3/column/info");
                        bridge.vidRestPageData();
                    }
                }
            });

        RxViewUtil.addOnClick(mRxManager, rlDiscus, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // The comment target is the loaded detail, or else the first list item. If neither
                // is available the tap does nothing.
                ArticleDetailResult article = articleDetail;
                if (article == null && listResult != null && !CollectionUtil.isEmpty(listResult.getList())) {
                    article = listResult.getList().get(0);
                }
                if (article == null) return;
                InputOpenHelper.openCommentStoreActivity(mContext, article.getId(), "column");
                // After the comment input is opened, an analytics click event is reported with the
                // article id and title.
                HashMap<String, String> param = new HashMap<>();
                param.put("article_id", article.getId() + "");
                param.put("article_title", article.getArticle_title());
                UmengUtils.execEvent(mContext, "article_btn_comment_editor_click", param);
            }
        });
        RxViewUtil.addOnClick(mRxManager, ll_like, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                storeOrCancel();
            }
        });
    }

    private void firstPlayByLocal() {
        // Runs from extraInit. If the host's article has been downloaded and its database record
        // exists, a playable detail is built from that record and handed to refreshVideoPlayer,
        // independent of the network detail request.
        if (bridge != null && bridge.vidGetArticleId() != 0) {
            int aid = (int) bridge.vidGetArticleId();
            if (VideoDownLoadHelper.isLocalByAid(aid, mContext)) {
                VideoDbInfo videoDbInfo = VideoDaoManager.getInstance().getByAid(aid);
                if (videoDbInfo != null) {
                    ArticleDetailResult articleDetailResult = VideoDownLoadHelper.videoDbInfo2ArticleResultDetail(videoDbInfo);
                    refreshVideoPlayer(articleDetailResult);
                }
            }
        }
    }

    public void storeOrCancel() {
        // Checks run in this order: network first, with a toast and no request when offline, then
        // login, which jumps to the login page instead of toggling.
        if (!NetWorkUtil.isNetworkConnected(BaseApplication.getContext())) {
            toastShort("网络异常，请稍后再试");
            return;
        }
        if (!BaseFunction.isLogin(mCIA)) {
            jump2Login();
            return;
        }
        ColumnIntroResult columnIntroResult = bridge.vidGetIntro();
        ArticleDetailResult article = this.articleDetail;
        if (article == null && listResult != null && !CollectionUtil.isEmpty(listResult.getList())) {
            article = listResult.getList().get(0);
        }
        // Nothing is sent unless both the intro and an article are available. The presenter
        // reports back through doFavSuccess or unDoFavSuccess, which update the local flag, count
        // and icons.
        if (columnIntroResult != null && article != null) {
            StoreMsgBean msg = new StoreMsgBean(columnIntroResult.getId(), article.getId(), 1, columnIntroResult.getTitle(), true);

            // 取消/收藏
            boolean isStore = article.isHad_liked();
            // The current had_liked flag picks the direction, so a second tap before the callback
            // arrives is decided by the old flag.
            if (isStore) {
                // 已经收藏 -> 取消收藏
                storeP.unDoFav(msg, true);
            } else {
                // 未收藏 -> 收藏
                storeP.doFav(msg, true);
            }

        }
    }

    @SuppressLint("SetTextI18n")
    public void refreshByArticleInfo() {
        ArticleDetailResult article = this.articleDetail;
        if (article == null && listResult != null && !CollectionUtil.isEmpty(listResult.getList())) {
            article = listResult.getList().get(0);
        }
        if (article == null) return;
        // Captured before the reload so onPageFinished can restore the position.
        webScrollY = dwebview.getScrollY();
        // Loads the hybrid page keyed by the article id. The tracker wrapper performs the load on
        // the web view.
        Tracker.loadUrl(dwebview, "https://app.example/hybrid/app/openclass-module/" + article.id);
        ll_bottom_btn.setVisibility(View.VISIBLE);
        // Needs the column intro to be loaded: intro, extra and sub are read here without null
        // checks.
        if (bridge.vidGetIntro().getExtra().getSub().isHad_done()) {
            llDiscus.setVisibility(View.VISIBLE);
            tv_column_single_bom_btn.setVisibility(View.GONE);
            if (article.isHad_liked()) {
                ivLike.setImageResource(R.mipmap.ic_collection_selected);
            } else {
                ivLike.setImageResource(R.mipmap.ic_collection_normal);
            }
            tvLike.setText(String.valueOf(article.getLike_count()));
        } else {
            llDiscus.setVisibility(View.GONE);
            tv_column_single_bom_btn.setVisibility(View.VISIBLE);
            String sub_be = ResUtil.getResString(mCIA, R.string.oc_class_subscribe);
            // The localized subscribe prefix plus an opening bracket is passed as the prefix.
            // setSubBottomText appends the title and closing bracket.
            setSubBottomText(bridge.vidGetIntro().getTitle(), sub_be + " 《");
            RxViewUtil.addOnClick(mRxManager, tv_column_single_bom_btn, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    ColumnIntroResult intro = bridge.vidGetIntro();
                    if (intro == null) {
                        return;
                    }
                    // Opens the course intro page with the intro's current subscription state,
                    // then reports the entry click.
                    OcIntroActivity.comeIn(mCIA, intro.getId(), intro.getType(), intro.getExtra().getSub().isHad_done(), false);
                    ClickExploreOcBtnClick.simpleUpdate("试看详情页", "进入详情页", intro);
                }
            });

            if (article.isHad_liked()) {
                ivRight3.setImageResource(R.mipmap.ic_collection_selected);
            } else {
                ivRight3.setImageResource(R.mipmap.ic_collection_normal_white);
            }
        }
    }

    /**
     * 设置底部按钮文字
     */
    private void setSubBottomText(String strT, String sub_be) {
        // Titles of 14 characters or more are cut to their first 13 characters followed by an
        // ellipsis. A 20-character title therefore shows 13 characters and "...", while a
        // 13-character title is shown whole.
        if (strT != null && strT.length() >= 14) {
            tv_column_single_bom_btn.setText(sub_be + strT.substring(0, 13) + "...》");
        } else {
            tv_column_single_bom_btn.setText(sub_be + strT + "》");
        }
    }

    /**
     * 视频播放器相关
     */
    private boolean hasRefreshPlayer;
    /**
     * After each refreshVideoPlayer this holds exactly one article, and mVideoPos stays 0 in this
     * class, so getCurrentVideo returns that article.
     */
    private List<ArticleDetailResult> mArticleDetailResults = new ArrayList<>();
    private int mVideoPos = 0;
    /**
     * Lets the first refresh after a float-window takeover skip the release and restart, so
     * playback continues where the floating window left off.
     */
    private boolean isFirstRefreshVideoPlayer = true;

    /**
     * Written by VideoCallBack.onPrepared once the player reports it is prepared.
     */
    private boolean isPrepared;

    /**
     * Set in initVideoPlayer when the player was taken from the floating window. It decides
     * whether the existing helpers are reused and whether the first refresh restarts playback.
     */
    private boolean initPlayerIsFromFloatWindow;

    public boolean isPortrait() {
        // Any orientation other than landscape, including undefined, counts as portrait here.
        return getContext().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public void isPrepared(boolean isPrepared) {
        this.isPrepared = isPrepared;
    }

    public OrientationUtils getOrientationUtils() {
        return orientationUtils;
    }

    public void addPlayer2FloatWindow() {
        // The playback, pop and progress callbacks are cleared first, so a player now owned by the
        // floating window stops calling back into this page. An existing VideoFloatBean is reused,
        // or else a new one is created. The bean records this activity's class and intent extras
        // next to the player.
        if (videoPlayer != null && hasRefreshPlayer && getActivity() != null) {
            videoPlayer.setVideoAllCallBack(null);
            videoPlayer.setVideoPopListener(null);
            videoPlayer.setGSYVideoProgressListener(null);
            AppFunction.setAudioFloatIsClose(false);
            Object bean = FloatManager.getInstance().getFloatBean();
            VideoFloatBean videoFloatBean;
            if (bean instanceof VideoFloatBean) {
                videoFloatBean = (VideoFloatBean) bean;
            } else {
                videoFloatBean = new VideoFloatBean();
            }
            videoFloatBean.setSourceType(getActivity().getClass());
            videoFloatBean.setBundle(getActivity().getIntent().getExtras());
            videoFloatBean.setSubTitleEnd("公开课");
            // 切换小窗播放模式
            videoPlayer.change2SmallWindow();
            FloatManager.getInstance().addVideoFloat(videoFloatBean, videoPlayer);
        }
    }

    /**
     * true lets the app bar's first child scroll and collapse until it reaches its minimum height.
     * false pins it, which is used while cover_area shows a loading or error state. Assumes the
     * app bar's first child carries AppBarLayout layout params.
     */
    public void appbarScrollSet(boolean flag) {
        if (getView() == null) {
            return;
        }
        View appBar = getView().findViewById(R.id.app_bar);
        AppBarLayout appBarLayout = null;
        if (appBar instanceof AppBarLayout) {
            appBarLayout = (AppBarLayout) appBar;
        }
        if (appBarLayout == null) {
            return;
        }
        View child = appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) child.getLayoutParams();
        if (flag) {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        } else {
            params.setScrollFlags(0);
        }
        child.setLayoutParams(params);
    }


    /**
     * view点击回调
     */
    private void onExtendViewClick(View view) {
        // Share waits for the delay returned by backToProtVideo, which first leaves fullscreen,
        // and only then checks the network and shares. Without orientationUtils the share tap does
        // nothing.
        int vid = view.getId();
        if (vid == R.id.id_vp_share) {
            if (orientationUtils != null) {
                videoPlayer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetWorkUtil.isNetworkConnected(BaseApplication.getContext())) {
                            toastShort("网络异常，请稍后再试");
                            return;
                        }
                        share();
                    }
                }, orientationUtils.backToProtVideo());
            }
        } else if (vid == R.id.id_vp_download) {
            downloadClick();
        } else if (vid == R.id.id_vp_class_store) {
            storeOrCancel();
        }
    }

    /**
     * 下载
     */
    protected OcOneVidDownLoadHelper downloadHelper;

    public void downloadClick() {
        // downloadHelper is created in initView, so this must not run before initView.
        downloadHelper.doDownLoad();
    }

    /**
     * Created in initVideoPlayer. topAreaHeightRefresh and statusBarAnim both read it, so neither
     * may run before initVideoPlayer.
     */
    protected OcOneVidHasSubCover coverHelper;

    private OcTopRightHelper topRightHelper;
    private OcCoverHelper coverExtendHelper;


    /**
     * 初始化视频
     */
    public void initVideoPlayer() {
        hasRefreshPlayer = false;
        // A float player is reused only if it is showing this page's article. It must be detached
        // from its current parent first, because Android refuses to add a view that already has a
        // parent.
        OcVideoPlayer floatTargetPlayer = getFloatTargetPlayer();
        if (floatTargetPlayer != null) {
            videoPlayer = floatTargetPlayer;
            if (videoPlayer.getParent() instanceof ViewGroup) {
                ((ViewGroup) videoPlayer.getParent()).removeView(videoPlayer);
            }
            // Restores the normal, non-window layout before the player is placed in the page.
            videoPlayer.small2Normal();
            initPlayerIsFromFloatWindow = true;
            hasRefreshPlayer = true;
        } else {
            videoPlayer = new OcVideoPlayer(BaseApplication.getContext());
        }
        // Full width and a fixed height from the dimen resource. topAreaHeightRefresh then adjusts
        // the size through coverHelper for the current orientation.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ResUtil.getResDimensionPixelOffset(getContext(), R.dimen.dp_195));
        // Index 0 places the player beneath fr_video_view's other children in drawing order.
        fr_video_view.addView(videoPlayer, 0, layoutParams);
        coverHelper = new OcOneVidHasSubCover(this);
        topAreaHeightRefresh();

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(getActivity(), videoPlayer);
        // The decor view's current system UI flags are recorded as the portrait state, for use
        // when leaving fullscreen.
        orientationUtils.setPortraitSystemUiVisibility(getActivity().getWindow().getDecorView().getSystemUiVisibility());
        // A reclaimed player keeps the helpers it already has and is allowed to rotate
        // immediately. A new player gets fresh helpers, and rotation stays off until
        // VideoCallBack.onPrepared enables it.
        if (initPlayerIsFromFloatWindow) {
            topRightHelper = (OcTopRightHelper) videoPlayer.getTopRightHelper();
            coverExtendHelper = (OcCoverHelper) videoPlayer.getCoverExtendHelper();
            orientationUtils.setEnable(true);
        } else {
            videoPlayer.setPlayTag(String.valueOf(hashCode()));
            // 设置自定义右上角的控件
            topRightHelper = new OcTopRightHelper();
            topRightHelper.setShareType(-1);
            topRightHelper.setSupportDownload(true);
            topRightHelper.setSupportStore(true);
            topRightHelper.init(videoPlayer);
            // 设置自定义封面区域
            coverExtendHelper = new OcCoverHelper();
            coverExtendHelper.init(videoPlayer);
            videoPlayer.initUIState();
            orientationUtils.setEnable(false);
        }
        // Listeners are set on both paths. Each one wraps this fragment in a weak reference,
        // because the player can be handed to the floating window and outlive the page.
        topRightHelper.setOnExtendViewClick(new MyOnExtendViewClick(this));
        coverExtendHelper.setOnCoverClickListener(new MyOnCoverClickListener(this));
        videoPlayer.getBackButton().setOnClickListener(new MyOnBackClickListener(this));
        videoPlayer.getFullscreenButton().setOnClickListener(new MyOnFullClickListener(this));
        videoPlayer.setLockClickListener(new MyLockClickListener(this));
        //设置回调
        videoPlayer.setVideoAllCallBack(new VideoCallBack(this));
        //视频播放进度回调
        videoPlayer.setGSYVideoProgressListener(new MyGSYVideoProgressListener(this));
        //设置全屏按键功能
        videoPlayer.setNeedLockFull(true);
        videoPlayer.setShowFullAnimation(false);
    }

    public void topAreaHeightRefresh() {
        // Portrait restores the normal player area and landscape makes it full size. It returns
        // early while no player exists.
        if (videoPlayer == null) return;
        if (isPortrait()) {
            coverHelper.resetVpParam();
        } else {
            coverHelper.fullVpParam();
        }
    }

    public void showFull() {
        //切换横竖屏
        if (orientationUtils.getIsLand() != 1) {
            orientationUtils.resolveByClick();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape hides the coordinator content and the title bar so only the player area
        // remains, and portrait brings them back. Either way the download helper is dismissed
        // before the player applies its own fullscreen handling.
        if (videoPlayer != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                cl_layout.setVisibility(View.VISIBLE);
                title_default.setVisibility(View.VISIBLE);
                FloatUtil.changeBackIvByScreen(true, iv_title_left);
            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                cl_layout.setVisibility(View.GONE);
                title_default.setVisibility(View.GONE);
                FloatUtil.changeBackIvByScreen(false, iv_title_left);
            }
            if (downloadHelper != null) {
                downloadHelper.miss();
            }
            videoPlayer.onConfigurationChangedAfter(getActivity(), newConfig, orientationUtils, hideActionBarWhenFull(), hideStatusBarWhenFull());
        }
        topAreaHeightRefresh();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Overridable hooks with the defaults used by onConfigurationChanged and
     * VideoCallBack.onPrepared. With these values, rotation is enabled once the video is prepared.
     */
    public boolean hideStatusBarWhenFull() {
        return false;
    }

    public boolean hideActionBarWhenFull() {
        return false;
    }

    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    public boolean isAutoFullWithSize() {
        return false;
    }

    public boolean onBackPressed() {
        // Returns true when the back action is consumed: while the player is locked, or when
        // backToProtVideo returns a positive delay because fullscreen is being left. Otherwise the
        // player goes to the floating window, the status bar is adjusted, and false lets the host
        // carry on.
        if (videoPlayer != null && videoPlayer.isInLocking()) {
            return true;
        }
        if (orientationUtils != null) {
            int backToProtVideo = orientationUtils.backToProtVideo();
            if (backToProtVideo > 0) {
                return true;
            }
        }
        EvaluateUtil.setTriggerShowEvaluateDialogTime("从视频播放页返回");
        addPlayer2FloatWindow();
        FloatUtil.changeStatusBarOnBackForVideo(getActivity());
        return false;
    }

    @Override
    public void onDestroy() {
        if (vidListP != null) {
            vidListP.onDestroy();
        }
        if (processSynP != null) {
            processSynP.onDestroy();
        }
        if (storeP != null) {
            storeP.onDestroy();
        }
        if (articleV1P != null) {
            articleV1P.onDestroy();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_one_video;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement OcVidPlayBridge, a toast is shown and the activity is
        // finished, because nearly every data path here goes through the bridge.
        mCIA = (AbsNetBaseActivity) context;
        if (mCIA instanceof OcVidPlayBridge) {
            bridge = (OcVidPlayBridge) context;
        } else {
            ToastShow.showShort(mCIA, "页面没有实现OcVidPlayBridge接口");
            mCIA.finish();
        }
    }

    @Override
    public void initModel() {
        super.initModel();
        vidListM = new ArticleListV1Model();
        processSynM = new OcVidLearnProModel();
        storeM = new FavModel();
        articleV1M = new ArticleV1Model();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();

        vidListP = new ArticleListV1Presenter();
        vidListP.mContext = mContext;
        vidListP.setMV(vidListM, this);

        processSynP = new OcVidLearnProPresenter();
        processSynP.mContext = mContext;
        processSynP.setMV(processSynM, this);

        storeP = new FavPresenter();
        storeP.mContext = getContext();
        storeP.setMV(storeM, this);

        articleV1P = new ArticleV1Presenter();
        articleV1P.mContext = mContext;
        articleV1P.setMV(articleV1M, this);
    }

    /**
     * The first right icon is hidden. The second right icon shares. The third right icon's tap
     * runs downloadClick, while refreshByArticleInfo and the favourite callbacks set its image to
     * the favourite state.
     */
    public void initTitle() {
        DefaultTitleBar titleBar = initTitleBar();
        iv_title_left = (ImageView) titleBar.getInsideView(R.id.iv_title_left);
        titleBar.getInsideView(R.id.iv_title_right_1).setVisibility(View.GONE);
        title_default = (LinearLayout) titleBar.getInsideView(R.id.title_default);
        ivShare = (ImageView) titleBar.getInsideView(R.id.iv_title_right_2);
        rlShare = (RelativeLayout) titleBar.getInsideView(R.id.rl_title_iv_right_2);
        ivRight3 = (ImageView) titleBar.getInsideView(R.id.iv_title_right_3);
        rlRight3 = (RelativeLayout) titleBar.getInsideView(R.id.rl_title_iv_right_3);
        FloatUtil.changeBackIvByScreen(true, iv_title_left);
        RxViewUtil.addOnClick(mRxManager, rlShare, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                share();
            }
        });
        RxViewUtil.addOnClick(mRxManager, rlRight3, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                downloadClick();
            }
        });
        // Empty hook. Subclasses can override titleBarAnim to animate the title bar when the title
        // is built.
        titleBarAnim();
    }

    public void titleBarAnim() {

    }

    public void statusBarAnim() {
        // Above a 0.02 cover fraction the status bar becomes transparent with light-mode icons. At
        // 0.02 or below it turns solid black with light-mode turned off.
        if (coverHelper.tempPer > 0.02f) {
            ColumnStatusBarUtils.setStatusBarBgColor(mCIA, ResUtil.getResColor(mCIA, R.color.color_00000000));
            ColumnStatusBarUtils.setAndroidNativeLightStatusBar(mCIA, true);
        } else {
            ColumnStatusBarUtils.setAndroidNativeLightStatusBar(mCIA, false);
            ColumnStatusBarUtils.setStatusBarBgColor(mCIA, ResUtil.getResColor(mCIA, R.color.color_000000));
        }
    }

    public DefaultTitleBar initTitleBar() {
        // Builds the transparent title bar inside rl_content, with a white back icon and the share
        // icon in the second right slot.
        return new DefaultTitleBar.DefaultBuilder(mContext, rl_content, -1)
                .setBackgroundColor(R.color.color_00000000)
                .setLeftImageResourceId(R.mipmap.ic_back_white_titlebar)
                .setRightImage2(R.mipmap.ic_share_white_titlebar)
                .builder();
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // 彻底停止活动页的浮窗
        if (getActivity() instanceof AbsBaseActivity) {
            AbsBaseActivity baseActivity = (AbsBaseActivity) getActivity();
            baseActivity.setInitCanShowFloat(false);
            baseActivity.showOrHideFloat(false, false, false);
        }
        regRxBus();
        firstPlayByLocal();
    }

    private void regRxBus() {
        // The event is applied only when its id matches the current article. A missing key or a
        // value of the wrong type fails the casts, and the try block drops the event.
        mRxManager.on("last_read_article_id", new Consumer<HashMap>() {
            @Override
            public void accept(HashMap map) throws Exception {
                ArticleDetailResult article = articleDetail;
                if (article == null && listResult != null && !CollectionUtil.isEmpty(listResult.getList())) {
                    article = listResult.getList().get(0);
                }
                if (article == null) return;
                int article_id = article.getId();
                Object id = map.get("id");
                Object is_store = map.get("is_store");
                Object collect_count = map.get("collect_count");
                try {
                    if ((Integer) id == article_id) {
                        articleStatusChange((Integer) id, (boolean) is_store, (int) collect_count);
                    }
                } catch (Exception ignored) {
                }
            }
        });

        // Unlike the handler above, this one does not pre-check the id. articleStatusChange
        // ignores ids that do not match the current article.
        mRxManager.on("oc_article_like_id", new Consumer<HashMap>() {
            @Override
            public void accept(HashMap map) throws Exception {
                Object id = map.get("id");
                Object is_store = map.get("is_store");
                Object collect_count = map.get("collect_count");
                try {
                    articleStatusChange((Integer) id, (boolean) is_store, (int) collect_count);
                } catch (Exception ignored) {
                }
            }
        });

        // Uses the back_play setting, which defaults to true. Only when background play is turned
        // off does going to the background pause the video and coming back resume it.
        mRxManager.on("back_evet", new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                boolean isBack = (boolean) o;
                boolean is_back_play = (boolean) SPUtil.get(mContext, "back_play", true);
                if (isBack) {
                    if (!is_back_play && videoPlayer != null) {
                        videoPlayer.onVideoPause();
                    }
                } else if (!is_back_play && videoPlayer != null) {
                    videoPlayer.onVideoResume();
                }
            }
        });

        mRxManager.on("add_discussion_success", new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Tells the web page that a comment was added. The event's payload is placed as
                // the id inside the JSON message.
                dwebview.callHandler("notifyH5", new Object[]{
                        "{\"type\":\"updateComment\",\"data\":{\"id\":" + o + "}}"
                });
            }
        });

        // Pause, completion and a coming media change all trigger the same progress refresh.
        mRxManager.on("media_pause", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                notifyMediaPauseOrStop(o);
            }
        });

        mRxManager.on("media_complete", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                notifyMediaPauseOrStop(o);
            }
        });

        mRxManager.on("media_change_before", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                notifyMediaPauseOrStop(o);
            }
        });
    }

    private void notifyMediaPauseOrStop(Object object) {
        // A learning-progress request is made only when the event carries a VpBaseModel for the
        // current article. The result arrives in getArticleLearnProgressSuccess.
        ArticleDetailResult articleResult = this.articleDetail;
        if (articleResult == null && listResult != null && !CollectionUtil.isEmpty(listResult.getList())) {
            articleResult = listResult.getList().get(0);
        }
        if (articleResult == null) {
            return;
        }
        if (object instanceof VpBaseModel) {
            VpBaseModel vpBaseModel = (VpBaseModel) object;
            if (articleResult.getId() == vpBaseModel.getAid()) {
                processSynP.getArticleLearnProgress(vpBaseModel.getAid());
            }
        }
    }

    /**
     * Updates the current article's favourite flag and count, then refreshes the bottom bar and
     * the player's top-right icons. Ids of other articles are ignored.
     */
    public void articleStatusChange(long articleId, boolean isFav, int favCount) {
        ArticleDetailResult article = this.articleDetail;
        if (article == null && listResult != null && !CollectionUtil.isEmpty(listResult.getList())) {
            article = listResult.getList().get(0);
        }
        if (article != null && article.id == articleId) {
            article.setHad_liked(isFav);
            article.setLike_count(favCount);
            refreshByArticleInfo();
            if (topRightHelper != null) {
                topRightHelper.setHad_faved(isFav);
                topRightHelper.setDownloaded(VideoDownLoadHelper.isLocalByAid((int) articleId, mContext));
                topRightHelper.refreshAbsTitle();
            }
        }
    }

    private void initWebView() {
        // The page gets two script objects, "comment" and "openCourse". The openCourse calls
        // return the current player article or the column intro as JSON, and they never complete
        // the handler while that data is missing.
        DWebSetHelper.commonSetDWeb(mContext, dwebview);
        dwebview.addJavascriptObject(new CommentDsApi(mContext), "comment");
        dwebview.addJavascriptObject(new OpenCourseDsApi(mContext, new OpenCourseDsApi() {
            @Override
            public void getArticleData(Object msg, CompletionHandler<Object> handler) {
                if (handler != null && OcBaseOneVidFragment.this.getCurrentVideo() != null) {
                    ArticleDetailResult article = OcBaseOneVidFragment.this.getCurrentVideo();
                    handler.complete(BaseFunction.gson.toJson(article));
                }
            }

            @Override
            public void getCourseData(Object msg, CompletionHandler<Object> handler) {
                if (handler != null && OcBaseOneVidFragment.this.bridge.vidGetIntro() != null) {
                    ColumnIntroResult intro = OcBaseOneVidFragment.this.bridge.vidGetIntro();
                    handler.complete(BaseFunction.gson.toJson(intro));
                }
            }
        }), "openCourse");
        dwebview.setWebViewClient(GKWebViewClient.builder(mCIA)
                .pageFinishConfig(new GKWebViewClient.PageFinishedListener() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Wrap-content height lets the web view grow to its full content inside
                        // the nested scroll view, which then does the scrolling.
                        ViewGroup.LayoutParams layoutParams = dwebview.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        dwebview.setLayoutParams(layoutParams);
                        // 恢复刷新前的滚动位置
                        view.scrollTo(0, webScrollY);
                    }
                })
                .overrideUrlConfig(new GKWebViewClient.ShouldOverrideLoadingListener() {
                    @Override
                    public boolean childShouldOverrideUrlLoading(WebView view, String url) {
                        // The child hook never takes over a URL itself, and the after-hook reports
                        // every URL as handled whatever commonHandled says.
                        return false;
                    }
                })
                .overrideAfter(new GKWebViewClient.ShouldOverrideLoadingAfterListener() {
                    @Override
                    public boolean shouldOverrideUrlLoadingAfter(WebView view, String url, boolean commonHandled) {
                        return true;
                    }
                })
                .build());
    }

    private void initScrollView() {
        // When the outer scroll view reaches the bottom, the page is asked to load more through
        // its loadMore handler, so paging happens inside the web content.
        scrollView.registerOnScrollViewScrollToBottom(new GKScrollView.OnScrollBottomListener() {
            @Override
            public void scrollToBottom() {
                if (dwebview != null)
                    dwebview.callHandler("loadMore", new Object[]{});
            }
        });
    }

    @Override
    public void onResume() {
        // The screen stays on while this page is in front. onDestroy clears the flag.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // When resuming in fullscreen, the status bar is reapplied after a 500 ms delay.
        if (videoPlayer != null && videoPlayer.isIfCurrentIsFullscreen()) {
            videoPlayer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (videoPlayer != null && videoPlayer != null) {
                        videoPlayer.changeStatusBar(true);
                    }
                }
            }, 500);
        }
        // Reports a page trace carrying the product sku and, when the intro is loaded, its type.
        JSONObject pageJson = new JSONObject();
        try {
            pageJson.putOpt("sku", String.valueOf(bridge.vidGetProductSku()));
            if (bridge != null && bridge.vidGetIntro() != null) {
                pageJson.putOpt("product_type", bridge.vidGetIntro().getType());
            }
            TraceRecord.getInstance().userTraceReport("page_course_list_bought", pageJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public int coverBgResource() {
        // Background for cover_area in its loading and error states. Returning 0 leaves the
        // current background.
        return R.color.color_FFFFFF;
    }

    @Override
    public void startRequest(String tag) {
        // Column info always resets the cover to a full-height loading state, blocks taps, pins
        // the app bar and hides the bottom bar.
        if ("serv/v3/column/info".equals(tag) && cover_area != null) {
            cover_area.setTag(COLUMN_INFO);
            cover_area.setEnabled(false);
            cover_area.setVisibility(View.VISIBLE);
            if (coverBgResource() != 0) {
                cover_area.setBackgroundResource(coverBgResource());
            }
            int loadingHeight = getLoadingCoverHeight();
            ViewGroup.LayoutParams cLayoutParams = cover_area.getLayoutParams();
            cLayoutParams.height = loadingHeight;
            cover_area.setLayoutParams(cLayoutParams);
            pb_loading.setVisibility(View.VISIBLE);
            iv_error.setVisibility(View.GONE);
            tv_try.setVisibility(View.GONE);
            tv_loading_content.setText(ResUtil.getResString(mContext, R.string.loading));
            appbarScrollSet(false);
            ll_bottom_btn.setVisibility(View.GONE);
        }
        if ("serv/v1/column/articles".equals(tag) && cover_area != null) {
            cover_area.setTag("serv/v1/column/articles");
            // For the list and article requests the loading visuals are redrawn only while the
            // cover is enabled, which endRequest sets in each of its error states. While the cover
            // is disabled, only the tag and the app bar flag change.
            if (cover_area.isEnabled()) {
                cover_area.setEnabled(false);
                cover_area.setVisibility(View.VISIBLE);
                if (coverBgResource() != 0) {
                    cover_area.setBackgroundResource(coverBgResource());
                }
                int loadingHeight = getLoadingCoverHeight();
                ViewGroup.LayoutParams cLayoutParams = cover_area.getLayoutParams();
                cLayoutParams.height = loadingHeight;
                cover_area.setLayoutParams(cLayoutParams);
                pb_loading.setVisibility(View.VISIBLE);
                iv_error.setVisibility(View.GONE);
                tv_try.setVisibility(View.GONE);
                tv_loading_content.setText(ResUtil.getResString(mContext, R.string.loading));
            }
            appbarScrollSet(false);
        }
        if ("serv/v1/article".equals(tag) && cover_area != null) {
            cover_area.setTag("serv/v1/article");
            if (cover_area.isEnabled()) {
                cover_area.setEnabled(false);
                cover_area.setVisibility(View.VISIBLE);
                if (coverBgResource() != 0) {
                    cover_area.setBackgroundResource(coverBgResource());
                }
                int loadingHeight = getLoadingCoverHeight();
                ViewGroup.LayoutParams cLayoutParams = cover_area.getLayoutParams();
                cLayoutParams.height = loadingHeight;
                cover_area.setLayoutParams(cLayoutParams);
                pb_loading.setVisibility(View.VISIBLE);
                iv_error.setVisibility(View.GONE);
                tv_try.setVisibility(View.GONE);
                tv_loading_content.setText(ResUtil.getResString(mContext, R.string.loading));
            }
            appbarScrollSet(false);
        }

    }

    /**
     * Height for cover_area in its loading or error state: the real screen height, minus the
     * collapsing top's measured height, minus the navigation bar when it is shown. For example,
     * 2400 − 600 − 126 = 1674. Returns 0 while the view or the top is missing.
     */
    public int getLoadingCoverHeight() {

        View contentView = getView();
        if (contentView == null) return 0;
        if (coll_top == null) return 0;

        // Measured with unspecified size specs so the top reports its natural height even before
        // layout.
        coll_top.measure(0, 0);
        int bottomHeight = 0;
        Point realSize = DensityUtil.getRealHeight(mCIA);
        if (DisplayUtil.isNavigationBarShow(mCIA)) {
            bottomHeight = DisplayUtil.getBottomNavigatorHeight(mCIA);
        }
        return (realSize.y - coll_top.getMeasuredHeight()) - bottomHeight;
    }

    @Override
    public void endRequest(boolean success, String tag) {
        //专栏详情接口获取成功 专栏数据校验
        if (success && "serv/v3/column/info".equals(tag)) {
            ColumnIntroResult _colunm = bridge.vidGetIntro();
            if (_colunm == null) {
                success = false;
            }
            if (_colunm != null && _colunm.isDataError()) {
                success = false;
            }
        }
        // 校验课程数据
        if (success && "serv/v1/column/articles".equals(tag)) {
            if (listResult == null || listResult.getList() == null) {
                success = false;
            }
        }
        if (success && "serv/v1/article".equals(tag)) {
            if (articleDetail == null) {
                success = false;
            }
        }
        //专栏详情接口
        if ("serv/v3/column/info".equals(tag) && cover_area != null) {
            ColumnIntroResult intro = bridge.vidGetIntro();
            if (success && intro != null
                    && !intro.isDataError()
                    && intro.getOpencourse() != null) {
                // Valid column info fills the cover and share views, then the article list request
                // starts. The tag is set first so a failure on the next step retries the list.
                refreshByIntro(intro);
                //请求章节列表
                cover_area.setTag("serv/v1/column/articles");
                vidListP.getArticleList(
                        intro.getId(),
                        false,
                        500,
                        "earliest",
                        prev,
                        prevId,
                        false
                );
            } else {
                // Error state for column info: the no-network image, the failure text and the
                // retry label are shown, and the cover is enabled so a tap retries.
                cover_area.setTag(COLUMN_INFO);
                cover_area.setVisibility(View.VISIBLE);
                if (coverBgResource() != 0) {
                    cover_area.setBackgroundResource(coverBgResource());
                }
                int loadingHeight = getLoadingCoverHeight();
                ViewGroup.LayoutParams cLayoutParams = cover_area.getLayoutParams();
                cLayoutParams.height = loadingHeight;
                cover_area.setLayoutParams(cLayoutParams);
                pb_loading.setVisibility(View.GONE);
                iv_error.setVisibility(View.VISIBLE);
                iv_error.setImageResource(R.drawable.img_no_net);
                tv_try.setVisibility(View.VISIBLE);
                tv_loading_content.setText(ResUtil.getResString(mContext, R.string.loading_fail));
                cover_area.setEnabled(true);
                appbarScrollSet(false);
            }
        }
        //章节列表接口
        if ("serv/v1/column/articles".equals(tag) && cover_area != null) {
            // A failed list request shows the error only when no list is cached. With a cached
            // list the else branch carries on with it.
            if (!success && (listResult == null || CollectionUtil.isEmpty(listResult.getList()))) {
                cover_area.setTag("serv/v1/column/articles");
                cover_area.setVisibility(View.VISIBLE);
                if (coverBgResource() != 0) {
                    cover_area.setBackgroundResource(coverBgResource());
                }
                int loadingHeight = getLoadingCoverHeight();
                ViewGroup.LayoutParams cLayoutParams = cover_area.getLayoutParams();
                cLayoutParams.height = loadingHeight;
                cover_area.setLayoutParams(cLayoutParams);
                pb_loading.setVisibility(View.GONE);
                iv_error.setVisibility(View.VISIBLE);
                iv_error.setImageResource(R.drawable.img_no_net);
                tv_try.setVisibility(View.VISIBLE);
                tv_loading_content.setText(ResUtil.getResString(mContext, R.string.loading_fail));
                cover_area.setEnabled(true);
                appbarScrollSet(false);
            } else {
                // A successful but empty list shows the "no class" empty state instead. A
                // non-empty list hides the cover, unpins the app bar and requests the detail of
                // the first non-null item.
                if (!listResult.getList().isEmpty()) {
                    cover_area.setTag(COLUMN_INFO);
                    cover_area.setVisibility(View.GONE);
                    appbarScrollSet(true);
                    refreshByArticleInfo();
                    for (int i = 0; i < listResult.getList().size(); i++) {
                        ArticleDetailResult articleResult = listResult.getList().get(i);
                        if (articleResult != null) {
                            articleV1P.getArticleDetailById(articleResult.getId(), false, false, false, false);
                            break;
                        }
                    }
                } else {
                    cover_area.setTag("serv/v1/column/articles");
                    cover_area.setVisibility(View.VISIBLE);
                    if (coverBgResource() != 0) {
                        cover_area.setBackgroundResource(coverBgResource());
                    }
                    int loadingHeight = getLoadingCoverHeight();
                    ViewGroup.LayoutParams cLayoutParams = cover_area.getLayoutParams();
                    cLayoutParams.height = loadingHeight;
                    cover_area.setLayoutParams(cLayoutParams);
                    pb_loading.setVisibility(View.GONE);
                    iv_error.setVisibility(View.VISIBLE);
                    iv_error.setImageResource(R.mipmap.img_empty_common);
                    tv_try.setVisibility(View.VISIBLE);
                    tv_loading_content.setText(ResUtil.getResString(mContext, R.string.no_class));
                    cover_area.setEnabled(true);
                    appbarScrollSet(false);
                }
            }
        }

        if ("serv/v1/article".equals(tag) && cover_area != null) {
            Object object = cover_area.getTag();
            // A failed article request shows the error only when the cover's tag is the article
            // tag. Otherwise the page is refreshed with what it has, and refreshVideoPlayer
            // returns at once if the detail is null.
            if (!success && "serv/v1/article".equals(object)) {
                cover_area.setTag("serv/v1/article");
                cover_area.setVisibility(View.VISIBLE);
                if (coverBgResource() != 0) {
                    cover_area.setBackgroundResource(coverBgResource());
                }
                int loadingHeight = getLoadingCoverHeight();
                ViewGroup.LayoutParams cLayoutParams = cover_area.getLayoutParams();
                cLayoutParams.height = loadingHeight;
                cover_area.setLayoutParams(cLayoutParams);
                pb_loading.setVisibility(View.GONE);
                iv_error.setVisibility(View.VISIBLE);
                iv_error.setImageResource(R.drawable.img_no_net);
                tv_try.setVisibility(View.VISIBLE);
                tv_loading_content.setText(ResUtil.getResString(mContext, R.string.loading_fail));
                cover_area.setEnabled(true);
                appbarScrollSet(false);
            } else {
                cover_area.setTag(COLUMN_INFO);
                cover_area.setVisibility(View.GONE);
                appbarScrollSet(true);
                refreshByArticleInfo();
                refreshVideoPlayer(articleDetail);
            }
        }
    }

    private void refreshVideoPlayer(ArticleDetailResult articleDetailResult) {
        // Feeds one article to the player. The cover helper gets the intro and the download helper
        // gets the article, and the player list is rebuilt with that single item.
        if (articleDetailResult == null) {
            return;
        }
        if (coverExtendHelper != null) {
            coverExtendHelper.setColumnIntro(bridge.vidGetIntro());
        }
        VideoDownLoadHelper.articleDetailReset(articleDetailResult);
        if (downloadHelper != null) {
            downloadHelper.setArticle(articleDetailResult);
        }
        mArticleDetailResults.clear();
        mArticleDetailResults.add(articleDetailResult);
        videoPlayer.setDataResource(mArticleDetailResults, mVideoPos, String.valueOf(articleDetailResult.getCid()));
        hasRefreshPlayer = true;
        // On the first refresh of a player taken over from the floating window, the method returns
        // here, so the running playback is not released and restarted.
        if (isFirstRefreshVideoPlayer) {
            isFirstRefreshVideoPlayer = false;
            if (initPlayerIsFromFloatWindow) {
                return;
            }
        }
        // Otherwise the old playback is released before the top-right icons, the thumbnail and the
        // start position are set and playback starts.
        videoPlayer.release();
        if (topRightHelper != null) {
            // 设置自定义右上角的控件
            topRightHelper.setHad_faved(articleDetailResult.had_liked);
            topRightHelper.setDownloaded(VideoDownLoadHelper.isLocalByAid(articleDetailResult.getId(), mContext));
            topRightHelper.refreshAbsTitle();
        }
        // A fresh ImageView loaded with the video cover becomes the player's thumbnail.
        ImageView imageView = new ImageView(BaseApplication.getContext());
        ImageLoadUtil.getInstance().loadImage(imageView, GlideImageLoadConfig.builder()
                .source(articleDetailResult.getVideo_cover())
                .into(imageView)
                .build());
        videoPlayer.setThumbImageView(imageView);
        // The start position comes from the article's saved play record (rate, total, played and
        // maximum played seconds), together with the player's own isNeedSeekToOld flag.
        long seekMillionSecond = VideoDownLoadHelper.getOldSeek(videoPlayer.isNeedSeekToOld(),
                articleDetailResult.rate, articleDetailResult.id, articleDetailResult.video_total_seconds,
                articleDetailResult, articleDetailResult.video_play_seconds, articleDetailResult.video_max_play_seconds
        );

        videoPlayer.setSeekOnStart(seekMillionSecond);
        videoPlayer.startPlayLogic();
        videoPlayer.updateNextOrPrevView();
    }

    @Override
    public boolean childInterceptException(String type, ApiException e) {
        // Returns true for errors of the two handled request types unless the code is -4050. It
        // returns false in every other case, including when the page is finishing.
        if (mCIA != null && !mCIA.isFinishing()) {
            // A list error is turned into the error cover only when no list is cached, so an error
            // on a page that already has content keeps that content.
            if (type.equals("serv/v1/column/articles")) {
                // 专栏数据为空时才置空
                if (listResult == null || CollectionUtil.isEmpty(listResult.getList())) {
                    endRequest(false, "serv/v1/column/articles");
                }
                return e.getCode() != -4050;
            } else if (type.equals("serv/v1/article") && type.equals(cover_area.getTag())) {
                endRequest(false, "serv/v1/article");
                return e.getCode() != -4050;
            }
        }
        return false;
    }

    public void refreshByIntro(ColumnIntroResult intro) {
        // Fills the cover and download area from the intro. The share icon becomes the larger
        // share-sale variant when the intro's share-sale flag is set, and reverts to the normal
        // size otherwise.
        coverHelper.fillCoverByIntro();
        downloadHelper.fillByColumnInfo();

        ProductShareSale shareSale = intro.getExtra().getSharesale();
        ViewGroup.LayoutParams layoutParams = ivShare.getLayoutParams();
        if (shareSale != null && shareSale.isIs()) {
            ivShare.setImageResource(R.mipmap.ic_share_money_daily_vip_titlebar);
            layoutParams.width = (int) ResUtil.getResDimen(mContext, R.dimen.title_bar_right_img_wh_large);
            layoutParams.height = (int) ResUtil.getResDimen(mContext, R.dimen.title_bar_right_img_wh_large);
        } else {
            ivShare.setImageResource(R.mipmap.ic_share_white_titlebar);
            layoutParams.width = (int) ResUtil.getResDimen(mContext, R.dimen.title_bar_right_img_wh);
            layoutParams.height = (int) ResUtil.getResDimen(mContext, R.dimen.title_bar_right_img_wh);
        }
        ivShare.setLayoutParams(layoutParams);
    }

    @Override
    public void getArticleListSuccess(ArticleListResult result) {
        // Results that arrive after the host has started finishing are dropped.
        if (mCIA == null || mCIA.isFinishing()) return;
        this.listResult = result;
        if (result != null && !CollectionUtil.isEmpty(result.getList())) {
            try {
                // The cursor comes from the last item. For example, score "987654" with id 42
                // gives prev = 987654 and prevId = 42. A score that does not parse is reported and
                // the old cursor is kept.
                ArticleDetailResult detail = result.getList().get(result.getList().size() - 1);
                prev = Long.parseLong(detail.getScore());
                prevId = detail.getId();
            } catch (Exception e) {
                CatchHook.catchHook(e);
            }
        }
        // endRequest then checks that the list is not null and continues the loading chain.
        endRequest(true, "serv/v1/column/articles");
    }

    @Override
    public void getArticleDetailByIdSuccess(ArticleDetailResult result, boolean autoTraceLog) {
        if (mCIA == null || mCIA.isFinishing()) return;
        // endRequest treats a null result as a failure of the article request.
        articleDetail = result;
        endRequest(true, "serv/v1/article");
    }

    public void share() {
        // Sharing needs a network connection, an article (the detail or the first list item) and a
        // loaded intro.
        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            toast("网络连接异常，请检查网络设置");
            return;
        }
        ArticleDetailResult article = articleDetail;
        if (article == null && listResult != null && !CollectionUtil.isEmpty(listResult.getList())) {
            article = listResult.getList().get(0);
        }
        if (article == null || bridge.vidGetIntro() == null) return;

        ColumnIntroResult columnIntroResult = bridge.vidGetIntro();
        // Unsubscribed users whose course has sale type 7 get the share dialog with the give
        // helper. Everyone else gets the plain article share.
        if (!columnIntroResult.getExtra().getSub().isHad_done() && columnIntroResult.getPrice().getSale_type() == 7) {
            OcClassShareUtil.showShareDialog(mCIA, columnIntroResult, courseGetGiveHelper);
        } else {
            OcClassShareUtil.ocArticleShare(mCIA, article, bridge.vidGetIntro());
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void getArticleLearnProgressSuccess(ProgressSyncInfo info) {
        // The progress display changes only for subscribed users.
        if (mCIA == null || mCIA.isFinishing()) return;
        ArticleDetailResult article = articleDetail;
        if (article == null && listResult != null && !CollectionUtil.isEmpty(listResult.getList())) {
            article = listResult.getList().get(0);
        }
        if (article == null || info == null) return;
        ColumnIntroResult intro = bridge.vidGetIntro();
        boolean isSubscribed = intro.getExtra().getSub().isHad_done();
        ColumnIntroResult.ExtraBean.RateBean learnPro = intro.getExtra().getRate();

        if (!isSubscribed) return; // 没有订阅过的情况，不需要更新progress的内容
        if (info.column != null) {
            // The column rate only moves up, and it is capped at 100. For example, with a local 40
            // and a server value of 130, the rate becomes 100, the finished title is shown and the
            // percent text is empty. A server value of 65 shows "65%".
            if (learnPro.getRate_percent() < info.column.rate_percent) {
                learnPro.setArticle_count_req(info.column.article_req_learned_count);
                learnPro.setRate_percent(Math.min(info.column.rate_percent, 100));
                if (learnPro.getRate_percent() >= 100) {
                    tv_learning_progress_title.setText(R.string.has_learn_finish);
                    tv_learning_progress.setText("");
                } else {
                    tv_learning_progress_title.setText(R.string.has_learn);
                    tv_learning_progress.setText(learnPro.getRate_percent() + "%");
                }

            }
        }

        List<ArticleProgressBean> articleProgressBeans = info.articles;
        if (CollectionUtil.isEmpty(articleProgressBeans)) return;
        // The first entry matching the current article raises that article's rate if the server
        // value is higher. Once the match is found the loop stops.
        for (int i = 0; i < articleProgressBeans.size(); i++) {
            ArticleProgressBean progressBean = articleProgressBeans.get(i);
            if (progressBean == null) continue;
            if (progressBean.id == article.getId()) {
                //课程进度刷新
                if (progressBean.rate_percent > article.getRate_percent()) {
                    article.setRate_percent(progressBean.rate_percent);
                }
                return;
            }
        }
    }


    @Override
    public void doFavSuccess(long resultType, long id, int resultId, BooleanResult result, Object... p) {
        // The favourite count rises by one locally after the server confirms. The icon updated is
        // ivLike for subscribed users and the title bar icon otherwise, matching the layout chosen
        // by refreshByArticleInfo.
        if (mCIA == null || mCIA.isFinishing()) return;
        ColumnIntroResult columnIntroResult = bridge.vidGetIntro();
        ArticleDetailResult article = articleDetail;
        if (article == null && listResult != null && !CollectionUtil.isEmpty(listResult.getList())) {
            article = listResult.getList().get(0);
        }
        if (article == null) return;
        article.setHad_liked(true);
        article.setLike_count(article.getLike_count() + 1);
        if (columnIntroResult.getExtra().getSub().isHad_done()) {
            ivLike.setImageResource(R.mipmap.ic_collection_selected);
        } else {
            ivRight3.setImageResource(R.mipmap.ic_collection_selected);
        }
        toastLong(ResUtil.getResString(mContext, R.string.sotre_class_suc));
        tvLike.setText(String.valueOf(article.getLike_count()));
        if (topRightHelper != null) {
            topRightHelper.setHad_faved(true);
            topRightHelper.setDownloaded(VideoDownLoadHelper.isLocalByAid(article.getId(), mContext));
            topRightHelper.refreshAbsTitle();
        }
    }

    @Override
    public void unDoFavSuccess(long id_type, long id, int resultId, BooleanResult result, Object... p) {
        // The count drops by one but never below zero, so a count of 0 stays 0.
        if (mCIA == null || mCIA.isFinishing()) return;
        ColumnIntroResult columnIntroResult = bridge.vidGetIntro();
        ArticleDetailResult article = articleDetail;
        if (article == null && listResult != null && !CollectionUtil.isEmpty(listResult.getList())) {
            article = listResult.getList().get(0);
        }
        if (article == null || columnIntroResult == null) return;
        article.setHad_liked(false);
        article.setLike_count(Math.max(article.getLike_count() - 1, 0));
        if (columnIntroResult.getExtra().getSub().isHad_done()) {
            ivLike.setImageResource(R.mipmap.ic_collection_normal);
        } else {
            ivRight3.setImageResource(R.mipmap.ic_collection_normal_white);
        }
        toastLong(ResUtil.getResString(mContext, R.string.not_sotre_class_suc));
        tvLike.setText(String.valueOf(article.getLike_count()));
        if (topRightHelper != null) {
            topRightHelper.setHad_faved(false);
            topRightHelper.setDownloaded(VideoDownLoadHelper.isLocalByAid(article.getId(), mContext));
            topRightHelper.refreshAbsTitle();
        }
    }

    /**
     * 播放页控制播放器视频
     */
    /**
     * 声明全局弱引用，并指定其去引用的对象，不要直接强引用
     */
    public static class MyOnExtendViewClick implements AbsTopRightHelper.OnExtendViewClick {
        /**
         * 持有外层类的弱引用
         */
        private WeakReference<OcBaseOneVidFragment> reference;

        /**
         * Holds the fragment weakly because the top-right helper keeps this listener, and the
         * player it belongs to can outlive the page in the floating window.
         */
        public MyOnExtendViewClick(OcBaseOneVidFragment videoActivity){
            reference = new WeakReference<>(videoActivity);
        }

        @Override
        public void onExtendViewClick(View v) {
            OcBaseOneVidFragment page = reference.get();
            // 判断外层对象是否已经被销毁
            if (page != null){
                page.onExtendViewClick(v);
            }
        }
    }

    /**
     * Forwards cover taps to gotoDetail through a weak reference, for the same reason as the other
     * player listeners.
     */
    public static class MyOnCoverClickListener implements OcCoverHelper.OnCoverClickListener{
        /**
         * 持有外层类的弱引用
         */
        private WeakReference<OcBaseOneVidFragment> reference;

        public MyOnCoverClickListener(OcBaseOneVidFragment videoActivity){
            reference = new WeakReference<>(videoActivity);
        }

        @Override
        public void gotoDetail(long sku, String type) {
            OcBaseOneVidFragment page = reference.get();
            // 判断外层对象是否已经被销毁
            if (page != null){
                page.gotoDetail(sku,type);
            }
        }
    }

    private void gotoDetail(long sku, String type) {
        // Opens the course intro page with both flags false, unlike the subscribe button, which
        // passes the real subscription state. The entry click is then reported when the intro is
        // loaded.
        OcIntroActivity.comeIn(getContext(), sku, type, false, false);
        ColumnIntroResult intro = bridge.vidGetIntro();
        if (intro == null) {return;}
        ClickExploreOcBtnClick.simpleUpdate("试看详情页", "进入详情页", intro);
    }

    /**
     * 返回
     */
    public static class MyOnBackClickListener implements View.OnClickListener{
        /**
         * 持有外层类的弱引用
         */
        private WeakReference<OcBaseOneVidFragment> reference;

        /**
         * Forwards the player's back button to onBackPressed. The return value is not used here.
         */
        public MyOnBackClickListener(OcBaseOneVidFragment videoActivity){
            reference = new WeakReference<>(videoActivity);
        }

        @Override
        public void onClick(View v) {
            Tracker.onClick(v);
            OcBaseOneVidFragment page = reference.get();
            // 判断外层对象是否已经被销毁
            if (page != null){
                // This runs the full back sequence: lock check, fullscreen exit, then hand-off to
                // the floating window.
                page.onBackPressed();
            }
        }
    }

    /**
     * The player's fullscreen button goes to showFull, which rotates only if the current state
     * allows it.
     */
    public static class MyOnFullClickListener implements View.OnClickListener{
        /**
         * 持有外层类的弱引用
         */
        private WeakReference<OcBaseOneVidFragment> reference;

        public MyOnFullClickListener(OcBaseOneVidFragment videoActivity){
            reference = new WeakReference<>(videoActivity);
        }

        @Override
        public void onClick(View v) {
            Tracker.onClick(v);
            OcBaseOneVidFragment page = reference.get();
            // 判断外层对象是否已经被销毁
            if (page != null){
                page.showFull();
            }
        }
    }

    /**
     * Passes the lock state to onLockClick so rotation follows the player lock.
     */
    public static class MyLockClickListener implements LockClickListener {
        /**
         * 持有外层类的弱引用
         */
        private WeakReference<OcBaseOneVidFragment> reference;

        public MyLockClickListener(OcBaseOneVidFragment videoActivity){
            reference = new WeakReference<>(videoActivity);
        }

        @Override
        public void onClick(View view, boolean lock) {
            OcBaseOneVidFragment page = reference.get();
            // 判断外层对象是否已经被销毁
            if (page != null){
                page.onLockClick(view,lock);
            }
        }
    }

    /**
     * 播放事件回调
     */
    public static class VideoCallBack extends SampleVideoCallBack {

        /**
         * 持有外层类的弱引用
         */
        private WeakReference<OcBaseOneVidFragment> reference;
        /**
         * Playback events reach the fragment only while isValidReference confirms that the
         * fragment and its activity are still alive.
         */
        public VideoCallBack(OcBaseOneVidFragment oneVidFragment){
            reference=new WeakReference<>(oneVidFragment);
        }
        private OcBaseOneVidFragment getGkVideo() {
            return reference.get();
        }
        private boolean isValidReference() {
            // False once the fragment has been collected, or its activity is missing, finishing or
            // destroyed.
            return reference != null && reference.get() != null && reference.get().getActivity() != null && !reference.get().getActivity().isFinishing()
                    && !reference.get().getActivity().isDestroyed();
        }
        @Override
        public void onPrepared(String url, Object... objects) {
            if(!isValidReference()){
                return;
            }
            if (getGkVideo().getOrientationUtils() != null) {
                //开始播放了才能旋转和全屏
                getGkVideo().getOrientationUtils().setEnable(getGkVideo().getDetailOrientationRotateAuto() && !getGkVideo().isAutoFullWithSize());
            }
            getGkVideo().isPrepared(true);
        }

        @Override
        public void onQuitFullscreen(String url, Object... objects) {
            super.onQuitFullscreen(url, objects);
            if(!isValidReference()){
                return;
            }
            if (getGkVideo().getOrientationUtils() != null) {
                // When the player leaves fullscreen, the orientation goes back to portrait.
                getGkVideo().getOrientationUtils().backToProtVideo();
            }
        }

    }

    /**
     * 播放进度回调
     */
    public static class MyGSYVideoProgressListener implements GSYVideoProgressListener{
        /**
         * 持有外层类的弱引用
         */
        private WeakReference<OcBaseOneVidFragment> reference;

        /**
         * Progress is forwarded to the fragment only while its activity is alive.
         */
        public MyGSYVideoProgressListener(OcBaseOneVidFragment videoActivity){
            reference = new WeakReference<>(videoActivity);
        }
        private boolean isValidReference() {
            return reference != null && reference.get() != null && reference.get().getActivity() != null && !reference.get().getActivity().isFinishing()
                    && !reference.get().getActivity().isDestroyed();
        }
        @Override
        public void onProgress(int progress, int secProgress, long currentPosition, long duration) {
            if(!isValidReference()){
                return;
            }
            OcBaseOneVidFragment page = reference.get();
            // 判断外层对象是否已经被销毁
            if (page != null){
                page.onProgress(progress, secProgress, currentPosition, duration);
            }
        }
    }

    /**
     * 锁屏响应
     */
    private void onLockClick(View view, boolean lock) {
        // Rotation is disabled while the player is locked and enabled again when it is unlocked.
        if (orientationUtils != null) {
            orientationUtils.setEnable(!lock);
        }
    }

    /**
     * 控制progress
     */
    private void onProgress(int progress, int secProgress, long currentPosition, long duration) {
        // Milliseconds are rounded up to whole seconds. For example, 61001 ms becomes 62 s and
        // 61000 ms becomes 61 s. The duration is rounded the same way.
        long positionExcessMillisecond = currentPosition % 1000;
        long position = currentPosition / 1000;
        if (positionExcessMillisecond != 0) {
            position++;
        }
        long durationExcessMillisecond = duration % 1000;
        long durationSecond = duration / 1000;
        if (durationExcessMillisecond != 0) {
            durationSecond++;
        }
        syncProgress(progress, (int) position, (int) durationSecond);
    }

    private void syncProgress(int progress, int currentSecond, int durationSecond) {
        ArticleDetailResult article = getCurrentVideo();
        // Progress is synced only past the first second, with a current article and a logged-in
        // user. After that it is posted at most every 10 s, or at once when progress reaches 100.
        // For example, with the last post 4 s ago and progress 60, nothing is sent.
        if (currentSecond > 1 && article != null && BaseFunction.isLogin(mContext)) {
            if (progress >= 100 || System.currentTimeMillis() - lastSyncProgressTime > 10 * 1000) {
                article.setVideo_play_seconds(currentSecond);
                // The article's played seconds are updated locally before the bus event carries
                // the article to its listeners.
                mRxManager.post("update_video_play_seconds", article);
                lastSyncProgressTime = System.currentTimeMillis();
            }
        }
    }

    private ArticleDetailResult getCurrentVideo() {
        // Returns null while no article has been loaded or the index is out of range.
        if (!CollectionUtil.isEmpty(mArticleDetailResults) && mVideoPos >= 0 && mVideoPos < mArticleDetailResults.size()) {
            return mArticleDetailResults.get(mVideoPos);
        }
        return null;
    }

    private OcVideoPlayer getFloatTargetPlayer() {
        // Any VideoPlayer found in the floating window is detached. It is reused only if it is an
        // OcVideoPlayer whose current video matches the host's article id or product sku.
        // Otherwise the floating window is cleared and null is returned, so a new player is
        // created.
        View floatLeftView = FloatManager.getInstance().getFloatLeftView();
        if (floatLeftView instanceof VideoPlayer) {
            if (floatLeftView.getParent() instanceof ViewGroup) {
                ((ViewGroup) floatLeftView.getParent()).removeView(floatLeftView);
            }
            if (floatLeftView instanceof OcVideoPlayer) {
                OcVideoPlayer videoPlayer = (OcVideoPlayer) floatLeftView;
                ArticleDetailResult currentVideo = videoPlayer.getCurrentVideo();
                if (currentVideo != null && (currentVideo.getId() == bridge.vidGetArticleId() || currentVideo.getVideo_sku().equals(String.valueOf(bridge.vidGetProductSku())))) {
                    return videoPlayer;
                }
            }
            FloatManager.getInstance().clearFloat();
        }
        return null;
    }
}
