/*
 * Starts the follower-list request and passes a successful result to the view, keeping the
 * subscription in mRxManage.
 */
package org.melvotro.geekTime.project.tribe.follow.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.project.tribe.channel.bean.FollowListResult;

public class FollowerPresenter extends FollowerContact.Presenter {

    @Override
    public void getFollowerList(String visited_ucode, long read_all_count, boolean loading) {
        // With loading false the last argument is null, so the subscriber gets no view there; with
        // true it gets mView.
        AppProgressSubScriber<FollowListResult> subscriber = new AppProgressSubScriber<FollowListResult>(mContext, mView, FollowerContact.FOLLOWER_TAG,
                loading ? mView : null) {
            @Override
            public void onResultSuccess(FollowListResult result) {
                FollowerPresenter.this.mView.getFollowerListSuccess(result);
            }
        };

        // Subscribing here triggers the request, and adding the subscriber to mRxManage puts it
        // under the presenter's managed subscriptions.
        mRxManage.add(mModel.getFollowerList(visited_ucode, read_all_count).subscribeWith(subscriber));
    }
}
