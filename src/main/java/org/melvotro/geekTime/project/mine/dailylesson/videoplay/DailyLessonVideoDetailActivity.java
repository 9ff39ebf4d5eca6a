/*
 * Shows one daily-lesson video screen: a player on top, a horizontal playlist strip, and a detail
 * list with four fixed rows (detail, included topics, related recommendations, comments) that the
 * presenter refills through the contract callbacks. Intent extras set the sku and the collection
 * context. extraInit starts the first request. Each later selection (strip tap, player switch, new
 * intent, payment, VIP change) clears the detail rows, tries a downloaded copy first, and then
 * asks the presenter again, which answers through setPlayList, setCurPlayItem and the row setters.
 * dailyVideoInfos runs parallel to playListItemEntities, and curSelectedVideoPosition indexes
 * both. On back, the player moves to the floating window; a later visit with the same sku takes it
 * back instead of building a new one.
 */
package org.melvotro.geekTime.project.mine.dailylesson.videoplay;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.AtyManager;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.http.model.HttpParams;
import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.NetWorkUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.bramelor.AbsEvent;
import com.bramelor.BramelorAnaly;
import com.vp.core.listener.LockClickListener;
import com.vp.core.utils.OrientationUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.down.DownLoadedAlbumContentBean;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.function.down.db.VideoDbInfo;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyLookOrderBean;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyLookOrderListResult;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.bury.dailylesson.ClickDLResource;
import org.melvotro.geekTime.bury.vip.ClickOpenPvip;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.down.dbmanager.VideoDaoManager;
import org.melvotro.geekTime.fuction.down.downbatch.DownBatchDialogBase;
import org.melvotro.geekTime.fuction.down.downbatch.DownBatchDialogH;
import org.melvotro.geekTime.fuction.down.downbatch.DownBatchDialogV;
import org.melvotro.geekTime.fuction.down.helper.DownLoadCheckUtil;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.fuction.evaluate.EvaluateUtil;
import org.melvotro.geekTime.fuction.floatWindow.FloatManager;
import org.melvotro.geekTime.fuction.floatWindow.FloatUtil;
import org.melvotro.geekTime.fuction.floatWindow.bean.VideoFloatBean;
import org.melvotro.geekTime.fuction.input.InputOpenHelper;
import org.melvotro.geekTime.fuction.report.TraceRecord;
import org.melvotro.geekTime.fuction.vp.AbsTopRightHelper;
import org.melvotro.geekTime.fuction.vp.SampleVideoCallBack;
import org.melvotro.geekTime.fuction.vp.VideoPlayer;
import org.melvotro.geekTime.fuction.vp.VideoPlayerManager;
import org.melvotro.geekTime.fuction.vp.VpBaseModel;
import org.melvotro.geekTime.fuction.vp.imp.daily.DailyCoverExtendHelper;
import org.melvotro.geekTime.fuction.vp.imp.daily.DailyTopRightHelper;
import org.melvotro.geekTime.fuction.vp.imp.daily.DailyVideoPlayer;
import org.melvotro.geekTime.project.common.mvp.collect.FavContact;
import org.melvotro.geekTime.project.common.mvp.collect.FavModel;
import org.melvotro.geekTime.project.common.mvp.collect.FavPresenter;
import org.melvotro.geekTime.project.common.video.AbsVideoDetailActivity;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.LabelBean;
import org.melvotro.geekTime.project.mine.dailylesson.common.DailyShareHelper;
import org.melvotro.geekTime.project.mine.dailylesson.common.LookOrderDialog;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.AddVideo2OrderContact;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.AddVideo2OrderModel;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.AddVideo2OrderPresenter;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.GetLookOrderListContact;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.GetLookOrderListModel;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.GetLookOrderListPresenter;
import org.melvotro.geekTime.project.mine.dailylesson.topicdetail.DailyTopicDetailActivity;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.data.DailyLessonCommentEntity;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.data.DailyLessonDetailItemEntity;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.data.DailyLessonIncludeVideoEntity;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.data.DailyLessonPlayListItemEntity;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.data.DailyLessonRelatedRecommendEntity;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.mvp.DailyLessonVideoDetailContract;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.mvp.DailyLessonVideoDetailModel;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.mvp.DailyLessonVideoPresenter;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.ui.DailyLessonCommentBinder;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.ui.DailyLessonDetailItemBinder;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.ui.DailyLessonIncludeVideoBinder;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.ui.DailyLessonPlayListItemBinder;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.ui.DailyLessonRelatedRecommendBinder;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.widget.NestedWebRecyclerView;
import org.melvotro.geekTime.project.qcon.buybtnhelper.BuyBtnHelperForDailyQCon;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;
import org.melvotro.geekTimeKtx.project.pay.PayUtils;
import org.melvotro.geekTimeKtx.project.store.msgbean.StoreMsgBean;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

/**
 * Acts as the view for four presenters: the detail presenter (product, playlist and detail rows),
 * the look-order list presenter, the add-to-look-order presenter and the favorite presenter. It
 * also receives LookOrderDialog's add-order events, so the dialog calls back into addOrder and
 * goAddBefore.
 */
