/*
 * Subscribes to the model's check and bind Observables and forwards each successful result to the
 * view's matching callback. Each subscription is added to mRxManage. The URL constant given to
 * each subscriber is the key that BindThirdHelper.handleException matches on to choose its failure
 * branch.
 */
package org.melvotro.geekTime.project.common.helper.bindthird;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;

public class BindThirdPresenter extends BindThirdContact.P {
    @Override
    public void oauthBind(String uniqid, String subid, int type, String avatar, String nickname, boolean isShowLoading) {
        mRxManage.add(mModel.oauthBind(uniqid, subid,type,avatar,nickname)
                .subscribeWith(new AppProgressSubScriber<OauthBindResult>(mContext, mView, BindThirdContact.URL_OAUTH_BIND, isShowLoading ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(OauthBindResult response) {
                        BindThirdPresenter.this.mView.oauthBindSuccess(response);
                    }
                }));
    }

    @Override
    public void oauthCheck(String uniqid, String subid, int type, boolean isShowLoading) {
        mRxManage.add(mModel.oauthCheck(uniqid, subid,type)
                .subscribeWith(new AppProgressSubScriber<OauthCheckResult>(mContext, mView, BindThirdContact.URL_OAUTH_CHECK, isShowLoading ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(OauthCheckResult response) {
                        BindThirdPresenter.this.mView.oauthCheckSuccess(response);
                    }
                }));
    }

}
