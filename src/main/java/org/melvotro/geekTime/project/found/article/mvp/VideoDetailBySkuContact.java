package org.melvotro.geekTime.project.found.article.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface VideoDetailBySkuContact {

    /**
     * Path and tag stay paired. The tag is the path with a "tag_" prefix and goes to the
     * subscriber.
     */
    String GET_VIDEOD_ETAIL_BY_SKU_URL = "serv/v2/video/GetVideoList";
    String GET_VIDEOD_ETAIL_BY_SKU_TAG = "tag_serv/v2/video/GetVideoList";

    abstract class P extends BasePresenter<M, V> {
        /**
         * Callers may pass any number of skus, including none.
         */
        public abstract void getVideoListBySkus(long... skus);
    }

    interface V extends BaseLoadingView {
        void getVideoListBySkusSuccess(List<DailyVideoInfo> videoInfos);
    }

    interface M extends BaseModel {
        Observable<List<DailyVideoInfo>> getVideoListBySkus(long... skus);
    }

}
