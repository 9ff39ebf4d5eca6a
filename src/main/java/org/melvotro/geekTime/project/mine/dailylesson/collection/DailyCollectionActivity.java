/*
 * Shows one daily-lesson collection: its header info, a paged list of its videos, and actions for
 * upgrading to VIP, adding the collection to a look order, batch download, sharing and an intro
 * sheet. The inherited presenter loads the collection info, and four extra model/presenter pairs
 * load the video pages, look-order lists, the add-to-order call and VIP status. Each pair reports
 * back through this activity's view callbacks. doBeforeOnCreate reads the collection id, initModel
 * and initPresenter build and bind the pairs, initView attaches click handlers, and extraInit
 * builds the look-order dialog and sends the first requests. A login_success bus event sends those
 * requests again, and childInterceptException routes failures by request tag.
 */
package org.melvotro.geekTime.project.mine.dailylesson.collection;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.core.app.BaseFunction;
import com.core.http.exception.ApiException;
import com.core.http.model.HttpParams;
import com.core.http.utils.GsonFaultCreator;
import com.core.util.CollectionUtil;
import com.core.util.NetWorkUtil;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.PageBean;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyCollectionInfo;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyLookOrderBean;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyLookOrderListResult;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyShareBean;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoListResult;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVipInfoResult;
import org.melvotro.geekTime.framework.activity.AbsRvBaseActivity;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper;
import org.melvotro.geekTime.framework.widget.wv.NestedScrollDebView;
import org.melvotro.geekTime.fuction.down.downbatch.DownBatchDialogV;
import org.melvotro.geekTime.fuction.down.helper.DownLoadCheckUtil;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi;
import org.melvotro.geekTime.project.mine.dailylesson.collection.mvp.DailyCollectContact;
import org.melvotro.geekTime.project.mine.dailylesson.collection.mvp.DailyCollectionModel;
import org.melvotro.geekTime.project.mine.dailylesson.collection.mvp.DailyCollectionPresenter;
import org.melvotro.geekTime.project.mine.dailylesson.collection.mvp.DailyVideoListByCollectionIdContact;
import org.melvotro.geekTime.project.mine.dailylesson.collection.mvp.DailyVideoListByCollectionIdModel;
import org.melvotro.geekTime.project.mine.dailylesson.collection.mvp.DailyVideoListByCollectionIdPresenter;
import org.melvotro.geekTime.project.mine.dailylesson.common.DailyShareHelper;
import org.melvotro.geekTime.project.mine.dailylesson.common.DailyVideoPlatAdapter;
import org.melvotro.geekTime.project.mine.dailylesson.common.LookOrderDialog;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.AddCollection2OrderContact;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.AddCollection2OrderModel;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.AddCollection2OrderPresenter;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.GetLookOrderListContact;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.GetLookOrderListModel;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.GetLookOrderListPresenter;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity;
import org.melvotro.geekTime.project.mine.dailylesson.vip.mvp.DailyVipInfoContact;
import org.melvotro.geekTime.project.mine.dailylesson.vip.mvp.DailyVipInfoModel;
import org.melvotro.geekTime.project.mine.dailylesson.vip.mvp.DailyVipInfoPresenter;
import org.melvotro.geekTimeKtx.project.mine.vip.MineVipActivity;
import org.melvotro.geekTimeKtx.project.mine.vip.VipTab;
import org.melvotro.geekTimeKtx.project.pay.PayUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 合辑信息页面
 */
