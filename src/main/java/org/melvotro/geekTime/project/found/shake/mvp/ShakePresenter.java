/*
 * Runs each model call and adds its subscription to mRxManage. Successful results are forwarded to
 * the matching view callback through an AppProgressSubScriber, which is given that request's tag
 * from ShakeContact. mContext, mModel, mView and mRxManage come from BasePresenter.
 */
package org.melvotro.geekTime.project.found.shake.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.project.found.shake.ShakeResult;
import org.melvotro.geekTime.project.found.shake.UploadPosterResult;

public class ShakePresenter extends ShakeContact.P {

	@Override
	public void getExistresult(String md5) {
		mRxManage.add(mModel.getExistResult(md5)
			.subscribeWith(new AppProgressSubScriber<UploadPosterResult>(mContext, mView, ShakeContact.POSTEREXIST_URL_TAG) {
				@Override
				public void onResultSuccess(UploadPosterResult result) {
					mView.getExistResultSuccess(result);
				}

				@Override
				public void onError(Throwable e) {
					super.onError(e);
					// A missing poster arrives as an error with the message "海报不存在". After the
					// base error handling runs, the view still gets getExistResultSuccess with a
					// fresh empty UploadPosterResult, so that case follows the success path.
					if("海报不存在".equals(e.getMessage())){
						mView.getExistResultSuccess(new UploadPosterResult());
					}
				}

			}));
	}

	@Override
	public void getShakeresult() {
		mRxManage.add(mModel.getResult()
			.subscribeWith(new AppProgressSubScriber<ShakeResult>(mContext, mView, ShakeContact.SHAKE_URL_TAG) {
				@Override
				public void onResultSuccess(ShakeResult result) {
					mView.getShakeResultSuccess(result);
				}

			}));

	}

	@Override
	public void getUploadresult(String image) {
		mRxManage.add(mModel.getUploadResult(image)
			.subscribeWith(new AppProgressSubScriber<UploadPosterResult>(mContext, mView, ShakeContact.CREATPOSTER_URL_TAG, (IBasePwProgressDialog) mView) {
				@Override
				public void onResultSuccess(UploadPosterResult result) {
					mView.getUploadResultSuccess(result);
				}
			}));
	}
}
