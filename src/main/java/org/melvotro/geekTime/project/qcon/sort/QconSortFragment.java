/*
 * Lists the products of one label in a paged recycler view. With label id 0 the products are
 * grouped into one QconMainListItem per topic. Any other label turns each product into its own
 * item through QconItemCoverHelper. Paging uses a cursor: prev is sent with each request, reset to
 * 0 for the first page and moved to the score of the last page received. Appointment events from
 * the RxBus mark matching products as done in place, and changes to VIP info reload the first
 * page.
 */
package org.melvotro.geekTime.project.qcon.sort;

import android.os.Bundle;

import com.core.util.CollectionUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.function.ws.WsPreMsgBean;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.activity.AbsRvBaseFragment;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.mvp.product.ProductListContact;
import org.melvotro.geekTime.project.common.mvp.product.ProductListModel;
import org.melvotro.geekTime.project.common.mvp.product.ProductListPresenter;
import org.melvotro.geekTime.project.qcon.bean.TopicInfo;
import org.melvotro.geekTime.project.qcon.main.item.QconItemClickListener;
import org.melvotro.geekTime.project.qcon.main.item.QconItemCoverHelper;
import org.melvotro.geekTime.project.qcon.main.item.QconMainListItem;
import org.melvotro.geekTime.project.qcon.main.item.QconSortFragmentEmptyItem;
import org.melvotro.geekTime.project.qcon.result.ProductListResult;
import org.melvotro.geekTime.project.qcon.result.QconMainItemBean;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;

public class QconSortFragment extends AbsRvBaseFragment<ProductListPresenter, ProductListModel, BaseLayoutItem> implements ProductListContact.V {

    /**
     * Bundle key used both when newInstance stores the label and when doBeforeOnCreateView reads
     * it back.
     */
    public static String LABEL_ID;

    private int labelId;
    private ListResult<BaseLayoutItem> mListResult;
    private List<BaseLayoutItem> mDatas;
    private QconItemClickListener itemClickListener;
    private ProductListResult mQconProductListResult;
    /**
     * Paging cursor passed to getProductList. resetFirstParam and resetNextParam maintain it.
     */
    private long prev = 0;

