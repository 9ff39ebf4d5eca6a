/*
 * Sends the four push flags and hands the raw reply to the view; it shares its request tag with
 * PrivacySettingPresenter.
 */
package org.melvotro.geekTime.project.mine.setting.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;

public class PushSetPresenter extends PushSetContact.P {
    @Override
    public void tokenNotifyServer(boolean system, boolean activity, boolean column_update, boolean study_helper, boolean isCustom) {
        mRxManage.add(mModel
                .tokenNotifyServer(system, activity, column_update,study_helper)
                .subscribeWith(new AppProgressSubScriber<String>(mContext, mView, "tag_account/device/token", isCustom ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(String result) {
                        mView.tokenNotifySuccess(result);
                    }
                }));
    }
}
