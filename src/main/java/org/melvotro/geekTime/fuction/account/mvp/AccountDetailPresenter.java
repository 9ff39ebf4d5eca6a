/*
 * Fetches the bill list through the model and forwards the parsed result to the view, with a
 * progress dialog only when the caller asks for one.
 */
package org.melvotro.geekTime.fuction.account.mvp;

import org.melvotro.geekTime.bean.function.account.AccountDetailListResult;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;

public class AccountDetailPresenter extends AccountDetailContact.P {
    @Override
    public void getAccountDetailList(int size, long prev, boolean isShowLoading) {
        // When isShowLoading is true the view is cast to IBasePwProgressDialog, so it must
        // implement that type or the cast throws ClassCastException; when false, null is passed in
        // place of a dialog. The subscriber gets the path, not ACCOUNT_DETAIL_TAG.
        mRxManage.add(mModel.getAccountDetailList(size, prev)
                .subscribeWith(new AppProgressSubScriber<AccountDetailListResult>(mContext, mView, AccountDetailContact.ACCOUNT_DETAIL_URL, isShowLoading ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(AccountDetailListResult result) {
                        AccountDetailPresenter.this.mView.getAccountDetailListSuccess(result);
                    }
                }));
    }
}
