/*
 * Starts the followed-list request and passes a successful result to the view, keeping the
 * subscription in mRxManage.
 */
package org.melvotro.geekTime.project.tribe.follow.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.project.tribe.channel.bean.FollowListResult;

public class FollowedPresenter extends FollowedContact.Presenter {

    @Override
    public void getFollowedList(String visit_ucode, long score, boolean loading) {

        // With loading false the last argument is null, so the subscriber gets no view there; with
        // true it gets mView.
        AppProgressSubScriber<FollowListResult> subscriber = new AppProgressSubScriber<FollowListResult>(mContext, mView, FollowedContact.FOLLOWED_TAG,
                loading ? mView : null) {
            @Override
            public void onResultSuccess(FollowListResult result) {
                FollowedPresenter.this.mView.getFollowedListSuccess(result);
            }
        };

        // The request runs only once subscribeWith is called, and adding the returned subscriber
        // to mRxManage puts it under the presenter's managed subscriptions.
        mRxManage.add(mModel.getFollowedList(visit_ucode, score).subscribeWith(subscriber));
    }
}
