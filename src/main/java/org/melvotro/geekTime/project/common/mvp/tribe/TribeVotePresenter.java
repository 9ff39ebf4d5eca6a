/*
 * Runs the vote request through the model and hands a successful result to the view.
 */
package org.melvotro.geekTime.project.common.mvp.tribe;

import org.melvotro.geekTime.bean.project.common.TribeVoteResult;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;

public class TribeVotePresenter extends TribeVoteContract.P {

    @Override
    public void doVote(String topicId, int id) {
        // The subscription is added to mRxManage so the presenter keeps track of it; only
        // onResultSuccess is overridden, so every other outcome is left to AppProgressSubScriber.
        mRxManage.add(mModel.doVote(topicId, id).subscribeWith(new AppProgressSubScriber<TribeVoteResult>(mContext) {
            @Override
            public void onResultSuccess(TribeVoteResult response) {
                mView.doVoteSuccess(response);
            }
        }));
    }
}
