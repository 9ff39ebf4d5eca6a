/*
 * Declares the MVP contract for paging through the product list. Responses arrive wrapped in
 * CacheResult so callers can tell cached data from fresh data. The presenter offers two entry
 * points with the same parameters, one for a main list and one for a sub list, and the view has a
 * matching success callback for each.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.cache.model.CacheResult;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.qcon.result.ProductListResult;

public interface DLProductListContact {
    /**
     * Used as the request path, as the prefix of the cache key in the model, and as the argument
     * to AppFunction.isCanCache in the presenter.
     */
    String URL_PRODUCT_LIST = "serv/v3/product/list";
    interface M extends BaseModel {
        /**
         * isCache is decided by the presenter, not by the caller. The model uses it only to choose
         * whether the request gets a cache mode and key.
         */
        Observable<CacheResult<ProductListResult>> getProductList(boolean desc,
                                                                  int label_id,
                                                                  String orderby,
                                                                  long prev,
                                                                  int size,
                                                                  int topic_id,
                                                                  String type,
                                                                  boolean with_articles,
                                                                  boolean isCache);
    }

    interface V extends BaseLoadingView {
        void getProductMainListSuccess(ProductListResult productListResult, boolean isFromCache);
        /**
         * class_id is filled by the presenter with the request's label_id, so the view can tell
         * which sub list a response belongs to.
         */
        void getProductSubListSuccess(ProductListResult productListResult,  boolean isFromCache, int class_id);
    }

    abstract class P extends BasePresenter<M, V> {
        /**
         * actionCache only asks for caching; the presenter also needs the URL allowed by
         * isCanCache and prev equal to 0.
         */
        public abstract void getProductListForMain(boolean desc,
                int label_id,
                String orderby,
                long prev,
                int size,
                int topic_id,
                String type,
                boolean with_articles,
                boolean actionCache,
                boolean isDialogLoading);

        public abstract void getProductListForSub(boolean desc,
                                                  int label_id,
                                                  String orderby,
                                                  long prev,
                                                  int size,
                                                  int topic_id,
                                                  String type,
                                                  boolean with_articles,
                                                  boolean actionCache,
                                                  boolean isDialogLoading);
    }
}
