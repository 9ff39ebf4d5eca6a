/*
 * Asks the model for one config entry and passes a successful ConfigResult to the view's
 * getSingleConfigInfoSuccess.
 */
package org.melvotro.geekTime.project.common.mvp.config;

import com.core.http.subsciber.BaseSubscriber;

import org.melvotro.geekTime.bean.project.common.ConfigResult;

public class ConfigPresenter extends ConfigContact.P {

    @Override
    public void getSingleConfigInfo(String key) {
        // The subscription is registered with mRxManage. The tag is the info endpoint path with a
        // "tag_" prefix.
        mRxManage.add(mModel.getSingleConfigInfo(key).subscribeWith(new BaseSubscriber<ConfigResult>(mContext, mView, "tag_serv/v2/config/info") {
            @Override
            public void onResultSuccess(ConfigResult bean) {
                mView.getSingleConfigInfoSuccess(bean);
            }
        }));
    }
}
