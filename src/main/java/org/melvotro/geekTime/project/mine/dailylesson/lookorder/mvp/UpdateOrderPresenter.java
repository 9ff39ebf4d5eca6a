/*
 * Sends the order update through the model and, on success, gives the view the caller's newList
 * together with the server's Integer result. The subscription is kept in mRxManage, and mView must
 * implement IBasePwProgressDialog because it is cast to one for the progress subscriber.
 */
package org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp;

import java.util.List;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyLookOrderBean;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.json.JSONArray;

public class UpdateOrderPresenter extends UpdateOrderContact.P {
    @Override
    public void updateOrderList(final List<DailyLookOrderBean> newList, JSONArray data) {
        mRxManage.add(mModel.updateOrderList(data)
                .subscribeWith(new AppProgressSubScriber<Integer>(mContext, mView, UpdateOrderContact.UPDATE_ORDER_TAG, (IBasePwProgressDialog) mView) {
                    @Override
                    public void onResultSuccess(Integer result) {
                        UpdateOrderPresenter.this.mView.updateOrderListSuccess(newList,result);
                    }
                }));
    }
}
