/*
 * Connects each contract call to its model request: every method subscribes to the matching
 * Observable with an AppProgressSubScriber, keeps the resulting Disposable in mRxManage, and
 * passes only the success value on to the view. Progress display and errors are left to that
 * subscriber, which receives the context, the view twice and the endpoint path as its tag. mModel,
 * mView and mContext come from BasePresenter and must be set before any of these methods is
 * called.
 */
package org.melvotro.geekTime.project.start.changePhone.mvp;

import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;

public class ChangePhPresenter extends ChangePhContact.P {

	@Override
	public void changePhone(int country, String ph_number, String msg_code, String data) {
		// subscribeWith returns the subscriber itself, so the in-flight request is what gets
		// stored in mRxManage with the presenter's other subscriptions.
		mRxManage.add(mModel.changePhone(country, ph_number, msg_code, data)
				.subscribeWith(new AppProgressSubScriber<UserInfo>(mContext, mView, ChangePhContact.URL_CHANGE_PHONE, mView) {
					@Override
					public void onResultSuccess(UserInfo data) {
						// The outer-class qualifier selects the presenter's view, not any field of
						// the same name the anonymous subscriber may inherit.
						ChangePhPresenter.this.mView.changePhoneSuc(data);
					}
				}));
	}

	@Override
	public void pwCheck(String pw, String data) {
		mRxManage.add(mModel.pwCheck(pw, data)
				.subscribeWith(new AppProgressSubScriber<String>(mContext, mView, ChangePhContact.URL_CHANGE_PHONE_PW_CHECK, mView) {
					@Override
					public void onResultSuccess(String data) {
						ChangePhPresenter.this.mView.checkSuccess(data);
					}
				}));
	}

	@Override
	public void deleteCheck(String pw, String data) {
		// Reports through the same checkSuccess as pwCheck and phCheck, so the view sees no
		// difference between these replies.
		mRxManage.add(mModel.deleteCheck(pw, data)
				.subscribeWith(new AppProgressSubScriber<String>(mContext, mView, ChangePhContact.URL_ACCOUNT_DELETE_CHECK, mView) {
					@Override
					public void onResultSuccess(String data) {
						ChangePhPresenter.this.mView.checkSuccess(data);
					}
				}));
	}

	@Override
	public void phCheck(String msg_code, String data) {
		mRxManage.add(mModel.phCheck(msg_code, data)
				.subscribeWith(new AppProgressSubScriber<String>(mContext, mView, ChangePhContact.URL_CHANGE_PHONE_PH_CHECK, mView) {
					@Override
					public void onResultSuccess(String data) {
						ChangePhPresenter.this.mView.checkSuccess(data);
					}
				}));
	}
}
