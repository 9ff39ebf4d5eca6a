/*
 * Drives a course video screen with a player at the top, a horizontal episode strip, a tabbed area
 * (detail web page, summary, transcript) and a bottom buy bar. initView sets up the tabs and then
 * waits until the detail tab's web view exists; initView2 then builds the player, the strip and
 * the listeners, and starts loading. When online, the column intro loads first, and its result
 * decides whether the paged episode list or a single article detail is fetched next. Each detail
 * result restarts the player. When offline, finished downloads for the column fill the list
 * instead. aid and mVideoPos together name the current video, and
 * changeHorVideoListByCurrentStatus keeps them in step.
 */
package org.melvotro.geekTime.project.common.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.http.exception.ApiException;
import com.core.http.model.HttpParams;
import com.core.http.utils.GsonFaultCreator;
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
import com.bramelor.bean.ShareAnalyBean;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;
import com.vp.core.listener.GSYVideoProgressListener;
import com.vp.core.listener.LockClickListener;
import com.vp.core.utils.OrientationUtils;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.VideoBean;
import org.melvotro.geekTime.bean.article.VideoSubtitleBean;
import org.melvotro.geekTime.bean.framework.log.VideoLogBean;
import org.melvotro.geekTime.bean.function.down.DownLoadedAlbumContentBean;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.function.down.db.VideoDbInfo;
import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.columnintro.ColumnArticleBuyBtnBury;
import org.melvotro.geekTime.bury.columnintro.OfflineEventsVPClick;
import org.melvotro.geekTime.bury.search.AbsReport;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper;
import org.melvotro.geekTime.framework.widget.wv.MaxDWebView;
import org.melvotro.geekTime.fuction.down.dbmanager.VideoDaoManager;
import org.melvotro.geekTime.fuction.down.downbatch.DownBatchDialogBase;
import org.melvotro.geekTime.fuction.down.downbatch.DownBatchDialogH;
import org.melvotro.geekTime.fuction.down.downbatch.DownBatchDialogV;
import org.melvotro.geekTime.fuction.down.helper.DownLoadCheckUtil;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.fuction.dsbridge.api.CommentDsApi;
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi;
import org.melvotro.geekTime.fuction.evaluate.EvaluateUtil;
import org.melvotro.geekTime.fuction.floatWindow.FloatManager;
import org.melvotro.geekTime.fuction.floatWindow.FloatUtil;
import org.melvotro.geekTime.fuction.floatWindow.bean.VideoFloatBean;
import org.melvotro.geekTime.fuction.input.InputOpenHelper;
import org.melvotro.geekTime.fuction.report.TraceRecord;
import org.melvotro.geekTime.fuction.vp.AbsTopRightHelper;
import org.melvotro.geekTime.fuction.vp.SampleVideoCallBack;
import org.melvotro.geekTime.fuction.vp.VideoPlayer;
import org.melvotro.geekTime.fuction.vp.compant.WeexCoverHelper;
import org.melvotro.geekTime.fuction.vp.compant.WeexTopRightHelper;
import org.melvotro.geekTime.fuction.vp.compant.WeexVideoPlayer;
import org.melvotro.geekTime.fuction.vp.dot.bean.VpDotItemBean;
import org.melvotro.geekTime.project.autopay.AutoPayHelper;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroContact;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroModel;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroPresenter;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.dialog.RebateExplanationDialog;
import org.melvotro.geekTime.project.common.mvp.articlev1.ArticleV1Contact;
import org.melvotro.geekTime.project.common.mvp.articlev1.ArticleV1Model;
import org.melvotro.geekTime.project.common.mvp.articlev1.ArticleV1Presenter;
import org.melvotro.geekTime.project.common.mvp.collect.FavContact;
import org.melvotro.geekTime.project.common.mvp.collect.FavModel;
import org.melvotro.geekTime.project.common.mvp.collect.FavPresenter;
import org.melvotro.geekTime.project.common.video.bean.ArticleErrData;
import org.melvotro.geekTime.project.common.video.bean.ArticleListResult;
import org.melvotro.geekTime.project.common.video.mvp.VideoDetailContact;
import org.melvotro.geekTime.project.common.video.mvp.VideoDetailModel;
import org.melvotro.geekTime.project.common.video.mvp.VideoDetailPresenter;
import org.melvotro.geekTime.project.common.video.tab.VideoAIFragment;
import org.melvotro.geekTime.project.common.video.tab.VideoIntroductionFragment;
import org.melvotro.geekTime.project.common.video.tab.VideoTabFragment;
import org.melvotro.geekTime.project.common.video.tab.VideoWordsFragment;
import org.melvotro.geekTime.project.common.video.uihelper.IntroBottomUiHelper;
import org.melvotro.geekTime.project.found.syncprogress.SyncProgressContact;
import org.melvotro.geekTime.project.found.syncprogress.SyncProgressModel;
import org.melvotro.geekTime.project.found.syncprogress.SyncProgressPresenter;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductGroupBuy;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;
import org.melvotro.geekTime.third.umeng.UmShareHelper;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.project.store.msgbean.StoreMsgBean;
import org.melvotro.geekTimeKtx.project.study.helper.StudyDialogHelper;
import org.melvotro.geekTimeKtx.project.study.helper.StudyTipsDataHelper;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

/**
 * Acts as the view for five presenters: the injected base presenter that pages the episode list,
 * plus the favorite, progress-sync, column-intro and article-detail presenters built in
 * initPresenter. All their callbacks land here and update shared fields such as columnIntroResult
 * and mCurrentArticleDetail, so later steps read whatever the latest callback stored.
 */
