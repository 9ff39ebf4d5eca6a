/*
 * Starts follow and unfollow requests on the model and forwards each successful result to the
 * view, paired with the caller's list position. Every subscription is added to mRxManage. The last
 * subscriber argument is always mView here, whereas the list presenters pass null there when their
 * loading flag is false.
 */
package org.melvotro.geekTime.project.tribe.follow.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.project.tribe.channel.bean.FollowOrCancelResult;

public class FollowUserPresenter extends FollowUserContact.P {

    @Override
    public void followUser(int user_id, int position) {
        // The anonymous subscriber captures position, so it comes back unchanged with the result
        // even though the request itself only carries user_id.
        mRxManage.add(mModel.followUser(user_id)
                .subscribeWith(new AppProgressSubScriber<FollowOrCancelResult>(mContext, mView, FollowUserContact.FOLLOW_USER_TAG,
                        mView) {
                    @Override
                    public void onResultSuccess(FollowOrCancelResult bean) {
                        // Only onResultSuccess is overridden, so any other outcome is handled by
                        // AppProgressSubScriber's own code.
                        FollowUserPresenter.this.mView.followUserIsSuccess(bean, position);
                    }
                }));
    }

    @Override
    public void cancelFollowUser(int user_id, int position) {
        mRxManage.add(mModel.cancelFollowUser(user_id)
                .subscribeWith(new AppProgressSubScriber<FollowOrCancelResult>(mContext, mView, FollowUserContact.FOLLOW_USER_CANCEL_TAG,
                        mView) {
                    @Override
                    public void onResultSuccess(FollowOrCancelResult bean) {
                        FollowUserPresenter.this.mView.cancelFollowUserIsSuccess(bean, position);
                    }
                }));
    }
}
