/*
 * Turns a list request into a model call, chooses whether the cache may be used, and routes a
 * successful result to the view. The subscription is added to mRxManage.
 */
package org.melvotro.geekTime.project.found.speciallist.mvp;

import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.project.common.block.beans.B4_ProjectBlockBean;

public class SpecialListPresenter extends SpecialListContact.P {

    @Override
    public void getSpecialListResult(int blockID, String order, long prev, boolean isRequestCache, final boolean isLoadingData) {
        // The cache is used only if the app allows it for this path, the caller asked for it, and
        // this is the first page (prev 0). Later pages always come from the network.
        final boolean canCache = AppFunction.isCanCache(SpecialListContact.SPECIAL_LIST) && isRequestCache && prev==0;
        mRxManage.add(mModel.getSpecialListResult(blockID, order, prev, canCache).subscribeWith(
                new AppProgressSubScriber<B4_ProjectBlockBean>(mContext, mView,SpecialListContact.SPECIAL_LIST, isLoadingData?(IBasePwProgressDialog) mView:null) {

                    @Override
                    public void onResultSuccess(B4_ProjectBlockBean data) {
                        mView.getSpecialListSuccess(data);
                    }

                    @Override
                    public boolean hasOpenCache() {
                        return canCache;
                    }
                }));
    }
}
