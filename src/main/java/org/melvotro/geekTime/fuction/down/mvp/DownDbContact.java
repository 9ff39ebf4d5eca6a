/*
 * Groups three model, view and presenter contracts for the download-record screens, each presenter
 * being a BasePresenter typed by its own model and view. One loads an album's downloaded content
 * grouped by type and deletes selected items. One loads the downloaded album items of a type, and
 * one loads the album types that have downloads. Every model method returns an Observable, and
 * each view has a matching success callback for the loaded data.
 */
package org.melvotro.geekTime.fuction.down.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.bean.function.down.DownLoadedAlbumContentBean;
import org.melvotro.geekTime.bean.function.down.DownLoadedAlbumTypeBean;
import org.melvotro.geekTime.bean.function.down.DownLoadedAllItemBean;
import org.melvotro.geekTime.bean.function.down.db.AlbumTypeDbInfo;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

/**
 * @desction: 下载记录页面，契约协助类
 */
public interface DownDbContact {
    interface IDownLoadedModel extends BaseModel {
        Observable<List<DownLoadedAlbumTypeBean>> getDownLoadedByAlbumId(String albumId);

        /**
         * Emits an Integer code that the view receives in deleteSelectItemSuccess together with
         * the list it asked to delete.
         */
        Observable<Integer> deleteSelectItem(List<DownLoadedAlbumContentBean> needDeletes);
    }

    interface IDownLoadedView extends BaseLoadingView {
        void getDownLoadedByAlbumIdSuccess(List<DownLoadedAlbumTypeBean> data);

        void deleteSelectItemSuccess(int code, List<DownLoadedAlbumContentBean> needDeletes);
    }

    abstract class AbsDownLoadedPresenter extends BasePresenter<IDownLoadedModel, IDownLoadedView> {
        public abstract void getDownLoadedByAlbumId(String albumId);

        public abstract void deleteSelectItem(List<DownLoadedAlbumContentBean> needDeletes);
    }

    interface IAlbumTypeHasDownItemModel extends BaseModel {
        /**
         * AlbumTypeHasDownItemModel reads a typeId of -1 as all types.
         */
        Observable<List<DownLoadedAllItemBean>> getHasDownAlbumItemList(int typeId);
    }

    interface IAlbumTypeHasDownItemView extends BaseLoadingView {
        void getHasDownAlbumItemListSuccess(List<DownLoadedAllItemBean> data);
    }

    abstract class AbsAlbumTypeHasDownItemPresenter extends BasePresenter<IAlbumTypeHasDownItemModel, IAlbumTypeHasDownItemView> {
        public abstract void getHasDownAlbumItemList(int typeId);
    }

    interface IAlbumTypeHasDownModel extends BaseModel {
        Observable<List<AlbumTypeDbInfo>> getHasDownAlbumTypeList();
    }

    interface IAlbumTypeHasDownView extends BaseLoadingView {
        void getHasDownAlbumTypeListSuccess(List<AlbumTypeDbInfo> data);
    }

    abstract class AbsAlbumTypeHasDownPresenter extends BasePresenter<IAlbumTypeHasDownModel, IAlbumTypeHasDownView> {
        public abstract void getHasDownAlbumTypeList(boolean showDialog);
    }

}
