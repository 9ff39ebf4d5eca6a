/*
 * Handles the downloaded album screen. Each request asks mModel for an Rx stream and subscribes to
 * it with an AppProgressSubScriber that uses mView as its progress dialog, then hands a successful
 * result back to mView. Every subscription is added to mRxManage, so it lives as long as mRxManage
 * keeps it. Both methods cast mView to IBasePwProgressDialog, so the view must implement it.
 */
package org.melvotro.geekTime.fuction.down.mvp;

import java.util.List;

import org.melvotro.geekTime.bean.function.down.DownLoadedAlbumContentBean;
import org.melvotro.geekTime.bean.function.down.DownLoadedAlbumTypeBean;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;

public class DownLoadedPresenter extends DownDbContact.AbsDownLoadedPresenter {
    @Override
    public void deleteSelectItem(final List<DownLoadedAlbumContentBean> selects) {
        // The same selects list goes back to the view with the Integer result, so the view knows
        // which rows the request covered; the model decides what the Integer means.
        mRxManage.add(mModel.deleteSelectItem(selects)
                .subscribeWith(new AppProgressSubScriber<Integer>(null, mView, "", (IBasePwProgressDialog) mView) {
                    @Override
                    public void onResultSuccess(Integer result) {
                        DownLoadedPresenter.this.mView
                                .deleteSelectItemSuccess(result, selects);
                    }
                }));
    }

    @Override
    public void getDownLoadedByAlbumId(String albumId) {
        // Only the success path is handled here; the result list is handed to the view unchanged.
        mRxManage.add(mModel.getDownLoadedByAlbumId(albumId)
                .subscribeWith(new AppProgressSubScriber<List<DownLoadedAlbumTypeBean>>(null, mView, "",
                        (IBasePwProgressDialog) mView) {
                    @Override
                    public void onResultSuccess(List<DownLoadedAlbumTypeBean> result) {
                        DownLoadedPresenter.this.mView
                                .getDownLoadedByAlbumIdSuccess(result);
                    }
                }));
    }
}
