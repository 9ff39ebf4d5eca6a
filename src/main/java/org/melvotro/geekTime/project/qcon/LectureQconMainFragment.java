/*
 * Shows a paged list of topic groups, each holding the products whose ids the topic lists, under a
 * header with a banner, a VIP status card and sort toggles. The first doLoad, a retry tap and the
 * login, logout, VIP-status and payment bus events call onRefreshExtend and requestListFirst.
 * onRefreshExtend fetches the banner blocks and, when logged in, the VIP info; requestListFirst
 * leads to requestData, which asks the product presenter for one page. Results come back through
 * getExploreAllSuccess, getVipInfoSuccess and getProductListSuccess. List results are grouped off
 * the main thread and delivered on it, and the cursor field prev carries paging between requests.
 */
package org.melvotro.geekTime.project.qcon;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.core.app.BaseFunction;
import com.core.cache.model.CacheResult;
import com.core.http.exception.ApiException;
import com.core.rxcore.GkSubscribe;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.smallelement.banner.ConvenientBanner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.function.ws.WsPreMsgBean;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bury.main.PageAppTab;
import org.melvotro.geekTime.framework.activity.AbsRvBaseFragment;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;
import org.melvotro.geekTime.fuction.live.view.HeadView;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.block.BlockBannerHelper;
import org.melvotro.geekTime.project.common.block.BlockCovertHelper;
import org.melvotro.geekTime.project.common.block.BlockListWrapper;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;
import org.melvotro.geekTime.project.common.mvp.exploreall.ExploreAllContact;
import org.melvotro.geekTime.project.common.mvp.exploreall.ExploreAllModel;
import org.melvotro.geekTime.project.common.mvp.exploreall.ExplorePresenter;
import org.melvotro.geekTime.project.common.mvp.product.ProductListContact;
import org.melvotro.geekTime.project.common.mvp.product.ProductListModel;
import org.melvotro.geekTime.project.common.mvp.product.ProductListPresenter;
import org.melvotro.geekTime.project.common.mvp.vip.VipInfoContact;
import org.melvotro.geekTime.project.common.mvp.vip.VipInfoModel;
import org.melvotro.geekTime.project.common.mvp.vip.VipInfoPresenter;
import org.melvotro.geekTime.project.lecture.university.item.LectureUniversityEmptyItem;
import org.melvotro.geekTime.project.qcon.bean.TopicInfo;
import org.melvotro.geekTime.project.qcon.main.item.QconMainListItem;
import org.melvotro.geekTime.project.qcon.result.ProductListResult;
import org.melvotro.geekTime.project.qcon.result.QconMainItemBean;
import org.melvotro.geekTime.project.qcon.result.VipInfoResult;
import org.melvotro.geekTime.project.qcon.sort.QconSortActivity;

/**
 * Implements three view contracts so that the product, explore and VIP presenters all report back
 * to this one fragment.
 */
public class LectureQconMainFragment extends AbsRvBaseFragment<ProductListPresenter, ProductListModel, BaseLayoutItem> implements ProductListContact.V, VipInfoContact.V, ExploreAllContact.V {
    private BlockBannerHelper blockBannerHelper;
    private ExploreAllContact.P explorePresenter;
    private ExploreAllContact.M exploreModel;
    private VipInfoContact.P vipInfoP;
    private VipInfoContact.M vipInfoM;
    /**
     * Set once in doLoad and never cleared, so later doLoad calls skip the initial fetch.
     */
    private boolean isDataInit;//判断当前是否数据有初始化过
    private LinearLayout llIsVip, llCheckAll;
    private CardView banner_cardView;
    private TextView tvNewest, tvHotest;
    private TextView tvCheckAll, tvName, tvVipDesc, tvDesc, tvOpenVip;
    private HeadView ivHead;
    private ImageView ivVip;
    private ConvenientBanner banner;
    /**
     * Paging cursor sent with every product request; 0 asks for the first page, and resetNextParam
     * replaces it with the last page's score.
     */
    private long prev = 0;
    private int topicId = 0;//类型
    private int labelId = 0;//标签
    /**
     * Page size passed unchanged to getProductList.
     */
    private int size = 5;//请求条数
    private String orderBy = "new";//new查最新 ，hot查最热
    /**
     * Kept so resetNextParam can read the page score of the most recent response.
     */
    private ProductListResult mQconProductListResult;

