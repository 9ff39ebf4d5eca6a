/*
 * Runs the description update and reports success to the view. It passes along the text it sent,
 * so the view stores exactly the value that was submitted.
 */
package org.melvotro.geekTime.project.mine.setting.dscription;

import org.melvotro.geekTime.bean.project.common.UidResult;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;

public class DescriptionPresenter extends DescriptionContact.P {

    @Override
    public void setDescription(String description) {
        // The subscription joins mRxManage with the presenter's others; the tag lets the view
        // intercept this request's errors.
        mRxManage.add(mModel.setDescription(description)
                .subscribeWith(new AppProgressSubScriber<UidResult>(mContext, mView, DescriptionContact.CHNAGE_DESCRIPTION_TAG) {
                    @Override
                    public void onResultSuccess(UidResult booleanResult) {
                        mView.setDescriptionSuccess(booleanResult,description);
                    }
                }));
    }

}
