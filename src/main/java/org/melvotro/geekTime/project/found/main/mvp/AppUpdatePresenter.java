/*
 * Runs the update request from the model, optionally with a loading dialog, and hands the parsed
 * result to the view's checkUpdateSuccess; errors and the progress dialog are left to
 * AppProgressSubScriber.
 */
package org.melvotro.geekTime.project.found.main.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.project.found.main.beans.AppUpdateBean;

public class AppUpdatePresenter extends AppUpdateContact.P {
    @Override
    public void checkUpdate(boolean isShowLoading) {
        // The subscription is added to mRxManage so the presenter keeps track of it.
        mRxManage.add(mModel.checkUpdate().subscribeWith(new AppProgressSubScriber<AppUpdateBean>(
                mContext,
                mView,
                AppUpdateContact.URL_VERSION,
                isShowLoading ? (IBasePwProgressDialog) mView : null) {
            @Override
            public void onResultSuccess(AppUpdateBean result) {
                // The explicit outer reference targets the presenter's mView, even if the
                // subscriber class has a field with the same name.
                AppUpdatePresenter.this.mView.checkUpdateSuccess(result);
            }
        }));
    }
}
