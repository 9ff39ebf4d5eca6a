/*
 * Shows a course-list tab made of two stacked lists: a header list in rvTop filled from the
 * "lecturev2" explore blocks, and a paged, filterable course list in rv filled by
 * ColumnChannelPresenter. onRefreshExtend reloads the header, and requestListFirst/requestListNext
 * reload or extend the list. Shared state ties them together: isRequesting blocks overlapping list
 * requests, isRefresh decides whether results replace or append, page tracks the loaded page, and
 * needForceRefresh is handed to exactly one list request. Drop-down tab choices set filter fields
 * and reload from page 1, and opening a drop-down collapses the app bar through the autoScroll
 * animation. A CandyViewModel observer shows or hides the candy card and can trigger a full
 * refresh.
 */
package org.melvotro.geekTime.project.lecture.column;

import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.cache.model.CacheResult;
import com.core.http.exception.ApiException;
import com.core.log.PrintLog;
import com.core.rxcore.GkSubscribe;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.smallelement.dropmenu.DropDownMenuExtend;

import dagger.hilt.android.AndroidEntryPoint;


import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bury.BurryDataFormatUtils;
import org.melvotro.geekTime.bury.candy.ClickFreshmanCandy;
import org.melvotro.geekTime.bury.common.ClickResourcePosition;
import org.melvotro.geekTime.bury.lecture.ClickCoursesBtn;
import org.melvotro.geekTime.bury.main.PageAppTab;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.fuction.report.TraceRecord;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.block.BlockCovertHelper;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B20_TagBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B21_PathBlockBean;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.project.common.mvp.exploreall.ExploreAllContact;
import org.melvotro.geekTime.project.common.mvp.exploreall.ExploreAllModel;
import org.melvotro.geekTime.project.common.mvp.exploreall.ExplorePresenter;
import org.melvotro.geekTime.project.lecture.channel.adapter.ColumnChanelListAdapter;
import org.melvotro.geekTime.project.lecture.channel.adapter.ColumnChannelEmptyItem;
import org.melvotro.geekTime.project.lecture.channel.bean.ColumnChannelInfosResult;
import org.melvotro.geekTime.project.lecture.channel.bean.ColumnChannelRecommendBean;
import org.melvotro.geekTime.project.lecture.channel.util.ColumnTabHelper;
import org.melvotro.geekTime.project.lecture.channel.util.ProductRvClickListener;
import org.melvotro.geekTime.project.lecture.classify.ColumnClassifyActivity;
import org.melvotro.geekTime.project.lecture.channel.bean.Label;
import org.melvotro.geekTime.project.lecture.column.item.BlockItemColumnBanner;
import org.melvotro.geekTime.project.lecture.column.item.BlockItemLectureColumnLearnPath;
import org.melvotro.geekTime.project.lecture.column.item.BlockItemLectureColumnLearnTag;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.DailyClassificationActivity;
import org.melvotro.geekTime.project.lecture.mvp.ColumnChannelContact;
import org.melvotro.geekTime.project.lecture.mvp.ColumnChannelPresenter;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTime.project.study.learningpath.LearningPathActivity;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.network.response.misc.FreeCard;
import org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel;

/**
 * Generic arguments bind the base list fragment to ColumnChannelPresenter and ProductInfo rows.
 * The extra interfaces let this fragment act as the explore-header view and receive clicks from
 * banner, learning-path and tag header items.
 */
