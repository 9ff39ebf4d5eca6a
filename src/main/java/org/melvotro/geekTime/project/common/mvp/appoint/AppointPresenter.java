/*
 * Runs the model's requests and adds each subscription to the presenter's manager. Each request is
 * wrapped in an AppProgressSubScriber tagged with its endpoint path, which is the URL the view's
 * handleException receives on failure. Successful results are passed on to the view.
 */
package org.melvotro.geekTime.project.common.mvp.appoint;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;

public class AppointPresenter extends AppointContact.P {

    @Override
    public void appoint(final int type, final long id, final String scene, boolean isShowLoading) {
        // A loading dialog is shown only when isShowLoading is set. In that case the view is cast
        // to IBasePwProgressDialog, so it must implement that interface.
        mRxManage.add(mModel.appoint(type, id, scene).subscribeWith(new AppProgressSubScriber<AppointResult>(mContext, mView, AppointContact.URL_APPOINT, isShowLoading ? (IBasePwProgressDialog) mView : null) {
            @Override
            public boolean isNeedLogin() {
                return true;
            }

            @Override
            public void onResultSuccess(AppointResult result) {
                // The request's id, type and scene are copied onto the result so that
                // appointSuccess can fetch the link for the same id and scene. A null result still
                // reaches the view, which ignores it.
                if (result != null) {
                    result.setId(id);
                    result.setType(type);
                    result.setScene(scene);
                }
                mView.appointSuccess(result);
            }
        }));
    }


    @Override
    public void getWxliteurl(long id, String scene, boolean is_qrcode, int share_id) {
        // No loading dialog is passed, so the link is fetched without one.
        mRxManage.add(mModel.getWxliteurl(id, scene, is_qrcode, share_id).subscribeWith(new AppProgressSubScriber<String>(mContext, mView, AppointContact.URL_WXLITE, null) {
            @Override
            public boolean isNeedLogin() {
                return true;
            }

            @Override
            public void onResultSuccess(String result) {
                mView.getWxliteurlSuccess(result);
            }
        }));
    }


}
