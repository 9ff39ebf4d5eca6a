/*
 * Runs the label requests from DLLabelStoreModel and hands results to the view. Each subscription
 * is added to mRxManage. A success reaches V only through onResultSuccess; other outcomes are left
 * to AppProgressSubScriber.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.project.lecture.dailylesson.result.DLLabelCheckResult;
import org.melvotro.geekTime.project.lecture.dailylesson.result.DLLabelStoreResult;
import org.json.JSONArray;

public class DLLabelStorePresenter extends DLLabelStoreContact.P {
    @Override
    public void requestLabelCheck() {
        // The check always passes null for the dialog, so no progress dialog is tied to it.
        mRxManage.add(mModel.requestLabelCheck()
                .subscribeWith(new AppProgressSubScriber<DLLabelCheckResult>(mContext, mView, DLLabelStoreContact.URL_LABEL_CHECK, null) {
                    @Override
                    public void onResultSuccess(DLLabelCheckResult dlLabelCheckResult) {
                        mView.requestLabelCheckSuccess(dlLabelCheckResult);
                    }
                })
        );
    }

    @Override
    public void setLabelStore(JSONArray ids,boolean isDialogLoading) {
        // When isDialogLoading is true the view is cast to IBasePwProgressDialog, so a view that
        // does not implement it throws ClassCastException here; false passes null.
        mRxManage.add(mModel.setLabelStore(ids)
                .subscribeWith(new AppProgressSubScriber<DLLabelStoreResult>(mContext, mView, DLLabelStoreContact.URL_LABEL_STORE, isDialogLoading? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(DLLabelStoreResult dlLabelStoreResult) {
                        // Only the is_success flag of the response reaches the view.
                        mView.setLabelStoreStatus(dlLabelStoreResult.isIs_success());
                    }
                })
        );
    }
}
