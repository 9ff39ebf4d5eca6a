/*
 * Plays the videos of one course column: a player on top, a horizontal episode list under it, and
 * a web view with the digest and comments, plus like, download and share actions. doBeforeOnCreate
 * reads the column id, episode id and order from the intent, and initView builds the player, list,
 * web view and click handlers. extraInit then starts loading. A downloaded copy plays at once if
 * there is one. Online, the column info is fetched and its result decides whether the episode list
 * or only the article detail is requested; offline, the list comes from the local download
 * database. The episode list, the current index and id, the loaded detail and the column info are
 * shared state, and changeHorVideoListByCurrentStatus re-syncs the selection flags, recycler and
 * player after any of them change. On entry the player may be taken over from the float window,
 * and on back it is handed back to it.
 */
package org.melvotro.geekTime.project.opencourse.vdetail;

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

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.log.VideoLogBean;
import org.melvotro.geekTime.bean.function.down.DownLoadedAlbumContentBean;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.function.down.db.VideoDbInfo;
import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.bury.opencourse.ClickExploreOcBtnClick;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.view.GKScrollView;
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
import org.melvotro.geekTime.fuction.vp.VpBaseModel;
import org.melvotro.geekTime.fuction.vp.imp.oc.plus.OcPlusCoverHelper;
import org.melvotro.geekTime.fuction.vp.imp.oc.plus.OcPlusTopRightHelper;
import org.melvotro.geekTime.fuction.vp.imp.oc.plus.OcPlusVideoPlayer;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroContact;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroModel;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroPresenter;
import org.melvotro.geekTime.project.common.mvp.articlev1.ArticleV1Contact;
import org.melvotro.geekTime.project.common.mvp.articlev1.ArticleV1Model;
import org.melvotro.geekTime.project.common.mvp.articlev1.ArticleV1Presenter;
import org.melvotro.geekTime.project.common.mvp.collect.FavContact;
import org.melvotro.geekTime.project.common.mvp.collect.FavModel;
import org.melvotro.geekTime.project.common.mvp.collect.FavPresenter;
import org.melvotro.geekTime.project.common.video.VideoDetailHorListAdapter;
import org.melvotro.geekTime.project.common.video.bean.ArticleErrData;
import org.melvotro.geekTime.project.common.video.bean.ArticleListResult;
import org.melvotro.geekTime.project.common.video.mvp.VideoDetailContact;
import org.melvotro.geekTime.project.common.video.mvp.VideoDetailModel;
import org.melvotro.geekTime.project.common.video.mvp.VideoDetailPresenter;
import org.melvotro.geekTime.project.found.syncprogress.SyncProgressContact;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductGroupBuy;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;
import org.melvotro.geekTime.third.umeng.UmShareHelper;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.project.store.msgbean.StoreMsgBean;
import org.melvotro.geekTimeKtx.project.study.helper.StudyDialogHelper;
import org.melvotro.geekTimeKtx.project.study.helper.StudyTipsDataHelper;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for five contracts; the video-detail presenter and model come from the base
 * generics, and the favourite, column-intro and article presenters are built by hand in
 * initPresenter.
 */
