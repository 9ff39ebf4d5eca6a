/*
 * Fetches the received-course list through the model, registers the subscription with mRxManage,
 * and on success clears the divider flag on the last entry before passing the result to the view.
 */
package org.melvotro.geekTime.project.mine.courseGive.mvp;

import com.core.util.CollectionUtil;

import org.melvotro.geekTime.bean.project.mine.courseGive.GetCourseListResult;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;

public class GetCoursePresenter extends GetCourseContact.P {
    @Override
    public void getGetCourseList(long prev, int size, boolean showDialog) {
        mRxManage.add(mModel.getGetCourseList(prev,size)
                .subscribeWith(new AppProgressSubScriber<GetCourseListResult>(mContext, mView, GetCourseContact.GET_COURSE_TAG, showDialog ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(GetCourseListResult result) {
                        // A null result or an empty list skips the marking but still reaches the
                        // view; with three items, only index 2 has hasLine cleared.
                        if (result != null && !CollectionUtil.isEmpty(result.getList())) {
                            result.getList().get(result.getList().size()-1).setHasLine(false);
                        }
                        GetCoursePresenter.this.mView.getGetCourseListSuccess(result);
                    }
                }));
    }
}
