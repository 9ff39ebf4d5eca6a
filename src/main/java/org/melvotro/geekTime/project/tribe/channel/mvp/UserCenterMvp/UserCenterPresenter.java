/*
 * Fetches user info through the model for a visited user id and passes a successful result to the
 * view's getUserInfoSuccess.
 */
package org.melvotro.geekTime.project.tribe.channel.mvp.UserCenterMvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.project.tribe.channel.bean.UserInfoResult;

public class UserCenterPresenter extends UserCenterContact.Presenter {
    @Override
    public void getUserInfoList(int visitUserId) {
        // The subscriber returned by subscribeWith is added to mRxManage. mView is cast to
        // IBasePwProgressDialog, so a View that does not also implement that interface causes a
        // ClassCastException here.
        mRxManage.add((mModel.getUsetInfo(visitUserId))
                .subscribeWith(new AppProgressSubScriber<UserInfoResult>(mContext, mView, UserCenterContact.USER_INFO_TAG, (IBasePwProgressDialog) mView) {
                    @Override
                    public void onResultSuccess(UserInfoResult res) {
                        // Only the success path reaches the view from this class.
                        UserCenterPresenter.this.mView.getUserInfoSuccess(res);
                    }
                }));
    }
}
