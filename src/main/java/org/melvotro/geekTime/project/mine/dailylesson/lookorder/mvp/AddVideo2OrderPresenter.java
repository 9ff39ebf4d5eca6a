/*
 * Subscribes to the add-video request with an AppProgressSubScriber tagged ADD_VIDEO_TO_ORDER_TAG,
 * registers it in mRxManage, and passes a successful Integer to addVideo2OrderSuccess.
 */
package org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;

public class AddVideo2OrderPresenter extends AddVideo2OrderContact.P {

    @Override
    public void addVideo2Order(int list_id, long sku) {
        mRxManage.add(mModel.addVideo2Order(list_id, sku)
                .subscribeWith(new AppProgressSubScriber<Integer>(mContext, mView, AddVideo2OrderContact.ADD_VIDEO_TO_ORDER_TAG,mView) {

                    @Override
                    public void onResultSuccess(Integer result) {
                        mView.addVideo2OrderSuccess(result);
                    }
                }));
    }

}
