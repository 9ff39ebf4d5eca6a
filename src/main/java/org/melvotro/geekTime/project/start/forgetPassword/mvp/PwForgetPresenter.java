/*
 * Routes a forgot-password verification to the old or new model call by fromType. It forwards the
 * server's String reply to the view's checkPwForgetSuccess.
 */
package org.melvotro.geekTime.project.start.forgetPassword.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;

public class PwForgetPresenter extends PwForgetContact.P {
    @Override
    public void checkPwForget(int countryCode, String countryPhone, String verifyCode, String ticket, int fromType) {
        // This path ignores countryCode and countryPhone, so only verifyCode and ticket are sent.
        if (fromType == 1) {//旧版密码重置
                // The subscription is kept in mRxManage. mView is cast to IBasePwProgressDialog,
                // so a view lacking that interface fails here with ClassCastException.
                mRxManage.add(mModel.checkOldPwForget(verifyCode, ticket)
                        .subscribeWith(new AppProgressSubScriber<String>(mContext, mView, PwForgetContact.URL_FORGET_OLD_PW_CHECK, (IBasePwProgressDialog) mView) {
                            @Override
                            public void onResultSuccess(String result) {
                                PwForgetPresenter.this.mView.checkPwForgetSuccess(result);
                            }
                        }));
        } else {//新版密码重置
            // Any fromType other than 1, including 0, lands here.
            mRxManage.add(mModel.checkPwForget(countryCode, countryPhone, verifyCode, ticket)
                    .subscribeWith(new AppProgressSubScriber<String>(mContext, mView, PwForgetContact.URL_FORGET_PW_CHECK, (IBasePwProgressDialog) mView) {
                        @Override
                        public void onResultSuccess(String result) {
                            PwForgetPresenter.this.mView.checkPwForgetSuccess(result);
                        }
                    }));
        }
    }
}
