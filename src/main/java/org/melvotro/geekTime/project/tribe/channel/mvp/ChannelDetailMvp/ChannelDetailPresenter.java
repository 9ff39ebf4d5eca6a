/*
 * Runs each channel detail request by subscribing an AppProgressSubScriber to the Model's
 * Observable and registering that subscriber with mRxManage. The subscriber's onResultSuccess
 * hands the result to the matching View callback. mModel, mView, mContext and mRxManage are
 * inherited from BasePresenter, and mModel must be set before any method here is called, or the
 * call fails with a NullPointerException.
 */
package org.melvotro.geekTime.project.tribe.channel.mvp.ChannelDetailMvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.project.tribe.channel.bean.ChannelDetailResult;
import org.melvotro.geekTime.project.tribe.channel.bean.ChannelFollowOrCancelResult;
import org.melvotro.geekTime.project.tribe.channel.bean.RecommendTopicResult;

public class ChannelDetailPresenter extends ChannelDetailContact.Presenter {
    @Override
    public void getChannelDetail(int channelId, boolean isShowLoading) {
        // subscribeWith returns the subscriber it was given, so the object added to mRxManage is
        // the same one that receives results. When isShowLoading is false, null is passed in place
        // of the dialog. When it is true, mView is cast to IBasePwProgressDialog, which throws
        // ClassCastException if the View does not implement it.
        mRxManage.add(mModel.getChannelDetail(channelId).subscribeWith(new AppProgressSubScriber<ChannelDetailResult>(mContext, mView, ChannelDetailContact.CHANNEL_DETAIL_TAG, isShowLoading?(IBasePwProgressDialog) mView:null) {
            @Override
            public void onResultSuccess(ChannelDetailResult baseResult) {
                mView.getChannelDetailSuccess(baseResult);
            }
        }));
    }

    @Override
    public void getRecommendTopic(int postion, int channelId, boolean isShowLoading) {
        // Same flow as getChannelDetail, with postion and channelId passed through unchanged.
        mRxManage.add(mModel.getRecommendTopic(postion,channelId).subscribeWith(new AppProgressSubScriber<RecommendTopicResult>(mContext, mView, ChannelDetailContact.RECOMMEND_TOPIC, isShowLoading?(IBasePwProgressDialog) mView:null) {
            @Override
            public void onResultSuccess(RecommendTopicResult recommendTopicResult) {
                mView.getRecommendTopicSuccess(recommendTopicResult);
            }
        }));
    }

    @Override
    public void followChannel(int channelId) {
        // The dialog argument here is always the cast View, with no flag. A View that is not an
        // IBasePwProgressDialog therefore fails on this call, even where getChannelDetail with
        // false would not.
        mRxManage.add(mModel.followChannel(channelId).subscribeWith(new AppProgressSubScriber<ChannelFollowOrCancelResult>(mContext, mView, ChannelDetailContact.FOLLOW_CHANNEL_TAG, (IBasePwProgressDialog) mView) {
            @Override
            public void onResultSuccess(ChannelFollowOrCancelResult channelFollowOrCancelResult) {
                mView.followChannelSuccess(channelFollowOrCancelResult);
            }
        }));
    }

    @Override
    public void cancelFollowChannel(int channelId) {
        mRxManage.add(mModel.cancelFollowChannel(channelId).subscribeWith(new AppProgressSubScriber<ChannelFollowOrCancelResult>(mContext, mView, ChannelDetailContact.CANCEL_FOLLOW_CHANNEL_TAG, (IBasePwProgressDialog) mView) {
            @Override
            public void onResultSuccess(ChannelFollowOrCancelResult channelFollowOrCancelResult) {
                mView.cancelFollowChannelSuccess(channelFollowOrCancelResult);
            }
        }));
    }

}
