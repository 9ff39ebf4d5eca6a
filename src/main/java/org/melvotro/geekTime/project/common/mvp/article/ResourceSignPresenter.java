/*
 * Requests a resource signature through the model and hands the UrlResult straight to the view.
 */
package org.melvotro.geekTime.project.common.mvp.article;

import org.melvotro.geekTime.bean.project.common.UrlResult;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;

public class ResourceSignPresenter extends ResourceSignContact.P {

    @Override
    public void getResourceSign(int aid, int t, boolean isShowLoading) {
        mRxManage.add(mModel.getResourceSign(aid, t)
                .subscribeWith(new AppProgressSubScriber<UrlResult>(mContext, mView, ResourceSignContact.URL_RESOURCE_SIGN,
                        isShowLoading ? ((IBasePwProgressDialog) mView) : null) {

                    @Override
                    public void onResultSuccess(UrlResult urlResult) {
                        // Unlike the other presenters, the result is passed on without a null
                        // check and hasOpenCache is not overridden.
                        mView.getResourceSignSuccess(urlResult);
                    }
                }));
    }
}