@AndroidEntryPoint
public class VideoDetailActivity extends Hilt_VideoDetailActivity<VideoDetailPresenter, VideoDetailModel>
        implements VideoDetailContact.V,
        FavContact.V,
        SyncProgressContact.V,
        ColumnIntroContact.V,
        ArticleV1Contact.V {

    /**
     * Login origin key. goBuy passes it to AutoPayHelper.pay. When a later login_success event
     * carries it as its from value, tryPayWhenPromo(true) may go on with the purchase instead of
     * returning early.
     */
    public static final String KEY_LOGIN_FROM_VIDEO_DETAIL_BUY = "login_from_video_detail_buy";
    /**
     * Intent extra keys read in doBeforeOnCreate. VIDEO_ID is also overwritten with the current
     * aid when the player moves to the float window, so that reopening lands on the video that was
     * playing.
     */
    public static final String VIDEO_CID = "video_cid";
    public static final String VIDEO_ID = "video_id";
    public static final String VIDEO_ORDER = "video_order";

    /**
     * Packs the column id, article id and order flag as extras and starts this screen through the
     * module launcher. Only an Activity context gets the bottom-in transition; finish plays the
     * matching bottom-out one.
     */
    public static void comeIn(Context context, long cid, int aid, boolean isOrderASC) {
        Bundle bundle = new Bundle();
        bundle.putLong(VIDEO_CID, cid);
        bundle.putInt(VIDEO_ID, aid);
        bundle.putBoolean(VIDEO_ORDER, isOrderASC);

        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtras(bundle);
        ModuleStartActivityUtil.startActivity(context, intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_parent);
        }

    }

    /**
     * Same as the four-argument form with the order flag set to true.
     */
    public static void comeIn(Context context, long cid, int aid) {
        comeIn(context, cid, aid, true);
    }

    @BindView(R.id.videoContainer)
    FrameLayout videoContainer;
    /**
     * The detail tab fragment's web view, handed over in initView2. It shows the digest and
     * comments page and stays null until that callback runs, which is why every caller that
     * touches it runs after initView2.
     */
    DWebView dv_digest_leave_msg;
    @BindView(R.id.rv_videos)
    RecyclerView rvVideos;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_intro_des)
    TextView tvIntroDes;
    @BindView(R.id.tv_study_num)
    TextView tvStudyNum;
    @BindView(R.id.iv_extend_intro)
    ImageView ivExtendIntro;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.rl_leave)
    RelativeLayout rlLeave;
    @BindView(R.id.rl_leave_area)
    RelativeLayout rl_leave_area;
    @BindView(R.id.rl_left_scroll)
    RelativeLayout rlLeftScroll;
    @BindView(R.id.rl_right_scroll)
    RelativeLayout rlRightScroll;
    @BindView(R.id.cl_intro)
    ConstraintLayout cl_intro;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout ll_bottom_btn;
    @BindView(R.id.no_net_layout)
    RelativeLayout no_net_layout;
    @BindView(R.id.tv_try)
    TextView tv_try;
    /**
     * Either created fresh or taken over from the float window in initVideoPlayer. Every later
     * player call assumes that method has already run.
     */
    WeexVideoPlayer videoPlayer;
    @BindView(R.id.ll_start_num)
    LinearLayout llStartNum;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tStartCount)
    TextView tStartCount;
    @BindView(R.id.llFirstPromo)
    LinearLayout llFirstPromo;

    @BindView(R.id.tipsContainer)
    FrameLayout tipsContainer;

    /**
     * Injected helpers. One loads the tips shown in tipsContainer; the other may show a study
     * dialog for the current cid and aid.
     */
    @Inject
    StudyTipsDataHelper studyTipsDataHelper;
    @Inject
    StudyDialogHelper studyDialogHelper;

    /**
     * Renders mArticleDetailResults. That same list instance is also handed to the player, so
     * edits to it show in both places after a notify.
     */
    private VideoDetailHorListAdapter adapter;
    /**
     * Id of the current video, where 0 means none. Zero blocks local playback and
     * changInfoRequest. The value is replaced on strip taps, player playlist choices and list
     * loads.
     */
    private int aid;

    /**
     * The last batch-download dialog. It is dismissed on rotation because a horizontal or vertical
     * variant is chosen from the full-screen state at the moment it opens.
     */
    private DownBatchDialogBase downBatchDialog;
    private OrientationUtils orientationUtils;
    // 当前播放视频在列表中的位置
    private int mVideoPos = 0;
    /**
     * Column id from the intent. It feeds the intro request, the list paging, the local album
     * lookup, the study helpers and the share link.
     */
    private long cid;
    private boolean orderDes;
    private WeexTopRightHelper topRightHelper;
    private WeexCoverHelper coverExtendHelper;
    /**
     * In-flight guards. They are set when a list or detail request starts and cleared on success
     * or in childInterceptException. While set, duplicate requests are dropped and the download
     * dialog refuses to open.
     */
    private boolean isRequestingVideoList;
    private boolean isRequestingArticleDetail;
    private boolean isRequetNextVideoAuto = false;// 当前的视频请求是否是自动请求更多的目录
    private boolean isRequestNextVideoByScrollLoadMore = false;// 当前的视频请求是否是下滚动自动加载更多的目录
    /**
     * Paging query. pageSize items are asked for per call, and prev is the cursor: "0" for the
     * first page, then the score of the last loaded item. order and sample are passed through
     * unchanged.
     */
    private int pageSize = 20;
    private String prev = "0";
    private String order = "earliest";
    private boolean sample = true;
    /**
     * Taken from each page result. When false, requestNextVideoList stops at once.
     */
    private boolean hasMore = false;
    /**
     * True for a first-page load, so refreshVideoList replaces the list instead of appending to
     * it.
     */
    private boolean isRefresh;
    private boolean isPrepared;
    /**
     * True once the player holds content, either because it was adopted from the float window or
     * because refreshVideoPlayer ran. addPlayer2FloatWindow does nothing until then.
     */
    private boolean hasRefreshPlayer;
    /**
     * True when the player came from the float window. In that case the first refreshVideoPlayer
     * leaves the running playback alone.
     */
    private boolean initPlayerIsFromFloatWindow;

    /**
     * Ensures that only the first successful list load after initRequestHasNet triggers the
     * article detail request; later pages do not.
     */
    private boolean firstArticleDetail = true;
    private FavContact.M likeOrCancelM;
    private FavContact.P likeOrCancelP;
    private ColumnIntroContact.M columnIntroM;
    private ColumnIntroContact.P columnIntroP;
    private IntroBottomUiHelper introBottomUiHelper;
    /**
     * Set by the login, payment and download-removal events. onResume then reloads everything
     * once, and onPause clears the flag again.
     */
    private boolean needRequestOnResume = false;
    private ColumnIntroResult columnIntroResult;
    /**
     * Detail of the current video. It is cleared when a detail request starts, so the favorite,
     * download and share actions see null until the answer arrives.
     */
    private ArticleDetailResult mCurrentArticleDetail;
    /**
     * Whether the tips helper wants its tips visible. updateShowOrHideTips combines it with
     * orientation.
     */
    private boolean showTips = false;

    /**
     * Page report payload built by createUdataAndTraceRecord. Once built, it is resent on every
     * onResume.
     */
    private JSONObject udata;

    /**
     * from value of the last login event. tryPayWhenPromo compares it with the buy key and then
     * clears it, so one login can trigger at most one automatic purchase step.
     */
    private String loginFromKey;
    private ArticleV1Contact.P articleV1P;
    private SyncProgressContact.P syncProgressP;
    private ArticleV1Contact.M articleV1M;
    VideoTabFragment tabFragment;

    /**
     * Time of the last progress upload, used to keep uploads to about one every 10 s.
     */
    private long lastSyncProgressTime;
    /**
     * Intro dialog, built once in showIntroDialog and reused on later opens.
     */
    private BasePowfullDialog introDialog;

    /**
     * Read by VideoCallBack.onPrepared. Rotation is enabled when this is true and
     * isAutoFullWithSize is false, so with these values rotation is turned on after every prepare.
     */
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    public boolean isAutoFullWithSize() {
        return false;
    }


    /**
     * Both hide flags are passed to the player's onConfigurationChangedAfter on each rotation.
     */
    public boolean hideActionBarWhenFull() {
        return false;
    }

    public boolean hideStatusBarWhenFull() {
        return false;
    }

    /**
     * Looks at API errors by name before the base class does. A failed list request only clears
     * its guard and still falls through to the base handling. A failed article request clears its
     * guard and, in one case below, is rebuilt into a partial detail. After that a report is sent
     * and true is returned, so the base handling is skipped.
     */
    @Override
    public boolean childInterceptException(String apiName, ApiException e) {
        if (apiName.equals("tag_serv/v1/column/articles")) {
            isRequestingVideoList = false;
        }
        if (apiName.equals("serv/v1/article")) {
            isRequestingArticleDetail = false;
            // Only this one error code with a non-empty data payload is turned into a detail. Any
            // other article error goes straight to the report. A parse failure is printed and
            // ignored.
            if (e.getCode() == -3371 && !StrOperationUtil.isEmpty(e.getDataStr())) {
                try {
                    ArticleErrData oArticleErrData = GsonFaultCreator.createFaultGsonObject().create().fromJson(e.getDataStr(), ArticleErrData.class);
                    if (oArticleErrData != null) {
                        ArticleDetailResult vArticleDetailResult = new ArticleDetailResult();
                        vArticleDetailResult.setTitle(oArticleErrData.getArticle_title());
                        vArticleDetailResult.setArticle_content(oArticleErrData.getArticle_content_short());
                        vArticleDetailResult.setCid(oArticleErrData.getCid());
                        vArticleDetailResult.setAuthor_name(oArticleErrData.getAuthor_name());
                        vArticleDetailResult.setArticle_cover(oArticleErrData.getArticle_cover());
                        vArticleDetailResult.setArticle_could_preview(oArticleErrData.isArticle_could_preview());
                        vArticleDetailResult.setId(oArticleErrData.getId());
                        vArticleDetailResult.setColumn_had_sub(oArticleErrData.isColumn_had_sub());
                        vArticleDetailResult.setArticle_cover_hidden(oArticleErrData.isArticle_cover_hidden());
                        vArticleDetailResult.setColumn_could_sub(oArticleErrData.isColumn_could_sub());
                        vArticleDetailResult.setArticle_sharetitle(oArticleErrData.getArticle_sharetitle());
                        // article_title is set directly besides setTitle because the favorite,
                        // download and share code reads that field.
                        vArticleDetailResult.article_title = oArticleErrData.getArticle_title();
                        // had_sub mirrors column_had_sub so that code reading either flag gets the
                        // same answer.
                        vArticleDetailResult.setHad_sub(vArticleDetailResult.isColumn_had_sub());
                        refreshArticleDetail(vArticleDetailResult);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            // The page is reported even after a failure, using the current list entry when there
            // is one.
            createUdataAndTraceRecord();
            return true;
        }
        return super.childInterceptException(apiName, e);
    }

    /**
     * Runs before onCreate so that cid, aid and the order flag exist before initView. Missing
     * extras give 0, 0 and true.
     */
    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        cid = getIntent().getLongExtra(VIDEO_CID, 0);
        aid = getIntent().getIntExtra(VIDEO_ID, 0);
        orderDes = getIntent().getBooleanExtra(VIDEO_ORDER, true);
    }

    @Override
    public void initTraceRecord() {
        super.initTraceRecord();
        // Turns on the base class's trace flag for this page.
        hasTrace = true;
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // Turns off the base class's audio float option on this screen.
        initCanShowFloat = false;
    }

    @Override
    public void extraInit() {
        super.extraInit();
    }

    @Override
    public void setCustomTheme() {
        // 不设置主题
    }

    @Override
    public void setOrientation() {
        // 不设置方向
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void initView() {
        // The tabs are set up first. The rest of initialisation waits in the callback until the
        // detail fragment's web view exists, because initView2 needs it.
        updateTab();
        introductionFragment.webViewCall(webView -> {
            initView2(webView);
            return null;
        });
    }

    /**
     * Tab fragments created together with the activity and registered in updateTab. The activity
     * keeps these references so it can push data into them later.
     */
    private VideoIntroductionFragment introductionFragment = new VideoIntroductionFragment();
    private VideoAIFragment aiFragment = new VideoAIFragment();
    private VideoWordsFragment wordsFragment = new VideoWordsFragment();

    /**
     * Registers the three tabs, then a tab-change callback. The bottom buy bar shows only on the
     * first tab; switching to the second or third tab sends a feature-click report named after
     * that tab. Both the summary tab and the transcript tab route their buy button to goBuy.
     */
    public void updateTab() {
        tabFragment = (VideoTabFragment) getSupportFragmentManager().findFragmentById(R.id.tabFragment);
        tabFragment.updateFragment("详情", introductionFragment)
                .updateFragment("AI总结", aiFragment)
                .updateFragment("文稿", wordsFragment)
                .reload();

        tabFragment.updateCurrentIndex(index -> {
            if (ll_bottom_btn != null) {
                if (index == 0) {
                    ll_bottom_btn.setVisibility(View.VISIBLE);
                } else {
                    ll_bottom_btn.setVisibility(View.GONE);
                }
            }
            if (index == 1) {
                videoAiFeatureClick(tabFragment.getTitleWithIndex(1));
            } else if (index == 2) {
                videoAiFeatureClick("文稿");
            }
            return null;
        });
        // s is in milliseconds. It goes straight to seekTo and is divided by 1000 for the report
        // label, so 95000 seeks to 95 s and reports a 95-second duration.
        aiFragment.playerSeekToTime(s -> {
            videoPlayer.getGSYVideoManager().seekTo(s);
            videoAiFeatureClick("分段总结"+TimeFromatUtil.getFriendlyDuration(s/1000));
            return null;
        });

        aiFragment.toBuy(() -> {goBuy();return null;});
        wordsFragment.toBuy(() -> {goBuy();return null;});

    }

    /**
     * Links the player to the transcript and the reports. Each progress position is passed to the
     * transcript tab so it can scroll, and toggling subtitles sends an open or close report.
     */
    public void initListener() {
        videoPlayer.onProgressListener(position -> {
            wordsFragment.scrollToIndex(position);
        });
        videoPlayer.subtitlesClickCall(isOpen -> videoAiFeatureClickOpen(isOpen));
    }

    /**
     * webview加载的是dom了，可以回调进行后续操作
     */
    private void initView2(DWebView webView) {
        // Order matters here. The web view and player must exist before the strip and listeners
        // that use them, and loading starts only after everything is wired, so network callbacks
        // find their views ready.
        dv_digest_leave_msg = webView;
        initWebView();
        initVideoPlayer();
        initVideoRv();
        initBottom();
        initListeners();
        initScrollView();
        initRequestAndUiByNet();
        initListener();
    }

    private void initScrollView() {
    }

    private void initBottom() {
        // The bottom bar helper sends its button clicks to goBuy.
        introBottomUiHelper = new IntroBottomUiHelper(this, mRxManager);
        introBottomUiHelper.setBottomBtnClickListener(this::goBuy);
    }

    private void initListeners() {
        // The comment area starts hidden. Only refreshUiByColumnIntro shows it, and only for a
        // bought column.
        rl_leave_area.setVisibility(View.GONE);
        RxViewUtil.addOnClick(mRxManager, ivExtendIntro, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                showIntroDialog();
            }
        });

        // Both arrows scroll the strip back to the playing item and then hide themselves.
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
        // Favorite toggle on the bottom bar. It needs network and login, and acts only once the
        // detail has loaded. The sku string must parse as a long, otherwise the click is logged
        // through CatchHook and dropped. The second argument is true only outside full screen.
        RxViewUtil.addOnClick(mRxManager, llStartNum, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (!NetWorkUtil.isNetworkConnected(BaseApplication.getContext())) {
                    toastShort("网络异常，请稍后再试");
                    return;
                }
                if (!BaseFunction.isLogin(mContext)) {
                    jump2Login();
                    return;
                }
                if (mCurrentArticleDetail != null) {
                    boolean hasFav = mCurrentArticleDetail.isHad_liked();
                    int aid = mCurrentArticleDetail.getId();
                    String sku = mCurrentArticleDetail.getSku();
                    try {
                        long longSku = Long.parseLong(sku);
                        StoreMsgBean msgBean = new StoreMsgBean(longSku, aid, 1, mCurrentArticleDetail.article_title, true);
                        if (hasFav) {
                            likeOrCancelP.unDoFav(msgBean, !videoPlayer.isIfCurrentIsFullscreen());
                        } else {
                            likeOrCancelP.doFav(msgBean, !videoPlayer.isIfCurrentIsFullscreen());
                        }
                    } catch (NumberFormatException e) {
                        CatchHook.catchHook(e);
                    }
                }
            }
        });

        // Opening the comment composer needs a login. It targets the current aid.
        RxViewUtil.addOnClick(mRxManager, rlLeave, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (!BaseFunction.isLogin(mContext)) {
                    jump2Login();
                    return;
                }
                InputOpenHelper.openCommentStoreActivity(mContext, aid, "column");
            }
        });

        // Retry button on the no-network layout. It reruns the full load, but only once the
        // network is back.
        RxViewUtil.addOnClick(mRxManager, tv_try, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (!NetWorkUtil.isNetworkConnected(mContext)) {
                    toast(ResUtil.getResString(mContext, R.string.no_net));
                    return;
                }
                initRequestAndUiByNet();
            }
        });
        RxViewUtil.addOnClick(mRxManager, llFirstPromo, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                RebateExplanationDialog.Companion.show(getSupportFragmentManager());
            }
        });
    }

    /**
     * Entry point for loading and reloading. A downloaded copy of aid starts playing first, so
     * playback does not wait on the network. Then the online or offline path runs.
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
     * Shows the content views and hides the no-network layout. initUiNoNet below does the exact
     * opposite, so the two sets are never shown together.
     */
    private void initUiHasNet() {
        no_net_layout.setVisibility(View.GONE);
        cl_intro.setVisibility(View.VISIBLE);
        dv_digest_leave_msg.setVisibility(View.VISIBLE);
        ll_bottom_btn.setVisibility(View.VISIBLE);
    }

    private void initUiNoNet() {
        no_net_layout.setVisibility(View.VISIBLE);
        cl_intro.setVisibility(View.GONE);
        dv_digest_leave_msg.setVisibility(View.GONE);
        ll_bottom_btn.setVisibility(View.GONE);
    }

    /**
     * Offline path: shows the no-network layout and fills the list from finished downloads.
     */
    private void initRequestNoNet() {
        initUiNoNet();
        requestDbData();
    }

    /**
     * Online path. It resets firstArticleDetail so the next list load fetches the detail again,
     * reloads the digest page and asks for the column intro, whose callback continues the chain.
     */
    private void initRequestHasNet() {
        initUiHasNet();
        firstArticleDetail = true;
        refreshDigestAndComments(aid);
        requestNewColumnIntro();
    }

    private void requestNewColumnIntro() {
        // Cleared first so that tryPayWhenPromo, the reports and goBuy wait for the fresh intro
        // rather than acting on the old one.
        columnIntroResult = null;
        columnIntroP.getV3ColumnIntro(cid, false);
    }

    private void refreshDigestAndComments(int aid) {
        // Loads the course page for the article into the detail web view. Ids of 0 or below load
        // nothing.
        if (aid > 0) {
            String url = "https://course-site.example/app/course-module/" + aid;
            Tracker.loadUrl(dv_digest_leave_msg, url);
        }
    }

    private void refreshUiByColumnIntro(ColumnIntroResult columnIntroResult) {
        tvTitle.setText(columnIntroResult.getTitle());
        // Header line in the form count then update frequency, for example 40 units and a weekly
        // note give one line with a space between them.
        tvIntroDes.setText("共" + columnIntroResult.getUnit() + " " + columnIntroResult.getUpdate_frequency());
        tvStudyNum.setText(String.valueOf(columnIntroResult.getSubCount()));
        // The comment area is only ever shown here and never hidden again on this screen.
        if (columnIntroResult.hasSub()) {
            rl_leave_area.setVisibility(View.VISIBLE);
        }
        refreshTopIcon();
        // The first-order promo row shows only for a column that is not bought and has the promo
        // flag. A bought column hides it whatever the flag says.
        llFirstPromo.setVisibility((columnIntroResult.hasSub() || !columnIntroResult.isFirstPromo()) ? View.GONE : View.VISIBLE);

        introBottomUiHelper.refreshUiByColumnResult(columnIntroResult);
    }

    /**
     * The favorite item in the player's top bar is hidden only for a subscribed column in
     * portrait; in landscape, or before purchase, it is shown. Nothing happens until both the
     * helper and the intro exist.
     */
    private void refreshTopIcon() {
        if (topRightHelper != null && columnIntroResult != null) {
            if (columnIntroResult.hasSub() && isPortrait()) {
                topRightHelper.setSupportStore(false);
            } else {
                topRightHelper.setSupportStore(true);
            }
            topRightHelper.refreshAbsTitle();
        }
    }

    /**
     * Inspects the float window's view. A player there is detached from its parent. If that player
     * is playing the current aid it is returned for reuse; any other player makes the float clear
     * and null comes back. A float that holds no player is left untouched.
     */
    private WeexVideoPlayer getFloatTargetPlayer() {
        View floatLeftView = FloatManager.getInstance().getFloatLeftView();
        if (floatLeftView instanceof VideoPlayer) {
            if (floatLeftView.getParent() instanceof ViewGroup) {
                ((ViewGroup) floatLeftView.getParent()).removeView(floatLeftView);
            }
            if (floatLeftView instanceof WeexVideoPlayer) {
                WeexVideoPlayer floatPlayer = (WeexVideoPlayer) floatLeftView;
                ArticleDetailResult floatVideo = floatPlayer.getCurrentVideo();
                // 悬浮窗里正在播放的就是当前视频时直接复用该播放器
                if (floatVideo != null && floatVideo.getId() == aid) {
                    return floatPlayer;
                }
            }
            FloatManager.getInstance().clearFloat();
        }
        return null;
    }

    private void initVideoPlayer() {
        hasRefreshPlayer = false;

        // Either adopts the float player, shrunk back to normal size and keeping its helpers and
        // tag, or creates a fresh one. A new player gets new helpers and a tag made from this
        // activity's hash code.
        WeexVideoPlayer floatTargetPlayer = getFloatTargetPlayer();
        if (floatTargetPlayer != null) {
            videoPlayer = floatTargetPlayer;
            if (videoPlayer.getParent() instanceof ViewGroup) {
                ViewGroup weexVGroup = (ViewGroup) videoPlayer.getParent();
                weexVGroup.removeView(videoPlayer);
            }
            videoPlayer.small2Normal();
            initPlayerIsFromFloatWindow = true;
            hasRefreshPlayer = true;
        } else {
            videoPlayer = new WeexVideoPlayer(BaseApplication.getContext());
        }
        // The 200-pixel height lasts only until topAreaHeightRefresh sets the real size just
        // below.
        FrameLayout.LayoutParams vVideoParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200);//全部充满
        videoContainer.addView(videoPlayer, vVideoParams);
        topAreaHeightRefresh();
        orientationUtils = new OrientationUtils(this, videoPlayer);
        // The current system UI flags are saved as the portrait state, so orientation changes can
        // restore them.
        orientationUtils.setPortraitSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());


        // An adopted player has rotation enabled at once. A new one keeps it off until
        // VideoCallBack.onPrepared turns it on.
        if (initPlayerIsFromFloatWindow) {
            topRightHelper = (WeexTopRightHelper) videoPlayer.getTopRightHelper();
            coverExtendHelper = (WeexCoverHelper) videoPlayer.getCoverExtendHelper();
            orientationUtils.setEnable(true);
        } else {
            VP_TAG = String.valueOf(this.hashCode());
            videoPlayer.setPlayTag(VP_TAG);
            topRightHelper = new WeexTopRightHelper();
            topRightHelper.setShareType(0);
            topRightHelper.init(videoPlayer);
            coverExtendHelper = new WeexCoverHelper();
            coverExtendHelper.init(videoPlayer);
            videoPlayer.initUIState();
            orientationUtils.setEnable(false);
        }
        // Every listener below wraps the activity in a weak reference. The player can outlive this
        // screen inside the float window, and the weak reference keeps it from holding the
        // activity in memory.
        topRightHelper.setOnExtendViewClick(new MyOnExtendViewClick(this));
        coverExtendHelper.setNnLoginOnClickListener(new NnLoginOnClickListener(this));
        coverExtendHelper.setNnJoinStudyOnClickListener(new NnJoinStudyOnClickListener(this));
        coverExtendHelper.setNyJoinStudyOnClickListener(new NyJoinStudyOnClickListener(this));
        coverExtendHelper.setLookGroupOnClickListener(new MyLookGroupOnClickListener(this));
        videoPlayer.getBackButton().setOnClickListener(new MyOnBackClickListener(this));
        videoPlayer.getFullscreenButton().setOnClickListener(new MyOnFullClickListener(this));
        videoPlayer.setLockClickListener(new MyLockClickListener(this));
        videoPlayer.setVideoAllCallBack(new VideoCallBack(this));
        videoPlayer.setVideoPopListener(new MyVideoPopListener(this));
        videoPlayer.setGSYVideoProgressListener(new MyGSYVideoProgressListener(this));
        videoPlayer.setNeedLockFull(true);
        videoPlayer.setShowFullAnimation(false);
    }

    /**
     * Forwards top-bar item clicks to onExtendViewClick while the activity is still reachable.
     */
    public static class MyOnExtendViewClick implements AbsTopRightHelper.OnExtendViewClick {

        private WeakReference<VideoDetailActivity> reference;

        public MyOnExtendViewClick(VideoDetailActivity activity) {
            reference = new WeakReference(activity);
        }

        @Override
        public void onExtendViewClick(View v) {
            VideoDetailActivity activity = reference.get();
            if (activity != null) {
                activity.onExtendViewClick(v);
            }
        }
    }

    /**
     * Share first returns the screen to portrait, waits the delay that backToProtVideo returns,
     * then checks the network and shares. Download runs the checks in doDownLoad. The favorite
     * item repeats the bottom bar's toggle, including its login, network and sku rules.
     */
    private void onExtendViewClick(View v) {
        int id = v.getId();
        if (id == R.id.id_vp_share) {
            if (orientationUtils != null) {
                videoPlayer.postDelayed(() -> {
                    if (!NetWorkUtil.isNetworkConnected(BaseApplication.getContext())) {
                        toastShort("网络异常，请稍后再试");
                        return;
                    }
                    doShare();
                }, orientationUtils.backToProtVideo());
            }

        } else if (id == R.id.id_vp_download) {
            doDownLoad();
        } else if (id == R.id.id_vp_class_store) {
            if (!NetWorkUtil.isNetworkConnected(BaseApplication.getContext())) {
                toastShort("网络异常，请稍后再试");
                return;
            }
            if (!BaseFunction.isLogin(mContext)) {
                jump2Login();
                return;
            }
            if (mCurrentArticleDetail != null) {
                boolean hasFav = mCurrentArticleDetail.isHad_liked();
                int aid = mCurrentArticleDetail.getId();
                String sku = mCurrentArticleDetail.getSku();
                try {
                    long longSku = Long.parseLong(sku);
                    StoreMsgBean msgBean = new StoreMsgBean(longSku, aid, 1, mCurrentArticleDetail.article_title, true);
                    if (hasFav) {
                        likeOrCancelP.unDoFav(msgBean, !videoPlayer.isIfCurrentIsFullscreen());
                    } else {
                        likeOrCancelP.doFav(msgBean, !videoPlayer.isIfCurrentIsFullscreen());
                    }
                } catch (NumberFormatException e) {
                    CatchHook.catchHook(e);
                }
            }
        }
    }

    /**
     * Cover button that sends the user to login.
     */
    public static class NnLoginOnClickListener implements View.OnClickListener {

        private WeakReference<VideoDetailActivity> reference;

        public NnLoginOnClickListener(VideoDetailActivity activity) {
            reference = new WeakReference(activity);
        }

        @Override
        public void onClick(View v) {
            Tracker.onClick(v);
            VideoDetailActivity activity = reference.get();
            if (activity != null) {
                activity.jump2Login();
            }
        }
    }

    /**
     * This cover button also only sends the user to login.
     */
    public static class NnJoinStudyOnClickListener implements View.OnClickListener {
        private WeakReference<VideoDetailActivity> reference;

        public NnJoinStudyOnClickListener(VideoDetailActivity activity) {
            reference = new WeakReference(activity);
        }

        @Override
        public void onClick(View v) {
            Tracker.onClick(v);
            VideoDetailActivity activity = reference.get();
            if (activity != null) {
                activity.jump2Login();
            }
        }
    }

    /**
     * This cover button starts the purchase flow through goBuy.
     */
    public static class NyJoinStudyOnClickListener implements View.OnClickListener {
        private WeakReference<VideoDetailActivity> reference;

        public NyJoinStudyOnClickListener(VideoDetailActivity activity) {
            reference = new WeakReference(activity);
        }

        @Override
        public void onClick(View v) {
            Tracker.onClick(v);
            VideoDetailActivity activity = reference.get();
            if (activity != null) {
                activity.goBuy();
            }
        }
    }

    /**
     * Forwards the group code from the cover to onLookGroupOnClick.
     */
    public static class MyLookGroupOnClickListener implements WeexCoverHelper.LookGroupOnClickListener {

        private WeakReference<VideoDetailActivity> reference;

        public MyLookGroupOnClickListener(VideoDetailActivity activity) {
            reference = new WeakReference(activity);
        }

        @Override
        public void onLookGroupOnClick(String code) {
            VideoDetailActivity activity = reference.get();
            if (activity != null) {
                activity.onLookGroupOnClick(code);
            }
        }
    }

    private void onLookGroupOnClick(String code) {
        // 查看团详情
        try {
            // Opens the group-buy page through the router. The code is URL-encoded as UTF-8, which
            // Java always supports, but the checked exception still has to be caught.
            RouterUtil.rootPresenterActivity(mContext, "time://groupbuyInfo?groupbuyCode=" + URLEncoder.encode(code, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * The player's back button behaves like the system back, including the lock and rotation
     * handling in onBackPressed.
     */
    public static class MyOnBackClickListener implements View.OnClickListener {
        private WeakReference<VideoDetailActivity> reference;

        public MyOnBackClickListener(VideoDetailActivity activity) {
            reference = new WeakReference(activity);
        }

        @Override
        public void onClick(View v) {
            Tracker.onClick(v);
            VideoDetailActivity activity = reference.get();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    /**
     * The player's full-screen button forces landscape through showFull.
     */
    public static class MyOnFullClickListener implements View.OnClickListener {

        private WeakReference<VideoDetailActivity> reference;

        public MyOnFullClickListener(VideoDetailActivity activity) {
            reference = new WeakReference(activity);
        }

        @Override
        public void onClick(View v) {
            Tracker.onClick(v);
            VideoDetailActivity activity = reference.get();
            if (activity != null) {
                activity.showFull();
            }
        }
    }

    /**
     * Locking the player turns auto-rotation off; unlocking turns it back on.
     */
    public static class MyLockClickListener implements LockClickListener {

        private WeakReference<VideoDetailActivity> reference;

        public MyLockClickListener(VideoDetailActivity activity) {
            reference = new WeakReference(activity);
        }

        @Override
        public void onClick(View view, boolean lock) {
            VideoDetailActivity activity = reference.get();
            if (activity != null) {
                activity.onLockClick(view, lock);
            }
        }
    }

    private void onLockClick(View view, boolean lock) {
        if (orientationUtils != null) {
            orientationUtils.setEnable(!lock);
        }
    }

    /**
     * Forwards the player's playlist choices and load-more requests only while the activity is
     * neither finishing nor destroyed.
     */
    public static class MyVideoPopListener implements VideoPlayer.VideoPopListener<ArticleDetailResult> {

        private WeakReference<VideoDetailActivity> reference;

        public MyVideoPopListener(VideoDetailActivity activity) {
            this.reference = new WeakReference(activity);
        }

        @Override
        public void changeVideoInfo(ArticleDetailResult o, int current) {
            if (isValidReference()) {
                reference.get().changeVideoInfo(o, current);
            }
        }

        @Override
        public void requestNextVideo() {
            if (isValidReference()) {
                reference.get().requestNextVideo();
            }
        }

        private boolean isValidReference() {
            return reference != null && reference.get() != null && !reference.get().isFinishing() && !reference.get().isDestroyed();
        }
    }

    /**
     * Forwards progress ticks under the same liveness check, so uploads stop once the screen
     * closes.
     */
    public static class MyGSYVideoProgressListener implements GSYVideoProgressListener {

        private WeakReference<VideoDetailActivity> reference;

        public MyGSYVideoProgressListener(VideoDetailActivity activity) {

            this.reference = new WeakReference(activity);
        }

        @Override
        public void onProgress(int progress, int secProgress, long currentPosition, long duration) {
            if (isValidReference()) {
                reference.get().onProgress(progress, secProgress, currentPosition, duration);
            }
        }

        private boolean isValidReference() {
            return reference != null && reference.get() != null && !reference.get().isFinishing() && !reference.get().isDestroyed();
        }
    }

    private void onProgress(int progress, int secProgress, long currentPosition, long duration) {
        // Rounds position and duration up to whole seconds. For example, 12000 ms gives 12 and
        // 12001 ms gives 13.
        long currentPositionSeconds = currentPosition % 1000L == 0 ? (currentPosition / 1000L) : (currentPosition / 1000L) + 1;

        long durationSeconds = duration % 1000L == 0 ? (duration / 1000L) : (duration / 1000L) + 1;
        syncProgress(progress, (int) currentPositionSeconds, (int) durationSeconds);
    }

    private void syncProgress(int progress, int currentPositionSeconds, int durationSeconds) {
        ArticleDetailResult vCurrentVideo = getCurrentVideo();
        // Uploads only for a logged-in user with a current video that is past its first second.
        if (currentPositionSeconds > 1 && vCurrentVideo != null && BaseFunction.isLogin(mContext)) {// 只有登录才同步
            // At most one upload every 10 s, except that reaching 100 percent always uploads. The
            // new seconds are also written into the list entry and posted as an event, then the
            // timer restarts.
            if (progress >= 100 || System.currentTimeMillis() - lastSyncProgressTime > 10000) {// 最长 10s 同步一次
                vCurrentVideo.setVideo_play_seconds(currentPositionSeconds);
                mRxManager.post("update_video_play_seconds", vCurrentVideo);
                syncProgressP.syncProgress(String.valueOf(vCurrentVideo.getId()), currentPositionSeconds, vCurrentVideo.getProduct_type(), (int) vCurrentVideo.getProduct_id());
                lastSyncProgressTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Player lifecycle callbacks. On prepare, rotation follows the two flags above and isPrepared
     * is set. On leaving full screen, the screen returns to portrait.
     */
    public static class VideoCallBack extends SampleVideoCallBack {

        private WeakReference<VideoDetailActivity> reference;

        public VideoCallBack(VideoDetailActivity gkVideo) {
            this.reference = new WeakReference<>(gkVideo);
        }

        private boolean isValidReference() {
            return reference != null && reference.get() != null && !reference.get().isFinishing() && !reference.get().isDestroyed();
        }

        private VideoDetailActivity getGkVideo() {
            return reference.get();
        }

        @Override
        public void onPrepared(String url, Object... objects) {
            if (isValidReference()) {
                if (getGkVideo().getOrientationUtils() != null) {
                    getGkVideo().getOrientationUtils().setEnable(getGkVideo().getDetailOrientationRotateAuto() && !getGkVideo().isAutoFullWithSize());
                }
                getGkVideo().isPrepared(true);
            }
        }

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


    private void firstPlayByLocal() {
        // Plays a downloaded copy of aid straight from the local database. Afterwards
        // isFirstRefreshVideoPlayer is set back to true, so the next refresh, normally the network
        // detail, is again handled as the first one.
        if (aid != 0 && VideoDownLoadHelper.isLocalByAid(aid, mContext)) {
            VideoDbInfo videoDbInfoByAid = VideoDaoManager.getInstance().getByAid(aid);
            if (videoDbInfoByAid != null) {
                ArticleDetailResult video = VideoDownLoadHelper.videoDbInfo2ArticleResultDetail(videoDbInfoByAid);
                refreshVideoPlayer(video);
                isFirstRefreshVideoPlayer = true;
            }
        }
    }

    /**
     * Episode list shared by the adapter and the player. Its entries carry the current-play mark
     * set in changeHorVideoListByCurrentStatus.
     */
    private List<ArticleDetailResult> mArticleDetailResults = new ArrayList<>();

    /**
     * True until refreshVideoPlayer has run once. A first refresh on an adopted float player skips
     * restarting playback.
     */
    private boolean isFirstRefreshVideoPlayer = true;

    /**
     * Play tag given to a newly created player. It stays empty when the player was adopted.
     */
    private String VP_TAG = "";

    private void initVideoRv() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvVideos.setLayoutManager(manager);
        adapter = new VideoDetailHorListAdapter(mContext, mArticleDetailResults);
        rvVideos.setAdapter(adapter);
        rvVideos.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter adapter, View v, int position) {
                super.onItemClick(adapter, v, position);
                // Tapping the item that is already playing does nothing. Any other tap turns off
                // the player's seek-to-old flag, which getOldSeek reads later in
                // refreshVideoPlayer, then switches aid.
                if (position == mVideoPos) {
                    return;
                }
                if (videoPlayer != null) {
                    videoPlayer.setNeedSeekToOld(false);
                }
                mVideoPos = position;
                aid = ((ArticleDetailResult) adapter.getData(position)).getId();
                changInfoRequest();
            }
        });

        rvVideos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                OnScrollStateChanged(manager, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //最后一个完全可见的item position
                int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                // When the final item is fully in view, the next page is requested. Repeated calls
                // during the same scroll are dropped by the in-flight guard and by hasMore.
                if (lastVisibleItem == adapter.getItemCount() - 1) {
                    requestNextVideo();
                }
            }
        });
    }

    /**
     * When scrolling stops, an arrow points back to the playing item if it is off screen. Past the
     * last fully visible item shows the right arrow; before the first shows the left one. For
     * example, with items 3 to 6 visible and mVideoPos 9, only the right arrow shows.
     */
    private void OnScrollStateChanged(LinearLayoutManager manager, int newState) {
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE://停止滑动
                if (rlLeftScroll == null || rlRightScroll == null) {
                    return;
                }
                int firstPos = manager.findFirstCompletelyVisibleItemPosition();
                int lastPos = manager.findLastCompletelyVisibleItemPosition();
                if (mVideoPos > lastPos) {
                    rlLeftScroll.setVisibility(View.GONE);
                    rlRightScroll.setVisibility(View.VISIBLE);
                } else if (mVideoPos < firstPos) {
                    rlLeftScroll.setVisibility(View.VISIBLE);
                    rlRightScroll.setVisibility(View.GONE);
                } else {
                    rlLeftScroll.setVisibility(View.GONE);
                    rlRightScroll.setVisibility(View.GONE);
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING://拖拽
                break;
            case RecyclerView.SCROLL_STATE_SETTLING://惯性滑动
                break;
            default:
                break;
        }
    }

    /**
     * Merges one page into the list and locates aid in it. If aid is missing and more pages exist,
     * the next page is requested automatically and false is returned. This repeats until aid is
     * found or the pages run out, after which item 0 becomes current. It returns true once a
     * current video exists, after copying its id into aid. An empty page updates only hasMore and
     * returns false.
     */
    private boolean refreshVideoList(ArticleListResult xuanJiBean) {
        if (xuanJiBean != null) {
            hasMore = xuanJiBean.getPage().isMore();
            List<ArticleDetailResult> resultList = xuanJiBean.getList();
            if (!CollectionUtil.isEmpty(resultList)) {
                if (isRefresh) {
                    mArticleDetailResults.clear();
                    mArticleDetailResults.addAll(resultList);
                } else {
                    mArticleDetailResults.addAll(resultList);
                }
                int currentPos = getCurrentVideoPosInResultList(mArticleDetailResults);
                if (currentPos == -1 && hasMore) {// 没在这一页找到数据
                    requestNextVideoList(true, false);
                } else {
                    if (currentPos == -1) {
                        mVideoPos = 0;
                    } else {
                        mVideoPos = currentPos;
                    }
                    if (getCurrentVideo() != null) {
                        aid = getCurrentVideo().getId();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void requestFirstVideoList() {
        // Dropped while another list request is running. Otherwise it restarts paging from cursor
        // "0" and marks the load as a refresh.
        if (isRequestingVideoList) {
            return;
        }
        isRequestingVideoList = true;
        isRefresh = true;
        prev = "0";
        requestVideoList();
    }

    private void requestNextVideo() {
        requestNextVideoList(false, true);
    }

    private void requestNextVideoList(boolean isAuto, boolean isScrollLoadMore) {
        if (isRequestingVideoList) {
            return;
        }
        // The guard is taken before hasMore is checked and released again when there is nothing
        // more to load.
        isRequestingVideoList = true;
        if (!hasMore) {
            isRequestingVideoList = false;
            return;
        }
        isRefresh = false;
        isRequetNextVideoAuto = isAuto;
        isRequestNextVideoByScrollLoadMore = isScrollLoadMore;
        List<ArticleDetailResult> mArticleDetailResults = this.mArticleDetailResults;
        // The cursor is the score of the last item loaded so far.
        prev = mArticleDetailResults.get(mArticleDetailResults.size() - 1).getScore();
        requestVideoList();
    }

    private void requestVideoList() {
        mPresenter.getArticleList(cid, pageSize, prev, order, sample, true);
    }

    private void requestDbData() {
        // Offline list: finished downloads for an album key built from cid, ordered by article
        // creation time ascending, converted and reset for local play. The current item is then
        // marked and played with no detail request.
        final String sCutColumnId = "c3_" + cid;
        List<VideoDbInfo> oAllHadListCVideoInfos = VideoDaoManager.getInstance().getByAlbumOver(sCutColumnId);
        if (!CollectionUtil.isEmpty(oAllHadListCVideoInfos)) {
            Collections.sort(oAllHadListCVideoInfos, Comparator.comparing(VideoDbInfo::getArticleCtime));
            mArticleDetailResults.clear();
            for (VideoDbInfo videoDbInfo : oAllHadListCVideoInfos) {
                ArticleDetailResult articleDetailResult = VideoDownLoadHelper.videoDbInfo2ArticleResultDetail(videoDbInfo);
                VideoDownLoadHelper.articleDetailReset(articleDetailResult);
                mArticleDetailResults.add(articleDetailResult);
            }
            changeHorVideoListByCurrentStatus();
            refreshVideoPlayer(getCurrentVideo());// 这里就不再请求相关aid详细了
        }
    }

    /**
     * 切换视频、切换数据请求
     */
    private void changInfoRequest() {
        // Runs after aid changes. It marks the new item and plays a local copy if there is one.
        // Offline, it shows the no-network layout and reports; online, it reloads the digest page
        // and requests the detail, which restarts the player.
        if (aid == 0) {
            return;
        }
        changeHorVideoListByCurrentStatus();
        firstPlayByLocal();
        // 单个 article详情请求判断
        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            if (getCurrentVideo() != null) {
                initUiNoNet();
                createUdataAndTraceRecord();
            }
            return;
        }
        initUiHasNet();
        refreshDigestAndComments(this.aid);
        requestArticleDetail();
    }

    /**
     * Marks the entry whose id equals aid as playing, clears the mark on all the others and moves
     * mVideoPos to that entry. The player's playlist position is updated as well. If aid is not in
     * the list, every mark is cleared and mVideoPos stays where it was.
     */
    private void changeHorVideoListByCurrentStatus() {
        if (!CollectionUtil.isEmpty(mArticleDetailResults)) {
            for (int i = 0; i < mArticleDetailResults.size(); i++) {
                ArticleDetailResult info = mArticleDetailResults.get(i);
                if (info.getId() == aid) {
                    mVideoPos = i;
                    info.setCurrentPlay(true);
                } else {
                    info.setCurrentPlay(false);
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChangedOut();
            }
            // Skipped when the load came from the user scrolling to the end, so the strip is not
            // yanked back to the playing item.
            if (rvVideos != null && !isRequestNextVideoByScrollLoadMore) {
                rvVideos.scrollToPosition(mVideoPos);
                rlLeftScroll.setVisibility(View.GONE);
                rlRightScroll.setVisibility(View.GONE);
            }
            if (videoPlayer != null) {
                videoPlayer.changePosInPlayList(mVideoPos);
                videoPlayer.notifySelectionAdapter();
            }
        }
    }

    /**
     * Linear search for aid, returning -1 when it is absent.
     */
    private int getCurrentVideoPosInResultList(List<ArticleDetailResult> resultList) {
        int aid = this.aid;
        for (int i = 0; i < resultList.size(); i++) {
            ArticleDetailResult vDetailResult = resultList.get(i);
            if (vDetailResult.getId() == aid) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the entry at mVideoPos, or null when the list is empty or the position is out of
     * range.
     */
    private ArticleDetailResult getCurrentVideo() {
        if (!CollectionUtil.isEmpty(mArticleDetailResults)) {
            if (mVideoPos >= 0 && mVideoPos < mArticleDetailResults.size()) {
                return mArticleDetailResults.get(mVideoPos);
            }
        }
        return null;
    }

    private void changeVideoInfo(ArticleDetailResult info, int newPos) {
        // Called from the player's own playlist. Picking the current position does nothing.
        if (mVideoPos == newPos) {
            return;
        }
        mVideoPos = newPos;
        aid = info.getId();
        changInfoRequest();
    }

    @Override
    public void getV3ColumnIntroSuccess(ColumnIntroResult columnIntroResult) {
        this.columnIntroResult = columnIntroResult;
        refreshUiByColumnIntro(columnIntroResult);
        // With true, this proceeds only when the last login came from the buy button.
        tryPayWhenPromo(true);
        // An on-board or subscribed column loads the episode list, whose callback then requests
        // the detail. Otherwise the detail of aid is requested directly, and
        // getArticleDetailByIdSuccess may leave for the intro page.
        if (columnIntroResult.isIs_onborad() || columnIntroResult.hasSub()) {
            requestFirstVideoList();
        } else {
            requestArticleDetail();// 直接请求aid对应的数据
        }
    }

    @Override
    public void getArticleDetailByIdSuccess(ArticleDetailResult vResultBean, boolean hasCache) {
        isRequestingArticleDetail = false;
        // Redirect rule: a detail from a column that is neither on board nor subscribed closes
        // this screen. Three product types open the course intro screen and every other type opens
        // the column intro screen. The sku falls back to 0 when it cannot be parsed.
        if (vResultBean != null && !vResultBean.isColumn_is_onboard() && !vResultBean.isColumn_had_sub()) {
            String vProduct_type = vResultBean.getProduct_type();
            long sku = 0;
            try {
                sku = Long.parseLong(vResultBean.getSku());
            } catch (NumberFormatException e) {
                CatchHook.catchHook(e);
            }
            if ("p29".equals(vProduct_type) ||
                    "p30".equals(vProduct_type) ||
                    "p35".equals(vProduct_type)) {
                OcIntroActivity.comeIn(mContext, sku, vProduct_type, vResultBean.had_sub, false);
            } else {
                ColumnIntroActivity.comeIn(mContext, sku, vResultBean.had_sub, false);
            }
            finish();
            return;
        }
        // A detail that stays here is shown and then reported.
        refreshArticleDetail(vResultBean);
        createUdataAndTraceRecord();
    }

    private void refreshArticleDetail(ArticleDetailResult vResultBean) {
        // Stored before refreshVideoPlayer, because that method reads the favorite state from this
        // field.
        mCurrentArticleDetail = vResultBean;
        refreshVideoPlayer(vResultBean);
        refreshLikeUi(vResultBean.had_liked, vResultBean.like_count);
        // Re-checks the purchase continuation now that the detail exists.
        tryPayWhenPromo(true);

        updateFragmentData(vResultBean);
    }

    public void updateFragmentData(ArticleDetailResult vResultBean) {
        // Jumps back to the first tab for each new video, then decides which tabs to show.
        tabFragment.scrollToIndex(0);
        //更新文稿数据
        String summary = vResultBean.article_summary;
        List<VpDotItemBean> tips = vResultBean.getTips();
        if (tips  == null)
            tips  = new ArrayList<>();
        List<VideoBean.ManuscriptsItemBean> manuscripts = vResultBean.getManuscripts();
        // A first subtitle of type 2 marks the player's subtitles as AI-generated.
        if (vResultBean.getSubtitles().size() > 0) {
            VideoSubtitleBean vb = vResultBean.getSubtitles().get(0);
            videoPlayer.isAiSubTitle = vb.getType() == 2;
        }
        // A column that is not bought, with a video that is not free, locks the summary and
        // transcript tabs.
        if (!vResultBean.isColumn_had_sub() && !vResultBean.isVideo_free()) {
            aiFragment.updateLock();
            wordsFragment.updateLock();
        } else {
            try {
                aiFragment.updateData(summary, tips, false);
            }catch (Exception  e){

            }
            tabFragment.updateFragment("AI总结", aiFragment);
            // With a transcript, all tabs show and the transcript is filled. With only a summary
            // or tips, the transcript tab is dropped and the summary tab is retitled. With none of
            // them, only the detail tab remains.
            if ((summary != null && summary.length() != 0) || tips.size() != 0 || (manuscripts != null && manuscripts.size() != 0)) {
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
            // Show reports are sent only for the content that actually exists.
            if ((summary != null && summary.length() > 0) || tips.size() > 0)
                videoAiFeatureShow(tabFragment.getTitleWithIndex(1));

            if (manuscripts != null && manuscripts.size() > 0)
                videoAiFeatureShow("文稿");
        }
        //视频打点tips数据更新
        videoPlayer.refreshVideoDotTips(vResultBean);
    }

    @Override
    public void syncProgressSuccess(Boolean aBoolean) {
        PrintLog.d("syncProgressSuccess", aBoolean + "true");
    }

    private void requestArticleDetail() {
        // Dropped while a detail request is running. Otherwise the old detail is cleared before
        // aid is requested.
        if (isRequestingArticleDetail) {
            return;
        }
        isRequestingArticleDetail = true;
        mCurrentArticleDetail = null;
        articleV1P.getArticleDetailById(aid, false, false, true, false);
    }

    /**
     * 刷新播放器及列表等
     */
    private void refreshVideoPlayer(ArticleDetailResult vInfo) {
        // Restarts playback for vInfo. An empty list receives vInfo as its only, playing entry;
        // otherwise the matching entry is updated in place. Then the top bar and the player's
        // playlist are refreshed, the player is restarted at the stored seek point, and the tips
        // and study dialog are checked.
        if (vInfo == null) {
            return;
        }
        VideoDownLoadHelper.articleDetailReset(vInfo);
        if (CollectionUtil.isEmpty(mArticleDetailResults)) {
            mVideoPos = 0;
            vInfo.setCurrentPlay(true);
            mArticleDetailResults.add(vInfo);
            changeHorVideoListByCurrentStatus();
        } else {
            copyOneByCurrent(mArticleDetailResults, vInfo);
        }
        if (topRightHelper != null) {
            // The favorite state comes from the stored detail rather than vInfo, so it reads false
            // while the detail is still loading.
            boolean hadCurrentFav = (mCurrentArticleDetail != null && mCurrentArticleDetail.had_liked);
            topRightHelper.setHad_faved(hadCurrentFav);
            topRightHelper.setDownloaded(VideoDownLoadHelper.isLocalByAid(vInfo.getId(), mContext));
            topRightHelper.refreshAbsTitle();
        }
        refreshPlayerList(vInfo);
        hasRefreshPlayer = true;
        // Only the very first refresh on an adopted float player stops here; that player keeps
        // playing without a restart.
        if (isFirstRefreshVideoPlayer) {
            isFirstRefreshVideoPlayer = false;
            if (initPlayerIsFromFloatWindow) {
                return;
            }
        }

        // The current playback is released before a new thumbnail and start position are set.
        videoPlayer.release();
        ImageView thumb = new ImageView(BaseApplication.getContext());
        ImageLoadUtil.getInstance().loadImage(thumb, GlideImageLoadConfig.builder()
                .source(vInfo.getVideo_cover())
                .into(thumb)
                .build());
        videoPlayer.setThumbImageView(thumb);

        // The start position is computed from the player's seek-to-old flag and the video's stored
        // and maximum played seconds.
        long seek = VideoDownLoadHelper.getOldSeek(videoPlayer.isNeedSeekToOld(), vInfo.rate, vInfo.id, vInfo.video_total_seconds, vInfo, vInfo.video_play_seconds, vInfo.video_max_play_seconds);
        videoPlayer.setSeekOnStart(seek);
        videoPlayer.updateNextOrPrevView();
        videoPlayer.startPlayLogic();

        tryShowStudyTips();
        tryShowStudyDialog();
    }

    private void tryShowStudyDialog() {
        // Asks the dialog helper for a study dialog for this column and video. It is also called
        // again on back.
        studyDialogHelper.getFinishPlanOrFinishWeekDialogForVideoDetail(cid, aid);
    }

    private void tryShowStudyTips() {
        // Tips are hidden first, then the helper's show and dismiss callbacks toggle showTips for
        // the new video.
        showTips = false;
        updateShowOrHideTips();
        studyTipsDataHelper.requestVideoTips(tipsContainer, cid, aid, new StudyTipsDataHelper.OnArticleTipsListener() {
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

    private void updateShowOrHideTips() {
        // Tips show only when wanted and not in landscape. A getIsLand value other than 0 counts
        // as landscape.
        boolean isLand = this.orientationUtils != null && this.orientationUtils.getIsLand() != 0;
        if (showTips && !isLand) {
            tipsContainer.setVisibility(View.VISIBLE);
        } else {
            tipsContainer.setVisibility(View.GONE);
        }
    }

    private void refreshPlayerList(ArticleDetailResult vResultBean) {
        if (vResultBean == null) {
            return;
        }
        // With the intro known, the playlist is keyed by the column id as a Long and each entry
        // gets the column. Without it, the entry's cid is passed as a String.
        if (columnIntroResult != null) {
            vResultBean.setColumn(columnIntroResult);
            videoPlayer.setDataResource(mArticleDetailResults, mVideoPos, Long.valueOf(columnIntroResult.getId()));
        } else {
            videoPlayer.setDataResource(mArticleDetailResults, mVideoPos, String.valueOf(vResultBean.getCid()));
        }
    }

    private void copyOneByCurrent(List<ArticleDetailResult> mArticleDetailResults, ArticleDetailResult vResultBean) {
        if (!CollectionUtil.isEmpty(mArticleDetailResults) && vResultBean != null) {
            for (ArticleDetailResult info : mArticleDetailResults) {
                // The first list entry whose key matches receives the fetched detail through
                // copyArticleDetail; the loop stops at that match.
                if (TextUtils.equals(info.getKey(), vResultBean.getKey())) {
                    VideoDownLoadHelper.copyArticleDetail(vResultBean, info);
                    break;
                }
            }
        }
    }

    private void refreshLikeUi(boolean hadLiked, int likeCount) {
        if (mCurrentArticleDetail != null) {
            mCurrentArticleDetail.setHad_liked(hadLiked);
            mCurrentArticleDetail.setLike_count(likeCount);
        }
        // The shown count is clamped at zero, so -1 shows "0". The stored detail keeps the raw
        // value.
        likeCount = likeCount < 0 ? 0 : likeCount;
        tStartCount.setText(String.valueOf(likeCount));
        ivCollection.setImageResource(hadLiked ? R.mipmap.ic_collection_selected : R.mipmap.ic_collection_normal);
        if (topRightHelper != null) {
            topRightHelper.setHad_faved(mCurrentArticleDetail != null && mCurrentArticleDetail.had_liked);
            topRightHelper.setDownloaded(VideoDownLoadHelper.isLocalByAid(mCurrentArticleDetail.getId(), mContext));
            topRightHelper.refreshAbsTitle();
        }
    }

    @Override
    public void getArticleListSuccess(ArticleListResult enCodeBean) {
        isRequestingVideoList = false;
        // Clears the guard first so the follow-up requests are allowed. Only a page that yields a
        // current video refreshes the list, and only the first such page requests the detail.
        if (refreshVideoList(enCodeBean)) {
            refreshVideoAndList(mArticleDetailResults);
            if (firstArticleDetail) {
                requestArticleDetail();
                firstArticleDetail = false;
            }
        }
        tryPayWhenPromo(true);
    }

    private void refreshVideoAndList(List<ArticleDetailResult> xuanJiBeans) {
        if (!CollectionUtil.isEmpty(xuanJiBeans)) {
            for (int i = 0; i < xuanJiBeans.size(); i++) {
                ArticleDetailResult info = xuanJiBeans.get(i);
                // Each entry gets the column, its bought state and, when a group buy exists, the
                // joined flag and join code.
                if (columnIntroResult != null) {
                    info.setColumn(columnIntroResult);
                    info.setHad_sub(columnIntroResult.hasSub());
                    ProductGroupBuy groupBuy = columnIntroResult.getGroupBuy();
                    if (groupBuy != null) {
                        info.setHadGroupon(groupBuy.isHad_join());
                        info.setCode(groupBuy.getJoin_code());
                    }
                }
            }
            refreshPlayerList(getCurrentVideo());
            changeHorVideoListByCurrentStatus();
        }
    }

    private void tryPayWhenPromo(boolean checkLoginCallBack) {
        // Needs the detail, the intro and no running list request. With true, it continues only if
        // the last login came from the buy key; the key is then cleared. A first-order promo pays
        // directly, a bought column stops here, and anything else opens the column intro screen.
        if (mCurrentArticleDetail != null && columnIntroResult != null && !isRequestingVideoList) {
            if (checkLoginCallBack && !KEY_LOGIN_FROM_VIDEO_DETAIL_BUY.equals(loginFromKey)) {
                return;
            }
            loginFromKey = null;
            if (columnIntroResult.isFirstPromo()) {
                AutoPayHelper.pay(columnIntroResult, KEY_LOGIN_FROM_VIDEO_DETAIL_BUY);
            } else if (columnIntroResult.hasSub()) {// 有订阅是不跳转的
                return;
            } else {
                ColumnIntroActivity.comeIn(mContext, columnIntroResult.getId(), columnIntroResult.hasSub(), false);
            }
        }
    }

    /**
     * Builds the page report from the current list entry: sku, bought as 1 or 0, aid and product
     * type. It sends the report and keeps the payload for onResume. Nothing happens without a
     * current entry.
     */
    private void createUdataAndTraceRecord() {
        ArticleDetailResult vArticleDetailResult = getCurrentVideo();
        if (vArticleDetailResult != null) {
            udata = new JSONObject();
            try {
                udata.putOpt("sku", vArticleDetailResult.getSku());
                udata.putOpt("is_bought", String.valueOf(vArticleDetailResult.isColumn_had_sub() ? 1 : 0));
                udata.putOpt("aid", String.valueOf(vArticleDetailResult.getId()));
                udata.putOpt("product_type", vArticleDetailResult.getProduct_type());
                TraceRecord.getInstance().userTraceReport("page_course_video_detail", udata);
            } catch (JSONException e) {
            }
        }
    }

    @Override
    public StatusBarCompatUtil.Builder getBuilder() {
        return new StatusBarCompatUtil
                .Builder(this)
                .setSupportType(1)
                .setColor(R.color.color_000000)
                .setChangeIconType(2);
    }

    public boolean isPortrait() {
        // Anything other than landscape, including an undefined orientation, counts as portrait.
        return this.getApplicationContext().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 横竖屏切换后，需要重新做的定制化判断和调整
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // On rotation, the info block shows only in portrait, and landscape also hides the tips.
        // An open batch-download dialog is dismissed, since its variant no longer fits. After that
        // the top icon and the video height are recalculated.
        if (videoPlayer != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                rlInfo.setVisibility(View.VISIBLE);
            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                rlInfo.setVisibility(View.GONE);
                showTips = false;
                updateShowOrHideTips();
            }
            if (downBatchDialog != null) {
                downBatchDialog.miss();
            }
            videoPlayer.onConfigurationChangedAfter(this, newConfig, orientationUtils, hideActionBarWhenFull(), hideStatusBarWhenFull());
        }
        refreshTopIcon();
        topAreaHeightRefresh();
        super.onConfigurationChanged(newConfig);
    }

    private void topAreaHeightRefresh() {
        if (videoPlayer == null) {
            return;
        }
        // Portrait uses 16:9 of the screen width, for example 1080 × 9 / 16 = 607 pixels with
        // integer division. Landscape uses the full screen height.
        if (isPortrait()) {
            int videoHeight = DisplayUtil.getScreenWidth(mContext) * 9 / 16;
            FrameLayout.LayoutParams vVideoParams = (FrameLayout.LayoutParams) videoPlayer.getLayoutParams();
            vVideoParams.width = ViewGroup.LayoutParams.MATCH_PARENT;//全部充满
            vVideoParams.height = videoHeight;
            videoPlayer.setLayoutParams(vVideoParams);
        } else {
            FrameLayout.LayoutParams vVideoParams = (FrameLayout.LayoutParams) videoPlayer.getLayoutParams();
            vVideoParams.width = ViewGroup.LayoutParams.MATCH_PARENT;//全部充满
            vVideoParams.height = DisplayUtil.getScreenHeight(mContext);
            videoPlayer.setLayoutParams(vVideoParams);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // Applies the shared web setup and exposes the comment bridge to the page's scripts under
        // the name comment.
        DWebSetHelper.commonSetDWeb(mContext, dv_digest_leave_msg);
        dv_digest_leave_msg.addJavascriptObject(new CommentDsApi(mContext), "comment");
    }

    public void isPrepared(boolean prepared) {
        isPrepared = prepared;
    }

    public OrientationUtils getOrientationUtils() {
        return orientationUtils;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the screen on while this page is visible; onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // When resuming in full screen, the status bar is re-applied 500 ms later.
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

        // Reloads after a login, a payment or the removal of the current download.
        if (needRequestOnResume) {
            initRequestAndUiByNet();
        }
        // Resends the stored page report. If there is none yet and the network is down, it is
        // built from local data.
        if (udata != null) {
            TraceRecord.getInstance().userTraceReport("page_course_video_detail", udata);
        } else if (!NetWorkUtil.isNetworkConnected(mContext)) {
            createUdataAndTraceRecord();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        needRequestOnResume = false;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Releases the orientation listener and all four manually created presenters before the
        // base teardown runs.
        if (studyDialogHelper != null) {
            studyTipsDataHelper.onDestroy();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        if (likeOrCancelP != null) {
            likeOrCancelP.onDestroy();
        }
        if (columnIntroP != null) {
            columnIntroP.onDestroy();
        }
        if (articleV1P != null) {
            articleV1P.onDestroy();
        }
        if (syncProgressP != null) {
            syncProgressP.onDestroy();
        }
        //清除屏幕常亮
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the player is locked. A positive delay from backToProtVideo means
        // the screen is rotating back to portrait, and that consumes this back press.
        if (videoPlayer != null && videoPlayer.isInLocking()) {
            return;
        }

        if (orientationUtils != null && orientationUtils.backToProtVideo() > 0) {
            return;
        }
        tryShowStudyDialog();
        EvaluateUtil.setTriggerShowEvaluateDialogTime("从视频播放页返回");
        FloatUtil.changeStatusBarOnBackForVideo(this);
        // Before closing, the study dialog is checked and the player is handed to the float
        // window.
        addPlayer2FloatWindow();
        super.onBackPressed();
    }

    public void showFull() {
        //直接横屏
        if (orientationUtils.getIsLand() != 1) {
            orientationUtils.resolveByClick();
        }
    }

    @Override
    public void initModel() {
        // These models must exist before initPresenter wires them to their presenters.
        super.initModel();
        likeOrCancelM = new FavModel();
        columnIntroM = new ColumnIntroModel();
        articleV1M = new ArticleV1Model();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Each extra presenter gets this activity as its context and view, so its results arrive
        // in the callbacks of this class.
        mPresenter.setMV(mModel,this);
        FavPresenter oLikeOrCancelP = new FavPresenter();
        likeOrCancelP = oLikeOrCancelP;
        oLikeOrCancelP.mContext = this;
        oLikeOrCancelP.setMV(likeOrCancelM, this);

        ColumnIntroPresenter oColumnIntroP = new ColumnIntroPresenter();
        columnIntroP = oColumnIntroP;
        oColumnIntroP.mContext = this;
        oColumnIntroP.setMV(columnIntroM, this);
        ArticleV1Presenter oArticleV1Presenter = new ArticleV1Presenter();
        articleV1P = oArticleV1Presenter;
        oArticleV1Presenter.mContext = this;
        oArticleV1Presenter.setMV(articleV1M, this);
        syncProgressP = new SyncProgressPresenter();
        syncProgressP.mContext = this;
        syncProgressP.setMV(new SyncProgressModel(), this);
    }

    @Override
    public void doFavSuccess(long sku, long aid, int flag, BooleanResult result, Object... objects) {
        // Adds one to the stored count. The toast depends on the top bar's favorite state, which
        // refreshLikeUi has just updated.
        if (result.isResult()) {
            if (mCurrentArticleDetail != null) {
                refreshLikeUi(true, mCurrentArticleDetail.getLike_count() + 1);
                if (topRightHelper != null && topRightHelper.getSupportStore()) {
                    if (topRightHelper.getHad_faved()) {
                        toastLong(ResUtil.getResString(this, R.string.sotre_class_suc));
                    } else {
                        toastLong(ResUtil.getResString(this, R.string.not_sotre_class_suc));
                    }
                }
            }
        }
    }

    @Override
    public void unDoFavSuccess(long sku, long aid, int flag, BooleanResult result, Object... objects) {
        if (result.isResult()) {
            if (mCurrentArticleDetail != null) {
                // Subtracts one, shown as zero at the lowest, then shows the same toast choice as
                // doFavSuccess.
                refreshLikeUi(false, mCurrentArticleDetail.getLike_count() - 1);
                if (topRightHelper != null && topRightHelper.getSupportStore()) {
                    if (topRightHelper.getHad_faved()) {
                        toastLong(ResUtil.getResString(this, R.string.sotre_class_suc));
                    } else {
                        toastLong(ResUtil.getResString(this, R.string.not_sotre_class_suc));
                    }
                }
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_bottom_parent, R.anim.activity_bottom_out);
    }

    @Override
    public void addPlayer2FloatWindow() {
        // Only a player with content moves to the float window. Its callbacks to this screen are
        // removed first, and an existing float bean is reused. The extras are updated with the
        // current aid, and the subtitle comes from the column title or, offline, from the album
        // name.
        if (videoPlayer != null && hasRefreshPlayer) {
            videoPlayer.setVideoAllCallBack(null);
            videoPlayer.setVideoPopListener(null);
            videoPlayer.setGSYVideoProgressListener(null);
            AppFunction.setAudioFloatIsClose(false);
            Object floatBean = FloatManager.getInstance().getFloatBean();
            VideoFloatBean videoFloatBean;
            if (floatBean instanceof VideoFloatBean) {
                videoFloatBean = (VideoFloatBean) floatBean;
            } else {
                videoFloatBean = new VideoFloatBean();
            }
            videoFloatBean.setSourceType(VideoDetailActivity.class);
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                bundle.putInt(VIDEO_ID, aid);
                videoFloatBean.setBundle(bundle);
            }
            if (columnIntroResult != null) {
                videoFloatBean.setSubTitleEnd("课程 · " + columnIntroResult.getTitle());
            } else {
                ArticleDetailResult vResultBean = getCurrentVideo();
                if (vResultBean != null && vResultBean.getAlbumDbInfo() != null) {
                    videoFloatBean.setSubTitleEnd("课程 · " + vResultBean.getAlbumDbInfo().getAlbum_name());
                }
            }
            videoPlayer.change2SmallWindow();
            FloatManager.getInstance().addVideoFloat(videoFloatBean, videoPlayer);
        }
    }

    @Override
    public void regRxBus() {
        super.regRxBus();
        // When the app goes to the background and the background-play setting is off, the video
        // pauses; it resumes when the app returns. With the setting on, which is the default,
        // nothing changes.
        mRxManager.on("back_evet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                boolean isBack = (boolean) o;
                boolean isBackPlay = (boolean) SPUtil.get(mContext, "back_play", true);

                if (isBack) {
                    if (!isBackPlay) {
                        if (videoPlayer != null) {
                            videoPlayer.onVideoPause();
                        }
                    }
                } else {
                    if (!isBackPlay) {
                        if (videoPlayer != null) {
                            videoPlayer.onVideoResume();
                        }
                    }
                }
            }
        });
        mRxManager.on("column_intro_class_pay_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                VideoLogBean.logRecord("支付成功,回到该页面会刷新数据");
                needRequestOnResume = true;
            }
        });
        // Sets the reload flag and remembers where the login started. A map without a from entry,
        // or any failure while reading it, leaves the key null.
        mRxManager.on("login_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                VideoLogBean.logRecord("登录成功,回到该页面会刷新数据");

                needRequestOnResume = true;
                try {
                    if (o instanceof HashMap) {
                        Object from = ((HashMap) o).get("from");
                        loginFromKey = from == null ? null : from.toString();
                    }
                } catch (Exception e) {
                    loginFromKey = null;
                }
            }
        });
        // Passes a newly posted comment to the detail page's updateComment handler.
        mRxManager.on("add_discussion_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (dv_digest_leave_msg != null) {
                    dv_digest_leave_msg.callHandler("updateComment", new Object[]{o});
                }
            }
        });

        // Reloads on resume only when a removed type-1 item is the video now playing. Ids that do
        // not parse become 0 and do not match.
        mRxManager.on("down_remove_event", new Consumer<List<DownLoadedAlbumContentBean>>() {
            @Override
            public void accept(List<DownLoadedAlbumContentBean> dbInfos) throws Exception {
                if (CollectionUtil.isEmpty(dbInfos)) {
                    return;
                }
                for (DownLoadedAlbumContentBean bean : dbInfos) {
                    int type = bean.getType();
                    if (type == 1) {
                        int aidTmp = 0;
                        try {
                            aidTmp = Integer.parseInt(bean.getArtitleId());
                        } catch (Exception e) {
                        }
                        ArticleDetailResult info = getCurrentVideo();
                        if (info != null && info.getId() == aidTmp) {
                            VideoLogBean.logRecord("删除本地视频,回到该页面会刷新数据");
                            // 对应视频删除，重新请求
                            needRequestOnResume = true;
                            return;
                        }
                    }
                }
            }
        });
    }

    public void videoAiFeatureClick(String bname) {

        // Nothing is reported before the intro loads. Two type codes map to category labels; other
        // types leave them empty. Chapter and article fields stay empty until the detail loads.
        if (columnIntroResult == null) {
            return;
        }

        String goods_firstcate = "",goods_secondcate = "";
        boolean isC3 = columnIntroResult.getType().equals("c3");
        if (isC3) {
            goods_firstcate = "专栏";
            goods_secondcate = "视频课程";
        } else if (columnIntroResult.getType().equals("c6")) {
            goods_firstcate = "知识学院";
            goods_secondcate = "线下大会";
        }

        String chapter_id = "";
        String chapter_name = "";
        String article_id = "";
        String article_title = "";

        if (mCurrentArticleDetail != null) {
            chapter_id = mCurrentArticleDetail.getChapter_id();
            chapter_name = mCurrentArticleDetail.getTitle();
            article_id = String.valueOf(mCurrentArticleDetail.getId());
            article_title = mCurrentArticleDetail.getArticle_title();
        }

        AbsReport.getInstance(getBaseContext(), "video_ai_feature_click")
                .put("goods_firstcate", goods_firstcate)
                .put("goods_secondcate", goods_secondcate)
                .put("goods_name", columnIntroResult.getTitle())
                .put("goods_sku", String.valueOf(columnIntroResult.getId()))
                .put("goods_spu", BuryDataFormatUtils.getSpu(columnIntroResult.getId()))
                .put("chapter_id", chapter_id)
                .put("chapter_name", chapter_name)
                .put("article_id", article_id)
                .put("article_title", article_title)
                .put("button_name", bname)
                .report();
    }

    public void videoAiFeatureClickOpen(boolean isOpen) {
        // The label says AI subtitles when the first subtitle has type 2, and plain subtitles
        // otherwise.
        if (mCurrentArticleDetail != null && mCurrentArticleDetail.getSubtitles().size() > 0 && mCurrentArticleDetail.getSubtitles().get(0).getType() == 2) {
            videoAiFeatureClick((isOpen ? "打开" : "关闭") + "AI字幕显示");
        }else{
            videoAiFeatureClick((isOpen ? "打开" : "关闭") + "字幕显示");
        }
    }

    public void videoAiFeatureShow(String bname) {

        // Same category rules as videoAiFeatureClick, but the chapter name, article id and article
        // title come straight from the stored detail.
        if (columnIntroResult == null) {
            return;
        }

        String goods_firstcate = "",goods_secondcate = "";
        boolean isC3 = columnIntroResult.getType().equals("c3");
        if (isC3) {
            goods_firstcate = "专栏";
            goods_secondcate = "视频课程";
        } else if (columnIntroResult.getType().equals("c6")) {
            goods_firstcate = "知识学院";
            goods_secondcate = "线下大会";
        }

        String chapter_id = "";

        if (mCurrentArticleDetail != null) {
            chapter_id = mCurrentArticleDetail.getChapter_id();
        }

        AbsReport.getInstance(getBaseContext(), "video_ai_feature_show")
                .put("goods_firstcate", goods_firstcate)
                .put("goods_secondcate", goods_secondcate)
                .put("goods_name", columnIntroResult.getTitle())
                .put("goods_sku", String.valueOf(columnIntroResult.getId()))
                .put("goods_spu", BuryDataFormatUtils.getSpu(columnIntroResult.getId()))
                .put("chapter_id", chapter_id)
                .put("chapter_name", mCurrentArticleDetail.getTitle())
                .put("article_id", String.valueOf(mCurrentArticleDetail.getId()))
                .put("article_title", mCurrentArticleDetail.getArticle_title())
                .put("button_name", bname)
                .report();
    }

    private void goBuy() {
        // Nothing happens before the intro loads. A VIP-only column opens the VIP purchase and
        // reports it. Any other column posts a buy event, runs the promo continuation without the
        // login check and reports whether this counts as a first order, which is never the case
        // for a user who is not logged in.
        if (columnIntroResult == null) {
            return;
        }
        if (!columnIntroResult.isOnly_sell_in_vip()){

            mRxManager.post("course_buy_click_in_detail",columnIntroResult.getId());
            tryPayWhenPromo(false);

            String is_couple_first_single = !BaseFunction.isLogin(this) ? "非新人首单" :
                    (columnIntroResult.isFirstPromo()?"新人首单":"非新人首单");
            ColumnArticleBuyBtnBury.getInstance(this)
                    .put("goods_sku",columnIntroResult.getId())
                    .put("is_couple_first_single",is_couple_first_single)
                    .report();
        }else{
            AppFunction.openBuyVip(mContext);
            OfflineEventsVPClick.getInstance(mContext)
                    .put("goods_sku", columnIntroResult.getId())
                    .put("goods_name", columnIntroResult.getTitle())
                    .put("goods_page", "课程详情页")
                    .put("action_name", "立即开通VIP")
                    .report();
        }
    }

    private void doDownLoad() {
        if (mCurrentArticleDetail != null) {
            UmengUtils.execEvent(mContext, "lesson_play_download_click", mCurrentArticleDetail.article_title);
        }
        // The pass check refuses when the video is already downloaded, when no detail has loaded
        // yet, or when the detail cannot be downloaded. Only a passing check opens the batch
        // dialog.
        DownLoadCheckUtil.commonCheck(this, getSupportFragmentManager(), new DownLoadCheckUtil.CheckBusessListener() {
                    @Override
                    public boolean pass() {
                        if (mCurrentArticleDetail != null && VideoDownLoadHelper.isLocalByAid(mCurrentArticleDetail.getId(), mContext)) {
                            toast(ResUtil.getResString(mContext, R.string.has_down));
                            return false;
                        } else if (mCurrentArticleDetail == null) {
                            toast(ResUtil.getResString(mContext, R.string.data_before_down));
                            return false;
                        }
                        VideoDownLoadHelper.articleDetailReset(mCurrentArticleDetail);
                        if (!mCurrentArticleDetail.isCanDown()) {
                            if (mCurrentArticleDetail.getIn_pvip() == 1) {
                                toast(ResUtil.getResString(mContext, R.string.buy_before_down_un_vip));
                            } else {
                                toast(ResUtil.getResString(mContext, R.string.buy_before_down_un_vip));
                            }
                            return false;
                        }
                        return true;
                    }
                },
                new DownLoadCheckUtil.CheckResultListener() {
                    @Override
                    public void onSuccess() {
                        showDownLoadDialog();
                    }
                });
    }

    private void doShare() {
        // Needs network. The platform list always has six entries, plus one more when the tribe
        // switch is on.
        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            toast("网络连接异常，请检查网络设置");
            return;
        }
        if (mCurrentArticleDetail != null) {
            UmengUtils.execEvent(mContext, "lesson_play_share_click", mCurrentArticleDetail.article_title);
        }
        List<String> platforms = new ArrayList<>();
        platforms.add("WechatSession");
        platforms.add("WechatTimeLine");
        platforms.add("DingDing");
        platforms.add("QQ");
        platforms.add("Sina");
        if (AppFunction.isOpenTribeSwitch(BaseApplication.getContext())) {
            platforms.add("Horde");
        }
        platforms.add("Copy");
        HashMap<String, String> shareParams = new HashMap<>();
        String shareTitle = mCurrentArticleDetail != null ? mCurrentArticleDetail.getArticle_sharetitle() : "";
        String shareDesc = columnIntroResult != null ? columnIntroResult.getSubtitle() : "";
        // The link is built from cid and aid, and the desktop-share title joins the title,
        // description and link on separate lines.
        String shareLink = "https://course-site.example/course/detail/" + cid + "-" + aid;
        String shareImgUrl = columnIntroResult != null ? columnIntroResult.getAuthorAvatar() : "";
        String weiboTitle = shareTitle + "\n" + shareDesc + "\n分享自@知识课堂 " + shareLink;
        shareParams.put("title", shareTitle);
        shareParams.put("desc", shareDesc);
        shareParams.put("link", shareLink);
        shareParams.put("imgUrl", shareImgUrl);
        shareParams.put("weiboTitle", weiboTitle);
        shareParams.put("type", "");
        shareParams.put("dataUrl", "");
        if (mCurrentArticleDetail != null) {
            shareParams.put("shareArticleId", String.valueOf(mCurrentArticleDetail.id));
            shareParams.put("articleId", String.valueOf(mCurrentArticleDetail.id));
            shareParams.put("shareArticleAuthor", mCurrentArticleDetail.author_name);
        }
        shareParams.put("tribe_type", "5");
        if (columnIntroResult != null) {
            shareParams.put("classInfo_column_intro_result", new Gson().toJson(columnIntroResult));
        }
        // An event marked as not yet shared is reported before the dialog opens. shareAfter then
        // reports a second event with the chosen platform marked as shared.
        ShareAnalyBean analyBean = new ShareAnalyBean();
        analyBean.setShareMode("链接分享");
        analyBean.setShareContentType("文章分享");
        analyBean.setRewardType("有赏");
        analyBean.setShareUrl(shareParams.get("link"));
        if (mCurrentArticleDetail != null) {
            analyBean.setGoodsSku(mCurrentArticleDetail.getColumn_sku());
            analyBean.setArticleId(mCurrentArticleDetail.getId());
            analyBean.setArticleTitle(mCurrentArticleDetail.getArticle_title());
        }
        analyBean.setShareStatus("未分享");
        analyBean.setSharePosition("右上角位置分享");
        if (columnIntroResult != null) {
            long columnId = columnIntroResult.getId();
            analyBean.setGoodsName(columnIntroResult.getTitle());
            analyBean.setGoodsSku(columnId);
            analyBean.setGoodsName(columnIntroResult.getTitle());
            analyBean.setProductType(columnIntroResult.getType());
        }
        analyBean.report(mContext);
        UmShareHelper.showShareDialogByItems(mContext, platforms, "", "", shareParams, false, new UmShareHelper.ShareInterceptor() {
            @Override
            public boolean shareAfter(Context context, HashMap<String, String> params, String platform) {
                ShareAnalyBean sharedBean = new ShareAnalyBean();
                sharedBean.setShareMode("链接分享");
                sharedBean.setShareContentType("文章分享");
                sharedBean.setRewardType("有赏");
                sharedBean.setSharePlatform(platform);
                sharedBean.setShareUrl(params.get("link"));
                if (mCurrentArticleDetail != null) {
                    sharedBean.setGoodsSku(mCurrentArticleDetail.getColumn_sku());
                    sharedBean.setArticleId(mCurrentArticleDetail.getId());
                    sharedBean.setArticleTitle(mCurrentArticleDetail.getArticle_title());
                }
                sharedBean.setShareStatus("已分享");
                sharedBean.setSharePosition("右上角位置分享");
                if (columnIntroResult != null) {
                    long columnId = columnIntroResult.getId();
                    sharedBean.setGoodsName(columnIntroResult.getTitle());
                    sharedBean.setGoodsSku(columnId);
                    sharedBean.setGoodsName(columnIntroResult.getTitle());
                    sharedBean.setProductType(columnIntroResult.getType());
                }
                sharedBean.report(context);
                return false;
            }

            @Override
            public boolean shareBefore(Context context, HashMap<String, String> params, String platform) {
                return false;
            }

            @Override
            public boolean shareCancel() {
                return false;
            }
        });
    }

    private void showDownLoadDialog() {
        // Refuses while a list or detail request is running, or while the list is empty.
        if (isRequestingVideoList || isRequestingArticleDetail) {
            toast("数据还在加载中，请稍后重试");
            return;
        }
        if (CollectionUtil.isEmpty(mArticleDetailResults)) {
            toast("目标列表为空，请稍后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("cid", cid);
        // Asks for up to 500 items from cursor 0 in one call, with the same order and sample
        // values as the strip.
        params.put("size", 500);
        params.put("prev", 0);
        params.put("order", order);
        params.put("sample", sample);
        int dialogHeight;
        boolean isFullScreen = videoPlayer.isIfCurrentIsFullscreen();
        // In full screen the dialog is a third of the screen width tall, for example 2340 / 3 =
        // 780, and uses the horizontal variant. Otherwise a helper computes the height from the
        // info block and the vertical variant is used.
        if (isFullScreen) {
            int width = DisplayUtil.getScreenWidth(mContext);
            dialogHeight = width / 3;
        } else {
            dialogHeight = VideoDownLoadHelper.downDialogHeight(this, rlInfo, isNavBarShow);
        }
        AlbumDbInfo albumDbInfo = VideoDownLoadHelper.columIntro2Album(columnIntroResult);
        if (isFullScreen) {
            downBatchDialog = new DownBatchDialogH(mContext, getSupportFragmentManager());
        } else {
            downBatchDialog = new DownBatchDialogV(mContext, getSupportFragmentManager());
        }
        downBatchDialog.setHeight(dialogHeight)
                .setAlbumDbInfo(albumDbInfo)
                .setBaseUrl("https://course-site.example/")
                .setUrlMethod("serv/v1/column/articles")
                .setHttpParams(params)
                .setPos(mVideoPos)
                .setHasMore(hasMore)
                .showDialog();
    }

    private void showIntroDialog() {
        // Nothing opens before the intro loads. The dialog is built once and reused, and its view
        // callback reads the intro available at that time.
        if (columnIntroResult==null)
            return;
        UmengUtils.execEvent(mContext,"lesson_play_intro_click", columnIntroResult.getTitle());
        int height = VideoDownLoadHelper.downDialogHeight(this,rlInfo, isNavBarShow);
        if (introDialog == null) {
            introDialog = new BasePowfullDialog.Builder(R.layout.dialog_video_detail_intro, mContext, getSupportFragmentManager())
                    .setDialogAnim(R.style.BottomToTopAnim)
                    .setGravity(Gravity.BOTTOM)
                    .setDialogHeight(height)
                    .setCanceledOnTouchOutside(true)
                    .setCancelable(true)
                    .setDialogWidthForScreen(1.0)
                    .builder();
            introDialog.setPwDialogLife(new IPwDialogLifeIml() {
                @Override
                public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                    super.onViewCreated(view, savedInstanceState);
                    if (columnIntroResult == null) {
                        return;
                    }
                    TextView tv_title_ext = view.findViewById(R.id.tv_title_ext);
                    TextView tv_sub_title_ext = view.findViewById(R.id.tv_sub_title_ext);
                    TextView tv_intro_des_ext = view.findViewById(R.id.tv_intro_des_ext);
                    TextView tv_study_num_ext = view.findViewById(R.id.tv_study_num_ext);
                    ImageView iv_extend_intro_ext = view.findViewById(R.id.iv_extend_intro_ext);

                    MaxDWebView wvIntro = view.findViewById(R.id.wv_intro);
                    DWebSetHelper.commonSetDWeb(mContext, new CommonDsApi.CommonDsApiCallBack() {
                        @Override
                        public void onWebViewDidFinish(Object data) {
                            // Once the page finishes loading, the AI block is hidden and the intro
                            // JSON is passed in 100 ms later.
                            if (columnIntroResult != null) {
                                //调用js初始化数据
                                Gson gson = GsonFaultCreator.createFaultGsonObject().create();
                                String introJson = gson.toJson(columnIntroResult);
                                try {
                                    JSONObject jsonObject = new JSONObject(introJson);
                                    wvIntro.callHandler("hiddenAi", new Object[0]);
                                    view.postDelayed(() -> wvIntro.callHandler("introInit", new Object[]{jsonObject}), 100);
                                } catch (JSONException e) {
                                    CatchHook.catchHook(e);
                                }
                            }
                            super.onWebViewDidFinish(data);
                        }
                    },null, wvIntro);
                    AppFunction.getColumnSampleIntroStr(mContext, new AppFunction.ReadListener() {
                        @Override
                        public void readSuccess(String content) {
                            // The column sample HTML is loaded with no base URL.
                            Tracker.loadDataWithBaseURL(wvIntro, null, content, "text/html", "utf-8", null);
                        }
                    });
                    RxViewUtil.addOnClick(iv_extend_intro_ext, new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            introDialog.miss();
                        }
                    });
                    tv_title_ext.setText(columnIntroResult.getTitle());
                    String sub_title = columnIntroResult.getSubtitle();
                    // An empty subtitle hides its line; otherwise the line is shown with the text.
                    if (StrOperationUtil.isEmpty(sub_title)) {
                        tv_sub_title_ext.setVisibility(View.GONE);
                    } else {
                        tv_sub_title_ext.setVisibility(View.VISIBLE);
                        tv_sub_title_ext.setText(sub_title);
                    }
                    tv_intro_des_ext.setText("共" + columnIntroResult.getUnit() + " " + columnIntroResult.getUpdate_frequency());
                    tv_study_num_ext.setText(String.valueOf(columnIntroResult.getSubCount()));
                }
            });
        }
        introDialog.showDialog();
    }
}
