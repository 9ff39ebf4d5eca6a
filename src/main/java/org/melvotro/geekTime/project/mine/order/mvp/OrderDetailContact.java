/*
 * MVP contract for the order-detail screen. Model M turns an order number into an Observable of
 * OrderDetailResult, presenter P starts that request, and view V receives the result in
 * getOrderDetailSuccess. ORDER_DETAIL is both the path the model posts to and the key the
 * presenter passes to its subscriber.
 */
package org.melvotro.geekTime.project.mine.order.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.mine.order.bean.OrderDetailResult;

public interface OrderDetailContact {
    interface V extends BaseLoadingView {

        /**
         * 获取订单详情
         * @param orderDetailResult
         */
        void getOrderDetailSuccess(OrderDetailResult orderDetailResult);

    }

    interface M extends BaseModel {
        Observable<OrderDetailResult> getOrderDetail(String orderNo);
    }

    abstract class P extends BasePresenter<M, V> {
        public abstract void getOrderDetail(String orderNo);
    }
    /**
     * 订单详情
     */
    String ORDER_DETAIL = "serv/v3/order/info";
}
