/*
 * MVP contract for the order list. Model M fetches a page from prev, size, type and search,
 * presenter P adds isShowProgress to choose whether a progress dialog is used, and view V receives
 * each page in getOrderListSuccess. ORDER_LIST is the request path and the subscriber's key.
 */
package org.melvotro.geekTime.project.mine.order.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.mine.order.bean.OrderListResult;

public interface OrderListContact {
    interface V extends BaseLoadingView {

        /**
         * 获取订单列表
         * @param orderListResult
         */
        void getOrderListSuccess(OrderListResult orderListResult);

    }

    interface M extends BaseModel {
        Observable<OrderListResult> getOrderList(long prev, int size, int type,String search);
    }

    abstract class P extends BasePresenter<M, V> {

        public abstract void getOrderList(long prev, int size, int type,String search, boolean isShowProgress);

    }

    /**
     * 订单列表
     */
    String ORDER_LIST="serv/v3/order/list";

}
