/*
 * Subscribes an AppProgressSubScriber to each ChannelListModel Observable, registers it with
 * mRxManage and forwards a successful result to the matching View callback. The list load takes a
 * flag for its dialog, while follow and cancel always pass the View cast to IBasePwProgressDialog.
 */
package org.melvotro.geekTime.project.tribe.channel.mvp.ChannelListMvp;

import java.util.List;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.project.tribe.channel.bean.ChannelFollowOrCancelResult;
import org.melvotro.geekTime.project.tribe.channel.bean.ChannelListResult;

public class ChannelListPresenter extends ChannelListContact.Presenter {
    @Override
    public void getChannelList(boolean showLoading) {
        // With showLoading false, the dialog argument is null and the View is never cast, so a
        // View without IBasePwProgressDialog can still load the list.
        mRxManage.add(mModel.getChannelList().subscribeWith(new AppProgressSubScriber<List<ChannelListResult>>(mContext, mView, ChannelListContact.CHANNEL_LIST_TAG,showLoading?(IBasePwProgressDialog) mView:null) {
            @Override
            public void onResultSuccess(List<ChannelListResult> baseResult) {
                mView.getChannelListSuccess(baseResult);
            }
        }));
    }

    @Override
    public void followChannel(int channelId) {
        // The unconditional cast throws ClassCastException here if the View does not implement
        // IBasePwProgressDialog.
        mRxManage.add(mModel.followChannel(channelId).subscribeWith(new AppProgressSubScriber<ChannelFollowOrCancelResult>(mContext, mView, ChannelListContact.FOLLOW_CHANNEL_TAG, (IBasePwProgressDialog) mView) {
            @Override
            public void onResultSuccess(ChannelFollowOrCancelResult channelFollowOrCancelResult) {
                mView.followChannelSuccess(channelFollowOrCancelResult);
            }
        }));
    }

    @Override
    public void cancelFollowChannel(int channelId) {
        mRxManage.add(mModel.cancelFollowChannel(channelId).subscribeWith(new AppProgressSubScriber<ChannelFollowOrCancelResult>(mContext, mView, ChannelListContact.CANCEL_FOLLOW_CHANNEL_TAG, (IBasePwProgressDialog) mView) {
            @Override
            public void onResultSuccess(ChannelFollowOrCancelResult channelFollowOrCancelResult) {
                mView.cancelFollowChannelSuccess(channelFollowOrCancelResult);
            }
        }));
    }

}
