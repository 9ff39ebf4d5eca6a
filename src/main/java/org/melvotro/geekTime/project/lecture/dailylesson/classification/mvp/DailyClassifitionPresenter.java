/*
 * Runs the banner request and passes a successful result to the view, adding the subscription to
 * mRxManage.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.classification.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.ClassifitionBannerResult;

public class DailyClassifitionPresenter extends DailyClassifitionContact.P {
    @Override
    public void getBanner(String blockName) {
        // AppProgressSubScriber receives the context, view and endpoint path; only the success
        // callback is overridden here, so other outcomes are left to that subscriber.
        mRxManage.add(mModel.getBanner(blockName).subscribeWith(new AppProgressSubScriber<ClassifitionBannerResult>(mContext, mView, DailyClassifitionContact.URL_EXPLORE_LIST) {
            @Override
            public void onResultSuccess(ClassifitionBannerResult classifitionBannerResult) {
                mView.getBannerSuccess(classifitionBannerResult);
            }
        }));
    }
}
