/*
 * Requests the album types that have downloads and forwards the list to the view's
 * getHasDownAlbumTypeListSuccess, registering the subscription with mRxManage.
 */
package org.melvotro.geekTime.fuction.down.mvp;

import java.util.List;

import org.melvotro.geekTime.bean.function.down.db.AlbumTypeDbInfo;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;

public class AlbumTypeHasDownPresenter extends DownDbContact.AbsAlbumTypeHasDownPresenter {
    @Override
    public void getHasDownAlbumTypeList(boolean showDialog) {
        // With showDialog true the view is cast to IBasePwProgressDialog, so it must implement
        // that interface or a ClassCastException is thrown; false passes null instead.
        mRxManage.add(mModel.getHasDownAlbumTypeList()
                .subscribeWith(new AppProgressSubScriber<List<AlbumTypeDbInfo>>(null, mView, "", showDialog ?
                        (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(List<AlbumTypeDbInfo> response) {
                        AlbumTypeHasDownPresenter.this.mView.getHasDownAlbumTypeListSuccess(response);
                    }
                }));
    }
}
