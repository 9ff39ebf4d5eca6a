/*
 * Shows one topic's intro page, with a collapsing header filled from the topic and a paged list of
 * its products loaded through the product-list presenter. requestData shows a full-height loading
 * cover and asks for 10 items from cursor prev. getProductListSuccess takes the first topic of the
 * first page and hands it to the cover, share, bottom and download helpers. It then converts the
 * response into list items and hides the cover or turns it into an error or empty state. prev and
 * topicInfo together mark whether anything has loaded yet, and topicInfo survives recreation
 * through the saved state. A VIP change or a tap on the error cover reloads the first page, and a
 * bus event marks one product's appointment as done.
 */
package org.melvotro.geekTime.project.qcon.intro;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.core.app.BaseApplication;
import com.core.http.exception.ApiException;
import com.core.rxcore.RxManager;
import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.bramelor.BramelorAnaly;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.framework.rv.PageBean;
import org.melvotro.geekTime.bean.function.ws.WsPreMsgBean;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.activity.AbsRvBaseActivity;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.common.mvp.product.ProductListContact;
import org.melvotro.geekTime.project.common.mvp.product.ProductListModel;
import org.melvotro.geekTime.project.common.mvp.product.ProductListPresenter;
import org.melvotro.geekTime.project.qcon.bean.TopicInfo;
import org.melvotro.geekTime.project.qcon.intro.helper.QconIntroBottomHelper;
import org.melvotro.geekTime.project.qcon.intro.helper.QconIntroCoverHelper;
import org.melvotro.geekTime.project.qcon.intro.helper.QconIntroDownloadHelper;
import org.melvotro.geekTime.project.qcon.intro.helper.QconIntroShareHelper;
import org.melvotro.geekTime.project.qcon.main.item.QconItemClickListener;
import org.melvotro.geekTime.project.qcon.main.item.QconItemCoverHelper;
import org.melvotro.geekTime.project.qcon.result.ProductListResult;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;

