/*
 * Defines the contracts for two MVP triads. V, P and M load the tag tree, and TYPE_V, TYPE_P and
 * TYPE_M load the video list for one tag. It also holds the endpoint paths and request tags they
 * share.
 */
package org.melvotro.geekTime.project.mine.dailylesson.classify.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyClassifyTagBean;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoListResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface DailyClassifyContact {
    interface V extends BaseLoadingView {
        void getTagsSuccess(List<DailyClassifyTagBean> categories);
    }

    abstract class P extends BasePresenter<M, V> {
        public abstract void getTags(boolean actionCache);
    }

    interface M extends BaseModel {
        Observable<List<DailyClassifyTagBean>> getTags(boolean isCache);
    }

    interface TYPE_V extends BaseLoadingView {
        void getVideoListByTagIdSuccess(DailyVideoListResult videoListResult);
    }

    abstract class TYPE_P extends BasePresenter<TYPE_M, TYPE_V> {
        /**
         * page becomes the model's size, and idx is the sku cursor, which the model sends as sku.
         */
        public abstract void getVideoListByTagId(int tid, int page, String sort, long idx, boolean actionCache, boolean showLoading);
    }

    interface TYPE_M extends BaseModel {
        Observable<DailyVideoListResult> getVideoListByTagId(int tid, int size, String sort, long sku, boolean isCache);
    }

    /**
     * Path relative to the base URL set in the model. It is also the key for
     * AppFunction.isCanCache and the input to the cache key.
     */
    String DAILY_GET_TAG_URL = "serv/v2/video/GetTags";

    /**
     * Tags passed to AppProgressSubScriber to identify each request.
     */
    String DAILY_GET_TAG_TAG = "tag_serv/v2/video/GetTags";

    String DAYLY_GET_VIDEO_LIST_BY_TAG_ID_URL = "serv/v2/video/GetListByTid";

    String DAYLY_GET_VIDEO_LIST_BY_TAG_ID_TAG = "tag_serv/v2/video/GetListByTid";
}
