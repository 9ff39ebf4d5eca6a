/*
 * Runs the claim request from the model and forwards only successful results to the view through
 * getCourseSuccess. The subscription is added to mRxManage so the presenter's subscription manager
 * keeps track of it.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.helper.getgive;

import org.melvotro.geekTime.bean.project.common.BooleanResult2;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;

public class CourseGetPresenter extends CourseGetContact.P {
	@Override
	public void getCourse(long pvid, boolean isShowLoading) {
		// When isShowLoading is true, mView is cast to IBasePwProgressDialog, so the view must
		// implement that interface or the cast fails; otherwise null is passed.
		mRxManage.add(mModel.getCourse(pvid)
				.subscribeWith(new AppProgressSubScriber<BooleanResult2>(mContext, mView, CourseGetContact.URL_COURSE_GET,
						isShowLoading ? (IBasePwProgressDialog) mView : null) {
					@Override
					public void onResultSuccess(BooleanResult2 booleanResult) {
						mView.getCourseSuccess(booleanResult);
					}
				}));
	}
}
