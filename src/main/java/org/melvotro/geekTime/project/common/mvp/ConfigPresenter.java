/*
 * Runs the config lookup for a key and forwards a successful ConfigResult to the view.
 */
package org.melvotro.geekTime.project.common.mvp;

import com.core.http.subsciber.BaseSubscriber;

import org.melvotro.geekTime.bean.project.common.ConfigResult;

public class ConfigPresenter extends ConfigContact.P {
    @Override
    public void getSingleConfigInfo(final String key) {
        // The subscription is added to mRxManage. Only success is overridden here, so any other
        // outcome is left to BaseSubscriber, which gets the context, the view and the request tag.
        mRxManage.add(mModel.getSingleConfigInfo(key)
                .subscribeWith(new BaseSubscriber<ConfigResult>(mContext, mView, ConfigContact.GET_SINGLE_CONFIG_INFO_TAG) {
                    @Override
                    protected void onResultSuccess(ConfigResult result) {
                        mView.getSingleConfigInfoSuccess(result);
                    }
                }));
    }
}
