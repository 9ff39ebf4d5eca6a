/*
 * Runs the bind-phone request from the model and forwards the parsed BindPhoneUserInfo to the
 * view's bindPhoneSuccess.
 */
package org.melvotro.geekTime.project.start.login.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.project.start.login.bean.BindPhoneUserInfo;

public class BindPhonePresenter extends BindPhoneContact.P {
    @Override
    public void bindPhone(int country, String cellphone, String code, String data, String uniqid, String subid, int type, String avatarUrl, String nickName) {
        // The subscription is registered with mRxManage, and the subscriber receives the context,
        // the view twice, and the endpoint path.
        mRxManage.add(mModel.bindPhone(country, cellphone, code, data, uniqid, subid, type, avatarUrl, nickName).subscribeWith(new AppProgressSubScriber<BindPhoneUserInfo>(mContext, mView, BindPhoneContact.URL_BIND_PHONE, mView) {
            @Override
            public void onResultSuccess(BindPhoneUserInfo result) {
                BindPhonePresenter.this.mView.bindPhoneSuccess(result);
            }
        }));
    }
}
