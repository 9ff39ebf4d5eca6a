/*
 * Decides whether the list request may use the cache, asks the model for the request, and
 * subscribes a subscriber whose cache flag matches the one given to the request.
 */
package org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyLookOrderListResult;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;

public class GetLookOrderListPresenter extends GetLookOrderListContact.P {

    @Override
    public void getOrderList(long sort_order, int page_size, boolean actionCache, boolean showLoading) {

        // 是否可读缓存
        final boolean isCache = AppFunction.isCanCache(GetLookOrderListContact.GET_ORDER_LIST_URL) && actionCache && sort_order==0;
        Observable<DailyLookOrderListResult> observable = mModel.getOrderList(sort_order, page_size, isCache);
        // When showLoading is false, the last argument is null instead of the view.
        AppProgressSubScriber<DailyLookOrderListResult> subscriber = new AppProgressSubScriber<DailyLookOrderListResult>(mContext, mView, GetLookOrderListContact.GET_ORDER_LIST_TAG, (showLoading ? mView : null)) {

            @Override
            public void onResultSuccess(DailyLookOrderListResult result) {
                mView.getOrderListSuccess(result);
            }

            @Override
            public boolean hasOpenCache() {
                // Returns the same flag used to build the request, so the subscriber and the
                // request agree on whether the cache is open.
                return isCache;
            }

            @Override
            public boolean isNeedLogin() {
                // Marks this request as needing a logged-in user.
                return true;
            }
        };

        mRxManage.add( observable.subscribeWith(subscriber));
    }


}
