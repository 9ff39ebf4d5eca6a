/*
 * Subscribes to the model's charge request and passes a successful RefundResult to the view, with
 * mRxManage keeping the subscription.
 */
package org.melvotro.geekTime.fuction.account.refund.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;

public class RefundPresenter extends RefundContact.P {
	@Override
	public void accountUserCharge(boolean isProgress) {
		// With isProgress true, the view is cast to IBasePwProgressDialog, so such a view must
		// implement that interface or the cast throws ClassCastException. With false, no dialog is
		// passed.
		mRxManage.add(mModel.accountUserCharge()
				.subscribeWith(
						(new AppProgressSubScriber<RefundResult>(mContext, mView,
								RefundContact.REFUND_CHECK_URL,
								isProgress ? (IBasePwProgressDialog) mView : null) {
							@Override
							public void onResultSuccess(RefundResult t) {
								RefundPresenter.this.mView.accountUserChargeSuccess(t);
							}

							@Override
							public boolean isNeedLogin() {
								return true;
							}
						}))
		);
	}
}
