/*
 * Runs AddOrderModel's combined create chain under an AppProgressSubScriber tagged ADD_ORDER_TAG.
 * It keeps the subscription in mRxManage and hands the resulting code to addOrderSuccess.
 */
package org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;

public class AddOrderPresenter extends AddOrderContact.P {

    @Override
    public void addOrder(String name, int type, long param) {
        mRxManage.add(mModel.addOrder(name, type, param)
                .subscribeWith(new AppProgressSubScriber<Integer>(mContext, mView, AddOrderContact.ADD_ORDER_TAG,mView) {

                    @Override
                    public void onResultSuccess(Integer result) {
                        mView.addOrderSuccess(result);
                    }
                }));
    }
}
