/*
 * Runs the model's share-for-sale request and passes the parsed result to the view on success. The
 * progress subscriber receives the context, the view and the request tag. Its disposable goes into
 * mRxManage with the presenter's other subscriptions.
 */
package org.melvotro.geekTime.fuction.audioplayer.mvp;

import org.melvotro.geekTime.bean.function.audio.ShareForSaleBean;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;

public class AudioPlayPresenter extends AudioPlayContact.Presenter {
    @Override
    public void isForSale(int aid) {
        mRxManage.add(mModel.isShareSale( aid)
                .subscribeWith(new AppProgressSubScriber<ShareForSaleBean>(mContext, mView, AudioPlayContact.TAG_IS_SHARE_SALE,null) {
                    @Override
                    public void onResultSuccess(ShareForSaleBean data) {
                        mView.isForSaleSuccess(data);
                    }
                }));
    }
}
