/*
 * Sends the delete through the model. On success it returns the server's Integer to the view
 * together with the oldPosition the caller passed in, which the subscriber captures through the
 * final parameter.
 */
package org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;

public class DeleteLookOrderPresenter extends DeleteLookOrderContact.P {

    @Override
    public void deleteOrder(final int id, final int oldPosition) {
        mRxManage.add(mModel.deleteOrder(id)
                .subscribeWith(new AppProgressSubScriber<Integer>(mContext, mView, DeleteLookOrderContact.DELETE_ORDER_TAG,mView) {

                    @Override
                    public void onResultSuccess(Integer result) {
                        mView.deleteOrderSuccess(result,oldPosition);
                    }
                }));
    }

}