@AndroidEntryPoint
public class OcPlusVideoDetailActivity extends Hilt_OcPlusVideoDetailActivity<VideoDetailPresenter, VideoDetailModel>
        implements VideoDetailContact.V, FavContact.V, SyncProgressContact.V, ColumnIntroContact.V, ArticleV1Contact.V {


    /**
     * Key for the episode id; doBeforeOnCreate reads these three keys back, and
     * addPlayer2FloatWindow rewrites this one with the episode playing at that moment.
     */
    public static final String VIDEO_ID = "video_id";//选集ID
    public static final String VIDEO_CID = "video_cid";//专栏id
    public static final String VIDEO_ORDER = "video_order";//排序，默认是true

    /**
     * Packs column id, episode id and order into extras and starts the page; the bottom-in
     * transition is applied only when the caller is an Activity, because overridePendingTransition
     * exists only there; finish plays the matching exit animation.
     */
    public static void comeIn(Context context, long cid, int id, boolean order) {
        Bundle bundle = new Bundle();
        bundle.putLong(VIDEO_CID, cid);
        bundle.putInt(VIDEO_ID, id);
        bundle.putBoolean(VIDEO_ORDER, order);
        Intent it = new Intent(context, OcPlusVideoDetailActivity.class);
        it.putExtras(bundle);
        ModuleStartActivityUtil.startActivity(context, it);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_parent);
        }
    }

    /**
     * Same as the four-argument form with order set to true.
     */
    public static void comeIn(Context context, long cid, int id) {
        comeIn(context, cid, id, true);
    }

    /**
     * Trace payload built by createUdataAndTraceRecord; once set, onResume reports it again on
     * every return to the page.
     */
    private JSONObject udata;
    /**
     * Filled in by Hilt through the generated base class; tryShowStudyTips asks it for a tip, and
     * onDestroy releases it.
     */
    @Inject
    StudyTipsDataHelper studyTipsDataHelper;
    @Inject
    StudyDialogHelper studyDialogHelper;
    @BindView(R.id.tipsContainer)
    FrameLayout tipsContainer;
    @BindView(R.id.videoContainer)
    FrameLayout videoContainer;
    @BindView(R.id.rv_videos)
    RecyclerView rvVideos;
    @BindView(R.id.rl_left_scroll)
    RelativeLayout rlLeftScroll;
    @BindView(R.id.rl_right_scroll)
    RelativeLayout rlRightScroll;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_intro_des)
    TextView tvIntroDes;
    @BindView(R.id.tv_study_num)
    TextView tvStudyNum;
    @BindView(R.id.iv_extend_intro)
    ImageView ivExtendIntro;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.rl_leave)
    RelativeLayout rlLeave;//留言
    @BindView(R.id.tStartCount)
    TextView tStartCount;//点赞个数
    @BindView(R.id.srl)
    GKScrollView scrollView;
    @BindView(R.id.ll_start_num)
    LinearLayout llStartNum;
    @BindView(R.id.rl_bottom_btn)
    RelativeLayout rl_bottom_btn;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;//收藏
    @BindView(R.id.rl_leave_area)
    RelativeLayout rl_leave_area; //订阅留言区
    @BindView(R.id.tv_column_single_bom_btn)
    TextView tv_column_single_bom_btn; //未订阅时的底部按钮，跳到介绍页
    @BindView(R.id.cl_intro)
    ConstraintLayout cl_intro;
    @BindView(R.id.dv_digest_leave_msg)
    MaxDWebView dv_digest_leave_msg;
    @BindView(R.id.no_net_layout)
    RelativeLayout no_net_layout;
    @BindView(R.id.tv_try)
    TextView tv_try;
    private boolean isRequetNextVideoAuto = false;//自动请求下一片段
    /**
     * When true, changeHorVideoListByCurrentStatus leaves the recycler where it is, so a page load
     * started by scrolling to the end does not jump the list back to the playing item.
     */
    private boolean isRequestNextVideoByScrollLoadMore = false;//因为滑动到最右边请求更多视频

    /**
     * Paging arguments for getArticleList: prev is the cursor, "0" for the first page and
     * otherwise the score of the last loaded item; order and sample are also reused by the
     * batch-download request.
     */
    private int pageSize = 20;
    private String prev = "0";
    private String order = "earliest";
    private boolean sample = false;
    /**
     * Taken from the last list response; while false, requestNextVideoList returns without a
     * request.
     */
    private boolean hasMore = false;//是否还有更多数据
    /**
     * Makes only the first successful list load also request the article detail; initRequestHasNet
     * sets it back to true for each full reload.
     */
    private boolean firstArticleDetail = true;//控制首次请求文章详情
    /**
     * Set by VideoCallBack.onPrepared when the player reports it is ready.
     */
    private boolean isPrepared;

    private VideoDetailHorListAdapter adapter;

    private FavContact.M likeOrCancelM;
    private FavContact.P likeOrCancelP;
    private ColumnIntroContact.M columnIntroM;
    private ColumnIntroContact.P columnIntroP;
    private ArticleV1Contact.M articleV1M;
    private ArticleV1Contact.P articleV1P;

    /**
     * The same list instance is handed to the adapter and to the player, so it is changed in place
     * and then those views are notified; it must not be replaced by a new list.
     */
    private List<ArticleDetailResult> mArticleDetailResults = new ArrayList<>();//列表数据
    private ArticleDetailResult mCurrentArticleDetail;//文章详情
    /**
     * Guard against overlapping list requests; cleared in getArticleListSuccess and, for failures,
     * in childInterceptException.
     */
    private boolean isRequestingVideoList;//是否正在请求视频列表
    /**
     * Guard against overlapping detail requests; cleared in getArticleDetailByIdSuccess and
     * childInterceptException, and checked by showDownLoadDialog.
     */
    private boolean isRequestingArticleDetail;//是否正在请求文章详情
    /**
     * Decides in refreshVideoList whether a response replaces the list (first page) or is appended
     * (next page).
     */
    private boolean isRefresh;//是否刷新（非加载更多）
    private BasePowfullDialog introDialog;//介绍

    private boolean orderDes;//排序

    /**
     * Index into mArticleDetailResults; getCurrentVideo bounds-checks it, so a stale index yields
     * null rather than an exception.
     */
    private int mVideoPos = 0;//当前视频位置

    /**
     * Id of the episode being shown: starts from the intent and changes on selection, on player
     * pop-up switches and when a list refresh falls back to another item.
     */
    private int aid;//文章id
    /**
     * Set when initVideoPlayer reuses the float window's player; the first refreshVideoPlayer call
     * then keeps playback running instead of restarting it.
     */
    private boolean initPlayerIsFromFloatWindow;//播放器是否取自悬浮窗
    private long cid;//专栏id
    /**
     * addPlayer2FloatWindow hands the player over only when this is true, which is after a video
     * has been pushed into it or when it came from the float window.
     */
    private boolean hasRefreshPlayer;
    private boolean isFirstRefreshVideoPlayer = true;//控制第一次更新视频信息
    /**
     * Set by the payment, login and download-removal bus events, cleared in onPause and checked in
     * onResume to rerun the whole load.
     */
    private boolean needRequestOnResume = false;
    /**
     * Time of the last progress post; syncProgress compares against it to send at most one update
     * per ten seconds.
     */
    private long lastSyncProgressTime;


    /**
     * Play tag given to a newly built player, derived from this activity's hash code; a player
     * taken from the float window keeps its own tag.
     */
    private String VP_TAG = "";

    /**
     * Reads the intent before the layout is built: cid and aid default to 0 and the order to true,
     * and with aid 0 both the local-first play and the comment page load are skipped.
     */
    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        cid = getIntent().getLongExtra(VIDEO_CID, 0);
        aid = getIntent().getIntExtra(VIDEO_ID, 0);
        orderDes = getIntent().getBooleanExtra(VIDEO_ORDER, true);
    }

    /**
     * Whether the tip helper currently wants its tip shown; updateShowOrHideTips also factors in
     * orientation.
     */
    private boolean showTips = false;

    /**
     * Hides the container before asking for a new tip so a tip from the previous episode does not
     * stay on screen while the request runs; the listener flips showTips as the helper shows or
     * dismisses it.
     */
    private void tryShowStudyTips() {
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

    /**
     * A missing orientationUtils counts as portrait; any nonzero land state hides the tips even
     * while showTips is true, and onConfigurationChanged also clears showTips when turning to
     * landscape.
     */
    private void updateShowOrHideTips() {
        boolean isLand = orientationUtils != null && orientationUtils.getIsLand() != 0;
        if (showTips && !isLand) {
            tipsContainer.setVisibility(View.VISIBLE);
        } else {
            tipsContainer.setVisibility(View.GONE);
        }
    }

    private void tryShowStudyDialog() {
        studyDialogHelper.getFinishPlanOrFinishWeekDialogForVideoDetail(cid, aid);
    }

    /**
     * Offline source for the list: loads this column's downloaded videos by the key built from
     * cid, sorts them by creation time ascending (times 300, 100, 200 become 100, 200, 300),
     * converts each to a detail and replaces the list. With no downloads nothing changes; if aid
     * is not among them mVideoPos keeps its old value, so the item played is whatever that index
     * now holds, or nothing.
     */
    private void requestDbData() {
        String key = "c3_" + cid;
        List<VideoDbInfo> byAlbumOver = VideoDaoManager.getInstance().getByAlbumOver(key);
        if (!CollectionUtil.isEmpty(byAlbumOver)) {
            Collections.sort(byAlbumOver, new Comparator<VideoDbInfo>() {
                @Override
                public int compare(VideoDbInfo o1, VideoDbInfo o2) {
                    if (o1.getArticleCtime() > o2.getArticleCtime()) {
                        return 1;
                    } else if (o1.getArticleCtime() < o2.getArticleCtime()) {
                        return -1;
                    }
                    return 0;
                }
            });
            mArticleDetailResults.clear();
            for (VideoDbInfo videoDbInfo : byAlbumOver) {
                ArticleDetailResult result = VideoDownLoadHelper.videoDbInfo2ArticleResultDetail(videoDbInfo);
                VideoDownLoadHelper.articleDetailReset(result);
                mArticleDetailResults.add(result);
            }
            changeHorVideoListByCurrentStatus();
            refreshVideoPlayer(getCurrentVideo());
        }
    }


    /**
     * Online layout: hides the no-network panel and shows intro, web view and bottom bar;
     * initUiNoNet below is its exact inverse.
     */
    private void initUiHasNet() {
        no_net_layout.setVisibility(View.GONE);
        cl_intro.setVisibility(View.VISIBLE);
        dv_digest_leave_msg.setVisibility(View.VISIBLE);
        rl_bottom_btn.setVisibility(View.VISIBLE);
    }

    private void initUiNoNet() {
        no_net_layout.setVisibility(View.VISIBLE);
        cl_intro.setVisibility(View.GONE);
        dv_digest_leave_msg.setVisibility(View.GONE);
        rl_bottom_btn.setVisibility(View.GONE);
    }

    /**
     * Offline start: switches to the no-network layout and fills the list from downloads.
     */
    private void initRequestNoNet() {
        initUiNoNet();
        requestDbData();
    }

    /**
     * Online start: re-arms the first detail request and loads the comment page; the column-intro
     * response then decides which list or detail request follows.
     */
    private void initRequestHasNet() {
        initUiHasNet();
        firstArticleDetail = true;
        refreshDigestAndComments(aid);
        // 请求专栏信息
        requestNewColumnIntro();
    }

    /**
     * Starts a downloaded episode from its database record before any network reply. Setting
     * isFirstRefreshVideoPlayer back to true makes the next refreshVideoPlayer call, normally the
     * network detail, count as the first one again, so a player taken from the float window is
     * still not restarted by it.
     */
    private void firstPlayByLocal() {
        if (aid != 0 && VideoDownLoadHelper.isLocalByAid(aid, mContext)) {
            VideoDbInfo videoDbInfo = VideoDaoManager.getInstance().getByAid(aid);
            if (videoDbInfo != null) {
                ArticleDetailResult result = VideoDownLoadHelper.videoDbInfo2ArticleResultDetail(videoDbInfo);
                refreshVideoPlayer(result);
                isFirstRefreshVideoPlayer = true;
            }
        }
    }

    /**
     * Shared entry for the first load, the retry button and the reload in onResume: plays a local
     * copy first, then branches on connectivity.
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
     * The leave-message area starts hidden; getV3ColumnIntroSuccess shows it only for subscribed
     * columns.
     */
    private void initListeners() {
        rl_leave_area.setVisibility(View.GONE);

        RxViewUtil.addOnClick(mRxManager, ivExtendIntro, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                showIntroDialog();
            }
        });

        // Both jump buttons scroll the list to the playing item and hide themselves; the scroll
        // listener in initVideoRv shows them again when that item leaves the screen.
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
        //点赞
        RxViewUtil.addOnClick(mRxManager, llStartNum, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Like button: needs network and a logged-in user, then picks doFav or unDoFav
                // from the cached liked flag; the success callbacks adjust the count.
                if (!NetWorkUtil.isNetworkConnected(BaseApplication.getContext())) {
                    toastShort("网络异常，请稍后再试");
                    return;
                }
                if (!BaseFunction.isLogin(mContext)) {
                    jump2Login();
                    return;
                }
                if (mCurrentArticleDetail != null) {
                    boolean hasLiked = mCurrentArticleDetail.isHad_liked();
                    int id = mCurrentArticleDetail.getId();
                    String sku = mCurrentArticleDetail.getSku();
                    String column_sku = mCurrentArticleDetail.getTitle();
                    try {
                        // The sku is parsed as a long, so a non-numeric sku throws and the catch
                        // below drops the click; the second argument is true only when the player
                        // is not fullscreen.
                        StoreMsgBean storeMsgBean = new StoreMsgBean(Long.parseLong(sku), id, 1, column_sku, true);
                        if (hasLiked) {
                            likeOrCancelP.unDoFav(storeMsgBean, videoPlayer.isIfCurrentIsFullscreen() ? false : true);
                        } else {
                            likeOrCancelP.doFav(storeMsgBean, videoPlayer.isIfCurrentIsFullscreen() ? false : true);
                        }
                    } catch (Exception e) {
                        CatchHook.catchHook(e);
                    }
                }
            }
        });

        //留言
        RxViewUtil.addOnClick(mRxManager, rlLeave, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (!BaseFunction.isLogin(mContext)) {
                    jump2Login();
                    return;
                }
                // Opens the comment editor for the current episode id; the new comment comes back
                // through the "add_discussion_success" bus event.
                InputOpenHelper.openCommentStoreActivity(mContext, aid, "column");
            }
        });

        //点击重新加载
        RxViewUtil.addOnClick(mRxManager, tv_try, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Retry stays on the no-network screen with a toast until a connection exists,
                // then reruns the full load.
                if (!NetWorkUtil.isNetworkConnected(mContext)) {
                    toast(ResUtil.getResString(mContext, R.string.no_net));
                    return;
                }
                initRequestAndUiByNet();
            }
        });
    }

    /**
     * Hides both bottom variants until the column info decides between the leave-message area and
     * the subscribe button.
     */
    private void initBottom() {
        rl_leave_area.setVisibility(View.GONE);
        tv_column_single_bom_btn.setVisibility(View.GONE);
    }

    /**
     * When the scroll view reaches the bottom, the web page is asked through its "loadMore"
     * handler to fetch more comments.
     */
    private void initScrollView() {
        scrollView.registerOnScrollViewScrollToBottom(() -> {
            if (dv_digest_leave_msg != null) {
                dv_digest_leave_msg.callHandler("loadMore", new Object[0]);
            }
        });
    }

    /**
     * Holds the page weakly and ignores events once it is finishing or destroyed, since the player
     * can outlive the page when it moves to the float window.
     */
    public static class VideoCallBack extends SampleVideoCallBack {
        private WeakReference<OcPlusVideoDetailActivity> reference;

        public VideoCallBack(OcPlusVideoDetailActivity gkVideo) {
            reference = new WeakReference<>(gkVideo);
        }

        private OcPlusVideoDetailActivity getGkVideo() {
            return reference.get();
        }

        private boolean isValidReference() {
            if (reference != null && reference.get() != null && !reference.get().isFinishing() && !reference.get().isDestroyed()) {
                return true;
            }
            return false;
        }

        /**
         * Enables sensor rotation only after the video is ready: getDetailOrientationRotateAuto()
         * is true and isAutoFullWithSize() is false here, so true && !false enables it; a freshly
         * built player had it disabled in initVideoPlayer.
         */
        @Override
        public void onPrepared(String url, Object... objects) {
            if (!isValidReference()) return;
            if (getGkVideo().getOrientationUtils() != null) {//播放时候根据具体情况，改变orientationUtils.setEnable
                getGkVideo().getOrientationUtils().setEnable(getGkVideo().getDetailOrientationRotateAuto() && !getGkVideo().isAutoFullWithSize());
            }
            getGkVideo().isPrepared(true);
        }

        /**
         * Leaving fullscreen also turns the screen back to portrait.
         */
        @Override
        public void onQuitFullscreen(String url, Object... objects) {
            super.onQuitFullscreen(url, objects);
            if (!isValidReference()) return;
            if (getGkVideo().getOrientationUtils() != null) {
                getGkVideo().getOrientationUtils().backToProtVideo();
            }
        }
    }

    public boolean getDetailOrientationRotateAuto() {
        return true;
    }


    /**
     * Forwards the top-right buttons to the page, doing nothing if the page has been collected;
     * the listener wrappers below follow the same weak-reference pattern.
     */
    public static class MyOnExtendViewClick implements AbsTopRightHelper.OnExtendViewClick {

        private WeakReference<OcPlusVideoDetailActivity> reference;

        public MyOnExtendViewClick(OcPlusVideoDetailActivity videoActivity) {
            reference = new WeakReference<>(videoActivity);
        }

        @Override
        public void onExtendViewClick(View v) {
            OcPlusVideoDetailActivity videoActivity = reference.get();
            if (videoActivity == null) {
                return;
            }
            videoActivity.onExtendViewClick(v);
        }
    }

    /**
     * Forwards the cover's detail link, with its column id and product type, to gotoDetail.
     */
    public static class MyOnCoverClickListener implements OcPlusCoverHelper.OnCoverClickListener {
        private WeakReference<OcPlusVideoDetailActivity> reference;

        public MyOnCoverClickListener(OcPlusVideoDetailActivity videoActivity) {
            reference = new WeakReference<>(videoActivity);
        }

        @Override
        public void gotoDetail(long cid, String productType) {
            OcPlusVideoDetailActivity videoActivity = reference.get();
            if (videoActivity == null) {
                return;
            }
            videoActivity.gotoDetail(cid, productType);
        }
    }

    /**
     * Back button on the player goes through onBackPressed, so lock, rotation and float handover
     * rules apply to it too.
     */
    public static class MyOnBackClickListener implements View.OnClickListener {
        private WeakReference<OcPlusVideoDetailActivity> reference;

        public MyOnBackClickListener(OcPlusVideoDetailActivity videoActivity) {
            reference = new WeakReference<>(videoActivity);
        }

        @Override
        public void onClick(View view) {
            Tracker.onClick(view);
            OcPlusVideoDetailActivity videoActivity = reference.get();
            if (videoActivity == null) {
                return;
            }
            videoActivity.onBackPressed();
        }
    }

    public static class MyOnFullClickListener implements View.OnClickListener {
        private WeakReference<OcPlusVideoDetailActivity> reference;

        public MyOnFullClickListener(OcPlusVideoDetailActivity videoActivity) {
            reference = new WeakReference<>(videoActivity);
        }

        @Override
        public void onClick(View view) {
            Tracker.onClick(view);
            OcPlusVideoDetailActivity videoActivity = reference.get();
            if (videoActivity == null) {
                return;
            }
            videoActivity.showFull();
        }
    }

    /**
     * Forwards lock changes so rotation can be turned off while the screen is locked.
     */
    public static class MyLockClickListener implements LockClickListener {
        private WeakReference<OcPlusVideoDetailActivity> reference;

        public MyLockClickListener(OcPlusVideoDetailActivity videoActivity) {
            reference = new WeakReference<>(videoActivity);
        }

        @Override
        public void onClick(View view, boolean lock) {
            OcPlusVideoDetailActivity videoActivity = reference.get();
            if (videoActivity == null) {
                return;
            }
            videoActivity.onLockClick(view, lock);
        }
    }

    /**
     * Applies the shared web settings and exposes CommentDsApi to the page's scripts under the
     * "comment" namespace.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        DWebSetHelper.commonSetDWeb(mContext, dv_digest_leave_msg);
        dv_digest_leave_msg.addJavascriptObject(new CommentDsApi(mContext), "comment");
    }

    /**
     * Built in initVideoPlayer; null before that, which is why most callers check it.
     */
    private OrientationUtils orientationUtils;
    OcPlusVideoPlayer videoPlayer;
    private OcPlusTopRightHelper topRightHelper;
    private OcPlusCoverHelper coverExtendHelper;
    /**
     * Kept so onConfigurationChanged can dismiss it, because its horizontal and vertical variants
     * are chosen by orientation when it opens.
     */
    private DownBatchDialogBase downBatchDialog;

    /**
     * Forwards playback progress to onProgress while the page is still alive.
     */
    public static class MyGSYVideoProgressListener implements GSYVideoProgressListener {
        private WeakReference<OcPlusVideoDetailActivity> reference;

        public MyGSYVideoProgressListener(OcPlusVideoDetailActivity videoActivity) {
            reference = new WeakReference<>(videoActivity);
        }

        private boolean isValidReference() {
            if (reference != null && reference.get() != null && !reference.get().isFinishing() && !reference.get().isDestroyed()) {
                return true;
            }
            return false;
        }

        @Override
        public void onProgress(int progress, int secProgress, long currentPosition, long duration) {
            if (!isValidReference()) return;
            reference.get().onProgress(progress, secProgress, currentPosition, duration);
        }
    }


    /**
     * Lets the player's own episode pop-up switch episodes or ask for the next page.
     */
    public static class MyVideoPopListener implements VideoPlayer.VideoPopListener<ArticleDetailResult> {
        private WeakReference<OcPlusVideoDetailActivity> reference;

        public MyVideoPopListener(OcPlusVideoDetailActivity videoActivity) {
            reference = new WeakReference<>(videoActivity);
        }

        private boolean isValidReference() {
            if (reference != null && reference.get() != null && !reference.get().isFinishing() && !reference.get().isDestroyed()) {
                return true;
            }
            return false;
        }

        @Override
        public void requestNextVideo() {
            if (!isValidReference()) return;
            reference.get().requestNextVideo();
        }

        @Override
        public void changeVideoInfo(ArticleDetailResult articleDetailResult, int newPos) {
            if (!isValidReference()) return;
            reference.get().changeVideoInfo(articleDetailResult, newPos);
        }
    }

    /**
     * Ignores a pick of the index already playing; otherwise moves the index and id to the chosen
     * item and runs the same reload as a list click.
     */
    private void changeVideoInfo(ArticleDetailResult articleDetailResult, int newPos) {
        if (mVideoPos == newPos) {
            return;
        }
        mVideoPos = newPos;
        aid = articleDetailResult.getId();
        changInfoRequest();
    }

    /**
     * 播放器右上角按钮点击：分享、下载、收藏
     */
    private void onExtendViewClick(View view) {
        int id = view.getId();
        // Share first asks orientationUtils to return to portrait; backToProtVideo returns a
        // delay, and the share runs only after it, so the share dialog opens in portrait; nothing
        // happens if orientationUtils was never built.
        if (id == R.id.id_vp_share) {
            if (orientationUtils != null) {
                // 先退回竖屏再分享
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
        } else if (id == R.id.id_vp_class_store && mCurrentArticleDetail != null) {
            if (!NetWorkUtil.isNetworkConnected(BaseApplication.getContext())) {
                toastShort("网络异常，请稍后再试");
                return;
            }
            if (!BaseFunction.isLogin(mContext)) {
                jump2Login();
                return;
            }
            if (mCurrentArticleDetail != null) {
                boolean hasLiked = mCurrentArticleDetail.isHad_liked();
                int articleId = mCurrentArticleDetail.getId();
                String sku = mCurrentArticleDetail.getSku();
                String title = mCurrentArticleDetail.getTitle();
                try {
                    StoreMsgBean storeMsgBean = new StoreMsgBean(Long.parseLong(sku), articleId, 1, title, true);
                    if (hasLiked) {
                        likeOrCancelP.unDoFav(storeMsgBean, videoPlayer.isIfCurrentIsFullscreen() ? false : true);
                    } else {
                        likeOrCancelP.doFav(storeMsgBean, videoPlayer.isIfCurrentIsFullscreen() ? false : true);
                    }
                } catch (Exception e) {
                    CatchHook.catchHook(e);
                }
            }
        }
    }

    /**
     * Locking turns off sensor rotation and unlocking turns it back on.
     */
    private void onLockClick(View view, boolean lock) {
        if (orientationUtils != null) {
            orientationUtils.setEnable(!lock);
        }
    }

    /**
     * Rounds milliseconds up to whole seconds: 12001 ms gives 13 and 12000 ms gives 12; the same
     * rounding is applied to the duration.
     */
    private void onProgress(int progress, int secProgress, long currentPosition, long duration) {
        // 毫秒向上取整为秒
        long second = currentPosition % 1000L != 0L ? currentPosition / 1000L + 1L : currentPosition / 1000L;
        long durSeconds = duration % 1000L != 0L ? duration / 1000L + 1L : duration / 1000L;
        syncProgress(progress, (int) second, (int) durSeconds);
    }

    /**
     * Posts only for logged-in users, past the first second, and either at completion or more than
     * ten seconds after the last post: at second 5 and 40 percent, a post 12 s ago allows it but
     * one 4 s ago blocks it, unless progress has reached 100. The seconds are stored on the item
     * before it is sent on the "update_video_play_seconds" bus topic.
     */
    private void syncProgress(int progress, int second, int durSeconds) {
        ArticleDetailResult currentVideo = getCurrentVideo();
        // 播放完成或距上次同步超过10秒时通知进度
        if (second > 1 && currentVideo != null && BaseFunction.isLogin(mContext)
                && (progress >= 100 || System.currentTimeMillis() - lastSyncProgressTime > 10000L)) {
            currentVideo.setVideo_play_seconds(second);
            mRxManager.post("update_video_play_seconds", currentVideo);
            lastSyncProgressTime = System.currentTimeMillis();
        }
    }

    /**
     * Opens the column intro page; the click event is only reported once the column info is
     * loaded.
     */
    private void gotoDetail(long sku, String type) {
        OcIntroActivity.comeIn(this, sku, type, false, false);
        if (columnIntroResult == null) {
            return;
        }
        ClickExploreOcBtnClick.simpleUpdate("试看详情页", "进入详情页", columnIntroResult);
    }

    /**
     * Takes over the float window's player if it is playing this episode, else builds a new one on
     * the application context. Only a new player gets a fresh tag and helpers and starts with
     * rotation off; a reused one keeps its helpers with rotation on. Callbacks are attached in
     * both cases because addPlayer2FloatWindow cleared them before handing the player off.
     */
    private void initVideoPlayer() {
        hasRefreshPlayer = false;
        OcPlusVideoPlayer videoPlayerTemp = getFloatTargetPlayer();
        if (videoPlayerTemp != null) {
            videoPlayer = videoPlayerTemp;
            if (videoPlayer.getParent() instanceof ViewGroup) {
                ((ViewGroup) videoPlayer.getParent()).removeView(videoPlayer);
            }
            videoPlayer.small2Normal();
            initPlayerIsFromFloatWindow = true;
            hasRefreshPlayer = true;
        } else {
            videoPlayer = new OcPlusVideoPlayer(BaseApplication.getContext());
        }
        // The 200 px height is only a starting value; topAreaHeightRefresh right after resizes the
        // player for the current orientation.
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200);
        videoContainer.addView(videoPlayer, layoutParams);
        topAreaHeightRefresh();

        // Records the current system UI flags so orientationUtils can restore them when it returns
        // to portrait.
        orientationUtils = new OrientationUtils(this, videoPlayer);
        orientationUtils.setPortraitSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());

        // Reusing the float player's helpers keeps its download and favourite state; they are cast
        // to the oc-plus types the float player was built with.
        if (initPlayerIsFromFloatWindow) {
            // 复用悬浮窗中播放器的辅助类
            topRightHelper = (OcPlusTopRightHelper) videoPlayer.getTopRightHelper();
            coverExtendHelper = (OcPlusCoverHelper) videoPlayer.getCoverExtendHelper();
            orientationUtils.setEnable(true);

        } else {
            VP_TAG = String.valueOf(hashCode());
            videoPlayer.setPlayTag(VP_TAG);

            topRightHelper = new OcPlusTopRightHelper();
            topRightHelper.setShareType(0);
            topRightHelper.init(videoPlayer);

            coverExtendHelper = new OcPlusCoverHelper();
            coverExtendHelper.init(videoPlayer);

            videoPlayer.initUIState();

            orientationUtils.setEnable(false);
        }
        // These wrappers hold the page weakly, so a player later handed to the float window does
        // not keep this page alive through them.
        topRightHelper.setOnExtendViewClick(new MyOnExtendViewClick(this));
        coverExtendHelper.setOnCoverClickListener(new MyOnCoverClickListener(this));
        videoPlayer.getBackButton().setOnClickListener(new MyOnBackClickListener(this));
        videoPlayer.getFullscreenButton().setOnClickListener(new MyOnFullClickListener(this));
        videoPlayer.setLockClickListener(new MyLockClickListener(this));

        //设置回调
        videoPlayer.setVideoAllCallBack(new VideoCallBack(this));

        //选集切换、加载下一页
        videoPlayer.setVideoPopListener(new MyVideoPopListener(this));

        videoPlayer.setGSYVideoProgressListener(new MyGSYVideoProgressListener(this));

        //全屏时需要锁屏
        videoPlayer.setNeedLockFull(true);
        //是否需要全屏动画
        videoPlayer.setShowFullAnimation(false);
    }

    /**
     * 从悬浮窗口获取初始化的view
     */
    private OcPlusVideoPlayer getFloatTargetPlayer() {
        View view = FloatManager.getInstance().getFloatLeftView();
        if (view instanceof VideoPlayer) {
            VideoPlayer videoPlayer = (VideoPlayer) view;
            //清除parent引用
            if (videoPlayer.getParent() instanceof ViewGroup) {
                ((ViewGroup) videoPlayer.getParent()).removeView(videoPlayer);
            }
            if (videoPlayer instanceof OcPlusVideoPlayer) {
                OcPlusVideoPlayer tempVp = (OcPlusVideoPlayer) view;
                ArticleDetailResult currentVideo = tempVp.getCurrentVideo();
                if (currentVideo != null && currentVideo.getId() == aid) {
                    return tempVp;
                }
            }
            FloatManager.getInstance().clearFloat();
        }
        return null;
    }

    /**
     * 是否根据视频宽高比自动全屏
     */
    public boolean isAutoFullWithSize() {
        return false;
    }

    /**
     * 包括点击全屏
     */
    public void showFull() {
        if (orientationUtils.getIsLand() != 1) {
            //直接横屏
            orientationUtils.resolveByClick();
        }
    }

    /**
     * Every list request goes through here with the current cursor, page size, order and sample
     * flag; the response arrives in getArticleListSuccess.
     */
    private void requestVideoList() {
        mPresenter.getArticleList(cid, pageSize, prev, order, sample, true);
    }

    /**
     * Next-page request from the player's pop-up, marked as a scroll load so the recycler keeps
     * its position.
     */
    private void requestNextVideo() {
        requestNextVideoList(false, true);
    }

    /**
     * Sets the guard before the hasMore check, and releases it again when there is nothing more,
     * so a later call can still proceed. The cursor is the score of the last item already loaded,
     * and since the result is appended, isRefresh is cleared.
     */
    private void requestNextVideoList(boolean isAuto, boolean isScroll) {
        if (isRequestingVideoList) {
            return;
        }
        isRequestingVideoList = true;
        if (!hasMore) {
            isRequestingVideoList = false;
            return;
        }
        isRefresh = false;
        isRequetNextVideoAuto = isAuto;
        isRequestNextVideoByScrollLoadMore = isScroll;
        prev = mArticleDetailResults.get(mArticleDetailResults.size() - 1).getScore();
        requestVideoList();
    }

    /**
     * Starts over from cursor "0" and marks the response as a replacement of the whole list.
     */
    private void requestFirstVideoList() {
        if (isRequestingVideoList) {
            return;
        }
        isRequestingVideoList = true;
        isRefresh = true;
        prev = "0";//从头开始
        requestVideoList();
    }

    /**
     * The guard is cleared before refreshVideoList runs, because that method may immediately ask
     * for the next page when aid is not found yet. A false result means that page is still on its
     * way, so the UI update waits for it.
     */
    @Override
    public void getArticleListSuccess(ArticleListResult result) {
        isRequestingVideoList = false;
        if (refreshVideoList(result)) {
            refreshVideoAndList(mArticleDetailResults);
            if (firstArticleDetail) {
                requestArticleDetail();
                firstArticleDetail = false;
            }
        }
    }

    /**
     * Requests the detail for the current aid; the reply goes to getArticleDetailByIdSuccess, or
     * to childInterceptException on an API error.
     */
    private void requestArticleDetail() {
        if (isRequestingArticleDetail) {
            return;
        }
        isRequestingArticleDetail = true;
        articleV1P.getArticleDetailById(aid, false, false, true, false);
    }

    /**
     * A detail whose column is neither onboard nor subscribed closes this page; for the two listed
     * product types the intro page opens first, with the sku parsed as a long and left at 0 if
     * parsing fails. Any other detail becomes the current one and is reported.
     */
    @Override
    public void getArticleDetailByIdSuccess(ArticleDetailResult data, boolean isFromCache) {
        isRequestingArticleDetail = false;
        if (data != null && !data.isColumn_is_onboard() && !data.isColumn_had_sub()) {
            String product_type = data.getProduct_type();
            String strSku = data.getSku();
            long sku = 0L;
            try {
                sku = Long.parseLong(strSku);
            } catch (Exception e) {
            }
            if ("p30".equals(product_type) || "p35".equals(product_type)) {//未订阅，转入介绍页
                OcIntroActivity.comeIn(mContext, sku, product_type, false, false);
            }
            finish();
        } else {
            refreshArticleDetail(data);
            createUdataAndTraceRecord();
        }
    }

    /**
     * 请求文章详情 切换播放
     */
    private void changInfoRequest() {
        if (aid != 0) {
            changeHorVideoListByCurrentStatus();
            firstPlayByLocal();
            if (NetWorkUtil.isNetworkConnected(mContext)) {
                initUiHasNet();
                refreshDigestAndComments(aid);
                requestArticleDetail();
            } else {
                if (getCurrentVideo() != null) {
                    initUiNoNet();
                    createUdataAndTraceRecord();
                }
            }
        }
    }

    /**
     * Ids of 0 or below load nothing; otherwise the page URL ends with the episode id, and the
     * load goes through the analytics tracker's wrapper.
     */
    private void refreshDigestAndComments(int aid) {
        if (aid > 0) {
            Tracker.loadUrl(dv_digest_leave_msg, "https://time.app.example/app/course-module/" + aid);
        }
    }


    /**
     * 刷新文章详情数据
     *
     * @param data
     */
    private void refreshArticleDetail(ArticleDetailResult data) {
        mCurrentArticleDetail = data;
        refreshVideoPlayer(data);

        //点赞
        refreshLikeUi(data.had_liked, data.like_count);
    }

    /**
     * 刷新点赞相关UI
     *
     * @param hasLike 是否已点赞
     */
    private void refreshLikeUi(boolean hasLike, int hitCount) {

        if (mCurrentArticleDetail != null) {
            mCurrentArticleDetail.setHad_liked(hasLike);
            mCurrentArticleDetail.setLike_count(hitCount);
        }
        if (hitCount < 0) {
            hitCount = 0;
        }
        tStartCount.setText(String.valueOf(hitCount));
        ivCollection.setImageResource(hasLike ? R.mipmap.ic_collection_selected : R.mipmap.ic_collection_normal);
        if (topRightHelper != null) {
            if (mCurrentArticleDetail != null) {
                topRightHelper.setDownloaded(VideoDownLoadHelper.isLocalByAid(mCurrentArticleDetail.getId(), mContext));
            }
            topRightHelper.setHad_faved(mCurrentArticleDetail != null && mCurrentArticleDetail.had_liked);
            topRightHelper.refreshAbsTitle();
        }

    }

    /**
     * 视频播放器刷新
     *
     * @param articleDetailResult
     */
    private void refreshVideoPlayer(ArticleDetailResult articleDetailResult) {

        if (articleDetailResult == null) return;

        VideoDownLoadHelper.articleDetailReset(articleDetailResult);
        if (CollectionUtil.isEmpty(mArticleDetailResults)) {
            mVideoPos = 0;
            articleDetailResult.setCurrentPlay(true);
            mArticleDetailResults.add(articleDetailResult);
            changeHorVideoListByCurrentStatus();
        } else {
            copyOneByCurrent(mArticleDetailResults, articleDetailResult);
        }

        if (topRightHelper != null) {
            //是否已经下载
            topRightHelper.setDownloaded(VideoDownLoadHelper.isLocalByAid(articleDetailResult.getId(), mContext));
            topRightHelper.setHad_faved(mCurrentArticleDetail != null && mCurrentArticleDetail.had_liked);
            topRightHelper.refreshAbsTitle();
        }
        //刷新列表
        refreshPlayerList(articleDetailResult);

        hasRefreshPlayer = true;

        //首次刷新时，取自悬浮窗的播放器不重新播放
        if (isFirstRefreshVideoPlayer) {
            isFirstRefreshVideoPlayer = false;
            if (initPlayerIsFromFloatWindow) {
                return;
            }
        }

        // Stops the previous source before the new cover, seek offset and start call are applied.
        videoPlayer.release();

        // A new cover view each time, loaded with this item's cover image before being handed to
        // the player.
        ImageView imageView = new ImageView(BaseApplication.getContext());

        ImageLoadUtil.getInstance().loadImage(imageView,
                GlideImageLoadConfig.builder()
                        .source(articleDetailResult.getVideo_cover())
                        .into(imageView).build());

        videoPlayer.setThumbImageView(imageView);

        //setSeekOnStart -- set the progress when the first time start play
        long oldseek = VideoDownLoadHelper.getOldSeek(videoPlayer.isNeedSeekToOld(), articleDetailResult.rate, articleDetailResult.id, articleDetailResult.video_total_seconds, articleDetailResult, articleDetailResult.video_play_seconds, articleDetailResult.video_max_play_seconds);
        // The offset comes from the stored rate, play and max-play seconds and the player's
        // seek-to-old flag, which an episode click sets to false before switching.
        videoPlayer.setSeekOnStart(oldseek);
        videoPlayer.updateNextOrPrevView();
        videoPlayer.startPlayLogic();

        //学习提示
        tryShowStudyTips();
        //学习计划弹窗
        tryShowStudyDialog();
    }

    /**
     * 用当前详情更新列表中对应的一项
     */
    private void copyOneByCurrent(List<ArticleDetailResult> list, ArticleDetailResult current) {
        if (CollectionUtil.isEmpty(list) || current == null) {
            return;
        }
        for (ArticleDetailResult bean : list) {
            if (TextUtils.equals(bean.getKey(), current.getKey())) {
                VideoDownLoadHelper.copyArticleDetail(current, bean);
                return;
            }
        }
    }

    /**
     * With column info loaded, the item gets it attached and the player is given the column id;
     * otherwise the item's own cid is used as a string.
     */
    private void refreshPlayerList(ArticleDetailResult data) {
        if (data == null) return;
        if (columnIntroResult != null) {
            data.setColumn(columnIntroResult);
            videoPlayer.setDataResource(mArticleDetailResults, mVideoPos, columnIntroResult.getId());
        } else {
            videoPlayer.setDataResource(mArticleDetailResults, mVideoPos, String.valueOf(data.getCid()));
        }
    }

    /**
     * Marks only the item whose id equals aid as playing and moves mVideoPos to it: with aid 42 at
     * index 3, mVideoPos becomes 3. If no item matches, every flag is cleared and mVideoPos keeps
     * its old value. The adapter, recycler position and player list are then updated from that
     * index.
     */
    private void changeHorVideoListByCurrentStatus() {
        if (!CollectionUtil.isEmpty(mArticleDetailResults)) {
            for (int i = 0; i < mArticleDetailResults.size(); i++) {
                ArticleDetailResult bean = mArticleDetailResults.get(i);
                if (bean.getId() == aid) {
                    mVideoPos = i;
                    bean.setCurrentPlay(true);
                } else {
                    bean.setCurrentPlay(false);
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChangedOut();
            }
            if (rvVideos != null) {
                if (!isRequestNextVideoByScrollLoadMore) {
                    rvVideos.scrollToPosition(mVideoPos);
                    rlLeftScroll.setVisibility(View.GONE);
                    rlRightScroll.setVisibility(View.GONE);
                }
            }
            if (videoPlayer != null) {
                videoPlayer.changePosInPlayList(mVideoPos);
                videoPlayer.notifySelectionAdapter();
            }

        }
    }

    /**
     * 1.根据新的视频列表和当前视频id,获取index
     * 2.不存在index且hasMore时请求下一页，否则index=0
     * 3.存在index,更新当前视频
     *
     * @return true 已经更新 false------空或者更新分页
     */
    private boolean refreshVideoList(ArticleListResult result) {

        if (result != null) {
            hasMore = result.getPage().isMore();
            List<ArticleDetailResult> articleDetailResultList = result.getList();
            if (!CollectionUtil.isEmpty(articleDetailResultList)) {
                if (isRefresh) {
                    mArticleDetailResults.clear();
                    mArticleDetailResults.addAll(articleDetailResultList);
                } else {
                    mArticleDetailResults.addAll(articleDetailResultList);
                }
                int videoPos = getCurrentVideoPosInResultList(mArticleDetailResults);
                if (videoPos == -1 && hasMore) {
                    requestNextVideoList(true, false);
                } else {

                    if (videoPos == -1) {// not has more
                        mVideoPos = 0;
                    } else {
                        mVideoPos = videoPos;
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

    /**
     * 根据当前aid 查找对应索引
     *
     * @param list
     */
    private int getCurrentVideoPosInResultList(List<ArticleDetailResult> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == aid) {
                return i;
            }
        }
        return -1;

    }

    /**
     * @return 获取当前position视频
     */
    private ArticleDetailResult getCurrentVideo() {
        if (!CollectionUtil.isEmpty(mArticleDetailResults)) {
            if (mVideoPos >= 0 && mVideoPos < mArticleDetailResults.size()) {
                return mArticleDetailResults.get(mVideoPos);
            }
        }
        return null;
    }

    /**
     * The adapter shares mArticleDetailResults, so list changes show up after
     * notifyDataSetChangedOut without passing new data.
     */
    private void initVideoRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvVideos.setLayoutManager(layoutManager);
        adapter = new VideoDetailHorListAdapter(mContext, mArticleDetailResults);
        rvVideos.setAdapter(adapter);
        rvVideos.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int pos) {
                super.onItemClick(adapter, view, pos);
                // Tapping the playing item does nothing; another item turns off seek-to-old, moves
                // index and id to it and reloads through changInfoRequest.
                if (pos == mVideoPos) {
                    return;
                }
                if (videoPlayer != null) {
                    videoPlayer.setNeedSeekToOld(false);
                }
                mVideoPos = pos;
                aid = ((ArticleDetailResult) adapter.getData(pos)).getId();
                changInfoRequest();
            }

        });
        rvVideos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once scrolling stops, shows the jump button on the side where the playing item
                // went off screen: with visible items 0 to 4 and mVideoPos 7, the right one
                // appears; with visible items 5 to 9 and mVideoPos 2, the left one appears;
                // otherwise both are hidden.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (rlLeftScroll == null || rlRightScroll == null) {
                        return;
                    }
                    int firstPos = layoutManager.findFirstCompletelyVisibleItemPosition();
                    //获取最后一个完全显示的ItemPosition
                    int lastPos = layoutManager.findLastCompletelyVisibleItemPosition();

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
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reaching the last item asks for the next page; the request guard and hasMore
                // stop repeated calls while scrolling continues.
                int lastPos = layoutManager.findLastCompletelyVisibleItemPosition();
                if (lastPos == adapter.getItemCount() - 1) {
                    requestNextVideoList(false, true);
                }
            }
        });
    }


    /**
     * user trace report
     */
    private void createUdataAndTraceRecord() {
        ArticleDetailResult currentVideo = getCurrentVideo();
        if (currentVideo != null) {
            udata = new JSONObject();
            try {
                udata.putOpt("sku", currentVideo.getSku());
                udata.putOpt("is_bought", String.valueOf(currentVideo.isColumn_had_sub() ? 1 : 0));
                udata.putOpt("aid", String.valueOf(currentVideo.getId()));
                udata.putOpt("product_type", currentVideo.getProduct_type());
                TraceRecord.getInstance().userTraceReport("page_course_video_detail", udata);
            } catch (JSONException e) {

            }
        }
    }

    /**
     * The check helper calls pass() and opens the batch dialog through onSuccess only if pass()
     * returns true.
     */
    private void doDownLoad() {
        if (mCurrentArticleDetail != null) {
            UmengUtils.execEvent(mContext, "lesson_play_download_click", mCurrentArticleDetail.article_title);
        }
        DownLoadCheckUtil.commonCheck(this, getSupportFragmentManager(), new DownLoadCheckUtil.CheckBusessListener() {
            @Override
            public boolean pass() {
                // Refuses an episode that is already downloaded, and refuses when either the
                // detail or the column info is not loaded yet.
                if (mCurrentArticleDetail != null
                        && VideoDownLoadHelper.isLocalByAid(mCurrentArticleDetail.getId(), mContext)) {
                    toast(ResUtil.getResString(mContext, R.string.has_down));
                    return false;
                }
                if (mCurrentArticleDetail != null && columnIntroResult != null) {
                    VideoDownLoadHelper.articleDetailReset(mCurrentArticleDetail);
                    // Download needs the column's sub flag to be done; the tip shown when it is
                    // not depends on whether the sale type equals 7.
                    if (!columnIntroResult.getExtra().getSub().isHad_done()) {
                        String tip = columnIntroResult.getSaleType() == 7
                                ? "分享给好友领取后可下载"
                                : "领取后可下载";
                        toast(tip);
                        return false;
                    }
                    return true;
                }
                toast(ResUtil.getResString(mContext, R.string.data_before_down));
                return false;
            }
        }, new DownLoadCheckUtil.CheckResultListener() {
            @Override
            public void onSuccess() {
                showDownLoadDialog();
            }
        });
    }

    /**
     * Refuses while a list or detail request is running or the list is empty, since the dialog
     * opens at mVideoPos. Its own request asks for up to 500 items from the start with the same
     * order and sample. Fullscreen uses a horizontal dialog one third of the screen width tall
     * (1080 px gives 360); portrait uses the vertical one with a height from the helper.
     */
    private void showDownLoadDialog() {
        if (isRequestingVideoList || isRequestingArticleDetail) {
            toast("数据还在加载中，请稍后重试");
            return;
        }
        if (CollectionUtil.isEmpty(mArticleDetailResults)) {
            toast("目标列表为空，请稍后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("cid", Long.valueOf(cid));
        params.put("size", Integer.valueOf(500));
        params.put("prev", Integer.valueOf(0));
        params.put("order", order);
        params.put("sample", Boolean.valueOf(sample));
        boolean isFullscreen = videoPlayer.isIfCurrentIsFullscreen();
        int dialogHeight = isFullscreen ? DisplayUtil.getScreenWidth(mContext) / 3
                : VideoDownLoadHelper.downDialogHeight(this, rlInfo, isNavBarShow);
        AlbumDbInfo albumDbInfo = VideoDownLoadHelper.columIntro2Album(columnIntroResult);
        if (isFullscreen) {
            downBatchDialog = new DownBatchDialogH(mContext, getSupportFragmentManager());
        } else {
            downBatchDialog = new DownBatchDialogV(mContext, getSupportFragmentManager());
        }
        downBatchDialog.setHeight(dialogHeight)
                .setAlbumDbInfo(albumDbInfo)
                .setBaseUrl("https://time.app.example/")
                .setUrlMethod("serv/v1/column/articles")
                .setHttpParams(params)
                .setPos(mVideoPos)
                .setHasMore(hasMore)
                .showDialog();
    }

    /**
     * The platform list is fixed except for one extra entry added only when the app's switch for
     * it is on. The share map is filled only when a detail is loaded; without column info,
     * subtitle and image fall back to empty strings. Share analytics are reported once before the
     * dialog and again per platform in shareAfter, each time only when detail and column info both
     * exist.
     */
    private void doShare() {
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
        HashMap<String, String> map = new HashMap<>();
        String shareTitle = mCurrentArticleDetail != null ? mCurrentArticleDetail.getArticle_sharetitle() : "";
        String subtitle = columnIntroResult != null ? columnIntroResult.getSubtitle() : "";
        String link = "https://time.app.example/opencourse/videodetail/" + cid + "-" + aid;
        String imgUrl = columnIntroResult != null ? columnIntroResult.getAuthorAvatar() : "";
        // The weiboTitle entry puts title, subtitle and the tagged link on three lines.
        String weiboTitle = shareTitle + "\n" + subtitle + "\n分享自@示例学堂 " + link;
        if (mCurrentArticleDetail != null) {
            map.put("title", shareTitle);
            map.put("desc", subtitle);
            map.put("link", link);
            map.put("imgUrl", imgUrl);
            map.put("weiboTitle", weiboTitle);
            map.put("type", "");
            map.put("dataUrl", "");
            map.put("shareArticleId", String.valueOf(mCurrentArticleDetail.id));
            map.put("shareArticleAuthor", mCurrentArticleDetail.author_name);
            map.put("tribe_type", "5");
            if (columnIntroResult != null) {
                map.put("classInfo_column_intro_result", new Gson().toJson(columnIntroResult));
                map.put("articleId", String.valueOf(mCurrentArticleDetail.id));
            }
        }
        if (columnIntroResult != null && mCurrentArticleDetail != null) {
            ShareAnalyBean analyBean = new ShareAnalyBean();
            analyBean.setShareMethod("链接分享");
            analyBean.setShareContentType("文章分享");
            analyBean.setShareReward("有赏");
            analyBean.setShareUrl(map.get("link"));
            analyBean.setProductSku(mCurrentArticleDetail.getColumn_sku());
            analyBean.setProductName(columnIntroResult.getTitle());
            analyBean.setArticleId(mCurrentArticleDetail.getId());
            analyBean.setArticleTitle(mCurrentArticleDetail.getArticle_title());
            analyBean.setProductType(columnIntroResult.getType());
            analyBean.report(mContext);
        }
        // Each interceptor callback returns false.
        UmShareHelper.showShareDialogByItems(mContext, platforms, "", "", map, false, new UmShareHelper.ShareInterceptor() {
            @Override
            public boolean shareAfter(Context context, HashMap<String, String> params, String platform) {
                if (mCurrentArticleDetail != null && columnIntroResult != null) {
                    ShareAnalyBean analyBean = new ShareAnalyBean();
                    analyBean.setShareMethod("链接分享");
                    analyBean.setShareContentType("文章分享");
                    analyBean.setShareReward("有赏");
                    analyBean.setSharePlatform(platform);
                    analyBean.setShareUrl(params.get("link"));
                    analyBean.setProductSku(mCurrentArticleDetail.getColumn_sku());
                    analyBean.setProductName(columnIntroResult.getTitle());
                    analyBean.setArticleId(mCurrentArticleDetail.getId());
                    analyBean.setArticleTitle(mCurrentArticleDetail.getArticle_title());
                    analyBean.setProductType(columnIntroResult.getType());
                    analyBean.report(context);
                }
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

    /**
     * Null until getV3ColumnIntroSuccess; download, share, intro dialog, float subtitle and player
     * list all check it before use.
     */
    private ColumnIntroResult columnIntroResult;


    /**
     * The description joins the unit text and update frequency after a fixed prefix, separated by
     * one space.
     */
    private void refreshIntro(ColumnIntroResult result) {
        tvTitle.setText(result.getTitle());
        String introStr = "共" + result.getUnit() + " " + result.getUpdate_frequency();
        tvIntroDes.setText(introStr);
        tvStudyNum.setText(String.valueOf(result.getSubCount()));
    }

    /**
     * The dialog is built once and reused, so the height computed on later calls is not applied.
     * Its onViewCreated callback fills the views from the latest column info each time the
     * dialog's view is created.
     */
    private void showIntroDialog() {
        if (columnIntroResult == null) {
            return;
        }
        UmengUtils.execEvent(mContext, "lesson_play_intro_click", columnIntroResult.getTitle());
        int dialogHeight = VideoDownLoadHelper.downDialogHeight(this, rlInfo, isNavBarShow);
        if (introDialog == null) {
            introDialog = new BasePowfullDialog.Builder(R.layout.dialog_video_detail_intro, mContext,
                    getSupportFragmentManager())
                    .setDialogAnim(R.style.BottomToTopAnim)
                    .setGravity(Gravity.BOTTOM)
                    .setDialogHeight(dialogHeight)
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
                    TextView tvTitleExt = (TextView) view.findViewById(R.id.tv_title_ext);
                    TextView tvSubTitleExt = (TextView) view.findViewById(R.id.tv_sub_title_ext);
                    TextView tvIntroDesExt = (TextView) view.findViewById(R.id.tv_intro_des_ext);
                    TextView tvStudyNumExt = (TextView) view.findViewById(R.id.tv_study_num_ext);
                    ImageView ivExtendIntroExt = (ImageView) view.findViewById(R.id.iv_extend_intro_ext);
                    MaxDWebView wvIntro = (MaxDWebView) view.findViewById(R.id.wv_intro);
                    // The finish callback is set before the HTML is loaded, so when the page
                    // finishes, the column info is sent to it as JSON through "introInit".
                    DWebSetHelper.commonSetDWeb(OcPlusVideoDetailActivity.this.mContext,
                            new CommonDsApi.CommonDsApiCallBack() {
                                @Override
                                public void onWebViewDidFinish(Object obj) {
                                    if (columnIntroResult != null) {
                                        String json = GsonFaultCreator.createFaultGsonObject().create()
                                                .toJson(columnIntroResult);
                                        try {
                                            JSONObject object = new JSONObject(json);
                                            wvIntro.callHandler("introInit", new Object[]{object});
                                        } catch (JSONException e) {
                                            CatchHook.catchHook(e);
                                        }
                                    }
                                    super.onWebViewDidFinish(obj);
                                }
                            }, null, wvIntro);
                    AppFunction.getColumnSampleIntroStr(OcPlusVideoDetailActivity.this.mContext,
                            new AppFunction.ReadListener() {
                                @Override
                                public void readSuccess(String html) {
                                    // The intro HTML is loaded with no base URL as UTF-8 text.
                                    Tracker.loadDataWithBaseURL(wvIntro, null, html, "text/html", "utf-8", null);
                                }
                            });
                    RxViewUtil.addOnClick(ivExtendIntroExt, new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            introDialog.miss();
                        }
                    });
                    tvTitleExt.setText(columnIntroResult.getTitle());
                    String subtitle = columnIntroResult.getSubtitle();
                    if (!StrOperationUtil.isEmpty(subtitle)) {
                        tvSubTitleExt.setVisibility(View.VISIBLE);
                        tvSubTitleExt.setText(subtitle);
                    } else {
                        tvSubTitleExt.setVisibility(View.GONE);
                    }
                    tvIntroDesExt.setText("共" + columnIntroResult.getUnit() + " "
                            + columnIntroResult.getUpdate_frequency());
                    tvStudyNumExt.setText(String.valueOf(columnIntroResult.getSubCount()));
                }
            });
        }
        introDialog.showDialog();
    }

    /**
     * The favourite button in the player is offered when the column is not subscribed or the
     * screen is in landscape; it is hidden only for a subscribed column in portrait.
     */
    private void refreshTopIcon() {
        if (topRightHelper != null && columnIntroResult != null) {
            topRightHelper.setSupportStore(!columnIntroResult.hasSub() || !isPortrait());
            topRightHelper.refreshAbsTitle();
        }
    }


    /**
     * Copies the newest column info, subscription flag and group-buy state into every item, then
     * pushes the current item to the player and re-syncs the selection.
     */
    private void refreshVideoAndList(List<ArticleDetailResult> list) {
        if (!CollectionUtil.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                ArticleDetailResult bean = list.get(i);
                //针对专栏信息是最新的
                if (columnIntroResult != null) {
                    bean.setColumn(columnIntroResult);
                    bean.setHad_sub(columnIntroResult.hasSub());

                    ProductGroupBuy groupBuy = columnIntroResult.getGroupBuy();
                    if (groupBuy != null) {
                        bean.setHadGroupon(groupBuy.isHad_join());
                        bean.setCode(groupBuy.getJoin_code());
                    }
                }
            }
            ArticleDetailResult currentVideo = getCurrentVideo();
            refreshPlayerList(currentVideo);
            changeHorVideoListByCurrentStatus();
        }
    }


    /**
     * The player comes first because topAreaHeightRefresh and the player listeners need it, and
     * the list must exist before any response fills it.
     */
    @Override
    public void initView() {

        initVideoPlayer();//播放器
        initVideoRv();//视频列表
        initWebView();//留言区
        initBottom();//底部
        initListeners();
        initScrollView();

    }


    /**
     * Asks for the column info; the reply drives the rest of the online load in
     * getV3ColumnIntroSuccess.
     */
    private void requestNewColumnIntro() {
        columnIntroP.getV3ColumnIntro(cid, false);
    }

    /**
     * Stores the column info and shows either the leave-message area (subscribed) or the subscribe
     * button, whose click reads the field at click time. An onboard or subscribed column loads the
     * episode list from the first page; any other only requests the detail, which may then close
     * the page.
     */
    @Override
    public void getV3ColumnIntroSuccess(ColumnIntroResult data) {
        columnIntroResult = data;
        refreshIntro(data);
        if (data.hasSub()) {
            rl_leave_area.setVisibility(View.VISIBLE);
            tv_column_single_bom_btn.setVisibility(View.GONE);
        } else {
            rl_leave_area.setVisibility(View.GONE);
            tv_column_single_bom_btn.setVisibility(View.VISIBLE);
            String column_title = ResUtil.getResString(mContext, R.string.oc_class_subscribe);
            setSubBottomText(columnIntroResult.getTitle(), column_title + " 《");

            //底部跳转
            RxViewUtil.addOnClick(mRxManager, tv_column_single_bom_btn, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    ColumnIntroResult clickedData = columnIntroResult;
                    if (clickedData == null) {
                        return;
                    }
                    OcIntroActivity.comeIn(mContext, clickedData.getId(), clickedData.getType(), clickedData.getExtra().getSub().isHad_done(), false);
                    ClickExploreOcBtnClick.simpleUpdate("试看详情页", "进入详情页", clickedData);
                }
            });
        }
        refreshTopIcon();
        if (data.isIs_onborad() || data.hasSub()) {
            requestFirstVideoList();
        } else {
            requestArticleDetail();
        }
    }

    /**
     * Titles of 14 characters or more are cut to their first 13 and end with "...》": a
     * 20-character title keeps 13; shorter titles are shown whole.
     */
    private void setSubBottomText(String column_title, String pay) {
        if (column_title != null && column_title.length() >= 14) {
            tv_column_single_bom_btn.setText(pay + column_title.substring(0, 13) + "...》");
        } else {
            tv_column_single_bom_btn.setText(pay + column_title + "》");
        }
    }

    /**
     * A false result is ignored. refreshLikeUi sets the favourite flag on the top-right helper
     * before the toast is picked, so after a like the success message is the one shown, and only
     * when the player offers the favourite button.
     */
    @Override
    public void doFavSuccess(long fid, long itemid, int itemtype, BooleanResult booleanResult, Object... values) {

        if (!booleanResult.isResult()) {
            return;
        }
        //点赞==刷新点赞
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

    /**
     * Mirrors doFavSuccess: the count drops by one and, with the flag now false, the second
     * message is shown.
     */
    @Override
    public void unDoFavSuccess(long fid, long itemid, int itemtype, BooleanResult booleanResult, Object... values) {
        if (!booleanResult.isResult()) {
            return;
        }
        //取消点赞
        if (mCurrentArticleDetail != null) {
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

    /**
     * Only logs the result.
     */
    @Override
    public void syncProgressSuccess(Boolean data) {
        PrintLog.d("syncProgressSuccess", data + "true");
    }


    /**
     * A true payload on "back_evet" pauses and false resumes, but only when the "back_play"
     * preference is false; its default is true, in which case nothing changes.
     */
    @Override
    public void regRxBus() {
        super.regRxBus();
        mRxManager.on("back_evet", new Consumer<Object>() {
            @Override
            public void accept(Object back) throws Exception {
                boolean isPause = (boolean) back;
                boolean isBackPlay = (boolean) SPUtil.get(mContext, "back_play", true);
                if (isPause) {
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

        // 支付成功，onResume时刷新
        mRxManager.on("column_intro_class_pay_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                VideoLogBean.logRecord("支付成功,回到该页面会刷新数据");
                needRequestOnResume = true;
            }
        });
        //登录成功
        mRxManager.on("login_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                VideoLogBean.logRecord("登录成功,回到该页面会刷新数据");
                needRequestOnResume = true;
            }
        });


        // Passes the posted comment to the web page through its "updateComment" handler.
        mRxManager.on("add_discussion_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (dv_digest_leave_msg != null) {
                    dv_digest_leave_msg.callHandler("updateComment", new Object[]{o});
                }
            }
        });

        //当前视频的本地文件被删除，onResume时刷新
        mRxManager.on("down_remove_event", new Consumer<List<DownLoadedAlbumContentBean>>() {
            @Override
            public void accept(List<DownLoadedAlbumContentBean> deleteItems) throws Exception {
                if (!CollectionUtil.isEmpty(deleteItems)) {
                    boolean isHasAidAlbum = false;
                    for (DownLoadedAlbumContentBean item : deleteItems) {
                        if (item.getType() == 1) {
                            int tempAid = 0;
                            try {
                                tempAid = Integer.parseInt(item.getArtitleId());
                            } catch (Exception e) {
                            }
                            ArticleDetailResult currentVideo = getCurrentVideo();
                            if (currentVideo != null) {
                                if (currentVideo.getId() == tempAid) {
                                    isHasAidAlbum = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (isHasAidAlbum) {
                        VideoLogBean.logRecord("删除本地视频,回到该页面会刷新数据");
                        needRequestOnResume = true;
                    }
                }
            }
        });
    }

    /**
     * Starts the load after the base initialisation has run, so views, player and presenters
     * already exist.
     */
    @Override
    public void extraInit() {
        super.extraInit();
        initRequestAndUiByNet();
    }

    /**
     * Called from VideoCallBack.onPrepared.
     */
    public void isPrepared(boolean prepared) {
        isPrepared = prepared;
    }

    /**
     * 旋转屏幕
     * --点击旋转按钮或者根据传感器
     *
     * @param newConfig 当前的新的方向
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        //旋转屏幕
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

    @Override
    public void setCustomTheme() {
    }

    /**
     * Releases the tip helper, the orientation listener and the three hand-built presenters, and
     * clears the keep-screen-on flag added in onResume.
     */
    @Override
    public void onDestroy() {
        //释放所有
        if (studyTipsDataHelper != null) {
            studyTipsDataHelper.onDestroy();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        if (likeOrCancelP != null)
            likeOrCancelP.onDestroy();
        if (columnIntroP != null)
            columnIntroP.onDestroy();
        if (articleV1P != null)
            articleV1P.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    /**
     * Because the flag is cleared here, only events arriving after the page is paused lead to a
     * reload on the next resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        needRequestOnResume = false;
    }

    /**
     * Keeps the screen on while visible, restores the fullscreen status bar after a 500 ms delay,
     * reruns the load when flagged, and reports the page view again, building the payload first
     * when offline and none exists yet.
     */
    @Override
    public void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 全屏时恢复状态栏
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

        //needRequestOnResume登录成功 支付成功之后需要重新请求数据
        if (needRequestOnResume) {
            initRequestAndUiByNet();
        }

        if (udata != null) {
            TraceRecord.getInstance().userTraceReport("page_course_video_detail", udata);
        } else if (!NetWorkUtil.isNetworkConnected(mContext)) {
            createUdataAndTraceRecord();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Both return false and are passed to onConfigurationChangedAfter.
     */
    public boolean hideStatusBarWhenFull() {
        return false;
    }

    public boolean hideActionBarWhenFull() {
        return false;
    }

    public OrientationUtils getOrientationUtils() {
        return orientationUtils;
    }

    /**
     * Any orientation other than landscape counts as portrait; the application context's
     * configuration is read.
     */
    public boolean isPortrait() {
        return getApplicationContext().getResources().getConfiguration()
                .orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    // 返回时将播放器加入悬浮窗
    @Override
    public void addPlayer2FloatWindow() {
        if (videoPlayer != null && hasRefreshPlayer) {
            videoPlayer.setVideoAllCallBack(null);
            videoPlayer.setVideoPopListener(null);
            videoPlayer.setGSYVideoProgressListener(null);

            AppFunction.setAudioFloatIsClose(false);

            Object float_bean_obj = FloatManager.getInstance().getFloatBean();
            VideoFloatBean videoFloatBean;
            if (float_bean_obj instanceof VideoFloatBean) {
                videoFloatBean = (VideoFloatBean) float_bean_obj;
            } else {
                videoFloatBean = new VideoFloatBean();
            }
            videoFloatBean.setSourceType(OcPlusVideoDetailActivity.class);
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                bundle.putInt(VIDEO_ID, aid);
                videoFloatBean.setBundle(bundle);
            }

            if (columnIntroResult != null) {
                videoFloatBean.setSubTitleEnd("公开课 · " + columnIntroResult.getTitle());
            } else {
                VpBaseModel currentVideo = getCurrentVideo();
                if (currentVideo != null && currentVideo.getAlbumDbInfo() != null) {
                    videoFloatBean.setSubTitleEnd("公开课 · " + currentVideo.getAlbumDbInfo().getAlbum_name());
                }
            }
            videoPlayer.change2SmallWindow();
            FloatManager.getInstance().addVideoFloat(videoFloatBean, videoPlayer);
        }
    }

    /**
     * Portrait gives a 16:9 box from the screen width: 1080 px wide yields 1080 * 9 / 16 = 607 px;
     * landscape uses the full screen height. The cast holds because the player sits in the
     * videoContainer FrameLayout.
     */
    private void topAreaHeightRefresh() {
        if (videoPlayer == null) {
            return;
        }
        int vpHeight;
        FrameLayout.LayoutParams playerParams;
        if (isPortrait()) {
            vpHeight = DisplayUtil.getScreenWidth(mContext) * 9 / 16;
            playerParams = (FrameLayout.LayoutParams) videoPlayer.getLayoutParams();
            playerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            playerParams.height = vpHeight;
            videoPlayer.setLayoutParams(playerParams);
        } else {
            playerParams = (FrameLayout.LayoutParams) videoPlayer.getLayoutParams();
            playerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            playerParams.height = DisplayUtil.getScreenHeight(mContext);
            videoPlayer.setLayoutParams(playerParams);
        }
    }

    /**
     * initPresenter hands these models to their presenters, so they must exist before it runs.
     */
    @Override
    public void initModel() {
        super.initModel();
        likeOrCancelM = new FavModel();
        columnIntroM = new ColumnIntroModel();
        articleV1M = new ArticleV1Model();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_oc_plus_video_detail;
    }

    @Override
    public StatusBarCompatUtil.Builder getBuilder() {
        return new StatusBarCompatUtil.Builder(this).setSupportType(1).setColor(R.color.color_000000).setChangeIconType(2);
    }

    @Override
    public void setOrientation() {
    }

    /**
     * The three extra presenters get this page as context and view.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);

        likeOrCancelP = new FavPresenter();
        likeOrCancelP.mContext = this;
        likeOrCancelP.setMV(likeOrCancelM, this);

        columnIntroP = new ColumnIntroPresenter();
        columnIntroP.mContext = this;
        columnIntroP.setMV(columnIntroM, this);

        articleV1P = new ArticleV1Presenter();
        articleV1P.mContext = this;
        articleV1P.setMV(articleV1M, this);
    }

    /**
     * Marks the page as one that reports traces.
     */
    @Override
    public void initTraceRecord() {
        super.initTraceRecord();
        hasTrace = true;
    }

    /**
     * A list error only releases the list guard before falling through to the default handling.
     * Article errors are always consumed here: the guard is released and, for error code -3371
     * with a data payload, a partial detail is built from that payload and shown. The page view is
     * still reported.
     */
    @Override
    public boolean childInterceptException(String url, ApiException apiException) {
        if (url.equals("tag_serv/v1/column/articles")) {
            isRequestingVideoList = false;
        }
        if (url.equals("serv/v1/article")) {
            isRequestingArticleDetail = false;
            // 无权限时用错误数据构造文章详情
            if (apiException.getCode() == -3371) {
                String dataStr = apiException.getDataStr();
                if (!StrOperationUtil.isEmpty(dataStr)) {
                    ArticleErrData data;
                    try {
                        data = GsonFaultCreator.createFaultGsonObject().create().fromJson(dataStr, ArticleErrData.class);
                        if (data != null) {
                            ArticleDetailResult articleDetailResult = new ArticleDetailResult();
                            articleDetailResult.setTitle(data.getArticle_title());
                            articleDetailResult.setArticle_content(data.getArticle_content_short());
                            articleDetailResult.setCid(data.getCid());
                            articleDetailResult.setAuthor_name(data.getAuthor_name());
                            articleDetailResult.setArticle_cover(data.getArticle_cover());
                            articleDetailResult.setArticle_could_preview(data.isArticle_could_preview());
                            articleDetailResult.setId(data.getId());
                            articleDetailResult.setColumn_had_sub(data.isColumn_had_sub());
                            articleDetailResult.setArticle_cover_hidden(data.isArticle_cover_hidden());
                            articleDetailResult.setColumn_could_sub(data.isColumn_could_sub());
                            articleDetailResult.setArticle_sharetitle(data.getArticle_sharetitle());
                            articleDetailResult.setArticle_title(data.getArticle_title());
                            articleDetailResult.setHad_sub(articleDetailResult.isColumn_had_sub());
                            refreshArticleDetail(articleDetailResult);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            createUdataAndTraceRecord();
            return true;
        }
        return super.childInterceptException(url, apiException);
    }


    /**
     * Keeps the base class from showing its audio float on this page.
     */
    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        initCanShowFloat = false;
    }

    /**
     * Back is swallowed while the screen is locked or while backToProtVideo still has to rotate to
     * portrait. Otherwise the study dialog and the evaluation trigger run, the status bar is
     * restored, and the player goes to the float window before the page closes.
     */
    @Override
    public void onBackPressed() {
        //根据是否处于锁屏状态
        if (videoPlayer != null && videoPlayer.isInLocking()) {
            return;
        }
        //全屏时先退回竖屏
        if (orientationUtils != null && orientationUtils.backToProtVideo() > 0) {
            return;
        }
        tryShowStudyDialog();
        EvaluateUtil.setTriggerShowEvaluateDialogTime("从视频播放页返回");
        FloatUtil.changeStatusBarOnBackForVideo(this);
        //将播放器转交给悬浮窗
        addPlayer2FloatWindow();
        super.onBackPressed();
    }

    /**
     * Every close, including the one in getArticleDetailByIdSuccess, plays the bottom exit
     * animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_bottom_parent, R.anim.activity_bottom_out);
    }
}
