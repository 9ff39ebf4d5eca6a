/*
 * Fetches sold-out recommendations for a product through the model and passes a successful result
 * to the view's getSoldOutRecommendSuccess. The subscription is added to mRxManage, and the
 * progress subscriber is tagged with the recommend_product endpoint path.
 */
package org.melvotro.geekTime.project.columnIntro.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.project.columnIntro.bean.SoldOutRecommendResult;

public class SoldOutPresenter extends SoldOutContact.P {
    @Override
    public void getSoldOutRecommend(long product_id) {
        mRxManage.add(
                mModel.getSoldOutRecommend(product_id)
                        .subscribeWith(new AppProgressSubScriber<SoldOutRecommendResult>(mContext, mView, "serv/v3/column/recommend_product", null) {
                            @Override
                            public void onResultSuccess(SoldOutRecommendResult recommendResult) {
                                // Qualified with SoldOutPresenter.this so the presenter's view is
                                // used, not a member of the anonymous subscriber.
                                SoldOutPresenter.this.mView.getSoldOutRecommendSuccess(recommendResult);
                            }
                        }));
    }
}
