/*
 * Subscribes to the model's item list for typeId, registers the subscription with mRxManage, and
 * on success hands the whole list to the view's getHasDownAlbumItemListSuccess.
 */
package org.melvotro.geekTime.fuction.down.mvp;

import com.core.http.subsciber.BaseSubscriber;

import java.util.List;

import org.melvotro.geekTime.bean.function.down.DownLoadedAllItemBean;

public class AlbumTypeHasDownItemPresenter extends DownDbContact.AbsAlbumTypeHasDownItemPresenter {
    @Override
    public void getHasDownAlbumItemList(int typeId) {
        // The model already moves results to the main thread, so no scheduler is set here.
        mRxManage.add(mModel.getHasDownAlbumItemList(typeId)
                .subscribeWith(new BaseSubscriber<List<DownLoadedAllItemBean>>(null, mView, "") {
                    @Override
                    public void onResultSuccess(List<DownLoadedAllItemBean> response) {
                        AlbumTypeHasDownItemPresenter.this.mView.getHasDownAlbumItemListSuccess(response);
                    }
                }));
    }
}
