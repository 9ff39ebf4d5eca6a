/*
 * Declares the paged product-list contract. The model and presenter take the same query fields,
 * which the model sends as request parameters. The presenter adds actionCache and isShowLoading,
 * and the view receives the list with a from-cache flag.
 */
package org.melvotro.geekTime.project.common.mvp.product;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.cache.model.CacheResult;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.qcon.result.ProductListResult;

public interface ProductListContact {
    String URL_PRODUCT_LIST = "serv/v3/product/list";


    interface M extends BaseModel {
        /**
         * isCache is decided by the presenter, which turns it on only when prev is 0.
         */
        Observable<CacheResult<ProductListResult>> getProductList(
                boolean desc, int label_id, String orderby, long prev,
                int size, int topic_id, String type, boolean with_articles,boolean isCache);
    }
    interface V extends BaseLoadingView {
        void getProductListSuccess(ProductListResult listResult, boolean isCache);
    }

    abstract class P extends BasePresenter<M, V> {
        public abstract void getProductList(
                boolean desc, int label_id, String orderby, long prev,
                int size, int topic_id, String type, boolean with_articles,
                boolean actionCache, boolean isShowLoading);
    }
}
