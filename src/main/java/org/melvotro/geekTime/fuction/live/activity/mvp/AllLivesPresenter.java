/*
 * Subscribes to the model's live list Observable, keeps the subscription in mRxManage, and passes
 * a successful result to the view's getLiveListSuccess.
 */
package org.melvotro.geekTime.fuction.live.activity.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.fuction.live.activity.result.LiveListResult;

public class AllLivesPresenter extends AllLivesContact.P {

    @Override
    public void getLiveList(boolean isShowLoading) {
        // When isShowLoading is true, the view is cast to IBasePwProgressDialog, so it must
        // implement that type; false passes null for the dialog.
        mRxManage.add(mModel.getLiveList().subscribeWith(new AppProgressSubScriber<LiveListResult>(mContext,
                mView, AllLivesContact.LIVE_LIST, isShowLoading ? (IBasePwProgressDialog) mView : null) {
            @Override
            public void onResultSuccess(LiveListResult result) {
                AllLivesPresenter.this.mView.getLiveListSuccess(result);
            }

        }));
    }
}
