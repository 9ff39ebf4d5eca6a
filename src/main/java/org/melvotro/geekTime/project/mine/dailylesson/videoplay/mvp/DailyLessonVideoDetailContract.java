/*
 * Declares the MVP pieces of the daily-lesson video detail screen: the request paths, the model's
 * network calls, the view callbacks and the presenter's entry points. The presenter, bound to M
 * and V through BasePresenter, fetches products and lists through M and pushes the results into V.
 * The result types are the play-list, detail and comment entities defined alongside.
 */
package org.melvotro.geekTime.project.mine.dailylesson.videoplay.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.cache.model.CacheResult;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.product.ProductInfoResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.LabelBean;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.data.DailyLessonCommentEntity;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.data.DailyLessonIncludeVideoEntity;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.data.DailyLessonPlayListItemEntity;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.data.DailyLessonRelatedRecommendEntity;
import org.melvotro.geekTime.project.qcon.result.ProductListResult;

public interface DailyLessonVideoDetailContract {
    /**
     * The paths are relative; the model adds a base URL to the info and list requests.
     */
    String URL_PRODUCT_INFO = "serv/v3/product/info";

    String URL_PRODUCT_LIST = "serv/v3/product/list";

    String URL_PRODUCT_RELATE = "/serv/v3/product/relate";


    /**
     * Every call returns an RxJava Observable; where isCache is true, the result is wrapped in
     * CacheResult so callers can tell cached data from network data.
     */
    interface M extends BaseModel {
        /**
         * 获取课程信息
         */
        Observable<CacheResult<ProductInfoResult>> getProductInfo(long id, boolean isCache);

        /**
         * 获取书单下的课程列表
         *
         * @param order_id look_order_id 书单Id
         */
        Observable<CacheResult<ProductListResult>> getLookOrderProductList(boolean desc, int label_id, String orderby, long prev, int size,
                                                                           int order_id, String type, boolean withArticles, boolean isCache);

        /**
         * 获取课程相关的数据列表
         */
        Observable<ProductListResult> getProductRelate(long id);

        /**
         * 获取专题下的课程列表
         */
        Observable<CacheResult<ProductListResult>> getTopicProductList(boolean desc, int label_id, String orderby, long prev, int size,
                                                                       int order_id, String type, boolean withArticles, boolean isCache);
    }

    /**
     * Screen callbacks fed by the presenter; they cover the play list with its paging,
     * current-item index and title, plus the detail, included videos, recommendations and comment
     * areas.
     */
    interface V extends BaseLoadingView {
        /**
         * 设置包含的视频数据
         */
        void setIncludeVideoData(List<DailyLessonIncludeVideoEntity.DailyLessonIncludeVideoItemEntity> itemEntities);

        /**
         * 设置视频详情，以及标签选择列表数据
         */
        void setDetailData(ProductInfo info, List<LabelBean> labelBeans);

        /**
         * 设置关联推荐数据
         */
        void setRelatedRecommendation(List<DailyLessonRelatedRecommendEntity.DailyLessonRelatedRecommendItemEntity> entities);

        /**
         * 设置当前播放数据在列表的index
         */
        void setCurPlayItem(DailyLessonPlayListItemEntity entity, int index);

        /**
         * 设置播放列表数据
         */
        void setPlayList(List<DailyLessonPlayListItemEntity> itemEntities);

        /**
         * 加载更多播放列表数据
         */
        void loadMorePlayList(List<DailyLessonPlayListItemEntity> itemEntities);

        /**
         * 设置播放列表title
         */
        void setPlaylistTitle(String title);

        /**
         * 设置是否有更多播放列表数据
         */
        void setHasMore(boolean hasMore);

        /**
         * 设置留言区数据
         */
        void setComment(DailyLessonCommentEntity commentEntity);
    }

    /**
     * The two getProductInfo overloads serve different paths: one works from a play-list item, the
     * other from a product id, with the index to mark as current and whether the play list must be
     * reloaded.
     */
    abstract class P extends BasePresenter<M, V> {
        /**
         * 获取播放列表项对应视频展示所需数据
         */
        public abstract void getProductInfo(DailyLessonPlayListItemEntity itemEntity);

        /**
         * 加载更多播放列表
         */
        public abstract void loadMorePlayList();

        /**
         * 获取课程信息
         */
        public abstract void getProductInfo(long id,int index,boolean isNeedRefreshList);
    }
}
