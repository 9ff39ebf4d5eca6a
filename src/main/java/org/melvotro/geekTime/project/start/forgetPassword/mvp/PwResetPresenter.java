/*
 * Runs the reset call, keeps its subscription in mRxManage and hands the server reply to the
 * view's pwResetSuccess. The view must also implement IBasePwProgressDialog because of the cast.
 */
package org.melvotro.geekTime.project.start.forgetPassword.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;

public class PwResetPresenter extends PwResetContact.P {

    @Override
    public void pwReset(String pw) {
        mRxManage.add(mModel.pwReset(pw)
                .subscribeWith(new AppProgressSubScriber<String>(mContext,mView, PwResetContact.URL_PW_RESET,(IBasePwProgressDialog) mView) {
                    @Override
                    public void onResultSuccess(String result) {
                        PwResetPresenter.this.mView.pwResetSuccess(result);
                    }
                }));
    }
}
