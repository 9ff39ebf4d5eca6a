/*
 * Fetches the package list through the model and passes a successful result unchanged to the view.
 * No progress dialog is passed, and errors use the subscriber's default handling.
 */
package org.melvotro.geekTime.project.columnIntro.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.project.columnIntro.bean.packer.ColumnPackageListResult;

@SuppressWarnings("ConstantConditions")
public class ColumnPackagePresenter extends ColumnPackageContact.P {

    @Override
    public void getPackageList(long productId, String productType) {
        // The subscription is added to mRxManage, as in the other presenters.
        mRxManage.add((mModel).getPackageList(productId, productType)
                .subscribeWith(new AppProgressSubScriber<ColumnPackageListResult>(mContext, mView, ColumnIntroContact.URL_V3_COLUMN_INTRO, null) {
                    @Override
                    public void onResultSuccess(ColumnPackageListResult data) {
                        mView.getPackageListSuccess(data);
                    }
                }));
    }
}