@AndroidEntryPoint
public class LectureColumnFragment extends Hilt_LectureColumnFragment<ColumnChannelPresenter, ColumnChannelContact.M, ProductInfo>//
        implements ExploreAllContact.V, ColumnChannelContact.V//
        , BlockItemColumnBanner.BannerOnClickListener//
        , BlockItemLectureColumnLearnPath.OnColumnLearnPathItemClickListener//
        , BlockItemLectureColumnLearnTag.OnColumnLearnTagItemClickListener {

    /**
     * Passed to BlockCovertHelper.covert2Items together with this fragment as the listener, so
     * each converted header item can report exposure through it.
     */
    private final ExposureManager exposureManager = new ExposureManager(this);

    /**
     * Host-side hook for the title: onVisiable fires when the app bar has collapsed to within
     * collTop's minimum height and again when the auto-collapse animation ends; onInVisiable fires
     * on any other offset.
     */
    public interface AppBarOffChangedListener {
        void onVisiable();

        void onInVisiable();
    }

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.loadMoreLayout)
    public SmartRefreshLayout loadMoreLayout;
    @BindView(R.id.rlEmptyView)
    public RelativeLayout rlEmptyView;
    @BindView(R.id.iv_empty)
    public ImageView iv_empty;
    @BindView(R.id.tv_error_des)
    public TextView tv_error_des;
    @BindView(R.id.llPop)
    public LinearLayout llPop;
    @BindView(R.id.flPop)
    public FrameLayout flPop;
    @BindView(R.id.vMask)
    public View vMask;
    @BindView(R.id.tv_try)
    public TextView tvTry;
    @BindView(R.id.tvLookAllClassify)
    public TextView tvLookAllClassify;
    @BindView(R.id.app_bar)
    public AppBarLayout appBar;
    @BindView(R.id.rv_top)
    public RecyclerView rvTop;
    @BindView(R.id.coll_top)
    public CollapsingToolbarLayout collTop;
    @BindView(R.id.dropDownMenu)
    public DropDownMenuExtend ddmSecond;

    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.rlCandyRootView)
    public RelativeLayout rlCandyRootView;
    @BindView(R.id.tvGo)
    public TextView tvGo;
    //成员
    private int columnType = 0;
    /**
     * Sent unchanged to getChanneInfos; this class never adds to it.
     */
    private List<Integer> types = new ArrayList<>();
    /**
     * Filter values taken from the label lid picked in each drop-down tab; orderType starts at 5
     * to match the "综合" label, lid 5, which createChildLabels marks selected.
     */
    private int statusType = 0;
    private int orderType = 5;

    /**
     * One-based page number: resetFirstParam sets it to 1, and resetNextParam raises it before a
     * load-more. Failed load-mores lower it again, so after page 2 succeeds and page 3 fails, page
     * returns to 2 and the retry asks for 3 again.
     */
    private int page = 1;
    private int pageSize = 8;
    private ExploreAllContact.P explorePresenter;//P
    private ExploreAllContact.M exploreModel;
    private BaseLayoutItemAdapter mTopAdapter;
    private ColumnTabHelper columnTabHelper;
    /**
     * Handed to the next getChanneInfos call as its last argument and cleared right after, so only
     * one request is forced; if requestListFirst bails out because a request is running, the flag
     * waits for the following request.
     */
    private boolean needForceRefresh;

    public AppBarOffChangedListener appBarOffChangedListener;
    /**
     * Marks a pending app-bar collapse; tryAutoScroll does nothing while it is false, and it is
     * cleared only once the bar reaches its fully collapsed offset.
     */
    private boolean autoScroll;


    /**
     * True while scrollAllToTop is animating, so a second reselect during the animation is
     * ignored.
     */
    private boolean scrollToping;

    /**
     * Observer for candyLiveData. The card is visible only while the card can be taken. When it
     * cannot be taken but a tip should show, the header and the first list page are reloaded with
     * a forced request.
     */
    private void updateCandyCard(final FreeCard freeCard) {
        rlCandyRootView.setVisibility(freeCard.isCanGet() ? View.VISIBLE : View.GONE);

        // The click handler is registered on each emission; the button is reachable only after the
        // first emission, so candyViewModel is already set when it runs.
        RxViewUtil.addOnClick(tvGo, o -> {
            onCandyButtonClick(o);
        });

        if (!freeCard.isCanGet() && freeCard.isShowTip()) {
            needForceRefresh = true;
            onRefreshExtend();
            requestListFirst(false);
        }
    }


    @Override
    public void onVisible() {
        super.onVisible();
        page2Show();
    }

    /**
     * Order options for the third drop-down; the picked label's lid becomes orderType. For
     * example, choosing "价格由高到低" sets orderType to 3 and reloads page 1. Only the first label, lid
     * 5, starts selected, matching the field default.
     */
    private List<Label> createChildLabels() {
        List<Label> childLabels = new ArrayList<>();
        Label newLabel = new Label();
        newLabel.setLid(5);
        newLabel.setName("综合");
        newLabel.setSelected(true);
        childLabels.add(newLabel);
        Label newLabel1 = new Label();
        newLabel1.setLid(0);
        newLabel1.setName("最新上架");
        newLabel1.setSelected(false);
        childLabels.add(newLabel1);
        Label newLabel2 = new Label();
        newLabel2.setLid(1);
        newLabel2.setName("订阅数");
        newLabel2.setSelected(false);
        childLabels.add(newLabel2);
        Label newLabel3 = new Label();
        newLabel3.setLid(2);
        newLabel3.setName("活动");
        newLabel3.setSelected(false);
        childLabels.add(newLabel3);
        Label newLabel4 = new Label();
        newLabel4.setLid(3);
        newLabel4.setName("价格由高到低");
        newLabel4.setSelected(false);
        childLabels.add(newLabel4);
        Label newLabel5 = new Label();
        newLabel5.setLid(4);
        newLabel5.setName("价格由低到高");
        newLabel5.setSelected(false);
        childLabels.add(newLabel5);
        return childLabels;
    }

    /**
     * Assigned in initView, before its observer can deliver a card and make tvGo clickable.
     */
    private CandyViewModel candyViewModel;

    /**
     * Logged-in users pick the candy directly; others are sent to login with the current candy
     * value. The click report is sent in both cases.
     */
    private void onCandyButtonClick(Object o) throws Throwable {
        if (BaseFunction.isLogin(mContext)) {
            candyViewModel.pickCandy();
        } else {
            LoginJumpHelper helper = new LoginJumpHelper();
            helper.openLoginFromCandy(candyViewModel.candyLiveData.getValue());
        }

        ClickFreshmanCandy.getInstance(BaseApplication.getContext()) //埋点
                .put("button_name", "V3_领取畅学卡") /* 按钮名称 */
                .put("entrance_source", "V3_讲堂页")     /* 入口来源 */
                .report();
    }

    /**
     * Tabs, listeners, bus events and refresh layouts are wired before the view model is created
     * and observed, so every view the candy observer touches is already set up.
     */
    @Override
    public void initView() {
        super.initView();
        initTab();
        initListener();

        regRxBus();
        initSrl();

        candyViewModel = new ViewModelProvider(this).get(CandyViewModel.class);
        candyViewModel.candyLiveData.observe(this, this::updateCandyCard);
    }

    @Override
    public BaseLayoutItem createNoDataEmpty() {
        return new ColumnChannelEmptyItem();
    }

    @Override
    public BaseAdapter<ProductInfo> createAdapter() {
        // The adapter is built over the base class's shared mDatas list, which requestListFailure
        // also clears.
        return new ColumnChanelListAdapter(mContext, mDatas);
    }

    @Override
    public BaseWrapper<ProductInfo> createWrapperAdapter() {
        return new BaseWrapper<>(mContext, mAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lecture_column;
    }


    /**
     * The first header and list load happens only once per fragment instance, guarded by
     * isDataInit; the page trace is reported on every call.
     */
    @Override
    public void doLoad() {
        super.doLoad();
        if (!isDataInit) {
            isDataInit = true;
            onRefreshExtend();
            requestListFirst(false);
        }

        /* 埋点 */
        TraceRecord.getInstance().userTraceReport("page_course_list");
    }

    /**
     * Existing decorations and touch listeners are removed first, so running this again does not
     * stack a second spacing decoration or duplicate click reports.
     */
    @Override
    public void extraInitRv() {
        super.extraInitRv();
        BlockClearRvTouchListenersHelper.clearRvDecorations(rv);
        BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv);

        int lineSpace = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.column_item_distance);
        int topSpace = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_11);
        // Spacing comes from column_item_distance, with dp_11 set as the first-item distance and
        // the same line space as the last-item distance.
        GirdItemDecoration girdItemDecoration = new GirdItemDecoration(GridLayoutManager.VERTICAL, 0, lineSpace);
        girdItemDecoration.setFirstDefinitionDistance(topSpace);
        girdItemDecoration.setLastDefinitionDistance(lineSpace);
        rv.addItemDecoration(girdItemDecoration);
        initTopRv();
        rv.addOnItemTouchListener(new ProductRvClickListener() {
            @Override
            public void onItemClick(BaseAdapter tAdapter, View item, int position) {
                super.onItemClick(tAdapter, item, position);

                ClickResourcePosition.getInstance(mContext) /* 点击版块埋点 */
                        .put("position_name", "讲堂页课程列表")/* 位置名 */
                        .put("position_num", BurryDataFormatUtils.getPositionNum(position + 1))/* 位序号 */
                        .report();
            }
        });
    }

    /**
     * The header list uses a plain vertical layout; getExploreAllSuccess replaces its items.
     */
    private void initTopRv() {
        rvTop.setLayoutManager(new LinearLayoutManager(mContext));
        mTopAdapter = new BaseLayoutItemAdapter(mContext);
        rvTop.setAdapter(mTopAdapter);
    }

    /**
     * Page-show report used by onVisible and by come while the fragment is visible.
     */
    private void page2Show() {
        PageAppTab.getInstance(getActivity()) //页面展示埋点
                .put("position_name", "讲堂tab")    /* 位置名字 */
                .put("page_name", "课程")  /* 页名字 */
                .report();
    }

    /**
     * Login, logout and a successful purchase all reload the header and page 1 with a forced
     * request. A reselect of the tab with index 0 scrolls both the list and the app bar back to
     * the top.
     */
    private void regRxBus() {
        mRxManager.on("login_success", new Consumer<Object>() {
            @Override
            public void accept(Object events) throws Exception {
                needForceRefresh = true;
                onRefreshExtend();
                requestListFirst(false);
            }
        });

        mRxManager.on("LOGIN_OUT_SUCCESS", new Consumer<Object>() {
            @Override
            public void accept(Object events) throws Exception {
                needForceRefresh = true;
                onRefreshExtend();
                requestListFirst(false);
            }
        });

        //开通成功后主动及时更新
        mRxManager.on("column_intro_class_pay_success", new Consumer<Object>() {
            @Override
            public void accept(Object events) throws Exception {
                needForceRefresh = true;
                onRefreshExtend();
                requestListFirst(false);
            }
        });
        mRxManager.on("lectureTabReselected", new Consumer<Integer>() {
            @Override
            public void accept(Integer i) throws Exception {
                if (i == 0) {
                    scrollAllToTop();
                }
            }
        });

    }

    /**
     * 首次进入加载的数据
     * 下拉刷新加载数据
     */
    @Override
    public void requestListFirst(boolean isShowLoading) {
        // While a request is running, a new refresh only stops the pull spinner and is dropped, so
        // two responses never race to fill the list.
        if (isRequesting) {
            refreshLayout.finishRefresh();
            return;
        }
        // isRefresh tells the success and failure callbacks to replace the list and finish the
        // refresh layout instead of appending.
        isRefresh = true;
        resetFirstParam();
        requestData(isShowLoading);
    }


    @Override
    public void requestListNext(boolean isShowLoading) {
        // Same guard for load-more; page is left untouched because resetNextParam is not reached.
        if (isRequesting) {
            loadMoreLayout.finishLoadMore();
            return;
        }
        isRefresh = false;
        resetNextParam();
        requestData(isShowLoading);
    }

    @Override
    public void requestData(boolean isShowLoading) {
        // Cleared only by requestListSuccess or requestListFailure, so a response that reaches
        // neither leaves later requests blocked.
        isRequesting = true;
        // Arguments are positional: the fixed zeros, then the current filters, page size, page
        // number, loading flag and the one-shot force flag.
        mPresenter.getChanneInfos(0, 0, columnType, types, 0, statusType,
                orderType, pageSize, page, isShowLoading, true, needForceRefresh);
        needForceRefresh = false;
    }

    /**
     * A value of 1 selects the network-error text and image, anything else the "no courses" state.
     * The empty view replaces the refresh layout only when both the header and the course list
     * have no items, so header blocks alone keep the content visible.
     */
    private void showEmptyUI(int isNetwork_abnormal) {
        if (rlEmptyView == null || tv_error_des == null || refreshLayout == null) return;
        if (mTopAdapter.getItemCount() == 0 && mAdapter.getItemCount() == 0) {//没数据
            String des = isNetwork_abnormal == 1 ? "网络异常，请稍后重试" : "暂无课程";
            int image = isNetwork_abnormal == 1 ? R.drawable.img_no_net : R.drawable.img_empty_columns_center;
            rlEmptyView.setVisibility(View.VISIBLE);
            tv_error_des.setText(des);
            iv_empty.setImageResource(image);

            refreshLayout.setVisibility(View.GONE);
        } else {
            rlEmptyView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }


    }

    /**
     * 请求列表失败的处理
     */
    @Override
    public void requestListFailure(boolean isOnRefreshEx) {
        isRequesting = false;
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            loadMoreLayout.finishLoadMore(false);
            page--;
        }
        // Only a failed refresh with isOnRefreshEx set clears old rows; childInterceptException
        // passes true for both list endpoints.
        if (isRefresh && isOnRefreshEx) {
            if (mDatas != null) {
                mDatas.clear();
            }
            if (mAdapter != null) {
                mAdapter.clear();
            }
        }
        checkNoData();
    }

    @Override
    public void requestListSuccess(ListResult result, boolean isClearWhenEmpty) {
        isRequesting = false;
        // On refresh, a non-empty list replaces all rows. An empty list clears them only when
        // isClearWhenEmpty is set, otherwise the old rows stay. The more flag from the page info
        // then decides whether load-more remains possible.
        if (isRefresh) {
            if (result != null) {
                List list = result.getList();
                if (!CollectionUtil.isEmpty(list)) {
                    coverChangeList(list);
                    mAdapter.replaceAllItem(list);
                } else if (isClearWhenEmpty) {
                    mAdapter.clear();
                }
                boolean more = result.getPage().isMore();
                refreshLayout.finishRefresh();
                loadMoreLayout.setNoMoreData(!more);
            } else {
                // A null refresh result only ends the spinner as failed; page stays 1.
                refreshLayout.finishRefresh(false);
            }
        } else if (result != null) {
            List list = result.getList();
            if (!CollectionUtil.isEmpty(list)) {
                coverChangeList(list);
                // The old last row is re-bound after appending. With 8 rows shown, row 7 is
                // notified; with a single row lastPosition is 0 and no notification is sent.
                int lastPosition = mAdapter.getItemCount() - 1;
                mAdapter.addItems(list);
                if (lastPosition > 0) {
                    mAdapter.notifyOnItemChangedOut(lastPosition);
                }
            }
            if (result.getPage().isMore()) {
                loadMoreLayout.finishLoadMore();
            } else {
                loadMoreLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A null load-more result is handled like a failure and gives the page number back.
            loadMoreLayout.finishLoadMore(false);
            page--;
        }
        checkNoData();
    }

    /**
     * Unpaged variant: the list is always replaced or cleared, and load-more is switched off.
     */
    @Override
    public void requestListSuccess(List list) {
        isRequesting = false;
        if (!CollectionUtil.isEmpty(list)) {
            coverChangeList(list);
            mAdapter.replaceAllItem(list);
        } else {
            mAdapter.clear();
        }
        refreshLayout.finishRefresh();
        loadMoreLayout.setNoMoreData(true);
        checkNoData();
    }

    @Override
    public void resetFirstParam() {
        page = 1;
    }

    @Override
    public void resetNextParam() {
        page++;
    }

    /**
     * A failed header request still runs tryAutoScroll, so a pending collapse is carried out.
     * Failures of either list endpoint are handled as a refresh failure that clears rows. Every
     * intercepted error then shows the network-error state, which appears only if both lists are
     * empty.
     */
    @Override
    public boolean childInterceptException(String apiServName, ApiException apiException) {
        if (apiServName.equals(ExploreAllContact.getExploreAllTag("lecturev2"))) {
            //有自动上滑功能 发了页头信息请求失败 。需要调用一次！才能保证顶部不影响滑动
            tryAutoScroll();
        }
        if (apiServName.equals("serv/v3/product/infos") || apiServName.equals("serv/v3/lecture/list")) {
            requestListFailure(true);
        }

        showEmptyUI(1);
        return super.childInterceptException(apiServName, apiException);
    }

    /**
     * Repeats the page-show report when the tab is entered while already visible.
     */
    @Override
    public void come(String funType) {
        super.come(funType);
        if (isFragmentVisible) {
            page2Show();
        }
    }

    /**
     * Reports the trace only when visible, created and not just loaded; when doLoadUsed is set,
     * this one report is skipped and the flag is cleared, so the next call reports again.
     */
    public void comeReport() {
        if (isFragmentVisible && hasCreateView && !doLoadUsed) {
            TraceRecord.getInstance().userTraceReport("page_course_list");
        }
        if (doLoadUsed) {
            doLoadUsed = false;
        }
    }

    /**
     * Pull-to-refresh lives on refreshLayout and reloads the header and page 1; load-more lives on
     * the separate loadMoreLayout and is disabled outright when needLoadMore is false.
     */
    @Override
    public void initSrl() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onRefreshExtend();
                requestListFirst(false);
            }
        });
        if (needLoadMore()) {
            loadMoreLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    requestListNext(false);
                }
            });
        } else {
            loadMoreLayout.setEnableLoadMore(false);
        }
        extraInitSrl();
    }

    /**
     * Builds three tabs, course form, subscription status and order, and their pop views in the
     * same order. Each selection stores the label's lid in its filter field and reloads page 1
     * with loading shown.
     */
    private void initTab() {
        columnTabHelper = new ColumnTabHelper(ddmSecond, mContext);

        List<DropDownMenuExtend.TabBean> tabBeans = new ArrayList<>();
        List<View> views = new ArrayList<>();
        DropDownMenuExtend.TabBean tabBean0 = new DropDownMenuExtend.TabBean("课程形式");
        DropDownMenuExtend.TabBean tabBeanExtend0 = columnTabHelper.initTabBean(tabBean0);
        tabBeanExtend0.setTabType(0);

        tabBeans.add(tabBeanExtend0);
        DropDownMenuExtend.TabBean tabBean1 = new DropDownMenuExtend.TabBean("订阅状态");
        DropDownMenuExtend.TabBean tabBeanExtend1 = columnTabHelper.initTabBean(tabBean1);
        tabBeanExtend1.setTabType(2);
        tabBeans.add(tabBeanExtend1);
        DropDownMenuExtend.TabBean tabBean2 = new DropDownMenuExtend.TabBean("综合");
        DropDownMenuExtend.TabBean tabBeanExtend2 = columnTabHelper.initTabBean(tabBean2);
        // The order tab is configured by orderTabSelfSet instead of receiving a tab type like the
        // other two.
        columnTabHelper.orderTabSelfSet(tabBeanExtend2);
        tabBeans.add(tabBeanExtend2);

        View popColumnTypeView = columnTabHelper.columnTypeTabPop(new ColumnTabHelper.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Label label) {
                columnType = label.getLid();
                requestListFirst(true);
            }
        });
        views.add(popColumnTypeView);
        View popStatusView = columnTabHelper.statusTabPop(new ColumnTabHelper.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Label label) {
                statusType = label.getLid();
                requestListFirst(true);
            }
        }, null);
        views.add(popStatusView);
        View ppOrderView = columnTabHelper.orderTabPop(new ColumnTabHelper.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Label label) {
                orderType = label.getLid();
                requestListFirst(true);
            }
        }, createChildLabels());
        views.add(ppOrderView);
        ddmSecond.setDropDownMenu(tabBeans, views, llPop);

        // Opening any drop-down requests an app-bar collapse, so the menu and its pop are laid out
        // at the top.
        ddmSecond.setOnPopListener(new DropDownMenuExtend.onPopListener() {
            @Override
            public void onPopExtend(boolean isPop) {
                if (isPop) {//打开了弹框
                    scrollToTop();
                }
            }
        });
    }

    private void initListener() {
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // t is the height of the bar still showing: with a range of 600 and an offset of
                // -560, t is 40, and if collTop's minimum height is 56 the title is shown. per is
                // used only for logging.
                float canScrollRange = appBarLayout.getTotalScrollRange();
                float per = Math.abs(verticalOffset * 1.0f / canScrollRange);
                float t = canScrollRange - Math.abs(verticalOffset);

                PrintLog.d("onOffsetChanged", "canScrollRange=" + canScrollRange + " verticalOffset=" + verticalOffset + " per=" + per);
                if (t <= collTop.getMinimumHeight()) {
                    if (appBarOffChangedListener != null) {
                        appBarOffChangedListener.onVisiable();//此处显示标题
                    }
                } else {
                    if (appBarOffChangedListener != null) {
                        appBarOffChangedListener.onInVisiable();
                    }
                }
            }
        });

        // Retry reloads the header and page 1 with loading shown; 500 is passed to addOnClick with
        // the handler.
        RxViewUtil.addOnClick(tvTry, 500, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onRefreshExtend();
                requestListFirst(true);
            }
        });
        RxViewUtil.addOnClick(tvLookAllClassify, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Throwable {
                ClickCoursesBtn.getInstance(mContext) //点击“课程”按钮
                        .put("show_position", "分类查看(课程tab)")/* 展示位置 */
                        .report();

                DailyClassificationActivity.comeIn(mContext, "c");
            }
        });
    }

    /**
     * Stored as is; every use checks it for null, so a null listener simply turns title callbacks
     * off.
     */
    public void setAppBarOffChangedListener(AppBarOffChangedListener appBarOffChangedListener) {
        this.appBarOffChangedListener = appBarOffChangedListener;
    }

    /**
     * Does nothing once the view is gone. The header loading indicator is shown only while the
     * header list is empty. Setting needForceRefresh here makes the requestListFirst that every
     * caller runs next send a forced request.
     */
    @Override
    public void onRefreshExtend() {
        if (getView() == null) return;
        boolean isShowLoading = mTopAdapter != null && mTopAdapter.getItemCount() <= 0;
        explorePresenter.getExploreAll("lecturev2", isShowLoading, false);
        needForceRefresh = true;
    }

    /**
     * Block conversion runs on the io scheduler and the result is applied on the main thread; the
     * subscription is not kept. tryAutoScroll runs before the items are replaced because its work
     * is posted with a delay and measures the header afterwards.
     */
    @Override
    @SuppressLint("CheckResult")
    public void getExploreAllSuccess(final CacheResult cacheResult) {
        //处理完毕后再回到主线程
        Observable.create(new GkSubscribe<List<BaseLayoutItem>>() {
            @Override
            public List<BaseLayoutItem> execute() throws Throwable {
                return BlockCovertHelper.covert2Items(cacheResult, LectureColumnFragment.this, LectureColumnFragment.this, exposureManager);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<BaseLayoutItem>>() {
                    @Override
                    public void accept(List<BaseLayoutItem> list) throws Exception {
                        tryAutoScroll();
                        mTopAdapter.replaceAllItem(list);
                        showEmptyUI(0);
                    }
                });
    }

    /**
     * exploreModel must exist before initPresenter wires explorePresenter to it.
     */
    @Override
    public void initModel() {
        super.initModel();
        exploreModel = new ExploreAllModel();
    }

    /**
     * The base presenter and this fragment's own explorePresenter are both bound to this fragment
     * as their view; explorePresenter also receives the context directly.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
        explorePresenter = new ExplorePresenter();
        explorePresenter.mContext = mContext;
        explorePresenter.setMV(exploreModel, this);
    }


    /**
     * Sets the pending flag first, so if the header is not ready the collapse is retried after the
     * header loads or fails.
     */
    public void scrollToTop() {
        //上滑
        autoScroll = true;
        tryAutoScroll();
    }

    /**
     * After 100 ms, so the header has been measured, the bar is animated over 300 ms from its
     * offset to minus the collapsible range, collTop's height minus its minimum height. With a
     * height of 400 and a minimum of 100, an offset of -120 animates to -300. Positive offsets are
     * clamped to 0 first. When the bar is already collapsed, or when the animation ends,
     * autoScroll is cleared and the list is scrolled. A negative range, or a behavior that is not
     * AppBarLayout.Behavior, leaves autoScroll set.
     */
    private void tryAutoScroll() {
        if (autoScroll) {
            //设置回一个延迟，保证顶部在测量后
            if (appBar != null) {
                appBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LinearLayout _appBar = LectureColumnFragment.this.appBar;
                        if (_appBar == null) return;
                        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) _appBar.getLayoutParams();
                        CoordinatorLayout.Behavior behavior = params.getBehavior();
                        if (behavior instanceof AppBarLayout.Behavior) {
                            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                            int canScrollRange = collTop.getHeight() - collTop.getMinimumHeight();
                            if (canScrollRange >= 0) {
                                if (topAndBottomOffset >= 0) {//纠正
                                    topAndBottomOffset = 0;
                                }
                                int finalTop = -canScrollRange;
                                if (topAndBottomOffset == finalTop) {
                                    autoScroll = false;
                                    if (rv != null) {
                                        rv.scrollToPosition(-1);
                                    }
                                    return;
                                }
                                final ValueAnimator valueAnimator = ValueAnimator.ofInt(topAndBottomOffset, finalTop);
                                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animation) {
                                        final int aFl = (Integer) animation.getAnimatedValue();
                                        appBarLayoutBehavior.setTopAndBottomOffset(aFl);
                                    }
                                });
                                valueAnimator.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        if (appBarOffChangedListener != null) {
                                            appBarOffChangedListener.onVisiable();//此处显示标题
                                        }
                                        autoScroll = false;
                                        if (rv != null) {
                                            rv.scrollToPosition(-1);
                                        }
                                    }
                                });
                                valueAnimator.setDuration(300);
                                valueAnimator.start();
                            }
                        }
                    }
                }, 100);
            }
        }
    }

    /**
     * 整个滚动的，一起滚动（无需触摸）
     */
    public void scrollAllToTop() {
        if (scrollToping) return;
        scrollToping = true;

        if (rv != null) {
            rv.scrollToPosition(0);
        }

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset == 0) {
                scrollToping = false;
                return;
            }
            final ValueAnimator valueAnimator = ValueAnimator.ofInt(topAndBottomOffset, 0);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    final int aFl = (Integer) animation.getAnimatedValue();
                    appBarLayoutBehavior.setTopAndBottomOffset(aFl);
                }
            });
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    scrollToping = false;
                }
            });
            valueAnimator.setDuration(300);
            valueAnimator.start();
        }


    }


    /**
     * On a refresh, the list jumps to the first row before its content is replaced. Passing true
     * lets an empty first page clear old rows, and the empty state is re-checked afterwards.
     */
    @Override
    public void getChannelInfosSuccess(final ColumnChannelInfosResult channelInfosResult) {
        if (isRefresh) {
            if (rv != null) {
                rv.scrollToPosition(0);
            }
        }
        requestListSuccess(channelInfosResult, true);
        showEmptyUI(0);

    }

    @Override
    public void getChannelRecommendSuccess(final ColumnChannelRecommendBean channelRecommendBean) {
    }


    //---------------------- banner --------------------------//
    @Override
    public void bannerOnItemClick(B1_BannerBlockBean.BannerBlockBean navigation, int i) {
        ClickResourcePosition.getInstance(mContext) /* 点击版块埋点 */
                .put("position_name", "轮播图(课程tab)")/* 位置名 */
                .put("position_num", BurryDataFormatUtils.getPositionNum(i + 1))/* 位序号 */
                .report();

        AdJumpHelper.adJump(mContext, navigation);
    }

    //------------------------- 学习路径 ---------------------------//


    @Override
    public void onColumnLearnPathMoreClick(@NonNull B21_PathBlockBean pathBlockBean) {
        LearningPathActivity.comeIn(mContext);
    }

    /**
     * Sends the Umeng event with the path name and the one-based position, reports the click, then
     * routes with the item's redirect parameter.
     */
    @Override
    public void onColumnLearnPathRvItemClick(@NonNull B21_PathBlockBean pathBlockBean, @NonNull B21_PathBlockBean.PathBlockBean pathRvItem, int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("name", pathRvItem.getName());
        params.put("position", String.valueOf(position + 1));
        UmengUtils.execEvent(mContext, "nave_lp_recommendation_click", params);//学习路径推荐点击


        ClickResourcePosition.getInstance(mContext) /* 点击版块埋点 */
                .put("position_name", "学习路径(课程tab)")/* 位置名 */
                .put("position_num", BurryDataFormatUtils.getPositionNum(position + 1))/* 位序号 */
                .report();

        RouterUtil.rootPresenterActivity(mContext, pathRvItem.getRedirect_param());
    }


    /**
     * Only the tag title goes into the Umeng event; navigation uses the tag's redirect parameter.
     */
    @Override
    public void onColumnLearnTagItemClick(@NonNull B20_TagBlockBean tagBlockBean, @NonNull B20_TagBlockBean.TagBlockBean tagBlock, int position) {
        HashMap<String, String> usedEventObj = new HashMap<>();
        usedEventObj.put("name", tagBlock.getTitle());
        UmengUtils.execEvent(mContext, "nave_orientation_tag_click", usedEventObj);//导航标签点击


        RouterUtil.rootPresenterActivity(mContext, tagBlock.getRedirect_param());
    }

    @Override
    public void onColumnLearnTagMoreClick(@NonNull B20_TagBlockBean tagBlockBean) {
        ColumnClassifyActivity.comeIn(mContext);
    }


    /**
     * explorePresenter is created by this fragment rather than by the base class, so it is
     * destroyed here before super; the null check covers a fragment whose presenters were never
     * set up.
     */
    @Override
    public void onDestroy() {
        if (explorePresenter != null) {
            explorePresenter.onDestroy();
        }
        super.onDestroy();
    }
}
