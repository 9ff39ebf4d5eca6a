/*
 * Each method subscribes to one Model Observable with an AppProgressSubScriber, giving it the
 * context, the view, that request's tag and, when asked, the view as a progress dialog. The
 * subscription is added to mRxManage, and a successful result goes to the matching View callback.
 * The code relies on mContext, mView, mModel and mRxManage, inherited from BasePresenter, being
 * set before any of these methods is called.
 */
package org.melvotro.geekTime.project.tribe.mvp;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.project.tribe.bean.NoticeResult;
import org.melvotro.geekTime.project.tribe.bean.UserChannelListResult;

public class TribePresenter extends TribeContact.Presenter {
    @Override
    public void getNoticeInfo(boolean isShow) {
        // subscribeWith returns the subscriber itself, so the cast to Disposable lets mRxManage
        // hold it with the presenter's other subscriptions. When isShow is true, the view is cast
        // to IBasePwProgressDialog; when false, null is passed in its place.
        mRxManage.add((Disposable) mModel.getNoticeInfo()
                .subscribeWith(new AppProgressSubScriber<NoticeResult>(mContext, mView, TribeContact.NOTICEINFO_TAG, isShow ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(NoticeResult result) {
                        // Qualified with TribePresenter.this so the presenter's own mView is used
                        // from inside the anonymous subscriber.
                        TribePresenter.this.mView.getNoticeInfoSuccess(result);
                    }
                }));
    }

    @Override
    public void closeNoticeInfo(boolean isShow) {
        // Same pattern as getNoticeInfo, but it uses NOTICE_CLOSE_TAG and reports to
        // closeNoticeInfoSuccess.
        mRxManage.add((Disposable) mModel.closeNoticeInfo()
                .subscribeWith(new AppProgressSubScriber<NoticeResult>(mContext, mView, TribeContact.NOTICE_CLOSE_TAG, isShow ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(NoticeResult result) {
                        TribePresenter.this.mView.closeNoticeInfoSuccess(result);
                    }
                }));
    }

    @Override
    public void getURecommendChannelList(boolean isShow) {
        // The presenter's getURecommendChannelList maps to the model's getRecommendChannelList;
        // the subscriber is typed to the list so onResultSuccess receives it directly.
        mRxManage.add((Disposable) mModel.getRecommendChannelList()
                .subscribeWith(new AppProgressSubScriber<List<UserChannelListResult>>(mContext, mView, TribeContact.RECOMMEND_CHANNEL_LIST_TAG, isShow ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(List<UserChannelListResult> result) {
                        TribePresenter.this.mView.getRecommendChannelListSuccess(result);
                    }
                }));
    }

    @Override
    public void getUserChannelList(boolean isShow) {
        // Mirrors the recommend-channel request, differing only in the model call, the tag
        // USER_CHANNEL_LIST_TAG and the getUserChannelListSuccess callback.
        mRxManage.add((Disposable) mModel.getUserChannelList()
                .subscribeWith(new AppProgressSubScriber<List<UserChannelListResult>>(mContext, mView, TribeContact.USER_CHANNEL_LIST_TAG, isShow ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(List<UserChannelListResult> result) {
                        TribePresenter.this.mView.getUserChannelListSuccess(result);
                    }
                }));
    }
}