public class DailyLessonVideoDetailActivity extends AbsVideoDetailActivity
        implements DailyLessonVideoDetailContract.V,
        GetLookOrderListContact.V,
        AddVideo2OrderContact.V,
        LookOrderDialog.OnAddOrderEvent,
        FavContact.V {
    /**
     * Zero means no sku is set; comeIn and firstPlayByLocal both treat a zero sku as "nothing to
     * match or play".
     */
    public static final int EMPTY_ID = 0;
    /**
     * Indices into detailsItems. initDetailRv adds the four rows in exactly this order, and every
     * cast through detailsItems.get relies on it, so changing the order means changing these
     * values too.
     */
    private static final int DETAIL_POSITION = 0;
    private static final int INCLUDE_POSITION = 1;
    private static final int RELATED_RECOMMEND_POSITION = 2;
    private static final int COMMENT_POSITION = 3;
    /**
     * Tab indices: tab 0 expands the app bar and scrolls to the detail row, and tab 1 scrolls the
     * detail list to the comment row.
     */
    private static final int TAB_DETAIL_POSITION = 0;
    private static final int TAB_COMMENT_POSITION = 1;
    /**
     * Bundle keys written by comeIn and read back by initIntentExtra. addPlayer2FloatWindow also
     * rewrites the sku key, so that reopening from the floating window lands on the video that was
     * playing.
     */
    public static final String INTENT_EXTRA_SKU = "intent_extra_sku";
    private static final String INTENT_EXTRA_TOPIC_ID = "intent_extra_topic_id";
    private static final String INTENT_EXTRA_IS_FROM_LOOK_ORDER = "intent_extra_look_order_is_from_look_order";
    private static final String INTENT_EXTRA_IS_FROM_SHARE = "intent_extra_is_from_share";

    /**
     * The player view is added to this container, and topAreaHeightRefresh sizes it to 16:9 of the
     * screen width in portrait and to full height in landscape.
     */
    @BindView(R.id.videoContainer)
    FrameLayout videoContainer;
    /**
     * Shown only when the playlist holds more than one entry (see setPlayList) and hidden again by
     * resetPlayerList.
     */
    @BindView(R.id.rlPlayList)
    RelativeLayout rlPlayList;
    @BindView(R.id.tv_play_list_title)
    TextView tvPlayListTitle;
    /**
     * Displays the one-based position of the current entry over the total count, set in
     * setCurPlayItem.
     */
    @BindView(R.id.tvPlayProgress)
    TextView tvPlayProgress;
    @BindView(R.id.rv_play_list)
    RecyclerView rvPlayList;
    /**
     * Back-to-selection arrows: the strip's scroll listener shows one of them when the selected
     * entry lies left or right of the fully visible range, and tapping either scrolls the strip to
     * curSelectedVideoPosition.
     */
    @BindView(R.id.ivLeftScroll)
    ImageView ivLeftScroll;
    @BindView(R.id.ivRightScroll)
    ImageView ivRightScroll;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tab)
    TabLayout tabLayout;
    /**
     * Detail list whose comment row holds a DWebView; reaching the bottom of the list forwards a
     * loadMore call to that web view.
     */
    @BindView(R.id.rv_video_detail)
    NestedWebRecyclerView rvDetail;
    /**
     * detailContainer and rlBottomContainer are hidden in landscape and shown again in portrait by
     * onConfigurationChanged; detailContainer is also passed to the download dialog height
     * calculation.
     */
    @BindView(R.id.clRoot)
    CoordinatorLayout detailContainer;
    @BindView(R.id.rl_bottom_btn)
    RelativeLayout rlBottomContainer;
    @BindView(R.id.rl_leave_area)
    RelativeLayout rlLeave;
    /**
     * Collect button; tvStartCount shows the favorite count and ivCollection shows the favorited
     * state, both set in refreshBottomUi.
     */
    @BindView(R.id.ll_start_num)
    LinearLayout llStartNum;
    @BindView(R.id.tStartCount)
    TextView tvStartCount;
    /**
     * Holds the buy button when the item is neither subscribed nor previewable; in the other case
     * rlLeave (the comment entry) is shown in its place.
     */
    @BindView(R.id.frBuyBottom)
    FrameLayout frBuyBottom;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;

    /**
     * Either taken from a floating player or created new in initVideoPlayer; its VIP button is
     * routed to makeVip through MyMakeVipListener.
     */
    private DailyCoverExtendHelper coverExtendHelper;

    /**
     * Entries shown in the playlist strip. The adapter is given this same list object in setItems,
     * so the list is always changed in place and never replaced.
     */
    private final List<DailyLessonPlayListItemEntity> playListItemEntities = new ArrayList<>();
    private final MultiTypeAdapter playListAdapter = new MultiTypeAdapter();

    /**
     * Always holds the four fixed rows added in initDetailRv. Data arrives by changing these row
     * objects and then notifying the adapter by position.
     */
    private final List<Object> detailsItems = new ArrayList<>();
    private final MultiTypeAdapter detailAdapter = new MultiTypeAdapter();

    private LinearLayoutManager detailLayoutManager;

    private OrientationUtils orientationUtils;
    /**
     * Package-visible player: either taken from the floating window or built new, and added to
     * videoContainer in initVideoPlayer.
     */
    DailyVideoPlayer videoPlayer;
    private DailyTopRightHelper topRightHelper;
    private DailyShareHelper dailyShareHelper;

    /**
     * Empty override, so nothing is done here; rotation is driven by orientationUtils instead.
     */
    @Override
    public void setOrientation() {
    }

    /**
     * Parallel to playListItemEntities: entry i is the DailyVideoInfo of item i, and the player
     * receives this list as its playlist. Before the server list arrives, firstPlayByLocal may
     * seed it with a single local entry.
     */
    private List<DailyVideoInfo> dailyVideoInfos = new ArrayList<>();
    private DailyLessonVideoDetailContract.M dailyLessonVideoDetailModel;
    private DailyLessonVideoDetailContract.P dailyLessonVideoDetailPresenter;
    /**
     * Index of the playing entry in both lists; getCurPlayItem and getCurrentVideoInfo return null
     * when it is past the end.
     */
    private int curSelectedVideoPosition = 0;
    private int curSelectedTabPosition = 0;
    /**
     * Public so that comeIn can compare it on a running instance of this activity.
     */
    public long sku = EMPTY_ID;
    /**
     * Topic id, or look-order id when isFromLookOrder is true. A value of 0 means a single video
     * with no collection, which switches showDownLoadDialog to the article request.
     */
    private int collectionId = 0;
    private boolean isFromShare = false;
    /**
     * Set to true by VideoCallBack.onPrepared once playback has started.
     */
    private boolean isPrepared;
    /**
     * Last value reported by the presenter through setHasMore; it is only passed on to the batch
     * download dialog.
     */
    private boolean hasMore;
    /**
     * Set by a payment success, or by removing the download of the current video, so that onResume
     * reloads through resetData. onPause clears it, so only events that arrive between onPause and
     * the next onResume cause a reload.
     */
    private boolean needRequestOnResume = false;

    public void isPrepared(boolean prepared) {
        this.isPrepared = prepared;
    }

    /**
     * Single-video entry point: topic id 0 and not from a look order.
     */
    public static void comeIn(Context context, long projectSku, boolean isFromShare) {
        comeIn(context, projectSku, 0, false, isFromShare);
    }

    /**
     * Packs the arguments into extras and starts the activity. If AtyManager finds a running
     * instance already showing the same non-zero sku, that instance is finished before the new one
     * starts. With a different sku the old instance stays alive.
     */
    public static void comeIn(Context context, long projectSku, int topicId, boolean isFromLookOrder, boolean isFromShare) {
        Intent intent = new Intent(context, DailyLessonVideoDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(INTENT_EXTRA_SKU, projectSku);
        bundle.putInt(INTENT_EXTRA_TOPIC_ID, topicId);
        bundle.putBoolean(INTENT_EXTRA_IS_FROM_LOOK_ORDER, isFromLookOrder);
        bundle.putBoolean(INTENT_EXTRA_IS_FROM_SHARE, isFromShare);
        intent.putExtras(bundle);
        DailyLessonVideoDetailActivity audioPlayActivity = (DailyLessonVideoDetailActivity) AtyManager.getInstance()
                .getTargetActivity(DailyLessonVideoDetailActivity.class);
        if (audioPlayActivity != null && audioPlayActivity.sku != EMPTY_ID && audioPlayActivity.sku == projectSku) {
            audioPlayActivity.finish();
        }
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public StatusBarCompatUtil.Builder getBuilder() {
        // Black status bar with icon change type 2, the same type that getChangeIconType returns.
        return new StatusBarCompatUtil.Builder(this)
                .setSupportType(1)
                .setColor(R.color.color_000000)
                .setChangeIconType(2);
    }

    @Override
    public int getChangeIconType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_lesson_video_detail;
    }

    /**
     * Read by VideoCallBack.onPrepared: rotation is enabled only when this is true and
     * isAutoFullWithSize is false, which these two constant returns always give.
     */
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    public boolean isAutoFullWithSize() {
        return false;
    }

    /**
     * Plays the bottom slide-out animation on every finish, including when comeIn finishes an
     * older instance.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_bottom_parent, R.anim.activity_bottom_out);
    }

    /**
     * Sets up the look-order dialog with the current sku and preloads its list, then starts the
     * product request. The page-view event below is sent only if a current play item with product
     * info already exists at this point, for example after a floating player or a local copy has
     * filled the lists; otherwise the method returns without tracking.
     */
    @Override
    public void extraInit() {
        super.extraInit();
        lookOrderDialog = new LookOrderDialog(this, getSupportFragmentManager(), getOrderListP);
        lookOrderDialog.setAddOrderEvent(DailyLessonVideoDetailActivity.this);
        lookOrderDialog.setFrom(3);
        lookOrderDialog.setParam(sku);
        lookOrderDialog.requestFirst();
        requestProductInfo();
        DailyLessonPlayListItemEntity curPlayItem = getCurPlayItem();
        if (curPlayItem == null) {
            return;
        }
        ProductInfo productInfo = curPlayItem.getProductInfo();
        if (productInfo == null) {
            return;
        }
        HashMap<String, Object> saMap = new HashMap<>();
        // getExtra().getSub() is read without null checks. The buy state decides buy_or_not, and
        // is_permanent is added only for bought items, as 1 or 0.
        boolean hadBuy = productInfo.getExtra().getSub().isHad_done();
        saMap.put("page_name", "单个视频公开课详情页");
        saMap.put("goods_sku", productInfo.getId());
        saMap.put("goods_name", productInfo.getTitle());
        saMap.put("by_share", isFromShare ? "是" : "否");
        saMap.put("product_type", productInfo.getType());
        if (hadBuy) {
            saMap.put("buy_or_not", "已购买");
        } else {
            saMap.put("buy_or_not", "未购买");
        }
        if (hadBuy) {
            saMap.put("is_permanent", productInfo.getExtra().getSub().isSingleSub() ? 1 : 0);
        }
        // is_pvip is sent as a boolean, true only when getIn_pvip() equals 1.
        saMap.put("is_pvip", productInfo.getIn_pvip() == 1);
        BramelorAnaly.trackEvent(this, "view_page_course_detail", saMap);
    }


    @Override
    public void initTraceRecord() {
        // Marks the page as traced; the trace itself is sent from onResume or
        // createUdataAndTraceRecord.
        super.initTraceRecord();
        hasTrace = true;
    }

    @Override
    public void initView() {
        // initDetailRv fills detailsItems, which resetDetailList and the presenter callbacks index
        // by position, so it must run before any of them. initVideoPlayer creates the
        // orientationUtils that the listeners use.
        initTabLayout();
        initVideoPlayer();
        initPlayListRv();
        initDetailRv();
        initListener();
    }

    private void initListener() {
        // The comment area opens the comment input through say, which checks login and the article
        // id.
        RxViewUtil.addOnClick(mRxManager, rlLeave, (o) -> {
            say();
        });
        RxViewUtil.addOnClick(mRxManager, ivLeftScroll, (o) -> {
            rvPlayList.scrollToPosition(curSelectedVideoPosition);
            ivLeftScroll.setVisibility(View.GONE);
        });
        RxViewUtil.addOnClick(mRxManager, ivRightScroll, (o) -> {
            rvPlayList.scrollToPosition(curSelectedVideoPosition);
            ivRightScroll.setVisibility(View.GONE);
        });
        // Checks the network, then login, then that the current item has product, article, extra
        // and fav data. The current fav flag picks unDoFav or doFav, and the count is only changed
        // in doFavSuccess or unDoFavSuccess after the presenter answers.
        RxViewUtil.addOnClick(mRxManager, llStartNum, (o) -> {
            if (!NetWorkUtil.isNetworkConnected(BaseApplication.getContext())) {
                toastShort("网络异常，请稍后再试");
                return;
            }
            if (!BaseFunction.isLogin(mContext)) {
                jump2Login();
                return;
            }
            DailyLessonPlayListItemEntity curPlayItem = getCurPlayItem();
            if (curPlayItem == null
                    || curPlayItem.getProductInfo() == null
                    || curPlayItem.getArticleInfo() == null
                    || curPlayItem.getArticleInfo().getExtra() == null
                    || curPlayItem.getArticleInfo().getExtra().getFav() == null) {
                return;
            }
            boolean isCollection = curPlayItem.getArticleInfo().getExtra().getFav().isHad_done();
            long ssku = curPlayItem.getProductInfo().getId();
            long aid = curPlayItem.getArticleInfo().getId();
            String title = curPlayItem.getArticleInfo().getTitle();
            boolean isVideo = curPlayItem.getArticleInfo().isIs_video();
            StoreMsgBean msgBean = new StoreMsgBean(ssku, aid, 1, title, isVideo);
            if (isCollection) {
                likeOrCancelP.unDoFav(msgBean, true);
            } else {
                likeOrCancelP.doFav(msgBean, true);
            }
        });
    }

    private void initTabLayout() {
        // Selecting the detail tab expands the app bar and scrolls to the top row; selecting the
        // comment tab collapses it and scrolls to the comment row. The early return on the current
        // position lets the detail list's scroll listener select a tab without scrolling the list
        // again, because that listener updates curSelectedTabPosition before calling select().
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (curSelectedTabPosition == tab.getPosition()) {
                    return;
                }
                curSelectedTabPosition = tab.getPosition();
                appBarLayout.setExpanded(tab.getPosition() == TAB_DETAIL_POSITION);
                if (tab.getPosition() == TAB_DETAIL_POSITION) {
                    detailLayoutManager.scrollToPositionWithOffset(DETAIL_POSITION, 0);
                    // findViewByPosition returns null when the comment row is not laid out; the
                    // exception that follows is swallowed and the web view is left where it is.
                    try {
                        // 切换tab回到顶部
                        WebView webView = (WebView) rvDetail.getLayoutManager()
                                .findViewByPosition(COMMENT_POSITION).findViewById(R.id.d_web_view);
                        if (webView != null) {
                            webView.scrollTo(0, 0);
                        }
                    } catch (Exception e) {

                    }
                } else {
                    detailLayoutManager.scrollToPositionWithOffset(COMMENT_POSITION, 0);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Lets the first refreshVideoPlayer after taking over a floating player skip release and
     * restart, so playback carries on without a break.
     */
    private boolean isFirstRefreshVideoPlayer = true;
    private boolean initPlayerIsFromFloatWindow;

    /**
     * Reuses the floating player when it plays the same sku: it is detached from its old parent,
     * returned to normal size, and marked as refreshed so addPlayer2FloatWindow can hand it back
     * later. Otherwise a new player is built, tagged with this activity's hashCode and given new
     * top-right and cover helpers. Rotation starts enabled only for a reused player; for a new
     * player, onPrepared enables it once playback starts.
     */
    private void initVideoPlayer() {
        hasRefreshPlayer = false;
        DailyVideoPlayer targetPlayer = getFloatTargetPlayer();
        if (targetPlayer != null) {
            videoPlayer = targetPlayer;
            if (videoPlayer.getParent() instanceof ViewGroup) {
                ((ViewGroup) videoPlayer.getParent()).removeView(videoPlayer);
            }
            videoPlayer.small2Normal();
            initPlayerIsFromFloatWindow = true;
            hasRefreshPlayer = true;
        } else {
            videoPlayer = new DailyVideoPlayer(BaseApplication.getContext());
        }
        // Fills videoContainer; topAreaHeightRefresh then sets the container's height for the
        // current orientation.
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoContainer.addView(videoPlayer, frameParams);
        topAreaHeightRefresh();
        // 添加横竖屏监听
        orientationUtils = new OrientationUtils(this, videoPlayer);
        // Passes the decor view's current system UI visibility to OrientationUtils as the portrait
        // value.
        orientationUtils.setPortraitSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
        if (initPlayerIsFromFloatWindow) {
            // A reused player already carries its helpers, so they are read back from it rather
            // than created; the casts rely on it being set up here earlier.
            topRightHelper = (DailyTopRightHelper) videoPlayer.getTopRightHelper();
            coverExtendHelper = (DailyCoverExtendHelper) videoPlayer.getCoverExtendHelper();
            orientationUtils.setEnable(true);
        } else {
            VP_TAG = String.valueOf(this.hashCode());
            videoPlayer.setPlayTag(VP_TAG);
            topRightHelper = new DailyTopRightHelper();
            topRightHelper.setShareType(0);
            topRightHelper.init(videoPlayer);
            coverExtendHelper = new DailyCoverExtendHelper();
            coverExtendHelper.init(videoPlayer);
            videoPlayer.initUIState();
            orientationUtils.setEnable(false);
        }
        // Every listener wraps this activity in a WeakReference (see the static classes below), so
        // a player that outlives the activity in the floating window does not keep it reachable.
        topRightHelper.setOnExtendViewClick(new MyOnExtendViewClick(this));
        coverExtendHelper.setMakeVipListener(new MyMakeVipListener(this));
        videoPlayer.getBackButton().setOnClickListener(new MyOnBackClickListener(this));
        videoPlayer.getFullscreenButton().setOnClickListener(new MyOnFullClickListener(this));
        videoPlayer.setLockClickListener(new MyLockClickListener(this));
        videoPlayer.setVideoAllCallBack(new VideoCallBack(this));
        videoPlayer.setVideoPopListener(new MyVideoPopListener(this));
        videoPlayer.setNeedLockFull(true);
        videoPlayer.setShowFullAnimation(false);
    }

    /**
     * Full reload, used by onNewIntent, by onResume after a payment or download removal, and by
     * VIP changes. It re-reads the extras, pauses all players, empties the strip, the detail rows
     * and the video list, returns to the first tab and to position 0, then asks the presenter for
     * the product again. Unlike requestProductInfo it does not try a local copy first.
     */
    private void resetData() {
        initIntentExtra();
        VideoPlayerManager.onPauseAll();
        resetPlayerList();
        resetDetailList();
        resetTab();
        dailyVideoInfos.clear();
        curSelectedVideoPosition = 0;
        dailyLessonVideoDetailPresenter.getProductInfo(sku, collectionId, isFromLookOrder);
    }

    @Override
    public void doBeforeOnCreate() {
        // Reads the extras before creation, so sku is known when initVideoPlayer compares it with
        // the floating player.
        super.doBeforeOnCreate();
        initIntentExtra();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before resetData, because initIntentExtra reads getIntent().
        setIntent(intent);
        resetData();
    }

    private void initIntentExtra() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the previous values stay; absent keys read as 0 or false.
        if (bundle == null) {
            return;
        }
        sku = bundle.getLong(INTENT_EXTRA_SKU);
        collectionId = bundle.getInt(INTENT_EXTRA_TOPIC_ID);
        isFromLookOrder = bundle.getBoolean(INTENT_EXTRA_IS_FROM_LOOK_ORDER);
        isFromShare = bundle.getBoolean(INTENT_EXTRA_IS_FROM_SHARE);
    }

    private void requestProductInfo() {
        // Plays a downloaded copy straight away when one exists, then asks the presenter for
        // server data, which replaces it through setPlayList and setCurPlayItem.
        firstPlayByLocal();
        dailyLessonVideoDetailPresenter.getProductInfo(sku, collectionId, isFromLookOrder);
    }

    private void requestNextVideoList() {
        // The presenter appends through loadMorePlayList. This is triggered when the strip's last
        // entry becomes fully visible, or when the player asks for more.
        dailyLessonVideoDetailPresenter.loadMorePlayList();
    }

    /**
     * True once the player has data or was taken from the floating window; addPlayer2FloatWindow
     * does nothing while it is false.
     */
    private boolean hasRefreshPlayer;

    /**
     * Merges the info into dailyVideoInfos: an empty list gets it as its only entry; otherwise
     * every entry with the same aid is replaced, and with no match the list is left unchanged. The
     * player then gets the list and the current index. Except on the first call for a reused
     * floating player, it releases the player, sets a cover thumbnail, computes a start seek from
     * saved progress and starts playback.
     */
    private void refreshVideoPlayer(DailyVideoInfo dailyVideoInfo) {
        if (dailyVideoInfo == null) {
            return;
        }
        VideoDownLoadHelper.dailyVideoInfoReset(dailyVideoInfo);
        if (dailyVideoInfos.isEmpty()) {
            dailyVideoInfos.add(dailyVideoInfo);
        } else {
            for (int index = 0; index < dailyVideoInfos.size(); index++) {
                if (dailyVideoInfos.get(index).getAid() == dailyVideoInfo.getAid()) {
                    dailyVideoInfos.set(index, dailyVideoInfo);
                }
            }
        }
        videoPlayer.setDataResource(dailyVideoInfos, curSelectedVideoPosition);
        hasRefreshPlayer = true;
        if (isFirstRefreshVideoPlayer) {
            isFirstRefreshVideoPlayer = false;
            if (initPlayerIsFromFloatWindow) {
                return;
            }
        }
        videoPlayer.release();
        View imageView = new ImageView(BaseApplication.getContext());
        videoPlayer.setThumbImageView(imageView);
        ImageLoadUtil.getInstance().loadImage((ImageView) imageView, GlideImageLoadConfig.builder()
                .source(dailyVideoInfo.getColumn_cover_url())
                .into((ImageView) imageView)
                .build());
        // A preview item uses the preview length as its duration; for example, a 120-second
        // preview of a 900-second video passes 120 to getOldSeek.
        int duration = dailyVideoInfo.isCustom_video_is_preview() ? dailyVideoInfo.getVideo_preview_second() : dailyVideoInfo.getVideo_duration_seconds();
        long targetSeek = VideoDownLoadHelper.getOldSeek(videoPlayer.isNeedSeekToOld(), dailyVideoInfo.rate, dailyVideoInfo.getAid(), duration, dailyVideoInfo, dailyVideoInfo.getVideo_play_seconds(), 0);
        videoPlayer.setSeekOnStart(targetSeek);
        videoPlayer.startPlayLogic();
        if (topRightHelper != null) {
            // Tells the top-right helper whether this sku is already downloaded.
            topRightHelper.setDownloaded(VideoDownLoadHelper.isLocalBySku(String.valueOf(dailyVideoInfo.getSku()), mContext));
        }
    }

    private void firstPlayByLocal() {
        // Returns with no effect for sku 0, for a sku that is not downloaded, or when the database
        // has no row for it; otherwise the stored row is converted and played.
        if (sku == EMPTY_ID || !VideoDownLoadHelper.isLocalBySku(String.valueOf(sku), mContext)) {
            return;
        }
        VideoDbInfo videoDbInfo = VideoDaoManager.getInstance().getBySku(String.valueOf(sku));
        if (videoDbInfo == null) {
            return;
        }
        refreshVideoPlayer(VideoDownLoadHelper.videoDbInfo2DailyVideoInfo(videoDbInfo));
    }

    @Override
    public void setCustomTheme() {
    }

    private void initPlayListRv() {
        // On a strip tap, the item's sku becomes current, the detail rows are cleared, a local
        // copy is tried and the presenter fetches this item. The selected flag then moves to this
        // item alone and the strip scrolls to it. curSelectedVideoPosition is not set here; it
        // changes in setCurPlayItem.
        playListAdapter.register(DailyLessonPlayListItemEntity.class, new DailyLessonPlayListItemBinder((item, position) -> {
            sku = item.getProductInfo().getId();
            resetDetailList();
            firstPlayByLocal();
            dailyLessonVideoDetailPresenter.getProductInfo(item);
            // 更改选中状态
            for (DailyLessonPlayListItemEntity entity : playListItemEntities) {
                if (entity.isSelected()) {
                    entity.setSelected(false);
                }
            }
            item.setSelected(true);
            // 滚动到选中状态
            rvPlayList.scrollToPosition(playListItemEntities.indexOf(item));
            playListAdapter.notifyDataSetChanged();
        }));
        playListAdapter.setItems(playListItemEntities);
        rvPlayList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvPlayList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The first entry gets 10dp on the left and 5dp on the right; every other entry
                // gets 0 on the left and 5dp on the right, so entries sit 5dp apart with 10dp
                // before the first.
                boolean isFirstOne = parent.getChildAdapterPosition(view) == 0;
                if (isFirstOne) {
                    outRect.left = DisplayUtil.dip2px(DailyLessonVideoDetailActivity.this,10);
                    outRect.right = DisplayUtil.dip2px(DailyLessonVideoDetailActivity.this,5);
                } else {
                    outRect.right = DisplayUtil.dip2px(DailyLessonVideoDetailActivity.this,5);
                    outRect.left = 0;
                }
            }
        });
        rvPlayList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (ivLeftScroll == null || ivRightScroll == null) {
                        return;
                    }
                }
                // Compares the selected index with the fully visible range. For example, with
                // entries 2 to 5 visible, a selection of 7 shows the right arrow, a selection of 0
                // shows the left arrow, and a selection of 3 hides both.
                int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                if (curSelectedVideoPosition > lastVisibleItem) {
                    ivLeftScroll.setVisibility(View.GONE);
                    ivRightScroll.setVisibility(View.VISIBLE);
                } else if (curSelectedVideoPosition < firstVisibleItem) {
                    ivLeftScroll.setVisibility(View.VISIBLE);
                    ivRightScroll.setVisibility(View.GONE);
                } else {
                    ivLeftScroll.setVisibility(View.GONE);
                    ivRightScroll.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // Runs on each scroll callback while the last entry is fully visible;
                    // exceptions from the layout manager cast are swallowed.
                    int lastCompletelyVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                    if (lastCompletelyVisibleItemPosition == playListItemEntities.size() - 1) {
                        requestNextVideoList();
                    }
                } catch (Exception e) {

                }
            }
        });
        rvPlayList.setAdapter(playListAdapter);
    }

    @Override
    public void setPlayList(List<DailyLessonPlayListItemEntity> playListItemEntities) {
        // Replaces both parallel lists from the presenter's page in the same order, so index i
        // matches in both. The strip is shown only when there are at least two entries.
        dailyVideoInfos.clear();
        for (DailyLessonPlayListItemEntity item : playListItemEntities) {
            dailyVideoInfos.add(item.getDailyVideoInfo());
        }
        if (playListItemEntities.size() > 1) {
            rlPlayList.setVisibility(View.VISIBLE);
        } else {
            rlPlayList.setVisibility(View.GONE);
        }
        this.playListItemEntities.clear();
        this.playListItemEntities.addAll(playListItemEntities);
        playListAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadMorePlayList(List<DailyLessonPlayListItemEntity> playListItemEntities) {
        // Appends to both lists in the same order, so the indices stay aligned for the player and
        // for getCurPlayItem.
        for (DailyLessonPlayListItemEntity item : playListItemEntities) {
            dailyVideoInfos.add(item.getDailyVideoInfo());
        }
        this.playListItemEntities.addAll(playListItemEntities);
        playListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public void setPlaylistTitle(String title) {
        tvPlayListTitle.setText(title);
    }

    @Override
    public void setIncludeVideoData(List<DailyLessonIncludeVideoEntity.DailyLessonIncludeVideoItemEntity> incIncludeVideoItemEntities) {
        // Changes the fixed include row in place and refreshes only that position; the cast relies
        // on initDetailRv's order.
        DailyLessonIncludeVideoEntity entity = (DailyLessonIncludeVideoEntity) detailsItems.get(INCLUDE_POSITION);
        entity.getItems().clear();
        entity.getItems().addAll(incIncludeVideoItemEntities);
        detailAdapter.notifyItemChanged(INCLUDE_POSITION);
    }

    @Override
    public void setRelatedRecommendation(List<DailyLessonRelatedRecommendEntity.DailyLessonRelatedRecommendItemEntity> itemEntities) {
        // Same in-place pattern for the related-recommendation row.
        DailyLessonRelatedRecommendEntity entity = (DailyLessonRelatedRecommendEntity) detailsItems.get(RELATED_RECOMMEND_POSITION);
        entity.getItems().clear();
        entity.getItems().addAll(itemEntities);
        detailAdapter.notifyItemChanged(RELATED_RECOMMEND_POSITION);
    }

    @Nullable
    private DailyLessonPlayListItemEntity getCurPlayItem() {
        // Returns null for an empty list or an index past the end, for example position 3 with
        // three entries.
        if (playListItemEntities.size() == 0 || curSelectedVideoPosition >= playListItemEntities.size()) {
            return null;
        }
        return playListItemEntities.get(curSelectedVideoPosition);
    }

    private DailyVideoInfo getCurrentVideoInfo() {
        // Same bounds check on dailyVideoInfos. While only a local copy has been loaded, this list
        // can hold an entry when playListItemEntities is still empty.
        if (CollectionUtil.isEmpty(dailyVideoInfos) || curSelectedVideoPosition >= dailyVideoInfos.size()) {
            return null;
        }
        return dailyVideoInfos.get(curSelectedVideoPosition);
    }

    private void resetPlayerList() {
        // Hides the strip and empties its list in place, keeping the adapter's reference to it.
        rlPlayList.setVisibility(View.GONE);
        playListItemEntities.clear();
        playListAdapter.notifyDataSetChanged();
    }

    /**
     * Empties the data of the four rows without removing the rows, so the position constants stay
     * valid, then rebinds the list and scrolls it back to the top.
     */
    private void resetDetailList() {
        //清理
        ((DailyLessonIncludeVideoEntity) detailsItems.get(INCLUDE_POSITION)).getItems().clear();
        ((DailyLessonRelatedRecommendEntity) detailsItems.get(RELATED_RECOMMEND_POSITION)).getItems().clear();
        ((DailyLessonCommentEntity) detailsItems.get(COMMENT_POSITION)).resetData();
        ((DailyLessonDetailItemEntity) detailsItems.get(DETAIL_POSITION)).resetData();
        detailAdapter.notifyDataSetChanged();
        rvDetail.scrollToPosition(0);
    }

    private void resetTab() {
        appBarLayout.setExpanded(true);
        // Set to 0 before select(), so the tab listener's early return skips its own scrolling.
        curSelectedTabPosition = 0;
        tabLayout.getTabAt(TAB_DETAIL_POSITION).select();
    }

    private void initDetailRv() {
        detailAdapter.register(DailyLessonDetailItemEntity.class, new DailyLessonDetailItemBinder());
        // Included-topic taps open the topic detail page and log the rank; related-recommendation
        // taps open another video through comeIn.
        detailAdapter.register(DailyLessonIncludeVideoEntity.class, new DailyLessonIncludeVideoBinder((itemEntity, rank) -> {
            DailyTopicDetailActivity.comeIn(DailyLessonVideoDetailActivity.this, itemEntity.getTopicInfo().getId());
            ClickDLResource.logIncludeVideoTopicClicked(DailyLessonVideoDetailActivity.this, itemEntity.getTopicInfo(), rank);
        }));
        detailAdapter.register(DailyLessonRelatedRecommendEntity.class, new DailyLessonRelatedRecommendBinder((itemEntity, rank) -> {
            comeIn(DailyLessonVideoDetailActivity.this, itemEntity.getProductInfo().getId(), false);
            ClickDLResource.logRecommendVideoClicked(DailyLessonVideoDetailActivity.this, itemEntity.getProductInfo(), rank);
        }));
        // The comment row's click callback opens the comment input only for the write-comment
        // view; every click is still passed to the tracker first.
        detailAdapter.register(DailyLessonCommentEntity.class, new DailyLessonCommentBinder((view) -> {
            Tracker.onClick(view);
            if (view.getId() == R.id.llWriteComment) {
                say();
            }
        }, (int count) -> {
            TabLayout.Tab tab = tabLayout.getTabAt(TAB_COMMENT_POSITION);
            if (tab == null) {
                return;
            }
            // A positive comment count labels the comment tab with all_leave_comment; zero or less
            // uses choice_ness_leave_comment.
            if (count > 0) {
                tab.setText(R.string.all_leave_comment);
            } else {
                tab.setText(R.string.choice_ness_leave_comment);
            }
        }));

        // The add order must match DETAIL_POSITION, INCLUDE_POSITION, RELATED_RECOMMEND_POSITION
        // and COMMENT_POSITION.
        detailsItems.add(new DailyLessonDetailItemEntity());
        detailsItems.add(new DailyLessonIncludeVideoEntity());
        detailsItems.add(new DailyLessonRelatedRecommendEntity());
        detailsItems.add(new DailyLessonCommentEntity());
        detailAdapter.setItems(detailsItems);

        detailLayoutManager = new LinearLayoutManager(this);
        rvDetail.setLayoutManager(detailLayoutManager);
        rvDetail.setAdapter(detailAdapter);
        rvDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                try {
                    // After each scroll state change, the comment tab is selected if the comment
                    // row is the first visible row, otherwise the detail tab.
                    // curSelectedTabPosition is updated before select(), so the tab listener
                    // returns early instead of scrolling the list again.
                    int firstItemPosition = ((LinearLayoutManager) rvDetail.getLayoutManager()).findFirstVisibleItemPosition();
                    if (firstItemPosition == COMMENT_POSITION) {
                        if (curSelectedTabPosition != TAB_COMMENT_POSITION) {
                            curSelectedTabPosition = TAB_COMMENT_POSITION;
                            tabLayout.getTabAt(TAB_COMMENT_POSITION).select();
                        }
                    } else {
                        if (curSelectedTabPosition != TAB_DETAIL_POSITION) {
                            curSelectedTabPosition = TAB_DETAIL_POSITION;
                            tabLayout.getTabAt(TAB_DETAIL_POSITION).select();
                        }
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                /**
                 * 滑到底部，判断webView是否滑动到底部，滑到底部，做加载更多loadMore
                 */
                try {
                    // When the list cannot scroll any further down, it calls the web view's
                    // loadMore JavaScript handler; if the comment row is not laid out, the
                    // exception is swallowed.
                    if (!rvDetail.canScrollVertically(1)) {
                        DWebView webView = (DWebView) rvDetail.getLayoutManager()
                                .findViewByPosition(COMMENT_POSITION).findViewById(R.id.d_web_view);
                        if (webView != null)
                            webView.callHandler("loadMore", new Object[]{});
                    }
                } catch (Exception e) {

                }

            }
        });
    }

    @Override
    public void setComment(DailyLessonCommentEntity commentEntity) {
        // Copies only the article id and the leave-message flag into the fixed comment row,
        // keeping the row's other state.
        DailyLessonCommentEntity item = ((DailyLessonCommentEntity) detailsItems.get(COMMENT_POSITION));
        item.setArticleId(commentEntity.getArticleId());
        item.setShowLeaveMsgBtn(commentEntity.isShowLeaveMsgBtn());
        detailAdapter.notifyItemChanged(COMMENT_POSITION);
    }

    @Override
    public void setCurPlayItem(DailyLessonPlayListItemEntity item, int curSelectedVideoPosition) {
        // Sets the index and stores the item's info at that index, which must already exist in
        // dailyVideoInfos. The strip scrolls after layout through post, the arrows are hidden, and
        // progress is shown one-based, for example index 2 of 7 as "3/7". The player and the
        // bottom bar are then refreshed.
        this.curSelectedVideoPosition = curSelectedVideoPosition;
        dailyVideoInfos.set(curSelectedVideoPosition, item.getDailyVideoInfo());
        rvPlayList.post(() -> {
            rvPlayList.scrollToPosition(curSelectedVideoPosition);
        });
        ivLeftScroll.setVisibility(View.GONE);
        ivRightScroll.setVisibility(View.GONE);
        tvPlayProgress.setText(curSelectedVideoPosition + 1 + "/" + dailyVideoInfos.size());
        refreshVideoPlayer(item.getDailyVideoInfo());
        refreshBottomUi(item);
    }

    private void refreshBottomUi(DailyLessonPlayListItemEntity item) {
        if (item == null) {
            return;
        }
        // Subscribed or previewable items get the comment and collect bar; others get the buy
        // button.
        if (item.getProductInfo().hasSub() || item.getProductInfo().getDl().getArticle().isCould_preview()) {
            frBuyBottom.setVisibility(View.GONE);
            rlLeave.setVisibility(View.VISIBLE);
            int count = item.getArticleInfo().getExtra().getFav().getCount();
            // A negative stored count is shown as 0, so an unfavorite that goes below zero never
            // displays a negative number.
            if (count < 0) {
                count = 0;
            }
            tvStartCount.setText(String.valueOf(count));
            ivCollection.setImageResource(item.getArticleInfo().getExtra().getFav().isHad_done() ?
                    R.mipmap.ic_collection_selected :
                    R.mipmap.ic_collection_normal
            );
        } else {
            frBuyBottom.setVisibility(View.VISIBLE);
            rlLeave.setVisibility(View.GONE);
            // The sale price falls back to 0 when the price block is missing.
            int salePrice = item.getProductInfo() != null ? item.getProductInfo().getPrice() != null ?
                    item.getProductInfo().getPrice().getSale() : 0 : 0;
            BuyBtnHelperForDailyQCon.buildBuyBtn(frBuyBottom, salePrice, () -> {
                buyOnClick();
            });
        }
    }

    @Override
    public void setDetailData(ProductInfo productInfo, List<LabelBean> labelBeans) {
        // Fills the fixed detail row with the product and its labels and refreshes only that
        // position.
        DailyLessonDetailItemEntity detailItemEntity = (DailyLessonDetailItemEntity) detailsItems.get(DETAIL_POSITION);
        detailItemEntity.setProductInfo(productInfo);
        detailItemEntity.setLabelBeans(labelBeans);
        detailAdapter.notifyItemChanged(DETAIL_POSITION);
    }

    private void topAreaHeightRefresh() {
        if (videoContainer == null) {
            return;
        }
        // In portrait the height is width * 9 / 16 with integer division, so a 1080px-wide screen
        // gives 607px. In landscape it is the full screen height. The cast assumes the container
        // sits in a ConstraintLayout.
        if (isPortrait()) {
            int screenHeight = DisplayUtil.getScreenWidth(mContext) * 9 / 16;
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) videoContainer.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = screenHeight;
            videoContainer.setLayoutParams(layoutParams);
        } else {
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) videoContainer.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = DisplayUtil.getScreenHeight(mContext);
            videoContainer.setLayoutParams(layoutParams);
        }
    }

    private boolean isPortrait() {
        // Any orientation other than landscape, including undefined, counts as portrait.
        return getApplicationContext().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Look-order and favorite collaborators, created in initModel and initPresenter and released
     * in onDestroy.
     */
    private LookOrderDialog lookOrderDialog;
    private GetLookOrderListContact.M getOrderListM;
    private GetLookOrderListContact.P getOrderListP;
    private FavContact.M likeOrCancelM;
    private AddVideo2OrderContact.M addVideo2OrderM;
    private FavContact.P likeOrCancelP;
    private AddVideo2OrderContact.P addVideo2OrderP;

    @Override
    public void initModel() {
        super.initModel();
        // initPresenter passes these models to setMV, so they must exist before it runs.
        dailyLessonVideoDetailModel = new DailyLessonVideoDetailModel();
        getOrderListM = new GetLookOrderListModel();
        likeOrCancelM = new FavModel();
        addVideo2OrderM = new AddVideo2OrderModel();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Each presenter gets this activity as both its context and its view, so its results
        // return through the callbacks implemented below.
        dailyLessonVideoDetailPresenter = new DailyLessonVideoPresenter();
        dailyLessonVideoDetailPresenter.mContext = this;
        dailyLessonVideoDetailPresenter.setMV(dailyLessonVideoDetailModel, this);
        getOrderListP = new GetLookOrderListPresenter();
        getOrderListP.mContext = this;
        getOrderListP.setMV(getOrderListM, this);
        addVideo2OrderP = new AddVideo2OrderPresenter();
        addVideo2OrderP.mContext = this;
        addVideo2OrderP.setMV(addVideo2OrderM, this);
        likeOrCancelP = new FavPresenter();
        likeOrCancelP.mContext = this;
        likeOrCancelP.setMV(likeOrCancelM, this);
    }

    /**
     * Static and holding only a WeakReference; once the activity has been collected, each click is
     * dropped.
     */
    public static class MyOnExtendViewClick implements AbsTopRightHelper.OnExtendViewClick {

        private WeakReference<DailyLessonVideoDetailActivity> reference;

        public MyOnExtendViewClick(DailyLessonVideoDetailActivity videoActivity) {
            reference = new WeakReference<>(videoActivity);
        }

        @Override
        public void onExtendViewClick(View view) {
            DailyLessonVideoDetailActivity videoActivity = reference.get();
            if (videoActivity != null) {
                videoActivity.onExtendViewClick(view);
            }
        }
    }

    public static class MyMakeVipListener implements View.OnClickListener {

        private WeakReference<DailyLessonVideoDetailActivity> reference;

        public MyMakeVipListener(DailyLessonVideoDetailActivity videoActivity) {
            reference = new WeakReference<>(videoActivity);
        }

        @Override
        public void onClick(View view) {
            Tracker.onClick(view);
            DailyLessonVideoDetailActivity videoActivity = reference.get();
            if (videoActivity != null) {
                // Called with true, although makeVip does not use the flag when building its
                // event.
                videoActivity.makeVip(true);
            }
        }
    }

    public static class MyOnBackClickListener implements View.OnClickListener {
        private WeakReference<DailyLessonVideoDetailActivity> reference;

        public MyOnBackClickListener(DailyLessonVideoDetailActivity videoActivity) {
            reference = new WeakReference<>(videoActivity);
        }

        @Override
        public void onClick(View view) {
            Tracker.onClick(view);
            DailyLessonVideoDetailActivity videoActivity = reference.get();
            if (videoActivity != null) {
                // Goes through onBackPressed, so the lock and fullscreen checks apply and the
                // player may move to the floating window.
                videoActivity.onBackPressed();
            }
        }
    }

    public static class MyOnFullClickListener implements View.OnClickListener {
        private WeakReference<DailyLessonVideoDetailActivity> reference;

        public MyOnFullClickListener(DailyLessonVideoDetailActivity videoActivity) {
            reference = new WeakReference<>(videoActivity);
        }

        @Override
        public void onClick(View view) {
            Tracker.onClick(view);
            DailyLessonVideoDetailActivity videoActivity = reference.get();
            if (videoActivity != null) {
                // Starts rotation to fullscreen through orientationUtils.
                videoActivity.showFull();
            }
        }
    }

    public static class MyLockClickListener implements LockClickListener {
        private WeakReference<DailyLessonVideoDetailActivity> reference;

        public MyLockClickListener(DailyLessonVideoDetailActivity videoActivity) {
            reference = new WeakReference<>(videoActivity);
        }

        @Override
        public void onClick(View view, boolean lock) {
            DailyLessonVideoDetailActivity videoActivity = reference.get();
            if (videoActivity != null) {
                // Locking disables rotation and unlocking enables it again.
                videoActivity.onLockClick(view, lock);
            }
        }
    }

    public static class VideoCallBack extends SampleVideoCallBack {
        private WeakReference<DailyLessonVideoDetailActivity> weakReference;

        public VideoCallBack(DailyLessonVideoDetailActivity videoActivity) {
            weakReference = new WeakReference<>(videoActivity);
        }

        private DailyLessonVideoDetailActivity getActivity() {
            return weakReference.get();
        }

        @Override
        public void onPrepared(String url, Object... objects) {
            // Rotation and fullscreen are allowed only once playback has started, which is when
            // this enables orientationUtils and sets isPrepared.
            if (getActivity() != null) {
                if (getActivity().getOrientationUtils() != null) {
                    getActivity().getOrientationUtils()
                            .setEnable(getActivity().getDetailOrientationRotateAuto()
                                    && !getActivity().isAutoFullWithSize());
                }
                //开始播放了才能旋转和全屏
                getActivity().isPrepared(true);
            }
        }

        @Override
        public void onQuitFullscreen(String url, Object... objects) {
            super.onQuitFullscreen(url, objects);
            if (getActivity() != null && getActivity().getOrientationUtils() != null) {
                // Leaving fullscreen from the player also returns orientationUtils to portrait.
                getActivity().getOrientationUtils().backToProtVideo();
            }
        }
    }

    /**
     * Relays the player's own video switches and its requests for more entries to the activity.
     */
    public static class MyVideoPopListener implements VideoPlayer.VideoPopListener<DailyVideoInfo> {
        private WeakReference<DailyLessonVideoDetailActivity> reference;

        @Override
        public void changeVideoInfo(DailyVideoInfo dailyVideoInfo, int curIndex) {
            DailyLessonVideoDetailActivity videoActivity = reference.get();
            if (videoActivity != null) {
                videoActivity.changeVideoInfo(dailyVideoInfo, curIndex);
            }
        }

        public MyVideoPopListener(DailyLessonVideoDetailActivity videoActivity) {
            reference = new WeakReference<>(videoActivity);
        }

        @Override
        public void requestNextVideo() {
            DailyLessonVideoDetailActivity videoActivity = reference.get();
            if (videoActivity != null) {
                videoActivity.requestNextVideoList();
            }
        }
    }

    private void buyOnClick() {
        // Does nothing when there is no current video info.
        DailyVideoInfo dailyVideoInfo = getCurrentVideoInfo();
        if (dailyVideoInfo != null) {
            PayUtils.INSTANCE.pay(this, dailyVideoInfo);
        }
    }

    private void makeVip(boolean isFromPlayer) {
        // Opens VIP with the current sku, or 0 when there is none; the click event carries
        // goods_sku only when a video is known.
        AppFunction.openPVip(mContext, getCurrentVideoInfo() != null ? getCurrentVideoInfo().getSku() : 0L, false);
        AbsEvent event = ClickOpenPvip.getInstance(mContext)
                .put("show_position", "每日一课(播放页)")
                .put("button_name", "开通按钮");
        if (getCurrentVideoInfo() != null) {
            event.put("goods_sku", getCurrentVideoInfo().getSku());
        }
        event.report();
    }

    public void showFull() {
        // Only triggers the rotation when getIsLand() is not 1.
        if (orientationUtils.getIsLand() != 1) {
            orientationUtils.resolveByClick();
        }
    }

    /**
     * 切换视频
     *
     * @param dailyVideoInfo the daily video info
     * @param curIndex       the cur index
     */
    private void changeVideoInfo(DailyVideoInfo dailyVideoInfo, int curIndex) {
        // Returns when the index is unchanged. Unlike a strip tap, it sets
        // curSelectedVideoPosition before calling getCurPlayItem, which needs it for the lookup.
        // The look-order dialog then gets the new sku.
        if (curIndex == curSelectedVideoPosition) {
            return;
        }
        curSelectedVideoPosition = curIndex; // 模拟选中目录条
        resetDetailList();
        DailyLessonPlayListItemEntity curPlayItem = getCurPlayItem();
        sku = curPlayItem.getProductInfo().getId();
        firstPlayByLocal();
        dailyLessonVideoDetailPresenter.getProductInfo(curPlayItem);
        // 更改选中状态
        for (DailyLessonPlayListItemEntity entity : playListItemEntities) {
            if (entity.isSelected()) {
                entity.setSelected(false);
            }
        }
        curPlayItem.setSelected(true);
        // 滚动到选中状态
        rvPlayList.scrollToPosition(playListItemEntities.indexOf(curPlayItem));
        playListAdapter.notifyDataSetChanged();
        lookOrderDialog.setParam(sku);
    }

    private DailyVideoPlayer getFloatTargetPlayer() {
        // Any VideoPlayer in the floating window is detached from its parent. A DailyVideoPlayer
        // whose current video has this sku is returned for reuse; anything else clears the
        // floating window and null is returned. It relies on sku having been read in
        // doBeforeOnCreate.
        View floatLeftView = FloatManager.getInstance().getFloatLeftView();
        if (floatLeftView instanceof VideoPlayer) {
            VideoPlayer player = (VideoPlayer) floatLeftView;
            if (player.getParent() instanceof ViewGroup) {
                ((ViewGroup) player.getParent()).removeView(player);
            }
            if (floatLeftView instanceof DailyVideoPlayer) {
                DailyVideoInfo currentVideo = ((DailyVideoPlayer) floatLeftView).getCurrentVideo();
                if (currentVideo != null && currentVideo.getSku() == sku) {
                    return (DailyVideoPlayer) floatLeftView;
                }
            }
            FloatManager.getInstance().clearFloat();
        }
        return null;
    }

    /**
     * Play tag built from this activity's hashCode for a new player; a reused player keeps its own
     * tag.
     */
    private String VP_TAG = "";

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the screen on while the page is visible; onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // When resuming in fullscreen, the player's status bar state is applied again after 500ms.
        if ((videoPlayer != null && videoPlayer.isIfCurrentIsFullscreen())) {
            videoPlayer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (videoPlayer != null) {
                        videoPlayer.changeStatusBar(true);
                    }
                }
            }, 500);
        }
        if (needRequestOnResume) {
            resetData();
        }
        // An existing trace payload is sent again; without one, a payload is built here only when
        // there is no network.
        if (udata != null) {
            TraceRecord.getInstance().userTraceReport("page_daily_video_detail", udata);
        } else {
            if (!NetWorkUtil.isNetworkConnected(mContext)) {
                createUdataAndTraceRecord();
            }
        }

    }

    private JSONObject udata;

    /**
     * Builds the trace payload from the current video, with the bought state as "1" or "0";
     * nothing is built or sent without a current video.
     */
    private void createUdataAndTraceRecord() {
        DailyVideoInfo info = getCurrentVideoInfo();
        if (info != null) {
            udata = new JSONObject();
            try {
                udata.putOpt("sku", info.getSku());
                udata.putOpt("is_bought", String.valueOf(info.isIs_sub() ? 1 : 0));
                udata.putOpt("aid", String.valueOf(info.getArticle_id()));
                udata.putOpt("product_type", info.getVideo_product_type());
                TraceRecord.getInstance().userTraceReport("page_daily_video_detail", udata);
            } catch (JSONException e) {
            }
        }
    }

    @Override
    public void regRxBus() {
        super.regRxBus();
        // Pauses the player when the event value is true and the back_play preference, which
        // defaults to true, is false.
        mRxManager.on("back_evet", (Object object) -> {
            boolean event = (boolean) object;
            /*
             *这里判断下，跳转的时候不播放的话就暂停下
             **/
            boolean isPlayBack = (boolean) SPUtil.get(mContext, "back_play", true);
            if (event && !isPlayBack) {
                if (videoPlayer != null) {
                    videoPlayer.onVideoPause();
                }
            }
        });
        // 购买成功后在 onResume 中重新请求
        mRxManager.on("column_intro_class_pay_success", object -> {
            // Only marks the page for reload; the reload happens in onResume.
            needRequestOnResume = true;
        });
        mRxManager.on("add_discussion_success", object -> {
            // Passes the event object as a payload, so only the comment row is rebound.
            detailAdapter.notifyItemChanged(COMMENT_POSITION, object);
        });
        mRxManager.on("down_remove_event", objectList -> {
            // Only type 1 entries are checked, and an unparsable article id becomes 0. A match
            // with the current aid marks the page for reload and stops the scan.
            List<DownLoadedAlbumContentBean> deleteList = (List<DownLoadedAlbumContentBean>) objectList;
            if (!CollectionUtil.isEmpty(deleteList)) {
                for (DownLoadedAlbumContentBean bean : deleteList) {
                    if (bean.getType() == 1) {
                        int id = 0;
                        try {
                            id = Integer.parseInt(bean.getArtitleId());
                        } catch (Exception e) {
                        }
                        VpBaseModel videoInfo = getCurrentVideoInfo();
                        if (videoInfo != null && videoInfo.getAid() == id) {
                            needRequestOnResume = true;
                            return;
                        }
                    }
                }
            }
        });
        // Each VIP change reloads the page. LiveData also delivers its current value, if it has
        // one, when observation starts, so this can run right after registration.
        AppParams.getInstance().getVipInfoLiveData().observe(this, new Observer<VipInfo>() {
            @Override
            public void onChanged(VipInfo vipInfo) {
                resetData();
            }

        });
    }

    private void onExtendViewClick(View view) {
        int id = view.getId();
        // Share requires a network connection; doShare checks the connection again with its own
        // message.
        if (id == R.id.id_vp_share) { //分享
            if (!NetWorkUtil.isNetworkConnected(BaseApplication.getContext())) {
                toastShort("网络异常，请稍后再试");
                return;
            }
            doShare();
        } else if (id == R.id.id_vp_download) {
            doDownLoad();
        } else if (id == R.id.id_vp_add_order) {
            if (orientationUtils == null) {
                return;
            }
            // The dialog is shown after leaving fullscreen: backToProtVideo()'s return value is
            // used as the delay in milliseconds, and login is checked only when the delayed task
            // runs.
            videoPlayer.postDelayed(new Runnable() {
                                        public void run() {
                                            if (BaseFunction.isLogin(mContext)) {
                                                if (lookOrderDialog != null) {
                                                    lookOrderDialog.show();
                                                }
                                            } else {
                                                jump2Login();
                                            }
                                        }
                                    }, orientationUtils.backToProtVideo()
            );
        }
    }

    private void onLockClick(View view, boolean lock) {
        if (orientationUtils != null) {
            orientationUtils.setEnable(!lock);
        }
    }

    private void say() {
        // Requires login and a non-empty article id; an id that does not parse as a number becomes
        // 0.
        if (!BaseFunction.isLogin(mContext)) {
            jump2Login();
            return;
        }
        if (getCurrentVideoInfo() == null || StrOperationUtil.isEmpty(getCurrentVideoInfo().getArticle_id())) {
            return;
        }
        int articleId = 0;
        try {
            articleId = Integer.parseInt(getCurrentVideoInfo().getArticle_id());
        } catch (Exception e) {
        }
        InputOpenHelper.openCommentStoreActivity(mContext, articleId, "daily");
    }

    /**
     * Share fields come from the product's share block. The link and the weibo text both end with
     * the product id, and the share class id is the article id cast to int.
     */
    private void doShare() {
        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            toast("网络连接异常，请检查网络设置");
            return;
        }
        DailyLessonPlayListItemEntity curPlayItem = getCurPlayItem();
        if (curPlayItem == null) {
            return;
        }
        ProductInfo productInfo = curPlayItem.getProductInfo();
        if (productInfo == null) {
            return;
        }
        String title = productInfo.getShare().getTitle();
        String des = productInfo.getShare().getContent();
        String url = String.valueOf(productInfo.getId());
        String link = "https://lessons.example/dailylesson/detail/" + url;
        // 分享的图片
        String imgUrl = productInfo.getShare().getCover();
        String weiboTitle = title + "\n" + des + "\n" + "分享自@示例课堂" + " https://lessons.example/dailylesson/detail/" + url;
        // Created on first use and reused for later shares.
        if (dailyShareHelper == null) {
            dailyShareHelper = new DailyShareHelper(this);
        }
        dailyShareHelper.setTitle(title);
        dailyShareHelper.setDes(des);
        dailyShareHelper.setLink(link);
        dailyShareHelper.setImgUrl(imgUrl);
        dailyShareHelper.setWeiboTitle(weiboTitle);
        dailyShareHelper.setShareClassId((int) productInfo.getDl().getArticle().getId());
        dailyShareHelper.setDailyClassInfo(new Gson().toJson(productInfo));

        dailyShareHelper.showDialog();
    }

    private DownBatchDialogBase downBatchDialog;

    /**
     * pass() rejects a sku that is already downloaded, then a video that cannot be downloaded,
     * with a message that depends on whether it is free. Only after commonCheck succeeds is the
     * dialog opened.
     */
    private void doDownLoad() {
        final DailyVideoInfo dailyVideoInfo = getCurrentVideoInfo();
        if (dailyVideoInfo == null) {
            return;
        }
        VideoDownLoadHelper.dailyVideoInfoReset(dailyVideoInfo);
        DownLoadCheckUtil.commonCheck(this, getSupportFragmentManager(), new DownLoadCheckUtil.CheckBusessListener() {
            @Override
            public boolean pass() {
                if (dailyVideoInfo != null && VideoDownLoadHelper.isLocalBySku(String.valueOf(dailyVideoInfo.getSku()), mContext)) {
                    toast(ResUtil.getResString(mContext,R.string.has_down));
                    return false;
                }
                if (dailyVideoInfo == null) {
                    toast(ResUtil.getResString(mContext,R.string.data_before_down));
                    return false;
                }
                if (!dailyVideoInfo.isCanDown()) {
                    if (dailyVideoInfo.isVideo_free()) {
                        toast(ResUtil.getResString(mContext,R.string.buy_before_down_on_free));
                    } else {
                        toast(ResUtil.getResString(mContext,R.string.buy_before_down_in_vip));
                    }
                    return false;
                }
                return true;
            }
        }, new DownLoadCheckUtil.CheckResultListener() {
            @Override
            public void onSuccess() {
                showDownLoadDialog(dailyVideoInfo);
            }
        });
    }

    /**
     * Picks the request: a look-order id or a topic id with product-list parameters and page size
     * 500, or, for collectionId 0, a new parameter set for the single article and this sku.
     */
    private void showDownLoadDialog(DailyVideoInfo dailyVideoInfo) {
        String methodUrl;
        HttpParams params;
        params = new HttpParams();
        params.put("desc", false);
        params.put("label_id", 0);
        params.put("orderby", "");
        params.put("prev", 0);
        params.put("size", 500);
        params.put("type", "d");
        params.put("with_articles", true);
        if (isFromLookOrder && collectionId != 0) {
            params.put("looklist_id", collectionId);
            methodUrl = "serv/v3/product/list";
        } else if (!isFromLookOrder && collectionId != 0) {
            params.put("topic_id", collectionId);
            methodUrl = "serv/v3/product/list";
        } else if (collectionId == 0) {
            // 单独视频伪造一个album，详情请求参数不完全一样
            params = new HttpParams();
            params.put("id", Long.valueOf(dailyVideoInfo.getArticle_id()));
            params.put("pid", sku);
            methodUrl = "serv/v3/article/info";
        } else {
            methodUrl = "serv/v3/product/list";
        }
        // In fullscreen the height is a third of the screen width, for example 2340 / 3 = 780; in
        // portrait VideoDownLoadHelper computes it. The fullscreen flag also picks the horizontal
        // or the vertical dialog.
        boolean param = videoPlayer.isIfCurrentIsFullscreen();
        int screenWidth = DisplayUtil.getScreenWidth(mContext);
        int height = (screenWidth / 3);
        if (!param) {
            //普通竖屏状况
            height = VideoDownLoadHelper.downDialogHeight(this, detailContainer, isNavBarShow);
        }
        AlbumDbInfo albumDbInfo = VideoDownLoadHelper.staticCreateDailyAlbum();
        if (param) {
            downBatchDialog = new DownBatchDialogH(mContext, getSupportFragmentManager());
        } else {
            downBatchDialog = new DownBatchDialogV(mContext, getSupportFragmentManager());
        }
        downBatchDialog
                .setHeight(height)
                .setAlbumDbInfo(albumDbInfo)
                .setBaseUrl("https://lessons.example/")
                .setUrlMethod(methodUrl)
                .setHttpParams(params)
                .setPos(curSelectedVideoPosition)
                .setHasMore(hasMore)
                .showDialog();
    }

    @Override
    public void onBackPressed() {
        // A locked player swallows back.
        if (videoPlayer != null && videoPlayer.isInLocking()) {
            return;
        }
        if (orientationUtils != null) {
            // A positive value means this press only left fullscreen, so the page stays open.
            int back = orientationUtils.backToProtVideo();
            if (back > 0) {
                return;
            }
        }
        // Otherwise the player moves to the floating window before the activity closes.
        addPlayer2FloatWindow();

        EvaluateUtil.setTriggerShowEvaluateDialogTime("从视频播放页返回");
        FloatUtil.changeStatusBarOnBackForVideo(this);
        super.onBackPressed();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag here means only events received while paused lead to a reload in
        // onResume.
        needRequestOnResume = false;
    }

    @Override
    public void onDestroy() {
        // Releases all four presenters and the orientation listener, clears the comment preference
        // file and removes keep-screen-on before calling super.
        if (addVideo2OrderP != null) {
            addVideo2OrderP.onDestroy();
        }
        if (getOrderListP != null) {
            getOrderListP.onDestroy();
        }
        if (likeOrCancelP != null) {
            likeOrCancelP.onDestroy();
        }
        if (dailyLessonVideoDetailPresenter != null) {
            dailyLessonVideoDetailPresenter.onDestroy();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        SPUtil.clear(mContext, "comment");
        // 清除屏幕长亮的状态
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        //如果旋转了就全屏
        if (videoPlayer != null) {
            // Landscape hides the detail list and the bottom bar; portrait shows them again.
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                detailContainer.setVisibility(View.VISIBLE);
                rlBottomContainer.setVisibility(View.VISIBLE);
            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                detailContainer.setVisibility(View.GONE);
                rlBottomContainer.setVisibility(View.GONE);
            }
            // Any open download dialog is dismissed on every configuration change.
            if (downBatchDialog != null) {
                downBatchDialog.miss();
            }
            videoPlayer.onConfigurationChangedAfter(this, newConfig, orientationUtils, false, false);
        }
        // The player container is resized for the new orientation after the player has adapted.
        topAreaHeightRefresh();
        super.onConfigurationChanged(newConfig);
    }

    public OrientationUtils getOrientationUtils() {
        return orientationUtils;
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // Sets initCanShowFloat to false after the base setup.
        initCanShowFloat = false;
    }

    /**
     * Set from the intent; it decides whether collectionId is sent as a look-order id or as a
     * topic id.
     */
    private boolean isFromLookOrder;

    @Override
    public void getOrderListSuccess(DailyLookOrderListResult dailyLookOrderListResult) {
        // Forwards the result to the dialog, which shows the lists.
        if (lookOrderDialog != null) {
            lookOrderDialog.getOrderListSuccess(dailyLookOrderListResult);
        }
    }

    /**
     * 加到看单回调
     *
     * @param result 大于0为成功
     */
    @Override
    public void addVideo2OrderSuccess(Integer result) {
        if (result > 0) {
            toast("添加到看单成功");
        } else {
            toast("添加合辑到看单失败");
        }
    }

    /**
     * 添加到看单
     *
     * @param dailyLookOrderBean 看单实体
     */
    @Override
    public void addOrder(DailyLookOrderBean dailyLookOrderBean) {
        // Adds the current video's sku to the chosen look order; nothing is sent without a
        // presenter or a current video.
        if (addVideo2OrderP == null) {
            return;
        }
        if (getCurrentVideoInfo() == null) {
            return;
        }
        // 加到看单业务逻辑
        addVideo2OrderP.addVideo2Order(dailyLookOrderBean.getId(), getCurrentVideoInfo().getSku());
    }

    @Override
    public void addPlayer2FloatWindow() {
        // Does nothing without a player or before it has ever been loaded.
        if (videoPlayer == null) {
            return;
        }
        if (!hasRefreshPlayer) {
            return;
        }
        // Detaches the callbacks, so the floating player no longer calls into this activity.
        videoPlayer.setVideoAllCallBack(null);
        videoPlayer.setVideoPopListener(null);
        videoPlayer.setGSYVideoProgressListener(null);
        AppFunction.setAudioFloatIsClose(false);
        Object bean = FloatManager.getInstance().getFloatBean();
        VideoFloatBean videoFloatBean;
        // Reuses an existing VideoFloatBean; otherwise a new one is made.
        if (bean instanceof VideoFloatBean) {
            videoFloatBean = (VideoFloatBean) bean;
        } else {
            videoFloatBean = new VideoFloatBean();
        }
        videoFloatBean.setSourceType(DailyLessonVideoDetailActivity.class);
        DailyVideoInfo dailyVideoInfo = getCurrentVideoInfo();
        Bundle bundle = getIntent().getExtras();
        // Stores the extras with the current sku as the bean's bundle, so reopening lands on the
        // video that was playing.
        if (bundle != null && dailyVideoInfo != null) {
            bundle.putLong(INTENT_EXTRA_SKU, dailyVideoInfo.getSku());
            videoFloatBean.setBundle(bundle);
        }
        videoFloatBean.setSubTitleEnd("每日一课");
        videoPlayer.change2SmallWindow();
        FloatManager.getInstance().addVideoFloat(videoFloatBean, videoPlayer);
    }

    @Override
    public void goAddBefore() {
        if (videoPlayer != null) {
            // Pauses the video before a look-order add begins.
            videoPlayer.onVideoPause();
        }
    }

    @Override
    public void doFavSuccess(long userId, long sku, int type, BooleanResult result, Object... param) {
        // On success the count goes up by one, for example 12 to 13, the item is marked favorited
        // and the bottom bar is redrawn.
        if (result.isResult()) {
            DailyLessonPlayListItemEntity curPlayItem = getCurPlayItem();
            if (curPlayItem == null) {
                return;
            }
            int count = curPlayItem.getArticleInfo().getExtra().getFav().getCount() + 1;
            curPlayItem.getArticleInfo().getExtra().getFav().setCount(count);
            curPlayItem.getArticleInfo().getExtra().getFav().setHad_done(true);
            refreshBottomUi(curPlayItem);
        }
    }

    @Override
    public void unDoFavSuccess(long userId, long sku, int type, BooleanResult result, Object... param) {
        // On success the count goes down by one and the item is marked not favorited;
        // refreshBottomUi shows any negative result as 0.
        if (result.isResult()) {
            DailyLessonPlayListItemEntity curPlayItem = getCurPlayItem();
            if (curPlayItem == null) {
                return;
            }
            int count = curPlayItem.getArticleInfo().getExtra().getFav().getCount() - 1;
            curPlayItem.getArticleInfo().getExtra().getFav().setCount(count);
            curPlayItem.getArticleInfo().getExtra().getFav().setHad_done(false);
            refreshBottomUi(curPlayItem);
        }
    }
}
