/*
 * Subscribes to the model's daily main request, keeps the subscription in mRxManage, and passes a
 * successful list to the view.
 */
package org.melvotro.geekTime.project.mine.dailylesson.main.mvp;

import java.util.List;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyManResult;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;

public class DailyMainPresenter extends DailyManContact.Presenter {

    @Override
    public void getDailyMainInfo(String page,boolean isShowProgress) {
        // The third argument is mView when isShowProgress is true and null otherwise.
        // DAILY_MAIN_TAG is given to the subscriber as this request's tag.
        mRxManage.add(mModel.getDailyMainInfo(page).subscribeWith(new AppProgressSubScriber<List<DailyManResult>>(mView,DailyManContact.DAILY_MAIN_TAG,isShowProgress? mView : null) {
            @Override
            protected void onResultSuccess(List<DailyManResult> dailyManResults) {
                // Only the success path is handled here; every other outcome is left to
                // AppProgressSubScriber.
                DailyMainPresenter.this.mView.getDailyMainInfoSuccess(dailyManResults);
            }
        }));
    }
}
