/*
 * Requests leave messages through the model and hands each successful result to the view; the
 * subscription is added to mRxManage.
 */
package org.melvotro.geekTime.project.found.leavemessage.mvp;

import org.melvotro.geekTime.bean.project.found.LeaveMessageResult;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;

public class LeaveMessagePresenter extends LeaveMessageContact.P {
    @Override
    public void getLeaveMessage(String aid, long prev, boolean isShowLoading) {
        // With isShowLoading the view is cast to IBasePwProgressDialog and used as the progress
        // dialog, so a view that asks for loading must implement that interface; otherwise no
        // dialog is passed.
        mRxManage.add(mModel.getLeaveMessage(aid,prev)
        .subscribeWith(new AppProgressSubScriber<LeaveMessageResult>(
                mContext,
                mView, 
                LeaveMessageContact.GET_LEAVE_MESSAGE_TAG, 
                isShowLoading?(IBasePwProgressDialog) mView:null) {
            @Override
            public void onResultSuccess(LeaveMessageResult modelResult) {
                LeaveMessagePresenter.this.mView.getLeaveMessageSuccess(modelResult);
            }
        }));
    }
}