    @Override
    public BaseAdapter<BaseLayoutItem> createAdapter() {
        // The adapter renders the shared mDatas list, so grouped items added by the base list
        // handling appear here.
        return new BaseLayoutItemAdapter(mContext, mDatas);
    }

    @Override
    public BaseWrapper<BaseLayoutItem> createWrapperAdapter() {
        BaseWrapper<BaseLayoutItem> wrapper = new BaseWrapper<>(mContext, mAdapter);
        // The header carries the banner, VIP card and sort toggles, and it is built here because
        // createTopHeaderView fills the view fields that the other methods use.
        wrapper.addHeader(createTopHeaderView());
        wrapper.setEmptyWithHead(true);
        return wrapper;
    }

    private View createTopHeaderView() {
        // Passes rv as parent with attachToRoot false, so the layout params come from the list
        // while the wrapper does the attaching.
        View topHeaderView = LayoutInflater.from(mContext).inflate(R.layout.item_qcon_main_header_top, rv, false);
        ivHead = topHeaderView.findViewById(R.id.ivHead);
        tvName = topHeaderView.findViewById(R.id.tvName);
        tvVipDesc = topHeaderView.findViewById(R.id.tvVipDesc);
        tvOpenVip = topHeaderView.findViewById(R.id.tvOpenVip);
        tvDesc = topHeaderView.findViewById(R.id.tvDesc);
        tvCheckAll = topHeaderView.findViewById(R.id.tvCheckAll);
        tvNewest = topHeaderView.findViewById(R.id.tvNewest);
        tvHotest = topHeaderView.findViewById(R.id.tvHotest);
        llIsVip = topHeaderView.findViewById(R.id.llIsVip);

        banner = topHeaderView.findViewById(R.id.banner);
        banner_cardView = topHeaderView.findViewById(R.id.banner_cardView);
        llCheckAll = topHeaderView.findViewById(R.id.llCheckAll);
        ivVip = topHeaderView.findViewById(R.id.ivVip);
        return topHeaderView;
    }

    @Override
    public BaseLayoutItem createNoDataEmpty() {
        return new LectureUniversityEmptyItem();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qcon_main;
    }

    @Override
    public boolean childInterceptException(String type, ApiException error) {
        // A failed product-list call also ends the list's loading state through
        // requestListFailure; other request types go only to the base handling.
        if (type.equals("serv/v3/product/list")) {
            requestListFailure();
        }
        return super.childInterceptException(type, error);
    }


    @Override
    public void come(String come_from) {
        super.come(come_from);
        // Reports the page view only when the fragment is already visible; onVisible reports it on
        // later show events.
        if (isFragmentVisible)
            page2Show();
    }

    private void page2Show() {
        PageAppTab.getInstance(getActivity()).put("position_name", "讲堂tab").put("page_name", "大厂案例").report();
    }

    @Override
    public void doLoad() {
        super.doLoad();
        // The guard makes the banner, VIP and first-page requests run only once, however often
        // doLoad fires.
        if (!isDataInit) {
            isDataInit = true;
            this.onRefreshExtend();
            requestListFirst(true);//初次进入此界面需查询数据
        }
    }


