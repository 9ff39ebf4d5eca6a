/*
 * Bridges model and view. Each call subscribes an AppProgressSubScriber to the model's Observable,
 * registers the result with mRxManage, and forwards a successful result to the matching view
 * callback.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateDetail.mvp;

import org.melvotro.geekTime.bean.project.common.BooleanResult2;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;

public class CertificateDetailPresenter extends CertificateDetailContact.P {

    @Override
    public void getCertificateDetail(String certificate_id,  boolean isShowLoading) {
        // When isShowLoading is true, mView is cast to IBasePwProgressDialog, so the view must
        // implement that type. When it is false, null is passed and no dialog is shown.
        mRxManage.add((mModel.getCertificateDetail(certificate_id))
                .subscribeWith(new AppProgressSubScriber<String>(mContext, mView, CertificateDetailContact.URL_CERTIFICATE_DETAIL,
                        isShowLoading ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(String homeIndexBean) {
                        mView.getCertificateDetailSuccess(homeIndexBean);

                    }
                }));
    }

    @Override
    public void getGift(String certificate_id) {
        // The gift request always passes a null dialog, so it never shows a loading indicator.
        mRxManage.add((mModel.getGift(certificate_id))
                .subscribeWith(new AppProgressSubScriber<BooleanResult2>(mContext, mView, CertificateDetailContact.URL_GET_GIFT,
                        null) {
                    @Override
                    public void onResultSuccess(BooleanResult2 homeIndexBean) {
                        mView.getGiftSuccess(homeIndexBean);

                    }
                }));
    }

 }
