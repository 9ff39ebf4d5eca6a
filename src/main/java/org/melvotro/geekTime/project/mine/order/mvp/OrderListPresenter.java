/*
 * Fetches one page of orders and forwards it to the view, keeping the subscription in mRxManage.
 */
package org.melvotro.geekTime.project.mine.order.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.project.mine.order.bean.OrderListResult;

public class OrderListPresenter extends OrderListContact.P {

    @Override
    public void getOrderList(long prev, int size, int type,String search, boolean isShowProgress) {
        // When isShowProgress is false the subscriber gets null instead of a dialog, so no cast is
        // made. When it is true the view is cast to IBasePwProgressDialog and must implement it,
        // or a ClassCastException is thrown.
        mRxManage.add(mModel.getOrderList(prev, size, type,search).subscribeWith(
                new AppProgressSubScriber<OrderListResult>(mContext, mView, OrderListContact.ORDER_LIST,isShowProgress?(IBasePwProgressDialog) mView:null) {
                    @Override
                    public void onResultSuccess(OrderListResult orderListResult) {
                        mView.getOrderListSuccess(orderListResult);
                    }
                }));
    }
}
