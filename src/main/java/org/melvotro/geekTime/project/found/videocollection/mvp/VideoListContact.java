/*
 * Declares the contract for loading a column's video articles by cid. P takes the request, M
 * returns an Observable of VideoListResult, and V receives it through getVideoListSuccess.
 */
package org.melvotro.geekTime.project.found.videocollection.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.found.videocollection.bean.VideoListResult;

public interface VideoListContact {

    String GET_COLUMN_CLASS_LIST_URL = "serv/v1/column/articles";

    /**
     * Unlike the block contract, P here is typed with M and V directly. isShowLoading appears only
     * on the presenter side.
     */
    abstract class P extends BasePresenter<M, V> {

        public abstract void getVideoListResult(int cid, String oder, long beforeCreateTime, boolean isOpenCache, boolean isShowLoading);

    }

    interface M extends BaseModel {
        Observable<VideoListResult> getVideoListResult(int cid, String oder, long beforeCreateTime, boolean isOpenCache);
    }

    interface V extends BaseLoadingView {
        void getVideoListSuccess(VideoListResult result);
    }
}
