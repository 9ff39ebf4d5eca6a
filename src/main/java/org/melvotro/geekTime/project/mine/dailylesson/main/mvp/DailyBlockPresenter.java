/*
 * Passes a block-list request from the view to the model, then hands the parsed bean back to the
 * view through getBlockListSuccess.
 */
package org.melvotro.geekTime.project.mine.dailylesson.main.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.project.common.block.beans.B13_DailyMainBlockBean;

public class DailyBlockPresenter extends DailyBlockContact.P{

    @Override
    public void getBlockList(int block_id, int size, String order, long prev, boolean showLoading) {
        // The subscription is kept in mRxManage. The view is passed as the loading target only
        // when showLoading is true; otherwise null is passed. DAILY_BLOCK_URL tags the request.
        mRxManage.add(mModel.getBlockList(block_id, size, order, prev).subscribeWith(new AppProgressSubScriber<B13_DailyMainBlockBean>(mContext, mView, DailyBlockContact.DAILY_BLOCK_URL,showLoading?mView:null) {
            @Override
            public void onResultSuccess(B13_DailyMainBlockBean result) {
                mView.getBlockListSuccess(result);
            }
        }));
    }
}
