/*
 * Presenter that loads the member price list and passes the parsed response straight to the view.
 * The subscription is added to mRxManage.
 */
package org.melvotro.geekTime.project.mine.dailylesson.vip.mvp;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVipInfoListResult;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;

public class DailyVipPresenter extends DailyVipContact.P {
    @Override
    public void getVipInfoList() {
        // The view is cast to the progress-dialog interface for the subscriber, so any view bound
        // to this presenter must implement it, or subscribing throws ClassCastException.
        mRxManage.add(mModel.getVipInfoList().subscribeWith(new
                                                                    AppProgressSubScriber<DailyVipInfoListResult>(mContext, mView, DailyVipContact.VIP_INFO_LIST_TAG, (IBasePwProgressDialog) mView) {
                                                                        @Override
                                                                        public void onResultSuccess(DailyVipInfoListResult response) {
                                                                            DailyVipPresenter.this.mView.getVipInfoListSuccess(response);
                                                                        }
                                                                    }));

    }
}
