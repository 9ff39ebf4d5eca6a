/*
 * Runs the study-list request. It subscribes to the model's Observable with a progress subscriber
 * tagged with STUDY_URL_TAG and forwards a successful result to the view's getListSuccess. The
 * subscription is registered with mRxManage.
 */
package org.melvotro.geekTime.project.study.main.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.project.study.main.beans.StudyMainResult;

public class StudyFragmentPresenter extends StudyFragmentContact.P {

    @Override
    public void getListSuccess() {
        mRxManage.add(
                mModel.getList()
                .subscribeWith(new AppProgressSubScriber<StudyMainResult>(mView, StudyFragmentContact.STUDY_URL_TAG, null) {
                    @Override
                    protected void onResultSuccess(StudyMainResult studyMainResult) {
                        mView.getListSuccess(studyMainResult);
                    }
                })
        );
    }
}
