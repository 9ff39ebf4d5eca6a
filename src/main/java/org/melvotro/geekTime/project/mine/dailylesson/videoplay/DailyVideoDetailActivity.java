package org.melvotro.geekTime.project.mine.dailylesson.videoplay;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.core.glideext.GlideUtil;
import com.core.http.exception.ApiException;
import com.core.http.utils.GsonFaultCreator;
import com.core.log.PrintLog;
import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;
import com.vp.base.model.ClarityBean;
import com.vp.core.listener.GSYVideoProgressListener;
import com.vp.core.listener.LockClickListener;
import com.vp.core.utils.OrientationUtils;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.LikeStoreBean;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.bean.project.found.ArticleShortDetailResult;
import org.melvotro.geekTime.bean.project.found.LeaveMessageItemBean;
import org.melvotro.geekTime.bean.project.found.LeaveMessageResult;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyCollectionInfo;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyLookOrderBean;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyLookOrderDetailResult;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyLookOrderListResult;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoListResult;
import org.melvotro.geekTime.framework.activity.AbsRvBaseActivity;
import org.melvotro.geekTime.framework.activity.BaseWebActivity;
import org.melvotro.geekTime.framework.application.AppFuntion;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.util.WebViewHelper;
import org.melvotro.geekTime.fuction.vp.SampleVideoCallBack;
import org.melvotro.geekTime.fuction.vp.TopRightHelper;
import org.melvotro.geekTime.fuction.vp.VideoPlayer;
import org.melvotro.geekTime.fuction.vp.VideoPlayerManager;
import org.melvotro.geekTime.fuction.vp.imp.daily.DailyCoverExtendHelper;
import org.melvotro.geekTime.fuction.vp.imp.daily.DailyTopRightHelper;
import org.melvotro.geekTime.fuction.vp.imp.daily.DailyVideoPlayer;
import org.melvotro.geekTime.project.found.article.mvp.ArticleDetailContact;
import org.melvotro.geekTime.project.found.article.mvp.ArticleDetailModel;
import org.melvotro.geekTime.project.found.article.mvp.ArticleDetailPresnenter;
import org.melvotro.geekTime.project.found.article.mvp.VideoDetailBySkuContact;
import org.melvotro.geekTime.project.found.article.mvp.VideoDetailBySkuModel;
import org.melvotro.geekTime.project.found.article.mvp.VideoDetailBySkuPresenter;
import org.melvotro.geekTime.project.found.leavemessage.LeaveMessageAdapter;
import org.melvotro.geekTime.project.found.leavemessage.mvp.LeaveMessageContact;
import org.melvotro.geekTime.project.found.leavemessage.mvp.LeaveMessageModel;
import org.melvotro.geekTime.project.found.leavemessage.mvp.LeaveMessagePresenter;
import org.melvotro.geekTime.project.found.like.LikeOrCancelContact;
import org.melvotro.geekTime.project.found.like.LikeOrCancelModel;
import org.melvotro.geekTime.project.found.like.LikeOrCancelPresenter;
import org.melvotro.geekTime.project.found.syncprogress.SyncProgressContact;
import org.melvotro.geekTime.project.found.syncprogress.SyncProgressModel;
import org.melvotro.geekTime.project.found.syncprogress.SyncProgressPresenter;
import org.melvotro.geekTime.project.mine.dailylesson.collection.DailyCollectionActivity;
import org.melvotro.geekTime.project.mine.dailylesson.collection.NestedScrollWebView;
import org.melvotro.geekTime.project.mine.dailylesson.collection.VideoHorListAdapter;
import org.melvotro.geekTime.project.mine.dailylesson.collection.mvp.DailyCollectionListBySkuContact;
import org.melvotro.geekTime.project.mine.dailylesson.collection.mvp.DailyCollectionListBySkuModel;
import org.melvotro.geekTime.project.mine.dailylesson.collection.mvp.DailyCollectionListBySkuPresenter;
import org.melvotro.geekTime.project.mine.dailylesson.collection.mvp.DailyVideoListByCollectionIdContact;
import org.melvotro.geekTime.project.mine.dailylesson.collection.mvp.DailyVideoListByCollectionIdModel;
import org.melvotro.geekTime.project.mine.dailylesson.collection.mvp.DailyVideoListByCollectionIdPresenter;
import org.melvotro.geekTime.project.mine.dailylesson.common.DailyCollectionAdapter;
import org.melvotro.geekTime.project.mine.dailylesson.common.LookOrderDialog;
import org.melvotro.geekTime.project.mine.dailylesson.common.VideoItemApplier;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.AddVideo2OrderContact;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.AddVideo2OrderModel;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.AddVideo2OrderPresenter;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.GetLookOrderListContact;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.GetLookOrderListModel;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.GetLookOrderListPresenter;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.LookOrderVideoListContact;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.LookOrderVideoListModel;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.LookOrderVideoListPresenter;
import org.melvotro.geekTime.project.mine.dailylesson.vip.DailyVipActivity;
import org.melvotro.geekTime.weex.activity.PresentActivity;

