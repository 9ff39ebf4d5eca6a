/*
 * Contract for loading one collection's detail by id: the model returns an Observable of
 * DailyCollectionInfo, the presenter subscribes to it, and the view receives the result through
 * its success callback.
 */
package org.melvotro.geekTime.project.mine.dailylesson.collection.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyCollectionInfo;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

/**
 * 描述信息 : 专题详情页数据契约类
 */
public interface DailyCollectContact {

    /**
     * Request tag handed to the presenter's subscriber; it is the URL path with a tag_ prefix.
     */
    String GET_DAILY_COLLECTION_INFO_BY_ID_TAG = "tag_serv/v2/video/GetCollectById";
    String GET_DAILY_COLLECTION_INFO_BY_ID_URL = "serv/v2/video/GetCollectById";

    interface M extends BaseModel {
        /**
         * 加载专题详情数据
         *
         * @param id
         * @param actionCache
         */
        Observable<DailyCollectionInfo> getDailyCollectionInfoById(int id, boolean actionCache);
    }

    interface V extends BaseLoadingView {
        /**
         * 加载专题详情成功更新界面
         */
        void getDailyCollectionInfoByIdSuccess(DailyCollectionInfo dailyCollectionInfo);
    }

    /**
     * Concrete presenters implement the load and pass results to V, with M and V as
     * BasePresenter's type arguments.
     */
    abstract class P extends BasePresenter<M, V> {
        /**
         * 加载专题详情数据
         *
         * @param id
         * @param actionCache
         */
        public abstract void getDailyCollectionInfoById(int id, boolean actionCache);

    }
}