public class QconIntroActivity extends AbsRvBaseActivity<ProductListPresenter, ProductListModel, BaseLayoutItem>
        implements ProductListContact.V {

    /**
     * Intent extra keys written by comeIn and read in doBeforeOnCreate; a missing extra reads as
     * 0.
     */
    private static final String EXTRA_TOPIC_ID = "extra_topic_id";
    private static final String EXTRA_LABEL_ID = "extra_label_id";
    /**
     * Sent as the product-type argument of every list request.
     */
    private final String P_TYPE = "q";

    @BindView(R.id.app_bar)
    public AppBarLayout app_bar;
    @BindView(R.id.rl_cover)
    public RelativeLayout rl_cover;
    @BindView(R.id.coll_top)
    public CollapsingToolbarLayout coll_top;
    @BindView(R.id.iv_cover_bg)
    public ImageView iv_cover_bg;
    @BindView(R.id.ll_qcon_info)
    public LinearLayout ll_qcon_info;
    @BindView(R.id.tv_qcon_title)
    public TextView tv_qcon_title;
    @BindView(R.id.iv_author_avatar)
    public ImageView iv_author_avatar;
    @BindView(R.id.tv_author_name)
    public TextView tv_author_name;
    @BindView(R.id.tv_author_intro)
    public TextView tv_author_intro;
    @BindView(R.id.ll_get_detail)
    public LinearLayout ll_get_detail;
    @BindView(R.id.ll_qcon_content)
    public LinearLayout ll_qcon_content;
    @BindView(R.id.tv_class_count)
    public TextView tv_class_count;
    @BindView(R.id.ll_vip_bottom)
    public LinearLayout ll_vip_bottom;
    @BindView(R.id.tv_group_time)
    public TextView tv_group_time;
    @BindView(R.id.tv_group_enjoy)
    public TextView tv_group_enjoy;
    @BindView(R.id.cover_area)
    public LinearLayout cover_area;
    @BindView(R.id.pb_loading)
    public ProgressBar pb_loading;
    @BindView(R.id.iv_error)
    public ImageView iv_error;
    @BindView(R.id.tv_loading_content)
    public TextView tv_loading_content;
    @BindView(R.id.tv_try)
    public TextView tv_try;
    @BindView(R.id.llBuyBottom)
    public LinearLayout llBuyBottom;
    @BindView(R.id.llVipFirst6)
    public LinearLayout llVipFirst6;
    @BindView(R.id.tvFirstVipPriceTitle)
    public TextView tvFirstVipPriceTitle;
    @BindView(R.id.tvFirstVipPrice)
    public TextView tvFirstVipPrice;
    @BindView(R.id.tvByQConPVip)
    public TextView tvByQConPVip;

    /**
     * Title-bar views looked up in initTitleBar rather than bound by annotation, so the generated
     * binding neither sets nor clears them.
     */
    public ImageView ivRight3;
    public RelativeLayout rlRight3;
    public RelativeLayout rlShare;

    /**
     * Read from the intent before creation and passed unchanged with every list request.
     */
    private int label_id, topic_id;
    private QconIntroCoverHelper coverHelper;
    private QconIntroShareHelper shareHelper;
    private QconIntroBottomHelper bottomHelper;
    private QconIntroDownloadHelper downloadHelper;
    private QconItemClickListener itemClickListener;
    private TopicInfo topicInfo;
    private ListResult<BaseLayoutItem> listResult;
    /**
     * Paging cursor: 0 means the next request is for the first page, and it becomes the page score
     * after each non-empty page. Together with topicInfo it also tells the cover methods whether
     * anything has been shown yet.
     */
    private long prev;

    /**
     * With SCROLL plus EXIT_UNTIL_COLLAPSED the header collapses as the list scrolls. Flags 0 pin
     * it so the full-height loading or error cover cannot be scrolled away.
     */
    private void appbarScrollSet(boolean isCanScroll) {
        if (app_bar != null) {
            View child = app_bar.getChildAt(0);
            AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams) child.getLayoutParams();
            if (isCanScroll) {
                lp.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            } else {
                lp.setScrollFlags(0);
            }
            // The layout params are set back so the view picks up the changed flags.
            child.setLayoutParams(lp);
        }
    }

    public static void comeIn(Context mContext, int topic_id, int label_id) {
        // A null context falls back to the application context, so callers without an activity can
        // still open the page.
        if (mContext == null) {
            mContext = BaseApplication.getContext();
        }
        Intent intent = new Intent(mContext, QconIntroActivity.class);
        intent.putExtra(EXTRA_TOPIC_ID, topic_id);
        intent.putExtra(EXTRA_LABEL_ID, label_id);
        ModuleStartActivityUtil.startActivity(mContext, intent);
    }

    /**
     * Once something has loaded, the cover is hidden and scrolling is enabled first. A failure
     * (isPass false) then still reopens the error cover. A success with an empty adapter shows the
     * empty state, and a success with rows leaves the cover hidden.
     */
    private void hidLoadingCover(boolean isPass) {
        if (prev != 0 || topicInfo != null) {
            cover_area.setVisibility(View.GONE);
            appbarScrollSet(true);
        }

        if (!isPass) {
            showErrorCover(false);
        } else if (mAdapter.getDatas().size() == 0) {
            showErrorCover(true);
        } else {
            cover_area.setVisibility(View.GONE);
            appbarScrollSet(true);
        }
    }

    /**
     * The cover is enabled here so a tap triggers the retry listener set in initView. With isPass
     * true and a non-empty adapter, the image and text are left as they were; only the empty case
     * sets the empty image and text.
     */
    private void showErrorCover(boolean isPass) {
        cover_area.setVisibility(View.VISIBLE);

        cover_area.setBackgroundResource(R.drawable.class_intro_rv_bg);
        // The cover fills the screen below the header; see getLoadingCoverHeight.
        int height = getLoadingCoverHeight();
        ViewGroup.LayoutParams lp = cover_area.getLayoutParams();
        lp.height = height;
        cover_area.setLayoutParams(lp);

        pb_loading.setVisibility(View.GONE);
        iv_error.setVisibility(View.VISIBLE);
        tv_try.setVisibility(View.VISIBLE);
        cover_area.setEnabled(true);

        if (!isPass) {
            iv_error.setImageResource(R.drawable.img_no_net);
            tv_loading_content.setText(ResUtil.getResString(this, R.string.loading_fail));
        } else {
            if (mAdapter.getDatas().size() == 0) {
                iv_error.setImageResource(R.mipmap.img_empty_common);
                tv_loading_content.setText(ResUtil.getResString(this, R.string.no_class));
            }
        }
        appbarScrollSet(false);
    }

    /**
     * Runs only before anything has loaded, so later page requests never cover the list. The cover
     * is disabled while loading so taps cannot start a second request.
     */
    private void showLoadingCover() {
        if (prev != 0 || topicInfo != null) {
            return;
        }
        cover_area.setEnabled(false);
        cover_area.setVisibility(View.VISIBLE);
        cover_area.setBackgroundResource(R.drawable.class_intro_rv_bg);
        int height = getLoadingCoverHeight();
        ViewGroup.LayoutParams lp = cover_area.getLayoutParams();
        lp.height = height;
        cover_area.setLayoutParams(lp);

        pb_loading.setVisibility(View.VISIBLE);
        iv_error.setVisibility(View.GONE);
        tv_try.setVisibility(View.GONE);
        tv_loading_content.setText(ResUtil.getResString(this, R.string.loading));
    }

    @Override
    public boolean childInterceptException(String apiString, ApiException e) {
        // Only failures of the product-list endpoint are handled here, by showing the error cover;
        // returning true reports them as handled. Other endpoints return false and keep the base
        // handling.
        if (apiString.equals("serv/v3/product/list")) {
            hidLoadingCover(false);
            return true;
        }
        return false;
    }

    @Override
    public BaseAdapter<BaseLayoutItem> createAdapter() {
        return new BaseLayoutItemAdapter(mContext);
    }

    @Override
    public BaseWrapper<BaseLayoutItem> createWrapperAdapter() {
        return new BaseWrapper<>(mContext, mAdapter);
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // Read before onCreate so the ids are set before the first request.
        topic_id = getIntent().getIntExtra(EXTRA_TOPIC_ID, 0);
        label_id = getIntent().getIntExtra(EXTRA_LABEL_ID, 0);
    }

    @Override
    public void extraInit() {
        // First request, in its non-refresh mode.
        requestListFirst(false);
    }

    @Override
    public int getAudio_play_normal() {
        return R.mipmap.ic_audio_play_white_titlebar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qcon_intro;
    }

    /**
     * Screen height minus the header's measured height minus the navigation bar when shown. For
     * example 2340 - 600 - 126 = 1614 px. measure(0, 0) uses unspecified specs, so the header
     * reports its natural height even before layout.
     */
    public int getLoadingCoverHeight() {
        coll_top.measure(0, 0);
        Point p = DensityUtil.getRealHeight(this);
        int navigationHeight = DisplayUtil.isNavigationBarShow(this) ?
                DisplayUtil.getBottomNavigatorHeight(this) : 0;
        return p.y - coll_top.getMeasuredHeight() - navigationHeight;
    }

    @Override
    public void getProductListSuccess(ProductListResult datas, boolean second) {
        // A response that arrives after the activity started finishing is dropped.
        if (isFinishing()) {
            return;
        }

        // Goes on only if a topic is already known or this response carries a non-null first
        // topic; otherwise the error cover is shown.
        if (topicInfo != null ||
                (datas != null && !CollectionUtil.isEmpty(datas.getTopics()) && datas.getTopics().get(0) != null)) {
            // The page-view event is sent only when no topic is held yet. A first-page reload or a
            // restored topicInfo does not send it again.
            if (topicInfo == null) {
                TopicInfo info = datas.getTopics().get(0);
                HashMap<String, Object> map = new HashMap<>();
                map.put("topic_name", info.getTitle());
                map.put("topic_type", "案例研习社");
                map.put("topic_id", info.getId());
                map.put("is_qconplusvip", VipInfo.isForQconVip());
                BramelorAnaly.trackEvent(mContext, "page_topic", map);
            }

            // The header, share, bottom and download areas are filled from the first page only. A
            // first-page reload, such as after a VIP change, that carries a topic refreshes them
            // and replaces topicInfo.
            if (prev == 0 && datas != null && !CollectionUtil.isEmpty(datas.getTopics())
                    && datas.getTopics().get(0) != null) {
                topicInfo = datas.getTopics().get(0);
                coverHelper.fillCoverByIntro(datas, topicInfo);
                shareHelper.fillByInfo(topicInfo);
                tv_class_count.setText(getString(R.string.topic_count, topicInfo.getCount()));
                bottomHelper.fillByInfoForNoVip(topicInfo);
                downloadHelper.fillByInfo(topicInfo);
            }

            // The response becomes list items, which the base list code adds to the adapter. The
            // cover state is decided afterwards, so the empty check sees the new rows.
            listResult = QconItemCoverHelper.covert2ListResult(datas);
            requestListSuccess(listResult);
            hidLoadingCover(true);

            PageBean pageBean = datas.getPage();
            // The cursor moves only when the page has items, so an empty page leaves prev
            // unchanged and the next request asks for the same position.
            if (pageBean != null && !CollectionUtil.isEmpty(datas.getList())) {
                prev = pageBean.getScore();
            }
            return;
        }

        hidLoadingCover(false);
    }

    /**
     * Exposes the activity's RxManager so subscriptions made with it share the activity's
     * lifecycle.
     */
    public RxManager getRx() {
        return mRxManager;
    }

    public TopicInfo getTopicInfo() {
        return topicInfo;
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // Lifts the floating audio control by the dp_60 dimension above the bottom, after the base
        // value is set.
        mAudioFloatOffsetToBottom = ResUtil.getResDimensionPixelOffset(this, R.dimen.dp_60);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
    }

    public void initTitleBar() {
        // Transparent title bar with a white back icon and a share icon in the second right slot.
        // The play icon is added, then the right slots 2 and 3 are kept for later use.
        DefaultTitleBar defaultTitleBar = new DefaultTitleBar.DefaultBuilder(mContext, -1)
                .setBackgroundColor(R.color.color_00000000)
                .setLeftImageResourceId(R.mipmap.ic_back_white_titlebar)
                .setRightImage2(R.mipmap.ic_share_white_titlebar)
                .setDarkModeStartBar(2).builder();
        addIvPlayIcon2TitleBar(defaultTitleBar);
        ivRight3 = (ImageView) defaultTitleBar.getInsideView(R.id.iv_title_right_3);
        rlRight3 = (RelativeLayout) defaultTitleBar.getInsideView(R.id.rl_title_iv_right_3);
        rlShare = (RelativeLayout) defaultTitleBar.getInsideView(R.id.rl_title_iv_right_2);
    }

    @Override
    public void initView() {
        super.initView();
        initTitleBar();
        // The helpers must exist before the first response, because getProductListSuccess calls
        // them directly.
        coverHelper = new QconIntroCoverHelper(this);
        bottomHelper = new QconIntroBottomHelper(this);
        downloadHelper = new QconIntroDownloadHelper(this);
        shareHelper = new QconIntroShareHelper(this);
        // Pull-to-refresh is off; reloads come only from the cover tap and VIP changes.
        srl.setEnableRefresh(false);
        GirdItemDecoration decoration = new GirdItemDecoration(1, 0, 0);
        // Adds dp_20 of spacing after the last item.
        decoration.setLastDefinitionDistance(ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_20));
        rv.addItemDecoration(decoration);

        if (cover_area != null) {     //错误覆盖，增加刷新接口事件监听
            RxViewUtil.addOnClick(mRxManager, cover_area, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    requestListFirst(false);
                }
            });
        }

        // Works on the adapter's items; onDestroy releases it.
        itemClickListener = new QconItemClickListener((BaseLayoutItemAdapter) mAdapter);
        rv.addOnItemTouchListener(itemClickListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // topicInfo is restored before super.onCreate, so it is already set when later checks run.
        // With it set, showLoadingCover returns early and the page-view event is not sent again.
        if (savedInstanceState != null) {
            Serializable serializable = savedInstanceState.getSerializable("intro");
            if (serializable instanceof TopicInfo && topicInfo == null) {
                topicInfo = (TopicInfo) serializable;
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (itemClickListener != null) {
            // Released before the base teardown.
            itemClickListener.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under "intro", the key onCreate reads back.
        if (topicInfo != null && outState != null) {
            outState.putSerializable("intro", topicInfo);
        }
    }

    /**
     * 注册rxbus
     */
    @Override
    public void regRxBus() {
        super.regRxBus();
        // For type-2 events only, finds the first list product whose id equals the target id. It
        // marks that product's appointment as done and refreshes only that row. Each row's data is
        // cast to ProductInfo.
        mRxManager.on("qcon_appoint_success", new Consumer<WsPreMsgBean>() {
            @Override
            public void accept(WsPreMsgBean s) throws Exception {
                if (s == null || s.getType() != 2) {
                    return;
                }
                List<BaseLayoutItem> list = mAdapter.getDatas();
                for (int i = 0; i < list.size(); i++) {
                    BaseLayoutItem baseLayoutItem = list.get(i);
                    ProductInfo productInfo = (ProductInfo) baseLayoutItem.getData();
                    if (productInfo.getId() == s.getTarget_id()) {
                        productInfo.getExtra().getAppoint().setHad_done(true);
                        mAdapter.notifyOnItemChangedOut(i);
                        break;
                    }
                }
            }
        });
        // Any VIP change reloads the first page, so prices and the bottom area are refilled. If
        // the LiveData already holds a value, it is delivered when the activity starts, which also
        // requests the first page.
        AppParams.getInstance().getVipInfoLiveData().observe(this, vipInfo -> {
            requestListFirst(false);
        });
    }

    @Override
    public void requestData(boolean showLoading) {
        // Returns early once anything has loaded, so only the first load shows the cover.
        showLoadingCover();
        // Asks for 10 items with sort "new", starting at cursor prev.
        mPresenter.getProductList(false, label_id, "new", prev, 10,
                topic_id, P_TYPE, false, false, showLoading);
    }

    @Override
    public void resetFirstParam() {
        // Restarts paging, and makes the next success refill the header helpers through the prev
        // == 0 branch.
        prev = 0;
    }

    /**
     * Nothing to reset: the cursor advances in getProductListSuccess.
     */
    @Override
    public void resetNextParam() {
    }
}