public class DailyVideoDetailActivity
        extends AbsRvBaseActivity<LeaveMessagePresenter, LeaveMessageModel, LeaveMessageItemBean>
        implements ArticleDetailContact.V, VideoDetailBySkuContact.V, LeaveMessageContact.V, LikeOrCancelContact.V,
        SyncProgressContact.V, DailyCollectionListBySkuContact.V, DailyVideoListByCollectionIdContact.V, LookOrderDialog.OnAddOrderEvent, AddVideo2OrderContact.V, GetLookOrderListContact.V, LookOrderVideoListContact.V{

    /**
     * doBeforeOnCreate reads this key with getInt, so a missing key gives 0, which matches no
     * TYPE_FROM_* case and leaves both video lists empty.
     */
    public static final String FROM_TYPE = "from_type";//来自哪个页面

    /**
     * Holds a Serializable that doBeforeOnCreate casts to DailyCollectionInfo for the collection
     * source or to DailyLookOrderBean for the look-order source. A bean of the wrong class is
     * caught there and leaves the matching field null.
     */
    public static final String FROM_TYPE_BEAN = "from_type_bean";

    /**
     * With this source the strip starts with one video, and the full video record is fetched by
     * sku before the article, collection or comments are requested.
     */
    public static final int TYPE_FROM_SINGLE = 1;//来自单个视频的点击

    /**
     * This source arrives with a page of collection videos, that page's number and a hasMore flag,
     * so strip paging continues from where the caller stopped.
     */
    public static final int TYPE_FROM_COLLECTION = 2;//来自合集内部的点击

    /**
     * This source arrives with look-order items whose details form the strip, and paging continues
     * from the last item's sort_order instead of a page number.
     */
    public static final int TYPE_FROM_LOOK_ORDER = 3;//来自看单

    /**
     * For the single source its Parcelable becomes the only starting entry of mVideoHorDatas.
     */
    public static final String VIDEO_INFO = "video_info";//当前视频

    /**
     * Put only when the caller's list is non-empty; when it is absent the isEmpty check in
     * doBeforeOnCreate leaves the strip empty.
     */
    public static final String VIDEO_PLAY_LIST = "video_play_list";//第一次传进来的上下页数据

    /**
     * Seeds hasMore, which requestNextVideoList checks before fetching another page.
     */
    public static final String VIDEO_PLAY_HAS_MORE = "video_play_has_more";//是否有下一页

    /**
     * Seeds vbcPage so that the first requestNextVideoList asks for the next page, for example
     * page 2 when the caller passed 1. The look-order entry never puts it, so getLong returns 0
     * there.
     */
    public static final String VIDEO_PLAY_PAGE = "video_play_page";//首次进来的page

    /**
     * The last item's sort_order becomes the starting cursor for the next look-order page.
     */
    public static final String ORDER_ITEM_LIST = "order_item_list";

    /**
     * Becomes mVideoPos. comeFromSingle does not put it, so getInt returns 0 and points at the
     * only video in the list.
     */
    public static final String VIDEO_PLAY_POS = "video_play_pos";//当前播放视频在传进来的数据中的position

    /**
     * Minimum gap in milliseconds between two progress syncs; a tick at 100 percent progress syncs
     * regardless.
     */
    private static final long DUR_SYSNC_PROGRESS = 5 * 1000;

    private int mFromType;

    /**
     * Wall-clock milliseconds of the last progress sync. It starts at 0, so the first eligible
     * tick is always more than 5000 ms later and syncs at once.
     */
    private long lastSyncProgressTime;

    /**
     * Created disabled in initVideoPlayer and enabled by DailyVideoCallBack.onPrepared once the
     * video is ready; onDestroy releases its listener.
     */
    private OrientationUtils orientationUtils;

    /**
     * Backs LeaveMessageAdapter; the score of its last row is the cursor for the next comment page
     * in resetNextParam.
     */
    private List<LeaveMessageItemBean> mLeaveDatas = new ArrayList<>();

    /**
     * Collection whose cid drives strip paging. It comes from the extras for the collection source
     * or is chosen in getCollectionBySkuSuccess. getVideoListBySkusSuccess takes null to mean the
     * single video belongs to no collection.
     */
    private DailyCollectionInfo mCollectionInfo;

    /**
     * Look order whose id drives look-order paging; null when the extras held no bean of this
     * class.
     */
    private DailyLookOrderBean mLookOrderBean;

    private VideoHorListAdapter videoHorListAdapter;

    /**
     * Strip data, also handed to the player with setDataResource. It is changed in place with
     * clear, addAll and slot replacement, and each change is followed by
     * changeHorVideoListByCurrentStatus to refresh the strip and the player.
     */
    private List<DailyVideoInfo> mVideoHorDatas = new ArrayList<>();

    /**
     * Built in extraInit; it needs the sku of the current video, which each video switch resets
     * with setParam.
     */
    private LookOrderDialog lookOrderDialog;

    /**
     * Used only for look orders and kept index-aligned with mVideoHorDatas: entry i's getDetail is
     * strip entry i. requestNextVideoList reads its last sort_order as the paging cursor.
     */
    private List<DailyLookOrderDetailResult.ListBean> mOrderVideoDatas = new ArrayList<>();

    /**
     * Index of the current video in mVideoHorDatas. getCurrentVideoInfo returns null for any index
     * outside the list, including the -1 that getVideoListByCollectionIdSuccess can store when the
     * video is not found.
     */
    private int mVideoPos = 0;

    /**
     * Set by DailyVideoCallBack.onPrepared; onConfigurationChanged and showFull do nothing to the
     * player until it is true.
     */
    private boolean isPrepared;

    /**
     * Null until the article loads. onResume retries initRequest while it is null,
     * changInfoRequest clears it on every video switch, and both the like button and syncProgress
     * skip their work without it.
     */
    private ArticleDetailResult articleDetailResult;

    private long lmaPrev = 0L;//留言分页参数 第一次传0
    /**
     * After the first look-order page it is reset from the last order item's sort_order, so each
     * request continues after the last item already shown.
     */
    private long sort_order = 0L;//看单类型列表 第一次传0
    /**
     * Page size for collection requests; look-order requests pass a literal 20 instead.
     */
    private int vbcSize = 20;//每页数量
    private String vbcSort = "asc";//asc正序, desc倒序
    private long vbcPage = 0L; //合辑视频页数 从0开始
    /**
     * Passed unchanged as the type argument of every collection page request.
     */
    private int vbcType = 1;
    /**
     * Both page callbacks read it to choose between replacing the strip (true) and appending to it
     * (false).
     */
    private boolean isCurrentRefresh = true;//当前是否是刷新
    /**
     * Updated from each page result's isMore flag; while false, requestNextVideoList returns
     * without requesting.
     */
    private boolean hasMore = false;//表征下一页是否还有数据

    /**
     * Blocks overlapping strip requests. It is set just before a page request and cleared by
     * either page success callback or by childInterceptException for the GetListByType and
     * GetItemList tags.
     */
    private boolean isCurrentRequesting = false;//当前是否在请求后台数据

    /**
     * -1 until the first collection page request copies the cid from mCollectionInfo. After that
     * the value stays fixed even if getCollectionBySkuSuccess later reassigns mCollectionInfo.
     */
    private int mCollectionId = -1;

    /**
     * The current video while later collection pages are fetched to find it, or null.
     */
    private DailyVideoInfo mSearchingVideoInfo;


    /**
     * Each of the nine ...P and ...M fields below is built in initModel or initPresenter, gets
     * this activity as mContext, is paired with its model through setMV, and is destroyed in
     * onDestroy.
     */
    private ArticleDetailContact.P articleDetailP;

    private ArticleDetailContact.M articleDetailM;

    private DailyCollectionListBySkuContact.M collectionListBySkuM;

    private DailyCollectionListBySkuContact.P collectionListBySkuP;

    private DailyVideoListByCollectionIdContact.M getVideoListByCollectionIdM;

    private DailyVideoListByCollectionIdContact.P getVideoListByCollectionIdP;

    private LookOrderVideoListContact.M lookOrderVideoLisM;

    private LookOrderVideoListContact.P lookOrderVideoListP;

    private GetLookOrderListContact.M getOrderListM;

    private GetLookOrderListContact.P getOrderListP;

    private AddVideo2OrderContact.M addVideo2OrderM;

    private AddVideo2OrderContact.P addVideo2OrderP;

    private LikeOrCancelContact.M likeOrCancelM;

    private LikeOrCancelContact.P likeOrCancelP;

    private SyncProgressContact.M syncProgressM;

    private SyncProgressContact.P syncProgressP;

    private VideoDetailBySkuContact.M videoBySkuM;

    private VideoDetailBySkuContact.P videoBySkuP;

    /**
     * The comment row whose praise button was tapped last. likeSuccess and cancelLikeSuccess
     * update it, so a second tap before the first reply arrives redirects that update to the newer
     * row.
     */
    private LeaveMessageItemBean praiseItemData;


    /**
     * Shows the article HTML with JavaScript enabled so that page scripts can reach
     * MyWebChromeClient through prompt calls.
     */
    @BindView(R.id.nested_web_view)
    NestedScrollWebView webView;

    /**
     * Reassigned by the OnPlayerChangeListener set in initVideoPlayer, so later calls reach
     * whichever player instance is active.
     */
    @BindView(R.id.id_vp)
    DailyVideoPlayer dailyVideoPlayer;

    @BindView(R.id.tv_collection_title)
    TextView tv_collection_title;

    @BindView(R.id.tv_collection_des)
    TextView tv_collection_des;

    @BindView(R.id.tv_colletion_more)
    TextView tv_colletion_more;

    @BindView(R.id.tv_order_name)
    TextView tv_order_name;

    @BindView(R.id.v_divider)
    View v_divider;

    @BindView(R.id.rv_videos)
    RecyclerView rv_videos;

    /**
     * Hidden in landscape and shown in portrait by onConfigurationChanged once the video is
     * prepared.
     */
    @BindView(R.id.rl_info)
    RelativeLayout rl_info;
    
    @BindView(R.id.iv_like)
    ImageView iv_like;

    /**
     * Shown in place of iv_like while the article is liked; setLikeUi keeps exactly one of the two
     * visible.
     */
    @BindView(R.id.iv_liked)
    ImageView iv_liked;
    
    @BindView(R.id.tv_like)
    TextView tv_like;
    
    @BindView(R.id.tv_leave)
    TextView tv_leave;
    
    @BindView(R.id.iv_write_msg)
    ImageView iv_write_msg;
    
    /**
     * Both divider lines get a software layer in initLeaveArea.
     */
    @BindView(R.id.v_line_1)
    View v_line_1;

    @BindView(R.id.v_line_2)
    View v_line_2;


    @BindView(R.id.ll_content)
    ViewGroup content;

    @BindView(R.id.rl_like)
    RelativeLayout rl_like;

    @BindView(R.id.rl_leave)
    RelativeLayout rl_leave;
    
    /**
     * Shown by getArticleDetailByIdSuccess and hidden when the article request fails with code
     * -3371 and a short article body is loaded instead.
     */
    @BindView(R.id.ll_leave_area)
    LinearLayout ll_leave_area;

    /**
     * Passes only the source type and the video, so the new screen starts at position 0 of a
     * one-item strip.
     */
    public static void comeFromSingle(Activity activity, DailyVideoInfo info) {
        Intent intent = new Intent(activity, DailyVideoDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(FROM_TYPE, TYPE_FROM_SINGLE);
        if (info != null) {
            bundle.putParcelable(VIDEO_INFO, info);
        }
        intent.putExtras(bundle);
        ModuleStartActivityUtil.startActivity(activity, intent);
    }

    /**
     * The page argument is the page that videoList came from, and pos is the current video's index
     * within that list.
     */
    public static void comeFromCollection(Activity activity, Serializable fromBean, DailyVideoInfo info,
            ArrayList<DailyVideoInfo> videoList, int pos, long page, boolean hasMore) {
        Intent intent = new Intent(activity, DailyVideoDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(FROM_TYPE, TYPE_FROM_COLLECTION);
        if (fromBean != null) {
            bundle.putSerializable(FROM_TYPE_BEAN, fromBean);
        }
        if (info != null) {
            bundle.putParcelable(VIDEO_INFO, info);
        }
        if (!CollectionUtil.isEmpty(videoList)) {
            bundle.putParcelableArrayList(VIDEO_PLAY_LIST, videoList);
        }
        bundle.putInt(VIDEO_PLAY_POS, pos);
        bundle.putLong(VIDEO_PLAY_PAGE, page);
        bundle.putBoolean(VIDEO_PLAY_HAS_MORE, hasMore);
        intent.putExtras(bundle);
        ModuleStartActivityUtil.startActivity(activity, intent);
    }

    /**
     * No page number is passed, because the next page is located by the last item's sort_order.
     */
    public static void comeFromLookOrder(Activity activity, Serializable fromBean, DailyVideoInfo info,
            ArrayList<DailyLookOrderDetailResult.ListBean> orderItemList, int pos, boolean hasMore) {
        Intent intent = new Intent(activity, DailyVideoDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(FROM_TYPE, TYPE_FROM_LOOK_ORDER);
        if (fromBean != null) {
            bundle.putSerializable(FROM_TYPE_BEAN, fromBean);
        }
        if (info != null) {
            bundle.putParcelable(VIDEO_INFO, info);
        }
        if (!CollectionUtil.isEmpty(orderItemList)) {
            bundle.putParcelableArrayList(ORDER_ITEM_LIST, orderItemList);
        }
        bundle.putInt(VIDEO_PLAY_POS, pos);
        bundle.putBoolean(VIDEO_PLAY_HAS_MORE, hasMore);
        intent.putExtras(bundle);
        ModuleStartActivityUtil.startActivity(activity, intent);
    }
    
    /**
     * Pauses every other player before this screen exists, then copies the extras into fields that
     * initView and initVideoPlayer read. A null bundle returns early and leaves mFromType 0 and
     * both lists empty.
     */
    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        VideoPlayerManager.onPauseAll();
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        mFromType = bundle.getInt(FROM_TYPE);
        mVideoPos = bundle.getInt(VIDEO_PLAY_POS);
        hasMore = bundle.getBoolean(VIDEO_PLAY_HAS_MORE);
        vbcPage = bundle.getLong(VIDEO_PLAY_PAGE);
        switch (mFromType) {
            case TYPE_FROM_SINGLE:
                DailyVideoInfo videoInfo = bundle.getParcelable(VIDEO_INFO);
                mVideoHorDatas.add(videoInfo);
                break;
            case TYPE_FROM_COLLECTION:
                // A bean of the wrong class throws ClassCastException before any videos are added,
                // so the catch leaves the collection null and the strip empty.
                try {
                    mCollectionInfo = (DailyCollectionInfo) bundle.getSerializable(FROM_TYPE_BEAN);
                    ArrayList<DailyVideoInfo> pageVideoInfo = bundle.getParcelableArrayList(VIDEO_PLAY_LIST);
                    if (!CollectionUtil.isEmpty(pageVideoInfo)) {
                        mVideoHorDatas.addAll(pageVideoInfo);
                    }
                } catch (Exception e) {
                    mCollectionInfo = null;
                    e.printStackTrace();
                }
                break;
            case TYPE_FROM_LOOK_ORDER:
                try {
                    mLookOrderBean = (DailyLookOrderBean) bundle.getSerializable(FROM_TYPE_BEAN);
                    ArrayList<DailyLookOrderDetailResult.ListBean> pageVideoInfo = bundle.getParcelableArrayList(ORDER_ITEM_LIST);
                    if (!CollectionUtil.isEmpty(pageVideoInfo)) {
                        mOrderVideoDatas.addAll(pageVideoInfo);
                        // Each order item's detail becomes the strip entry at the same index. For
                        // items with sort_order 10, 20 and 30, the cursor becomes 30.
                        List<DailyVideoInfo> mOrderDetailDatas = new ArrayList<>();
                        for (DailyLookOrderDetailResult.ListBean item : pageVideoInfo) {
                            mOrderDetailDatas.add(item.getDetail());
                        }
                        mVideoHorDatas.addAll(mOrderDetailDatas);
                        sort_order = pageVideoInfo.get(pageVideoInfo.size() - 1).getSort_order();
                    }
                } catch (Exception e) {
                    mLookOrderBean = null;
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * The players and views are configured before super.initView. initVideoPlayer hands
     * mVideoHorDatas and mVideoPos to the player, so doBeforeOnCreate must already have filled
     * them.
     */
    @Override
    public void initView() {
        initVideoPlayer();
        initCollectionView();
        initLookOrderView();
        initVideoList();
        initArticleWebView();
        initLeaveArea();
        super.initView();
    }

    /**
     * Links are redirected by MyWebViewClient, and prompt messages from page scripts are handled
     * by MyWebChromeClient.
     */
    private void initArticleWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());
    }

    @Override
    public void initModel() {
        super.initModel();
        articleDetailM = new ArticleDetailModel();
        collectionListBySkuM = new DailyCollectionListBySkuModel();
        getVideoListByCollectionIdM = new DailyVideoListByCollectionIdModel();
        lookOrderVideoLisM = new LookOrderVideoListModel();
        getOrderListM = new GetLookOrderListModel();
        addVideo2OrderM = new AddVideo2OrderModel();
        likeOrCancelM = new LikeOrCancelModel();
        syncProgressM = new SyncProgressModel();
        videoBySkuM = new VideoDetailBySkuModel();
    }

    /**
     * mPresenter and mModel come from the base class and serve the comment list; every other
     * presenter gets mContext set before setMV, following the same pattern.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel,this);//关联留言

        articleDetailP = new ArticleDetailPresnenter();
        articleDetailP.mContext = this;
        articleDetailP.setMV(articleDetailM,this);

        collectionListBySkuP = new DailyCollectionListBySkuPresenter();
        collectionListBySkuP.mContext = this;
        collectionListBySkuP.setMV(collectionListBySkuM,this);

        getVideoListByCollectionIdP = new DailyVideoListByCollectionIdPresenter();
        getVideoListByCollectionIdP.mContext = this;
        getVideoListByCollectionIdP.setMV(getVideoListByCollectionIdM,this);

        lookOrderVideoListP = new LookOrderVideoListPresenter();
        lookOrderVideoListP.mContext = this;
        lookOrderVideoListP.setMV(lookOrderVideoLisM,this);

        getOrderListP = new GetLookOrderListPresenter();
        getOrderListP.mContext = this;
        getOrderListP.setMV(getOrderListM,this);

        addVideo2OrderP = new AddVideo2OrderPresenter();
        addVideo2OrderP.mContext = this;
        addVideo2OrderP.setMV(addVideo2OrderM,this);

        likeOrCancelP = new LikeOrCancelPresenter();
        likeOrCancelP.mContext = this;
        likeOrCancelP.setMV(likeOrCancelM,this);

        syncProgressP = new SyncProgressPresenter();
        syncProgressP.mContext = this;
        syncProgressP.setMV(syncProgressM,this);

        videoBySkuP = new VideoDetailBySkuPresenter();
        videoBySkuP.mContext = this;
        videoBySkuP.setMV(videoBySkuM,this);

    }

    /**
     * The dialog shares getOrderListP, so getOrderListSuccess and the GetLookList error branch
     * forward to it. The sku is set only when a current video exists, and the first order list is
     * requested at once.
     */
    @Override
    public void extraInit() {
        super.extraInit();
        lookOrderDialog = new LookOrderDialog(this,getSupportFragmentManager(),getOrderListP);// 关联看单列表
        lookOrderDialog.setAddOrderEvent(this);// 设置监听事件
        lookOrderDialog.setFrom(3);
        if (getCurrentVideoInfo() != null) {
            lookOrderDialog.setParam(getCurrentVideoInfo().getSku());
        }
        lookOrderDialog.requestFirst();

    }

    /**
     * Praise taps use the same like endpoints as the article but with type "comment", which is how
     * likeSuccess and cancelLikeSuccess tell the two apart.
     */
    @Override
    public void extraInitRv() {
        super.extraInitRv();
        rv.addOnItemTouchListener(new RvClickListenerIml(){
            @Override
            public void onItemChildClick(BaseAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                switch (view.getId()) {
                    case R.id.iv_turn:
                        break;
                    case R.id.tv_praise:
                        praiseItemData = (LeaveMessageItemBean) adapter.getData(position);

                        // 已点过赞则取消点赞,否则点赞
                        if (praiseItemData.isHad_liked()) {
                            // praiseItemData must be stored before this call, because the reply
                            // updates whatever row it holds when the reply arrives.
                            likeOrCancelP.cancelLike("comment", String.valueOf(praiseItemData.getId()), "dailylesson");
                        } else {
                            likeOrCancelP.like("comment", String.valueOf(praiseItemData.getId()), "dailylesson");
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void extraInitSrl() {
        super.extraInitSrl();
        srl.finishLoadMore(true);
    }

    /**
     * Cursor 0 asks for the first comment page.
     */
    @Override
    public void resetFirstParam() {
        lmaPrev = 0L;
    }

    /**
     * Uses the score of the last loaded comment as the next-page cursor. With an empty list the
     * previous cursor is kept.
     */
    @Override
    public void resetNextParam() {
        if (!CollectionUtil.isEmpty(mLeaveDatas)) {
            lmaPrev = mLeaveDatas.get(mLeaveDatas.size() - 1).getScore();
        }
    }

    /**
     * Returns false without requesting when there is no current video; otherwise asks for comments
     * of the current article from cursor lmaPrev and passes clean through unchanged.
     */
    @Override
    public boolean requestData(boolean clean) {
        if (getCurrentVideoInfo() == null) {
            return false;
        }
        mPresenter.getLeaveMessage(getCurrentVideoInfo().getArticle_id(),lmaPrev,clean);
        return true;
    }

    @Override
    public BaseAdapter<LeaveMessageItemBean> createAdapter() {
        return new LeaveMessageAdapter(mContext,mLeaveDatas);
    }

    @Override
    public BaseWrapper<LeaveMessageItemBean> createWrapperAdapter() {
        return new BaseWrapper<>(mContext,mAdapter);
    }

    @Override
    public BaseLayoutItem createNoDataEmpty() {
        return new EmptyLeaveMessageItem();
    }

    /**
     * Returns null for an empty strip or for any mVideoPos outside 0..size-1, so callers must
     * check before dereferencing.
     */
    private DailyVideoInfo getCurrentVideoInfo() {
        if (CollectionUtil.isEmpty(mVideoHorDatas)) {
            return null;
        }
        if (mVideoPos < 0 || mVideoPos >= mVideoHorDatas.size()) {
            return null;
        }
        return mVideoHorDatas.get(mVideoPos);
    }

    /**
     * Replaces the entry at mVideoPos with info and keeps every other index. For example [A, B, C]
     * at position 1 with B2 becomes [A, B2, C]. An out-of-range position changes nothing.
     */
    private void changeCurrentVideoInfo(DailyVideoInfo info) {
        if (CollectionUtil.isEmpty(mVideoHorDatas)) {
            return;
        }
        if (mVideoPos < 0 || mVideoPos >= mVideoHorDatas.size()) {
            return;
        }
        mVideoHorDatas.remove(mVideoPos);
        mVideoHorDatas.add(mVideoPos,info);
    }
    
    /**
     * The first load and each video switch come through here. The single source must fetch the
     * video by sku first, and getVideoListBySkusSuccess then issues the other three requests; the
     * other sources issue them at once.
     */
    private void initRequest() {
        if (getCurrentVideoInfo() == null) {
            return;
        }
        if (mFromType == TYPE_FROM_SINGLE) {
            requestVideoInfoBySku();//请求视频信息
        } else {
            requestArticleDetailById();//请求文章
            requestCollectionListBySku();//请求合辑
            requestListFirst(true);//请求留言
        }
    }

    /**
     * A refresh resets the paging cursor of the active source. A request already in flight is not
     * interrupted, so the refresh is dropped.
     */
    private void requestFirstVideoList() {
        if (isCurrentRequesting) {
            return;
        }
        isCurrentRefresh = true;
        if (mFromType == TYPE_FROM_LOOK_ORDER) {
            sort_order = 0;
            getVideoListByOrderId();
        } else {
            vbcPage = 0;
            getVideoListByCollectionId();
        }
    }

    /**
     * For collections the page only moves forward, for example from 2 to 3. For look orders the
     * cursor is the last known sort_order, so no page counter is needed.
     */
    protected void requestNextVideoList() {
        if (isCurrentRequesting) {
            return;
        }
        if (!hasMore) {
            return;
        }
        isCurrentRefresh = false;
        if (mFromType == TYPE_FROM_LOOK_ORDER) {
            if (!CollectionUtil.isEmpty(mOrderVideoDatas)) {
                sort_order = mOrderVideoDatas.get(mOrderVideoDatas.size() - 1).getSort_order();
            }
            getVideoListByOrderId();
        } else {
            vbcPage += 1;
            getVideoListByCollectionId();
        }
    }

    /**
     * Does nothing and leaves isCurrentRequesting false while no collection is known.
     */
    private void getVideoListByCollectionId() {
        if (mCollectionInfo == null) {
            return;
        }
        isCurrentRequesting = true;

        if (mCollectionId == -1) {
            mCollectionId = mCollectionInfo.getCid();
        }
        getVideoListByCollectionIdP.getVideoListByCollectionId(mCollectionId,vbcType,vbcSize,vbcSort,vbcPage,false);
    }

    /**
     * Does nothing while no look order is known; otherwise pages 20 items at a time from
     * sort_order.
     */
    private void getVideoListByOrderId() {
        if (mLookOrderBean == null) {
            return;
        }
        isCurrentRequesting = true;
        lookOrderVideoListP.getItemList(mLookOrderBean.getId(),sort_order,20,false);
    }

    /**
     * Releases the current player and clears the article so that the old video's article cannot be
     * used for likes or progress sync while the new one loads.
     */
    private void changInfoRequest() {
        if (getCurrentVideoInfo() == null) {
            return;
        }

        if (dailyVideoPlayer != null) {
            dailyVideoPlayer.release();
        }

        articleDetailResult = null;
        initRequest();
    }

    /**
     * Callers reach this only after initRequest has checked that a current video exists.
     */
    private void requestVideoInfoBySku() {
        videoBySkuP.getVideoListBySkus(getCurrentVideoInfo().getSku());
    }

    /**
     * The collection source already has its collection and never asks again. The single source
     * asks only while it has none; the look-order source always asks, to fill the collection row.
     */
    private void requestCollectionListBySku() {
        if (mFromType == TYPE_FROM_SINGLE) {
            if (mCollectionInfo == null) {
                collectionListBySkuP.getCollectionBySku(getCurrentVideoInfo().getSku());
            }
        } else if (mFromType == TYPE_FROM_LOOK_ORDER) {
            collectionListBySkuP.getCollectionBySku(getCurrentVideoInfo().getSku());
        }
    }

    private void requestArticleDetailById() {
        articleDetailP.getArticleDetailById(getCurrentVideoInfo().getArticle_id());
    }

    /**
     * Liking needs a login and a loaded article, and the current had_liked flag chooses between
     * like and cancel.
     */
    private void initLeaveArea() {
        v_line_1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        v_line_2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        RxViewUtil.addOnClick(mRxManager, rl_like, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (!AppFuntion.isLogin(mContext)) {
                    jump2Login();
                    return;
                }
                if (articleDetailResult != null) {
                    boolean hadLiked = articleDetailResult.isHad_liked();
                    String articleId = String.valueOf(articleDetailResult.getId());
                    if (hadLiked) {
                        likeOrCancelP.cancelLike("article", articleId, "dailylesson");
                    } else {
                        likeOrCancelP.like("article", articleId, "dailylesson");
                    }
                }
            }
        });

        RxViewUtil.addOnClick(mRxManager, rl_leave, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (!AppFuntion.isLogin(mContext)) {
                    jump2Login();
                    return;
                }
                if (getCurrentVideoInfo() != null) {
                    Bundle bundle = new Bundle();
                    // The comment editor is a script page given the article id and the dailylesson
                    // source; playback pauses before it opens.
                    bundle.putString("JSURL", "views/comment.js?id=" + getCurrentVideoInfo().getArticle_id() + "&source=dailylesson");
                    if (dailyVideoPlayer != null) {
                        dailyVideoPlayer.onVideoPause();
                    }
                    startAty(PresentActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Only the collection source can show a collection at once. The other sources show the empty
     * state until getCollectionBySkuSuccess fills it.
     */
    private void initCollectionView() {
        switch (mFromType) {
            case TYPE_FROM_SINGLE:
                setCollectionUiNothing();
                break;
            case TYPE_FROM_COLLECTION:
                if (mCollectionInfo != null) {
                    setCollectionUiOnOne();
                }
                break;
            case TYPE_FROM_LOOK_ORDER:
                setCollectionUiNothing();
                break;
        }
    }

    /**
     * The order name and divider appear only for the look-order source, and only when its bean
     * arrived.
     */
    private void initLookOrderView() {
        switch (mFromType) {
            case TYPE_FROM_SINGLE:
            case TYPE_FROM_COLLECTION:
                tv_order_name.setVisibility(View.GONE);
                v_divider.setVisibility(View.GONE);
                break;
            case TYPE_FROM_LOOK_ORDER:
                if (mLookOrderBean != null) {
                    tv_order_name.setText(mLookOrderBean.getName());
                    tv_order_name.setVisibility(View.VISIBLE);
                    v_divider.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * The strip scrolls horizontally. Taps switch the current video, and scrolling the last item
     * fully into view asks for the next page.
     */
    private void initVideoList() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_videos.setLayoutManager(linearLayoutManager);
        videoHorListAdapter = new VideoHorListAdapter(mContext,mVideoHorDatas);
        rv_videos.setAdapter(videoHorListAdapter);

        changeHorVideoListByCurrentStatus();

        rv_videos.addOnItemTouchListener(new RvClickListenerIml(){
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // Tapping the video already playing is ignored, which avoids reloading it.
                if (position == mVideoPos) {
                    return;
                }
                DailyVideoInfo dailyVideoInfo = (DailyVideoInfo) adapter.getData(position);
                if (dailyVideoInfo == null) {
                    return;
                }
                if (dailyVideoPlayer != null) {
                    // Marks this as a manual switch, so getArticleDetailByIdSuccess starts the new
                    // video at 0 instead of at its saved position.
                    dailyVideoPlayer.setVideoIsAutoChange(false);
                }
                mVideoPos = position;
                changeHorVideoListByCurrentStatus();
                if(getCurrentVideoInfo() != null) {
                    lookOrderDialog.setParam(getCurrentVideoInfo().getSku());// 设置sku
                }
                changInfoRequest();
            }
        });

        rv_videos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With 20 items loaded, index 19 becoming fully visible triggers a request;
                // requestNextVideoList drops it when a request is running or hasMore is false.
                int lastPos = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                if (lastPos == videoHorListAdapter.getItemCount() - 1) {
                    requestNextVideoList();
                }
            }
        });

        changeHorVideoListByCurrentStatus();
    }

    /**
     * The player height is recomputed on every change, but the info area and the player's own
     * full-screen handling wait until the video is prepared.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        topAreaHeightRefresh();
        if (isPrepared && dailyVideoPlayer != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                rl_info.setVisibility(View.VISIBLE);
            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                rl_info.setVisibility(View.GONE);
            }
            dailyVideoPlayer.onConfigurationChangedAfter(this, newConfig, orientationUtils, hideActionBarWhenFull(), hideStatusBarWhenFull());
        }
    }

    /**
     * initRequest is otherwise called only from changInfoRequest, so the first load happens here.
     * A screen whose article has not arrived yet tries again each time it resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (articleDetailResult == null) {
            initRequest();
        }
        if (dailyVideoPlayer != null) {
            dailyVideoPlayer.onVideoResume();
        }
    }

    /**
     * The "back_evet" value is a Boolean. With the stored "back_play" setting false, true pauses
     * playback and false resumes it if this screen is resumed; with the default true, neither
     * branch acts.
     */
    @Override
    public void regRxBus() {
        super.regRxBus();
        mRxManager.on("back_evet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                boolean isBack = (Boolean) o;
                boolean isBackPlay = (Boolean) SPUtil.get(mContext, "back_play", Boolean.valueOf(true));
                if(isBack) {
                    if (!isBackPlay) {
                        if (dailyVideoPlayer != null) {
                            dailyVideoPlayer.onVideoPause();
                        }
                    }
                } else {
                    if(dailyVideoPlayer != null) {
                        if(!isBackPlay && isResume) {
                            dailyVideoPlayer.onVideoResume();
                        }
                    }
                }
            }
        });
        // After login the strip reloads from its first page.
        mRxManager.on("login_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                requestFirstVideoList();
            }
        });
    }

    /**
     * Every presenter is destroyed before the player is released and super.onDestroy runs.
     */
    @Override
    public void onDestroy() {
        if (articleDetailP != null) {
            articleDetailP.onDestroy();
        }
        if (collectionListBySkuP != null) {
            collectionListBySkuP.onDestroy();
        }
        if (getVideoListByCollectionIdP != null) {
            getVideoListByCollectionIdP.onDestroy();
        }
        if (lookOrderVideoListP != null) {
            lookOrderVideoListP.onDestroy();
        }
        if (getOrderListP != null) {
            getOrderListP.onDestroy();
        }
        if (likeOrCancelP != null) {
            likeOrCancelP.onDestroy();
        }
        if (syncProgressP != null) {
            syncProgressP.onDestroy();
        }
        if (videoBySkuP != null) {
            videoBySkuP.onDestroy();
        }
        if (addVideo2OrderP != null) {
            addVideo2OrderP.onDestroy();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        if (dailyVideoPlayer != null) {
            dailyVideoPlayer.release();
            dailyVideoPlayer.onDestory();
        }
        super.onDestroy();
    }

    /**
     * A positive return from backToProtVideo means the press was used to leave landscape, so the
     * screen stays open.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null && (orientationUtils.backToProtVideo() > 0)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Requires a position above 1 second, a loaded article and a login. Then, with the last sync
     * at time t, a tick at t+3000 ms with progress 40 is skipped, one at t+6000 ms syncs, and
     * progress 100 syncs at any time.
     */
    private void syncProgress(int progress,long currentPosition) {
        if (currentPosition > 1 && articleDetailResult != null && AppFuntion.isLogin(mContext)) {
            if (progress >= 100 || (System.currentTimeMillis() - lastSyncProgressTime) > DUR_SYSNC_PROGRESS) {
                syncProgressP.syncProgress(String.valueOf(articleDetailResult.getId()),currentPosition,"d",Integer.parseInt(articleDetailResult.getSku()));
                lastSyncProgressTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Returning true marks the error as handled here; other tags fall through to the -2000 check
     * and then to the base class.
     */
    @Override
    public boolean childInterceptException(String rootTag, ApiException exception) {
        if (rootTag.equals("tag_serv/v1/article")) {
            // For this code the short article body is shown instead of the full one, comments are
            // hidden, and the player shows its VIP interface. true is returned even when no data
            // string came back.
            if (exception.getCode() == -3371) {
                String jsonStr = exception.getDataStr();
                if (!StrOperationUtil.isEmpty(jsonStr)) {
                    try {
                        ArticleShortDetailResult shortDetailResult = GsonFaultCreator.createFaultGsonObject().create().a(jsonStr,ArticleShortDetailResult.class);
                        if (shortDetailResult != null && !StrOperationUtil.isEmpty(shortDetailResult.getArticle_content_short())) {
                            // Prepends the same style sheet that getArticleDetailByIdSuccess uses,
                            // so a style change must be made in both places.
                            String result = "<style>h1, h2, h3, h4,h5 {color: #494949; font-weight: bold;}h1 {font-size: 18px;}h2 {font-size: 18px;}h3 {font-size: 18px;}h4 {font-size: 18px;}h5 {font-size: 18px;}p {  font-size: 15px;  color: #4c4c4c;  font-weight: 400;  white-space: normal;  word-break: break-all;  line-height: 1.7rem;}ol,ul {  margin: 0;  padding: 0;  margin-left: 1.3em;  display:block;}li {  margin: 0;  padding: 0;  color: #4c4c4c;  white-space: normal;  word-break: break-all;}hr {  border: none;  margin-top: 24px;  margin-bottom: 24px;  border-top: 1px solid #f5f5f5;  height: 1px;  background: none;}pre {  background-color: #F8F8F8;  border: 1px solid #CCCCCC;  border-radius: 3px;  overflow: auto;  padding: 5px;}pre code {  background-color: #F8F8F8;  border: none;  padding: 5px;  font-size: 14px;  font-family: Consolas,\"Liberation Mono\",Menlo,monospace,Courier;}code {  font-family: Consolas, Monaco, Andale Mono, monospace;  background-color:#F8F8F8;  border: 1px solid #CCCCCC;  border-radius: 3px;  padding: 0 3px;  line-height: 1;}a { color: #0645ad; text-decoration: none; outline: 0; }a:visited { color: #0b0080; }a:hover { color: #06e; }a:active { color:#faa700; }a:focus { outline: thin dotted; }span.orange { color: #ff5a05!important;}span.reference { color: #888!important;}img { max-width: 100%; }video { max-width: 100%; }</style>" + shortDetailResult.getArticle_content_short();
                            // A null base URL makes the WebView resolve the page against
                            // about:blank.
                            webView.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
                        }
                        // Runs after the load step whenever no exception was thrown, even when the
                        // short body was empty.
                        ll_leave_area.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (dailyVideoPlayer != null) {
                    dailyVideoPlayer.showVipUi();
                }
                return true;
            }
        } else if (rootTag.equals("tag_serv/v2/look_list/GetLookList")) {
            if (lookOrderDialog != null) {
                lookOrderDialog.childInterceptException();
            }
        } else if (rootTag.equals("tag_serv/v2/video/GetListByType") || rootTag.equals("tag_serv/v2/look_list/GetItemList")) {
            isCurrentRequesting = false;
        } else if (rootTag.equals("tag_serv/v1/comments")) {
            // Lets the base list end its loading state for the failed comment page.
            requestListFailure();
        } else if (rootTag.equals("tag_serv/v1/article/progress/store")) {
            // Progress sync failures are swallowed without any message.
            return true;
        }
        if (exception.getCode() == -2000) {
            return true;
        }
        return super.childInterceptException(rootTag, exception);
    }

    /**
     * Only the first result is used. Without a collection the strip is reset to that video; with
     * one, the video replaces its own slot so the strip keeps its neighbours.
     */
    @Override
    public void getVideoListBySkusSuccess(List<DailyVideoInfo> result) {
        if (!CollectionUtil.isEmpty(result)) {
            DailyVideoInfo info = result.get(0);
            if (mCollectionInfo == null) {//来源于单个,并且不属于任何合集
                mVideoHorDatas.clear();
                mVideoHorDatas.add(info);
            } else {
                changeCurrentVideoInfo(info);
            }
            if (info != null) {
                lookOrderDialog.setParam(getCurrentVideoInfo().getSku());// 设置sku
            }
            changeHorVideoListByCurrentStatus();
            // A video that is not subscribed and has status 4 stops here, so no article,
            // collection or comments are requested for it.
            int status = getCurrentVideoInfo().getStatus();
            boolean isBuy = getCurrentVideoInfo().isIs_sub();
            if (!isBuy && status == 4) {//4 表示已下架
                showMsgDialg("该视频已下架");
                return;
            }
            requestArticleDetailById();//请求文章
            requestCollectionListBySku();//请求合辑
            requestListFirst(true);//请求留言
        }
    }

    /**
     * Stores the article, renders its HTML, refreshes the like row, then hands the player its
     * clarity map and the strip before starting playback.
     */
    @Override
    public void getArticleDetailByIdSuccess(ArticleDetailResult result) {
        if (result == null) {
            return;
        }
        this.articleDetailResult = result;
        if (!StrOperationUtil.isEmpty(articleDetailResult.getArticle_content())) {
            String resultStr = "<style>h1, h2, h3, h4,h5 {color: #494949; font-weight: bold;}h1 {font-size: 18px;}h2 {font-size: 18px;}h3 {font-size: 18px;}h4 {font-size: 18px;}h5 {font-size: 18px;}p {  font-size: 15px;  color: #4c4c4c;  font-weight: 400;  white-space: normal;  word-break: break-all;  line-height: 1.7rem;}ol,ul {  margin: 0;  padding: 0;  margin-left: 1.3em;  display:block;}li {  margin: 0;  padding: 0;  color: #4c4c4c;  white-space: normal;  word-break: break-all;}hr {  border: none;  margin-top: 24px;  margin-bottom: 24px;  border-top: 1px solid #f5f5f5;  height: 1px;  background: none;}pre {  background-color: #F8F8F8;  border: 1px solid #CCCCCC;  border-radius: 3px;  overflow: auto;  padding: 5px;}pre code {  background-color: #F8F8F8;  border: none;  padding: 5px;  font-size: 14px;  font-family: Consolas,\"Liberation Mono\",Menlo,monospace,Courier;}code {  font-family: Consolas, Monaco, Andale Mono, monospace;  background-color:#F8F8F8;  border: 1px solid #CCCCCC;  border-radius: 3px;  padding: 0 3px;  line-height: 1;}a { color: #0645ad; text-decoration: none; outline: 0; }a:visited { color: #0b0080; }a:hover { color: #06e; }a:active { color:#faa700; }a:focus { outline: thin dotted; }span.orange { color: #ff5a05!important;}span.reference { color: #888!important;}img { max-width: 100%; }video { max-width: 100%; }</style>" + articleDetailResult.getArticle_content();
            webView.loadDataWithBaseURL(null, resultStr, "text/html", "utf-8", null);
        }
        boolean hadLiked = articleDetailResult.isHad_liked();
        int likeCount = articleDetailResult.getLike_count();
        ll_leave_area.setVisibility(View.VISIBLE);
        setLikeUi(hadLiked,likeCount);

        // A LinkedHashMap keeps insertion order, so the clarities are offered as LD, SD, HD and
        // any missing one is skipped.
        LinkedHashMap<String,ClarityBean> playMap = new LinkedHashMap<>();
        ArticleDetailResult.VideoMediaMapBean mediaMapBean = result.getVideo_media_map();
        if (mediaMapBean != null) {
            if(mediaMapBean.getLd() != null) {
                playMap.put("标清", mediaMapBean.getLd());
            }
            if(mediaMapBean.getSd() != null) {
                playMap.put("高清", mediaMapBean.getSd());
            }
            if(mediaMapBean.getHd() != null) {
                playMap.put("超清", mediaMapBean.getHd());
            }
        }
        // The map is stored on the current strip entry, and setDataResource then passes the whole
        // strip again so the player sees the new map.
        dailyVideoPlayer.initUIState();
        DailyVideoInfo currentVideoInfo = getCurrentVideoInfo();
        if (currentVideoInfo != null) {
            currentVideoInfo.setMapUrl(playMap);
        }
        dailyVideoPlayer.setDataResource(mVideoHorDatas,mVideoPos);
        ImageView mImageView = new ImageView(this);
        dailyVideoPlayer.setThumbImageView(mImageView);
        GlideUtil.display(mContext,mImageView,result.getArticle_cover());

        if (dailyVideoPlayer.getCurrentVideo() != null) {// 播放视频
            if (dailyVideoPlayer.isVideoIsAutoChange()) {
                // Resumes only a saved position strictly between 0 and the total length, converted
                // to milliseconds. For example 30 of 600 seconds seeks to 30000, while 600 of 600
                // does not seek.
                if (result.getVideo_play_seconds() > 0 && result.getVideo_play_seconds() < result.getVideo_total_seconds()) {
                    dailyVideoPlayer.setSeekOnStart(result.getVideo_play_seconds() * 1000);
                }
            } else {
                dailyVideoPlayer.setSeekOnStart(0L);
            }

            dailyVideoPlayer.startPlayLogic();
        }
    }

    /**
     * An empty result shows no collection. One result is adopted by the single and look-order
     * sources. Several results make the single source adopt the last one, and the look-order
     * source adopts the last one and offers a chooser.
     */
    @Override
    public void getCollectionBySkuSuccess(List<DailyCollectionInfo> result) {
        if (CollectionUtil.isEmpty(result)) {
            setCollectionUiNothing();
        } else if (result.size() == 1) {
            switch (mFromType) {
                case TYPE_FROM_SINGLE:
                    if (mCollectionInfo == null) {
                        mCollectionInfo = result.get(0);
                        // Only the single source loads the strip from the collection; the
                        // look-order strip stays the order's own list.
                        requestFirstVideoList();
                    }
                    break;
                case TYPE_FROM_COLLECTION:
                    break;
                case TYPE_FROM_LOOK_ORDER:
                    mCollectionInfo = result.get(0);
                    break;
            }
            setCollectionUiOnOne();
        } else {
            switch (mFromType) {
                case TYPE_FROM_SINGLE:
                    if (mCollectionInfo == null) {
                        mCollectionInfo = result.get(result.size() - 1);
                        setCollectionUiOnOne();
                        requestFirstVideoList();
                    }
                    break;
                case TYPE_FROM_COLLECTION:
                    break;
                case TYPE_FROM_LOOK_ORDER:
                    mCollectionInfo = result.get(result.size() - 1);
                    setCollectionUiOnMore(result);
                    break;
            }
        }
    }

    /**
     * Fills the strip with a collection page and finds the current video in it. If the video is
     * missing and more pages exist, it remembers the video in mSearchingVideoInfo and chains
     * requestNextVideoList, which works because the flag was cleared above.
     */
    @Override
    public void getVideoListByCollectionIdSuccess(DailyVideoListResult result) {
        isCurrentRequesting = false;
        if (result != null) {
            hasMore = result.getPage().isMore();
            List<DailyVideoInfo> videoInfos = result.getList();
            // The video to look for is taken before the list is replaced. During a chained search
            // it is the remembered video, because mVideoPos may no longer point at it.
            DailyVideoInfo currentVideoInfo = isCurrentRefresh || mSearchingVideoInfo == null ? getCurrentVideoInfo() : mSearchingVideoInfo;
            if (!CollectionUtil.isEmpty(videoInfos)) {
                if (isCurrentRefresh) {
                    mVideoHorDatas.clear();
                    mVideoHorDatas.addAll(videoInfos);
                } else {
                    mVideoHorDatas.addAll(videoInfos);
                }
                int currentPosInResultList = getCurrentVideoPosInResultList(currentVideoInfo,mVideoHorDatas);
                // Example with 20 per page: a current video at index 45 is missing from page 0
                // (indices 0-19) and page 1 (20-39), and is found on page 2 at 45, which becomes
                // mVideoPos.
                if (currentPosInResultList == -1 && hasMore) {//还在加载更多并且当前item不在当前列表中(正常)
                    mSearchingVideoInfo = currentVideoInfo;
                    requestNextVideoList();
                } else {
                    // When the last page still lacks the video, mVideoPos becomes -1, so
                    // getCurrentVideoInfo returns null and changeCurrentVideoInfo does nothing.
                    // The found object is written back so fields set earlier, such as its clarity
                    // map, are kept.
                    mSearchingVideoInfo = null;
                    mVideoPos = currentPosInResultList;
                    changeCurrentVideoInfo(currentVideoInfo);
                }
                changeHorVideoListByCurrentStatus();
            }
        }

    }

    /**
     * Linear scan comparing getSku with ==; returns the first matching index, or -1 for a null
     * video or an empty list.
     */
    private int getCurrentVideoPosInResultList(DailyVideoInfo currentVideoInfo, List<DailyVideoInfo> mVideoHorDatas) {
        if (currentVideoInfo == null) {
            return -1;
        }
        if (CollectionUtil.isEmpty(mVideoHorDatas)) {
            return -1;
        }
        for (int i = 0; i < mVideoHorDatas.size(); i++) {
            if (currentVideoInfo.getSku() == mVideoHorDatas.get(i).getSku()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void getLeaveMessageSuccess(LeaveMessageResult result) {
        // Comment paging, the empty state and refresh handling are left to the base list.
        requestListSuccess(result);
    }

    /**
     * Mirrors the collection callback for look orders, extending mOrderVideoDatas and
     * mVideoHorDatas together so their indexes stay aligned. A video not found on this page leaves
     * mVideoPos unchanged, and no further pages are chased.
     */
    @Override
    public void getItemListSuccess(DailyLookOrderDetailResult result) {
        isCurrentRequesting = false;
        if (result != null) {
            hasMore = result.getPage().isMore();
            List<DailyLookOrderDetailResult.ListBean> videoInfos = result.getList();
            DailyVideoInfo currentVideoInfo = getCurrentVideoInfo();
            if (!CollectionUtil.isEmpty(videoInfos)) {
                if (isCurrentRefresh) {
                    mOrderVideoDatas.clear();
                    mOrderVideoDatas.addAll(videoInfos);
                    List<DailyVideoInfo> mOrderDetailDatas = new ArrayList<>();
                    for (DailyLookOrderDetailResult.ListBean item : videoInfos) {
                        mOrderDetailDatas.add(item.getDetail());
                    }
                    mVideoHorDatas.clear();
                    mVideoHorDatas.addAll(mOrderDetailDatas);
                } else {
                    mOrderVideoDatas.addAll(videoInfos);
                    List<DailyVideoInfo> mOrderDetailDatas = new ArrayList<>();
                    for (DailyLookOrderDetailResult.ListBean item : videoInfos) {
                        mOrderDetailDatas.add(item.getDetail());
                    }
                    mVideoHorDatas.addAll(mOrderDetailDatas);
                }

                // When the video is found, mVideoPos moves to its index and the video is
                // written back into that slot.
                int currentPosInResultList = getCurrentVideoPosInResultList(currentVideoInfo,mVideoHorDatas);

                if (currentPosInResultList != -1) {
                    mVideoPos = currentPosInResultList;
                    changeCurrentVideoInfo(currentVideoInfo);
                }
                changeHorVideoListByCurrentStatus();
            }
        }

    }

    @Override
    public void getOrderListSuccess(DailyLookOrderListResult result) {
        if (lookOrderDialog != null) {
            // Order lists requested by the dialog arrive here because the dialog shares
            // getOrderListP.
            lookOrderDialog.getOrderListSuccess(result);// 获取看单列表成功
        }

    }

    /**
     * Playback pauses before the add-to-order flow begins.
     */
    @Override
    public void goAddBefore() {
        if (dailyVideoPlayer != null) {
            dailyVideoPlayer.onVideoPause();
        }

    }

    @Override
    public void addOrder(DailyLookOrderBean item) {
        if (addVideo2OrderP != null) {
            // Adds the current video's sku to the chosen order; getCurrentVideoInfo must be
            // non-null at this point.
            addVideo2OrderP.addVideo2Order(item.getId(), getCurrentVideoInfo().getSku());
        }

    }

    @Override
    public void addVideo2OrderSuccess(Integer result) {
        // Any positive count counts as success; zero or a negative value shows the failure toast.
        if (result > 0) {
            toast("添加到看单成功");
        } else {
            toast("添加合辑到看单失败");
        }

    }

    @Override
    public void likeSuccess(LikeStoreBean data, String articleType, String source) {
        // Updates counts locally instead of fetching again. An article with 7 likes shows 8, and a
        // comment row's count and flag change before its adapter is refreshed.
        if ("article".equals(articleType)) {
            if (articleDetailResult != null) {
                setLikeUi(true,articleDetailResult.getLike_count() + 1);
            }
        } else if ("comment".equals(articleType)) {
            if (praiseItemData != null) {
                int likeCount = praiseItemData.getLike_count() + 1;
                praiseItemData.setLike_count(likeCount);
                praiseItemData.setHad_liked(true);
                mAdapter.notifyDataSetChangedOut();
            }
        }
    }

    @Override
    public void cancelLikeSuccess(Integer data, String articleType, String source) {
        // An article count of 0 is stored as -1 by setLikeUi but displayed as 0. The comment row
        // count is decremented without a lower bound.
        if ("article".equals(articleType)) {
            if (articleDetailResult!= null) {
                setLikeUi(false,articleDetailResult.getLike_count() - 1);
            }
        } else if ("comment".equals(articleType)) {
            if (praiseItemData != null) {
                int likeCount = praiseItemData.getLike_count() - 1;
                praiseItemData.setLike_count(likeCount);
                praiseItemData.setHad_liked(false);
                mAdapter.notifyDataSetChangedOut();
            }
        }
    }

    @Override
    public void syncProgressSuccess(Boolean result) {
        // Only logged; failures of this call are swallowed by childInterceptException.
        PrintLog.d("syncProgressSuccess", result + "true");
    }

    public OrientationUtils getOrientationUtils() {
        return orientationUtils;
    }


    public void isPrepared(boolean isPrepared) {
        this.isPrepared = isPrepared;
    }

    /**
     * Any orientation other than landscape, including an undefined one, counts as portrait.
     */
    public boolean isPortrait() {
        return getApplicationContext().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Holds the activity only through a WeakReference, so the player's callback does not keep a
     * destroyed screen reachable. Each method checks for a cleared reference first.
     */
    private static class DailyVideoCallBack extends SampleVideoCallBack{

        private WeakReference<DailyVideoDetailActivity> weakReference;

        public DailyVideoCallBack(DailyVideoDetailActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        private DailyVideoDetailActivity getActivity() {
            return weakReference.get();
        }

        @Override
        public void onPrepared(String url, Object... objects) {
            if (getActivity() != null) {
                if (getActivity().getOrientationUtils() != null) {
                    // With the default overrides, true and not false, auto-rotation is enabled as
                    // soon as the video is prepared.
                    getActivity().getOrientationUtils().setEnable(getActivity().getDetailOrientationRotateAuto() && !getActivity().isAutoFullWithSize());//开启自动旋转
                }
                getActivity().isPrepared(true);
            }
        }

        @Override
        public void onQuitFullscreen(String url, Object... objects) {
            super.onQuitFullscreen(url, objects);
            if (getActivity() != null && getActivity().getOrientationUtils() != null) {
                // Returns the orientation to portrait when full screen is left from the player
                // itself.
                getActivity().getOrientationUtils().backToProtVideo();
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_video_detail;
    }

    /**
     * Both flags are passed to onConfigurationChangedAfter on every orientation change.
     */
    protected boolean hideActionBarWhenFull() {
        return false;
    }

    protected boolean hideStatusBarWhenFull() {
        return false;
    }


    /**
     * 是否根据视频尺寸自动旋转全屏
     */
    protected boolean isAutoFullWithSize() {
        return false;
    }

    /**
     * Does nothing before the video is prepared or while getIsLand reports 1; otherwise
     * resolveByClick changes the orientation.
     */
    protected void showFull() {
        if (isPrepared &&  orientationUtils.getIsLand() != 1) {
            orientationUtils.resolveByClick();
        }
    }

    /**
     * Read by DailyVideoCallBack.onPrepared to decide whether auto-rotation is enabled.
     */
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    private class MyWebViewClient extends WebViewClient {

        /**
         * 页面加载完成时调用,重置图片宽高
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();
        }

        /**
         * WebView加载的所有url都会被这个函数拦截,如果返回true,则说明咱们自己处理了intent和url;如果返回false,那么就说明没有处理,那么还是由WebView自己处理
         * 这里统一交给BaseWebActivity打开
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // The link opens in BaseWebActivity under "url_content" after pausing playback, and
            // returning true keeps this WebView on the article.
            Bundle bundle = new Bundle();
            bundle.putString("url_content", url);
            if (dailyVideoPlayer != null) {
                dailyVideoPlayer.onVideoPause();
            }
            startAty(BaseWebActivity.class, bundle);
            return true;
        }
    }

    private void imgReset() {
        // The page can finish loading after the view is gone, hence the null check.
        if (webView != null) {
            WebViewHelper.resetWh(webView);
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {

            /**
             * 拦截 js:codeTagScrolling 提示,让父布局不拦截触摸事件,其余交给默认处理
             */
            if (!TextUtils.isEmpty(message) && message.startsWith("js:codeTagScrolling")) {
                view.getParent().requestDisallowInterceptTouchEvent(true);// 核心代码是这句话,调用这个方法
                // Confirming with a value and returning true answers the page's prompt call with
                // that string, and no prompt dialog is shown.
                result.confirm("js调用了Android的方法成功啦");
                return true;
            }
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

    /**
     * The collection list is captured for the click handler, so the chooser shows the collections
     * from this result.
     */
    private void setCollectionUiOnMore(final List<DailyCollectionInfo> result) {
        tv_collection_title.setText("本视频收录于多个合辑");
        tv_collection_des.setVisibility(View.GONE);
        tv_colletion_more.setText("查看合辑");
        tv_colletion_more.setVisibility(View.VISIBLE);
        tv_colletion_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCollectionDialog(result);
            }
        });
    }

    /**
     * mCollectionInfo must be non-null here. The click handler reads its cid when tapped, so a
     * later reassignment changes which collection opens.
     */
    private void setCollectionUiOnOne() {
        tv_collection_title.setText("合辑: " + mCollectionInfo.getTitle());
        tv_collection_des.setText("共" + mCollectionInfo.getCount() + "个视频  " + mCollectionInfo.getSub_title());
        tv_collection_des.setVisibility(View.VISIBLE);
        tv_colletion_more.setText("简介");
        tv_colletion_more.setVisibility(View.VISIBLE);
        tv_colletion_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("collection_id",mCollectionInfo.getCid());
                if (dailyVideoPlayer != null) {
                    dailyVideoPlayer.onVideoPause();
                }
                startAty(DailyCollectionActivity.class,bundle);
            }
        });
    }

    private void setCollectionUiNothing() {
        tv_collection_title.setText("暂无所属合辑");
        tv_collection_des.setVisibility(View.GONE);
        tv_colletion_more.setVisibility(View.GONE);
    }

    /**
     * Builds a bottom-anchored, full-width dialog listing the collections. A tap closes it, pauses
     * playback and opens the chosen collection by cid, and either cancel view closes it.
     */
    private void showCollectionDialog(final List<DailyCollectionInfo> result) {
        final BasePowfullDialog dialog = new BasePowfullDialog.Builder(R.layout.dialog_sku_collection_list,this,getSupportFragmentManager())
                .setDialogWidthForScreen(1.0)
                .setDialogHeightForScreen(0.666670024394989)
                .setBackGroundDrawable(ResUtil.getResDrawable(this, R.drawable.shape_look_order_dialog_bg))
                .setGravity(Gravity.BOTTOM)
                .setDialogAnim(R.style.BottomToTopAnim)
                .builder();
        IPwDialogLifeIml dialogLife = new IPwDialogLifeIml(){
            @Override
            public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv);
                recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
                recyclerView.setAdapter(new DailyCollectionAdapter(view.getContext(),result));
                recyclerView.addOnItemTouchListener(new RvClickListenerIml(){
                    @Override
                    public void onItemClick(BaseAdapter adapter, View view, int position) {
                        super.onItemClick(adapter, view, position);
                        dialog.miss();
                        DailyCollectionInfo info = (DailyCollectionInfo) adapter.getData(position);
                        Bundle bundle = new Bundle();
                        bundle.putInt("collection_id",info.getCid());
                        if (dailyVideoPlayer != null) {
                            dailyVideoPlayer.onVideoPause();
                        }
                        startAty(DailyCollectionActivity.class,bundle);
                    }
                });
            }
        };
        dialog
                .setViewClickCancel(R.id.tv_cancel)
                .setViewClickCancel(R.id.iv_cancel)
                .setPwDialogLife(dialogLife)
                .showDialog();
    }

    /**
     * Marks only the entry at mVideoPos as playing, then refreshes the strip, scrolls to it and
     * tells the player the new position. For position 2 of 5 only index 2 is flagged. An empty
     * strip skips every step, including the player update.
     */
    private void changeHorVideoListByCurrentStatus() {
        if(!CollectionUtil.isEmpty(mVideoHorDatas)) {
            for (int i = 0; i < mVideoHorDatas.size(); i++) {
                if (i == mVideoPos) {
                    mVideoHorDatas.get(i).setCurrentPlay(true);
                } else {
                    mVideoHorDatas.get(i).setCurrentPlay(false);
                }
            }
            if(videoHorListAdapter != null){
                videoHorListAdapter.notifyDataSetChangedOut();
            }
            if(rv_videos != null) {
                rv_videos.scrollToPosition(mVideoPos);
            }
            if(dailyVideoPlayer != null) {
                dailyVideoPlayer.changePosInPlayList(mVideoPos);
                dailyVideoPlayer.notifySelectionAdapter();
            }
        }
    }

    /**
     * articleDetailResult must be non-null. The raw count is stored before clamping, so -1 is kept
     * in the model but 0 is displayed.
     */
    private void setLikeUi(boolean likeHad,int likeCount) {
        articleDetailResult.setHad_liked(likeHad);
        articleDetailResult.setLike_count(likeCount);

        likeCount = likeCount < 0 ? 0 : likeCount;
        tv_like.setText(String.valueOf(likeCount));
        if (likeHad) {
            iv_like.setVisibility(View.INVISIBLE);
            iv_liked.setVisibility(View.VISIBLE);
        } else {
            iv_liked.setVisibility(View.INVISIBLE);
            iv_like.setVisibility(View.VISIBLE);
        }
        
        
    }

    /**
     * Filled in initVideoPlayer from this activity's hashCode and passed to the player as its play
     * tag.
     */
    private String VP_TAG = "";

    /**
     * Configures the player's bars, callbacks and listeners before any data loads. Local progress
     * saving is off; the resume position comes from the article's video_play_seconds. Orientation
     * stays disabled until onPrepared.
     */
    private void initVideoPlayer() {
        StatusBarCompatUtil.changeTopViewHeightAndPadding((RelativeLayout) dailyVideoPlayer.findViewById(R.id.layout_top), R.dimen.player_top_bottom_bg_control_height, 0);
        StatusBarCompatUtil.changeTopViewHeightAndPadding((ImageView) dailyVideoPlayer.findViewById(R.id.back), R.dimen.player_top_bottom_bg_control_height, 0);
        topAreaHeightRefresh();

        VP_TAG = String.valueOf(hashCode());
        dailyVideoPlayer.setPlayTag(VP_TAG);
        dailyVideoPlayer.setIsOpenLocalSaveProgress(false);
        orientationUtils = new OrientationUtils(this,dailyVideoPlayer);
        orientationUtils.setEnable(false);
        DailyTopRightHelper topRightHelper = new DailyTopRightHelper();
        topRightHelper.setOnExtendViewClick(new TopRightHelper.OnExtendViewClick() {
            @Override
            public void onExtendViewClick(View view) {
                // Adding to a look order needs a login; otherwise the dialog opens for the sku set
                // on it.
                if (view.getId() == R.id.id_vp_add_order) {
                    if (!AppFuntion.isLogin(mContext)) {
                        jump2Login();
                    } else {
                        if (lookOrderDialog != null) {
                            lookOrderDialog.show();
                        }
                    }
                }
            }
        });
        topRightHelper.init(dailyVideoPlayer);

        DailyCoverExtendHelper coverHelper = new DailyCoverExtendHelper();
        coverHelper.init(dailyVideoPlayer);
        coverHelper.setBuyOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Buys the video that is current when the button is tapped.
                VideoItemApplier.buyOne(DailyVideoDetailActivity.this,getCurrentVideoInfo());
            }
        });
        coverHelper.setMakeVipListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dailyVideoPlayer != null) {
                    dailyVideoPlayer.onVideoPause();
                }
                if (AppFuntion.isLogin(mContext)){
                    startAty(DailyVipActivity.class);
                } else {
                    jump2Login();
                }
            }
        });
        //设置返回键
        dailyVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //设置全屏按键功能
        dailyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFull();
            }
        });

        dailyVideoPlayer.setBackFromFullScreenListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.back) {
                    onBackPressed();
                }
            }
        });

        // Locking the player disables orientation changes and unlocking enables them again,
        // through the lock listener below.
        dailyVideoPlayer.setNeedLockFull(true);
        dailyVideoPlayer.setShowFullAnimation(false);//关闭全屏动画
        //lock clicked
        dailyVideoPlayer.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    //配合onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        });


        dailyVideoPlayer.setVideoAllCallBack(new DailyVideoCallBack(this));

        // The player's own switch repeats a strip tap, but it does not call
        // setVideoIsAutoChange(false), so the article may resume the saved position.
        dailyVideoPlayer.setVideoPopListener(new VideoPlayer.VideoPopListener<DailyVideoInfo>() {
            @Override
            public void requestNextVideo() {
                requestNextVideoList();
            }

            @Override
            public void changeVideoInfo(DailyVideoInfo info,int pos) {
                if (pos == mVideoPos) {
                    return;
                }
                mVideoPos = pos;
                changeHorVideoListByCurrentStatus();
                if(getCurrentVideoInfo() != null) {
                    lookOrderDialog.setParam(getCurrentVideoInfo().getSku());// 设置sku
                }
                changInfoRequest();
            }
        });
        dailyVideoPlayer.setOnPlayerChangeListener(new VideoPlayer.OnPlayerChangeListener() {
            @Override
            public void onPlayerChanged(VideoPlayer mvp) {
                dailyVideoPlayer = (DailyVideoPlayer) mvp;
            }
        });
        dailyVideoPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, long currentPosition, long duration) {
                // Converts milliseconds to whole seconds, rounding up: 12000 gives 12, 12001 gives
                // 13 and 999 gives 1. syncProgress then ignores anything up to 1 second.
                currentPosition = currentPosition % 1000 == 0 ? currentPosition / 1000 : (currentPosition / 1000 + 1) ;
                syncProgress(progress,currentPosition);
            }
        });

        // The player gets the starting strip before any article loads; getArticleDetailByIdSuccess
        // passes it again once the clarity map is set.
        dailyVideoPlayer.setDataResource(mVideoHorDatas,mVideoPos);
        dailyVideoPlayer.initUIState();
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // The floating window is disabled for this screen.
        initCanShowFloat = false;//关闭浮窗
    }

    @Override
    public int getChangeIconType() {
        return 2;
    }

    /**
     * The player's layout params must be LinearLayout params. In portrait the height is width
     * times 9/16 in integer math, so a width of 1080 gives 607; in landscape it fills the screen
     * height.
     */
    private void topAreaHeightRefresh(){
        if (dailyVideoPlayer == null) {
            return;
        }
        if (isPortrait()) {
            int height = DisplayUtil.getScreenWidth(mContext) * 9 / 16;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dailyVideoPlayer.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = height;
            dailyVideoPlayer.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dailyVideoPlayer.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = DisplayUtil.getScreenHeight(mContext);
            dailyVideoPlayer.setLayoutParams(layoutParams);
        }
    }

}
