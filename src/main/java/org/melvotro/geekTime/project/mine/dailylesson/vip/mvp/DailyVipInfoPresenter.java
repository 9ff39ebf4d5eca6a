/*
 * Presenter that requests member data, saves the returned status in shared preferences under the
 * app's VIP key, and then passes the result to the view. The subscription is added to mRxManage,
 * and the progress subscriber handles the progress display and error cases.
 */
package org.melvotro.geekTime.project.mine.dailylesson.vip.mvp;

import com.core.util.SPUtil;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVipInfoResult;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;

public class DailyVipInfoPresenter extends DailyVipInfoContact.P {

    @Override
    public void getDailyVipInfo() {
        mRxManage.add(mModel.getDailyVipInfo()
                .subscribeWith(new AppProgressSubScriber<DailyVipInfoResult>(mContext, mView, DailyVipInfoContact.DAILY_VIP_INFO_TAG) {
                    @Override
                    public void onResultSuccess(DailyVipInfoResult dailyVipInfoResult) {
                        // A null result skips the save but is still forwarded to the view.
                        if(dailyVipInfoResult!=null){
                            SPUtil.put(DailyVipInfoPresenter.this.mContext, AppFunction.getIsVipKey(), dailyVipInfoResult.getStatus());
                        }
                        // The view may be null by the time the response arrives, so it is checked
                        // before the callback is made.
                        if (DailyVipInfoPresenter.this.mView != null) {
                            DailyVipInfoPresenter.this.mView.getDailyVipInfoSuccess(dailyVipInfoResult);
                        }
                    }
                }));
    }
}
