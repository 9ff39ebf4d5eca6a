/*
 * Subscribes to the model's add-collection request with an AppProgressSubScriber tagged by the
 * contract's TAG. It registers the subscription in mRxManage and forwards a successful Integer to
 * the view.
 */
package org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;

public class AddCollection2OrderPresenter extends AddCollection2OrderContact.P {

    @Override
    public void addCollection2Order(int list_id, int cid) {
        mRxManage.add(mModel.addCollection2Order(list_id, cid)
                .subscribeWith(new AppProgressSubScriber<Integer>(mContext, mView, AddCollection2OrderContact.ADD_COLLOECTION_TO_ORDER_TAG,mView) {

                    @Override
                    public void onResultSuccess(Integer result) {
                        mView.addCollection2OrderSuccess(result);
                    }
                }));
    }

}
