/*
 * Sends the recommendation flag and forwards the raw reply to the view.
 */
package org.melvotro.geekTime.project.mine.setting.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;

public class PrivacySettingPresenter extends PrivacySettingContract.P {
    @Override
    public void tokenNotifyServer(boolean recommend, boolean isCustom) {
        mRxManage.add(mModel
                .tokenNotifyServer(recommend)
                .subscribeWith(new AppProgressSubScriber<String>(mContext, mView, "tag_account/device/token", isCustom ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(String result) {
                        mView.tokenNotifySuccess(result);
                    }
                }));
    }
}
