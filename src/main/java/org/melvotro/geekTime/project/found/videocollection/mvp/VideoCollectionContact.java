/*
 * Declares the contract for loading a video-collection block. The view asks presenter P, P calls
 * model M for an Observable of B18_VideoCollectionBlockBean, and the result reaches the view
 * through V.getVideoListSuccess.
 */
package org.melvotro.geekTime.project.found.videocollection.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.common.block.beans.B18_VideoCollectionBlockBean;

public interface VideoCollectionContact {

    String VIDEO_LIST = "serv/v2/explore/list";

    abstract class P extends BasePresenter<VideoCollectionContact.M, VideoCollectionContact.V> {

        /**
         * Takes isShowLoading on top of the model's parameters, because only the presenter decides
         * whether a loading dialog is shown.
         */
        public abstract void getVideoListResult(int blockId, String oder, long beforeCreateTime, boolean isOpenCache, boolean isShowLoading);

    }

    interface M extends BaseModel {
        Observable<B18_VideoCollectionBlockBean> getVideoListResult(int blockId, String oder, long beforeCreateTime, boolean isOpenCache);
    }

    interface V extends BaseLoadingView {
        void getVideoListSuccess(B18_VideoCollectionBlockBean result);
    }
}