    @Override
    public void extraInitRv() {
        super.extraInitRv();
        // Existing item touch listeners are removed first, so the retry listener added next is not
        // stacked on older ones.
        BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv);
        rv.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onEmptyItemChildClick(BaseAdapter refAdapter, View view, int i) {
                super.onEmptyItemChildClick(refAdapter, view, i);
                switch (view.getId()) {
                    // Retrying reloads the banner and VIP header as well as the first list page.
                    case R.id.tv_try://请求更新数据
                        onRefreshExtend();
                        requestListFirst(true);
                        break;
                    default:
                }
            }
        });
    }

    @Override
    public void initModel() {
        super.initModel();
        // These models are handed to setMV in initPresenter, which therefore relies on this method
        // having run first.
        exploreModel = new ExploreAllModel();
        vipInfoM = new VipInfoModel();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // The two extra presenters get the context and this fragment as their view, so their
        // callbacks land in getExploreAllSuccess and getVipInfoSuccess.
        mPresenter.setMV(mModel, this);
        ExplorePresenter presenter = new ExplorePresenter();
        explorePresenter = presenter;
        presenter.mContext = mContext;
        presenter.setMV(exploreModel, this);
        VipInfoPresenter vipPresenter = new VipInfoPresenter();
        vipInfoP = vipPresenter;
        vipPresenter.mContext = mContext;
        vipPresenter.setMV(vipInfoM, this);
    }

    @Override
    public void initView() {
        super.initView();
        // Uses the banner view found in createTopHeaderView, so the header must already be
        // inflated when this runs.
        blockBannerHelper = new BlockBannerHelper(mContext, banner);
        regRxBus();
        initClickListener();
    }



    /*点击事件*/
    private void initClickListener() {
        //按照最新
        RxViewUtil.addOnClick(tvNewest, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Each sort toggle stores the order key, reloads from the first page, and paints
                // the chosen label dark and the other one grey.
                orderBy = "new";
                requestListFirst(true);
                tvNewest.setTextColor(ResUtil.getResColor(mContext,R.color.color_404040));
                tvHotest.setTextColor(ResUtil.getResColor(mContext,R.color.color_ff888888));
            }
        });
        //按照最热
        RxViewUtil.addOnClick(tvHotest, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                orderBy = "hot";
                requestListFirst(true);
                tvHotest.setTextColor(ResUtil.getResColor(mContext,R.color.color_404040));
                tvNewest.setTextColor(ResUtil.getResColor(mContext,R.color.color_ff888888));
            }
        });
        //查看全部
        RxViewUtil.addOnClick(tvCheckAll, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Opens the sort screen with 0 as its argument.
                QconSortActivity.comeIn(mContext, 0);
            }
        });
        RxViewUtil.addOnClick(llIsVip, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                AppFunction.renewQConVip(mContext);
            }
        });
    }

    //监听
    private void regRxBus() {
        // Each of these four events refreshes the header data and reloads the first page without
        // the loading indicator.
        mRxManager.on("login_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onRefreshExtend();
                requestListFirst(false);
            }
        });
        mRxManager.on("LOGIN_OUT_SUCCESS", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onRefreshExtend();
                requestListFirst(false);
            }
        });

        mRxManager.on("ws_msg_qcon_vip_status_changed", new Consumer<Integer>() {
            @Override
            public void accept(Integer object) throws Exception {
                onRefreshExtend();
                requestListFirst(false);
            }
        });
        mRxManager.on("column_intro_class_pay_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onRefreshExtend();
                requestListFirst(false);
            }
        });
        //大厂案例预约成功
        mRxManager.on("qcon_appoint_success", new Consumer<WsPreMsgBean>() {
            @Override
            public void accept(WsPreMsgBean object) throws Exception {
                // Every list item receives the reserved target id so that the rows showing it can
                // update their appointment state; a null message or null list does nothing.
                if (object != null && mDatas != null) {
                    for (int i = 0; i < mDatas.size(); i++) {
                        ((QconMainListItem) mDatas.get(i)).changePreUiByData(object.getTarget_id());
                    }
                }
            }
        });
    }

    @Override
    public void onRefreshExtend() {
        super.onRefreshExtend();
        // The banner request runs on every refresh, but the VIP request runs only when logged in;
        // when logged out the card is reset at once to its default look.
        explorePresenter.getExploreAll("qconp", true, false);
        if (BaseFunction.isLogin(mContext))
            vipInfoP.getVipInfo(false, 4);
        else
            setVipInfoUI(null);
    }

    @Override
    public void requestData(boolean showLoading) {
        // When this is a load-more rather than a refresh and prev is still 0, no next cursor
        // exists, so paging is closed and no request is sent.
        if (!isRefresh && prev == 0L) {
            srl.finishLoadMoreWithNoMoreData();
            isRequesting = false;
        } else {
            isRequesting = true;
            // labelId and topicId stay 0 here; only orderBy, prev and size change between calls.
            mPresenter.getProductList(false, labelId, orderBy, prev, size, topicId, "q", false, true, showLoading);
        }
    }

    @Override
    public void resetFirstParam() {
        // Clearing the cursor makes the next request start from the first page.
        prev = 0;
    }

    @Override
    public void resetNextParam() {
        //传prev
        if (mQconProductListResult != null && mQconProductListResult.getPage() != null) {
            // If the last result or its page is null, prev keeps its old value.
            prev = mQconProductListResult.getPage().getScore();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void getExploreAllSuccess(final CacheResult result) {
        Observable.create(new GkSubscribe<B1_BannerBlockBean>() {
            @Override
            public B1_BannerBlockBean execute() throws Throwable {
                // The conversion and search run on the io scheduler, and the outcome is handled on
                // the main thread.
                BlockListWrapper wrapper = BlockCovertHelper.covert2BlockListWrapper(result);
                // An empty block list yields a bean with block id -1, which hides the banner card
                // below.
                if (CollectionUtil.isEmpty(wrapper.list)) {
                    B1_BannerBlockBean b1_bannerBlockBean = new B1_BannerBlockBean();
                    b1_bannerBlockBean.setBlock_id(-1);
                    return b1_bannerBlockBean;
                }
                for (int i = 0; i < wrapper.list.size(); i++) {
                    // The first block typed "b1" wins; for example, types [a1, b1, c1] return the
                    // second block, while [a1, c1] reach the last index and return the -1 bean.
                    if (TextUtils.equals("b1", wrapper.list.get(i).getProduct_type())) {
                        return (B1_BannerBlockBean) wrapper.list.get(i);
                    } else if (i == wrapper.list.size() - 1) {
                        B1_BannerBlockBean b1_bannerBlockBean = new B1_BannerBlockBean();
                        b1_bannerBlockBean.setBlock_id(-1);
                        return b1_bannerBlockBean;
                    }
                }
                return null;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<B1_BannerBlockBean>() {
            @Override
            public void accept(B1_BannerBlockBean b1_bannerBlockBean) throws Exception {
                // A negative block id marks "no banner block found", so the card is hidden instead
                // of bound.
                if (b1_bannerBlockBean == null) return;
                if (b1_bannerBlockBean.getBlock_id() < 0) {
                    banner_cardView.setVisibility(View.GONE);
                } else {
                    banner_cardView.setVisibility(View.VISIBLE);
                    blockBannerHelper.bindData(b1_bannerBlockBean, "");
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getProductListSuccess(final ProductListResult qconProductListResult, boolean first) {
        if (qconProductListResult != null) {
            // Stored before grouping so resetNextParam can read this response's page score.
            mQconProductListResult = qconProductListResult;
            Observable.create(new GkSubscribe<ListResult<BaseLayoutItem>>() {
                @Override
                public ListResult<BaseLayoutItem> execute() throws Throwable {
                    List<TopicInfo> topics = qconProductListResult.getTopics();
                    List<BaseLayoutItem> list = new ArrayList<>();
                    //得到topic信息  将其与商品组合 生成UI列表
                    if (!CollectionUtil.isEmpty(topics)) {
                        // Topics with an empty pid list produce no row, while a topic whose pids
                        // match no product still produces a row with an empty product list.
                        for (int i = 0; i < topics.size(); i++) {
                            List<Integer> pids = topics.get(i).getPids();
                            if (!CollectionUtil.isEmpty(pids)) {
                                List<ProductInfo> itemData = new ArrayList<>();
                                for (int j = 0; j < pids.size(); j++) {
                                    for (int k = 0; k < qconProductListResult.getList().size(); k++) {
                                        // Products are gathered in pid order, not list order; for
                                        // example, pids [3, 1] against product ids [1, 2, 3] give
                                        // products 3 then 1. A product that no topic lists is
                                        // dropped.
                                        if (qconProductListResult.getList().get(k).getId() == pids.get(j)) {//pids其对应的商品 填充UI
                                            itemData.add(qconProductListResult.getList().get(k));
                                        }
                                    }
                                }
                                //添加model
                                BaseLayoutItem<QconMainItemBean> qconMainListItem = new QconMainListItem();
                                QconMainItemBean qconMainItemBean = new QconMainItemBean();
                                qconMainItemBean.setTopicInfo(topics.get(i));
                                qconMainItemBean.setProductInfos(itemData);
                                qconMainListItem.setData(qconMainItemBean);
                                list.add(qconMainListItem);
                            }
                        }
                    }
                    // The page info is copied from the response so the base list handling sees the
                    // same paging data.
                    ListResult<BaseLayoutItem> listResult = new ListResult<>();
                    listResult.setList(list);
                    listResult.setPage(qconProductListResult.getPage());
                    return listResult;
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ListResult<BaseLayoutItem>>() {
                @Override
                public void accept(ListResult<BaseLayoutItem> listResult) throws Exception {
                    // The "see all" row is shown only after a successful load, so it stays hidden
                    // until one succeeds.
                    requestListSuccess(listResult, true);
                    llCheckAll.setVisibility(View.VISIBLE);//只有请求数据成功时显示
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (blockBannerHelper != null)
            blockBannerHelper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (blockBannerHelper != null)
            blockBannerHelper.onPause();
    }

    @Override
    public void onDestroy() {
        // Only the two presenters this fragment created are destroyed here, before the base
        // teardown.
        if (explorePresenter != null)
            explorePresenter.onDestroy();
        if (vipInfoP != null)
            vipInfoP.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        page2Show();
    }

    @Override
    public void getVipInfoSuccess(VipInfoResult result) {
        // A null result leaves the VIP card as it was.
        if (result != null) {
            setVipInfoUI(result);
        }
    }

    private int status;

    private void setVipInfoUI(VipInfoResult result) {
        // The card is filled from the server result only when logged in with a non-null result.
        if (BaseFunction.isLogin(mContext) && result != null) {  //是否登陆分两种展示 一: 未登录 未登录时与已登陆但未购买状态是一致的
            // An empty info list returns early and leaves the card unchanged.
            if (CollectionUtil.isEmpty(result.getInfos()))
                return;
            VipInfoResult.InfosBean bean = result.getInfos().get(0);//只取第一个元素
            // Only status values 1, -2 and -1 change the card; any other value leaves it as it
            // was.
            status = bean.getStatus();
            if (status == 1) {
                tvName.setText(AppFunction.getUserName(mContext));
                tvVipDesc.setVisibility(View.GONE);
                // etime is multiplied by 1000 to turn seconds into milliseconds before the day
                // difference with now is taken.
                int between = TimeFromatUtil.getOffectDay(bean.getEtime() * 1000L, result.getNow());
                // Between 1 and 6 days shows a countdown; for example, 3 gives "仅剩3天，续费VIP".
                // Exactly 0 shows the due-today text, and 7 or more, or a negative difference,
                // falls to the expiry-date text.
                if (between < 7 && between > 0) {
                    tvOpenVip.setText("仅剩" + between + "天，续费VIP");
                    tvDesc.setVisibility(View.GONE);
                } else if (between == 0) {
                    tvOpenVip.setText("今日到期，立即续费");
                    tvDesc.setVisibility(View.GONE);
                } else {
                    tvOpenVip.setText("立即续费");
                    tvDesc.setVisibility(View.VISIBLE);
                    // The date is formatted from the raw etime value, without the ×1000 used for
                    // the day difference.
                    tvDesc.setText(TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMD2, bean.getEtime()) + " 到期");
                }
                tvDesc.setTextColor(ResUtil.getResColor(mContext, R.color.color_ff888888));
                ImageLoadUtil.getInstance().loadImage(ivHead, GlideImageLoadConfig.builder().
                        source(AppFunction.getUserHeadImg(mContext)).into(ivHead).transformationType(3)
                        .placeholder(R.mipmap.img_avr_normal).build());
                ivVip.setVisibility(View.VISIBLE);
            } else if (status == -2) {
                ivHead.setImageResource(R.mipmap.ic_dl_isvip);
                tvName.setText("大厂案例VIP");
                tvOpenVip.setText("立即续费");
                tvVipDesc.setVisibility(View.VISIBLE);
                tvVipDesc.setText("已过期");
                tvDesc.setVisibility(View.VISIBLE);
                tvDesc.setText("学习大厂前沿案例 向行业领先迈进");
                tvDesc.setTextColor(ResUtil.getResColor(mContext, R.color.color_FA8919));
                ivVip.setVisibility(View.GONE);
            } else if (status == -1) {
                tvName.setText("大厂案例VIP");
                ivHead.setImageResource(R.mipmap.ic_dl_isvip);
                tvOpenVip.setText("立即开通");
                tvDesc.setVisibility(View.VISIBLE);
                tvVipDesc.setVisibility(View.GONE);
                tvDesc.setText("学习大厂前沿案例 向行业领先迈进");
                tvDesc.setTextColor(ResUtil.getResColor(mContext, R.color.color_FA8919));
                ivVip.setVisibility(View.GONE);
            }
        } else {
            // Sets the same fields, to the same values, as the status -1 branch, so both cases
            // look alike.
            ivHead.setImageResource(R.mipmap.ic_dl_isvip);
            tvName.setText("大厂案例VIP");
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText("学习大厂前沿案例 向行业领先迈进");
            tvDesc.setTextColor(ResUtil.getResColor(mContext, R.color.color_FA8919));
            tvVipDesc.setVisibility(View.GONE);
            tvOpenVip.setText("立即开通");
            ivVip.setVisibility(View.GONE);//不展示vip标识
        }
    }
}
