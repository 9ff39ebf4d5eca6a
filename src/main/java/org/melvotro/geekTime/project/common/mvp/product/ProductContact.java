/*
 * Declares the product-info contract. The model fetches a ProductInfoResult for one id, wrapped
 * with its cache status. The presenter unwraps it, so the view gets the inner ProductInfo and a
 * flag saying whether it came from cache.
 */
package org.melvotro.geekTime.project.common.mvp.product;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.cache.model.CacheResult;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.product.ProductInfoResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface ProductContact {
    String URL_PRODUCT_INFO = "serv/v3/product/info";

    interface M extends BaseModel {
        Observable<CacheResult<ProductInfoResult>> getProductInfo(long id,boolean isCache);
    }
    interface V extends BaseLoadingView {
        void getProductInfoSuccess(ProductInfo o,boolean isCache);
    }

    abstract class P extends BasePresenter<M, V> {
        /**
         * actionCache is only the caller's wish, because the presenter also requires the endpoint
         * to allow caching.
         */
        public abstract void getProductInfo(long id,boolean actionCache,boolean isShowLoading);
    }
}
