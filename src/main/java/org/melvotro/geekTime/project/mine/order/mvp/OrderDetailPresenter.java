/*
 * Starts the detail request and forwards the parsed result to the view. The subscription is added
 * to mRxManage with the presenter's other subscriptions.
 */
package org.melvotro.geekTime.project.mine.order.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.project.mine.order.bean.OrderDetailResult;

public class OrderDetailPresenter extends OrderDetailContact.P {

    @Override
    public void getOrderDetail(String order_no) {
        // The view is always cast to IBasePwProgressDialog for the progress dialog, so a view that
        // does not implement it makes this line throw ClassCastException.
        mRxManage.add(mModel.getOrderDetail(order_no).subscribeWith(new AppProgressSubScriber<OrderDetailResult>(mContext,mView, OrderDetailContact.ORDER_DETAIL,(IBasePwProgressDialog) mView) {
            @Override
            public void onResultSuccess(OrderDetailResult result) {
                mView.getOrderDetailSuccess(result);
            }
        }));
    }
}
