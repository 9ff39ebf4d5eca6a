/*
 * Contract for fetching the collections that belong to one sku: the model produces an Observable
 * list, the presenter subscribes, and the view gets the list in its success callback. Unlike the
 * detail contract, no cache flag is carried.
 */
package org.melvotro.geekTime.project.mine.dailylesson.collection.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyCollectionInfo;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

/**
 * 描述信息 : 单品专题详情，专题列表请求
 */
public interface DailyCollectionListBySkuContact {

    /**
     * Request tag given to the presenter's subscriber, formed as the URL path with a tag_ prefix.
     */
    String GET_COLLECTION_LIST_BY_SKU_TAG = "tag_serv/v2/video/GetCollectListBySku";
    String GET_COLLECTION_LIST_BY_SKU_URL = "serv/v2/video/GetCollectListBySku";

    interface M extends BaseModel {
        /**
         * 加载单品专题列表数据
         *
         * @param sku
         */
        Observable<List<DailyCollectionInfo>> getCollectionBySku(long sku);
    }

    interface V extends BaseLoadingView {
        /**
         * 加载单品专题列表跟新界面
         *
         * @param dailyCollectionList
         */
        void getCollectionBySkuSuccess(List<DailyCollectionInfo> dailyCollectionList);
    }

    abstract class P extends BasePresenter<M, V> {
        /**
         * 加载单品专题列表数据
         *
         * @param sku
         */
        public abstract void getCollectionBySku(long sku);

    }
}