    /**
     * Clears existing touch listeners through the helper, then registers one QconItemClickListener
     * over mAdapter, so it must run after the adapter exists. The cast holds because createAdapter
     * returns a BaseLayoutItemAdapter.
     */
    private void initClickListener() {
        BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv);
        itemClickListener = new QconItemClickListener((BaseLayoutItemAdapter) mAdapter);
        rv.addOnItemTouchListener(itemClickListener);
    }

    public static QconSortFragment newInstance(int labelId) {
        final Bundle args = new Bundle();
        args.putInt(LABEL_ID, labelId);
        final QconSortFragment fragment = new QconSortFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void doBeforeOnCreateView() {
        super.doBeforeOnCreateView();
        // Defaults to 0, which selects the layout grouped by topic in getProductListSuccess.
        labelId = getArguments().getInt(LABEL_ID, 0);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
    }

    public void extraInit() {
        super.extraInit();
        requestListFirst(false);
    }

    @Override
    public void initView() {
        super.initView();
        mDatas = new ArrayList<>();
        initClickListener();
        regRxBus();
    }

    private void regRxBus() {
        mRxManager.on("qcon_appoint_success", new Consumer<WsPreMsgBean>() {
            @Override
            public void accept(WsPreMsgBean socketLiveMsgBean) throws Exception {
                // Events that arrive before the first successful load are ignored, because
                // mListResult is only set in getProductListSuccess.
                if (socketLiveMsgBean == null || mListResult == null) return;
                if (socketLiveMsgBean.getType() == 2) {
                    List<BaseLayoutItem> listItems = mAdapter.getDatas();
                    // The item type depends on the label. For a non-zero label, each item's data
                    // is a ProductInfo, and the first one with the target id is marked as
                    // appointed and redrawn. For label 0, every row is a QconMainListItem, and
                    // each is asked to update any product with the target id.
                    if (labelId != 0) {
                        for (int i = 0, size = listItems.size(); i < size; i++) {
                            ProductInfo d = (ProductInfo) listItems.get(i).getData();
                            if (d.getId() == socketLiveMsgBean.getTarget_id()) {
                                d.getExtra().getAppoint().setHad_done(true);
                                mAdapter.notifyOnItemChangedOut(i);
                                break;
                            }
                        }
                    } else {
                        for (int i = 0, size = listItems.size(); i < size; i++) {
                            QconMainListItem qconMainListItem = (QconMainListItem) listItems.get(i);
                            qconMainListItem.changePreUiByData(socketLiveMsgBean.getTarget_id());
                        }
                    }
                }
            }
        });
        // Reloads the first page whenever VIP info changes, tied to this fragment's lifecycle. If
        // the LiveData already holds a value, it is delivered once the fragment is started. That
        // can add a request on top of the one from extraInit.
        AppParams.getInstance().getVipInfoLiveData().observe(this, new androidx.lifecycle.Observer<VipInfo>() {
            @Override
            public void onChanged(VipInfo vipInfo) {
                requestListFirst(false);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qcon_sort;
    }

    @Override
    public BaseAdapter createAdapter() {
        return new BaseLayoutItemAdapter(mContext, mDatas);
    }

    @Override
    public BaseWrapper<BaseLayoutItem> createWrapperAdapter() {
        return new BaseWrapper<BaseLayoutItem>(mContext, mAdapter);
    }

    /**
     * Releases the click listener before the parent tears the fragment down.
     */
    @Override
    public void onDestroy() {
        if (itemClickListener != null) {
            itemClickListener.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void requestData(boolean isRefresh) {
        // The flag is set before the presenter call. Only the label, the prev cursor and the
        // refresh flag vary between calls, and the other arguments are fixed for this screen.
        isRequesting = true;
        mPresenter.getProductList(false, labelId, "new", prev, 5, 0,
                "q", false, false, isRefresh);
    }

    @Override
    public BaseLayoutItem createNoDataEmpty() {
        return new QconSortFragmentEmptyItem();
    }

    @Override
    public void getProductListSuccess(ProductListResult qconProductListResult, boolean isCache) {
        if (qconProductListResult != null) {
            mQconProductListResult = qconProductListResult;
            List<BaseLayoutItem> lists = new ArrayList<>();
            // Grouping keeps the order of each topic's pids. For example, pids [7, 3] over
            // products with ids 3, 5 and 7 gives [7, 3]. Topics with no pids are skipped, but a
            // topic whose pids match no product still gets a row with an empty list.
            if (labelId == 0) {
                List<TopicInfo> topics = qconProductListResult.getTopics();
                if (!CollectionUtil.isEmpty(topics)) {
                    for (int t = 0; t < topics.size(); t++) {
                        List<Integer> pids = topics.get(t).getPids();
                        if (CollectionUtil.isEmpty(pids)) continue;
                        ArrayList<ProductInfo> items = new ArrayList<>();
                        for (int i = 0; i < pids.size(); i++) {
                            for (int j = 0; j < qconProductListResult.getList().size(); j++) {
                                if (qconProductListResult.getList().get(j).getId() == pids.get(i)) {
                                    items.add(qconProductListResult.getList().get(j));
                                }
                            }
                        }
                        BaseLayoutItem<QconMainItemBean> item = new QconMainListItem();
                        QconMainItemBean qconMainItemBean = new QconMainItemBean();
                        qconMainItemBean.setTopicInfo(topics.get(t));
                        qconMainItemBean.setProductInfos(items);
                        item.setData(qconMainItemBean);
                        lists.add(item);
                    }
                }
            } else {
                lists.addAll(QconItemCoverHelper.covert2Items(qconProductListResult));
            }
            // The built rows are wrapped with the product result's page, so the base class sees
            // the server's paging info. mListResult is assigned only after requestListSuccess, and
            // from then on the RxBus handler acts on events.
            ListResult<BaseLayoutItem> listResult = new ListResult<>();
            listResult.setList(lists);
            listResult.setPage(qconProductListResult.getPage());
            requestListSuccess(listResult, true);
            mListResult = listResult;
        }
    }

    @Override
    public void resetFirstParam() {
        prev = 0;
    }

    @Override
    public void resetNextParam() {
        // Moves the cursor to the score of the last page received. Without a stored page, the
        // previous value is kept.
        if (mQconProductListResult != null && mQconProductListResult.getPage() != null) {
            prev = mQconProductListResult.getPage().getScore();
        }
    }
}
