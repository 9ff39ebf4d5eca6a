/*
 * Shows one paged list of orders whose type code arrives in the fragment arguments. requestData
 * asks the presenter for the next page, starting after cursor prev, with 20 rows per page. A
 * result comes back through getOrderListSuccess and is handed to the base class; a failure on the
 * order-list URL is reported through requestListFailure. Between pages, resetNextParam moves prev
 * to the score of the last loaded row, and resetFirstParam sets it back to 0. Tapping a row opens
 * OrderDetailActivity for that order's number.
 */
package org.melvotro.geekTime.project.mine.order;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.core.http.exception.ApiException;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsRvBaseFragment;
import org.melvotro.geekTime.project.mine.order.adapter.OrderAdapter;
import org.melvotro.geekTime.project.mine.order.adapter.OrderEmptyItem;
import org.melvotro.geekTime.project.mine.order.bean.OrderItemBean;
import org.melvotro.geekTime.project.mine.order.bean.OrderListResult;
import org.melvotro.geekTime.project.mine.order.mvp.OrderListContact;
import org.melvotro.geekTime.project.mine.order.mvp.OrderListModel;
import org.melvotro.geekTime.project.mine.order.mvp.OrderListPresenter;

public class OrderListFragment extends AbsRvBaseFragment<OrderListPresenter, OrderListModel, OrderItemBean> implements OrderListContact.V {

    /**
     * Argument key for the type code; newInstance writes it and doBeforeOnCreateView reads it.
     */
    public static final String ORDER_TYPE = "order_type";

    private int type;
    /**
     * Paging cursor: 0 asks for the first page, otherwise it holds the score of the last loaded
     * row.
     */
    private long prev;
    /**
     * Page size sent with each request.
     */
    private int size = 20;

    public static OrderListFragment newInstance(int type) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ORDER_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean childInterceptException(String url, ApiException e) {
        // Only failures of the list request end the loading state; other URLs go straight to the
        // base handling.
        if (url.equals("serv/v3/order/list")) {
            requestListFailure();
        }
        return super.childInterceptException(url, e);
    }

    @Override
    public BaseAdapter<OrderItemBean> createAdapter() {
        return new OrderAdapter(mContext, mDatas);
    }

    @Override
    public BaseLayoutItem createNoDataEmpty() {
        return new OrderEmptyItem();
    }

    @Override
    public BaseWrapper<OrderItemBean> createWrapperAdapter() {
        return new BaseWrapper<>(mContext, mAdapter);
    }

    @Override
    public void doBeforeOnCreateView() {
        super.doBeforeOnCreateView();
        // Needs arguments, so the fragment must be created through newInstance; on a fragment
        // built any other way, getArguments returns null and this line throws.
        type = getArguments().getInt(ORDER_TYPE);
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Starts the first load as soon as setup finishes, with the loading indicator shown.
        requestListFirst(true);

    }

    @Override
    public void extraInitRv() {
        super.extraInitRv();

        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every row gets a 10dp gap below it, and only the row at adapter position 0 also
                // gets 10dp above it. If dp_10 resolves to 30px, the first row gets (0, 30, 0, 30)
                // and every later row gets (0, 0, 0, 30).
                int position = parent.getChildAdapterPosition(view);
                int marginBottom = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_10);
                int marginTop = 0;
                if (position == 0) {
                    marginTop = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_10);
                }
                outRect.set(0, marginTop, 0, marginBottom);
            }
        });
        // Reuses the listener if one already exists, so the same object is passed to
        // addOnItemTouchListener each time this runs.
        if (rvClickListenerIml == null) {
            rvClickListenerIml = new RvClickListenerIml() {
                @Override
                public void onItemClick(BaseAdapter baseAdapter, View view, int i) {
                    super.onItemClick(baseAdapter, view, i);

                    // The row may be null at that position, so the detail screen opens only for a
                    // real order.
                    OrderItemBean bean = (OrderItemBean) baseAdapter.getData(i);
                    if (bean != null) {
                        OrderDetailActivity.comeIn(mContext, bean.getNo());
                    }
                }
            };
        }


        rv.addOnItemTouchListener(rvClickListenerIml);
    }

    private RvClickListenerIml rvClickListenerIml;

    @Override
    public int getLayoutId() {
        return R.layout.layout_common_srl_rv_bg;
    }

    @Override
    public void getOrderListSuccess(OrderListResult resp) {
        requestListSuccess(resp);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
    }


    @Override
    public void requestData(boolean showLoading) {
        // Marks a request in flight before the call; the base class uses this flag to track the
        // load.
        isRequesting = true;
        // An empty keyword asks for the full list of this type.
        mPresenter.getOrderList(prev, size, type, "", showLoading);

    }

    /**
     * 恢复首次请求参数
     */
    @Override
    public void resetFirstParam() {
        prev = 0;
    }

    @Override
    public void resetNextParam() {

        // With no rows loaded, prev keeps its last value; otherwise it becomes the last row's
        // score, e.g. rows with scores 90, 75, 60 give prev = 60 for the next page.
        if (!CollectionUtil.isEmpty(mDatas)) {
            int size = mDatas.size();
            OrderItemBean bean = mDatas.get(size - 1);
            if (bean != null) {
                prev = bean.getScore();
            }
        }
    }

}
