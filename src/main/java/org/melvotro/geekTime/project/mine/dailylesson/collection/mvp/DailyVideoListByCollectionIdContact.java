/*
 * Contract for paging through the videos of one collection: the model takes id, page and a cache
 * flag, the presenter adds a loading flag, and the view receives each page's DailyVideoListResult.
 */
package org.melvotro.geekTime.project.mine.dailylesson.collection.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoListResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

/**
 * 描述信息 : Dally课程列表的数据类
 */
public interface DailyVideoListByCollectionIdContact {
    String GET_VIDEO_LIST_BY_COLLECTION_ID_TAG = "tag_serv/v2/video/GetListByType";
    String GET_VIDEO_LIST_BY_COLLECTION_ID_URL = "serv/v2/video/GetListByType";
    /**
     * Sort order sent with every request and also written into the cache key, so changing it
     * changes the key too.
     */
    String ORDER = "desc";

    interface M extends BaseModel {
        /**
         * 通过专辑ID获取对应的课程列表数据
         *
         * @param id
         * @param page
         * @param actionCache
         */
        Observable<DailyVideoListResult> getVideoListByCollectionId(int id, int page, boolean actionCache);
    }

    interface V extends BaseLoadingView {
        /**
         * 通过专辑ID获取对应的课程列表数据成功
         *
         * @param dailyVideoListResult
         */
        void getVideoListByCollectionIdSuccess(DailyVideoListResult dailyVideoListResult);
    }

    abstract class P extends BasePresenter<M, V> {
        /**
         * 通过专辑ID获取对应的课程列表数据
         *
         * @param id
         * @param page
         * @param actionCache
         */
        public abstract void getVideoListByCollectionId(int id, int page, boolean actionCache, boolean showLoading);

    }
}
