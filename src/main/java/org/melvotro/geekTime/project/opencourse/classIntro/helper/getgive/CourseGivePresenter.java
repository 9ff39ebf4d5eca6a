/*
 * Runs the give-code request from the model, adds the subscription to mRxManage, and passes
 * successful results to the view's createGiveCodeSuccess.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.helper.getgive;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;

public class CourseGivePresenter extends CourseGiveContact.P {
	@Override
	public void createGiveCode(long pvid, boolean isShowLoading) {
		// With isShowLoading true, mView must also implement IBasePwProgressDialog because of the
		// cast; otherwise null is passed to the subscriber.
		mRxManage.add(mModel.createGiveCode(pvid)
				.subscribeWith(new AppProgressSubScriber<GiveCodeResult>(mContext, mView, CourseGiveContact.URL_COURSE_CREATE_GIVE_CODE,
						isShowLoading ? (IBasePwProgressDialog) mView : null) {
					@Override
					public void onResultSuccess(GiveCodeResult giveCodeResult) {
						mView.createGiveCodeSuccess(giveCodeResult);
					}
				}));
	}
}