public class DailyCollectionActivity extends AbsRvBaseActivity<DailyCollectionPresenter, DailyCollectionModel, DailyVideoInfo> implements DailyCollectContact.V, GetLookOrderListContact.V, DailyVideoListByCollectionIdContact.V
    , AddCollection2OrderContact.V , DailyVipInfoContact.V, LookOrderDialog.OnAddOrderEvent {

    /**
     * Intent extra key. doBeforeOnCreate reads an int under it and falls back to 0 when the extra
     * is absent.
     */
    public static final String COLLECTION_ID = "collection_id";

    /**
     * Id sent with the info, video-list, add-to-order and batch-download requests, and handed to
     * the look-order dialog as its param.
     */
    private int collectionId;

    /**
     * Look-order list pair. The presenter is handed to LookOrderDialog, and its results come back
     * through getOrderListSuccess, which forwards them to the dialog.
     */
    private GetLookOrderListContact.M getOrderListM;
    private GetLookOrderListContact.P getOrderListP;

    /**
     * Pair that fetches one page of the collection's videos. requestData calls it with the current
     * page.
     */
    private DailyVideoListByCollectionIdContact.M getVideoListByCollectionIdM;
    private DailyVideoListByCollectionIdContact.P getVideoListByCollectionIdP;

    /**
     * Pair that adds this collection to an order picked in the dialog. addOrder calls it, and
     * addCollection2OrderSuccess receives the result.
     */
    private AddCollection2OrderContact.M addCollection2OrderM;
    private AddCollection2OrderContact.P addCollection2OrderP;

    /**
     * VIP status pair. requestAllData only queries it for a logged-in user, and
     * getDailyVipInfoSuccess toggles the action buttons from its result.
     */
    private DailyVipInfoContact.M vipInfoM;
    private DailyVipInfoContact.P vipInfoP;

    /**
     * Built in extraInit. It receives order-list results, errors and the collection title from
     * this activity.
     */
    private LookOrderDialog lookOrderDialog;

    /**
     * Created on the first share and reused afterwards. Every share overwrites all of its text,
     * link and image fields.
     */
    private DailyShareHelper dailyShareHelper;

    /**
     * Null until a non-null info result arrives. While it is null, share, the intro sheet and item
     * clicks do nothing.
     */
    private DailyCollectionInfo dailyCollectionInfo;

    /**
     * isMore flag of the last video page that carried page info. It is passed to the batch
     * download dialog.
     */
    private boolean hasMore;
    /**
     * Zero-based page index sent with each video-list request. resetFirstParam sets it to 0 and
     * resetNextParam advances it by one.
     */
    private int page = 0;

    /**
     * Views bound from activity_daily_collection. initListeners attaches click handlers to the
     * back, add, download, share, intro and VIP views.
     */
    @BindView(R.id.ic_back)
    public ImageView ivBack;
    @BindView(R.id.iv_add_look_order)
    public ImageView ivAddLookOrder;
    @BindView(R.id.iv_down)
    public ImageView ivDown;
    @BindView(R.id.ic_share)
    public ImageView ivShare;
    @BindView(R.id.iv_bg)
    public ImageView ivBg;
    @BindView(R.id.ivHeader)
    public ImageView ivHeader;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_subTitle)
    public TextView tvSubTitle;
    @BindView(R.id.tv_vip_btn)
    public TextView tvVipBtn;
    @BindView(R.id.llIntro)
    public LinearLayout llIntro;
    @BindView(R.id.rl_info)
    public RelativeLayout rlInfo;
    @BindView(R.id.tv_collection_title)
    public TextView tvCollectionTitle;
    @BindView(R.id.tv_collection_num)
    public TextView tvCollectionNum;
    /**
     * initView resizes rl_top and rl_title for the status bar. ll_videos_des is used to size the
     * batch download dialog.
     */
    @BindView(R.id.rl_top)
    public RelativeLayout rl_top;
    @BindView(R.id.rl_title)
    public RelativeLayout rl_title;
    @BindView(R.id.ll_videos_des)
    public RelativeLayout ll_videos_des;

    /**
     * 交互
     */
    private void initListeners() {

        // 升级VIP 去开通
        RxViewUtil.addOnClick(mRxManager, tvVipBtn, this::openVipPage);

        RxViewUtil.addOnClick(mRxManager, llIntro, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Does nothing until the collection info has loaded, because showIntroDialog
                // returns early while it is null.
                showIntroDialog();
            }
        });

        // 返回按钮
        RxViewUtil.addOnClick(mRxManager, ivBack, this::goBack);

        // 添加合辑到看单
        RxViewUtil.addOnClick(mRxManager, ivAddLookOrder, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The dialog is created in extraInit, so this click expects extraInit to have run
                // already.
                lookOrderDialog.show();
            }
        });

        // 下载
        RxViewUtil.addOnClick(mRxManager, ivDown, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                doDown();
            }
        });

        // 分享
        RxViewUtil.addOnClick(mRxManager, ivShare, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                doShare();
            }
        });
    }

    /**
     * Signature fits the Consumer used by the VIP click handler. A logged-in user opens the VIP
     * page on the daily tab, and a guest is sent to login.
     */
    private void openVipPage(Object object) throws Throwable {
        if (BaseFunction.isLogin(mContext)) {
            MineVipActivity.comeIn(mContext, VipTab.DAILY);
        }
        else {
            jump2Login();
        }
    }

    private void doDown() {

        // commonCheck runs the shared download checks. The pass callback is this screen's own
        // gate, and onSuccess runs only after every check has passed.
        DownLoadCheckUtil.commonCheck(DailyCollectionActivity.this, getSupportFragmentManager(), new DownLoadCheckUtil.CheckBusessListener() {
            @Override
            public boolean pass() {
                List<DailyVideoInfo> videoInfoList = mAdapter.getDatas();
                // Refuses to download when no video has been loaded into the adapter yet, showing
                // a toast and returning false.
                if (CollectionUtil.isEmpty(videoInfoList)) {
                    toast(ResUtil.getResString(mContext, R.string.data_before_down));
                    return false;
                }
                return true;
            }
        }, new DownLoadCheckUtil.CheckResultListener() {
            @Override
            public void onSuccess() {
                List<DailyVideoInfo> videoInfoList = mAdapter.getDatas();
                showDownLoadDialog(videoInfoList);
            }
        });
    }

    /**
     * 批量下载对话框
     */
    private void showDownLoadDialog(List<DailyVideoInfo> videoInfoList) {
        // Request parameters the batch dialog uses for its own list fetch: this collection, pages
        // of 20, descending order, starting at page 0. They do not depend on this activity's page
        // counter.
        HttpParams params = new HttpParams();
        params.put("id", Integer.valueOf(collectionId));
        params.put("size", Integer.valueOf(20));
        params.put("sort", "desc");
        params.put("page", Integer.valueOf(0));

        // Dialog height is derived from the position of ll_videos_des and whether the navigation
        // bar is showing.
        int downDialogHeight = VideoDownLoadHelper.downDialogHeight(this, ll_videos_des, isNavBarShow);
        AlbumDbInfo albumDbInfo = VideoDownLoadHelper.staticCreateDailyAlbum();

        // Passing hasMore lets the dialog know whether pages exist beyond what the list has loaded
        // so far.
        new DownBatchDialogV(mContext, getSupportFragmentManager())
                .setHeight(downDialogHeight)
                .setAlbumDbInfo(albumDbInfo)
                .setBaseUrl("https://app.example/")
                .setUrlMethod("serv/v2/video/GetListByType")
                .setHttpParams(params)
                .setHasMore(hasMore)
                .showDialog();
    }

    private void doShare() {

        // Sharing needs both the loaded info and its share data. Without either one, the click
        // does nothing.
        if (dailyCollectionInfo == null) {
            return;
        }

        DailyShareBean shareBean = dailyCollectionInfo.getSharedata();

        if (shareBean == null) {
            return;
        }

        String title = shareBean.getTitle();
        String des = shareBean.getIntro();
        String link = shareBean.getUrl();
        String img_url = shareBean.getCover();

        // Builds a multi-line Weibo text. For example, title "A", intro "B" and link "L" give "A",
        // then "B", then the fixed share tag followed by a space and "L".
        final String weiboTitle = title + "\n" + des + "\n分享自@示例课堂 " + link;

        // Created once per activity. Later shares reuse it and only replace its fields.
        if (dailyShareHelper == null) {
            dailyShareHelper = new DailyShareHelper(this);
        }

        dailyShareHelper.setTitle(title);
        dailyShareHelper.setDes(des);
        dailyShareHelper.setLink(link);
        dailyShareHelper.setImgUrl(img_url);
        dailyShareHelper.setWeiboTitle(weiboTitle);

        dailyShareHelper.showDialog();
    }

    /**
     * 返回处理
     */
    private void goBack(Object object) throws Throwable {
        onBackPressed();
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();

        // A missing extra gives 0, which is then used as the collection id for every request.
        collectionId = getIntent().getIntExtra(COLLECTION_ID, 0);
    }

    @Override
    public BaseAdapter<DailyVideoInfo> createAdapter() {
        // The adapter wraps mDatas, the list the base class fills from requestListSuccess results.
        return new DailyVideoPlatAdapter(mContext, mDatas);
    }

    @Override
    public void extraInitRv() {
        super.extraInitRv();
        rv.addOnItemTouchListener(new RvClickListenerIml() {

            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                DailyVideoInfo videoInfo = (DailyVideoInfo) adapter.getData(position);
                // Item clicks are ignored until the collection info has loaded, because its cid is
                // needed to open the detail page.
                if (dailyCollectionInfo != null && videoInfo != null) {

                    // When offline, only videos flagged local can still be opened. Any other video
                    // shows the no-network toast.
                    if (!NetWorkUtil.isNetworkConnected(mContext) && !videoInfo.isLocal()) {
                        toast(ResUtil.getResString(mContext, R.string.no_net));
                        return;
                    }

                    // Opens the video detail page with the item's sku and the collection's cid.
                    // The two false flags are passed as they are.
                    DailyLessonVideoDetailActivity.comeIn(mContext,
                            videoInfo.getSku(),
                            dailyCollectionInfo.getCid(),
                            false,
                            false);
                }
            }

            @Override
            public void onItemChildClick(BaseAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // Only a tap on the price view in a row starts payment, and it pays for that row's
                // item.
                if (view.getId() == R.id.tv_price) {
                    PayUtils.INSTANCE.pay((Activity) mContext, adapter.getData(position));
                }
            }
        });
    }

    @Override
    public void initModel() {
        super.initModel();
        // initPresenter hands these models to setMV, so they must exist before that method runs.
        getOrderListM = new GetLookOrderListModel();
        getVideoListByCollectionIdM = new DailyVideoListByCollectionIdModel();
        addCollection2OrderM = new AddCollection2OrderModel();
        vipInfoM = new DailyVipInfoModel();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Binds the inherited presenter, which loads the collection info, to the inherited model
        // and this view.
        mPresenter.setMV(mModel, this);
        getOrderListP = new GetLookOrderListPresenter();
        // Each extra presenter gets this activity as its context and is then bound to its model,
        // with this activity as the view for callbacks.
        getOrderListP.mContext = this;
        getOrderListP.setMV(getOrderListM, this);

        getVideoListByCollectionIdP = new DailyVideoListByCollectionIdPresenter();
        getVideoListByCollectionIdP.mContext = this;
        getVideoListByCollectionIdP.setMV(getVideoListByCollectionIdM, this);

        addCollection2OrderP = new AddCollection2OrderPresenter();
        addCollection2OrderP.mContext = this;
        addCollection2OrderP.setMV(addCollection2OrderM, this);

        vipInfoP = new DailyVipInfoPresenter();
        vipInfoP.mContext = this;
        vipInfoP.setMV(vipInfoM, this);
    }

    @Override
    public void initView() {
        // Resizes the 200dp header and the 40dp title bar for the status bar before the base view
        // setup runs.
        StatusBarCompatUtil.changeTopViewHeightAndPadding(rl_top, R.dimen.dp_200, 0, false);
        StatusBarCompatUtil.changeTopViewHeightAndPadding(rl_title, R.dimen.dp_40, 0);
        // Fills the inherited iv_playing view from this layout.
        iv_playing = findViewById(R.id.iv_playing);

        super.initView();

        // Guests never see the add-to-order button. For a logged-in user, the VIP result later
        // decides whether it shows.
        if (! BaseFunction.isLogin(mContext)) {
            ivAddLookOrder.setVisibility(View.GONE);
        }

        initListeners();
    }

    @Override
    public int getChangeIconType(){
        return 2;
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Builds the look-order dialog around the order-list presenter with from 2 and this
        // collection as its param. requestFirst loads its first page of orders now, before the
        // dialog is ever shown.
        lookOrderDialog = new LookOrderDialog(DailyCollectionActivity.this, getSupportFragmentManager(), getOrderListP);
        lookOrderDialog.setAddOrderEvent(DailyCollectionActivity.this);
        lookOrderDialog.setFrom(2);
        lookOrderDialog.setParam(collectionId);
        lookOrderDialog.requestFirst();

        // The first data requests go out only after the dialog exists, so order-list callbacks can
        // reach it.
        requestAllData();
    }

    /**
     * Fetches VIP status only for a logged-in user, then requests the collection info and the
     * first video page. Login re-runs this whole method.
     */
    private void requestAllData() {

        if (BaseFunction.isLogin(mContext)){
            vipInfoP.getDailyVipInfo();
        }
        mPresenter.getDailyCollectionInfoById(collectionId, true);
        requestListFirst(true);
    }

    @Override
    public void regRxBus() {
        super.regRxBus();
        // After a login, everything is requested again so the VIP status can be fetched for the
        // new session.
        mRxManager.on("login_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                requestAllData();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_collection;
    }

    @Override
    public void requestData(boolean isFirst) {
        // Marks a request as in flight before it is sent.
        isRequesting = true;
        // True only when the adapter exists and holds no items. A null adapter gives false here.
        boolean adapterIsNull = (mAdapter != null && mAdapter.getItemCount() <= 0);
        // Sends the current page index. The base list logic moves it through resetFirstParam and
        // resetNextParam.
        getVideoListByCollectionIdP.getVideoListByCollectionId(collectionId, page, adapterIsNull, isFirst);
    }

    @Override
    public void resetFirstParam() {
        page = 0;
    }

    @Override
    public void resetNextParam() {
        page++;
    }

    @Override
    public void getDailyCollectionInfoByIdSuccess(DailyCollectionInfo dailyCollectionInfo) {
        // A null result is ignored, so any previously loaded info and UI stay in place.
        if (dailyCollectionInfo == null) {
            return;
        }

        this.dailyCollectionInfo = dailyCollectionInfo;

        updateInfoUi(dailyCollectionInfo);
    }

    @Override
    public void getDailyVipInfoSuccess(DailyVipInfoResult bean) {

        // Ignores a null result, and also returns early if any of the toggled views is not bound.
        if (bean == null || tvVipBtn == null || ivAddLookOrder == null || ivDown == null || ivShare == null) {
            return;
        }

        // Status 1 hides the VIP button, uses the audio_float_bottom_nothing offset and shows all
        // three actions. Any other status shows the VIP button with a 60dp offset and hides
        // add-to-order, while share and download stay visible.
        if (bean.getStatus() == 1) {
            changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(this, R.dimen.audio_float_bottom_nothing));
            tvVipBtn.setVisibility(View.GONE);

            ivAddLookOrder.setVisibility(View.VISIBLE);
            ivDown.setVisibility(View.VISIBLE);
            ivShare.setVisibility(View.VISIBLE);
        }
        else {
            changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(this, R.dimen.dp_60));
            tvVipBtn.setVisibility(View.VISIBLE);

            ivAddLookOrder.setVisibility(View.GONE);
            ivShare.setVisibility(View.VISIBLE);
            ivDown.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // Starts with the 60dp bottom offset, the same value set later when the VIP button is
        // visible.
        mAudioFloatOffsetToBottom = ResUtil.getResDimensionPixelOffset(this, R.dimen.dp_60);
    }

    @Override
    public void getOrderListSuccess(DailyLookOrderListResult result) {
        // Forwards order-list pages to the dialog, which was created in extraInit.
        if (lookOrderDialog != null) {
            lookOrderDialog.getOrderListSuccess(result);
        }
    }

    @Override
    public void getVideoListByCollectionIdSuccess(DailyVideoListResult resultBean) {
        // A null result is dropped without reaching requestListSuccess. A result without page info
        // keeps the previous hasMore value.
        if (null != resultBean) {
            PageBean pager = resultBean.getPage();
            if (null != pager) {
                hasMore = pager.isMore();
            }
            requestListSuccess(resultBean);
        }
    }

    @Override
    public boolean childInterceptException(String tag, ApiException ex) {
        // Look-list errors go to the dialog. An AddCollect error with code -3506 shows the server
        // message and is consumed. Every other tag, including AddCollect with another code, marks
        // the video list as failed.
        if (tag.equals("tag_serv/v2/look_list/GetLookList")) {

            if (lookOrderDialog != null) {
                lookOrderDialog.childInterceptException();
            }

        }
        else {
            if (tag.equals("tag_serv/v2/look_list/AddCollect") && ex.getCode() == -3506) {
                toast(ex.getMessage());
                return true;
            }
            requestListFailure();
        }

        // Code -2000 is consumed for any tag after the routing above. For example, an AddCollect
        // error with -2000 first calls requestListFailure and then returns true.
        if (ex.getCode() == -2000) {
            return true;
        }
        return super.childInterceptException(tag, ex);
    }

    @Override
    public int getAudio_play_normal() {
        // Audio-play icon for this screen's title bar.
        return R.mipmap.ic_audio_play_white_titlebar;
    }

    /**
     * Nothing needs to happen before an add for this screen.
     */
    @Override
    public void goAddBefore() {

    }

    @Override
    public void addOrder(DailyLookOrderBean orderBean) {
        if (addCollection2OrderP != null) {
            // Adds this collection to the order chosen in the dialog. The result arrives in
            // addCollection2OrderSuccess.
            addCollection2OrderP.addCollection2Order(orderBean.getId(), collectionId);
        }
    }

    @Override
    public void addCollection2OrderSuccess(Integer num) {
        // A count above 0 is reported as success, and 0 or a negative value as failure.
        if (num.intValue() > 0) {
            toast("添加合辑到看单成功");
        }
        else {
            toast("添加合辑到看单失败");
        }
    }

    @Override
    public void onDestroy() {
        // Destroys the four presenters this activity created itself before the base teardown runs.
        if (getOrderListP != null) {
            getOrderListP.onDestroy();
        }
        if (getVideoListByCollectionIdP != null) {
            getVideoListByCollectionIdP.onDestroy();
        }
        if (addCollection2OrderP != null) {
            addCollection2OrderP.onDestroy();
        }
        if (vipInfoP != null) {
            vipInfoP.onDestroy();
        }

        super.onDestroy();
    }

    /**
     * 更新UI
     */
    private void updateInfoUi(DailyCollectionInfo dailyCollectionInfo) {

        // The dialog's default name for a new order is the collection title.
        if (null != lookOrderDialog) {
            lookOrderDialog.setAddDefaultCollectionName(dailyCollectionInfo.getTitle());
        }

        // 背景图片
        String bgImgUrl = dailyCollectionInfo.getDetail_banner_url();
        // The background is only loaded when a URL is present. Otherwise the layout's own image
        // stays.
        if (! StrOperationUtil.isEmpty(bgImgUrl)) {
            ImageLoadUtil.getInstance().loadImage(ivBg, GlideImageLoadConfig.builder()
                .source(bgImgUrl)
                .into(ivBg)
                .build());
        }

        // 标题
        String title = dailyCollectionInfo.getTitle();
        tvTitle.setText(title);

        // 副标题
        String producer = dailyCollectionInfo.getProducer();
        String subTitle = dailyCollectionInfo.getIntroduce();
        // Subtitle is the producer alone, or the producer and introduction joined by " · ". For
        // example, "P" and "I" give "P · I".
        if (StrOperationUtil.isEmpty(subTitle)) {
            tvSubTitle.setText(producer);
        }
        else {
            tvSubTitle.setText(producer + " · " + subTitle);
        }

        // 视频列表
        tvCollectionTitle.setText("视频列表");
        // For example, a count of 12 shows as （共12个）.
        tvCollectionNum.setText("（共" + dailyCollectionInfo.getCount() + "个）");

        // header
        String headerImgUrl = dailyCollectionInfo.getAvatar_url();
        // The avatar is always requested, with transformation type 3 and a placeholder image.
        ImageLoadUtil.getInstance().loadImage(ivHeader, GlideImageLoadConfig.builder()
                 .source(headerImgUrl)
                .into(ivHeader)
                .transformationType(3)
                .placeholder(R.mipmap.img_avr_normal)
                .build());
    }

    /**
     * 简介对话框
     */
    private void showIntroDialog() {

        // No sheet is shown until the collection info has loaded.
        if (dailyCollectionInfo == null) {
            return;
        }

        // Bottom sheet at full screen width and 85% of screen height. It can be closed by touching
        // outside, by back, or by the ivClose view.
        new BasePowfullDialog.Builder(R.layout.dialog_column_intro, mContext, getSupportFragmentManager())
                .setDialogWidthForScreen(1.0f)
                .setDialogHeightForScreen(0.85f)
                .setGravity(Gravity.BOTTOM)
                .setDialogAnim(R.style.BottomToTopAnim)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .builder()
                .setViewClickCancel(R.id.ivClose)
                .setPwDialogLife(new IPwDialogLifeIml() {
                    @Override
                    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
                        super.onViewCreated(view, savedInstanceState);

                        TextView dialogTitle = view.findViewById(R.id.tv_title);
                        final TextView dialogSubTitle = view.findViewById(R.id.tvSubTitle);
                        final NestedScrollDebView web = view.findViewById(R.id.web);

                        dialogTitle.setText(dailyCollectionInfo.getTitle());
                        String subTitle = dailyCollectionInfo.getSub_title();
                        // Hides the subtitle view when the sub-title is empty, instead of showing
                        // a blank line.
                        if (StrOperationUtil.isEmpty(subTitle)) {
                            dialogSubTitle.setVisibility(View.GONE);
                        }
                        else {
                            dialogSubTitle.setText(subTitle);
                        }

                        // Loads a fixed hybrid intro page and reports the load to the Sensors
                        // tracking helper.
                        String url = "https://static.app.example/static/hybrid/dailyIntro.html";
                        web.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(web, url);
                        // Once the page finishes loading, the info is serialized with Gson, parsed
                        // into a JSONObject and passed to the page's introInit handler. A
                        // JSONException is only printed, so the page then gets no data.
                        DWebSetHelper.commonSetDWeb(mContext, new CommonDsApi.CommonDsApiCallBack() {
                            @Override
                            public void onWebViewDidFinish(Object object) {
                                super.onWebViewDidFinish(object);
                                //发送信息
                                Gson gson = GsonFaultCreator.createFaultGsonObject()
                                    .create();
                                final String sciDetailString = gson.toJson(dailyCollectionInfo);
                                try {
                                    final JSONObject msgObj = new JSONObject(sciDetailString);
                                    web.callHandler("introInit", new Object[]{msgObj});
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        }, null, web);
                    }

                }).showDialog();
    }
}
